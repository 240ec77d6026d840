/*
 * Serves as one shared click listener for many screens and dialogs. Each constructor stores a
 * target and a kind number chosen by the target's type, and onClick switches on that number, casts
 * the target back and calls the matching handler with the clicked view. Both fields are final and
 * set only in constructors, which keep each kind paired with the type its case casts to. Kinds run
 * from 0 to 29, and 29 is served by the default branch. Most cases forward to one method on the
 * target, while kinds 0 and 1 carry their own logic inline.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.form.PpPhoneEditText;
import com.jalrevo.lib.webview.container.PPWebActivity;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.base.widget.dialog.RegionDialog;
import com.jalrevo.module.base.widget.dialog.XAlertDialog;
import com.jalrevo.module.base.widget.dialog.XCustomDialog;
import com.jalrevo.module.base.widget.dialog.screen.ScreenMonthFragment;
import com.jalrevo.module.location.ui.MapActivity;
import com.jalrevo.module.login.ui.AboveActivity;
import com.jalrevo.module.login.ui.AreaDialog;
import com.jalrevo.module.login.ui.LoginFragment;
import com.jalrevo.module.user.ui.fragment.UserFragment;
import com.jalrevo.module.work.databinding.ModuleWorkDialogInputBinding;
import com.jalrevo.module.work.ui.activity.DeviceActivity;
import com.jalrevo.module.work.ui.activity.DeviceDetailActivity;
import com.jalrevo.module.work.ui.activity.DeviceTransferActivity;
import com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity;
import com.jalrevo.module.work.ui.activity.RepairDetailActivity;
import com.jalrevo.module.work.ui.activity.SalesAssignActivity;
import com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity;
import com.jalrevo.module.work.ui.activity.TransferDetailsActivity;
import com.jalrevo.module.work.ui.activity.TransferPOSActivity;
import com.jalrevo.module.work.ui.dialog.AddressVerificationDialog;
import com.jalrevo.module.work.ui.dialog.CreateOrderDialog;
import com.jalrevo.module.work.ui.dialog.InputDialog;
import com.jalrevo.module.work.ui.dialog.OtherFilterDialog;
import com.jalrevo.module.work.ui.dialog.TransferDeviceDialog;
import com.jalrevo.module.work.ui.fragment.DeliverPOSPageFragment;
import com.jalrevo.module.work.ui.fragment.RepairBdFragment;

import kotlin.jvm.functions.Function1;

public final class ClickBlockListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick; the constructors assign each value from 0 to 29 to exactly
     * one target type.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every kind; its real type is fixed by the constructor
     * that set kind.
     */
    public final Object target;

    // kind selects the handler that receives the click for target
    @Override
    public final void onClick(View it) {
        // Each case returns right after its handler, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                {
                    // Runs the dialog's negativeListener if set and then dismisses, so dismissal
                    // happens even when no listener is set.
                    ConfirmDialog dialog = (ConfirmDialog) this.target;
                    View.OnClickListener listener = dialog.negativeListener;
                    if (listener != null) {
                        listener.onClick(it);
                    }
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    PpPhoneEditText phoneEditText = (PpPhoneEditText) this.target;
                    // Clears the input and resets the assist text color. It shows the assist
                    // text (bottomText) again, or hides the assist view (bottomMessage) when it
                    // is empty.
                    phoneEditText.editText.getText().clear();
                    phoneEditText.bottomMessage.setTextColor(phoneEditText.getResources().getColor(R.color.ppColorTextAssist));
                    // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                    // assist view.
                    if (!TextUtils.isEmpty(phoneEditText.bottomText)) {
                        phoneEditText.bottomMessage.setText(phoneEditText.bottomText);
                    } else {
                        phoneEditText.bottomMessage.setVisibility(View.GONE);
                    }
                    return;
                }
            case 2:
                ((PPWebActivity) this.target).onMenuClick(it);
                return;
            // Invokes the Kotlin function with the view as its argument; whatever it returns is
            // discarded.
            case 3:
                ((Function1) this.target).invoke(it);
                return;
            // Unlike most cases, this calls a static method and passes the stored Context along
            // with the view.
            case 4:
                XTitleBar.onBackClick((Context) this.target, it);
                return;
            case 5:
                ((RegionDialog) this.target).onConfirmClick(it);
                return;
            case 6:
                ((XAlertDialog) this.target).handlePositiveClick(it);
                return;
            case 7:
                ((XCustomDialog) this.target).onCloseClick(it);
                return;
            case 8:
                ((ScreenMonthFragment) this.target).onConfirmClick(it);
                return;
            // handleResult takes no argument, so the clicked view is not passed on.
            case 9:
                ((MapActivity) this.target).handleResult();
                return;
            case 10:
                ((AboveActivity) this.target).onSignUpClick(it);
                return;
            case 11:
                ((AreaDialog) this.target).onCloseClick(it);
                return;
            case 12:
                ((LoginFragment) this.target).onSignUpClick(it);
                return;
            case 13:
                ((UserFragment) this.target).onSettingsClick(it);
                return;
            case 14:
                ((DeviceActivity) this.target).onTimeClick(it);
                return;
            case 15:
                ((DeviceDetailActivity) this.target).onTransferClick(it);
                return;
            case 16:
                ((DeviceTransferActivity) this.target).onScanClick(it);
                return;
            case 17:
                ((OnBoardingInfoActivity) this.target).onGenderClick(it);
                return;
            case 18:
                ((RepairDetailActivity) this.target).onCreateOrderClick(it);
                return;
            case 19:
                ((SalesAssignActivity) this.target).onBdTabClick(it);
                return;
            case 20:
                ((TeamVisitBoardActivity) this.target).onDatePickClick(it);
                return;
            case 21:
                ((TransferDetailsActivity) this.target).onRejectClick(it);
                return;
            case 22:
                ((TransferPOSActivity) this.target).onScanPosClick(it);
                return;
            case 23:
                ((AddressVerificationDialog) this.target).onCompletedClick(it);
                return;
            case 24:
                ((CreateOrderDialog) this.target).onReturnOrderClick(it);
                return;
            // The target here is a view binding rather than a dialog, and the static handler
            // receives it together with the view.
            case 25:
                InputDialog.onClearClick((ModuleWorkDialogInputBinding) this.target, it);
                return;
            // A static handler that takes the dialog instance and the view.
            case 26:
                OtherFilterDialog.closeDialog((OtherFilterDialog) this.target, it);
                return;
            case 27:
                ((TransferDeviceDialog) this.target).onConfirmClick(it);
                return;
            case 28:
                ((DeliverPOSPageFragment) this.target).onApplyClick(it);
                return;
            // Reached by kind 29, the only value left once 0 to 28 have their own cases, because
            // the constructors assign nothing else.
            default:
                ((RepairBdFragment) this.target).onSalesTimeClick(it);
                return;
        }
    }

    /**
     * Java chooses the overload by the argument's static type, so an argument that matches a more
     * specific constructor gets that constructor's kind. Only a reference that fits none of the
     * other constructors, such as one typed as plain Context, lands here on kind 4.
     */
    public ClickBlockListener(Context context) {
        this.kind = 4;
        this.target = context;
    }

    public ClickBlockListener(PpPhoneEditText ppPhoneEditText) {
        this.kind = 1;
        this.target = ppPhoneEditText;
    }

    public ClickBlockListener(PPWebActivity pPWebActivity) {
        this.kind = 2;
        this.target = pPWebActivity;
    }

    public ClickBlockListener(RegionDialog regionDialog) {
        this.kind = 5;
        this.target = regionDialog;
    }

    public ClickBlockListener(XAlertDialog xAlertDialog) {
        this.kind = 6;
        this.target = xAlertDialog;
    }

    public ClickBlockListener(XCustomDialog xCustomDialog) {
        this.kind = 7;
        this.target = xCustomDialog;
    }

    public ClickBlockListener(ScreenMonthFragment screenMonthFragment) {
        this.kind = 8;
        this.target = screenMonthFragment;
    }

    public ClickBlockListener(MapActivity mapActivity) {
        this.kind = 9;
        this.target = mapActivity;
    }

    public ClickBlockListener(AboveActivity aboveActivity) {
        this.kind = 10;
        this.target = aboveActivity;
    }

    public ClickBlockListener(AreaDialog areaDialog) {
        this.kind = 11;
        this.target = areaDialog;
    }

    public ClickBlockListener(LoginFragment loginFragment) {
        this.kind = 12;
        this.target = loginFragment;
    }

    public ClickBlockListener(UserFragment userFragment) {
        this.kind = 13;
        this.target = userFragment;
    }

    /**
     * Kind numbers follow the switch, not declaration order; this overload sits among the others
     * but holds kind 25.
     */
    public ClickBlockListener(ModuleWorkDialogInputBinding moduleWorkDialogInputBinding) {
        this.kind = 25;
        this.target = moduleWorkDialogInputBinding;
    }

    public ClickBlockListener(DeviceActivity deviceActivity) {
        this.kind = 14;
        this.target = deviceActivity;
    }

    public ClickBlockListener(DeviceDetailActivity deviceDetailActivity) {
        this.kind = 15;
        this.target = deviceDetailActivity;
    }

    public ClickBlockListener(DeviceTransferActivity deviceTransferActivity) {
        this.kind = 16;
        this.target = deviceTransferActivity;
    }

    public ClickBlockListener(OnBoardingInfoActivity onBoardingInfoActivity) {
        this.kind = 17;
        this.target = onBoardingInfoActivity;
    }

    public ClickBlockListener(RepairDetailActivity repairDetailActivity) {
        this.kind = 18;
        this.target = repairDetailActivity;
    }

    public ClickBlockListener(SalesAssignActivity salesAssignActivity) {
        this.kind = 19;
        this.target = salesAssignActivity;
    }

    public ClickBlockListener(TeamVisitBoardActivity teamVisitBoardActivity) {
        this.kind = 20;
        this.target = teamVisitBoardActivity;
    }

    public ClickBlockListener(TransferDetailsActivity transferDetailsActivity) {
        this.kind = 21;
        this.target = transferDetailsActivity;
    }

    public ClickBlockListener(TransferPOSActivity transferPOSActivity) {
        this.kind = 22;
        this.target = transferPOSActivity;
    }

    public ClickBlockListener(AddressVerificationDialog addressVerificationDialog) {
        this.kind = 23;
        this.target = addressVerificationDialog;
    }

    public ClickBlockListener(CreateOrderDialog createOrderDialog) {
        this.kind = 24;
        this.target = createOrderDialog;
    }

    public ClickBlockListener(OtherFilterDialog otherFilterDialog) {
        this.kind = 26;
        this.target = otherFilterDialog;
    }

    public ClickBlockListener(TransferDeviceDialog transferDeviceDialog) {
        this.kind = 27;
        this.target = transferDeviceDialog;
    }

    public ClickBlockListener(DeliverPOSPageFragment deliverPOSPageFragment) {
        this.kind = 28;
        this.target = deliverPOSPageFragment;
    }

    /**
     * Kind 29 has no case of its own and is served by the default branch.
     */
    public ClickBlockListener(RepairBdFragment repairBdFragment) {
        this.kind = 29;
        this.target = repairBdFragment;
    }

    /**
     * Kind 0 matches ButtonClickListener's non-zero kinds: it runs the negative listener and then
     * dismisses.
     */
    public ClickBlockListener(ConfirmDialog confirmDialog) {
        this.kind = 0;
        this.target = confirmDialog;
    }

    /**
     * Function1 is used as a raw type here, so invoke takes the view as a plain Object.
     */
    public ClickBlockListener(Function1 function1) {
        this.kind = 3;
        this.target = function1;
    }
}
