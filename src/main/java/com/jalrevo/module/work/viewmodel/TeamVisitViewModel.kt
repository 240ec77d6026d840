/*
 * Loads a team visit report and turns it into display rows. queryVisitList calls the WorkApi
 * report endpoint and publishes the department name. It then builds a list that starts with a
 * HeaderVisitBean, keeps the middle detail rows and ends with a TotalVisitBean. A missing entry or
 * empty detail posts null to the list LiveData. A failed request posts the error message to
 * errorLiveData.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.requestAwait
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.HeaderVisitBean
import com.jalrevo.module.work.model.TeamVisitBean
import com.jalrevo.module.work.model.TeamVisitBoardBean
import com.jalrevo.module.work.model.TotalVisitBean
import com.jalrevo.module.work.params.TeamVisitParams
import kotlinx.coroutines.launch

class TeamVisitViewModel(application: Application) : BaseViewModel(application) {
    val teamVisitParams = TeamVisitParams()
    val teamVisitBeanListLiveData: MutableLiveData<List<TeamVisitBean>> = MutableLiveData()
    val deptNameLiveData: MutableLiveData<String> = MutableLiveData()
    val errorLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Launches the request on viewModelScope and returns without waiting for it, so results arrive
     * only through the LiveData fields. The coroutine is cancelled when the ViewModel is cleared.
     */
    suspend fun queryVisitList(params: TeamVisitParams) {
        viewModelScope.launch {
            requestAwait({
                val api = HttpClient.getInstance().create(WorkApi::class.java)
                val obj: CommonEntry<TeamVisitBoardBean> = api.queryTeamVisitRepost(params).await()
                val entry = obj.entry
                if (entry != null) {
                    deptNameLiveData.value = entry.deptName
                    val detail = entry.detail
                    if (!detail.isNullOrEmpty()) {
                        val list = ArrayList<TeamVisitBean>()
                        // The header row comes first, so the list is one longer than detail. For
                        // example, three detail rows A, B and T become Header, A, B and a
                        // TotalVisitBean copied from T.
                        list.add(HeaderVisitBean())
                        detail.forEachIndexed { index, it ->
                            if (index == detail.size - 1) {
                                // 合计替换成totalVisitBean
                                val totalVisitBean = TotalVisitBean()
                                // Only these five fields are copied from the last detail row into
                                // the total row. Any other fields of that row are dropped.
                                totalVisitBean.name = it.name
                                totalVisitBean.visits = it.visits
                                totalVisitBean.validVisits = it.validVisits
                                totalVisitBean.active = it.active
                                totalVisitBean.deployment = it.deployment
                                list.add(totalVisitBean)
                            } else {
                                list.add(it)
                            }
                        }
                        teamVisitBeanListLiveData.value = list
                    } else {
                        teamVisitBeanListLiveData.value = null
                    }
                } else {
                    teamVisitBeanListLiveData.value = null
                }
            }, {
                errorLiveData.value = it.message
            })
        }
    }

}
