// Stand-in for Toaster's (not served) ToastParams: the text of one toast and, if set, its own style.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {
    public CharSequence text;
    public IToastStyle<?> style;
}
