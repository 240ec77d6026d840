/*
 * An empty ViewModel for BVN verification; all behaviour comes from BaseViewModel.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import com.jalrevo.lib.live.BaseViewModel

class BVNVerificationViewModule(application: Application) : BaseViewModel(application) {



}
