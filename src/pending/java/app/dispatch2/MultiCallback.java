/*
 * Serves as one callback object for five unrelated interfaces, each constructor storing three
 * objects in owner, first and second for one purpose. Each interface method casts those fields to
 * the types its own constructor took and forwards them, along with its own arguments, to a static
 * helper. Only the method matching the constructor used should be called; any other fails its
 * casts on non-null fields with ClassCastException.
 */
package app.dispatch2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalrevo.lib.bridgewrapper.photo.PhotoSaveBridge;
import com.jalrevo.lib.ui.databinding.LibUiLayoutSelectDateWeekdaysBinding;
import com.jalrevo.lib.ui.picker.picker.PPWeekdaysFragment;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;

import app.callback.ListLoadCallback;
import app.gesture.TabListener;
import app.permission.PermissionResultCallback;

import java.lang.ref.WeakReference;
import java.util.List;

public final class MultiCallback implements SynchronizationGuard.CriticalSection, Continuation, ListLoadCallback, TabListener, PermissionResultCallback {
    /**
     * The object passed first to every static helper call.
     */
    public final Object owner;

    public final Object first;

    public final Object second;

    public MultiCallback(DefaultScheduler defaultScheduler, TransportContext transportContext, EventInternal eventInternal) {
        this.owner = defaultScheduler;
        this.first = transportContext;
        this.second = eventInternal;
    }

    public MultiCallback(FirebaseRemoteConfig firebaseRemoteConfig, Task task, Task task2) {
        this.owner = firebaseRemoteConfig;
        this.first = task;
        this.second = task2;
    }

    public MultiCallback(PhotoSaveBridge photoSaveBridge, AppCompatActivity appCompatActivity, PhotoSaveBridge.SaveGalleryParam saveGalleryParam) {
        this.owner = photoSaveBridge;
        this.first = appCompatActivity;
        this.second = saveGalleryParam;
    }

    public MultiCallback(PPWeekdaysFragment pPWeekdaysFragment, LibUiLayoutSelectDateWeekdaysBinding libUiLayoutSelectDateWeekdaysBinding, List list) {
        this.owner = pPWeekdaysFragment;
        this.first = libUiLayoutSelectDateWeekdaysBinding;
        this.second = list;
    }

    public MultiCallback(InterstitialAdView interstitialAdView, AdShowCallback adShowCallback, WeakReference weakReference) {
        this.owner = interstitialAdView;
        this.first = adShowCallback;
        this.second = weakReference;
    }

    @Override
    public void onPhotosSelected(boolean z3, List list, List list2) {
        // Pairs with the PhotoSaveBridge constructor; the result flag and both lists are forwarded
        // unchanged.
        PhotoSaveBridge.handlePermissionResult((PhotoSaveBridge) this.owner, (AppCompatActivity) this.first, (PhotoSaveBridge.SaveGalleryParam) this.second, z3, list, list2);
    }

    @Override
    public Object execute() {
        // Pairs with the DefaultScheduler constructor; the helper's return value becomes the
        // critical section's result.
        return DefaultScheduler.b((DefaultScheduler) this.owner, (TransportContext) this.first, (EventInternal) this.second);
    }

    @Override
    public Object then(Task task) {
        // Pairs with the FirebaseRemoteConfig constructor; the two stored tasks are passed ahead
        // of the completed task.
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.owner, (Task) this.first, (Task) this.second, task);
    }

    @Override
    public Object apply(Object value) {
        // Pairs with the InterstitialAdView constructor; value must be a Boolean or null, or the
        // cast throws.
        return InterstitialAdView.onAdReadyToShow((InterstitialAdView) this.owner, (AdShowCallback) this.first, (WeakReference) this.second, (Boolean) value);
    }

    @Override
    public void onWeekdayChanged(int i9) {
        // Pairs with the PPWeekdaysFragment constructor; the weekday index passes through
        // unchanged.
        PPWeekdaysFragment.selectWeekday((PPWeekdaysFragment) this.owner, (LibUiLayoutSelectDateWeekdaysBinding) this.first, (List) this.second, i9);
    }
}
