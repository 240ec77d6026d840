/*
 * Shows error and success toasts through one shared instance. Each method builds fresh
 * ToastParams, picks a module layout as the style and hands the result to ToastUtils.
 */
package com.jalrevo.module.base.utils;

import com.jalrevo.module.base.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.hjq.toast.ToastParams;
import toast.ToastUtils;

import com.hjq.toast.style.CustomToastStyle;

public final class ToastStatusUtils {
    @NotNull
    public static final ToastStatusUtils INSTANCE = new ToastStatusUtils();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private ToastStatusUtils() {
    }

    /**
     * show a error toast
     */
    public final void showErrorToast(@Nullable String errorMsg) {
        // Params are built per call, so one toast's style or text never carries over into the
        // next.
        ToastParams params = new ToastParams();
        params.style = new CustomToastStyle(R.layout.module_base_error_toast_layout);
        // A null message is replaced with placeholder text, so the toast is never blank.
        params.text = errorMsg != null ? errorMsg : "unknown error";
        ToastUtils.show(params);
    }

    /**
     * show a success toast
     */
    public final void showSuccessToast(@Nullable String successMsg) {
        ToastParams params = new ToastParams();
        params.style = new CustomToastStyle(R.layout.module_base_success_toast_layout);
        // A null message falls back to the same placeholder text that showErrorToast uses.
        params.text = successMsg != null ? successMsg : "unknown error";
        ToastUtils.show(params);
    }


}
