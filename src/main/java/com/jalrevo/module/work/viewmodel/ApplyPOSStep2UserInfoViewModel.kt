/*
 * Loads the industry and market lists for the second POS application step and publishes each
 * through its own LiveData. Both methods call WorkApi through HttpClient and subscribe with an
 * ApiResultCallback bound to lifecycleOwner, and on error the server message is shown as a toast.
 * Only the market request shows a progress dialog, which is hidden on success and on error alike.
 * The two calls are independent and can run in either order.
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
import com.jalrevo.module.work.model.IndustryListBean
import com.jalrevo.module.work.model.MarketListBean
import toast.ToastUtils
import callback.ApiResultCallback

class ApplyPOSStep2UserInfoViewModel(application: Application) :
    BaseViewModel(application) {
    // 行业列表LiveData
    val industryListLiveData: MutableLiveData<List<IndustryListBean>> = MutableLiveData()

    // 市场列表LiveData
    val marketListLiveData: MutableLiveData<List<MarketListBean>> = MutableLiveData()


    /**
     * No progress dialog is shown here. On error industryListLiveData keeps its previous value.
     */
    fun getIndustryList() {
        HttpClient.getInstance().create(WorkApi::class.java)
            .getIndustryList()
            .subscribe(lifecycleOwner, object :
                ApiResultCallback<CommonEntry<List<IndustryListBean>>>() {
                // The disposable is ignored here.
                override fun onSubscribe(disposable: Disposable) {}

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    ToastUtils.show(e?.message)
                }

                override fun onSuccess(t: CommonEntry<List<IndustryListBean>>) {
                    super.onSuccess(t)
                    // LiveData.setValue must run on the main thread, so this depends on the
                    // callback being delivered there. Each success replaces the whole list.
                    industryListLiveData.value = t.entry
                }
            })
    }

    fun getMarketList() {
        // Both callbacks below hide the dialog, so it closes whether the request succeeds or
        // fails.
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
                    marketListLiveData.value = t.entry
                    // The dialog is hidden after setValue, so active observers have already
                    // received the list when it closes.
                    hideProgressDialog()
                }
            })
    }

}
