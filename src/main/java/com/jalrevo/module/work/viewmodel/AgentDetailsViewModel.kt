/*
 * Loads one agent's details by id and publishes them through agentDetailsBean, with a progress
 * dialog shown while the request runs.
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
import com.jalrevo.module.work.model.AgentDetailsBean

import callback.ApiResultCallback

class AgentDetailsViewModel(application: Application) : BaseViewModel(application) {
    val agentDetailsBean = MutableLiveData<AgentDetailsBean>()

    /**
     * agentId is passed to getAgentDetail unchanged, including when it is null.
     */
    fun getAgentDetail(agentId: String?) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).getAgentDetail(agentId)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<AgentDetailsBean>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(error: ServerException?) {
                    super.onError(error)
                    // On error the message is toasted and agentDetailsBean keeps its previous
                    // value.
                    showToast(error?.message)
                    hideProgressDialog()
                }

                override fun onSuccess(response: CommonEntry<AgentDetailsBean>?) {
                    super.onSuccess(response)
                    // A response without an entry sets the LiveData to null, so observers must
                    // handle a null value.
                    agentDetailsBean.value = response?.entry
                    hideProgressDialog()
                }
            })
    }
}
