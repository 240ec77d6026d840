package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import callback.ApiResultCallback
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.ApplyPosBean
import com.jalrevo.module.work.model.WarehouseListBean
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable

/**
 * Written from ApplyDeliverActivity (the first commit names it but does not hold it): the
 * delivery application form's request, the warehouses to choose from (GET
 * /crm/search/warehouseList) and the application itself (POST /crm/pos/deliver/apply). A sent
 * application tells the delivery lists ("equipment_succeeded") and closes the screen.
 */
class ApplyDeliverViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The form's bean, handed out to the screen. applyPos sends whichever bean it is given.
     */
    private val applyPosBean = ApplyPosBean()
    /**
     * Kept in the same order as the names posted below, so a picked name's index finds its
     * warehouse.
     */
    private val orderDetailBeans = mutableListOf<WarehouseListBean>()
    private val warehouseListMutableLiveData = MutableLiveData<List<String>>()
    private val serverExceptionLiveData = MutableLiveData<ServerException>()

    fun getApplyPosBean(): ApplyPosBean = applyPosBean

    /** The warehouses last loaded, in the order of their names in [getWarehouseListMutableLiveData]. */
    fun getOrderDetailBeans(): List<WarehouseListBean> = orderDetailBeans

    fun getWarehouseListMutableLiveData(): MutableLiveData<List<String>> = warehouseListMutableLiveData

    fun getServerExceptionLiveData(): MutableLiveData<ServerException> = serverExceptionLiveData

    fun warehouseList() {
        HttpClient.getInstance().create(WorkApi::class.java).warehouseList()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<List<WarehouseListBean>>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(entry: CommonEntry<List<WarehouseListBean>>?) {
                    // Cleared even when the entry is null, which then posts an empty name list.
                    orderDetailBeans.clear()
                    entry?.entry?.let { orderDetailBeans.addAll(it) }
                    // A null name becomes "" so that indices still line up with orderDetailBeans.
                    warehouseListMutableLiveData.value = orderDetailBeans.map { it.warehouseName ?: "" }
                }

                override fun onError(e: ServerException?) {
                    // A null exception is dropped, and observers hear nothing.
                    e?.let { serverExceptionLiveData.value = it }
                }
            })
    }

    fun applyPos(bean: ApplyPosBean) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).applyPos(bean)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(entry: CommonEntry<Any>?) {
                    hideProgressDialog()
                    // Posted before finish(), so the delivery lists hear of the new application
                    // while this screen closes.
                    LiveEventBus.get("equipment_succeeded", Boolean::class.java).post(true)
                    finish()
                }

                override fun onError(e: ServerException?) {
                    hideProgressDialog()
                    e?.let { serverExceptionLiveData.value = it }
                }
            })
    }
}
