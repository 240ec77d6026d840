/*
 * Holds the form state for adding a sales lead and runs two requests: loading the area list and
 * submitting the lead. Callers fill createSalesSendBean before they call createSales. On success
 * the ViewModel calls finish() and posts true on the create_sales_refresh event key.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application

import io.reactivex.disposables.Disposable

import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.model.AreaListByCountryBean
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.CreateSalesSendBean

import callback.ApiResultCallback

import com.jeremyliao.liveeventbus.LiveEventBus

class AddLeadsViewModel(application: Application) : BaseViewModel(application) {
    var mobileIsValid = false

    var stateAndLGA = false

    /**
     * Filled by getAreaListByCountry and kept as the same list object, so holders of a reference
     * see the new contents.
     */
    val areaListByCountryBean: MutableList<AreaListByCountryBean> = mutableListOf()

    /**
     * Request body sent as is by createSales, so every field must be set on this instance
     * beforehand.
     */
    val createSalesSendBean = CreateSalesSendBean()

    fun createSales() {
        // Both callback paths hide the dialog opened here.
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).createSales(createSalesSendBean)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Void?>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(error: ServerException?) {
                    super.onError(error)
                    hideProgressDialog()
                    showErrorToast(error?.localizedMessage)
                }

                override fun onSuccess(response: CommonEntry<Void?>?) {
                    super.onSuccess(response)
                    hideProgressDialog()
                    showSuccessToast("Submitted successfully")
                    // Posted before finish() so that subscribers to this key receive it even
                    // though this ViewModel then finishes.
                    LiveEventBus.get<Boolean>("create_sales_refresh").post(true)
                    finish()
                }
            })
    }

    fun getAreaListByCountry() {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).getAreaListByCountry()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<List<AreaListByCountryBean>>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(error: ServerException?) {
                    super.onError(error)
                    hideProgressDialog()
                }

                override fun onSuccess(response: CommonEntry<List<AreaListByCountryBean>>?) {
                    super.onSuccess(response)
                    hideProgressDialog()
                    // The list is cleared before it is refilled, so a repeated call replaces the
                    // entries instead of adding to them. A successful response with a null entry
                    // leaves the list empty, while an error leaves it unchanged.
                    areaListByCountryBean.clear()
                    if (response != null) {
                        if(response.entry != null) {
                            areaListByCountryBean.addAll(response.entry)
                        }
                    }
                }
            })
    }
}
