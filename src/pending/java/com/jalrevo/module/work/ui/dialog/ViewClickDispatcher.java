/*
 * Lets fourteen dialogs, fragments and search views share one View.OnClickListener class. Each
 * constructor takes one target class and stores a fixed type code from 0 to 13 beside the target.
 * onClick switches on that code, casts target back to the matching class and calls a static method
 * of that class with the target and the clicked view. Since type is assigned only in the
 * constructors, each case's cast always matches the target's class.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

import com.jalrevo.module.work.ui.fragment.OnBoardingFragment;
import com.jalrevo.module.work.ui.fragment.RepairDispensedFragment;
import com.jalrevo.module.work.ui.fragment.RepairUnDispensedFragment;
import com.jalrevo.module.work.ui.fragment.SalesBdFragment;
import com.jalrevo.module.work.ui.fragment.SalesUnDispensedFragment;
import com.jalrevo.module.work.ui.fragment.WorkFragment;
import com.swmansion.rnscreens.CustomSearchView;
import com.swmansion.rnscreens.SearchBarView;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Identifies the kind of target, set by the constructor used
    public final int type;
    /**
     * Kept as Object so every target class fits one field; onClick uses type to restore the
     * concrete class before calling into it.
     */
    public final Object target;

    /**
     * Codes 0 to 5 go to classes of this package, 6 to 11 to the imported fragments, and 12 and 13
     * to the search views.
     */
    public ViewClickDispatcher(AddressVerificationDialog target) {
        type = 0;
        this.target = target;
    }

    public ViewClickDispatcher(CreateOrderDialog target) {
        type = 1;
        this.target = target;
    }

    public ViewClickDispatcher(DeploymentDialog target) {
        type = 2;
        this.target = target;
    }

    public ViewClickDispatcher(OtherFilterDialog target) {
        type = 3;
        this.target = target;
    }

    public ViewClickDispatcher(TransferDeviceDialog target) {
        type = 4;
        this.target = target;
    }

    public ViewClickDispatcher(TransferPOSDialog target) {
        type = 5;
        this.target = target;
    }

    /**
     * Fragment targets start at 6; for example, new ViewClickDispatcher(workFragment) stores 11,
     * and its clicks reach WorkFragment.onViewClick.
     */
    public ViewClickDispatcher(OnBoardingFragment target) {
        type = 6;
        this.target = target;
    }

    public ViewClickDispatcher(RepairDispensedFragment target) {
        type = 7;
        this.target = target;
    }

    public ViewClickDispatcher(RepairUnDispensedFragment target) {
        type = 8;
        this.target = target;
    }

    public ViewClickDispatcher(SalesBdFragment target) {
        type = 9;
        this.target = target;
    }

    public ViewClickDispatcher(SalesUnDispensedFragment target) {
        type = 10;
        this.target = target;
    }

    public ViewClickDispatcher(WorkFragment target) {
        type = 11;
        this.target = target;
    }

    /**
     * Targets 12 and 13 are classes from the imported com.swmansion.rnscreens package.
     */
    public ViewClickDispatcher(CustomSearchView target) {
        type = 12;
        this.target = target;
    }

    public ViewClickDispatcher(SearchBarView target) {
        type = 13;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        // Each case passes the target as the first argument of a static method, because the
        // handlers are static and need the instance passed explicitly.
        switch (type) {
            case 0:
                AddressVerificationDialog.onViewClick((AddressVerificationDialog) target, view);
                return;
            case 1:
                CreateOrderDialog.onViewClick((CreateOrderDialog) target, view);
                return;
            case 2:
                DeploymentDialog.onViewClick((DeploymentDialog) target, view);
                return;
            case 3:
                OtherFilterDialog.onViewClick((OtherFilterDialog) target, view);
                return;
            case 4:
                TransferDeviceDialog.onViewClick((TransferDeviceDialog) target, view);
                return;
            case 5:
                TransferPOSDialog.onViewClick((TransferPOSDialog) target, view);
                return;
            case 6:
                OnBoardingFragment.onViewClick((OnBoardingFragment) target, view);
                return;
            case 7:
                RepairDispensedFragment.onViewClick((RepairDispensedFragment) target, view);
                return;
            case 8:
                RepairUnDispensedFragment.onViewClick((RepairUnDispensedFragment) target, view);
                return;
            case 9:
                SalesBdFragment.onViewClick((SalesBdFragment) target, view);
                return;
            case 10:
                SalesUnDispensedFragment.onViewClick((SalesUnDispensedFragment) target, view);
                return;
            case 11:
                WorkFragment.onViewClick((WorkFragment) target, view);
                return;
            // For the search views the static method is b, with the same target-then-view
            // arguments as the other cases.
            case 12:
                CustomSearchView.b((CustomSearchView) target, view);
                return;
            // Only the SearchBarView constructor sets 13, so the default case handles it.
            default:
                SearchBarView.b((SearchBarView) target, view);
                return;
        }
    }
}
