package com.jalrevo.lib.net.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.api.user.model.UserModel;
import com.jalrevo.module.base.entry.BooleanModel;
import com.jalrevo.module.base.gallery.api.UploadApi;
import com.jalrevo.module.base.http.HttpClient;
import com.jalrevo.module.login.api.LoginApi;
import com.jalrevo.module.login.param.LoginParam;
import com.jalrevo.module.login.param.OtpParam;
import com.jalrevo.module.login.param.SignUpParam;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cipher.PasswordCipher;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import testing.StandIn;
import testing.StandIn.Outcome;
import v7.BaseHttpClient;

/** Requests through the client NetTask builds, its interceptors and the Call2 adapter, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class Call2ThroughStandInTest {

    private LoginApi api;

    @Before
    public void setUp() {
        StandIn.startNetwork(RuntimeEnvironment.getApplication());
        api = HttpClient.getInstance().create(LoginApi.class);
    }

    @Test
    public void signUpThenPasswordLoginReachOnSuccessTheFixedHeadersArriveAndTheTokenSignsLaterCalls() {
        String phone = "08031234567";
        Outcome<CommonEntry<BooleanModel>> otp = StandIn.await(api.sendOtp(new OtpParam(phone, "PHONE_NUMBER", "REGISTER_OTP")));
        assertTrue(otp.subscribed);
        assertTrue(otp.success.getEntry().isResult());

        SignUpParam signUp = new SignUpParam(phone, "BD");
        signUp.setOtp(StandIn.server().state().pendingOtp(phone));
        signUp.setPassword(PasswordCipher.encrypt("s3cret"));
        signUp.setFirstName("Ada");
        assertNotNull(StandIn.await(api.signUp(signUp)).success.getEntry().getToken());

        LoginParam login = new LoginParam();
        login.account = phone;
        login.password = PasswordCipher.encrypt("s3cret");
        Outcome<CommonEntry<UserModel>> loggedIn = StandIn.await(api.login(login));
        assertNull(loggedIn.error);
        assertEquals(phone, loggedIn.success.getEntry().getPhoneNumber());
        assertEquals("Ada", loggedIn.success.getEntry().getFirstName());
        assertNotNull(loggedIn.success.getEntry().getToken());

        Map<String, String> headers = StandIn.server().lastHeaders();
        assertEquals("1.0", headers.get("version"));
        assertEquals("PROMOTER", headers.get("app-code"));
        assertEquals("ANDROID", headers.get("device-type"));
        assertEquals("en_US", headers.get("lang"));
        assertEquals("NG", headers.get("country-code"));
        assertTrue(headers.get("device-id").length() > 0);

        // As LoginViewModel does: the stored token is what the sign interceptor sends from now on.
        SerializeKt.serialize("sp_token", loggedIn.success.getEntry().getToken());
        assertTrue(StandIn.await(api.logOut()).success.getEntry().isResult());
    }

    @Test
    public void aPortalPostWithANonAsciiEmailIsStillSigned() {
        // the aggregator's login as AggLoginViewModule sends it to the portal host (release)
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://portal.shophub.example/nile-m-bff/api/user/login/nileApp")
                .header("isSign", "yes")
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), "{\"loginName\":\"jos\u00e9@example.com\"}"))
                .build();
        okhttp3.Request signed = new app.network.sign.SignInterceptor().signRequest(request, request.newBuilder()).build();
        assertNotNull(signed.header("sign"));
        assertEquals("ANDROID", signed.header("device-type"));
    }

    @Test
    public void successFalseReachesOnErrorWithTheServersCodeAndMessage() {
        LoginParam login = new LoginParam();
        login.account = "08099999999";
        login.password = PasswordCipher.encrypt("whatever");
        Outcome<CommonEntry<UserModel>> outcome = StandIn.await(api.login(login));
        assertNull(outcome.success);
        assertEquals("1010000404", outcome.error.code);
        assertEquals("This phone number is not registered. Please sign up first.", outcome.error.message);
    }

    @Test
    public void anHttpErrorReachesOnErrorWithTheStatusAndReason() {
        // An absolute @Url to another host goes to the stand-in too, which knows no such path.
        UploadApi upload = HttpClient.getInstance().create(UploadApi.class);
        RequestBody body = RequestBody.create("x", MediaType.get("text/plain"));
        Outcome<ResponseBody> outcome = StandIn.await(upload.upLoadImage("https://files.elsewhere.example/no-such-path", body));
        assertEquals("404", outcome.error.code);
        assertEquals("Not Found", outcome.error.message);
    }

    @Test
    public void aDroppedConnectionReachesOnErrorWithTheCodeExceptionHandlerGives() throws Exception {
        try (ServerSocket dropping = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            Thread closer = new Thread(() -> {
                while (!dropping.isClosed()) {
                    try (Socket s = dropping.accept(); InputStream in = s.getInputStream()) {
                        in.read(new byte[512]);
                    } catch (Exception ignored) {
                        // closed: the test is over
                    }
                }
            });
            closer.setDaemon(true);
            closer.start();
            System.setProperty(BaseHttpClient.API_OVERRIDE, "http://127.0.0.1:" + dropping.getLocalPort() + "/");
            try {
                Outcome<CommonEntry<BooleanModel>> outcome = StandIn.await(
                        HttpClient.getInstance().create(LoginApi.class).logOut());
                assertEquals(ExceptionHandler.ERROR.UNKNOWN.code, outcome.error.code);
                assertEquals(ExceptionHandler.ERROR.UNKNOWN.message, outcome.error.message);
            } finally {
                System.setProperty(BaseHttpClient.API_OVERRIDE, StandIn.server().baseUrl());
            }
        }
    }
}
