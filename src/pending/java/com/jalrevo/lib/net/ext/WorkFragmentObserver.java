/*
 * Routes LiveData updates to work-module screens and to a static map fragment. Each constructor
 * stores one receiver in target with a fixed kind, and onChanged switches on that kind. Kind 0
 * hands the raw value to NetFlowKtxKt.getDispatchLaunchNetCallback with the stored Function1, kind
 * 1 moves the map fragment's camera inline, and every other kind calls a static handler on the
 * screen class with the screen as first argument. Each case casts the emitted value to the type
 * its handler takes, so the observed LiveData must emit that type. Kind numbers are local to this
 * class; the same screen can carry a different number in ActivityFragmentObserver.
 */
package com.jalrevo.lib.net.ext;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.base.api.location.model.LocationBean;
import com.jalrevo.module.location.ui.StaticMapFragment;
import com.jalrevo.module.work.model.DeviceListBean;
import com.jalrevo.module.work.model.MarkCascadeBean;
import com.jalrevo.module.work.model.OrderDetailBean;
import com.jalrevo.module.work.ui.activity.AgentActivity;
import com.jalrevo.module.work.ui.activity.ApplyDeliverActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSListActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep0AddUserActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep2UserInfoActivity;
import com.jalrevo.module.work.ui.activity.BVNVerificationActivity;
import com.jalrevo.module.work.ui.activity.DeviceDetailActivity;
import com.jalrevo.module.work.ui.activity.DeviceTransferActivity;
import com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity;
import com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity;
import com.jalrevo.module.work.ui.activity.TransferDetailsActivity;
import com.jalrevo.module.work.ui.activity.TransferPOSActivity;
import com.jalrevo.module.work.ui.fragment.ApplyPOSListFragment;
import com.jalrevo.module.work.ui.fragment.OnBoardingFragment;
import com.jalrevo.module.work.ui.fragment.RepairBdFragment;
import com.jalrevo.module.work.ui.fragment.RepairUnDispensedFragment;
import com.jalrevo.module.work.ui.fragment.SalesBdFragment;
import com.jalrevo.module.work.ui.fragment.SalesClosedFragment;
import com.jalrevo.module.work.ui.fragment.SalesUnDispensedFragment;
import com.jalrevo.module.work.ui.fragment.WaitingFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared observer that dispatches to the callback selected by the constructor used
public final class WorkFragmentObserver implements Observer {
    /**
     * Receiver of every dispatch, typed only as Object; the case chosen by kind casts it back to
     * its real type.
     */
    public final Object target;
    /**
     * 0 for the function, 1 to 21 for the receivers in constructor order; set once and never
     * changed afterwards.
     */
    public final int kind;

    public WorkFragmentObserver(Function1 function1) {
        this.kind = 0;
        this.target = function1;
    }

    /**
     * The only receiver whose update runs inline in onChanged rather than in a handler on its own
     * class.
     */
    public WorkFragmentObserver(StaticMapFragment staticMapFragment) {
        this.kind = 1;
        this.target = staticMapFragment;
    }

    public WorkFragmentObserver(AgentActivity agentActivity) {
        this.kind = 2;
        this.target = agentActivity;
    }

    public WorkFragmentObserver(ApplyDeliverActivity applyDeliverActivity) {
        this.kind = 3;
        this.target = applyDeliverActivity;
    }

    public WorkFragmentObserver(ApplyPOSListActivity applyPOSListActivity) {
        this.kind = 4;
        this.target = applyPOSListActivity;
    }

    public WorkFragmentObserver(ApplyPOSStep0AddUserActivity applyPOSStep0AddUserActivity) {
        this.kind = 5;
        this.target = applyPOSStep0AddUserActivity;
    }

    public WorkFragmentObserver(ApplyPOSStep2UserInfoActivity applyPOSStep2UserInfoActivity) {
        this.kind = 6;
        this.target = applyPOSStep2UserInfoActivity;
    }

    public WorkFragmentObserver(BVNVerificationActivity bVNVerificationActivity) {
        this.kind = 7;
        this.target = bVNVerificationActivity;
    }

    public WorkFragmentObserver(DeviceDetailActivity deviceDetailActivity) {
        this.kind = 8;
        this.target = deviceDetailActivity;
    }

    public WorkFragmentObserver(DeviceTransferActivity deviceTransferActivity) {
        this.kind = 9;
        this.target = deviceTransferActivity;
    }

    public WorkFragmentObserver(OnBoardingInfoActivity onBoardingInfoActivity) {
        this.kind = 10;
        this.target = onBoardingInfoActivity;
    }

    public WorkFragmentObserver(TeamVisitBoardActivity teamVisitBoardActivity) {
        this.kind = 11;
        this.target = teamVisitBoardActivity;
    }

    public WorkFragmentObserver(TransferDetailsActivity transferDetailsActivity) {
        this.kind = 12;
        this.target = transferDetailsActivity;
    }

    public WorkFragmentObserver(TransferPOSActivity transferPOSActivity) {
        this.kind = 13;
        this.target = transferPOSActivity;
    }

    public WorkFragmentObserver(ApplyPOSListFragment applyPOSListFragment) {
        this.kind = 14;
        this.target = applyPOSListFragment;
    }

    public WorkFragmentObserver(OnBoardingFragment onBoardingFragment) {
        this.kind = 15;
        this.target = onBoardingFragment;
    }

    public WorkFragmentObserver(RepairBdFragment repairBdFragment) {
        this.kind = 16;
        this.target = repairBdFragment;
    }

    public WorkFragmentObserver(RepairUnDispensedFragment repairUnDispensedFragment) {
        this.kind = 17;
        this.target = repairUnDispensedFragment;
    }

    public WorkFragmentObserver(SalesBdFragment salesBdFragment) {
        this.kind = 18;
        this.target = salesBdFragment;
    }

    public WorkFragmentObserver(SalesClosedFragment salesClosedFragment) {
        this.kind = 19;
        this.target = salesClosedFragment;
    }

    public WorkFragmentObserver(SalesUnDispensedFragment salesUnDispensedFragment) {
        this.kind = 20;
        this.target = salesUnDispensedFragment;
    }

    public WorkFragmentObserver(WaitingFragment waitingFragment) {
        this.kind = 21;
        this.target = waitingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // No cast is applied to obj, so whatever the LiveData emits goes straight to the
                // helper together with the stored function.
                NetFlowKtxKt.getDispatchLaunchNetCallback((Function1) this.target, obj);
                return;
            case 1: {
                // Remember the new position and center the map on it
                StaticMapFragment fragment = (StaticMapFragment) this.target;
                // The value must be a LocationBean; its lat and lng build the new LatLng.
                LocationBean bean = (LocationBean) obj;
                // The position is saved on the fragment before the null check, so it is recorded
                // even while no GoogleMap is attached.
                LatLng latLng = fragment.latLng = new LatLng(bean.getLat(), bean.getLng());
                GoogleMap map = fragment.googleMap;
                // With a map present, the camera jumps without animation; a bean at lat 6.5, lng
                // 3.4 centres the map on (6.5, 3.4) at fragment.zoom.
                if (map != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, fragment.zoom));
                }
                return;
            }
            // From here on, each case calls a static handler, passing the target first and the
            // value cast to the type that handler takes.
            case 2:
                AgentActivity.initData$lambda3((AgentActivity) this.target, (Boolean) obj);
                return;
            // Kinds 3 and 4 both take a List, and that cast does not check the element types.
            case 3:
                ApplyDeliverActivity.onRequest$lambda3((ApplyDeliverActivity) this.target, (List) obj);
                return;
            case 4:
                ApplyPOSListActivity.getRemoteData$lambda2((ApplyPOSListActivity) this.target, (List) obj);
                return;
            case 5:
                ApplyPOSStep0AddUserActivity.observeRequest$lambda0((ApplyPOSStep0AddUserActivity) this.target, (String) obj);
                return;
            case 6:
                ApplyPOSStep2UserInfoActivity.observeRequest$lambda2((ApplyPOSStep2UserInfoActivity) this.target, (String) obj);
                return;
            case 7:
                BVNVerificationActivity.initData$lambda2((BVNVerificationActivity) this.target, (Boolean) obj);
                return;
            case 8:
                DeviceDetailActivity.initData$lambda11((DeviceDetailActivity) this.target, (Boolean) obj);
                return;
            // DeviceTransferActivity receives a DeviceListBean here, while kind 11 of
            // ActivityFragmentObserver hands it a ServerException.
            case 9:
                DeviceTransferActivity.checkDevice$lambda3((DeviceTransferActivity) this.target, (DeviceListBean) obj);
                return;
            // The emitted value is itself a ServerException, passed along as data rather than
            // thrown.
            case 10:
                OnBoardingInfoActivity.onRequest$lambda1((OnBoardingInfoActivity) this.target, (ServerException) obj);
                return;
            case 11:
                TeamVisitBoardActivity.initUpdate$lambda2((TeamVisitBoardActivity) this.target, (String) obj);
                return;
            case 12:
                TransferDetailsActivity.initData$lambda1((TransferDetailsActivity) this.target, (OrderDetailBean) obj);
                return;
            case 13:
                TransferPOSActivity.initData$lambda2((TransferPOSActivity) this.target, (Boolean) obj);
                return;
            // ApplyPOSListFragment receives a MarkCascadeBean here but a String in
            // ActivityFragmentObserver.
            case 14:
                ApplyPOSListFragment.initData$lambda3((ApplyPOSListFragment) this.target, (MarkCascadeBean) obj);
                return;
            case 15:
                OnBoardingFragment.initData$lambda2((OnBoardingFragment) this.target, (String) obj);
                return;
            case 16:
                RepairBdFragment.onVisibleCreate$lambda0((RepairBdFragment) this.target, (String) obj);
                return;
            case 17:
                RepairUnDispensedFragment.initData$lambda2((RepairUnDispensedFragment) this.target, (Boolean) obj);
                return;
            case 18:
                SalesBdFragment.initData$lambda1((SalesBdFragment) this.target, (Boolean) obj);
                return;
            // SalesClosedFragment takes an Integer; a null value passes the cast and arrives as
            // null.
            case 19:
                SalesClosedFragment.initData$lambda2((SalesClosedFragment) this.target, (Integer) obj);
                return;
            case 20:
                SalesUnDispensedFragment.initData$lambda1((SalesUnDispensedFragment) this.target, (Boolean) obj);
                return;
            // Constructors set only 0 to 21, so only kind 21, the WaitingFragment, lands in this
            // branch.
            default:
                WaitingFragment.initData$lambda1((WaitingFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
