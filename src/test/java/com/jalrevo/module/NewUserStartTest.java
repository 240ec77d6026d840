package com.jalrevo.module;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalrevo.lib.cache.sp.SerializeKt;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import runner.Device;
import stubs.server.StandInServer;
import testing.StandIn;

/**
 * A new user's whole start, as the README's start command runs it (runner.Device, the screen of
 * runner.AppRunner): cold start, the React Native page's bridge call to /above, sign-up, the back
 * office's approval, login with the password and with the OTP, the main tabs, log-out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NewUserStartTest {
    private static final String OPEN_ABOVE = "bridge {\"group\":\"page\",\"id\":\"open\",\"args\":{\"path\":\"/above\",\"params\":{}}}";

    private Device device;

    @After
    public void tearDown() {
        SerializeKt.remove("sp_token");
        SerializeKt.remove("sp_user");
    }

    /** Runs the commands and checks that the screen after the last one shows each text. */
    private void see(String[] commands, String... texts) throws Exception {
        String screen = "";
        for (String command : commands) {
            screen = device.run(command);
        }
        for (String text : texts) {
            assertTrue("\"" + text + "\" not on screen after " + commands[commands.length - 1] + ":\n" + screen, screen.contains(text));
        }
    }

    private static String[] of(String... commands) {
        return commands;
    }

    @Test
    public void aNewUserSignsUpIsApprovedLogsInWithPasswordAndOtpWorksAndLogsOut() throws Exception {
        StandInServer server = StandIn.server();
        device = new Device(server, null);
        assertTrue(device.boot().contains("RNActivity"));
        see(of(OPEN_ABOVE, "tap sign_up_btn", "type mobile_edt 08035550123", "tap send_btn",
                "type sms_input_view/input_edt {otp}", "type login_pwd_input_view/input_edt s3cret9",
                "type first_name_edt Ada", "type last_name_edt Obi", "type email_edt ada@example.com",
                "tap gender_item", "tap Male", "tap birth_item", "tap text_view_ok", "tap state_view"),
                "WheelView \"Lagos\"", "WheelView \"Ikeja\"");
        see(of("tap confirm_tv"), "#state_tv \"Lagos\"", "#ds_tv \"Ikeja\"");
        see(of("tap sign_up_btn"), "SignUpResultActivity", "Sign-up successful");
        see(of("back"), "RNActivity");
        assertTrue(String.valueOf(device.office("approve 08035550123")).endsWith("is approved."));

        see(of(OPEN_ABOVE, "tap login_btn", "type mobile_edt 0803555", "type login_pwd_input_view/input_edt s3cret9"), "LoginActivity");
        Map<String, String> lastRequest = server.lastHeaders();
        see(of("tap login_btn"), "Toast: Your phone number must be at least 11 characters.", "LoginActivity");
        assertSame("a too-short number sends nothing", lastRequest, server.lastHeaders());
        see(of("type mobile_edt 08035550123", "tap login_btn"), "MainActivity", "Ada Obi", "Welcome to Promoter", "Report", "Visits");
        see(of("tap Work"), "Sales", "My leads", "My customers");
        see(of("tap My leads"), "LeadListActivity");
        see(of("back", "tap Me"), "Hi Ada Obi", "080 3555 0123");
        System.gc(); // DRouter's weak hold on the first page router's unregistration goes, as it can on a device
        see(of("tap item_settings", "tap logout_btn", "tap OK"), "RNActivity");

        see(of(OPEN_ABOVE, "tap login_btn", "type mobile_edt 08035550123", "tap switch_btn", "tap send_btn",
                "type login_otp_input_view/input_edt {otp}", "tap login_btn"), "MainActivity", "Welcome to Promoter");
        see(of("tap Work"), "Sales", "My leads");
    }

    @Test
    public void anAggregatorLogsInWithTheEmailedCodeAndReachesItsWebPage() throws Exception {
        device = new Device(StandIn.server(), null);
        device.boot();
        see(of(OPEN_ABOVE, "tap login_btn", "tap tab_agg", "type agg_email_et agg@example.com",
                "type login_pwd_input_view/input_edt agg12345", "tap login_btn"),
                "Toast: Please enter the code sent to your email.", "#otp_ll");
        see(of("tap send_btn", "type login_otp_input_view/input_edt 000000", "tap login_btn"),
                "Toast: The verification code is wrong or has expired.", "#otp_ll");
        see(of("type login_otp_input_view/input_edt {otp}", "tap login_btn"), "WebActivity");
    }
}
