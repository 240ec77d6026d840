/*
 * Implements the routed work service. areaCheck sends the latitude and longitude as strings to the
 * area-check endpoint and hands the response entry to the optional callback.
 */
package com.jalrevo.module.work.service

import android.content.Context
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.module.base.api.work.IWorkService
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.params.AreaCheckParams

@Service(function = [IWorkService::class])
class WorkService : IWorkService {
    override suspend fun areaCheck(
        context: Context,
        lat: Double,
        lng: Double,
        callback: IWorkService.IAreaCallback?
    ) {
        requestAwait({
            val params = AreaCheckParams().apply {
                this.lat = lat.toString()
                this.lng = lng.toString()
            }
            // A null entry is reported through onFail instead of onSuccess, so onSuccess only
            // receives a non-null value.
            HttpClient.getInstance().create(WorkApi::class.java).areaCheck(params).await().entry?.let {
                callback?.onSuccess(it)
            } ?: run {
                callback?.onFail("Service error")
            }
        }, {
            // The error handler given to requestAwait forwards the error's message to the same
            // onFail callback.
            callback?.onFail(it.message)
        })
    }
}
