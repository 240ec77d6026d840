/*
 * A single LiveData Observer that serves many screens. Each constructor stores its screen, or a
 * Kotlin Function1, in target and fixes a kind tag; onChanged switches on that tag, casts both the
 * target and the emitted value, and calls that screen's handler. An instance therefore forwards to
 * exactly one receiver for its whole life. The type a case casts to must match what the observed
 * LiveData emits, or dispatch fails with a ClassCastException; a null value passes every cast and
 * reaches the handler as null. Kind numbers are local to this class and do not line up with those
 * in WorkFragmentObserver.
 */
package com.jalrevo.lib.net.ext;

import androidx.lifecycle.Observer;

import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.lib.net.suspend.ResultState;
import com.jalrevo.module.base.api.user.model.UserModel;
import com.jalrevo.module.login.ui.AggLoginFragment;
import com.jalrevo.module.user.ui.activity.UserSettingsActivity;
import com.jalrevo.module.user.ui.fragment.UserFragment;
import com.jalrevo.module.work.model.SalesDetailBean;
import com.jalrevo.module.work.model.ValidateBvnByOtpBean;
import com.jalrevo.module.work.ui.activity.AddressVerificationActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep0AddUserActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep2UserInfoActivity;
import com.jalrevo.module.work.ui.activity.BVNVerificationActivity;
import com.jalrevo.module.work.ui.activity.BusinessDetailsActivity;
import com.jalrevo.module.work.ui.activity.BvnOtpVerificationActivity;
import com.jalrevo.module.work.ui.activity.DeliverDetailsActivity;
import com.jalrevo.module.work.ui.activity.DeviceTransferActivity;
import com.jalrevo.module.work.ui.activity.SalesAssignActivity;
import com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity;
import com.jalrevo.module.work.ui.activity.TransferPOSActivity;
import com.jalrevo.module.work.ui.activity.VerificationCodeActivity;
import com.jalrevo.module.work.ui.fragment.ApplyPOSListFragment;
import com.jalrevo.module.work.ui.fragment.LeadsFragment;
import com.jalrevo.module.work.ui.fragment.RepairBdFragment;
import com.jalrevo.module.work.ui.fragment.RepairClosedFragment;
import com.jalrevo.module.work.ui.fragment.RepairDispensedFragment;
import com.jalrevo.module.work.ui.fragment.SalesBdFragment;
import com.jalrevo.module.work.ui.fragment.SalesDispensedFragment;
import com.jalrevo.module.work.ui.fragment.SalesUnDispensedFragment;
import com.jalrevo.module.work.ui.fragment.SpecialFeeApplicationFragment;
import com.jalrevo.module.work.ui.fragment.WaitingFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared observer that dispatches to the callback selected by the constructor used
public final class ActivityFragmentObserver implements Observer {
    /**
     * Receiver of every dispatch, typed only as Object; its real type is the one named by the
     * constructor that set kind.
     */
    public final Object target;
    /**
     * Set once per constructor: 0 for the Function1, 1 to 25 for the screens in constructor order;
     * onChanged relies on it matching target's real type.
     */
    public final int kind;

    public ActivityFragmentObserver(AggLoginFragment aggLoginFragment) {
        this.kind = 1;
        this.target = aggLoginFragment;
    }

    public ActivityFragmentObserver(UserSettingsActivity userSettingsActivity) {
        this.kind = 2;
        this.target = userSettingsActivity;
    }

    public ActivityFragmentObserver(UserFragment userFragment) {
        this.kind = 3;
        this.target = userFragment;
    }

    public ActivityFragmentObserver(AddressVerificationActivity addressVerificationActivity) {
        this.kind = 4;
        this.target = addressVerificationActivity;
    }

    public ActivityFragmentObserver(ApplyPOSStep0AddUserActivity applyPOSStep0AddUserActivity) {
        this.kind = 5;
        this.target = applyPOSStep0AddUserActivity;
    }

    public ActivityFragmentObserver(ApplyPOSStep2UserInfoActivity applyPOSStep2UserInfoActivity) {
        this.kind = 6;
        this.target = applyPOSStep2UserInfoActivity;
    }

    public ActivityFragmentObserver(BVNVerificationActivity bVNVerificationActivity) {
        this.kind = 7;
        this.target = bVNVerificationActivity;
    }

    public ActivityFragmentObserver(BusinessDetailsActivity businessDetailsActivity) {
        this.kind = 8;
        this.target = businessDetailsActivity;
    }

    public ActivityFragmentObserver(BvnOtpVerificationActivity bvnOtpVerificationActivity) {
        this.kind = 9;
        this.target = bvnOtpVerificationActivity;
    }

    public ActivityFragmentObserver(DeliverDetailsActivity deliverDetailsActivity) {
        this.kind = 10;
        this.target = deliverDetailsActivity;
    }

    public ActivityFragmentObserver(DeviceTransferActivity deviceTransferActivity) {
        this.kind = 11;
        this.target = deviceTransferActivity;
    }

    public ActivityFragmentObserver(SalesAssignActivity salesAssignActivity) {
        this.kind = 12;
        this.target = salesAssignActivity;
    }

    public ActivityFragmentObserver(TeamVisitBoardActivity teamVisitBoardActivity) {
        this.kind = 13;
        this.target = teamVisitBoardActivity;
    }

    public ActivityFragmentObserver(TransferPOSActivity transferPOSActivity) {
        this.kind = 14;
        this.target = transferPOSActivity;
    }

    public ActivityFragmentObserver(VerificationCodeActivity verificationCodeActivity) {
        this.kind = 15;
        this.target = verificationCodeActivity;
    }

    public ActivityFragmentObserver(ApplyPOSListFragment applyPOSListFragment) {
        this.kind = 16;
        this.target = applyPOSListFragment;
    }

    public ActivityFragmentObserver(LeadsFragment leadsFragment) {
        this.kind = 17;
        this.target = leadsFragment;
    }

    public ActivityFragmentObserver(RepairBdFragment repairBdFragment) {
        this.kind = 18;
        this.target = repairBdFragment;
    }

    public ActivityFragmentObserver(RepairClosedFragment repairClosedFragment) {
        this.kind = 19;
        this.target = repairClosedFragment;
    }

    public ActivityFragmentObserver(RepairDispensedFragment repairDispensedFragment) {
        this.kind = 20;
        this.target = repairDispensedFragment;
    }

    public ActivityFragmentObserver(SalesBdFragment salesBdFragment) {
        this.kind = 21;
        this.target = salesBdFragment;
    }

    public ActivityFragmentObserver(SalesDispensedFragment salesDispensedFragment) {
        this.kind = 22;
        this.target = salesDispensedFragment;
    }

    public ActivityFragmentObserver(SalesUnDispensedFragment salesUnDispensedFragment) {
        this.kind = 23;
        this.target = salesUnDispensedFragment;
    }

    public ActivityFragmentObserver(SpecialFeeApplicationFragment specialFeeApplicationFragment) {
        this.kind = 24;
        this.target = specialFeeApplicationFragment;
    }

    public ActivityFragmentObserver(WaitingFragment waitingFragment) {
        this.kind = 25;
        this.target = waitingFragment;
    }

    /**
     * Any Kotlin one-argument function can be wrapped here; onChanged treats it as a consumer of
     * ResultState values.
     */
    public ActivityFragmentObserver(Function1 function1) {
        this.kind = 0;
        this.target = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0 requires the LiveData to emit ResultState values; each one goes to
            // LiveDataKtxKt.dispatchState together with the stored function.
            case 0:
                LiveDataKtxKt.dispatchState((Function1) this.target, (ResultState) obj);
                return;
            case 1:
                ((AggLoginFragment) this.target).onShowOtpChanged((Boolean) obj);
                return;
            // Like many cases here, this one expects a Boolean; emitting any other type breaks the
            // cast at dispatch time.
            case 2:
                ((UserSettingsActivity) this.target).onBreakSwitchChanged((Boolean) obj);
                return;
            // UserFragment expects a whole UserModel, which is handed to refreshUser as is.
            case 3:
                ((UserFragment) this.target).refreshUser((UserModel) obj);
                return;
            // Kinds 4 and 8 both bind a SalesDetailBean, each on its own activity type.
            case 4:
                ((AddressVerificationActivity) this.target).bindSalesDetail((SalesDetailBean) obj);
                return;
            case 5:
                ((ApplyPOSStep0AddUserActivity) this.target).startCountdown((Boolean) obj);
                return;
            // The cast to List checks only the outer type, not the types of its elements.
            case 6:
                ((ApplyPOSStep2UserInfoActivity) this.target).onMarketList((List) obj);
                return;
            case 7:
                ((BVNVerificationActivity) this.target).onCloseEvent((Boolean) obj);
                return;
            case 8:
                ((BusinessDetailsActivity) this.target).bindSalesDetail((SalesDetailBean) obj);
                return;
            // Unlike the other cases, this one calls a static method and passes the activity as
            // its first argument.
            case 9:
                BvnOtpVerificationActivity.onValidateResult((BvnOtpVerificationActivity) this.target, (ValidateBvnByOtpBean) obj);
                return;
            case 10:
                ((DeliverDetailsActivity) this.target).showInputError((String) obj);
                return;
            // Here the emitted value is itself a ServerException, delivered as data carrying a
            // code and message rather than thrown.
            case 11:
                ((DeviceTransferActivity) this.target).onDeviceCheckError((ServerException) obj);
                return;
            case 12:
                ((SalesAssignActivity) this.target).onAssignFinished((Boolean) obj);
                return;
            case 13:
                ((TeamVisitBoardActivity) this.target).onLoadError((String) obj);
                return;
            case 14:
                ((TransferPOSActivity) this.target).onTransferChanged((Boolean) obj);
                return;
            case 15:
                ((VerificationCodeActivity) this.target).onPhoneCodeSent((Boolean) obj);
                return;
            // Kinds 16 and 24 both call onOrderChanged with a String, each on a different fragment
            // type.
            case 16:
                ((ApplyPOSListFragment) this.target).onOrderChanged((String) obj);
                return;
            case 17:
                ((LeadsFragment) this.target).onLeadNoDeal((String) obj);
                return;
            case 18:
                ((RepairBdFragment) this.target).onRepairChanged((String) obj);
                return;
            case 19:
                ((RepairClosedFragment) this.target).onRepairVisit((String) obj);
                return;
            case 20:
                ((RepairDispensedFragment) this.target).onRepairDistribution((Boolean) obj);
                return;
            // SalesBdFragment receives an Integer; a null value passes the cast and arrives as
            // null.
            case 21:
                ((SalesBdFragment) this.target).onVisitRefresh((Integer) obj);
                return;
            case 22:
                ((SalesDispensedFragment) this.target).onDistribution((Boolean) obj);
                return;
            // Kinds 22 and 23 share the method name onDistribution but go to different fragment
            // classes.
            case 23:
                ((SalesUnDispensedFragment) this.target).onDistribution((Boolean) obj);
                return;
            case 24:
                ((SpecialFeeApplicationFragment) this.target).onOrderChanged((String) obj);
                return;
            // Constructors set only 0 to 25, so the only kind that lands here is 25, the
            // WaitingFragment.
            default:
                ((WaitingFragment) this.target).onWaitingRefresh((Boolean) obj);
                return;
        }
    }
}
