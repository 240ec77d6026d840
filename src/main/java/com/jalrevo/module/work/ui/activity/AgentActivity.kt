/*
 * Shows a paged list of agents that can be filtered by month, bound-time sort, phone search,
 * transaction amount range and, for leaders, a chosen staff member. Every filter writes into the
 * view model's shared agentListSendBean and then calls agentAdapter.refresh(), so the next load
 * reads the updated bean through the lambda given to deviceList. initView builds the dialogs,
 * wires the clicks and starts collecting paging data, and it runs from initData. The staff choice
 * comes back through ActivityResultRouter into handleActivityResult, and clearUserFilter undoes
 * it.
 */
package com.jalrevo.module.work.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.extension.form
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityAgentBinding
import com.jalrevo.module.work.model.AgentBean
import com.jalrevo.module.work.model.DepartmentStaffBean
import com.jalrevo.module.work.ui.binder.AgentBinder
import com.jalrevo.module.work.ui.dialog.ChoiceMobilePhoneDialog
import com.jalrevo.module.work.ui.dialog.OtherFilterDialog
import com.jalrevo.module.work.viewmodel.AgentViewModel
import java.util.Calendar
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import com.jalrevo.module.user.ui.activity.ActivityResultRouter

@Router(path = "/work/agent")
class AgentActivity : XActivity<AgentViewModel, ModuleWorkActivityAgentBinding>() {

    /**
     * Created in initView; agentBinder's callback dereferences it with !! whenever an agent has
     * other than one phone, so rows must not be tapped before initView has run.
     */
    private var choiceMobilePhoneDialog: ChoiceMobilePhoneDialog? = null

    internal var salesStatusDialog: ScreenDialog? = null
    private var salesTimeDialog: ScreenDialog? = null
    private var otherFilterDialog: OtherFilterDialog? = null
    internal var agentAdapter = PagingMultiTypeAdapter<AgentBean>()

    /**
     * Exactly one number opens the dialer with a tel: URI; any other count, including an empty
     * list, goes to the phone chooser dialog.
     */
    private val agentBinder = AgentBinder { phones ->
        if (phones.size == 1) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phones[0]}")))
        } else choiceMobilePhoneDialog!!.show(phones)
    }

    /**
     * Raw amount extras in whole currency units; an empty string means that bound is not set.
     */
    private var startAmount = ""
    private var endAmount = ""

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.agentTitleBar.setLeftTitle(resources.getString(R.string.agent_text))

        salesTimeDialog = ScreenDialogHelp.with(this).apply {
            val monthCalendar = Calendar.getInstance()
            setShowCommonly(false)
            setShowMonth(true)
            setShowCustomize(false)
            setTitle("Select  Month")
            // The current time is both the range end and the preselected month; the calendar is
            // then moved back one month for the start, and lenient Calendar rolls a January minus
            // one into December of the previous year.
            monthEnd = monthCalendar.timeInMillis
            monthSelectTime = monthCalendar.timeInMillis
            monthCalendar.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH) - 1)
            monthStart = monthCalendar.timeInMillis
            // The lambda's monthStart and monthEnd parameters shadow the builder fields set above,
            // so the bean gets the bounds the dialog reports, not the initial range.
            setMonthAction { monthStart, monthEnd, monthText ->
                if (monthText.isNullOrEmpty()) {
                    // Clearing the month choice restores the current-month label, and
                    // getFirstDayAndLastDayOfMonth puts the current month back into agentListSendBean.
                    binding.timeTv.text = viewModel.getFirstDayAndLastDayOfMonth()
                } else {
                    binding.timeTv.text = monthText
                    viewModel.agentListSendBean.apply {
                        timeSearchType = 2
                        startTime = monthStart
                        endTime = monthEnd
                    }
                }
                salesTimeDialog?.dismiss()
                agentAdapter.refresh()
            }
            // The millis were already copied into the dialog fields, so clearing the local
            // calendar does not change them.
            monthCalendar.clear()
        }.builder()

        salesStatusDialog = ScreenDialogHelp.with(this).apply {
            setShowCommonly(true)
            setShowMonth(false)
            setShowCustomize(false)
            commonlyList.clear()
            // The item keys -1 and 1 become boundSort; choosing nothing sets boundSort back to
            // null.
            commonlyList.add(ScreenDialogItemBean(getString(R.string.sort_bound_time_high_to_low), -1))
            commonlyList.add(ScreenDialogItemBean(getString(R.string.sort_bound_time_low_to_high), 1))
            setTitle(getString(R.string.sort_text))
            setCommonlyAction { _, t ->
                if (t == null) {
                    binding.sortTv.text = getString(R.string.sort_text)
                    viewModel.agentListSendBean.boundSort = null
                } else {
                    binding.sortTv.text = t.value
                    viewModel.agentListSendBean.boundSort = t.key
                }
                salesStatusDialog?.dismiss()
                agentAdapter.refresh()
            }
        }.builder()

        choiceMobilePhoneDialog = ChoiceMobilePhoneDialog(this, ArrayList<String>())

        // A missing intent or extra falls back to "", which setAmount treats as no bound.
        startAmount = intent?.getStringExtra("startAmount") ?: ""
        endAmount = intent?.getStringExtra("endAmount") ?: ""
        setAmount(startAmount, endAmount)

        binding.timeTv.text = viewModel.getFirstDayAndLastDayOfMonth()

        // If at least one bound is given, setAmount rebuilds the bean and label. With both empty,
        // setAmount would clear the bean but leave the old label, so this branch resets the label
        // itself.
        otherFilterDialog = OtherFilterDialog(this, startAmount, endAmount) { start, end ->
            if (!start.isNullOrEmpty() || !end.isNullOrEmpty()) {
                setAmount(start ?: "", end ?: "")
            } else {
                viewModel.agentListSendBean.apply {
                    startTransactionAmount = null
                    endTransactionAmount = null
                }
                binding.amountTv.text = getString(R.string.transaction_amount_text)
            }
            agentAdapter.refresh()
        }

        // Only leaders get the title-bar button that opens staff selection.
        if (ServiceLocator.getService(IUserService::class.java).isLeader()) {
            binding.agentTitleBar.setRightClickListener(resources.getString(R.string.employee_text)) {
                screenUser()
            }
        }

        binding.run {
            timeLl.setOnClickListener { salesTimeDialog?.show() }

            userLl.setOnClickListener(AgentClickListener(this@AgentActivity, 0))

            userCloseIv.setOnClickListener(ClickRouter(this@AgentActivity))

            agentSearchLl.setSearchListener {
                // An empty search box sends a null phone, so the list is not filtered by phone.
                viewModel.agentListSendBean.phone = if (agentSearchLl.text == "") null else agentSearchLl.text
                agentAdapter.refresh()
            }

            // Ignore further taps on the sort button for two seconds
            sortLl.setOnClickListener {
                sortLl.isClickable = false
                salesStatusDialog?.show()
                sortLl.postDelayed({ sortLl.isClickable = true }, 2000L)
            }

            agentOtherLl.setOnClickListener(AgentClickListener(this@AgentActivity, 1))

            srl.setOnRefreshListener {
                // Pull-to-refresh takes the current search text again before reloading, so typed
                // text counts even without pressing search.
                viewModel.agentListSendBean.phone = if (agentSearchLl.text == "") null else agentSearchLl.text
                agentAdapter.refresh()
            }

            recyclerview.layoutManager = LinearLayoutManager(this@AgentActivity)
            // The footer is given a lambda that reports whether the swipe spinner is active.
            recyclerview.adapter = agentAdapter.withLoadStateFooter(
                PageStateAdapter(recyclerview, agentAdapter) { srl.isRefreshing }
            )

            agentBinder.setItemOnClickListener { _, item ->
                val bundle = Bundle().apply { putString("agentId", item.agentId) }
                ServiceLocator.navigate(this@AgentActivity, "/work/agent/details", bundle)
            }
            agentAdapter.register(AgentBean::class.java, agentBinder)

            lifecycleScope.launch {
                // The bean is passed as a lambda so each page load reads its current values; the
                // spinner stops on refresh success, error, empty result or no network, but not on
                // other states.
                viewModel.deviceList({ viewModel.agentListSendBean }, { state ->
                    if (state == State.REFRESH_SUCCEEDED || state == State.ERROR || state == State.EMPTY || state == State.NO_NETWORK) srl.isRefreshing = false
                }).collectLatest {
                    // collectLatest drops work on an older PagingData when a newer one arrives.
                    agentAdapter.submitData(it)
                }
            }
        }

        // Reloads the list when another screen posts a successful device transfer on this event
        // key.
        LiveEventBus.get<Boolean>("transfer_device_succeeded").observe(this) {
            agentAdapter.refresh()
        }
    }

    private fun screenUser() {
        ServiceLocator.navigateForResult(
            this, "/work/user_list", Bundle().apply {
                putInt("to_user_type", 2)
                // Sends the current bdMemberId, which is null when no staff member is chosen.
                putString("memberId", viewModel.agentListSendBean.bdMemberId)
            }, ActivityResultRouter(this)
        )
    }

    fun handleActivityResult(resultCode: Int, data: Intent?) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The !! and cast require RESULT_OK to come with a DepartmentStaffBean under
                    // user_item; any other result code does nothing.
                    val user = data!!.getSerializableExtra("user_item") as DepartmentStaffBean
                    binding.run {
                        // The title-bar text is hidden while the chip shows the chosen name;
                        // clearUserFilter restores both.
                        agentTitleBar.setRightText("")
                        userLl.visibility = View.VISIBLE
                        userNameTv.text = user.name
                        viewModel.agentListSendBean.bdMemberId = user.memberId
                        agentAdapter.refresh()
                    }
                }
            }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        initView()
    }

    @SuppressLint("SetTextI18n")
    fun setAmount(startAmount: String, endAmount: String) {
        viewModel.agentListSendBean.apply {
            startTransactionAmount = null
            endTransactionAmount = null
        }
        val currency = resources.getString(R.string.currency)
        if (startAmount.isNotEmpty()) viewModel.agentListSendBean.startTransactionAmount = startAmount.toLong() * 100
        if (endAmount.isNotEmpty()) viewModel.agentListSendBean.endTransactionAmount = endAmount.toLong() * 100
        if (startAmount.isNotEmpty() && endAmount.isNotEmpty()) {
            binding.amountTv.text = "$currency${startAmount.toLong().form()}-$currency${endAmount.toLong().form()}"
        } else if (startAmount.isNotEmpty() && endAmount.isEmpty()) {
            binding.amountTv.text = "$currency${startAmount.toLong().form()}-${currency}\u221e"
        } else if (startAmount.isEmpty() && endAmount.isNotEmpty()) {
            binding.amountTv.text = "${currency}0-$currency${endAmount.toLong().form()}"
        }
    }

    /**
     * Reverses handleActivityResult: restores the employee text, hides the chip, drops bdMemberId
     * and reloads.
     */
    fun clearUserFilter(view: View?) {
        binding.run {
            agentTitleBar.setRightText(resources.getString(R.string.employee_text))
            userLl.visibility = View.GONE
            userNameTv.text = ""
            viewModel.agentListSendBean.bdMemberId = null
            agentAdapter.refresh()
        }
    }

    companion object {
        @JvmStatic
        fun openUserScreen(activity: AgentActivity, view: View) {
            activity.screenUser()
        }

        @JvmStatic
        fun showOtherFilterDialog(activity: AgentActivity, view: View) {
            // The !! requires initView to have created the dialog before this is called.
            activity.otherFilterDialog!!.show()
        }
    }

    /**
     * Inflates the view binding that the base class uses as this screen's layout.
     */
    override fun onCreateViewBinding(): ModuleWorkActivityAgentBinding =
        ModuleWorkActivityAgentBinding.inflate(layoutInflater)

}
