// Stand-in for Toaster's (not served) IToastStrategy: callers only pass null for it.
package com.hjq.toast.config;

public interface IToastStrategy {
}
