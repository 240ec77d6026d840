package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.paging.DataListSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.AgentListSendBean
import java.util.Calendar

/**
 * Written from AgentActivity (the first commit names it but does not hold it): the agent list's
 * filters and its pages from GET /crm/agent/getAgentList.
 */
class AgentViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The filters the screen edits. Each page reads them through getSendBean.
     */
    val agentListSendBean = AgentListSendBean()

    /** Puts the current month, first to last day, into the filters and gives its label. */
    fun getFirstDayAndLastDayOfMonth(): String {
        // On any day of the month, start is the 1st at 00:00:00.000 and end is one millisecond
        // before the next month's 1st, i.e. the last day at 23:59:59.999.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        val end = calendar.timeInMillis - 1
        agentListSendBean.timeSearchType = 2
        agentListSendBean.startTime = start
        agentListSendBean.endTime = end
        return DateFormatUtil.formatMillsMonthToString(start)
    }

    /** Each page reads the filters in force when it loads. */
    fun deviceList(getSendBean: () -> AgentListSendBean, status: (state: State) -> Unit) = Pager(PagingConfig(pageSize = 20)) {
        DataListSource(getStatus = status) { pageIndex ->
            val bean = getSendBean().apply { this.pageIndex = pageIndex }
            HttpClient.getInstance().create(WorkApi::class.java).getAgentList(
                bean.timeSearchType, bean.bdMemberId, bean.dayTime, bean.endTransactionAmount, bean.phone,
                bean.startTransactionAmount, bean.startTime, bean.endTime, bean.boundSort, pageIndex,
                bean.pageSize.toString()
            )
        }
    }.flow.cachedIn(viewModelScope)
}
