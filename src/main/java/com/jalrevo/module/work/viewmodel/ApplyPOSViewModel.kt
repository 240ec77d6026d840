/*
 * Fetches the market list for the POS application screen and publishes it through
 * marketListLiveData. getMarketList shows a progress dialog and calls WorkApi.getMarketList with a
 * lifecycle-bound ApiResultCallback. It hides the dialog on either outcome, and on error it toasts
 * the server message while the LiveData keeps its previous value.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.MarketListBean
import toast.ToastUtils
import callback.ApiResultCallback

class ApplyPOSViewModel(application: Application) : BaseViewModel(application) {
    // 市场列表LiveData
    val marketListLiveData: MutableLiveData<List<MarketListBean>> = MutableLiveData()

    fun getMarketList() {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .getMarketList()
            .subscribe(lifecycleOwner, object :
                ApiResultCallback<CommonEntry<List<MarketListBean>>>() {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    ToastUtils.show(e?.message)
                }

                override fun onSuccess(t: CommonEntry<List<MarketListBean>>) {
                    super.onSuccess(t)
                    // Active observers are notified during this setValue, before the dialog is
                    // hidden.
                    marketListLiveData.value = t.entry
                    hideProgressDialog()
                }
            })
    }

}
