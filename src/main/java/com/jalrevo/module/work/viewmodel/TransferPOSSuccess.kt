/*
 * Empty ViewModel with no state or requests beyond what BaseViewModel provides.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import com.jalrevo.lib.live.BaseViewModel

class TransferPOSSuccess(application: Application) : BaseViewModel(application) {
}
