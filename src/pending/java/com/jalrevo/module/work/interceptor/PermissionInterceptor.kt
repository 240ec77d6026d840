package com.jalrevo.module.work.interceptor

import android.Manifest
import androidx.appcompat.app.AppCompatActivity

import com.didi.drouter.router.c_2
import com.didi.drouter.router.d_2
import com.didi.drouter.router.g_2
import com.jalrevo.module.work.R
import com.permissionx.guolindev.PermissionMediator

import util.ToastUtils

/**
 * @Description Permission Interceptor
 */
class PermissionInterceptor : c_2 {

    /**
     * Asks for the camera permission before letting the route continue; the cast assumes the
     * request context is an AppCompatActivity and throws otherwise.
     */
    override fun handle(request: g_2) {
        val activity = request.e as AppCompatActivity
        val permissions = arrayOf(Manifest.permission.CAMERA,)

        // Proceeds only when every permission is granted; otherwise the route is stopped and a
        // toast is shown.
        PermissionMediator(activity).permissions(*permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    (request.l ?: d_2.b_2()).a()
                } else {
                    (request.l ?: d_2.b_2()).b()
                    ToastUtils.show(R.string.no_permission)
                }
            }
    }
}
