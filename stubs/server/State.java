package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.Api.*;

/**
 * Everything the stand-in server knows, in memory. It starts with the reference data of
 * {@link #DATA_FILE} (areas, each user type's menu, notices, an offline package, markets and
 * industries, close and refuse reasons, warehouses, an operating area, an aggregator account, the
 * Home banner ad). Requests fill it
 * (sign-up, leads, transfers, deliveries, onboarding ...); other data that no endpoint creates
 * (devices, agents, after-sales leads, ...) is added by a test through {@link #add} or by the
 * runner's {@code office add}, and the back office's decisions come through {@link #backOffice}.
 *
 * <p>Collections a test may fill (items use the field names the app reads, see the model classes):
 * <ul>
 * <li>{@link #AREAS} AreaListByCountryBean trees; {@link #PERMISSIONS} menu nodes
 *     ({name, code, url, icon, children, ...}) each with a "userType" they belong to;
 *     {@link #USER_TYPES} {userType, icon} icons; {@link #NOTICES} {userType?, content}</li>
 * <li>{@link #NOTIFICATIONS} {title, body, relativeUrl, sendTime?, memberId? (absent = everyone)}</li>
 * <li>{@link #SELECT_OPTIONS} {type, key, value}; {@link #CLOSE_REASONS} {key, value};
 *     {@link #REFUSE_REASONS} {code, value}</li>
 * <li>{@link #INDUSTRIES} / {@link #MARKETS} {code, value, childList}; {@link #WAREHOUSES} {warehouseNo, warehouseName}</li>
 * <li>{@link #AGENTS} AgentBean (+ email, fullName, location, bdMemberId); {@link #DEVICES} DeviceItemBean
 *     (+ agentId, posModel, posType, salesType, memberId); {@link #POS_DEVICES} {sn, model, deviceStatus, ownerMemberId}</li>
 * <li>{@link #REPAIR_LEADS} after-sales leads waiting to be accepted (RecordDetailBean / WaitingItemBean fields)</li>
 * <li>{@link #SALES_LEADS} SalesDetailBean (+ bdMemberId; leadsId a number, as address verification reads it;
 *     orderType 2 opens address verification)</li>
 * <li>{@link #CUSTOMERS} / {@link #CUSTOMER_LEADS} CustomerBean; {@link #ASSIST_ORDERS} AssistOrderListBean (+ status);
 *     {@link #SPECIAL_FEES} SpecialFeeBean (+ status)</li>
 * <li>{@link #PLACES} {lat, lng, formattedAddress, placeId?} for reverse geocoding;
 *     {@link #OPERATING_AREAS} {points: [{lat, lng, sort}]}; {@link #AGG_ACCOUNTS} {loginName, loginPwd (as the app sends it)}</li>
 * </ul>
 * Fields whose names start with "_" are the server's own and never sent to the app.
 */
public final class State {
    public static final String STAFF = "staff", AREAS = "areas", PERMISSIONS = "permissions", USER_TYPES = "userTypes",
            NOTICES = "notices", NOTIFICATIONS = "notifications", SELECT_OPTIONS = "selectOptions",
            CLOSE_REASONS = "closeReasons", REFUSE_REASONS = "refuseReasons", INDUSTRIES = "industries",
            MARKETS = "markets", WAREHOUSES = "warehouses", AGENTS = "agents", DEVICES = "devices",
            POS_DEVICES = "posDevices", REPAIR_LEADS = "repairLeads", CUSTOMERS = "customers",
            CUSTOMER_LEADS = "customerLeads", ASSIST_ORDERS = "assistOrders", SPECIAL_FEES = "specialFees",
            PLACES = "places", OPERATING_AREAS = "operatingAreas", AGG_ACCOUNTS = "aggAccounts",
            // filled by requests
            SALES_LEADS = "salesLeads", DELIVERIES = "deliveries", TRANSFERS = "transfers", MEMBERS = "members",
            ONBOARDINGS = "onboardings", ALLOWED_USERS = "allowedUsers", PUSH_DEVICES = "pushDevices";
    /** The collections above: what the back office's {@code add} takes. */
    static final Set<String> COLLECTIONS = Set.of(STAFF, AREAS, PERMISSIONS, USER_TYPES, NOTICES, NOTIFICATIONS, SELECT_OPTIONS,
            CLOSE_REASONS, REFUSE_REASONS, INDUSTRIES, MARKETS, WAREHOUSES, AGENTS, DEVICES, POS_DEVICES, REPAIR_LEADS, CUSTOMERS,
            CUSTOMER_LEADS, ASSIST_ORDERS, SPECIAL_FEES, PLACES, OPERATING_AREAS, AGG_ACCOUNTS, SALES_LEADS, DELIVERIES, TRANSFERS,
            MEMBERS, ONBOARDINGS, ALLOWED_USERS, PUSH_DEVICES);

    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();       // token -> staff memberId
    private final Map<String, String> aggTokens = new HashMap<>();    // token -> agg loginName
    private final Map<String, String> otps = new HashMap<>();         // phone or email -> code
    private final Map<String, byte[]> uploads = new HashMap<>();      // object key -> bytes
    private final Map<String, String> uploadSignatures = new HashMap<>(); // object key -> signature
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;
    private String lastOtp;

    /** The reference data file beside this class, read from the project directory: {collection: [items]}. */
    static final Path DATA_FILE = Path.of("stubs", "server", "data.json");

    public State() {
        try {
            JsonObject data = JsonParser.parseString(Files.readString(DATA_FILE)).getAsJsonObject();
            data.entrySet().stream().filter(e -> !e.getKey().startsWith("_"))
                    .forEach(e -> e.getValue().getAsJsonArray().forEach(item -> add(e.getKey(), item.getAsJsonObject())));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stand-in server's data file " + DATA_FILE.toAbsolutePath(), e);
        }
    }

    // ---- for tests and the runner ----

    /**
     * Adds an item (a copy) to a collection and returns the stored object; ids and times the item
     * lacks are filled as the server would give them (leads' ids, lists and times, agents' and
     * devices' bound time).
     */
    public synchronized JsonObject add(String collection, JsonObject item) {
        JsonObject stored = item.deepCopy();
        stored.addProperty("_id", nextId(""));
        if (REPAIR_LEADS.equals(collection)) {
            if (!stored.has("resourceId")) stored.addProperty("resourceId", nextId("R"));
            if (!stored.has("waitingStartTime")) stored.addProperty("waitingStartTime", System.currentTimeMillis());
            if (!stored.has("_stage")) stored.addProperty("_stage", "waiting");
        }
        if (SALES_LEADS.equals(collection)) {
            if (!stored.has("leadsId")) stored.addProperty("leadsId", nextId(""));
            if (!stored.has("transferTime")) stored.addProperty("transferTime", System.currentTimeMillis());
            if (!stored.has("assignRecordList")) stored.add("assignRecordList", new JsonArray());
        }
        if ((AGENTS.equals(collection) || DEVICES.equals(collection)) && !stored.has("boundTime")) stored.addProperty("boundTime", System.currentTimeMillis());
        if (NOTIFICATIONS.equals(collection) && !stored.has("sendTime")) stored.addProperty("sendTime", System.currentTimeMillis());
        list(collection).add(stored);
        return stored;
    }

    /** Same as {@link #add(String, JsonObject)} with key/value pairs, e.g. add(WAREHOUSES, "warehouseNo", "W1", "warehouseName", "Main"). */
    public synchronized JsonObject add(String collection, Object... keyValues) {
        return add(collection, obj(keyValues));
    }

    /** The live items of a collection (change them only while holding this object's lock). */
    public synchronized List<JsonObject> list(String collection) {
        return lists.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** First item whose field equals the value, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : list(collection)) if (value.equals(s(o, field))) return o;
        return null;
    }

    /** Sets one field of the first matching item (e.g. a back-office decision); returns the item or null. */
    public synchronized JsonObject update(String collection, String field, String value, String key, Object newValue) {
        JsonObject o = find(collection, field, value);
        if (o != null) put(o, key, newValue);
        return o;
    }

    /** The staff member with this phone number (as the app sent it at sign-up), or null. */
    public synchronized JsonObject staff(String phone) { return find(STAFF, "phoneNumber", phone); }

    /** Back-office audit of a new staff member: staffStatus 1 = active (0 waiting, 2 left, 4 rejected). */
    public synchronized JsonObject setStaffStatus(String phone, int staffStatus) {
        return update(STAFF, "phoneNumber", phone, "staffStatus", staffStatus);
    }

    /**
     * The back office's decisions that the app waits for: {@code approve PHONE} (the audit passes),
     * {@code reject PHONE}, {@code type PHONE USERTYPE} (the staff member's user type),
     * {@code notice TEXT} (the Home notice for every user type), {@code notification TEXT} (a
     * notification to everyone), {@code leader PHONE} (the staff member becomes a leader) and
     * {@code add COLLECTION JSON} (one record, as {@link #add}; {@code {member PHONE}} in it stands
     * for that staff member's memberId). PHONE is the number as the app sent it or its last digits
     * as typed. Returns what was done.
     */
    public synchronized String backOffice(String command) {
        String[] w = command.trim().split(" ", 3);
        String rest = command.trim().substring(w[0].length()).trim();
        switch (w[0]) {
            case "approve": case "reject": case "type": case "leader": {
                JsonObject staff = staffEnding(w.length > 1 ? w[1] : "");
                if (staff == null) return "No staff member has the phone number " + (w.length > 1 ? w[1] : "") + ".";
                if (w[0].equals("type")) {
                    if (w.length < 3) return "Usage: type PHONE USERTYPE";
                    put(staff, "userTypes", List.of(w[2]));
                    return s(staff, "phoneNumber") + " is now of user type " + w[2] + ".";
                }
                if (w[0].equals("leader")) {
                    put(staff, "leader", true);
                    return s(staff, "phoneNumber") + " is now a leader.";
                }
                put(staff, "staffStatus", w[0].equals("approve") ? 1 : 4);
                return s(staff, "phoneNumber") + (w[0].equals("approve") ? " is approved." : " is rejected.");
            }
            case "notice":
                add(NOTICES, "content", rest);
                return "Notice added.";
            case "notification":
                add(NOTIFICATIONS, "title", rest, "body", rest);
                return "Notification sent to everyone.";
            case "add": {
                Matcher m = Pattern.compile("\\{member ([^}\\s]+)}").matcher(w.length < 3 ? "" : w[2]);
                StringBuilder json = new StringBuilder();
                while (m.find()) {
                    JsonObject staff = staffEnding(m.group(1));
                    if (staff == null) return USAGE;
                    m.appendReplacement(json, Matcher.quoteReplacement(s(staff, "memberId")));
                }
                m.appendTail(json);
                try {
                    if (COLLECTIONS.contains(w[1])) return "Added to " + w[1] + ": " + GSON.toJson(pub(add(w[1], JsonParser.parseString(json.toString()).getAsJsonObject())));
                } catch (RuntimeException e) { /* not a JSON object: the usage below */ }
                return USAGE;
            }
            default:
                return USAGE;
        }
    }

    private static final String USAGE = "Back office actions: approve PHONE, reject PHONE, type PHONE USERTYPE, leader PHONE, "
            + "notice TEXT, notification TEXT, add COLLECTION JSON ({member PHONE} in the JSON stands for that staff member's memberId; "
            + "COLLECTION one of " + String.join(", ", new java.util.TreeSet<>(COLLECTIONS)) + ").";

    /** The last staff member whose phone number ends with these digits, or null. */
    private JsonObject staffEnding(String digits) {
        JsonObject staff = null;
        for (JsonObject o : list(STAFF)) if (!digits.isEmpty() && s(o, "phoneNumber") != null && s(o, "phoneNumber").endsWith(digits)) staff = o;
        return staff;
    }

    /** The last code this server sent to anyone, as the phone's SMS brings it (the runner's {otp}). */
    public synchronized String lastOtp() { return lastOtp; }

    /** The code last sent to this phone or email and not yet used, as a test would read the SMS. */
    public synchronized String pendingOtp(String account) { return otps.get(account); }

    // ---- used by the handlers ----

    synchronized String nextId(String prefix) { return prefix + (++seq); }

    synchronized String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    synchronized String login(JsonObject staff) {
        String token = newToken();
        tokens.put(token, s(staff, "memberId"));
        return token;
    }

    synchronized void logout(String token) { tokens.remove(token); }

    synchronized JsonObject staffByToken(String token) {
        return token == null ? null : find(STAFF, "memberId", tokens.get(token));
    }

    synchronized String aggLogin(String loginName) { String t = newToken(); aggTokens.put(t, loginName); return t; }

    /** Issues a random 6-digit code and prints it, as an SMS or email would bring it. */
    synchronized void sendOtp(String account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(account, code);
        lastOtp = code;
        System.out.println("OTP for " + account + ": " + code);
    }

    /** Accepts a code once. */
    synchronized void useOtp(String account, String code) {
        if (code == null || code.isBlank()) throw new ApiError(BAD_REQUEST, "Please enter the verification code.");
        if (!code.equals(otps.get(account))) throw new ApiError(BAD_REQUEST, "The verification code is wrong or has expired.");
        otps.remove(account);
    }

    synchronized String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized void allowUpload(String key, String signature) { uploadSignatures.put(key, signature); }

    synchronized String uploadSignature(String key) { return uploadSignatures.get(key); }

    synchronized void storeUpload(String key, byte[] data) { uploads.put(key, data); }

    synchronized byte[] upload(String key) { return uploads.get(key); }
}
