/*
 * Loads the home screen through a chain of network calls and publishes each result in LiveData for
 * the UI to observe. getUserDetail publishes the staff status and, only when it equals 1, calls
 * getUserType. getUserType picks a type from the returned list by position and passes it to
 * getIndexData, which builds the home item list and the notice text. The mutable userType and
 * position fields are shared along this chain, and resubmit reads position to restart it from
 * getUserDetail. Each end of the chain hides the progress dialog, while msgClick stands apart and
 * only updates msgNum.
 */
package com.jalrevo.module.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.home.api.HomeApi
import com.jalrevo.module.home.model.HomeBean
import com.jalrevo.module.home.model.MsgNumBean
import com.jalrevo.module.home.model.ReportBean
import com.jalrevo.module.home.model.ResubmitBean
import com.jalrevo.module.home.model.ResubmitSendBean
import com.jalrevo.module.home.model.SalesBean
import com.jalrevo.module.home.model.UserDetailBean
import com.jalrevo.module.home.model.UserTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callback.ApiResultCallback

class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by getUserType. While it is null, the action callback in getUserType never fires.
     */
    var userType: String? = null
    /**
     * Holds the children of the "Home" permission node, with any ReportBean entries at the front.
     */
    val homeBean = MutableLiveData<List<HomeBean.PermissionListBean.ChildrenBean>>()
    val noticeContents = MutableLiveData<String>()
    val homeError = MutableLiveData<ServerException>()
    val msgNum = MutableLiveData<MsgNumBean>()
    /**
     * Posted from getUserDetail and may hold null when the response has no entry.
     */
    val staffStatus = MutableLiveData<Int>()
    val userTypeList = MutableLiveData<List<UserTypeBean>>()
    val userTypeError = MutableLiveData<ServerException>()
    /**
     * Written only when getUserType falls back to index 0 for an out-of-range position; an
     * in-range position passed to getUserType is not stored here.
     */
    var position = 0

    fun getIndexData(userType: String?) {
        HttpClient.getInstance().create(HomeApi::class.java).getIndexData(userType)
            .subscribe(lifecycleOwner,
                object : ApiResultCallback<CommonEntry<HomeBean>>() {
                    // The Disposable is not kept, so the request is not cancelled from here.
                    override fun onSubscribe(b: Disposable) {
                    }

                    override fun onSuccess(t: CommonEntry<HomeBean>?) {
                        super.onSuccess(t)
                        // Both locals are filled on the background coroutine and read only after
                        // the switch back to Main.
                        val data = arrayListOf<HomeBean.PermissionListBean.ChildrenBean>()
                        var noticeContentsTemp = ""
                        // The tree walk runs off the main thread; the LiveData `.value` setters
                        // below need Main, hence the withContext switch.
                        viewModelScope.launch(Dispatchers.Default) {
                            // With a null response or entry, an empty list and an empty notice
                            // string are still published and the dialog is still hidden.
                            t?.entry?.let { entry ->
                                entry.permissionList?.forEach { node ->
                                    if (node.name == "Home") {
                                        // Every node named exactly "Home" adds its children, so
                                        // two such nodes produce one merged list.
                                        node.children?.forEach { children ->
                                            // The report item is placed at the top of the list
                                            if (children != null && children.name == "Report") {
                                                val reportBean = ReportBean(children)
                                                reportBean.reportTime = entry.reportTime
                                                // Each Report is inserted at index 0, so [A, R1, B,
                                                // R2] becomes [R2, R1, A, B].
                                                data.add(0,reportBean)
                                            } else {
                                                data.add(SalesBean(children))
                                            }
                                        }
                                    }
                                }

                                noticeContentsTemp = entry.noticeContents
                            }

                            withContext(Dispatchers.Main) {
                                noticeContents.value = noticeContentsTemp
                                homeBean.value = data
                                hideProgressDialog()
                            }
                        }
                    }

                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        // homeError is shared with getUserDetail and getUserType, so observers
                        // cannot tell which request failed.
                        homeError.value = e
                        hideProgressDialog()
                    }
                })
    }

    /**
     * The position is not used here except to pass it on to getUserType.
     */
    fun getUserDetail(position: Int) {
        HttpClient.getInstance().create(HomeApi::class.java).getUserDetail()
            .subscribe(lifecycleOwner,
                object : ApiResultCallback<CommonEntry<UserDetailBean>>() {
                    override fun onSubscribe(b: Disposable) {
                    }

                    override fun onSuccess(t: CommonEntry<UserDetailBean>?) {
                        super.onSuccess(t)
                        // postValue delivers on the main thread later, so observers may see the
                        // status after the getUserType request has already started.
                        staffStatus.postValue(t?.entry?.staffStatus)
                        // Any status other than 1, including null, ends the chain here.
                        if (t?.entry?.staffStatus == 1) {
                            getUserType(position)
                        }else{
                            hideProgressDialog()
                        }
                    }

                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        homeError.value = e
                        hideProgressDialog()
                    }
                })
    }

    /**
     * The action runs before userType is replaced, and only when a type was already stored, the
     * position is in range and the type at that position differs.
     */
    fun getUserType(position: Int, action: (() -> Unit)? = null) {
        HttpClient.getInstance().create(HomeApi::class.java).getUserType()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<List<UserTypeBean>>>() {
                override fun onSubscribe(b: Disposable) {
                }

                override fun onSuccess(t: CommonEntry<List<UserTypeBean>>?) {
                    super.onSuccess(t)
                    t?.entry?.let {
                        if (it.isNotEmpty()) {
                            // With stored "A", list [A, B] and position 1, "B" differs, so the
                            // action runs; with position 5 it is skipped even though the fallback
                            // type may differ.
                            if (userType != null && position < it.size && userType != it[position].userType) {
                                action?.invoke()
                            }
                            // A position at or beyond the list size falls back to the first
                            // type, and the stored position follows.
                            val index = if (position < it.size) position else 0
                            if (index != position) this@HomeViewModel.position = index
                            userType = it[index].userType
                            // The index reload uses the newly stored type. An empty list stops the
                            // chain and hides the progress dialog.
                            getIndexData(userType)
                            // Set after getIndexData only starts its request, so observers get the
                            // list before the home data arrives.
                            userTypeList.value = it
                            return
                        }
                    }
                    hideProgressDialog()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    // The failure goes to both LiveData fields, so observers of either one react
                    // to it.
                    userTypeError.value = e
                    homeError.value = e
                    hideProgressDialog()
                }
            })
    }

    /**
     * Publishes the returned message count. A null entry leaves msgNum unchanged, and errors are
     * handled only by the base callback.
     */
    fun msgClick() {
        HttpClient.getInstance().create(HomeApi::class.java).unClick().subscribe(
            lifecycleOwner,
            object : ApiResultCallback<CommonEntry<MsgNumBean>>() {
                override fun onSubscribe(b: Disposable) {
                }

                override fun onSuccess(t: CommonEntry<MsgNumBean>?) {
                    super.onSuccess(t)
                    t?.entry?.run {
                        msgNum.value = this
                    }
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                }
            })
    }

    fun resubmit(virtualManagerId: Long?) {
        // The dialog stays open across the whole chain until one of its ends hides it.
        showProgressDialog()
        HttpClient.getInstance().create(HomeApi::class.java)
            .resubmit(ResubmitSendBean(virtualManagerId)).subscribe(
                lifecycleOwner,
                object : ApiResultCallback<CommonEntry<ResubmitBean>>() {
                    override fun onSubscribe(b: Disposable) {
                    }

                    override fun onSuccess(t: CommonEntry<ResubmitBean>?) {
                        super.onSuccess(t)
                        t?.entry?.run {
                            if (this.result == true) {
                                // A successful resubmit reloads the user detail with the saved
                                // position, which refreshes the status and then the home data. If
                                // result is false or null, the dialog is hidden.
                                getUserDetail(position)
                                return
                            }
                        }
                        hideProgressDialog()
                    }

                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        // Only this method shows the error as a toast; the other methods publish
                        // errors to LiveData instead.
                        showErrorToast(e?.message)
                        hideProgressDialog()
                    }
                })
    }
}
