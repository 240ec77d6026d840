/*
 * Routes clicks from many screens, dialogs and list binders through one View.OnClickListener
 * class. Each secondary constructor takes a specific pair of objects, stores them as first and
 * second, and records a kind number from 0 to 25 that names the pair. When a click arrives,
 * onClick switches on kind, casts the two stored objects back to the types that constructor took,
 * and passes them with the clicked view to a static handler on the matching class. Instances share
 * no state; each listener carries only its own pair and kind.
 */
package com.jalrevo.lib.paging.adapter

import android.view.View

import com.jalrevo.lib.scanplus.bean.CodeBean
import com.jalrevo.lib.scanplus.view.CodePointView
import com.jalrevo.module.base.databinding.ModuleBaseBirthdayDialogBinding
import com.jalrevo.module.base.databinding.ModuleBaseRegionDialogBinding
import com.jalrevo.module.base.widget.dialog.RegionDialog
import com.jalrevo.module.base.widget.dialog.birthday.BirthdayDialog
import com.jalrevo.module.base.widget.selectionpopup.SelectionPopupBinder
import com.jalrevo.module.home.ui.fragment.HomeFragment
import com.jalrevo.module.location.ui.dialog.MapAddrDialog
import com.jalrevo.module.user.databinding.ModuleUserEditFirstNameDialogBinding
import com.jalrevo.module.user.databinding.ModuleUserEditLastNameDialogBinding
import com.jalrevo.module.user.databinding.ModuleUserEmailDialogBinding
import com.jalrevo.module.user.ui.activity.UserMobileChangeActivity
import com.jalrevo.module.user.ui.activity.UserOtpInputActivity
import com.jalrevo.module.user.ui.dialog.EditEmailDialog
import com.jalrevo.module.user.ui.dialog.EditFirstNameDialog
import com.jalrevo.module.user.ui.dialog.EditLastNameDialog
import com.jalrevo.module.work.databinding.ModuleWorkDeviceItemBinding
import com.jalrevo.module.work.databinding.ModuleWorkDialogInputBinding
import com.jalrevo.module.work.databinding.ModuleWorkDialogRefuseBinding
import com.jalrevo.module.work.model.AgentBean
import com.jalrevo.module.work.model.AgentDetailsBean
import com.jalrevo.module.work.model.DeviceDetailBean
import com.jalrevo.module.work.model.DeviceItemBean
import com.jalrevo.module.work.model.RecordDetailBean
import com.jalrevo.module.work.model.RefuseDataBean
import com.jalrevo.module.work.model.RepairDispensedItemBean
import com.jalrevo.module.work.model.SalesBdBean
import com.jalrevo.module.work.model.SalesDetailBean
import com.jalrevo.module.work.ui.activity.AgentDetailsActivity
import com.jalrevo.module.work.ui.activity.RepairDetailActivity
import com.jalrevo.module.work.ui.binder.AgentBinder
import com.jalrevo.module.work.ui.binder.BusinessStatusBinder
import com.jalrevo.module.work.ui.binder.DeviceBinder
import com.jalrevo.module.work.ui.binder.DeviceDetailBinder
import com.jalrevo.module.work.ui.binder.RefuseBinder
import com.jalrevo.module.work.ui.binder.RepairDetailItemBinder
import com.jalrevo.module.work.ui.binder.RepairDispensedBinder
import com.jalrevo.module.work.ui.binder.SalesDispensedBinder
import com.jalrevo.module.work.ui.dialog.InputDialog
import com.jalrevo.module.work.ui.dialog.RefuseDialog
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.permissionx.guolindev.request.PermissionBuilder

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * All state is the fixed pair and kind, and the clicked view comes in as an argument, so one
 * instance can be set on more than one view.
 */
class ClickActionListener: View.OnClickListener {



    /**
     * The interface allows view to be null, and it is passed on unchanged; no branch here checks
     * it, so each handler must deal with a null view itself.
     */
    override fun onClick(view: View?) {

        // kind and the runtime types of first and second are set together in one constructor, so
        // each branch's casts match what was stored. A branch that cast to types other than its
        // constructor's parameters would throw ClassCastException on click, not at construction.
        when(kind){
            // Kind 0 passes the holder first and its binder second; a listener built as (holder,
            // binder) ends up calling ViewBindingItemViewBinder.onHolderClick(holder, binder,
            // view).
            0 -> ViewBindingItemViewBinder.onHolderClick(first as ViewBindingItemViewBinder<*, *>.ViewBingHolder, second as ViewBindingItemViewBinder<*, *>, view)
            1 -> CodePointView.onCodePointClick(first as CodePointView, second as CodeBean, view)
            2 -> RegionDialog.onConfirmClick(first as RegionDialog, second as ModuleBaseRegionDialogBinding, view)
            3 -> BirthdayDialog.onConfirmClick(first as BirthdayDialog, second as ModuleBaseBirthdayDialogBinding, view)
            // Kind 4 is the one branch that passes second before first. Its constructor takes the
            // SelectionPopupBinder as its first parameter but stores it in second, and this call
            // puts the binder first again.
            4 -> SelectionPopupBinder.onItemClick(second as SelectionPopupBinder, first as ViewBindingItemViewBinder<*, *>.ViewBingHolder, view)
            5 -> HomeFragment.showNoticeToast(first as HomeFragment, second as String, view)
            // The Function1 is cast with star projections, so only its being a one-argument
            // function is checked here, not its input or output types.
            6 -> MapAddrDialog.handleConfirmClick(first as Function1<*, *>, second as MapAddrDialog, view)
            // The Ref.ObjectRef holder itself is stored rather than its element, so the handler
            // gets the holder and can see its content as it is at click time.
            7 -> UserMobileChangeActivity.onNextClick(first as Ref.ObjectRef<*>, second as UserMobileChangeActivity, view)
            8 -> UserOtpInputActivity.onResendClick(first as UserOtpInputActivity, second as String, view)
            9 -> EditEmailDialog.onConfirmClick(first as EditEmailDialog, second as ModuleUserEmailDialogBinding, view)
            10 -> EditFirstNameDialog.onConfirmClick(first as EditFirstNameDialog, second as ModuleUserEditFirstNameDialogBinding, view)
            11 -> EditLastNameDialog.onConfirmClick(first as EditLastNameDialog, second as ModuleUserEditLastNameDialogBinding, view)
            12 -> AgentDetailsActivity.onPhoneClick(first as AgentDetailsBean, second as AgentDetailsActivity, view)
            13 -> RepairDetailActivity.onDialPhoneClick(first as RecordDetailBean, second as RepairDetailActivity, view)
            14 -> AgentBinder.onPhoneClick(first as AgentBean, second as AgentBinder, view)
            15 -> BusinessStatusBinder.onItemClick(first as BusinessStatusBinder, second as SalesDetailBean.AssignRecordListDTO, view)
            16 -> DeviceBinder.dialPhone(first as DeviceItemBean, second as ModuleWorkDeviceItemBinding, view)
            17 -> DeviceDetailBinder.onPhoneClick(first as DeviceDetailBean.DeviceAgentBean, second as DeviceDetailBinder, view)
            18 -> RefuseBinder.onReasonClick(first as RefuseBinder, second as RefuseDataBean, view)
            19 -> RepairDetailItemBinder.invokeItemClick(first as RepairDetailItemBinder, second as RecordDetailBean.VisitRecordListDTO, view)
            20 -> RepairDispensedBinder.onDetailsClick(first as RepairDispensedBinder, second as RepairDispensedItemBean, view)
            21 -> SalesDispensedBinder.handleDetailsClick(first as SalesDispensedBinder, second as SalesBdBean, view)
            22 -> InputDialog.onConfirmClick(first as InputDialog, second as ModuleWorkDialogInputBinding, view)
            23 -> RefuseDialog.onSubmitClick(first as RefuseDialog, second as ModuleWorkDialogRefuseBinding, view)
            // Kind 24 and the else branch both call into PermissionBuilder but through different
            // functions and first types. No constructor assigns a kind outside 0 to 25, so else is
            // reached only for kind 25. A new case needs its own number and a branch placed above
            // else, or it would fall into the kind 25 casts.
            24 -> PermissionBuilder.c(first as RationaleDialogFragment, second as za.a, view)
            else -> PermissionBuilder.a(first as ya.a, second as za.a, view)
        }

    }

    /**
     * Set once by a single constructor and never changed afterwards. Each value from 0 to 25
     * belongs to exactly one constructor.
     */
    val kind: Int
    /**
     * Typed as Any so that one field can hold any constructor's argument; its static type comes
     * back only through the casts in onClick.
     */
    val first: Any
    /**
     * Same role as first. For kind 4 it holds the SelectionPopupBinder, even though that
     * constructor takes the binder as its first parameter.
     */
    val second: Any
    /**
     * The overload is picked by argument types at compile time, so every constructor needs a
     * distinct parameter type list; that choice alone decides the kind a listener gets.
     */
    constructor(first: ViewBindingItemViewBinder<*, *>.ViewBingHolder, second: ViewBindingItemViewBinder<*, *>){
        kind = 0
        this.first = first
        this.second = second
    }

    constructor(first: CodePointView, second: CodeBean){
        kind = 1
        this.first = first
        this.second = second
    }
    constructor(first: RegionDialog, second: ModuleBaseRegionDialogBinding){
        kind = 2
        this.first = first
        this.second = second
    }
    constructor(first: BirthdayDialog, second: ModuleBaseBirthdayDialogBinding){
        kind = 3
        this.first = first
        this.second = second
    }
    /**
     * Takes binder then holder, the reverse of kind 0, but still stores the binder in second; the
     * kind 4 branch in onClick depends on this placement.
     */
    constructor(second: SelectionPopupBinder, first: ViewBindingItemViewBinder<*, *>.ViewBingHolder){
        kind = 4
        this.second = second
        this.first = first
    }
    /**
     * Kinds 5 and 8 both take a String second, so the first argument's type alone decides which of
     * the two a call builds.
     */
    constructor(first: HomeFragment, second: String){
        kind = 5
        this.first = first
        this.second = second
    }
    /**
     * The function is stored as an object and is called only by MapAddrDialog.handleConfirmClick
     * on click, not when the listener is built.
     */
    constructor(first: Function1<*,*>, second: MapAddrDialog){
        kind = 6
        this.first = first
        this.second = second
    }
    constructor(first: Ref.ObjectRef<*>, second: UserMobileChangeActivity){
        kind = 7
        this.first = first
        this.second = second
    }
    constructor(first: UserOtpInputActivity, second: String){
        kind = 8
        this.first = first
        this.second = second
    }
    constructor(first: EditEmailDialog, second: ModuleUserEmailDialogBinding){
        kind = 9
        this.first = first
        this.second = second
    }
    constructor(first: EditFirstNameDialog, second: ModuleUserEditFirstNameDialogBinding){
        kind = 10
        this.first = first
        this.second = second
    }
    constructor(first: EditLastNameDialog, second: ModuleUserEditLastNameDialogBinding){
        kind = 11
        this.first = first
        this.second = second
    }
    constructor(first: AgentDetailsBean, second: AgentDetailsActivity){
        kind = 12
        this.first = first
        this.second = second
    }
    constructor(first: RecordDetailBean, second: RepairDetailActivity){
        kind = 13
        this.first = first
        this.second = second
    }
    constructor(first: AgentBean, second: AgentBinder){
        kind = 14
        this.first = first
        this.second = second
    }
    constructor(first: BusinessStatusBinder, second: SalesDetailBean.AssignRecordListDTO){
        kind = 15
        this.first = first
        this.second = second
    }
    constructor(first: DeviceItemBean, second: ModuleWorkDeviceItemBinding){
        kind = 16
        this.first = first
        this.second = second
    }
    constructor(first: DeviceDetailBean.DeviceAgentBean, second: DeviceDetailBinder){
        kind = 17
        this.first = first
        this.second = second
    }
    constructor(first: RefuseBinder, second: RefuseDataBean){
        kind = 18
        this.first = first
        this.second = second
    }
    constructor(first: RepairDetailItemBinder, second: RecordDetailBean.VisitRecordListDTO){
        kind = 19
        this.first = first
        this.second = second
    }
    constructor(first: RepairDispensedBinder, second: RepairDispensedItemBean){
        kind = 20
        this.first = first
        this.second = second
    }
    constructor(first: SalesDispensedBinder, second: SalesBdBean){
        kind = 21
        this.first = first
        this.second = second
    }
    constructor(first: InputDialog, second: ModuleWorkDialogInputBinding){
        kind = 22
        this.first = first
        this.second = second
    }
    constructor(first: RefuseDialog, second: ModuleWorkDialogRefuseBinding){
        kind = 23
        this.first = first
        this.second = second
    }
    /**
     * Kinds 24 and 25 share za.a as their second type and differ only in first; both go to
     * PermissionBuilder, through c for this kind.
     */
    constructor(first: RationaleDialogFragment, second: za.a){
        kind = 24
        this.first = first
        this.second = second
    }
    /**
     * Sets kind 25, the one value onClick handles in its else branch, which calls
     * PermissionBuilder.a.
     */
    constructor(first: ya.a, second: za.a){
        kind = 25
        this.first = first
        this.second = second
    }
}
