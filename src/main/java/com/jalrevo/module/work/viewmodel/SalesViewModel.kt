/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import com.jalrevo.lib.live.BaseViewModel

class SalesViewModel(application: Application) : BaseViewModel(application) {

}
