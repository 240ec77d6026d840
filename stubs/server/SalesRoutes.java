package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.AccountRoutes.name;
import static stubs.server.AccountRoutes.staffById;
import static stubs.server.Api.*;
import static stubs.server.State.*;

/**
 * Sales opportunities (/crm/opportunity/**), after-sales leads (/crm/afterSale/**,
 * /api/crm/afterSale/**), customers and leads (/crm/paycode/my*List), the team visit board and the
 * option lists the visit dialogs read.
 */
final class SalesRoutes {
    private SalesRoutes() {}

    /** Sales lead status: 0 not assigned, then as the app shows them 1 to visit, 2 visiting, 3 onboarding, 4 bound, 5 closed. */
    static final int UNASSIGNED = 0, TO_VISIT = 1, CLOSED = 5;
    /** After-sales statuses travel as the app's labels (R.string.to_visit_text, closed_text ...). */
    static final String REPAIR_TO_VISIT = "To visit", REPAIR_CLOSED = "Closed";

    static void register(Router r) {
        // sales opportunities
        r.post("/crm/opportunity/create", SalesRoutes::createLead);
        r.post("/crm/opportunity/unDispensedList", q -> q.page(salesLeads(q, l -> l(l, "status") == UNASSIGNED
                && eqOrAny(q.str("stateCode"), s(l, "stateCode")) && eqOrAny(q.str("lgaCode"), s(l, "lgaCode")))
                .stream().map(l -> obj("leadsId", s(l, "leadsId"), "leadsName", s(l, "leadsName"), "address", s(l, "address"),
                        "state", s(l, "stateName"), "lga", s(l, "lgaName"), "bdTeam", s(l, "bdTeam"), "teamLeader", s(l, "teamLeader"),
                        "transferTime", l.get("transferTime"), "isShowAssign", b(q.user(), "leader"))).toList()));
        r.post("/crm/opportunity/dispensedList", SalesRoutes::dispensedLeads);
        r.post("/crm/opportunity/closeList", q -> q.page(salesLeads(q, l -> l(l, "status") == CLOSED
                && matches(l, q.str("keyword", "keywords"), "leadsName", "mobile"))
                .stream().map(l -> obj("leadsId", s(l, "leadsId"), "leadsName", s(l, "leadsName"), "mobile", s(l, "mobile"),
                        "address", s(l, "address"), "state", s(l, "stateName"), "lga", s(l, "lgaName"),
                        "closedTime", l.get("closedTime"), "operator", s(l, "operator"))).toList()));
        r.post("/crm/opportunity/detail", q -> salesDetail(q, lead(q)));
        r.post("/crm/opportunity/assign", SalesRoutes::assignLead);
        r.post("/crm/opportunity/visit", SalesRoutes::visitLead);
        r.post("/crm/opportunity/submit", SalesRoutes::submitAddress);
        // after-sales leads
        r.post("/api/crm/afterSale/leads/waitingList", q -> q.page(repairs(q, "waiting",
                l -> matches(l, q.str("keywords"), "leadsName", "partnerMobile", "posSn")).stream().map(SalesRoutes::typeWorded).toList()));
        r.post("/api/crm/afterSale/leads/accept", SalesRoutes::acceptRepair);
        r.post("/api/crm/afterSale/leads/refuse", SalesRoutes::refuseRepair);
        r.get("/api/crm/afterSale/leads/listRefuse", q -> { q.user(); return q.state.list(REFUSE_REASONS); });
        r.post("/api/crm/afterSale/leads/detail", q -> repairDetail(q, repair(q)));
        r.get("/crm/afterSale/opportunity/detail", q -> repairDetail(q, repair(q)));
        r.post("/crm/afterSale/opportunity/unDispensedList", q -> q.page(repairs(q, "accepted", l -> s(l, "_bdMemberId") == null
                && eqOrAny(q.str("stateCode"), s(l, "stateCode")) && eqOrAny(q.str("lgaCode"), s(l, "lgaCode")))));
        r.post("/crm/afterSale/opportunity/dispensedList", q -> q.page(repairs(q, "accepted", l -> s(l, "_bdMemberId") != null
                && !REPAIR_CLOSED.equals(s(l, "status")) && eqOrAny(q.str("status"), s(l, "status"))
                && eqOrAny(repairBd(q), s(l, "_bdMemberId")) && matches(l, q.str("keywords"), "leadsName", "mobile", "posSn")
                && within(l, "nextVisitTime", q.lng("startNextVisitTime"), q.lng("endNextVisitTime")))));
        r.post("/crm/afterSale/opportunity/closedList", q -> q.page(repairs(q, "accepted", l -> REPAIR_CLOSED.equals(s(l, "status"))
                && eqOrAny(repairBd(q), s(l, "_bdMemberId")) && matches(l, q.str("keywords"), "leadsName", "mobile")
                && within(l, "closeTime", q.lng("startCloseTime"), q.lng("endCloseTime")))));
        r.post("/crm/afterSale/opportunity/assign", SalesRoutes::assignRepair);
        r.post("/crm/afterSale/opportunity/visit", SalesRoutes::visitRepair);
        r.get("/crm/afterSale/opportunity/closeReasonList", q -> { q.user(); return q.state.list(CLOSE_REASONS); });
        r.get("/crm/search/getSelectByType", q -> {
            q.user();
            return filter(q.state.list(SELECT_OPTIONS), o -> eqOrAny(q.str("type"), s(o, "type")));
        });
        // customers and leads created outside the app (web pages)
        r.post("/crm/paycode/myCustomerList", q -> customers(q, CUSTOMERS));
        r.post("/crm/paycode/myLeadsList", q -> customers(q, CUSTOMER_LEADS));
        r.post("/crm/paycode/getTeamVisitReportDetail", SalesRoutes::teamVisits);
    }

    static boolean eqOrAny(String wanted, String actual) { return wanted == null || wanted.equals(actual); }

    static boolean within(JsonObject o, String field, Long from, Long to) {
        long t = l(o, field);
        return (from == null || t >= from) && (to == null || t <= to);
    }

    // ---- sales opportunities ----

    private static Object createLead(Req q) {
        JsonObject me = q.user();
        String mobile = q.need("leadsMobile", "The phone number");
        String first = q.need("firstName", "The first name");
        for (JsonObject l : q.state.list(SALES_LEADS))
            if (mobile.equals(s(l, "mobile")) && l(l, "status") != CLOSED) throw new ApiError(CONFLICT, "A lead with this phone number already exists.");
        String last = q.str("lastName");
        q.state.add(SALES_LEADS, obj("leadsId", q.state.nextId(""), "firstName", first, "lastName", last,
                "leadsName", (first + " " + (last == null ? "" : last)).trim(), "mobile", mobile, "address", q.str("address"),
                "stateCode", q.str("stateCode"), "stateName", q.str("stateValue"), "lgaCode", q.str("lgaCode"), "lgaName", q.str("lgaValue"),
                "status", UNASSIGNED, "orderType", 1, "transferTime", System.currentTimeMillis(),
                "_creator", s(me, "memberId"), "assignRecordList", new JsonArray()));
        return null;
    }

    private static List<JsonObject> salesLeads(Req q, java.util.function.Predicate<JsonObject> keep) {
        q.user();
        return newest(filter(q.state.list(SALES_LEADS), keep), "transferTime");
    }

    private static Object dispensedLeads(Req q) {
        JsonObject me = q.user();
        String bd = q.str("bdMemberId") != null ? q.str("bdMemberId") : b(me, "leader") ? null : s(me, "memberId");
        Integer status = q.integer("status");
        // timeSearchType 1: a day preset (dayTime 1 today, 2 tomorrow, 3 the next seven days); 2: a range
        Long[] days = dayRange(q.integer("timeSearchType"), q.integer("dayTime"));
        Long from = days != null ? days[0] : q.lng("startNextVisitTime"), to = days != null ? days[1] : q.lng("endNextVisitTime");
        return q.page(salesLeads(q, l -> s(l, "bdMemberId") != null && l(l, "status") != CLOSED
                && (status == null || l(l, "status") == status) && eqOrAny(bd, s(l, "bdMemberId"))
                && matches(l, q.str("keyword"), "leadsName", "mobile")
                && within(l, "nextVisitTime", from, to))
                .stream().map(l -> obj("leadsId", s(l, "leadsId"), "leadsName", s(l, "leadsName"), "mobile", s(l, "mobile"),
                        "bdName", s(l, "bdName"), "status", l(l, "status"), "orderType", l.get("orderType"), "userType", l.get("userType"),
                        "lastVisitTime", l.get("lastVisitTime"), "nextVisitTime", l.get("nextVisitTime"))).toList());
    }

    /** The [from, to] millis of a next-visit day preset, or null when the request has none. */
    static Long[] dayRange(Integer timeSearchType, Integer dayTime) {
        if (timeSearchType == null || timeSearchType != 1 || dayTime == null) return null;
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        java.time.ZonedDateTime start = dayTime == 2 ? today.plusDays(1) : today;
        java.time.ZonedDateTime end = dayTime == 3 ? today.plusDays(7) : start.plusDays(1);
        return new Long[]{start.toInstant().toEpochMilli(), end.toInstant().toEpochMilli() - 1};
    }

    private static JsonObject lead(Req q) {
        q.user();
        JsonObject lead = q.state.find(SALES_LEADS, "leadsId", q.need("leadsId", "The lead"));
        if (lead == null) throw notFound("The lead");
        return lead;
    }

    private static Object salesDetail(Req q, JsonObject lead) {
        JsonObject v = pub(lead);
        put(v, "isAssigned", s(lead, "bdMemberId") != null);
        put(v, "isShowAssign", b(q.user(), "leader") && l(lead, "status") != CLOSED);
        return v;
    }

    private static Object assignLead(Req q) {
        JsonObject lead = lead(q);
        if (l(lead, "status") == CLOSED) throw new ApiError(CONFLICT, "This lead is closed.");
        JsonObject bd = staffById(q.state, q.need("bdUserId", "The staff member"));
        if (bd == null) throw notFound("The staff member");
        put(lead, "bdMemberId", s(bd, "memberId"));
        put(lead, "bdName", name(bd));
        put(lead, "bdTeam", s(bd, "deptName"));
        put(lead, "teamLeader", name(q.user()));
        put(lead, "assignTime", System.currentTimeMillis());
        if (l(lead, "status") == UNASSIGNED) put(lead, "status", TO_VISIT);
        return true;
    }

    private static Object visitLead(Req q) {
        JsonObject me = q.user();
        JsonObject lead = lead(q);
        if (l(lead, "status") == CLOSED) throw new ApiError(CONFLICT, "This lead is closed.");
        Integer status = q.integer("status");
        if (status == null) throw new ApiError(BAD_REQUEST, "Please choose the visit result.");
        long now = System.currentTimeMillis();
        lead.getAsJsonArray("assignRecordList").add(obj("status", status, "gmtCreated", now, "nextVisitTime", q.lng("nextVisitTime"),
                "closeReason", q.str("closeReason"), "remark", q.str("remark"), "photoUrl", q.str("photo", "photoUrl"),
                "latitude", q.str("latitude"), "longitude", q.str("longitude"), "mapAddress", q.str("mapAddress"),
                "_by", s(me, "memberId")));
        put(lead, "status", status);
        put(lead, "lastVisitTime", now);
        put(lead, "nextVisitTime", q.lng("nextVisitTime"));
        if (status == CLOSED) { put(lead, "closedTime", now); put(lead, "operator", name(me)); }
        return true;
    }

    private static Object submitAddress(Req q) {
        JsonObject lead = lead(q);
        for (String f : new String[]{"address", "groupPhoto", "landmark", "lgaCode", "lgaName", "remark", "shopBrandPhoto",
                "shopInsidePhoto", "statCode", "stateName"}) if (q.str(f) != null) put(lead, f, q.str(f));
        if (q.dbl("latitude") != null) put(lead, "latitude", q.dbl("latitude"));
        if (q.dbl("longitude") != null) put(lead, "longitude", q.dbl("longitude"));
        if (q.integer("userType") != null) put(lead, "userType", q.integer("userType"));
        put(lead, "approvalStatus", 1); // waiting for the back office
        return true;
    }

    // ---- after-sales leads ----

    private static List<JsonObject> repairs(Req q, String stage, java.util.function.Predicate<JsonObject> keep) {
        q.user();
        return newest(filter(q.state.list(REPAIR_LEADS), l -> stage.equals(s(l, "_stage")) && keep.test(l)), "waitingStartTime");
    }

    /** A Waiting row words its type (WaitingItemBean holds it as text, as strings.xml's repair_type_item/return_type_item); the other lists keep the number. */
    private static JsonObject typeWorded(JsonObject lead) {
        JsonObject row = lead.deepCopy();
        String type = s(row, "aftersaleType");
        if ("1".equals(type) || "2".equals(type)) put(row, "aftersaleType", "1".equals(type) ? "Repair type" : "Return type");
        return row;
    }

    /** The BD whose leads a list shows: the one picked (the app sends its userId), else a BD's own, else anyone's for a leader. */
    private static String repairBd(Req q) {
        JsonObject me = q.user();
        String picked = q.str("bdUserId");
        if (picked != null) {
            JsonObject bd = staffById(q.state, picked);
            return bd == null ? picked : s(bd, "memberId");
        }
        return b(me, "leader") ? null : s(me, "memberId");
    }

    private static JsonObject repair(Req q) {
        q.user();
        JsonObject lead = q.state.find(REPAIR_LEADS, "resourceId", q.need("resourceId", "The lead"));
        if (lead == null || "refused".equals(s(lead, "_stage"))) throw notFound("The lead");
        return lead;
    }

    private static Object repairDetail(Req q, JsonObject lead) {
        JsonObject v = pub(lead);
        put(v, "isAssigned", s(lead, "_bdMemberId") != null);
        put(v, "isShowAssign", b(q.user(), "leader") && "accepted".equals(s(lead, "_stage")) && !REPAIR_CLOSED.equals(s(lead, "status")));
        // the newest visit first
        JsonArray records = new JsonArray();
        JsonArray all = lead.has("visitRecordList") ? lead.getAsJsonArray("visitRecordList") : new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) records.add(pub(all.get(i).getAsJsonObject()));
        v.add("visitRecordList", records);
        return v;
    }

    private static JsonObject waiting(Req q) {
        JsonObject lead = repair(q);
        if (!"waiting".equals(s(lead, "_stage"))) throw new ApiError(CONFLICT, "This lead has already been handled.");
        return lead;
    }

    private static Object acceptRepair(Req q) {
        JsonObject lead = waiting(q);
        JsonObject me = q.user();
        put(lead, "_stage", "accepted");
        put(lead, "transferTime", System.currentTimeMillis());
        put(lead, "teamLeader", name(me));
        put(lead, "teamName", s(me, "deptName"));
        // a BD accepts a lead offered to them: it is theirs to visit; a leader's goes to Undispensed
        if (!b(me, "leader")) { put(lead, "_bdMemberId", s(me, "memberId")); put(lead, "bdName", name(me)); put(lead, "lastAssignTime", System.currentTimeMillis()); put(lead, "status", REPAIR_TO_VISIT); }
        return true;
    }

    private static Object refuseRepair(Req q) {
        JsonObject lead = waiting(q);
        put(lead, "_stage", "refused");
        put(lead, "_refuseReason", q.need("refuseReason", "The reason"));
        return true;
    }

    private static Object assignRepair(Req q) {
        JsonObject lead = repair(q);
        if (!"accepted".equals(s(lead, "_stage"))) throw new ApiError(CONFLICT, "Accept this lead before assigning it.");
        JsonObject bd = staffById(q.state, q.need("bdUserId", "The staff member"));
        if (bd == null) throw notFound("The staff member");
        put(lead, "_bdMemberId", s(bd, "memberId"));
        put(lead, "bdName", name(bd));
        put(lead, "lastAssignTime", System.currentTimeMillis());
        put(lead, "status", REPAIR_TO_VISIT);
        return true;
    }

    private static Object visitRepair(Req q) {
        JsonObject me = q.user();
        JsonObject lead = repair(q);
        if (s(lead, "_bdMemberId") == null) throw new ApiError(CONFLICT, "This lead is not assigned yet.");
        if (REPAIR_CLOSED.equals(s(lead, "status"))) throw new ApiError(CONFLICT, "This lead is closed.");
        String status = q.need("status", "The visit result");
        long now = System.currentTimeMillis();
        if (!lead.has("visitRecordList")) lead.add("visitRecordList", new JsonArray());
        lead.getAsJsonArray("visitRecordList").add(obj("status", status, "gmtCreated", now, "nextVisitTime", q.lng("nextVisitTime"),
                "closeReason", q.str("closeReason"), "remark", q.str("remark"), "photoUrl", q.str("photoUrl"),
                "latitude", q.str("latitude"), "longitude", q.str("longitude"), "mapAddress", q.str("mapAddress"),
                "repairOrderNo", s(lead, "repairOrderNo"), "_by", s(me, "memberId")));
        put(lead, "status", status);
        put(lead, "lastVisitTime", now);
        put(lead, "nextVisitTime", q.lng("nextVisitTime"));
        if (status.equals(REPAIR_CLOSED)) { put(lead, "closeTime", now); put(lead, "closeOperator", name(me)); }
        return true;
    }

    // ---- customers, team visits ----

    private static Object customers(Req q, String collection) {
        q.user();
        Integer status = q.integer("status");
        // The screens' "All" tab sends status 0.
        return q.page(filter(q.state.list(collection), c -> (status == null || status == 0 || l(c, "status") == status)
                && matches(c, q.str("fuzzyKey"), "customerName", "kpFirstName", "kpLastName", "kpMobile", "address")));
    }

    /** Per staff member: visits in the period, valid visits (with a photo), leads visited, leads bound (status 4); then the totals. */
    private static Object teamVisits(Req q) {
        JsonObject me = q.user();
        Long from = q.lng("startTime"), to = q.lng("endTime");
        JsonArray detail = new JsonArray();
        for (JsonObject st : q.state.list(STAFF)) {
            String id = s(st, "memberId");
            int visits = 0, valid = 0;
            Set<String> visited = new HashSet<>();
            List<JsonObject> leads = new ArrayList<>(q.state.list(SALES_LEADS));
            leads.addAll(q.state.list(REPAIR_LEADS));
            for (JsonObject lead : leads) {
                JsonArray records = lead.has("assignRecordList") ? lead.getAsJsonArray("assignRecordList") : lead.getAsJsonArray("visitRecordList");
                if (records == null) continue;
                for (JsonElement e : records) {
                    JsonObject rec = e.getAsJsonObject();
                    if (!id.equals(s(rec, "_by")) || !within(rec, "gmtCreated", from, to)) continue;
                    visits++;
                    if (s(rec, "photoUrl") != null) valid++;
                    visited.add(s(lead, "_id"));
                }
            }
            long bound = q.state.list(SALES_LEADS).stream().filter(l -> id.equals(s(l, "bdMemberId")) && l(l, "status") == 4).count();
            if (visits > 0 || bound > 0 || st == me)
                detail.add(obj("name", name(st), "visits", visits, "validVisits", valid, "active", visited.size(), "deployment", bound));
        }
        // the last row is the team's total (the app shows it as the board's footer)
        int[] sum = new int[4];
        for (JsonElement e : detail) {
            JsonObject row = e.getAsJsonObject();
            sum[0] += (int) l(row, "visits"); sum[1] += (int) l(row, "validVisits"); sum[2] += (int) l(row, "active"); sum[3] += (int) l(row, "deployment");
        }
        detail.add(obj("name", "Total", "visits", sum[0], "validVisits", sum[1], "active", sum[2], "deployment", sum[3]));
        return obj("deptName", s(me, "deptName"), "detail", detail);
    }
}
