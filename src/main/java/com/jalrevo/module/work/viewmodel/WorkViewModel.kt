/*
 * Loads the work screen in a chain. getUserDetail reads the staff status, and only a status of 1
 * continues to getUserType. getUserType picks a user type by position and calls getIndexData,
 * which fills workBean. The position and userType fields carry the selection between calls, so a
 * change of type can be detected. None of these methods shows the progress dialog; they only hide
 * it at some exits. An error from any step is set on workError.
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
import com.jalrevo.module.work.model.UserDetailBean
import com.jalrevo.module.work.model.UserTypeBean
import com.jalrevo.module.work.model.WorkBean
import callback.ApiResultCallback

class WorkViewModel(application: Application) : BaseViewModel(application) {

    val workBean = MutableLiveData<WorkBean>()
    val workError = MutableLiveData<ServerException?>()

    /**
     * Null when the detail response has no entry. It is set with postValue, unlike the other
     * fields here, which are set directly.
     */
    val staffStatus = MutableLiveData<Int?>()
    val userTypeList = MutableLiveData<List<UserTypeBean>?>()
    val userTypeError = MutableLiveData<ServerException?>()

    /**
     * Selected index into the user type list. getUserType resets it to 0 when it lies past the
     * list's end.
     */
    var position = 0
    /**
     * Starts null. getUserType overwrites it with each choice and compares it with the next choice
     * to decide whether the change action runs.
     */
    var userType: String? = null

    fun getUserDetail(position: Int) {
        HttpClient.getInstance().create(WorkApi::class.java).getUserDetail().subscribe(lifecycleOwner,
            object : ApiResultCallback<CommonEntry<UserDetailBean>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    workError.value = e
                    hideProgressDialog()
                }

                override fun onSuccess(t: CommonEntry<UserDetailBean>?) {
                    super.onSuccess(t)
                    staffStatus.postValue(t?.entry?.staffStatus)
                    // Any other status, including a missing entry, ends the chain here, so the
                    // dialog is hidden at this point.
                    if (t?.entry?.staffStatus == 1) {
                        getUserType(position)
                    } else {
                        hideProgressDialog()
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                }
            })
    }

    // 获取登陆类型
    fun getUserType(position: Int, action: (() -> Unit)? = null) {
        HttpClient.getInstance().create(WorkApi::class.java).getUserType().subscribe(lifecycleOwner,
            object : ApiResultCallback<CommonEntry<List<UserTypeBean>>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    userTypeError.value = e
                    // Both error fields are set, so observers of either one see the failure.
                    workError.value = e
                    hideProgressDialog()
                }

                override fun onSuccess(t: CommonEntry<List<UserTypeBean>>?) {
                    super.onSuccess(t)
                    t?.let {
                        it.entry?.let { list ->
                            if (list.isNotEmpty()) {
                                // action runs only when a type was already chosen, position is in
                                // range and the type at that position differs. With userType A,
                                // list [A, B] and position 1 it runs, and userType then becomes B.
                                if (userType != null && position < list.size && userType != list[position].userType) {
                                    action?.invoke()
                                }
                                // A position at or beyond the list size falls back to the first
                                // type, and the stored position follows.
                                if (position >= list.size) this@WorkViewModel.position = 0
                                // getIndexData is called before userTypeList is published. An
                                // empty or missing list skips both.
                                userType = list.getOrElse(position) { list[0] }.userType
                                getIndexData(userType)
                                userTypeList.value = list
                            }
                        }
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                }
            })
    }

    fun getIndexData(userType: String?) {
        HttpClient.getInstance().create(WorkApi::class.java).getIndexData(userType).subscribe(lifecycleOwner,
            object : ApiResultCallback<CommonEntry<WorkBean>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    workError.value = e
                }

                override fun onSuccess(t: CommonEntry<WorkBean>?) {
                    super.onSuccess(t)
                    workBean.value = t!!.entry
                }

                override fun onSubscribe(disposable: Disposable) {
                }

            })
    }
}
