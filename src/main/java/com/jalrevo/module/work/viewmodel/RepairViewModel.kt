/*
 * Declares a view model with no members beyond what BaseViewModel gives it.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import com.jalrevo.lib.live.BaseViewModel

class RepairViewModel(application: Application) : BaseViewModel(application) {

}
