/*
 * Home screen that loads the user's detail, staff status, user types, unread message count, notice
 * text and a list of home entries through HomeViewModel, and switches the page between the list,
 * an empty state and an error state. initData wires the ad banner, the type selector and the
 * status observers first, then the RecyclerView, and finally shows a progress dialog and requests
 * the user detail for viewModel.position. Swipe refresh and the error retry action repeat that
 * request. ViewModel results reach the public methods through observer objects that are given this
 * fragment and an index. A type picked in the popup is posted on a LiveEventBus key that this
 * fragment also observes, and viewModel.position holds the current choice.
 */
package com.jalrevo.module.home.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageState
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.ToastDialogHelp
import com.jalrevo.module.base.widget.selectionpopup.SelectionPopupWindow
import com.jalrevo.module.home.R
import com.jalrevo.module.home.binder.ReportBinder
import com.jalrevo.module.home.binder.SalesBinder
import com.jalrevo.module.home.databinding.ModuleHomeFragmentHomeLayoutBinding
import com.jalrevo.module.home.model.HomeBean
import com.jalrevo.module.home.model.MsgNumBean
import com.jalrevo.module.home.model.ReportBean
import com.jalrevo.module.home.model.SalesBean
import com.jalrevo.module.home.model.UserTypeBean
import com.jalrevo.module.home.viewmodel.HomeViewModel
import com.galviza.adsdk.data.local.entity.AdEntity
import com.galviza.adsdk.interfaces.IAdListener
import com.jeremyliao.liveeventbus.LiveEventBus
import service.ServiceLocator
import ads.AdsServer

@Router(path = "/home")
class HomeFragment: XFragment<HomeViewModel, ModuleHomeFragmentHomeLayoutBinding>() {
    /**
     * Read from local storage at construction and read again on every onResume, so the name label
     * and the reapply request use the most recently stored user.
     */
    private var userModel: UserModel? = null

    /**
     * Resolved once at construction; it supplies the banner slot id and handles ad clicks.
     */
    private val adsServer: AdsServer = ServiceLocator.getService(AdsServer::class.java)

    /**
     * Item types are registered in initData (ReportBean and SalesBean), and updateHomeList
     * replaces the whole item list.
     */
    private val adapter: PagingMultiTypeAdapter<HomeBean.PermissionListBean.ChildrenBean> =
        PagingMultiTypeAdapter()

    /**
     * Stays null until setType runs, so the ?. calls elsewhere do nothing before then.
     */
    private var selectionPopupWindow: SelectionPopupWindow ?= null

    init {
        userModel = ServiceLocator.getService(IUserService::class.java).getUserFromLocal()
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        setStatusBarView(binding.statusBarView)

        // setType builds the popup that later calls depend on, and setStatus registers the staff
        // status observers, before any request is made.
        setAd()
        setType()
        setStatus()

        binding.reapplyButton.setOnClickListener(FragmentClickListener(this, 1))
        binding.msgRl.setOnClickListener(FragmentClickListener(this, 0))

        viewModel.msgNum.observe(this, HomeStateObserver(this, 2))

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        val spacesItemDecoration = SpacesItemDecoration(context)
        spacesItemDecoration.setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
        binding.recyclerview.addItemDecoration(spacesItemDecoration)
        adapter.register(ReportBean::class.java, ReportBinder())
        adapter.register(SalesBean::class.java, SalesBinder())
        binding.recyclerview.adapter = adapter

        viewModel.homeBean.observe(this, HomeErrorObserver(this, 1))
        viewModel.noticeContents.observe(this, HomeErrorObserver(this, 2))

        //请求网络数据
        showProgressDialog()
        viewModel.getUserDetail(viewModel.position)

        binding.srl.setOnRefreshListener {
            onUserDetailRefresh()

        }
        binding.emptyView.setErrorRetryAction {
            binding.srl.isRefreshing = true
            viewModel.getUserDetail(viewModel.position)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Staff status 1 requests the user types again and turns on the refresh spinner through
        // the callback; any other status or no value yet leaves the page as it is.
        viewModel.msgClick()
        userModel = ServiceLocator.getService(IUserService::class.java).getUserFromLocal()
        binding.nameTv.text = "${userModel?.firstName} ${userModel?.lastName}"
        viewModel.staffStatus.value?.let {
            if (it == 1) {
                viewModel.getUserType(viewModel.position) {
                    binding.srl.isRefreshing = true
                }
            }
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleHomeFragmentHomeLayoutBinding {
        return ModuleHomeFragmentHomeLayoutBinding.inflate(layoutInflater)
    }
    private inner class SetAd1 : IAdListener {
        override fun onLoadSuccess() {
            // Ad callbacks may arrive off the main thread, so view changes are posted to the UI
            // thread; if the fragment is detached, activity is null and nothing happens.
            activity?.runOnUiThread { showAdViews(this@HomeFragment) }
        }

        override fun onLoadFailed() {
            activity?.runOnUiThread { hideAdViews(this@HomeFragment) }
        }

        override fun onClick(entity: AdEntity) {
            adsServer.onAdClick(entity)
        }

        override fun onClosed() {

        }

        private fun showAdViews(activity: HomeFragment) {
            binding?.homeAdLineCardView?.visibility = View.VISIBLE
            binding?.homeAdCardView?.visibility = View.VISIBLE
        }

        private fun hideAdViews(activity: HomeFragment) {
            binding?.homeAdLineCardView?.visibility = View.GONE
            binding?.homeAdCardView?.visibility = View.GONE
        }

    }

    private fun setAd() {
        binding.homeBannerAdView.setSlotId(adsServer.getSlotId())
        binding.homeBannerAdView.setAdListener(SetAd1())
    }

    private fun setNoticeTv(noticeStr: String?) {
        // Null and empty notices both hide the row and drop the click listener, so a hidden row
        // never shows an old notice.
        if (noticeStr.isNullOrEmpty()) {
            binding.noticeRootLl.visibility = View.GONE
            binding.noticeTv.text = ""
            binding.noticeLl.setOnClickListener(null)
            return
        }

        binding.noticeRootLl.visibility = View.VISIBLE
        binding.noticeTv.text = noticeStr

        // Focus is cleared and then requested again on every non-empty notice, so each new text
        // regains focus even when the view already had it.
        binding.noticeTv.clearFocus()
        binding.noticeTv.isFocusable = true
        binding.noticeTv.isFocusableInTouchMode = true
        binding.noticeTv.requestFocus()

        binding.noticeLl.setOnClickListener { showNoticeToast(noticeStr, it) }
    }

    private fun showNoticeToast(noticeStr: String, view: View?) {
        context?.let {
            ToastDialogHelp.showToast(it, noticeStr, "Notice")
        }
    }

    private fun setStatus() {
        viewModel.staffStatus.observe(this, HomeUpdateObserver(this, 0))
        viewModel.homeError.observe(this, HomeErrorObserver(this, 0))
    }

    fun applyStaffStatus(integer: Int?) {
        // Values 0, 2 and 4 and the else branch (which also takes null) each show the error page
        // with their own text, and only 4 makes the reapply button visible. The code after the
        // when hides the list, top and bottom areas and stops refreshing for all of these values.
        when (integer) {
            // status 1 leaves the page as it is
            1 -> return

            0 -> {
                binding.reapplyButton.visibility = View.GONE
                binding.emptyView.setStatus(PageState.ERROR)
                binding.emptyView.setErrorText("Please wait for the audit results")
            }

            2 -> {
                binding.reapplyButton.visibility = View.GONE
                binding.emptyView.setStatus(PageState.ERROR)
                binding.emptyView.setErrorText("Sorry,You have left")
            }

            4 -> {
                binding.reapplyButton.visibility = View.VISIBLE
                binding.emptyView.setStatus(PageState.ERROR)
                binding.emptyView.setErrorText("Sorry, you application was rejected.")
            }

            else -> {
                binding.reapplyButton.visibility = View.GONE
                binding.emptyView.setStatus(PageState.ERROR)
                binding.emptyView.setErrorText("unknown error")
            }
        }
        binding.srl.isRefreshing = false
        binding.emptyView.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE
        binding.topLin.visibility = View.GONE
        binding.bottomLin.visibility = View.GONE
    }

    fun showStatusError(it: ServerException) {
        binding.srl.isRefreshing = false
        binding.emptyView.visibility = View.VISIBLE
        // This one server code shows the empty state with a string resource and no reapply button;
        // every other code shows the server's message as an error.
        if (it.code == "1140031003") {
            binding.emptyView.setStatus(PageState.EMPTY)
            binding.emptyView.setEmptyText(resources.getString(R.string.error_access_text))
            binding.reapplyButton.visibility = View.GONE
        } else {
            binding.emptyView.setStatus(PageState.ERROR)
            binding.emptyView.setErrorText(it.message)
            binding.reapplyButton.visibility = View.GONE
        }
        // In both branches the notice, list, top and bottom areas are hidden, leaving only the
        // empty view.
        binding.noticeRootLl.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.bottomLin.visibility = View.GONE
        binding.topLin.visibility = View.GONE
    }

    private fun setType() {
        val activity = requireActivity()
        // A choice in the popup is not applied directly: it is posted on the bus and comes back
        // through the observer registered below.
        selectionPopupWindow = SelectionPopupWindow(activity, binding.homeAdLineCardView) {
            LiveEventBus.get<Int>("home_choice_position").post(it)
        }
        LiveEventBus.get<Int>("home_choice_position")
            .observe(this, HomeStateObserver(this, 0) as Observer<Int>)
        binding.choiceLl.setOnClickListener {
            toggleSelectionPopup(it)
        }
        // The arrow points up while the popup is showing and down once it closes.
        selectionPopupWindow?.setShowListener {
            if (it) {
                binding.choiceIv.setImageResource(R.drawable.module_base_arrow_up)
            } else {
                binding.choiceIv.setImageResource(R.drawable.module_base_arrow_down)
            }
        }
        viewModel.userTypeList.observe(this, HomeUpdateObserver(this, 1))
        viewModel.userTypeError.observe(this, HomeStateObserver(this, 1))
    }

    private fun toggleSelectionPopup(view: View?) {
        // If the popup was never created, isShow == true is false and show() on null does nothing.
        if (selectionPopupWindow?.isShow == true) {
            selectionPopupWindow?.dismiss()
        } else {
            selectionPopupWindow?.show()
        }
    }

    fun updateUserTypes(userType: List<UserTypeBean>) {
        // The selector only appears for two or more types; with one type or none, the plain title
        // is shown instead.
        if (userType.size > 1) {
            binding.titleNameLl.visibility = View.INVISIBLE
            binding.choiceLl.visibility = View.VISIBLE
            // The selection and label come from viewModel.position, which stays as set by the last
            // onPositionSelected call.
            selectionPopupWindow?.setData(userType)
            selectionPopupWindow?.setSelect(viewModel.position)
            // getOrNull skips the update when viewModel.position is not a valid index into the
            // list just set.
            viewModel.userTypeList.value?.getOrNull(viewModel.position)?.let {
                binding.choiceTv.text = it.userType ?: ""
                viewModel.userType = it.userType
            }
        } else {
            binding.titleNameLl.visibility = View.VISIBLE
            binding.choiceLl.visibility = View.GONE
        }
    }

    fun showUserTypeError(it: ServerException) {
        binding.titleNameLl.visibility = View.VISIBLE
        binding.choiceLl.visibility = View.GONE
        binding.bottomLin.visibility = View.GONE
    }

    fun onPositionSelected(integer: Int) {
        viewModel.position = integer
        // With no type list yet, the new position is used to reload the user detail; otherwise the
        // label and the index data update only for an index inside the list. For example, with 3
        // types, position 3 still marks the popup selection but skips the label and the request.
        if (viewModel.userTypeList.value.isNullOrEmpty()) {
            viewModel.getUserDetail(integer)
        } else {
            selectionPopupWindow?.setSelect(integer)
            if (viewModel.userTypeList.value != null && integer < (viewModel.userTypeList.value?.size
                    ?: 0)
            ) {
                binding.choiceTv.text = viewModel.userTypeList.value?.get(integer)?.userType ?: ""
                viewModel.userType = viewModel.userTypeList.value?.get(integer)?.userType
                viewModel.getIndexData(viewModel.userType)
                binding.srl.isRefreshing = true
            }
        }
    }

    fun updateMsgNum(msgResult: MsgNumBean) {
        // Null and 0 hide the badge; counts above 99 are capped. For example, 150 shows "99+" and
        // 7 shows "7".
        if (msgResult.result != null && msgResult.result != 0) {
            if(msgResult.result!!>99){
                binding.msgNum.text = "99+"
            }else{
                binding.msgNum.text = "${msgResult.result}"
            }
            binding.msgNum.visibility = View.VISIBLE
        } else {
            binding.msgNum.visibility = View.GONE
        }
    }

    fun updateHomeList(homeBeans: List<HomeBean.PermissionListBean.ChildrenBean>?) {
        // Null and empty lists both show the empty state. Otherwise the whole adapter list is
        // replaced and fully redrawn, and the refresh spinner is stopped in either case.
        if (homeBeans.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
            binding.topLin.visibility = View.GONE
            binding.bottomLin.visibility = View.GONE
            binding.emptyView.setStatus(PageState.EMPTY)
        } else {
            adapter.items = homeBeans
            adapter.notifyDataSetChanged()
            binding.emptyView.visibility = View.GONE
            binding.bottomLin.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            binding.topLin.visibility = View.VISIBLE
        }
        binding.srl.isRefreshing = false
    }

    fun updateNotice(strings: String?) {
        setNoticeTv(strings)
    }

    fun onReapplyClick(it: View) {
        // userModel may be null here, and then a null id is passed to resubmit.
        viewModel.resubmit(userModel?.userId)
    }

    fun openNotifications(it: View) {
        ServiceLocator.navigate(context, "/home/notifications")
    }

    private fun onUserDetailRefresh() {
        // A pull-to-refresh refreshes the message count as well as the user detail for the current
        // position.
        viewModel.msgClick()
        viewModel.getUserDetail(viewModel.position)
    }

}
