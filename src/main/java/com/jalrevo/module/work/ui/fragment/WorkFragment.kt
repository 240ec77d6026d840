/*
 * Shows a role-dependent list of work entries and switches the page between that list, an empty
 * state and status or error screens. initData wires the role popup, the event-bus index, the
 * RecyclerView adapter and the observers on the view model's LiveData, then starts the first
 * getUserDetail request with the refresh spinner on. The public on… methods take the values those
 * streams carry: a selected index, the staff status, the work data, the role list and the two
 * error kinds. The list, the top bar and the bottom bar are shown or hidden together, and the
 * empty view takes their place.
 */
package com.jalrevo.module.work.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.paging.state.PageState
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.selectionpopup.SelectionPopupWindow
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkFragmentWorkLayoutBinding
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.work.model.UserTypeBean
import com.jalrevo.module.work.model.WorkBean
import com.jalrevo.module.work.ui.binder.WorkBinder
import com.jalrevo.module.work.viewmodel.WorkViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Reached through the DRouter path "/work".
 */
@Router(path = "/work")
class WorkFragment : XFragment<WorkViewModel, ModuleWorkFragmentWorkLayoutBinding>() {

    private val adapter = MultiTypeAdapter()
    /**
     * The list handed to the adapter once; onWorkBeanChanged refills it in place and then redraws.
     */
    private val items = mutableListOf<WorkBean.PermissionListBean.ChildrenBean>()
    /**
     * Created in initData and reached only through safe calls.
     */
    private var selectionPopupWindow: SelectionPopupWindow? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        setStatusBarView(binding.statusBarView)
        // A role picked in the popup is not applied here. Its index is posted on the
        // "home_choice_position" bus event, and the observer below receives it, so every selection
        // takes the same path.
        selectionPopupWindow = SelectionPopupWindow(requireActivity(), binding.topLin) {
            LiveEventBus.get<Int>("home_choice_position").post(it)
        }
        LiveEventBus.get<Int>("home_choice_position")
            .observe(this, WorkFragmentIntObserver(this, 0) as Observer<Int>)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(context).apply {
                setSpacing(
                    resources.getDimensionPixelOffset(
                        R.dimen.dp_10
                    )
                )
            }
        )
        // ChildrenBean is the only item type ever put into items, so this is the only binder the
        // adapter needs.
        adapter.register(WorkBean.PermissionListBean.ChildrenBean::class.java, WorkBinder(context = requireContext()))
        adapter.items = items
        binding.recyclerview.adapter = adapter

        // Registers the status and work-error observers before the first request below is started.
        setStatus()
        // The click toggles the popup, using its isShow flag.
        binding.choiceLl.setOnClickListener {
            if ((selectionPopupWindow?.isShow == true)) {
                selectionPopupWindow?.dismiss()
            } else {
                selectionPopupWindow?.show()
            }
        }
        // The arrow icon follows the popup's shown state: it points up while the popup is open and
        // down when it is closed.
        selectionPopupWindow?.setShowListener {
            if (it)
                binding.choiceIv.setImageResource(R.drawable.module_base_arrow_up)
            else
                binding.choiceIv.setImageResource(R.drawable.module_base_arrow_down)
        }
        viewModel.workBean.observe(this, WorkFragmentObserver(this, 0))
        // The spinner is turned on before the request, and the result handlers turn it off.
        binding.srl.isRefreshing = true
        // The first load uses viewModel.position, the last stored index.
        viewModel.getUserDetail(viewModel.position)
        binding.srl.setOnRefreshListener {
            viewModel.getUserDetail(viewModel.position)
        }

        viewModel.userTypeList.observe(this, WorkFragmentListObserver(this, 0))

        // Retry from the empty view repeats the same load as pull-to-refresh.
        binding.emptyView.setErrorRetryAction {
            binding.srl.isRefreshing = true
            viewModel.getUserDetail(viewModel.position)
        }
        viewModel.userTypeError.observe(this, WorkFragmentListObserver(this, 1))
    }

    /**
     * Called once from initData.
     */
    private fun setStatus() {
        viewModel.staffStatus.observe(this, WorkFragmentIntObserver(this, 1))
        viewModel.workError.observe(this, WorkFragmentObserver(this, 1))
    }

    /**
     * parent is not used, so the binding is inflated without a parent.
     */
    override fun onCreateViewBinding(parent: ViewGroup?): ModuleWorkFragmentWorkLayoutBinding {
        return ModuleWorkFragmentWorkLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Fetches the role list again on every resume, but only once the status is known and equals 1.
     * Before the first status arrives, or for any other status, nothing is requested. The lambda
     * passed in turns the spinner on.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.staffStatus.value != null) {
            if (viewModel.staffStatus.value == 1) {
                viewModel.getUserType(viewModel.position) { binding.srl.isRefreshing = true }
            }
        }
    }

    /**
     * Stores the index first so that later loads use it. Without a role list yet, it reloads user
     * detail for that index. Otherwise it selects the popup row and, if the index fits, sets the
     * title and userType and loads index data. For example, with 3 roles, index 2 loads the third
     * role, while index 3 only moves the popup selection.
     */
    fun onCountChanged(it: Int) {
        viewModel.position = it
        val value = viewModel.userTypeList.value
        if (value.isNullOrEmpty()) {
            viewModel.getUserDetail(it)
        } else {
            selectionPopupWindow?.setSelect(it)
            viewModel.userTypeList.value?.let { userTypeBeans ->
                if (it < userTypeBeans.size) {
                    binding.choiceTv.text = userTypeBeans[it].userType ?: ""
                    viewModel.userType = userTypeBeans[it].userType
                    viewModel.getIndexData(viewModel.userType)
                    binding.srl.isRefreshing = true
                }
            }
        }
    }

    /**
     * Only permission entries named "Work" count. If none match, nothing but the spinner changes.
     * If several match, each one clears and refills items, so the last one decides the display.
     */
    fun onWorkBeanChanged(it: WorkBean) {
        binding.srl.isRefreshing = false
        for (bean in it.permissionList) {
            if (bean.name == "Work") {
                if (bean.children != null && bean.children.isNotEmpty()) {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.bottomLin.visibility = View.VISIBLE
                    binding.topLin.visibility = View.VISIBLE
                    items.clear()
                    items.addAll(bean.children)
                    // The whole list is replaced, so a full redraw is used.
                    adapter.notifyDataSetChanged()
                } else {
                    binding.emptyView.setStatus(PageState.EMPTY)
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                    binding.bottomLin.visibility = View.GONE
                    binding.topLin.visibility = View.GONE
                }
            }
        }
    }

    /**
     * With more than one role, the static title is swapped for the selector, and the popup gets
     * the list with viewModel.position selected. With one role or none, the static title shows and
     * the selector is hidden.
     */
    fun onListChanged(it: List<UserTypeBean>?) {
        if (it!!.size > 1) {
            binding.nameTitleTv.visibility = View.GONE
            binding.choiceLl.visibility = View.VISIBLE
            selectionPopupWindow?.setData(it!!)
            selectionPopupWindow?.setSelect(viewModel.position)
            // Reads the LiveData's current value rather than the parameter.
            viewModel.userTypeList.value?.let {
                // The title and role are taken from viewModel.position only when it is inside
                // the new list.
                if (viewModel.position < it.size) {
                    binding.choiceTv.text = it[viewModel.position].userType ?: ""
                    viewModel.userType = it[viewModel.position].userType
                }
            }
        } else {
            binding.nameTitleTv.visibility = View.VISIBLE
            binding.choiceLl.visibility = View.GONE
        }
    }

    /**
     * A failed role request falls back to the static title, as a single role does.
     */
    fun onListError(it: ServerException?) {
        binding.nameTitleTv.visibility = View.VISIBLE
        binding.choiceLl.visibility = View.GONE
    }

    /**
     * Maps the staff status to a screen. A status of 1 leaves whatever content is shown, and 0, 2
     * and 4 each show the error view with their own message. Any other value, null included, shows
     * "unknown error"; for example, 3 does. Every branch other than 1 stops the spinner and hides
     * the list and both bars.
     */
    fun onStateChanged(it: Int?) {
        if (it == 1) {
            // status 1 keeps the current content
        } else if (it == 0) {
            binding.emptyView.setStatus(PageState.ERROR)
            binding.emptyView.setErrorText("Please wait for the audit results")
            binding.srl.isRefreshing = false
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
            binding.bottomLin.visibility = View.GONE
            binding.topLin.visibility = View.GONE
        } else if (it == 2) {
            binding.emptyView.setStatus(PageState.ERROR)
            binding.emptyView.setErrorText("Sorry,You have left")
            binding.srl.isRefreshing = false
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
            binding.bottomLin.visibility = View.GONE
            binding.topLin.visibility = View.GONE
        } else if (it == 4) {
            binding.emptyView.setStatus(PageState.ERROR)
            binding.emptyView.setErrorText("Sorry, you application was rejected.")
            binding.srl.isRefreshing = false
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
            binding.bottomLin.visibility = View.GONE
            binding.topLin.visibility = View.GONE
        } else {
            binding.emptyView.setStatus(PageState.ERROR)
            binding.emptyView.setErrorText("unknown error")
            binding.srl.isRefreshing = false
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
            binding.bottomLin.visibility = View.GONE
            binding.topLin.visibility = View.GONE
        }
    }

    /**
     * Hides the content first, whichever empty-view state follows.
     */
    fun onWorkError(it: ServerException?) {
        binding.srl.isRefreshing = false
        binding.emptyView.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE
        binding.bottomLin.visibility = View.GONE
        binding.topLin.visibility = View.GONE
        // This one server code is shown as an empty state with the access text. Every other code
        // shows an error state with the server's message.
        if (it!!.code == "1140031003") {
            binding.emptyView.setStatus(PageState.EMPTY)
            binding.emptyView.setEmptyText(resources.getString(R.string.error_access_text))
        } else {
            binding.emptyView.setStatus(PageState.ERROR)
            binding.emptyView.setErrorText(it!!.message)
        }
    }
}
