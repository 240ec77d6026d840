package cn.zenbedex.android.device.identifier.vendor;

import android.content.Context;

/** The package whose signed info PackageInfoInvoker reads: the host app itself. */
final class TargetPackage {
    static String resolve() {
        Context context = cn.zenbedex.android.config.ValueSupplier.getContext();
        // Gives "" rather than null while ValueSupplier has no context.
        return context == null ? "" : context.getPackageName();
    }
}
