package com.jalrevo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.IRegister;
import com.didi.drouter.store.RouterKey;
import com.google.gson.JsonParser;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.base.api.login.ILoginService;
import com.jalrevo.module.base.api.main.IMainService;
import com.jalrevo.module.base.http.HttpClient;
import com.jalrevo.module.login.ui.LoginActivity;
import com.jalrevo.module.login.ui.SignUpActivity;
import com.jalrevo.module.main.module.MainModule;
import com.jalrevo.module.main.ui.activity.MainActivity;
import com.jalrevo.module.main.ui.activity.SplashActivity;
import com.jalrevo.promoter.XApp;
import com.jalrevo.xmodule.IModule;
import com.jalrevo.xmodule.ModuleRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import callback.ExceptionCallback;
import config.AppConfig;
import service.ServiceLocator;
import stubs.server.State;
import testing.StandIn;

/** The start as a device runs it: XApp from the manifest, the launcher, login and sign-up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;
    /** The pageName of each request for the React Native page (/rn/home: its activity is not in this build). */
    private final List<String> rnPages = new ArrayList<>();
    private IRegister rnRoute;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        // a device always has an Android id; Robolectric leaves it unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c01d3e4b678");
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
        assertEquals(List.of("main", "webview", "login", "location", "ReactNative", "ads", "push"), names);
        assertEquals("publish", ServiceLocator.getService(AppConfig.class).getBuildInfo().channel);
        assertNotNull("main module built the HTTP client", HttpClient.getInstance().getOkHttpClient());
        assertTrue("login module added its interceptor", ExceptionHandler.interceptors.get(0) instanceof ExceptionCallback);
        assertNotNull(ServiceLocator.getService(ILoginService.class));
        assertNotNull(ServiceLocator.getService(IMainService.class));
    }

    @Test
    public void splashSendsANewUserToLoginAndASignedInUserToMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals(List.of("login"), rnPages);
        assertTrue(splash.isFinishing());

        SerializeKt.serialize("sp_token", "token-1");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void signUpWithTheSmsOtpThenPasswordLoginLandsOnMain() {
        String mobile = "08035550199";
        StandIn.server().state().add(State.AREAS, JsonParser.parseString(
                "{areaCode:'LA',areaName:'Lagos',children:[{areaCode:'IKJ',areaName:'Ikeja',children:[]}]}").getAsJsonObject());
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, "mobile_input_view", "mobile_edt", mobile);
        tap(find(signUp.getWindow().getDecorView(), "send_btn"));
        waitFor(() -> StandIn.server().state().pendingOtp("0234" + mobile) != null);
        type(signUp, "sms_input_view", "input_edt", StandIn.server().state().pendingOtp("0234" + mobile));
        type(signUp, "login_pwd_input_view", "input_edt", "s3cret9");
        type(signUp, null, "first_name_edt", "Ada");
        type(signUp, null, "last_name_edt", "Obi");
        type(signUp, null, "email_edt", "ada@example.com");
        tap(find(signUp.getWindow().getDecorView(), "gender_item"));
        tap(findText(dialogRoot(), "Male"));
        tap(find(signUp.getWindow().getDecorView(), "birth_item"));
        tap(find(dialogRoot(), "text_view_ok"));
        tap(find(signUp.getWindow().getDecorView(), "state_view"));
        tap(find(dialogRoot(), "confirm_tv"));
        tap(find(signUp.getWindow().getDecorView(), "sign_up_btn"));
        waitFor(() -> nextStartedPeek(signUp) != null);
        assertEquals("com.jalrevo.module.login.ui.SignUpResultActivity", nextStarted(signUp).getComponent().getClassName());
        assertNotNull(StandIn.server().state().staff("0234" + mobile));

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("opening login signs out", "", SerializeKt.deserialize("sp_token", String.class, ""));
        View page = phoneLoginPage(login);
        type(page, "mobile_input_view", "mobile_edt", mobile);
        type(page, "login_pwd_input_view", "input_edt", "s3cret9");
        tap(find(page, "login_btn"));
        waitFor(() -> nextStartedPeek(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertFalse(SerializeKt.deserialize("sp_token", String.class, "").isEmpty());

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        page = phoneLoginPage(again);
        type(page, "mobile_input_view", "mobile_edt", mobile);
        type(page, "login_pwd_input_view", "input_edt", "wrong99");
        ShadowToast.reset();
        tap(find(page, "login_btn"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("The phone number or password is wrong.", message.getText().toString());
        assertNull(nextStartedPeek(again));
    }

    /** The first tab of the login screen (LoginFragment: phone and password). */
    private static View phoneLoginPage(Activity login) {
        idle();
        return (View) find(login.getWindow().getDecorView(), "mobile_input_view").getParent();
    }

    @Test
    public void anExpiredLoginDropsTheTokenAndOpensLoginWhileOtherErrorsPassOn() {
        SerializeKt.serialize("sp_token", "token-2");
        assertFalse(ExceptionHandler.isIntercepted(new ServerException("1140031003", "No access")));
        assertEquals("token-2", SerializeKt.deserialize("sp_token", String.class, ""));

        assertTrue(ExceptionHandler.isIntercepted(new ServerException("1010030007", "Your login has expired.")));
        idle();
        assertEquals("", SerializeKt.deserialize("sp_token", String.class, ""));
        assertEquals(List.of("login"), rnPages);
    }

    @Test
    public void mainModuleWaitsForADebugModuleOutsideThePublishChannel() {
        assertNull(new MainModule().dependList());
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

    private static Intent nextStartedPeek(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent != null ? intent : shadowOf(activity.getApplication()).peekNextStartedActivity();
    }

    private static Intent nextStarted(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    private static View dialogRoot() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    private static void type(Activity activity, String parentId, String id, String text) {
        type(activity.getWindow().getDecorView(), parentId, id, text);
    }

    private static void type(View root, String parentId, String id, String text) {
        EditText edit = (EditText) find(parentId == null ? root : find(root, parentId), id);
        edit.setText("");
        for (char c : text.toCharArray()) { // key by key, as the phone field formats while typing
            edit.append(String.valueOf(c));
        }
        idle();
    }

    private static void tap(View view) {
        assertNotNull(view);
        assertTrue(view.isEnabled());
        view.performClick();
        idle();
    }

    private static View find(View view, String idName) {
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f
                && idName.equals(view.getResources().getResourceEntryName(view.getId()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), idName);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = findText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("condition within 20 s", condition.getAsBoolean());
    }
}
