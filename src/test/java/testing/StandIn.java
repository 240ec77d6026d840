package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.didi.drouter.api.DRouter;
import com.jalrevo.lib.net.call.Call2;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.main.module.task.CacheTask;
import com.jalrevo.module.main.module.task.NetTask;
import com.jalrevo.module.main.module.task.SecurityTask;
import com.rousetime.android_startup.StartupManager;

import appcontext.AppContextHolder;
import buildinfo.ErrorRetryClickListener;
import callback.ApiResultCallback;
import config.AppConfig;
import service.ServiceLocator;
import stubs.server.StandInServer;
import v7.BaseHttpClient;

/**
 * The tests' one way to reach the stand-in API server: {@link #server()} starts it once per test
 * JVM and points the app's HTTP clients at it (the app.api.override setting); {@link #startNetwork}
 * builds the app's client as the app does at start-up (its start-up tasks up to NetTask); {@link
 * #await} runs a request the way a screen does and waits for what its callback hears.
 */
public final class StandIn {
    /**
     * One server per test JVM, shared by every test class; it is only read or created inside the
     * synchronized server().
     */
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
        }
        // set again each time: a test class with its own server clears the setting when it ends
        System.setProperty(BaseHttpClient.API_OVERRIDE, server.baseUrl());
        return server;
    }

    /** The device's part before the app's first screen: a device always has an Android id (signed requests send it). */
    public static void device(Application app) {
        // A fixed value, so every signed request in every run carries the same Android id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c01d3e4b678");
    }

    /** The context holder, the service tables and the build info, then SecurityTask, CacheTask and NetTask. */
    public static void startNetwork(Application app) {
        // The override has to be set before NetTask builds the client, so the server is started
        // first.
        server();
        // The holder and the service table are set before the AppConfig lookup below, and the
        // build info is given before any start-up task runs.
        AppContextHolder.application = app;
        DRouter.init(app);
        ErrorRetryClickListener buildInfo = new ErrorRetryClickListener();
        buildInfo.versionName = "2.7.6";
        buildInfo.debug = true;
        ServiceLocator.getService(AppConfig.class).setBuildInfo(buildInfo);
        new StartupManager.Builder()
                .addStartup(new SecurityTask())
                .addStartup(new CacheTask())
                .addStartup(new NetTask())
                .build(app)
                .start()
                .await();
    }

    /** What a request's callback heard. */
    public static final class Outcome<T> extends ApiResultCallback<T> {
        public boolean subscribed;
        public T success;
        public ServerException error;
        /**
         * Set only by onSuccess or onError, never by onSubscribe, so await keeps waiting after a
         * subscription until the call ends.
         */
        boolean done;

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            subscribed = true;
        }

        @Override
        public void onSuccess(T t) {
            success = t;
            done = true;
        }

        @Override
        public void onError(ServerException e) {
            error = e;
            done = true;
        }
    }

    /** Runs the main looper, 20 ms of the phone's time a turn, until the check holds; fails after 20 s naming what it waited for. */
    public static void until(String what, BooleanSupplier check) throws InterruptedException {
        // The 20 s limit is wall-clock time. Each turn also advances the looper's clock by 20 ms,
        // so delayed main-thread work comes due: 100 turns move it 2 s.
        long end = System.currentTimeMillis() + 20_000;
        while (!check.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The sleep gives background threads, such as the HTTP call, time to post their
            // results.
            Thread.sleep(10);
        }
    }

    /** Subscribes with no lifecycle owner and runs the main looper until the callback has heard the end. */
    public static <T> Outcome<T> await(Call2<T> call) {
        Outcome<T> outcome = new Outcome<>();
        call.subscribe(null, outcome);
        long end = System.currentTimeMillis() + 20_000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            // idle() runs only what is already due and does not advance the looper's clock, unlike
            // until.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early, so the assertion below
                // fails unless an answer already came.
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertTrue("no answer within 20 s", outcome.done);
        return outcome;
    }
}
