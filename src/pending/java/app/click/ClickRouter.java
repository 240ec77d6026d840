package app.click;

/**
 * One click listener class serving many screens: the constructor overload fixes kind, and onClick
 * casts target back to the type that kind was paired with. This keeps each binding to a single
 * small object instead of a class per screen.
 */
public final class ClickRouter implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Held as Object so one field serves every overload; only the constructor that set kind
     * decides which cast in onClick is valid.
     */
    public final java.lang.Object target;

    /**
     * Each constructor pairs exactly one target type with one kind number. Adding a target means a
     * new constructor with an unused number plus a matching case in onClick, or the click reaches
     * the wrong handler.
     */
    public ClickRouter(com.jalrevo.lib.scanplus.ScanPlusActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.lib.ui.form.PpFormHorizontal target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.lib.ui.form.PpFormVertical target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.lib.webview.container.PPWebActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.lib.webview.container.dialog.MoreMenuDialog target) {
        this.kind = 4;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding target) {
        this.kind = 5;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.base.widget.SendCode target) {
        this.kind = 6;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.base.widget.dialog.ChoiceItemDialog target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.base.widget.dialog.screen.ScreenCommonlyFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.base.widget.dialog.screen.ScreenDialog target) {
        this.kind = 9;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.base.widget.selectionpopup.SelectionPopupWindow target) {
        this.kind = 10;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.location.ui.MapActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.login.ui.AboveActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.login.ui.AggLoginFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.login.ui.LoginActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.login.ui.LoginFragment target) {
        this.kind = 15;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.login.ui.SignUpResultActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.user.ui.activity.AboutActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.AgentActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.BusinessDetailsActivity target) {
        this.kind = 19;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.CustomerListActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.DeliverDetailsActivity target) {
        this.kind = 21;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.DeployCustomerActivity target) {
        this.kind = 22;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.DeviceActivity target) {
        this.kind = 23;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.DeviceTransferActivity target) {
        this.kind = 24;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity target) {
        this.kind = 25;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.TransferDetailsActivity target) {
        this.kind = 26;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.activity.TransferPOSActivity target) {
        this.kind = 27;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.dialog.CreateOrderDialog target) {
        this.kind = 28;
        this.target = target;
    }

    public ClickRouter(com.jalrevo.module.work.ui.dialog.DeploymentDialog target) {
        this.kind = 29;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Every case ends in return, so exactly one handler runs per click and there is no
        // fall-through.
        switch (kind) {
            case 0:
                com.jalrevo.lib.scanplus.ScanPlusActivity.onCloseClick((com.jalrevo.lib.scanplus.ScanPlusActivity) target, view);
                return;
            case 1:
                com.jalrevo.lib.ui.form.PpFormHorizontal.clearInput((com.jalrevo.lib.ui.form.PpFormHorizontal) target, view);
                return;
            case 2:
                com.jalrevo.lib.ui.form.PpFormVertical.clearInput((com.jalrevo.lib.ui.form.PpFormVertical) target, view);
                return;
            case 3:
                com.jalrevo.lib.webview.container.PPWebActivity.onCloseClick((com.jalrevo.lib.webview.container.PPWebActivity) target, view);
                return;
            case 4:
                com.jalrevo.lib.webview.container.dialog.MoreMenuDialog.onRefreshClick((com.jalrevo.lib.webview.container.dialog.MoreMenuDialog) target, view);
                return;
            case 5:
                // This case works on the binding's fields directly rather than calling a static
                // handler: a click empties the mobile input field.
                com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding vb = (com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding) target;
                vb.mobileEdt.setText("");
                return;
            case 6:
                com.jalrevo.module.base.widget.SendCode sc = (com.jalrevo.module.base.widget.SendCode) target;
                // The listener field may be unset, so the click does nothing until one is
                // assigned.
                com.jalrevo.module.base.widget.SendCode.OnSendCodeListener listener = sc.clickListener;
                if (listener != null) {
                    listener.OnCodeClickListener();
                }
                return;
            case 7:
                com.jalrevo.module.base.widget.dialog.ChoiceItemDialog.dismissOnCloseClick((com.jalrevo.module.base.widget.dialog.ChoiceItemDialog) target, view);
                return;
            case 8:
                com.jalrevo.module.base.widget.dialog.screen.ScreenCommonlyFragment.onRejectClick((com.jalrevo.module.base.widget.dialog.screen.ScreenCommonlyFragment) target, view);
                return;
            case 9:
                com.jalrevo.module.base.widget.dialog.screen.ScreenDialog.onCloseClick((com.jalrevo.module.base.widget.dialog.screen.ScreenDialog) target, view);
                return;
            case 10:
                com.jalrevo.module.base.widget.selectionpopup.SelectionPopupWindow.onDismissClick((com.jalrevo.module.base.widget.selectionpopup.SelectionPopupWindow) target, view);
                return;
            case 11:
                com.jalrevo.module.location.ui.MapActivity.onConfirmDialogClick((com.jalrevo.module.location.ui.MapActivity) target, view);
                return;
            case 12:
                com.jalrevo.module.login.ui.AboveActivity.openLogin((com.jalrevo.module.login.ui.AboveActivity) target, view);
                return;
            case 13:
                com.jalrevo.module.login.ui.AggLoginFragment.openSignUpPage((com.jalrevo.module.login.ui.AggLoginFragment) target, view);
                return;
            case 14:
                com.jalrevo.module.login.ui.LoginActivity.onBdTabClick((com.jalrevo.module.login.ui.LoginActivity) target, view);
                return;
            case 15:
                com.jalrevo.module.login.ui.LoginFragment.onSwitchClick((com.jalrevo.module.login.ui.LoginFragment) target, view);
                return;
            case 16:
                com.jalrevo.module.login.ui.SignUpResultActivity.onConfirmClick((com.jalrevo.module.login.ui.SignUpResultActivity) target, view);
                return;
            case 17:
                com.jalrevo.module.user.ui.activity.AboutActivity.onStoreClick((com.jalrevo.module.user.ui.activity.AboutActivity) target, view);
                return;
            case 18:
                com.jalrevo.module.work.ui.activity.AgentActivity.clearUserFilter((com.jalrevo.module.work.ui.activity.AgentActivity) target, view);
                return;
            case 19:
                com.jalrevo.module.work.ui.activity.BusinessDetailsActivity.onButtonClicked((com.jalrevo.module.work.ui.activity.BusinessDetailsActivity) target, view);
                return;
            case 20:
                com.jalrevo.module.work.ui.activity.CustomerListActivity.openCreateRecordPage((com.jalrevo.module.work.ui.activity.CustomerListActivity) target, view);
                return;
            case 21:
                com.jalrevo.module.work.ui.activity.DeliverDetailsActivity.showInputDialog((com.jalrevo.module.work.ui.activity.DeliverDetailsActivity) target, view);
                return;
            case 22:
                com.jalrevo.module.work.ui.activity.DeployCustomerActivity.openLeadList((com.jalrevo.module.work.ui.activity.DeployCustomerActivity) target, view);
                return;
            case 23:
                com.jalrevo.module.work.ui.activity.DeviceActivity.showSalesUserNumberDialog((com.jalrevo.module.work.ui.activity.DeviceActivity) target, view);
                return;
            case 24:
                com.jalrevo.module.work.ui.activity.DeviceTransferActivity.onSubmitClick((com.jalrevo.module.work.ui.activity.DeviceTransferActivity) target, view);
                return;
            case 25:
                com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity.onBirthClicked((com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity) target, view);
                return;
            case 26:
                com.jalrevo.module.work.ui.activity.TransferDetailsActivity.onAcceptClick((com.jalrevo.module.work.ui.activity.TransferDetailsActivity) target, view);
                return;
            case 27:
                com.jalrevo.module.work.ui.activity.TransferPOSActivity.showSelectDialog((com.jalrevo.module.work.ui.activity.TransferPOSActivity) target, view);
                return;
            case 28:
                com.jalrevo.module.work.ui.dialog.CreateOrderDialog.onRepairOrderClick((com.jalrevo.module.work.ui.dialog.CreateOrderDialog) target, view);
                return;
            // Kind 29 lands here as the catch-all. A kind outside 0 to 29 would also reach this
            // branch and fail the cast unless target is a DeploymentDialog.
            default:
                com.jalrevo.module.work.ui.dialog.DeploymentDialog.onSelectClick((com.jalrevo.module.work.ui.dialog.DeploymentDialog) target, view);
                return;
        }
    }
}
