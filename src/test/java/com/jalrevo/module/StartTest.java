package com.jalrevo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.IRegister;
import com.didi.drouter.store.RouterKey;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.base.api.login.ILoginService;
import com.jalrevo.module.base.api.main.IMainService;
import com.jalrevo.module.base.http.HttpClient;
import com.jalrevo.module.main.module.MainModule;
import com.jalrevo.module.main.ui.activity.MainActivity;
import com.jalrevo.module.main.ui.activity.SplashActivity;
import com.jalrevo.promoter.XApp;
import com.jalrevo.xmodule.IModule;
import com.jalrevo.xmodule.ModuleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callback.ExceptionCallback;
import config.AppConfig;
import service.ServiceLocator;
import testing.StandIn;

/** The start as a device runs it: XApp from the manifest, its modules, the launcher's routes and the expired-login rule (NewUserStartTest takes the whole path). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;
    /** The pageName of each request for the React Native page (/rn/home: its activity is not in this build). */
    private final List<String> rnPages = new ArrayList<>();
    private IRegister rnRoute;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Called only for its effect. The returned server is not kept.
        StandIn.server();
        StandIn.device(app);
        // This route catches the /rn/home requests. tearDown unregisters it, so each test has only
        // its own handler on the key.
        rnRoute = DRouter.register(RouterKey.build("/rn/home"), (request, result) -> rnPages.add(request.getString("pageName")));
    }

    @After
    public void tearDown() {
        rnRoute.unregister();
        SerializeKt.remove("sp_token");
        SerializeKt.remove("sp_user");
    }

    @Test
    public void appBootsFromTheManifestThroughItsSevenModules() {
        assertTrue(app instanceof XApp);
        List<String> names = new ArrayList<>();
        for (IModule module : ModuleRegistry.modules) {
            names.add(module.name());
        }
        // The order is asserted as well as the names, so the registry must keep this exact order.
        assertEquals(List.of("main", "webview", "login", "location", "ReactNative", "ads", "push"), names);
        // The tests here expect "publish". The last test restores it in finally.
        assertEquals("publish", ServiceLocator.getService(AppConfig.class).getBuildInfo().channel);
        assertNotNull("main module built the HTTP client", HttpClient.getInstance().getOkHttpClient());
        // Only index 0 is checked, so the login module's interceptor must be the first one added.
        assertTrue("login module added its interceptor", ExceptionHandler.interceptors.get(0) instanceof ExceptionCallback);
        assertNotNull(ServiceLocator.getService(ILoginService.class));
        assertNotNull(ServiceLocator.getService(IMainService.class));
    }

    @Test
    public void splashSendsANewUserToLoginAndASignedInUserToMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle() runs what the splash queued on the main looper before rnPages is read.
        idle();
        assertEquals(List.of("login"), rnPages);
        assertTrue(splash.isFinishing());

        // With a token stored, the same splash starts MainActivity instead of routing to login.
        SerializeKt.serialize("sp_token", "token-1");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginDropsTheTokenAndOpensLoginWhileOtherErrorsPassOn() {
        SerializeKt.serialize("sp_token", "token-2");
        // This code is not intercepted, so the token stays.
        assertFalse(ExceptionHandler.isIntercepted(new ServerException("1140031003", "No access")));
        assertEquals("token-2", SerializeKt.deserialize("sp_token", String.class, ""));

        // This code is intercepted. The clearing of the token and the route to login show only
        // after the main looper is idled.
        assertTrue(ExceptionHandler.isIntercepted(new ServerException("1010030007", "Your login has expired.")));
        idle();
        // "" is the default passed in, so it means the token was removed or emptied.
        assertEquals("", SerializeKt.deserialize("sp_token", String.class, ""));
        assertEquals(List.of("login"), rnPages);
    }

    @Test
    public void mainModuleWaitsForADebugModuleOutsideThePublishChannel() {
        // On "publish" the main module has no dependencies: null, not an empty list.
        assertNull(new MainModule().dependList());
        // channel is a shared mutable field. finally puts "publish" back even if the assert fails,
        // so later tests are not left on "release".
        ServiceLocator.getService(AppConfig.class).getBuildInfo().channel = "release";
        try {
            assertEquals(List.of("debug"), new MainModule().dependList());
        } finally {
            ServiceLocator.getService(AppConfig.class).getBuildInfo().channel = "publish";
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The start may come through the activity or the application context, so both are asked.
        // The result is null if neither started one.
        return intent != null ? intent : shadowOf(activity.getApplication()).getNextStartedActivity();
    }
}
