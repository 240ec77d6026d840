package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Api.*;
import static stubs.server.State.*;

/**
 * Login, sign-up and OTP (LoginApi), the staff profile (UserApi), push registration (PushApi),
 * the upload signature (UploadApi), reverse geocoding (LocationApi), the home screen and the
 * notifications (HomeApi), and the staff look-ups used by the work screens.
 */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(Router r, StandInServer server) {
        // LoginApi
        r.post("/user/staff/register", AccountRoutes::signUp);
        r.post("/user/staff/passwordLogin", AccountRoutes::login);
        r.post("/crm/api/staff/sendOtp", AccountRoutes::sendOtp);
        r.get("/crm/api/staff/logout", q -> { q.user(); q.state.logout(q.header("token")); return result(true); });
        r.get("/crm/search/getAreaListByCountry", q -> q.state.list(AREAS));
        r.get("/nile-m-bff/api/user/sendEmailOtp/nileApp", AccountRoutes::sendEmailOtp);
        r.post("/nile-m-bff/api/user/login/nileApp", AccountRoutes::aggLogin);
        // UserApi, HomeApi, WorkApi: the same detail call
        r.get("/crm/api/staff/detail", q -> userView(q.user(), null));
        r.post("/crm/api/staff/modify", AccountRoutes::modify);
        r.post("/crm/api/staff/changePhone", AccountRoutes::changePhone);
        r.post("/crm/api/staff/changePassword", AccountRoutes::changePassword);
        r.post("/api/crm/staff/modifyBreakSwitch", q -> {
            put(q.user(), "breakStatus", q.integer("breakStatus"));
            return result(true);
        });
        // PushApi: the app registers its push token at every start, signed in or not (PushModule),
        // so a guest's device token is taken too; a signed-in user's token is bound to them.
        r.post("/merchant-message/firebase/regist", q -> {
            String token = q.need("firebaseToken", "The push token");
            JsonObject me = q.state.staffByToken(q.header("token"));
            if (me != null) put(me, "_firebaseToken", token);
            else if (q.state.find(PUSH_DEVICES, "firebaseToken", token) == null) q.state.add(PUSH_DEVICES, "firebaseToken", token);
            return result(true);
        });
        r.post("/merchant-message/firebase/unRegist", q -> {
            JsonObject me = q.state.staffByToken(q.header("token"));
            if (me != null) me.remove("_firebaseToken");
            q.state.list(PUSH_DEVICES).removeIf(d -> d.get("firebaseToken").getAsString().equals(q.str("firebaseToken")));
            return result(true);
        });
        // UploadApi
        r.post("/merchant-rss/public/signature/getSignature", q -> server.uploadConfig(q.str("typeCode"), q.str("resourceName")));
        // LocationApi
        r.post("/crm/paycode/reverseGeocode2B", AccountRoutes::reverseGeocode);
        // HomeApi / WorkApi
        r.get("/crm/index/userType", AccountRoutes::userTypes);
        r.get("/crm/index/getIndexData", AccountRoutes::indexData);
        r.post("/crm/api/staff/resubmit", AccountRoutes::resubmit);
        r.post("/merchant-message/firebase/page", q -> q.page(notifications(q.user(), q.state)));
        r.get("/merchant-message/firebase/countUnclick", q -> {
            JsonObject me = q.user();
            return obj("result", notifications(me, q.state).stream().filter(n -> !clicked(n, me)).count());
        });
        r.get("/merchant-message/firebase/clickAll", q -> {
            JsonObject me = q.user();
            notifications(me, q.state).forEach(n -> {
                if (!n.has("_clickedBy")) n.add("_clickedBy", new JsonArray());
                if (!clicked(n, me)) n.getAsJsonArray("_clickedBy").add(s(me, "memberId"));
            });
            return true;
        });
        // staff look-ups (WorkApi)
        r.get("/crm/search/departmentStaff", q -> staffList(q, false).stream().map(AccountRoutes::departmentStaff).toList());
        r.post("/crm/search/branchStaff", q -> staffList(q, false).stream().map(AccountRoutes::departmentStaff).toList());
        r.get("/crm/search/deptLeaderList", q -> staffList(q, true).stream().map(AccountRoutes::choiceBd).toList());
        r.get("/crm/search/deptStaffList", q -> staffList(q, false).stream().map(AccountRoutes::choiceBd).toList());
    }

    // ---- sign-up, login, OTP ----

    private static Object signUp(Req q) {
        String mobile = q.need("mobile", "The phone number");
        if (q.state.staff(mobile) != null) throw new ApiError(CONFLICT, "This phone number is already registered. Please log in.");
        q.state.useOtp(mobile, q.str("otp"));
        String userType = q.need("userType", "The user type");
        String n = q.state.nextId("");
        JsonObject staff = obj("userId", Long.parseLong(n), "memberId", "M" + n, "phoneNumber", mobile,
                "_password", q.str("password"), "email", q.str("email"), "firstName", q.str("firstName"),
                "lastName", q.str("lastName"), "gender", q.integer("gender"), "birthday", birthday(q.str("birthday")),
                "state", q.str("state"), "stateName", q.str("stateName"), "lga", q.str("lga"), "lgaName", q.str("lgaName"),
                "countryCode", q.header("country-code") == null ? "NG" : q.header("country-code"),
                "status", 1, "staffStatus", 0, "leader", false, "breakStatus", 0, "userTypes", List.of(userType));
        staff = q.state.add(STAFF, staff);
        return userView(staff, q.state.login(staff));
    }

    private static Object login(Req q) {
        String account = q.need("account", "The phone number");
        JsonObject staff = q.state.staff(account);
        if (staff == null) throw new ApiError(NOT_FOUND, "This phone number is not registered. Please sign up first.");
        if (q.str("otp") != null) {
            q.state.useOtp(account, q.str("otp"));
        } else {
            String password = q.need("password", "The password");
            if (!password.equals(s(staff, "_password"))) throw new ApiError(BAD_REQUEST, "The phone number or password is wrong.");
        }
        if (Integer.valueOf(2).equals(intOf(staff, "staffStatus"))) throw new ApiError(DENIED, "This account has been closed.");
        return userView(staff, q.state.login(staff));
    }

    private static Object sendOtp(Req q) {
        String account = q.need("account", "The phone number");
        String biz = q.str("bizType");
        boolean known = q.state.staff(account) != null;
        if ("REGISTER_OTP".equals(biz) && known) throw new ApiError(CONFLICT, "This phone number is already registered. Please log in.");
        if ("LOGIN_OTP".equals(biz) && !known) throw new ApiError(NOT_FOUND, "This phone number is not registered. Please sign up first.");
        if ("APP_CHANGE_PHONE".equals(biz)) {
            q.user();
            if (known) throw new ApiError(CONFLICT, "This phone number is already in use.");
        }
        q.state.sendOtp(account);
        return result(true);
    }

    private static Object sendEmailOtp(Req q) {
        String email = q.need("userEmail", "The email");
        if (q.state.find(AGG_ACCOUNTS, "loginName", email) == null) throw new ApiError(NOT_FOUND, "No account uses this email.");
        q.state.sendOtp(email);
        return null;
    }

    private static Object aggLogin(Req q) {
        String name = q.need("loginName", "The email");
        JsonObject account = q.state.find(AGG_ACCOUNTS, "loginName", name);
        if (account == null || !q.need("loginPwd", "The password").equals(s(account, "loginPwd")))
            throw new ApiError(BAD_REQUEST, "The email or password is wrong.");
        if (q.str("emailOtp") == null) throw new ApiError(AGG_EMAIL_OTP, "Please enter the code sent to your email.");
        try {
            q.state.useOtp(name, q.str("emailOtp"));
        } catch (ApiError e) { // still needs a code: the app keeps its code row only for this answer
            throw new ApiError(AGG_EMAIL_OTP, e.getMessage());
        }
        JsonObject view = pub(account);
        view.remove("loginPwd");
        put(view, "token", q.state.aggLogin(name));
        return view;
    }

    // ---- profile ----

    private static Object modify(Req q) {
        JsonObject me = q.user();
        String avatar = q.str("avatar");
        if (avatar != null) put(me, "headImgUrl", avatar);
        for (String f : new String[]{"email", "firstName", "lastName"}) if (q.str(f) != null) put(me, f, q.str(f));
        if (q.integer("gender") != null) put(me, "gender", q.integer("gender"));
        if (q.str("birthday") != null) put(me, "birthday", birthday(q.str("birthday")));
        return result(true);
    }

    private static Object changePhone(Req q) {
        JsonObject me = q.user();
        String mobile = q.need("mobile", "The new phone number");
        JsonObject other = q.state.staff(mobile);
        if (other != null && other != me) throw new ApiError(CONFLICT, "This phone number is already in use.");
        q.state.useOtp(mobile, q.str("otp"));
        put(me, "phoneNumber", mobile);
        return result(true);
    }

    private static Object changePassword(Req q) {
        JsonObject me = q.user();
        String old = s(me, "_password");
        if (old != null && !old.equals(q.str("oldPassword"))) throw new ApiError(BAD_REQUEST, "The old password is wrong.");
        put(me, "_password", q.need("newPassword", "The new password"));
        return result(true);
    }

    /** UserModel fields (+ staffStatus for UserDetailBean); the token only on login and sign-up. */
    static JsonObject userView(JsonObject staff, String token) {
        JsonObject v = obj("token", token);
        for (String f : new String[]{"userId", "birthday", "email", "firstName", "lastName", "headImgUrl", "phoneNumber",
                "gender", "countryCode", "memberId", "status", "merchantId", "leader", "breakStatus", "staffStatus",
                "stateName", "lgaName", "deptName"}) {
            if (staff.has(f)) v.add(f, staff.get(f));
        }
        return v;
    }

    static String name(JsonObject staff) {
        String n = ((s(staff, "firstName") == null ? "" : s(staff, "firstName")) + " "
                + (s(staff, "lastName") == null ? "" : s(staff, "lastName"))).trim();
        return n.isEmpty() ? s(staff, "phoneNumber") : n;
    }

    /** Staff by memberId or userId (the app sends either as bdUserId / memberId). */
    static JsonObject staffById(State state, String id) {
        JsonObject staff = state.find(STAFF, "memberId", id);
        return staff != null ? staff : state.find(STAFF, "userId", id);
    }

    private static Integer intOf(JsonObject o, String key) { return s(o, key) == null ? null : (int) l(o, key); }

    /** Birthdays arrive as text or milliseconds; UserModel reads milliseconds. */
    private static Long birthday(String text) {
        if (text == null) return null;
        try { return Long.parseLong(text); } catch (NumberFormatException ignored) { }
        for (String f : new String[]{"yyyy-MM-dd", "MM/dd/yyyy", "yyyy/MM/dd", "dd-MM-yyyy"}) {
            try { return new SimpleDateFormat(f).parse(text).getTime(); } catch (ParseException ignored) { }
        }
        return null;
    }

    // ---- staff look-ups ----

    /** Active staff other than the caller, filtered by keyword (and excludeMemberId), leaders only if asked. */
    private static List<JsonObject> staffList(Req q, boolean leadersOnly) {
        JsonObject me = q.user();
        List<String> excluded = new ArrayList<>();
        q.array("excludeMemberId").forEach(e -> excluded.add(e.getAsString()));
        String keyword = q.str("keyword");
        return filter(q.state.list(STAFF), st -> st != me && intOf(st, "staffStatus") != null && intOf(st, "staffStatus") == 1
                && (!leadersOnly || b(st, "leader")) && !excluded.contains(s(st, "memberId"))
                && (keyword == null || name(st).toLowerCase().contains(keyword.toLowerCase()) || matches(st, keyword, "phoneNumber")));
    }

    private static JsonObject departmentStaff(JsonObject st) {
        return obj("avatar", s(st, "headImgUrl"), "name", name(st), "mobile", s(st, "phoneNumber"), "memberId", s(st, "memberId"));
    }

    private static JsonObject choiceBd(JsonObject st) {
        return obj("avatar", s(st, "headImgUrl"), "label", b(st, "leader") ? "Leader" : "BD", "memberId", s(st, "memberId"),
                "mobile", s(st, "phoneNumber"), "name", name(st), "position", b(st, "leader") ? 1 : 2, "userId", l(st, "userId"));
    }

    // ---- home ----

    private static Object userTypes(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : q.user().getAsJsonArray("userTypes")) {
            JsonObject icon = q.state.find(USER_TYPES, "userType", t.getAsString());
            out.add(obj("userType", t.getAsString(), "icon", icon == null ? null : s(icon, "icon")));
        }
        return out;
    }

    private static Object indexData(Req q) {
        JsonObject me = q.user();
        JsonArray types = me.getAsJsonArray("userTypes");
        String userType = q.str("userType") != null ? q.str("userType") : types.isEmpty() ? null : types.get(0).getAsString();
        boolean allowed = false;
        for (JsonElement t : types) allowed |= t.getAsString().equals(userType);
        if (!allowed) throw new ApiError(NO_ACCESS, "You have no access to this page.");
        JsonArray menu = new JsonArray();
        q.state.list(PERMISSIONS).stream().filter(p -> userType.equals(s(p, "userType")))
                .sorted(Comparator.comparingLong(p -> l(p, "sort"))).forEach(p -> { JsonObject v = pub(p); v.remove("userType"); menu.add(v); });
        String notice = null;
        for (JsonObject n : q.state.list(NOTICES)) if (s(n, "userType") == null || userType.equals(s(n, "userType"))) notice = s(n, "content");
        return obj("permissionList", menu, "noticeContents", notice, "reportTime", System.currentTimeMillis(),
                "userDTO", obj("phone", s(me, "phoneNumber"), "uid", s(me, "memberId"), "userName", name(me)));
    }

    private static Object resubmit(Req q) {
        JsonObject me = q.user();
        if (intOf(me, "staffStatus") == null || intOf(me, "staffStatus") != 4)
            throw new ApiError(CONFLICT, "Your application is not rejected, so there is nothing to resubmit.");
        put(me, "staffStatus", 0);
        return result(true);
    }

    private static List<JsonObject> notifications(JsonObject me, State state) {
        return newest(filter(state.list(NOTIFICATIONS), n -> s(n, "memberId") == null || s(n, "memberId").equals(s(me, "memberId"))), "sendTime");
    }

    private static boolean clicked(JsonObject n, JsonObject me) {
        JsonArray by = n.getAsJsonArray("_clickedBy");
        if (by != null) for (JsonElement e : by) if (e.getAsString().equals(s(me, "memberId"))) return true;
        return false;
    }

    // ---- location ----

    /** The known places nearest to the point (within 5 km), nearest first, as GeocodingResult. */
    private static Object reverseGeocode(Req q) {
        Double lat = q.dbl("lat"), lon = q.dbl("lon") != null ? q.dbl("lon") : q.dbl("lng");
        if (lat == null || lon == null) throw new ApiError(BAD_REQUEST, "The location is required.");
        return q.state.list(PLACES).stream()
                .filter(p -> distanceKm(lat, lon, p) <= 5)
                .sorted(Comparator.comparingDouble(p -> distanceKm(lat, lon, p)))
                .map(p -> obj("formattedAddress", s(p, "formattedAddress"), "placeId", s(p, "placeId"),
                        "types", p.get("types"), "addressComponents", p.get("addressComponents"),
                        "geometry", obj("location", obj("lat", p.get("lat"), "lng", p.get("lng")))))
                .toList();
    }

    private static double distanceKm(double lat, double lon, JsonObject p) {
        double lat2 = Double.parseDouble(s(p, "lat")), lon2 = Double.parseDouble(s(p, "lng"));
        double dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(lon2 - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
