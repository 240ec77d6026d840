/*
 * Seven small callback adapters share one class, and each method forwards its argument, cast where
 * needed, to a fixed static helper in a library or app class. The int given to the constructor is
 * not stored, so every shared instance behaves the same. Which method runs depends only on the
 * interface the instance is called through, not on which static field supplied it.
 */
package androidx.camera.core.internal;

import android.content.Context;
import android.view.View;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.jalrevo.lib.bridgewrapper.photo.upload.ImageCompressEngine;
import com.jalrevo.module.main.module.task.CrashTask;
import com.swmansion.rnscreens.ScreenWindowTraits$setTranslucent$1;
import com.galviza.adsdk.widgets.SingleAdView;

import filters.ValuePredicate;

import functions.FilterPredicate;
import functions.SalesBdListenerAdapter;

public final class FunctionAdapters implements Preview.SurfaceProvider, LibraryVersionComponent.VersionExtractor, SuccessContinuation, ValuePredicate, SalesBdListenerAdapter, OnApplyWindowInsetsListener, FilterPredicate {
    public static final FunctionAdapters adVisibilityTest = new FunctionAdapters(5);
    public static final FunctionAdapters crashHandler = new FunctionAdapters(0);
    public static final FunctionAdapters insetsListener = new FunctionAdapters(3);
    public static final FunctionAdapters remoteConfigContinuation = new FunctionAdapters(6);
    public static final FunctionAdapters stringFilter = new FunctionAdapters(1);
    public static final FunctionAdapters surfaceRequestHandler = new FunctionAdapters(4);
    public static final FunctionAdapters versionExtractor = new FunctionAdapters(2);

    /**
     * Returns the compression engine's verdict for the path unchanged.
     */
    @Override
    public boolean apply(String path) {
        return ImageCompressEngine.needsCompression(path);
    }

    @Override // androidx.camera.core.Preview.SurfaceProvider
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    /**
     * The argument must be a ConfigFetchHandler.FetchResponse. The task returned by the helper
     * becomes the next step of the success chain.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
    }

    public FunctionAdapters(int i) {
    }

    /**
     * The argument must be a Throwable; any other object throws ClassCastException before the
     * crash task sees it.
     */
    @Override
    public void accept(Object obj) {
        CrashTask.handleError((Throwable) obj);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // Expects a Context and returns the string the helper produces from it.
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets the helper returns are handed back to the view system as the consumed or
        // remaining insets.
        return ScreenWindowTraits$setTranslucent$1.a(view, windowInsetsCompat);
    }

    @Override
    public boolean test(Object obj) {
        // The cast requires a Boolean. A null still passes the cast and reaches the helper.
        return SingleAdView.filterTrue((Boolean) obj);
    }
}
