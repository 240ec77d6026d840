/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import com.jalrevo.lib.live.BaseViewModel

class ScreenCommonlyViewModel(application: Application) : BaseViewModel(application) {

}
