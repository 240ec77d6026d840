package com.jalrevo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.galviza.adsdk.AdManager;
import com.google.gson.JsonElement;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.module.ads.module.AdsModule;
import com.jalrevo.module.login.api.LoginApi;
import com.jalrevo.module.login.param.OtpParam;
import com.jalrevo.module.login.param.SignUpParam;
import com.jalrevo.module.base.http.HttpClient;
import com.jalrevo.module.push.module.PushModule;
import com.jalrevo.module.rn.bridge.BridgeManagerModule;
import com.jalrevo.module.rn.module.ReactModule;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cipher.PasswordCipher;
import location.ILocationServer;
import service.ServiceLocator;
import testing.StandIn;

/** The push, location, ads and React Native modules doing their start-up jobs through the app's services. */
@RunWith(RobolectricTestRunner.class)
public class StartupModulesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.startNetwork(app);
    }

    /** The cache outlives a test: leave no one signed in for the next. */
    @After
    public void tearDown() {
        SerializeKt.remove("sp_token");
        SerializeKt.remove("sp_user");
    }

    @Test
    public void pushModuleRegistersTheTokenItFetchesForTheSignedInStaff() {
        String phone = "08035550101";
        LoginApi api = HttpClient.getInstance().create(LoginApi.class);
        // The OTP is sent first so the server holds a pending code for the phone. Sign-up reads
        // that code back.
        StandIn.await(api.sendOtp(new OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")));
        SignUpParam signUp = new SignUpParam(phone, "BD");
        signUp.setOtp(StandIn.server().state().pendingOtp(phone));
        signUp.setPassword(PasswordCipher.encrypt("s3cret"));
        signUp.setFirstName("Ada");
        // The token must be stored before onInit. The test expects onInit to register the fetched
        // token against this staff.
        SerializeKt.serialize("sp_token", StandIn.await(api.signUp(signUp)).success.getEntry().getToken());

        new PushModule().onInit();

        // The registration happens later. waitFor polls the server's record for up to 20 s.
        waitFor(() -> StandIn.server().state().staff(phone).has("_firebaseToken"));
        JsonElement token = StandIn.server().state().staff(phone).get("_firebaseToken");
        // Only the length of the token is checked: 32 characters.
        assertEquals(32, token.getAsString().length());
    }

    @Test
    public void locationServerHandsTheDeviceFixToItsCallback() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Index 0 holds the latitude, or "cancel"; index 1 holds the longitude. An array lets the
        // anonymous callback write them.
        String[] heard = new String[2];

        ServiceLocator.getService(ILocationServer.class).startLocationUpdates(app, new ILocationServer.LocationResultCallback() {
            @Override
            public void onResult(String latitude, String longitude) {
                heard[0] = latitude;
                heard[1] = longitude;
            }

            @Override
            public void onCancel() {
                heard[0] = "cancel";
            }
        });
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(6.5244);
        fix.setLongitude(3.3792);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // The fix reaches the callback through the main looper, so it is idled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The coordinates come back as strings equal to the text of the doubles that were set.
        assertEquals("6.5244", heard[0]);
        assertEquals("3.3792", heard[1]);
    }

    @Test
    public void adsModuleStartsTheAdSdkForTheSignedInMemberAndNotForAGuest() {
        SerializeKt.serialize("sp_user", "{\"memberId\":\"M-77\",\"firstName\":\"Ada\"}");
        // mUserId is static and outlives other tests. It is reset so the asserts see only these
        // calls.
        AdManager.mUserId = null;
        new AdsModule().onInit();
        // A member is cached but no token is stored, so this onInit must not start the SDK.
        assertNull(AdManager.mUserId);

        SerializeKt.serialize("sp_token", "token-77");
        new AdsModule().onInit();
        assertEquals("M-77", AdManager.mUserId);
        assertNotNull(AdManager.mAdApp);
    }

    @Test
    public void reactModuleStartsAndAnRnBridgeCallInitsTheAdSdkThroughDBridge() {
        new ReactModule().onInit();

        AdManager.mUserId = null;
        String[] resolved = new String[1];
        // A bridge call is group, id and args. Here the ad group's init gets a memberId.
        JavaOnlyMap call = JavaOnlyMap.of("group", "ad", "id", "init", "args", JavaOnlyMap.of("memberId", "M-9"));
        new BridgeManagerModule(new ReactApplicationContext(app))
                .bridgeToNative(call, new PromiseImpl(args -> resolved[0] = (String) args[0], args -> resolved[0] = "rejected"));
        waitFor(() -> resolved[0] != null);

        // Code 0 is the success reply.
        assertEquals(0, com.google.gson.JsonParser.parseString(resolved[0]).getAsJsonObject().get("code").getAsInt());
        assertEquals("M-9", AdManager.mUserId);
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 20 s. The condition is read again after the loop, so a timeout fails
        // with the message. An interrupt returns early without asserting.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round idles the main looper so its callbacks run while background work goes on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertEquals("condition within 20 s", true, condition.getAsBoolean());
    }
}
