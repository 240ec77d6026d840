/*
 * Routes clicks from one shared listener type to a screen, dialog, widget or binding chosen at
 * construction. Each constructor overload stores its target and a kind code from 0 to 28. onClick
 * switches on that code, casts target back to the matching type and calls one handler. Because
 * both fields are final and set together, the cast in each case matches the type the overload
 * accepted.
 */
package app.click;

public final class ClickRouter implements android.view.View.OnClickListener {
    /**
     * Selects the switch branch in onClick; each constructor writes a distinct value, so it always
     * agrees with the runtime type of target.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every overload; the listener keeps a strong reference to
     * the target for as long as the listener itself is reachable.
     */
    public final java.lang.Object target;

    /**
     * Each overload fixes kind to the position of its parameter type; adding a target type needs a
     * new overload, an unused code and a matching case in onClick.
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

    /**
     * This overload takes code 28, and codes run without gaps from 0, so a further target type
     * would take 29.
     */
    public ClickRouter(com.jalrevo.module.work.ui.dialog.CreateOrderDialog target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Constructors do not check target for null; a null target passes every cast, then fails with
     * NullPointerException in the cases that call a method on it or read its fields.
     */
    @Override
    public final void onClick(android.view.View view) {
        // Example: new ClickRouter(aboutActivity) stores kind 17, so a click reaches case 17 and
        // calls onStoreClick with the clicked view.
        switch (kind) {
            // Every case returns right after its single action, so no branch falls through into
            // the next.
            case 0:
                ((com.jalrevo.lib.scanplus.ScanPlusActivity) target).onCloseClick(view);
                return;
            case 1:
                // The form widgets expose clearInput as a static method taking the widget, so the
                // target is passed as an argument rather than used as the receiver.
                com.jalrevo.lib.ui.form.PpFormHorizontal.clearInput((com.jalrevo.lib.ui.form.PpFormHorizontal) target, view);
                return;
            case 2:
                com.jalrevo.lib.ui.form.PpFormVertical.clearInput((com.jalrevo.lib.ui.form.PpFormVertical) target, view);
                return;
            // PPWebActivity and ScanPlusActivity both have an onCloseClick method, but they are
            // different types, so they need separate codes 0 and 3 and separate casts.
            case 3:
                ((com.jalrevo.lib.webview.container.PPWebActivity) target).onCloseClick(view);
                return;
            case 4:
                ((com.jalrevo.lib.webview.container.dialog.MoreMenuDialog) target).onRefreshClick(view);
                return;
            case 5:
                // For the binding, the click is handled right here: the text of its mobileEdt
                // field is replaced with an empty string.
                com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding vb = (com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding) target;
                vb.mobileEdt.setText("");
                return;
            case 6:
                com.jalrevo.module.base.widget.SendCode sc = (com.jalrevo.module.base.widget.SendCode) target;
                // The listener is read at click time, so one set after this router was created is
                // still used; when none is set the click does nothing.
                com.jalrevo.module.base.widget.SendCode.OnSendCodeListener listener = sc.clickListener;
                if (listener != null) {
                    // Unlike most other cases, the clicked view is not passed on to the handler.
                    listener.OnCodeClickListener();
                }
                return;
            case 7:
                ((com.jalrevo.module.base.widget.dialog.ChoiceItemDialog) target).dismissOnCloseClick(view);
                return;
            case 8:
                ((com.jalrevo.module.base.widget.dialog.screen.ScreenCommonlyFragment) target).onRejectClick(view);
                return;
            case 9:
                ((com.jalrevo.module.base.widget.dialog.screen.ScreenDialog) target).onCloseClick(view);
                return;
            case 10:
                ((com.jalrevo.module.base.widget.selectionpopup.SelectionPopupWindow) target).onDismissClick(view);
                return;
            case 11:
                ((com.jalrevo.module.location.ui.MapActivity) target).onConfirmDialogClick(view);
                return;
            case 12:
                ((com.jalrevo.module.login.ui.AboveActivity) target).openLogin(view);
                return;
            case 13:
                ((com.jalrevo.module.login.ui.AggLoginFragment) target).openSignUp(view);
                return;
            case 14:
                ((com.jalrevo.module.login.ui.LoginActivity) target).onBdTabClick(view);
                return;
            case 15:
                ((com.jalrevo.module.login.ui.LoginFragment) target).onSwitchClick(view);
                return;
            case 16:
                ((com.jalrevo.module.login.ui.SignUpResultActivity) target).onConfirmClick(view);
                return;
            case 17:
                ((com.jalrevo.module.user.ui.activity.AboutActivity) target).onStoreClick(view);
                return;
            case 18:
                ((com.jalrevo.module.work.ui.activity.AgentActivity) target).clearUserFilter(view);
                return;
            case 19:
                ((com.jalrevo.module.work.ui.activity.BusinessDetailsActivity) target).onButtonClicked(view);
                return;
            case 20:
                ((com.jalrevo.module.work.ui.activity.CustomerListActivity) target).openCreateRecordPage(view);
                return;
            case 21:
                ((com.jalrevo.module.work.ui.activity.DeliverDetailsActivity) target).showInputDialog(view);
                return;
            case 22:
                ((com.jalrevo.module.work.ui.activity.DeployCustomerActivity) target).openLeadList(view);
                return;
            case 23:
                ((com.jalrevo.module.work.ui.activity.DeviceActivity) target).showSalesUserNumberDialog(view);
                return;
            case 24:
                ((com.jalrevo.module.work.ui.activity.DeviceTransferActivity) target).onSubmitClick(view);
                return;
            case 25:
                ((com.jalrevo.module.work.ui.activity.OnBoardingInfoActivity) target).onBirthClicked(view);
                return;
            case 26:
                ((com.jalrevo.module.work.ui.activity.TransferDetailsActivity) target).onAcceptClick(view);
                return;
            case 27:
                ((com.jalrevo.module.work.ui.activity.TransferPOSActivity) target).showSelectDialog(view);
                return;
            // 28 is the highest code any constructor assigns, so with these constructors the
            // default branch below is never reached.
            case 28:
                ((com.jalrevo.module.work.ui.dialog.CreateOrderDialog) target).onRepairOrderClick(view);
                return;
            // The catch-all: the deploy dialog is DeployCustomerActivity, whose select button is
            // kind 22. A kind outside 0 to 28 would reach this branch and fail the cast unless
            // target is a DeployCustomerActivity.
            default:
                ((com.jalrevo.module.work.ui.activity.DeployCustomerActivity) target).openLeadList(view);
                return;
        }
    }
}
