/*
 * Exposes the ScanPlusActivity scanner at router path /work/scan, guarded by
 * PermissionInterceptor, and adds no code of its own.
 */
package com.jalrevo.module.work.ui.activity;

import com.didi.drouter.annotation.Router;
import com.jalrevo.lib.scanplus.ScanPlusActivity;
import com.jalrevo.module.work.interceptor.PermissionInterceptor;

@Router(path = "/work/scan", interceptor = PermissionInterceptor.class)
public final class ScanActivity extends ScanPlusActivity {
}
