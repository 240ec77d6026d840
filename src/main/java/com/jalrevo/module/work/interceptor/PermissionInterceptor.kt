/*
 * Gates a DRouter navigation on the camera permission: PermissionX asks for it, and its callback
 * continues the route when granted or interrupts it with a toast.
 */
package com.jalrevo.module.work.interceptor

import android.Manifest
import androidx.appcompat.app.AppCompatActivity

import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request
import com.jalrevo.module.work.R
import com.permissionx.guolindev.PermissionMediator

import toast.ToastUtils

/**
 * @Description Permission Interceptor
 */
class PermissionInterceptor : IRouterInterceptor {

    override fun handle(request: Request) {
        // The cast fails unless the route starts from an AppCompatActivity.
        val activity = request.context as AppCompatActivity
        val permissions = arrayOf(Manifest.permission.CAMERA,)

        PermissionMediator(activity).permissions(*permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    request.interceptor.onContinue()
                } else {
                    // Any denied permission lands here and stops the route.
                    request.interceptor.onInterrupt()
                    ToastUtils.show(R.string.no_permission)
                }
            }
    }
}
