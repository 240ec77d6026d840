package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.AccountRoutes.name;
import static stubs.server.AccountRoutes.staffById;
import static stubs.server.Api.*;
import static stubs.server.SalesRoutes.eqOrAny;
import static stubs.server.SalesRoutes.within;
import static stubs.server.State.*;

/**
 * Agents and their devices (/crm/agent/**, /crm/device/**), POS stock transfers
 * (/crm/pos/transfer/**), POS delivery (/crm/pos/deliver/**, /crm/search/warehouseList), the
 * assignee QR code, assisted POS applications (/crm/assist/apply/pos/**), onboarding and BVN
 * checks (/crm/onboarding/**) and the operating-area check.
 */
final class PosRoutes {
    private PosRoutes() {}

    /** Delivery tabs (findStatus) to extractStatus. */
    private static final Map<String, Integer> DELIVERY_STATUS = Map.of("processing", 0, "approved", 1, "closed", 2);

    static void register(Router r) {
        // agents and devices
        r.get("/crm/agent/getAgentList", PosRoutes::agents);
        r.get("/crm/agent/getAgentDetail", PosRoutes::agentDetail);
        r.post("/crm/device/deviceListV2", PosRoutes::devices);
        r.get("/crm/device/deviceList", PosRoutes::devices);
        r.get("/crm/device/deviceDetail", PosRoutes::deviceDetail);
        r.post("/crm/device/deviceTransfer", PosRoutes::deviceTransfer);
        // POS stock transfer between staff
        r.get("/crm/pos/transfer/deviceList", q -> stock(q, null));
        r.post("/crm/pos/transfer/deviceListV2", q -> stock(q, q.integer("deviceStatus")));
        r.post("/crm/pos/transfer/deviceCheck", PosRoutes::deviceCheck);
        r.post("/crm/pos/transfer/submit", PosRoutes::transferSubmit);
        r.get("/crm/pos/transfer/orderList", q -> {
            JsonObject me = q.user();
            return q.page(newest(filter(q.state.list(TRANSFERS), o -> party(o, me)), "time").stream().map(o -> orderView(q.state, o, me, false)).toList());
        });
        r.get("/crm/pos/transfer/orderDetail", q -> orderView(q.state, order(q), q.user(), true));
        r.post("/crm/pos/transfer/process", PosRoutes::transferProcess);
        // POS delivery
        r.get("/crm/search/warehouseList", q -> { q.user(); return q.state.list(WAREHOUSES); });
        r.post("/crm/pos/deliver/apply", PosRoutes::deliverApply);
        r.get("/crm/pos/deliver/processList", q -> {
            JsonObject me = q.user();
            Integer status = DELIVERY_STATUS.get(q.need("findStatus", "The status"));
            return q.page(newest(filter(q.state.list(DELIVERIES), d -> s(me, "memberId").equals(s(d, "_owner"))
                    && (status == null || l(d, "extractStatus") == status)), "createTime"));
        });
        r.get("/crm/pos/deliver/detail", PosRoutes::delivery);
        r.post("/crm/pos/deliver/updateExpressNo", q -> {
            JsonObject d = delivery(q);
            if (l(d, "extractStatus") == 2) throw new ApiError(CONFLICT, "This application is closed.");
            put(d, "expressNo", q.need("expressNo", "The express number"));
            return true;
        });
        r.get("/crm/assignee/qrCode", q -> {
            JsonObject me = q.user();
            if (!me.has("_qrToken")) put(me, "_qrToken", q.state.randomHex(12));
            return obj("result", "assignee:" + s(me, "memberId") + ":" + s(me, "_qrToken"), "token", s(me, "_qrToken"));
        });
        // assisted POS applications
        r.get("/crm/assist/apply/pos/industryList", q -> { q.user(); return q.state.list(INDUSTRIES); });
        r.get("/crm/assist/apply/pos/marketList", q -> { q.user(); return q.state.list(MARKETS); });
        r.post("/crm/assist/apply/pos/checkBvnAndSendMsg", q -> { q.user(); q.state.sendOtp(phone(q)); return null; });
        r.post("/crm/assist/apply/pos/checkMsgAndOrder", PosRoutes::checkMsgAndOrder);
        r.post("/crm/assist/apply/pos/allowUserList", q -> {
            JsonObject me = q.user();
            return q.page(newest(filter(q.state.list(ALLOWED_USERS), u -> s(me, "memberId").equals(s(u, "_staff"))), "gmtCreated"));
        });
        r.post("/crm/assist/apply/pos/assistOrderList", q -> applications(q, ASSIST_ORDERS));
        r.post(CREATE_ASSIST_ORDER, PosRoutes::createAssistOrder);
        r.post("/crm/assist/apply/pos/specialFeeList", q -> applications(q, SPECIAL_FEES));
        // onboarding
        r.post("/crm/onboarding/sendVerification", q -> { q.user(); q.state.sendOtp(phone(q)); return null; });
        r.post("/crm/onboarding/verifyCustomer", PosRoutes::verifyCustomer);
        r.post("/crm/onboarding/bvnVerify", PosRoutes::bvnVerify);
        r.post("/crm/onboarding/applyLv2", PosRoutes::applyLv2);
        r.post("/crm/onboarding/supplementBvn", PosRoutes::supplementBvn);
        r.post("/crm/onboarding/applyBvnOtp", q -> { q.state.sendOtp(s(session(q), "phone")); return null; });
        r.post("/crm/onboarding/validateBvnByOtp", q -> {
            JsonObject member = session(q);
            q.state.useOtp(s(member, "phone"), q.str("otp"));
            approve(q, member);
            return obj("approvalStatus", 2);
        });
        r.post("/crm/onboarding/{type}/processList", q -> {
            JsonObject me = q.user();
            String type = q.vars.get("type");
            Integer status = q.integer("agentStatus");
            return q.page(newest(filter(q.state.list(ONBOARDINGS), o -> type.equals(s(o, "_type")) && s(me, "memberId").equals(s(o, "_staff"))
                    && (status == null || l(o, "_status") == status) && matches(o, q.str("phone"), "phone")), "createTime"));
        });
        r.post("/crm/paycode/operatingAreaCheck", PosRoutes::areaCheck);
    }

    // ---- agents and devices ----

    private static Object agents(Req q) {
        q.user();
        Long min = q.lng("startTransactionAmount"), max = q.lng("endTransactionAmount");
        Integer sort = q.integer("boundSort");
        List<JsonObject> list = filter(q.state.list(AGENTS), a -> eqOrAny(q.str("bdMemberId"), s(a, "bdMemberId"))
                && (q.str("phone") == null || String.valueOf(a.get("phoneList")).contains(q.str("phone")))
                && within(a, "transactionAmount", min, max) && within(a, "boundTime", q.lng("startTime"), q.lng("endTime")))
                .stream().map(a -> { JsonObject v = a.deepCopy(); if (!v.has("deviceNum")) put(v, "deviceNum", agentDevices(q.state, a).size()); return v; })
                .toList();
        if (sort != null) list = list.stream().sorted(Comparator.comparingLong((JsonObject a) -> sort * l(a, "boundTime"))).toList();
        return q.page(list);
    }

    private static List<JsonObject> agentDevices(State state, JsonObject agent) {
        return filter(state.list(DEVICES), d -> s(agent, "agentId").equals(s(d, "agentId")));
    }

    private static JsonObject agent(Req q, String agentId) {
        JsonObject a = q.state.find(AGENTS, "agentId", agentId);
        if (a == null) throw notFound("The agent");
        return a;
    }

    private static Object agentDetail(Req q) {
        q.user();
        JsonObject a = agent(q, q.need("agentId", "The agent"));
        JsonObject v = pub(a);
        List<JsonObject> devices = agentDevices(q.state, a);
        JsonArray list = new JsonArray();
        devices.forEach(d -> list.add(obj("bdName", s(d, "bdName"), "boundTime", d.get("boundTime"), "deviceSn", s(d, "deviceSn"),
                "posModel", s(d, "posModel"), "posType", s(d, "posType"), "salesType", s(d, "salesType"),
                "transactionAmount", d.get("transactionAmount"), "transactionVolume", s(d, "transactionVolume"))));
        put(v, "deviceList", list);
        put(v, "deviceNum", devices.size());
        return v;
    }

    private static Object devices(Req q) {
        q.user();
        Integer sort = q.integer("sortType", "boundSort");
        List<JsonObject> list = filter(q.state.list(DEVICES), d -> eqOrAny(q.str("bdMemberId"), s(d, "bdMemberId"))
                && matches(d, q.str("sn"), "deviceSn") && matches(d, q.str("phone"), "phone")
                && within(d, "transactionAmountWeekly", q.lng("startTransactionAmount"), q.lng("endTransactionAmount"))
                && within(d, "boundTime", q.lng("boundStartTime", "startTime"), q.lng("boundEndTime", "endTime")));
        if (sort != null) list = list.stream().sorted(Comparator.comparingLong((JsonObject d) -> sort * l(d, "boundTime"))).toList();
        return q.page(list);
    }

    private static JsonObject device(Req q) {
        JsonObject d = q.state.find(DEVICES, "deviceSn", q.need("deviceSn", "The device SN"));
        if (d == null) throw notFound("The device");
        return d;
    }

    private static Object deviceDetail(Req q) {
        q.user();
        JsonObject d = device(q);
        JsonObject v = pub(d);
        JsonObject bd = staffById(q.state, s(d, "bdMemberId"));
        if (bd != null) put(v, "headImgUrl", s(bd, "headImgUrl"));
        put(v, "memberId", s(d, "bdMemberId"));
        JsonObject a = q.state.find(AGENTS, "agentId", s(d, "agentId"));
        if (a != null) {
            JsonArray phones = a.has("phoneList") ? a.getAsJsonArray("phoneList") : new JsonArray();
            put(v, "deviceAgent", obj("agentPhone", phones.isEmpty() ? null : phones.get(0).getAsString(), "deviceNum", agentDevices(q.state, a).size(),
                    "email", s(a, "email"), "fullName", s(a, "fullName") != null ? s(a, "fullName") : s(a, "agentName"),
                    "location", s(a, "location"), "phoneList", phones));
        }
        return v;
    }

    private static Object deviceTransfer(Req q) {
        q.user();
        JsonObject d = device(q);
        String source = q.str("sourceMemberId");
        if (source != null && !source.equals(s(d, "bdMemberId"))) throw new ApiError(CONFLICT, "This device does not belong to that staff member.");
        JsonObject target = staffById(q.state, q.need("targetMemberId", "The new staff member"));
        if (target == null) throw notFound("The staff member");
        put(d, "bdMemberId", s(target, "memberId"));
        put(d, "bdName", name(target));
        put(d, "deptName", s(target, "deptName"));
        return true;
    }

    // ---- POS stock transfer ----

    private static List<JsonObject> stock(Req q, Integer deviceStatus) {
        JsonObject me = q.user();
        return filter(q.state.list(POS_DEVICES), d -> s(me, "memberId").equals(s(d, "ownerMemberId")) && !b(d, "_locked")
                && (deviceStatus == null || deviceStatus == 0 || String.valueOf(deviceStatus).equals(s(d, "deviceStatus"))))
                .stream().map(PosRoutes::stockView).toList();
    }

    private static JsonObject stockView(JsonObject d) {
        // The app shows deviceStatus as it comes and matches it against its labels (1 delivering, 2 recycling).
        String status = "1".equals(s(d, "deviceStatus")) ? "Delivering" : "2".equals(s(d, "deviceStatus")) ? "Recycling" : s(d, "deviceStatus");
        // Every device listed is in the user's own stock and not in a transfer, so each can be chosen.
        return obj("sn", s(d, "sn"), "model", s(d, "model"), "deviceStatus", status, "select", true);
    }

    private static JsonObject ownStock(Req q, JsonObject me, String sn) {
        JsonObject d = q.state.find(POS_DEVICES, "sn", sn);
        if (d == null || !s(me, "memberId").equals(s(d, "ownerMemberId"))) throw new ApiError(NOT_FOUND, "Device " + sn + " is not in your stock.");
        if (b(d, "_locked")) throw new ApiError(CONFLICT, "Device " + sn + " is already being transferred.");
        return d;
    }

    private static Object deviceCheck(Req q) {
        return stockView(ownStock(q, q.user(), q.need("sn", "The device SN")));
    }

    private static Object transferSubmit(Req q) {
        JsonObject me = q.user();
        JsonObject receiver = staffById(q.state, q.need("receiverMemberId", "The receiver"));
        if (receiver == null) throw notFound("The receiver");
        if (receiver == me) throw new ApiError(BAD_REQUEST, "You cannot transfer devices to yourself.");
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement e : q.array("deviceList")) devices.add(ownStock(q, me, s(e.getAsJsonObject(), "sn")));
        if (devices.isEmpty()) throw new ApiError(BAD_REQUEST, "Please choose at least one device.");
        JsonArray sns = new JsonArray();
        devices.forEach(d -> { put(d, "_locked", true); sns.add(s(d, "sn")); });
        q.state.add(TRANSFERS, obj("transferOrderId", q.state.nextId("T"), "_from", s(me, "memberId"), "_to", s(receiver, "memberId"),
                "status", 0, "time", System.currentTimeMillis(), "num", devices.size(), "_sns", sns));
        return true;
    }

    private static boolean party(JsonObject order, JsonObject me) {
        return s(me, "memberId").equals(s(order, "_from")) || s(me, "memberId").equals(s(order, "_to"));
    }

    private static JsonObject order(Req q) {
        JsonObject o = q.state.find(TRANSFERS, "transferOrderId", q.need("transferOrderId", "The transfer order"));
        if (o == null || !party(o, q.user())) throw notFound("The transfer order");
        return o;
    }

    /** The order as the caller sees it: the other party's name, received (process) or sent (selfSubmit). */
    private static JsonObject orderView(State state, JsonObject o, JsonObject me, boolean detail) {
        boolean sent = s(me, "memberId").equals(s(o, "_from"));
        JsonObject other = staffById(state, s(o, sent ? "_to" : "_from"));
        JsonObject v = obj("transferOrderId", s(o, "transferOrderId"), "status", l(o, "status"), "time", l(o, "time"), "num", l(o, "num"),
                "name", name(other), "phone", s(other, "phoneNumber"), "photoUrl", s(other, "headImgUrl"),
                "process", detail ? !sent && l(o, "status") == 0 : !sent);
        if (detail) {
            put(v, "selfSubmit", sent);
            JsonArray list = new JsonArray();
            o.getAsJsonArray("_sns").forEach(sn -> list.add(stockView(state.find(POS_DEVICES, "sn", sn.getAsString()))));
            put(v, "list", list);
        }
        return v;
    }

    private static Object transferProcess(Req q) {
        JsonObject me = q.user();
        JsonObject o = order(q);
        if (!s(me, "memberId").equals(s(o, "_to"))) throw new ApiError(DENIED, "Only the receiver can accept or reject this transfer.");
        if (l(o, "status") != 0) throw new ApiError(CONFLICT, "This transfer has already been processed.");
        boolean accept = Boolean.TRUE.equals(q.bool("accept"));
        put(o, "status", accept ? 1 : 2);
        for (JsonElement sn : o.getAsJsonArray("_sns")) {
            JsonObject d = q.state.find(POS_DEVICES, "sn", sn.getAsString());
            d.remove("_locked");
            if (accept) put(d, "ownerMemberId", s(me, "memberId"));
        }
        return true;
    }

    // ---- POS delivery ----

    private static Object deliverApply(Req q) {
        JsonObject me = q.user();
        Integer number = q.integer("number");
        if (number == null || number < 1) throw new ApiError(BAD_REQUEST, "Please enter how many devices you need.");
        String type = q.str("extractType") == null ? "1" : q.str("extractType");
        JsonObject warehouse = q.state.find(WAREHOUSES, "warehouseNo", q.str("warehouseNo"));
        if (!"1".equals(type) && warehouse == null) throw new ApiError(BAD_REQUEST, "Please choose the destination warehouse.");
        q.state.add(DELIVERIES, obj("extractId", q.state.nextId("E"), "extractStatus", 0, "extractType", Integer.parseInt(type),
                "deviceType", q.str("applyDeviceType"), "number", number, "createTime", System.currentTimeMillis(),
                "warehouseName", s(warehouse, "warehouseName"), "phone", s(me, "phoneNumber"), "remark", q.str("remark"),
                "expressNo", q.str("expressNo"), "token", q.state.randomHex(8), "list", new JsonArray(), "_owner", s(me, "memberId")));
        return true;
    }

    private static JsonObject delivery(Req q) {
        JsonObject me = q.user();
        JsonObject d = q.state.find(DELIVERIES, "extractId", q.need("extractId", "The application"));
        if (d == null || !s(me, "memberId").equals(s(d, "_owner"))) throw notFound("The application");
        return d;
    }

    // ---- assisted POS applications ----

    private static String phone(Req q) {
        String phone = q.str("mobile", "phone", "phoneNum", "receiver");
        if (phone == null) throw new ApiError(BAD_REQUEST, "The phone number is required.");
        return phone;
    }

    /** The customer (merchant member) with this phone, created on first verification. */
    private static JsonObject member(Req q, String phone) {
        JsonObject m = q.state.find(MEMBERS, "phone", phone);
        if (m == null) {
            String n = q.state.nextId("");
            m = q.state.add(MEMBERS, obj("memberId", "C" + n, "agentId", "A" + n, "phone", phone, "userTier", 0));
        }
        return m;
    }

    private static Object checkMsgAndOrder(Req q) {
        JsonObject me = q.user();
        String phone = phone(q);
        q.state.useOtp(phone, q.str("code", "smsCode", "otp", "verifyCode", "msgCode"));
        JsonObject m = member(q, phone);
        boolean known = q.state.list(ALLOWED_USERS).stream().anyMatch(u -> s(m, "memberId").equals(s(u, "memberId")) && s(me, "memberId").equals(s(u, "_staff")));
        if (!known) q.state.add(ALLOWED_USERS, obj("agentId", s(m, "agentId"), "memberId", s(m, "memberId"), "mobile", phone,
                "name", fullName(m).isEmpty() ? null : fullName(m),
                "gmtCreated", System.currentTimeMillis(), "_staff", s(me, "memberId")));
        return obj("agentId", s(m, "agentId"), "memberId", s(m, "memberId"));
    }

    /**
     * The React Native page ApplyPOSPage's submit: step 2 opens it with the chosen user (memberId)
     * and the industry and market codes, and the page sends them with the pricing it asks for. Its
     * bundle is not in the tree, so the path is chosen here. The application starts under
     * "Applying" (status 3 of the list's tabs: 1 bound, 2 paid, 3 applying, 4 cancelled).
     */
    public static final String CREATE_ASSIST_ORDER = "/crm/assist/apply/pos/createOrder";

    private static Object createAssistOrder(Req q) {
        JsonObject me = q.user();
        String memberId = q.need("memberId", "The user");
        JsonObject user = q.state.list(ALLOWED_USERS).stream()
                .filter(u -> memberId.equals(s(u, "memberId")) && s(me, "memberId").equals(s(u, "_staff")))
                .findFirst().orElseThrow(() -> notFound("The user"));
        String[] codes = {"firstIndustryCode", "secondIndustryCode", "firstMarketCode", "secondMarketCode"};
        JsonObject order = obj("deviceRouterId", q.state.nextId("AO"), "agentPhone", s(user, "mobile"),
                "shopName", q.need("shopName", "The shop name"), "posType", q.integer("posType"),
                "cooperationType", q.integer("cooperationType"), "amount", q.lng("amount"),
                "createTime", System.currentTimeMillis(), "status", 3, "_memberId", memberId, "_staff", s(me, "memberId"));
        for (String code : codes) put(order, code, q.need(code, "The " + code.replaceAll("([A-Z])", " $1").toLowerCase()));
        q.state.add(ASSIST_ORDERS, order);
        return obj("orderNo", s(order, "deviceRouterId"));
    }

    private static Object applications(Req q, String collection) {
        q.user();
        Integer status = q.integer("status");
        return q.page(newest(filter(q.state.list(collection), a -> (status == null || s(a, "status") == null || l(a, "status") == status)
                && matches(a, q.str("mobile"), "agentPhone")
                && (q.integer("firstMarketCode") == null || q.str("firstMarketCode").equals(s(a, "firstMarketCode")))
                && (q.integer("secondMarketCode") == null || q.str("secondMarketCode").equals(s(a, "secondMarketCode")))), "createTime"));
    }

    // ---- onboarding ----

    private static Object verifyCustomer(Req q) {
        JsonObject me = q.user();
        String phone = q.str("phone", "receiver");
        if (phone == null) throw new ApiError(BAD_REQUEST, "The phone number is required.");
        q.state.useOtp(phone, q.str("smsCode", "verifyCode"));
        JsonObject m = member(q, phone);
        // the app sends onboardingType "1" (LV3) or "2" (POS) and lists them under /crm/onboarding/lv3|pos/processList
        String type = "1".equals(q.need("onboardingType", "The onboarding type")) ? "lv3" : "pos";
        boolean started = q.state.list(ONBOARDINGS).stream().anyMatch(o -> type.equals(s(o, "_type")) && s(m, "memberId").equals(s(o, "memberId")));
        if (!started) q.state.add(ONBOARDINGS, obj("memberId", s(m, "memberId"), "agentId", s(m, "agentId"), "phone", phone,
                "createTime", System.currentTimeMillis(), "_type", type, "_status", 0, "_staff", s(me, "memberId")));
        return obj("userTier", l(m, "userTier"), "authenType", s(m, "bvn") == null ? 0 : 1, "memberId", s(m, "memberId"),
                "firstName", s(m, "firstName"), "lastName", s(m, "lastName"));
    }

    private static JsonObject knownMember(Req q) {
        q.user();
        JsonObject m = q.state.find(MEMBERS, "memberId", q.need("memberId", "The customer"));
        if (m == null) throw notFound("The customer");
        return m;
    }

    private static void saveBvn(Req q, JsonObject m) {
        String bvn = q.need("bvn", "The BVN");
        if (!bvn.matches("\\d{11}")) throw new ApiError(BAD_REQUEST, "A BVN has 11 digits.");
        put(m, "bvn", bvn);
        for (String f : new String[]{"firstName", "lastName", "middleName", "birthday", "nationalityCode"}) if (q.str(f) != null) put(m, f, q.str(f));
        if (q.integer("gender") != null) put(m, "gender", q.integer("gender"));
        for (JsonObject o : q.state.list(ONBOARDINGS))
            if (s(m, "memberId").equals(s(o, "memberId"))) put(o, "agentName", fullName(m));
    }

    private static String fullName(JsonObject m) {
        return ((s(m, "firstName") == null ? "" : s(m, "firstName")) + " " + (s(m, "lastName") == null ? "" : s(m, "lastName"))).trim();
    }

    private static Object bvnVerify(Req q) {
        JsonObject m = knownMember(q);
        saveBvn(q, m);
        put(m, "_reference", q.state.nextId("BVN"));
        JsonArray phones = new JsonArray();
        phones.add(s(m, "phone"));
        return obj("phoneList", phones, "reference", s(m, "_reference"));
    }

    private static Object applyLv2(Req q) {
        q.user();
        String phone = q.need("smsPhone", "The phone number");
        q.state.useOtp(phone, q.str("smstoken"));
        JsonObject m = q.state.find(MEMBERS, "phone", phone);
        if (m == null || m.get("bvn") == null) throw notFound("The BVN check for this phone number");
        approve(q, m);
        return true;
    }

    private static Object supplementBvn(Req q) {
        JsonObject m = knownMember(q);
        saveBvn(q, m);
        put(m, "_sessionId", q.state.randomHex(12));
        String phone = s(m, "phone");
        String masked = phone.length() > 4 ? "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4) : phone;
        JsonArray methods = new JsonArray();
        methods.add(obj("method", "SMS", "hint", "Send a code by SMS to " + masked, "receivedNo", masked));
        return obj("approvalStatus", 1, "hasBvnInfo", true, "sessionId", s(m, "_sessionId"), "methods", methods);
    }

    private static JsonObject session(Req q) {
        JsonObject m = knownMember(q);
        if (s(m, "_sessionId") == null || !s(m, "_sessionId").equals(q.str("sessionId")))
            throw new ApiError(BAD_REQUEST, "This BVN check has expired. Please start again.");
        return m;
    }

    /** The customer passed the BVN check: tier 2 and the onboarding records move to approved (1). */
    private static void approve(Req q, JsonObject m) {
        put(m, "userTier", 2);
        m.remove("_sessionId");
        for (JsonObject o : q.state.list(ONBOARDINGS)) if (s(m, "memberId").equals(s(o, "memberId"))) put(o, "_status", 1);
    }

    // ---- operating area ----

    private static Object areaCheck(Req q) {
        q.user();
        Double lat = q.dbl("lat"), lng = q.dbl("lng");
        if (lat == null || lng == null) throw new ApiError(BAD_REQUEST, "The location is required.");
        JsonArray areas = new JsonArray();
        boolean inside = q.state.list(OPERATING_AREAS).isEmpty();
        for (JsonObject area : q.state.list(OPERATING_AREAS)) {
            JsonArray points = area.getAsJsonArray("points");
            areas.add(points);
            inside |= contains(points, lat, lng);
        }
        return obj("innerBoundary", inside, "operatingArea", areas);
    }

    /** Ray casting: is (lat, lng) inside the polygon? */
    private static boolean contains(JsonArray polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            JsonObject a = polygon.get(i).getAsJsonObject(), b = polygon.get(j).getAsJsonObject();
            double ay = Double.parseDouble(s(a, "lat")), ax = Double.parseDouble(s(a, "lng"));
            double by = Double.parseDouble(s(b, "lat")), bx = Double.parseDouble(s(b, "lng"));
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) in = !in;
        }
        return in;
    }
}
