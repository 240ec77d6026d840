/*
 * Registers, via DRouter's @Service annotation, an IMainService implementation that opens the
 * "/main" route.
 */
package com.jalrevo.module.main.service

import android.content.Context

import com.didi.drouter.annotation.Service
import com.jalrevo.module.base.api.main.IMainService

import service.ServiceLocator

@Service(function = [IMainService::class])
class MainService : IMainService {

    override fun startMain(context: Context,  galleryIndex: Int?) {
        // A null index uses the two-argument navigate; otherwise the index is passed as the fourth
        // argument.
        if (galleryIndex == null){
            ServiceLocator.navigate(context, "/main")
        }else{
            ServiceLocator.navigate(context, "/main", null, galleryIndex, -1,  -1)
        }
    }
}
