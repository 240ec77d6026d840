/*
 * Packs one of four deferred calls into a single Runnable: each constructor stores a kind code and
 * four arguments in generic fields, and run casts them back and either forwards them to a static
 * helper or builds an interstitial ad dialog. Constructors and switch cases must stay paired by
 * kind, or the casts in run throw ClassCastException.
 */
package app.dispatch2;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.jalrevo.lib.cache.sp.SerialLazyDelegate;
import com.galviza.adsdk.R;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdDialog;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView$AdCallback;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;
import com.galviza.analysis.AnalysisManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.reflect.KProperty;

public final class ActionRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 by the DefaultScheduler one, 1 by the SerialLazyDelegate
     * one, 2 by the ad callback one and 3 by the Application one.
     */
    public final int kind;

    /**
     * Untyped slots whose meaning depends on kind; run casts them back to the types the matching
     * constructor took.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ActionRunnable(DefaultScheduler defaultScheduler, TransportContext transportContext, TransportScheduleCallback transportScheduleCallback, EventInternal eventInternal) {
        this.kind = 0;
        this.first = defaultScheduler;
        this.second = transportContext;
        this.third = transportScheduleCallback;
        this.fourth = eventInternal;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Arguments pass through in constructor order.
                DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            case 1:
                // first and fourth go through as plain objects without any cast.
                SerialLazyDelegate.persistValue(this.first, (SerialLazyDelegate) this.second, (KProperty) this.third, this.fourth);
                return;
            case 2:
                InterstitialAdView$AdCallback adCallback = (InterstitialAdView$AdCallback) this.first;
                WeakReference weakReference = (WeakReference) this.second;
                String str = (String) this.third;
                AdShowCallback adShowCallback = (AdShowCallback) this.fourth;
                // Throws NullPointerException before any dialog work if the callback is null.
                Objects.requireNonNull(adCallback);
                // The context is held weakly; nothing happens if it has been collected or
                // AppUtils.isActivityAlive rejects it.
                if (weakReference.get() != null && AppUtils.isActivityAlive((Context) weakReference.get())) {
                    String str2 = adCallback.this$0.mAdData.jumpParams;
                    // Null or empty jump params become "" so the formatted string never contains
                    // the text "null".
                    if (TextUtils.isEmpty(str2)) {
                        str2 = "";
                    }
                    // str and the jump params fill the format arguments of the native_url string
                    // resource.
                    String string = ((Context) weakReference.get()).getString(R.string.native_url, str, str2);
                    Context context = (Context) weakReference.get();
                    Dialog interstitialAdDialog = new InterstitialAdDialog(context, adCallback.this$0.mAdData, adCallback.this$0.mAdType, string, adCallback.this$0.mInterstitialListener, adCallback.this$0.mDataInterfaces);
                    // With a callback, the dialog is handed over unshown and the callback decides;
                    // without one it is shown at once.
                    if (adShowCallback != null) {
                        adShowCallback.showCallback(interstitialAdDialog);
                        return;
                    } else {
                        interstitialAdDialog.show();
                        return;
                    }
                }
                return;
            // Every kind other than 0, 1 and 2 lands here; only the Application constructor sets
            // such a kind, 3.
            default:
                Application application = (Application) this.first;
                String str3 = (String) this.second;
                AnalysisManager.runInitTasks(application, str3, (String) this.third, (String) this.fourth);
                return;
        }
    }

    public ActionRunnable(Application application, String str, String str2, String str3) {
        this.kind = 3;
        this.first = application;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
    }

    public ActionRunnable(InterstitialAdView$AdCallback adCallback, WeakReference weakReference, String str, AdShowCallback adShowCallback) {
        this.kind = 2;
        this.first = adCallback;
        this.second = weakReference;
        this.third = str;
        this.fourth = adShowCallback;
    }

    public ActionRunnable(Object obj, SerialLazyDelegate serialLazyDelegate, KProperty kProperty, Object obj2) {
        this.kind = 1;
        this.first = obj;
        this.second = serialLazyDelegate;
        this.third = kProperty;
        this.fourth = obj2;
    }
}
