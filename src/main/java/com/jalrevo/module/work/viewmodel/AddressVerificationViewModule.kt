/*
 * Backs the address verification screen by loading the area list, fetching one lead's details and
 * submitting the verified address. salesDetail runs as a coroutine in viewModelScope, while the
 * other two requests use RxJava callbacks bound to lifecycleOwner. Results reach the view through
 * the salesDetail and submitStatus LiveData, and a successful submit also posts 1 on the
 * visit_refresh event key. Callers fill submitAddressParams before they call submitAddress.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.Disposable

import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.model.AreaListByCountryBean
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.SalesDetailBean
import com.jalrevo.module.work.model.SalesDetailSendBean
import com.jalrevo.module.work.params.SubmitAddressParams

import kotlinx.coroutines.launch

import toast.ToastUtils
import callback.ApiResultCallback

import com.jeremyliao.liveeventbus.LiveEventBus

class AddressVerificationViewModule(application: Application) : BaseViewModel(application) {

    val areaListByCountryBean: MutableList<AreaListByCountryBean> = mutableListOf()

    /**
     * Fixed list of five example image addresses.
     */
    val phone_egs = arrayOf(
        "https://static.assets.example/files/felwcys5mpeik0wh/eg_iv_1.jpeg",
        "https://static.assets.example/files/felwcyse7m5cdifo/eg_iv_2.jpeg",
        "https://static.assets.example/files/felwcysej6oequdb/eg_iv_3.jpeg",
        "https://static.assets.example/files/felwcywl1dns92hr/eg_iv_4.png",
        "https://static.assets.example/files/felwcywnpzjlgj66/eg_iv_5.jpeg"
    )

    val salesDetail = MutableLiveData<SalesDetailBean>()

    val submitAddressParams: SubmitAddressParams = SubmitAddressParams()

    val submitStatus = MutableLiveData<Boolean>()

    /**
     * isProgress defaults to false, so the dialog opens only on explicit request. action runs
     * after a successful response and receives the whole list, and it is not called on error.
     */
    fun getAreaListByCountry(isProgress: Boolean? = false, action: ((List<AreaListByCountryBean>) -> Unit)? = null) {
        if (isProgress == true) {
            showProgressDialog()
        }
        HttpClient.getInstance().create(WorkApi::class.java).getAreaListByCountry()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<List<AreaListByCountryBean>>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(error: ServerException?) {
                    super.onError(error)
                    hideProgressDialog()
                }

                override fun onSuccess(response: CommonEntry<List<AreaListByCountryBean>>?) {
                    super.onSuccess(response)
                    if (response != null) {
                        if (response.entry != null) {
                            // Entries are appended to whatever the list already holds; nothing in
                            // this class clears it.
                            areaListByCountryBean.addAll(response.entry)
                        }
                    }
                    action?.invoke(areaListByCountryBean)
                    // hideProgressDialog is called on both success and error, even when isProgress
                    // was false and no dialog was opened here.
                    hideProgressDialog()
                }
            })
    }

    fun salesDetail(leadsId: String?) {
        showProgressDialog()
        viewModelScope.launch {
            // Assigned inside the request lambda, and it stays null if the call throws before the
            // assignment.
            var baseEntry: CommonEntry<SalesDetailBean>? = null
            requestAwait(
                request = {
                    baseEntry = HttpClient.getInstance().create(WorkApi::class.java)
                        .salesDetail(SalesDetailSendBean(leadsId)).await()
                },
                onError = {
                    ToastUtils.show(it.message)
                }
            )
            // A failed call or a response whose isSuccess is false takes the else branch and
            // toasts baseEntry's message, which is null when no response was assigned.
            if (baseEntry?.isSuccess == true) {
                salesDetail.value = baseEntry?.entry
            } else {
                ToastUtils.show(baseEntry?.message)
            }
            // Runs after requestAwait returns, whichever branch was taken.
            hideProgressDialog()
        }
    }

    fun submitAddress() {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).submitAddress(submitAddressParams)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(error: ServerException?) {
                    super.onError(error)
                    showErrorToast(error?.message)
                    // submitStatus gets false on error and true on success, so observers learn the
                    // outcome from the value.
                    submitStatus.value = false
                    hideProgressDialog()
                }

                override fun onSuccess(response: CommonEntry<Any>?) {
                    super.onSuccess(response)
                    LiveEventBus.get<Int>("visit_refresh").post(1)
                    hideProgressDialog()
                    submitStatus.value = true
                }
            })
    }
}
