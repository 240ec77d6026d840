/*
 * Declares a suspending area check for a coordinate, whose outcome reaches an optional callback as
 * a failure message or an AreaCheckBean.
 */
package com.jalrevo.module.base.api.work

import android.content.Context
import com.jalrevo.module.base.api.work.model.AreaCheckBean

interface IWorkService{
    suspend fun areaCheck(context: Context, lat: Double, lng: Double, callback: IAreaCallback? = null)

    interface IAreaCallback {
        fun onFail(message:String)
        fun onSuccess(bean: AreaCheckBean)
    }

}
