/*
 * Shows a board of team visits for a chosen time range, with header, visit and total rows in one
 * list. The range lives in the view model's teamVisitParams: initData sets it to today, and the
 * date dialog replaces it. Every load, whether first load, date change, pull-to-refresh or error
 * retry, goes through queryList, which reads the current teamVisitParams. So the range must be
 * written before queryList is called. forwardTeamVisitList and onLoadError each end a load by
 * hiding the progress dialog, stopping the refresh spinner and switching between the list and the
 * empty view.
 */
package com.jalrevo.module.work.ui.activity

import app.dialog.ClickBlockListener
import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageState
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkTeamVisitBoardBinding
import com.jalrevo.module.work.model.HeaderVisitBean
import com.jalrevo.module.work.model.TeamVisitBean
import com.jalrevo.module.work.model.TotalVisitBean
import com.jalrevo.module.work.ui.binder.teamvisit.FooterBoardItemBinder
import com.jalrevo.module.work.ui.binder.teamvisit.HeaderBoardItemBinder
import com.jalrevo.module.work.ui.binder.teamvisit.TeamVisitBoardItemBinder
import com.jalrevo.module.work.viewmodel.TeamVisitViewModel
import kotlinx.coroutines.launch
import toast.ToastUtils
import java.util.Calendar
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/team/visit")
class TeamVisitBoardActivity : XActivity<TeamVisitViewModel, ModuleWorkTeamVisitBoardBinding>() {

    /**
     * Holds rows of mixed classes. Each class is matched to the binder registered for it in
     * initData.
     */
    private val boardItemAdapter = PagingMultiTypeAdapter<TeamVisitBean>()

    /**
     * Built once in initData and null before that, so onDatePickClick does nothing until initData
     * has run.
     */
    var datePickerDialog: ScreenDialog? = null

    /**
     * Each call starts a new coroutine in lifecycleScope, which is tied to this activity's
     * lifecycle. Calls made close together run alongside each other, because none cancels an
     * earlier one.
     */
    fun queryList(){
        lifecycleScope.launch {
            viewModel.queryVisitList(viewModel.teamVisitParams)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding?.titleBar?.setLeftTitle(resources.getString(R.string.team_visit_board_title))

        val dialogHelp = ScreenDialogHelp.with(this).apply {
            isShowCustomize = true
            title = "Select Date"
            // Runs with the picked start st, end et and label time. If st is null nothing happens
            // and the dialog stays open. et!! throws if a start arrives without an end.
            customizeAction = { st, et, time ->
                if (st != null) {
                    // The selected range may span at most 30 days
                    if (getDayDValue(st, et!!) > 30) {
                        // The dialog is not dismissed, so the user can pick a shorter range
                        // straight away.
                        ToastUtils.show("The maximum time limit is 1 month.")
                    } else {
                        // With an empty label the range and list stay as they were, but the dialog
                        // still closes below.
                        if (!time.isNullOrEmpty()) {
                            binding?.dateTv?.text = time
                            viewModel.teamVisitParams.startTime = st
                            viewModel.teamVisitParams.endTime = et
                            queryList()
                        }
                        datePickerDialog?.dismiss()
                    }
                }
            }
        }
        datePickerDialog = dialogHelp.builder()

        binding?.datePickView?.setOnClickListener(ClickBlockListener(this))

        val itemBinder = TeamVisitBoardItemBinder()
        binding.boardRv.layoutManager = LinearLayoutManager(this)
        binding.boardRv.addItemDecoration(SpacesItemDecoration(this).apply {
            setPaintSpacing(R.color.color_under_line,
                resources.getDimensionPixelOffset(R.dimen.dp_0_5),0,0)
        })
        binding.boardRv.adapter = boardItemAdapter
        // All three row classes that can appear in items are registered here. This happens before
        // the first query in this method.
        boardItemAdapter.register(TeamVisitBean::class.java, itemBinder)
        boardItemAdapter.register(HeaderVisitBean::class.java, HeaderBoardItemBinder())
        boardItemAdapter.register(TotalVisitBean::class.java, FooterBoardItemBinder())

        binding.boardSrl.setOnRefreshListener {
            queryList()
        }

        // Default range: today from 00:00:00 to 23:59:59
        viewModel.teamVisitParams.startTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        viewModel.teamVisitParams.endTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.SECOND, 59)
            set(Calendar.MINUTE, 59)
            set(Calendar.MILLISECOND, 99)
        }.timeInMillis
        // By default both ends fall on the same day, so the label shows that day twice around the
        // dash.
        binding.dateTv.text = "${
            DateFormatUtil.formatMillsMonthDayToString(viewModel.teamVisitParams.startTime)
        }-${
            DateFormatUtil.formatMillsMonthDayToString(viewModel.teamVisitParams.endTime)
        }"

        binding.emptyView.setErrorRetryAction {
            // The progress dialog is shown again because both result paths hide it.
            showProgressDialog()
            queryList()
        }

        // This runs only after the default range is written, so the first query uses today's
        // range.
        showProgressDialog()
        queryList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The department name comes through its own LiveData, separate from the list.
        viewModel.deptNameLiveData.observe(this) { s: String? ->
            binding.deptNameTv.text = s
        }
        viewModel.teamVisitBeanListLiveData.observe(this, ObserverDispatcher(this))
        viewModel.errorLiveData.observe(this, ActivityFragmentObserver(this))
    }

    /**
     * A null list shows the empty state. An empty but non-null list keeps the list visible with no
     * rows. notifyDataSetChanged redraws every row because the whole list is replaced.
     */
    fun forwardTeamVisitList(it: List<TeamVisitBean>?) {
            hideProgressDialog()
            binding.boardSrl.isRefreshing = false
            if (it == null) {
                binding.boardRv.visibility = View.GONE
                binding.deptNameTv.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.emptyView.setStatus(PageState.EMPTY)
            } else {
                binding.boardRv.visibility = View.VISIBLE
                binding.deptNameTv.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                boardItemAdapter.items = it
                boardItemAdapter.notifyDataSetChanged()
            }
    }

    /**
     * Hides the list and department name and shows s in the error state of the empty view. The
     * retry action set in initData reruns queryList with the same range.
     */
    fun onLoadError(s: String?) {
            hideProgressDialog()
            binding.boardSrl.isRefreshing = false
            binding.boardRv.visibility = View.GONE
            binding.deptNameTv.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.setStatus(PageState.ERROR)
            binding.emptyView.setErrorText(s)
    }

    fun onDatePickClick(view: View?) {
        datePickerDialog?.show()
    }

    override fun onCreateViewBinding(): ModuleWorkTeamVisitBoardBinding {
        return ModuleWorkTeamVisitBoardBinding.inflate(layoutInflater)
    }
}
