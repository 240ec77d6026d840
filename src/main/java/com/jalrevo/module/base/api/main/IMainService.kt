/*
 * Lets other modules open the main screen, optionally with a request code.
 */
package com.jalrevo.module.base.api.main

import android.content.Context

interface IMainService {
    fun startMain(context: Context, requestCode: Int? = null)
}
