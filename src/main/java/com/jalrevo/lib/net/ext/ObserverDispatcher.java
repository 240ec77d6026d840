/*
 * Routes each value a LiveData emits to one of 25 targets: a plain Kotlin function or one of many
 * activities and fragments. Each constructor overload stores its argument as the target and fixes
 * a kind number for it. onChanged switches on that number, casts the target back to its own type,
 * casts the emitted value to the type that target's handler takes, and calls the handler. The
 * value casts are unchecked, so each dispatcher must observe a LiveData whose values match its
 * kind, or dispatch fails with ClassCastException.
 */
package com.jalrevo.lib.net.ext;

import androidx.lifecycle.Observer;

import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.lib.net.suspend.ResultState;
import com.jalrevo.module.base.api.user.model.UserModel;
import com.jalrevo.module.user.ui.activity.UserProfileActivity;
import com.jalrevo.module.work.model.AgentDetailsBean;
import com.jalrevo.module.work.model.CheckMsgAndOrderBean;
import com.jalrevo.module.work.model.DeviceDetailBean;
import com.jalrevo.module.work.model.QrCodeBean;
import com.jalrevo.module.work.ui.activity.AddressVerificationActivity;
import com.jalrevo.module.work.ui.activity.AgentDetailsActivity;
import com.jalrevo.module.work.ui.activity.ApplyDeliverActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep0AddUserActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep1SelectUserActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep2UserInfoActivity;
import com.jalrevo.module.work.ui.activity.BindPOSCodeActivity;
import com.jalrevo.module.work.ui.activity.BvnOtpVerificationActivity;
import com.jalrevo.module.work.ui.activity.CustomerListActivity;
import com.jalrevo.module.work.ui.activity.DeviceActivity;
import com.jalrevo.module.work.ui.activity.DeviceDetailActivity;
import com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity;
import com.jalrevo.module.work.ui.activity.RecordActivity;
import com.jalrevo.module.work.ui.activity.RepairDetailActivity;
import com.jalrevo.module.work.ui.activity.SalesAssignActivity;
import com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity;
import com.jalrevo.module.work.ui.activity.VerificationCodeActivity;
import com.jalrevo.module.work.ui.fragment.ApplyPOSListFragment;
import com.jalrevo.module.work.ui.fragment.DeliverPOSPageFragment;
import com.jalrevo.module.work.ui.fragment.OnBoardingFragment;
import com.jalrevo.module.work.ui.fragment.RepairBdFragment;
import com.jalrevo.module.work.ui.fragment.SpecialFeeApplicationFragment;
import com.jalrevo.module.work.ui.fragment.WaitingFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so a dispatcher keeps its route and target for its whole life.
 */
public final class ObserverDispatcher implements Observer {
    // Selects which target callback onChanged forwards to
    public final int kind;
    /**
     * Held as Object so one field serves every kind. Kind and target are only set together by the
     * same constructor, so the cast in onChanged always matches the stored object.
     */
    public final Object target;

    /**
     * Kind 0 wraps a plain Kotlin function rather than a screen, and its value goes on as a
     * ResultState to dispatchState.
     */
    public ObserverDispatcher(Function1 function1) {
        this.kind = 0;
        this.target = function1;
    }

    /**
     * Kinds 1 to 18 each tie one activity type to a fixed number. onChanged's case with the same
     * number is the only place that number is read back.
     */
    public ObserverDispatcher(UserProfileActivity userProfileActivity) {
        this.kind = 1;
        this.target = userProfileActivity;
    }

    public ObserverDispatcher(AddressVerificationActivity addressVerificationActivity) {
        this.kind = 2;
        this.target = addressVerificationActivity;
    }

    public ObserverDispatcher(AgentDetailsActivity agentDetailsActivity) {
        this.kind = 3;
        this.target = agentDetailsActivity;
    }

    public ObserverDispatcher(ApplyDeliverActivity applyDeliverActivity) {
        this.kind = 4;
        this.target = applyDeliverActivity;
    }

    public ObserverDispatcher(ApplyPOSStep0AddUserActivity applyPOSStep0AddUserActivity) {
        this.kind = 5;
        this.target = applyPOSStep0AddUserActivity;
    }

    public ObserverDispatcher(ApplyPOSStep1SelectUserActivity applyPOSStep1SelectUserActivity) {
        this.kind = 6;
        this.target = applyPOSStep1SelectUserActivity;
    }

    public ObserverDispatcher(ApplyPOSStep2UserInfoActivity applyPOSStep2UserInfoActivity) {
        this.kind = 7;
        this.target = applyPOSStep2UserInfoActivity;
    }

    public ObserverDispatcher(BindPOSCodeActivity bindPOSCodeActivity) {
        this.kind = 8;
        this.target = bindPOSCodeActivity;
    }

    public ObserverDispatcher(BvnOtpVerificationActivity bvnOtpVerificationActivity) {
        this.kind = 9;
        this.target = bvnOtpVerificationActivity;
    }

    public ObserverDispatcher(CustomerListActivity customerListActivity) {
        this.kind = 10;
        this.target = customerListActivity;
    }

    public ObserverDispatcher(DeviceActivity deviceActivity) {
        this.kind = 11;
        this.target = deviceActivity;
    }

    public ObserverDispatcher(DeviceDetailActivity deviceDetailActivity) {
        this.kind = 12;
        this.target = deviceDetailActivity;
    }

    public ObserverDispatcher(OnBoardingInfoActivity onBoardingInfoActivity) {
        this.kind = 13;
        this.target = onBoardingInfoActivity;
    }

    public ObserverDispatcher(RecordActivity recordActivity) {
        this.kind = 14;
        this.target = recordActivity;
    }

    public ObserverDispatcher(RepairDetailActivity repairDetailActivity) {
        this.kind = 15;
        this.target = repairDetailActivity;
    }

    public ObserverDispatcher(SalesAssignActivity salesAssignActivity) {
        this.kind = 16;
        this.target = salesAssignActivity;
    }

    public ObserverDispatcher(TeamVisitBoardActivity teamVisitBoardActivity) {
        this.kind = 17;
        this.target = teamVisitBoardActivity;
    }

    public ObserverDispatcher(VerificationCodeActivity verificationCodeActivity) {
        this.kind = 18;
        this.target = verificationCodeActivity;
    }

    /**
     * Fragments take kinds 19 to 24, after the activities.
     */
    public ObserverDispatcher(ApplyPOSListFragment applyPOSListFragment) {
        this.kind = 19;
        this.target = applyPOSListFragment;
    }

    public ObserverDispatcher(DeliverPOSPageFragment deliverPOSPageFragment) {
        this.kind = 20;
        this.target = deliverPOSPageFragment;
    }

    public ObserverDispatcher(OnBoardingFragment onBoardingFragment) {
        this.kind = 21;
        this.target = onBoardingFragment;
    }

    public ObserverDispatcher(RepairBdFragment repairBdFragment) {
        this.kind = 22;
        this.target = repairBdFragment;
    }

    public ObserverDispatcher(SpecialFeeApplicationFragment specialFeeApplicationFragment) {
        this.kind = 23;
        this.target = specialFeeApplicationFragment;
    }

    /**
     * Kind 24 has no case label of its own in onChanged and is handled by the default branch.
     */
    public ObserverDispatcher(WaitingFragment waitingFragment) {
        this.kind = 24;
        this.target = waitingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null emission passes through any of these casts unchanged and reaches the handler as
        // null. A value of the wrong class throws ClassCastException here, inside the observer
        // callback.
        switch (this.kind) {
            case 0:
                // The function is not invoked directly here. It and the state go to the static
                // helper dispatchState in the same package.
                LiveDataKtxKt.dispatchState((Function1) this.target, (ResultState) obj);
                return;
            case 1:
                ((UserProfileActivity) this.target).onUserChanged((UserModel) obj);
                return;
            case 2:
                ((AddressVerificationActivity) this.target).showVerificationDialog((Boolean) obj);
                return;
            // The activity is passed both as the receiver and as the first argument of
            // renderAgentDetails.
            case 3:
                ((AgentDetailsActivity) this.target).renderAgentDetails((AgentDetailsActivity) this.target, (AgentDetailsBean) obj);
                return;
            // This kind observes a stream of ServerException values rather than data beans.
            case 4:
                ((ApplyDeliverActivity) this.target).onServerException((ServerException) obj);
                return;
            case 5:
                ((ApplyPOSStep0AddUserActivity) this.target).onCheckMsgAndOrder((CheckMsgAndOrderBean) obj);
                return;
            case 6:
                ((ApplyPOSStep1SelectUserActivity) this.target).onCreateOrderEvent((String) obj);
                return;
            // Raw List casts check only that the value is a List. A wrong element type fails
            // later, where the handler reads the items.
            case 7:
                ((ApplyPOSStep2UserInfoActivity) this.target).onIndustryListLoaded((List) obj);
                return;
            case 8:
                ((BindPOSCodeActivity) this.target).onQrCodeChanged((QrCodeBean) obj);
                return;
            // Unlike the other screen cases, this one calls a static method on
            // BvnOtpVerificationActivity and passes the activity in as an argument.
            case 9:
                BvnOtpVerificationActivity.onApplyOtpError((BvnOtpVerificationActivity) this.target, (ServerException) obj);
                return;
            case 10:
                ((CustomerListActivity) this.target).refreshOnDeploy((String) obj);
                return;
            case 11:
                ((DeviceActivity) this.target).onRefreshRequested((Boolean) obj);
                return;
            case 12:
                ((DeviceDetailActivity) this.target).onDeviceDetailChanged((DeviceDetailBean) obj);
                return;
            case 13:
                ((OnBoardingInfoActivity) this.target).onLv2Succeeded((Boolean) obj);
                return;
            case 14:
                ((RecordActivity) this.target).onTransferRecordChanged((Boolean) obj);
                return;
            case 15:
                ((RepairDetailActivity) this.target).onVisitRefresh((String) obj);
                return;
            case 16:
                ((SalesAssignActivity) this.target).onAssignFinished((Boolean) obj);
                return;
            case 17:
                ((TeamVisitBoardActivity) this.target).forwardTeamVisitList((List) obj);
                return;
            case 18:
                ((VerificationCodeActivity) this.target).onOnBoardingSucceeded((Boolean) obj);
                return;
            case 19:
                ((ApplyPOSListFragment) this.target).onOrderChanged((String) obj);
                return;
            case 20:
                ((DeliverPOSPageFragment) this.target).onEquipmentSucceeded((Boolean) obj);
                return;
            case 21:
                ((OnBoardingFragment) this.target).onBoardingSucceeded((Boolean) obj);
                return;
            case 22:
                ((RepairBdFragment) this.target).onRepairChanged((String) obj);
                return;
            case 23:
                ((SpecialFeeApplicationFragment) this.target).onOrderChanged((String) obj);
                return;
            // Any kind not matched above lands here. The constructors only produce 24 at this
            // point, so the WaitingFragment cast holds.
            default:
                ((WaitingFragment) this.target).showRefuseList((List) obj);
                return;
        }
    }
}
