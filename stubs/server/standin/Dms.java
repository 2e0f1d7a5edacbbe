// Stand-in server: the archive-lending library's own server (the app's SureDMSApi, family "dms":
// /api/<Controller>/<Action>, GET with query parameters or POST with a JSON body, plain JSON replies
// {"Status":…,"Message":…,"Data":…}), its OAuth-style token login, and the document download page
// (_layouts/examplesoft.dms/pages/downloadFile.aspx?fileID=, family "raw") that sends a small PDF.
//
// Who acts: the user of the bearer token that Account/Login handed out; without a token (the portal
// opens the library as a module, logged in to the portal, not to the library) the user that the call
// names (userName / UserLogin / CreatedUser …). An unknown token gets HTTP 401.
//
// Data (stubs/server/seed.json, tables dms*): users with card numbers, passwords, managers and the
// librarian flag; organisations, stores (nodes), set and item types, languages, preservation periods,
// search fields, policies, the drawer menu; document sets with their items and files; the user's
// basket of sets to register (dmsBasket), borrow registrations (dmsRegistrations, Status 0 approved,
// 1 waiting, 2 refused) with their approval history (dmsHistory), and loans (dmsCheckouts, Status
// borrow / returned / lost). Every list, detail, count and chart is computed from these tables.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.StandInServer.Call;
import standin.StandInServer.Raw;
import standin.StandInServer.Result;

final class Dms {
    static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";
    static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";
    static final int APPROVED = 0, WAIT = 1, DENY = 2;

    private final Store st;
    /** access_token -> user name, as Account/Login handed them out. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private Dms(Store st) {
        this.st = st;
    }

    static void register(StandInServer s) {
        Dms d = new Dms(s.store());
        d.seedDates();
        d.routes(s);
    }

    // ---- routes ----

    private void routes(StandInServer s) {
        s.on("dms", "Url/Check", c -> new Result(1, "Kết nối thành công", null));
        s.on("dms", "Account/Login", this::login);
        s.on("dms", "Account/LogOff", c -> {
            String t = token(c);
            if (t != null) {
                tokens.remove(t);
            }
            return Boolean.TRUE;
        });
        s.on("dms", "User/GetById", c -> user(c, "userName", u -> StandInServer.ok(userJson(u))));
        s.on("dms", "User/GetUserManager", c -> user(c, "userName", u -> StandInServer.ok(userJson(userByName(Store.str(u, "Manager"))))));
        s.on("dms", "User/GetUserLibrarian", c -> user(c, "userName", u -> StandInServer.ok(usersJson(st.where("dmsUsers", x -> bool(x, "IsLibrarian"))))));
        s.on("dms", "User/GetUserApproval", c -> user(c, "userName", u -> {
            JsonObject manager = userByName(Store.str(u, "Manager"));
            return StandInServer.ok(usersJson(List.of(manager != null ? manager : u)));
        }));
        s.on("dms", "OrgUser/GetCheckMemberInfo", c -> user(c, "userName", u -> {
            String who = q(c, "usercheck").trim();
            JsonObject found = null;
            for (JsonObject x : st.table("dmsUsers")) {
                if (who.equalsIgnoreCase(Store.str(x, "UserName")) || who.equalsIgnoreCase(Store.str(x, "CardNumber"))) {
                    found = x;
                }
            }
            return new Result(1, found == null ? "Không tìm thấy người dùng" : "Thành công", found == null ? null : userJson(found));
        }));
        s.on("dms", "Menu/GetAll", c -> user(c, "userName", u -> StandInServer.ok(Store.array(st.table("dmsMenus")))));
        s.on("dms", "SystemManagement/GetPolicy", c -> user(c, "username", u -> {
            JsonObject p = st.find("dmsPolicies", "Key", "ApproveWorkflow");
            return StandInServer.ok(p == null ? null : o("Key", Store.str(p, "Key"), "Name", Store.str(p, "Name"),
                    "Value", Store.str(p, "Value"), "DisplayValue", Store.str(p, "DisplayValue")));
        }));
        s.on("dms", "DocumentSet/GetAllSearchFields", c -> user(c, "userName", u -> models("dmsSearchFields", "", "Tất cả các trường")));
        s.on("dms", "DocumentSetType/GetAll", c -> user(c, "userName", u -> models("dmsSetTypes", EMPTY_GUID, "Tất cả loại hồ sơ")));
        s.on("dms", "Node/GetAll", c -> user(c, "userName", u -> models("dmsNodes", EMPTY_GUID, "Tất cả kho")));
        s.on("dms", "Language/GetAll", c -> user(c, "userName", u -> models("dmsLanguages", EMPTY_GUID, "Tất cả ngôn ngữ")));
        s.on("dms", "PreservationPeriod/GetAll", c -> user(c, "userName", u -> models("dmsPeriods", EMPTY_GUID, "Tất cả thời hạn")));
        s.on("dms", "Statistic/StatisticHome", c -> user(c, "userName", this::statisticHome));
        s.on("dms", "DocumentSet/GetTopNew", c -> user(c, "userName", u -> {
            List<JsonObject> sets = new ArrayList<>(st.table("dmsDocumentSets"));
            sets.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "CreatedDate")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject x : sets.subList(0, Math.min(5, sets.size()))) {
                out.add(setJson(x, false));
            }
            return StandInServer.ok(out);
        }));
        s.on("dms", "DocumentSet/Search", c -> user(c, "userName", u -> search(c)));
        s.on("dms", "DocumentSet/Detail", c -> user(c, "userName", u -> {
            JsonObject set = st.find("dmsDocumentSets", "DocumentSetID", q(c, "documentSetId"));
            return set == null ? StandInServer.fail("Không tìm thấy hồ sơ") : StandInServer.ok(setJson(set, true));
        }));
        s.on("dms", "DocumentSet/Register", c -> user(c, "userName", u -> addToBasket(c, u)));
        s.on("dms", "DocumentBorrow/GetAllRegistrationTemp", c -> user(c, "userName", u -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : st.where("dmsBasket", b -> name(u).equals(Store.str(b, "UserName")))) {
                out.add(basketJson(b, u));
            }
            return StandInServer.ok(out);
        }));
        s.on("dms", "DocumentBorrow/DeleteRegistrationTemp", c -> user(c, "userName", u -> {
            boolean removed = st.remove("dmsBasket", b -> name(u).equals(Store.str(b, "UserName")) && q(c, "documentID").equals(Store.str(b, "ItemID")));
            return new Result(removed ? 1 : 0, removed ? "Đã xóa hồ sơ khỏi danh sách đăng ký" : "Không tìm thấy hồ sơ", removed);
        }));
        s.on("dms", "DocumentBorrow/GetGenerateDocumentBorrowedSerial", c -> user(c, "userName", u -> StandInServer.ok(o("DocumentBorrowSerial", nextSerial()))));
        s.on("dms", "DocumentBorrow/GetAddItemRegister", c -> bodyUser(c, "UserName", u -> sendRegistration(c, u)));
        s.on("dms", "DocumentBorrow/GetDocumentApproval", c -> user(c, "userName", u -> approvalList(c, u)));
        s.on("dms", "DocumentSet/GetApprovalRegistrationDocuments", c -> user(c, "userName", u -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : st.where("dmsRegistrations", r -> involves(r, u) && Store.num(r, "Status", WAIT) == APPROVED)) {
                out.add(registrationJson(r, u));
            }
            return StandInServer.ok(out);
        }));
        s.on("dms", "DocumentBorrow/GetDetailRegister", c -> user(c, "UserLogin", u -> registrationDetail(c, u)));
        s.on("dms", "DocumentBorrow/UpdateRegistrationDocument", c -> bodyUser(c, "UserLogin", u -> updateRegistration(c, u)));
        s.on("dms", "DocumentBorrow/RemoveItemByRegistrationIDAndItemID", c -> user(c, "UserLogin", u -> {
            JsonObject r = own(q(c, "registrationID"), u);
            if (r == null) {
                return new Result(0, "Không thể sửa phiếu này", false);
            }
            JsonArray items = r.getAsJsonArray("Items");
            boolean removed = false;
            for (int i = items.size() - 1; i >= 0; i--) {
                if (q(c, "itemID").equals(Store.str(items.get(i).getAsJsonObject(), "ItemID"))) {
                    items.remove(i);
                    removed = true;
                }
            }
            return new Result(1, removed ? "Đã xóa hồ sơ khỏi phiếu" : "Không tìm thấy hồ sơ trong phiếu", removed);
        }));
        s.on("dms", "DocumentBorrow/RemoveItemByItemID", c -> user(c, "UserLogin", u -> {
            JsonObject r = own(q(c, "itemID"), u);
            if (r == null) {
                return new Result(0, "Không thể xóa phiếu này", false);
            }
            st.remove("dmsRegistrations", x -> x == r);
            return new Result(1, "Đã xóa phiếu đăng ký", true);
        }));
        s.on("dms", "DocumentBorrow/ApproveDocument", c -> bodyUser(c, "UserLogin", u -> decide(c, u, APPROVED)));
        s.on("dms", "DocumentBorrow/DontMoveApprove", c -> bodyUser(c, "UserLogin", u -> decide(c, u, DENY)));
        s.on("dms", "DocumentBorrow/MoveApprove", c -> bodyUser(c, "UserLogin", u -> transfer(c, u)));
        s.on("dms", "DocumentBorrow/GetDocumentUserCheckOut", c -> c.query.containsKey("userRegister")
                ? user(c, "userLogin", u -> loansOf(c))
                : user(c, "userName", u -> myLoans(c, u)));
        s.on("dms", "DocumentBorrow/ExtendDocument", c -> user(c, "UserLogin", u -> extend(c, u)));
        s.on("dms", "DocumentBorrow/GetByUserNameStatus", c -> librarian(c, q(c, "UserLogin"), u -> toHandOver(c)));
        s.on("dms", "DocumentBorrow/GetListHandOverDocument", c -> librarian(c, q(c, "UserLogin"), u -> handOverList(c)));
        s.on("dms", "DocumentBorrow/CheckOutDocument", c -> librarian(c, c.str("CreatedUser"), u -> checkOut(c, u)));
        s.on("dms", "DocumentBorrow/GetListFromBarcode", c -> librarian(c, q(c, "UserLogin"), u -> byBarcode(c)));
        s.on("dms", "DocumentBorrow/CheckInDocument", c -> librarian(c, c.str("CreatedUser"), u -> closeLoans(c, u, "returned")));
        s.on("dms", "DocumentBorrow/GetLostReportMultiDocument", c -> librarian(c, c.str("CreatedUser"), u -> closeLoans(c, u, "lost")));
        s.on("dms", "DocumentBorrow/ExtensiveDocument", c -> librarian(c, c.str("CreatedUser"), u -> renew(c)));
        s.on("dms", "Statistic/GetStatisticsByField", c -> user(c, "UserLogin", u -> byField(c)));
        s.on("dms", "Statistic/GetStaticDocumentSetsByOrg", c -> user(c, "UserLogin", u -> byOrg()));
        s.on("dms", "Statistic/GetStaticDocumentSetsNodes", c -> user(c, "UserLogin", u -> byNode()));
        s.on("dms", "Statistic/GetStaticDocumentSetsNodesDetail", c -> user(c, "UserLogin", u -> byNodeDetail(q(c, "Id"))));
        s.on("dms", "Statistic/GetStaticDocumentSetsPreservationPeriods", c -> user(c, "UserLogin", u -> byPeriod()));
        s.onOpen("raw", "_layouts/examplesoft.dms/pages/downloadFile.aspx", this::download);
    }

    // ---- who acts ----

    interface Action {
        Object run(JsonObject user) throws Exception;
    }

    private static String token(Call c) {
        String h = c.header("Authorization");
        if (h == null || h.trim().isEmpty()) {
            return null;
        }
        h = h.trim();
        return h.contains(" ") ? h.substring(h.indexOf(' ') + 1).trim() : h;
    }

    /** The acting user: the token's, else the user the call names; runs the action, or refuses. */
    private Object act(Call c, String named, Action action) throws Exception {
        String t = token(c);
        if (t != null && !tokens.containsKey(t)) {
            return new Raw(401, "application/json; charset=utf-8",
                    "{\"Message\":\"Authorization has been denied for this request.\"}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject u = userByName(t != null ? tokens.get(t) : named);
        return u == null ? StandInServer.fail("Người dùng không tồn tại") : action.run(u);
    }

    private Object user(Call c, String param, Action action) throws Exception {
        return act(c, q(c, param), action);
    }

    private Object bodyUser(Call c, String field, Action action) throws Exception {
        return act(c, c.str(field), action);
    }

    private Object librarian(Call c, String named, Action action) throws Exception {
        return act(c, named, u -> bool(u, "IsLibrarian") ? action.run(u) : new Result(0, "Chỉ thủ thư được lưu thông hồ sơ", false));
    }

    /** A query parameter, its name looked up without regard to case; "" when absent. */
    static String q(Call c, String name) {
        for (Map.Entry<String, String> e : c.query.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue() == null ? "" : e.getValue();
            }
        }
        return "";
    }

    static int qi(Call c, String name, int fallback) {
        try {
            return Integer.parseInt(q(c, name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- account ----

    private Object login(Call c) {
        Map<String, String> form = StandInServer.parseQuery(c.text());
        String who = form.getOrDefault("username", "").trim();
        JsonObject u = null;
        for (JsonObject x : st.table("dmsUsers")) {
            if (who.equalsIgnoreCase(Store.str(x, "CardNumber")) || who.equalsIgnoreCase(Store.str(x, "UserName"))) {
                u = x;
            }
        }
        if (!"password".equals(form.get("grant_type")) || u == null || !Store.str(u, "Password").equals(form.get("password"))) {
            return new Raw(400, "application/json; charset=utf-8", o("error", "invalid_grant",
                    "error_description", "Số thẻ hoặc mật khẩu không đúng").toString().getBytes(StandardCharsets.UTF_8));
        }
        String t = Store.newId().replace("-", "");
        tokens.put(t, name(u));
        return o("access_token", t, "token_type", "bearer", "expires_in", 1209599, "UserName", name(u));
    }

    // ---- home, search, detail ----

    private Object statisticHome(JsonObject u) {
        int basket = st.where("dmsBasket", b -> name(u).equals(Store.str(b, "UserName"))).size();
        int waiting = st.where("dmsRegistrations", r -> involves(r, u) && Store.num(r, "Status", WAIT) == WAIT).size();
        int borrowed = activeLoans(name(u)).size(), overdue = 0;
        for (JsonObject l : activeLoans(name(u))) {
            overdue += overdue(l) ? 1 : 0;
        }
        JsonArray out = new JsonArray();
        out.add(o("Id", "register", "Name", "Đăng ký mượn", "Color", "#3498db", "Total", basket));
        out.add(o("Id", "approval", "Name", "Chờ duyệt", "Color", "#f39c12", "Total", waiting));
        out.add(o("Id", "borrowed", "Name", "Đang mượn", "Color", "#2ecc71", "Total", borrowed));
        out.add(o("Id", "overdue", "Name", "Quá hạn", "Color", "#e74c3c", "Total", overdue));
        return StandInServer.ok(out);
    }

    private Object search(Call c) {
        String field = q(c, "field"), value = q(c, "value").trim().toLowerCase(Locale.ROOT);
        Date from = parse(q(c, "fromDate"), "dd/MM/yyyy"), to = parse(q(c, "toDate"), "dd/MM/yyyy");
        boolean fullText = "1".equals(q(c, "isFullText")), digital = "1".equals(q(c, "isDigi"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject set : st.table("dmsDocumentSets")) {
            String text = field.isEmpty()
                    ? Store.str(set, "DocumentSetName") + " " + Store.str(set, "DocumentSetCode") + " " + Store.str(set, "DocumentSetDesc")
                    : Store.str(set, field);
            if (fullText) {
                for (JsonElement i : set.getAsJsonArray("Items")) {
                    text += " " + Store.str(i.getAsJsonObject(), "DocumentItemName");
                }
            }
            Date created = parse(Store.str(set, "CreatedDate"), ISO);
            if (created != null && text.toLowerCase(Locale.ROOT).contains(value)
                    && matches(set, "TypeId", q(c, "typeId")) && matches(set, "PeriodId", q(c, "preservationPeriodId"))
                    && matches(set, "NodeId", q(c, "nodeId")) && matches(set, "LanguageId", q(c, "languageId"))
                    && (from == null || !created.before(from)) && (to == null || created.before(addDays(to, 1)))
                    && (!digital || hasFiles(set))) {
                hits.add(set);
            }
        }
        hits.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "CreatedDate")).reversed());
        int size = Math.max(1, qi(c, "pageSize", 10)), page = Math.max(1, qi(c, "pageIndex", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject j = setJson(hits.get(i), false);
            j.addProperty("Total_Row", hits.size());
            out.add(j);
        }
        return StandInServer.ok(out);
    }

    private static boolean matches(JsonObject set, String field, String wanted) {
        return wanted.isEmpty() || EMPTY_GUID.equals(wanted) || wanted.equals(Store.str(set, field));
    }

    private Object addToBasket(Call c, JsonObject u) {
        String id = q(c, "documentID");
        boolean isSet = Boolean.parseBoolean(q(c, "isDocumentSet"));
        JsonObject[] target = isSet ? new JsonObject[]{st.find("dmsDocumentSets", "DocumentSetID", id), null} : findItem(id);
        if (target == null || target[0] == null) {
            return new Result(0, "Không tìm thấy hồ sơ", false);
        }
        if (!st.where("dmsBasket", b -> name(u).equals(Store.str(b, "UserName")) && id.equals(Store.str(b, "ItemID"))).isEmpty()) {
            return new Result(1, "Hồ sơ đã có trong danh sách đăng ký mượn", false);
        }
        st.insert("dmsBasket", o("RegistrationTempID", Store.newId(), "UserName", name(u), "ItemID", id, "IsDocumentSet", isSet, "CreatedDate", Store.now()));
        return new Result(1, "Đăng ký mượn thành công", true);
    }

    // ---- registrations ----

    private Object sendRegistration(Call c, JsonObject u) {
        JsonObject info = c.json().has("DocumentItems") && c.json().get("DocumentItems").isJsonObject() ? c.json().getAsJsonObject("DocumentItems") : new JsonObject();
        JsonArray items = info.has("Items") && info.get("Items").isJsonArray() ? info.getAsJsonArray("Items") : new JsonArray();
        String approver = Store.str(info, "Approver");
        if (approver.isEmpty() || userByName(approver.split(";")[0]) == null) {
            return new Result(0, "Chưa chọn người duyệt", false);
        }
        if (items.size() == 0) {
            return new Result(0, "Phiếu đăng ký chưa có hồ sơ", false);
        }
        JsonArray regItems = new JsonArray();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            boolean isSet = !Store.str(i, "DocumentSetID").isEmpty();
            String id = isSet ? Store.str(i, "DocumentSetID") : Store.str(i, "DocumentItemID");
            regItems.add(o("ItemID", id, "IsDocumentSet", isSet, "Usage", Store.str(i, "Usages")));
            st.remove("dmsBasket", b -> name(u).equals(Store.str(b, "UserName")) && id.equals(Store.str(b, "ItemID")));
        }
        Date back = parse(Store.str(info, "BorrowedDate"), "MM/dd/yyyy");
        String serial = Store.str(info, "DocumentBorrowSerial");
        st.insert("dmsRegistrations", o("RegistrationDocumentID", Store.newId(), "DocumentBorrowSerial", serial.isEmpty() ? nextSerial() : serial,
                "UserName", name(u), "OrgID", Store.str(info, "OrgID").isEmpty() ? Store.str(u, "OrgID") : Store.str(info, "OrgID"),
                "CMND", Store.str(info, "CMND"), "ReferralNumber", Store.str(info, "ReferralNumber"), "Sender", Store.str(info, "Sender"),
                "Reason", Store.str(info, "Reason"), "DocumentBorrowContent", Store.str(info, "DocumentBorrowContent"),
                "BorrowedDate", iso(back != null ? back : addDays(new Date(), days("BorrowDays"))), "CreatedDate", Store.now(),
                "Approver", approver, "Status", WAIT, "HandedOver", false, "MoveApproveComments", "", "Items", regItems));
        return new Result(1, "Gửi phiếu đăng ký thành công", true);
    }

    private String nextSerial() {
        int max = 0;
        for (JsonObject r : st.table("dmsRegistrations")) {
            String s = Store.str(r, "DocumentBorrowSerial").replaceAll("\\D", "");
            max = Math.max(max, s.isEmpty() ? 0 : Integer.parseInt(s));
        }
        return String.format("PM-%04d", max + 1);
    }

    private Object approvalList(Call c, JsonObject u) {
        int mode = qi(c, "mode", WAIT);
        List<JsonObject> rows = st.where("dmsRegistrations", r -> involves(r, u) && Store.num(r, "Status", WAIT) == mode);
        rows.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "CreatedDate")).reversed());
        int size = Math.max(1, qi(c, "pageSize", 10)), page = Math.max(1, qi(c, "pageIndex", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(registrationJson(rows.get(i), u));
        }
        return StandInServer.ok(out);
    }

    private Object registrationDetail(Call c, JsonObject u) {
        JsonObject r = st.find("dmsRegistrations", "RegistrationDocumentID", q(c, "registrationDocumentId"));
        if (r == null || !involves(r, u)) {
            return StandInServer.fail("Không tìm thấy phiếu đăng ký");
        }
        JsonArray history = new JsonArray();
        for (JsonObject h : st.where("dmsHistory", h -> Store.str(r, "RegistrationDocumentID").equals(Store.str(h, "RegistrationDocumentID")))) {
            history.add(o("ApprovedHistoryID", Store.str(h, "ApprovedHistoryID"), "RegistrationDocumentID", Store.str(h, "RegistrationDocumentID"),
                    "Approver", Store.str(h, "Approver"), "FullNameApprover", Store.str(h, "FullNameApprover"),
                    "ApproveContent", Store.str(h, "ApproveContent"), "ApprovedDate", Store.str(h, "ApprovedDate")));
        }
        JsonArray orgs = new JsonArray();
        JsonObject org = st.find("dmsOrgs", "OrgID", Store.str(userByName(Store.str(r, "UserName")), "OrgID"));
        if (org != null) {
            orgs.add(org.deepCopy());
        }
        return StandInServer.ok(o("RegistrationDocumentDetail", registrationJson(r, u), "HistoryItemsByRegistrationID", history, "OrgUserByUserName", orgs));
    }

    private Object updateRegistration(Call c, JsonObject u) {
        JsonObject r = own(c.str("RegistrationID"), u);
        if (r == null) {
            return new Result(0, "Không thể sửa phiếu này", false);
        }
        for (String f : new String[]{"ReferralNumber", "CMND", "Sender", "Reason"}) {
            r.addProperty(f, c.str(f));
        }
        if (!c.str("OrgID").isEmpty()) {
            r.addProperty("OrgID", c.str("OrgID"));
        }
        Date back = parse(c.str("BorrowedDate"), "dd/MM/yyyy");
        if (back != null) {
            r.addProperty("BorrowedDate", iso(back));
        }
        usages(r, c.json());
        return new Result(1, "Cập nhật phiếu thành công", true);
    }

    private static void usages(JsonObject r, JsonObject body) {
        JsonElement list = Store.get(body, "lstUsages");
        if (list == null || !list.isJsonArray()) {
            return;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            for (JsonElement i : r.getAsJsonArray("Items")) {
                if (Store.str(e.getAsJsonObject(), "DocumentSetID").equals(Store.str(i.getAsJsonObject(), "ItemID"))) {
                    i.getAsJsonObject().addProperty("Usage", Store.str(e.getAsJsonObject(), "Usages"));
                }
            }
        }
    }

    /** Approve or refuse: only the registration's current approver, while it waits. */
    private Object decide(Call c, JsonObject u, int status) {
        JsonObject r = st.find("dmsRegistrations", "RegistrationDocumentID", c.str("RegistrationID"));
        if (r == null || Store.num(r, "Status", WAIT) != WAIT || !name(u).equals(approverOf(r))) {
            return new Result(0, "Bạn không thể xử lý phiếu này", false);
        }
        if (status == APPROVED) {
            usages(r, c.json());
        }
        r.addProperty("Status", status);
        history(r, u, (status == APPROVED ? "Duyệt" : "Không duyệt") + (c.str("ApproveContent").isEmpty() ? "" : ": " + c.str("ApproveContent")));
        return new Result(1, status == APPROVED ? "Duyệt phiếu thành công" : "Đã từ chối phiếu", true);
    }

    private Object transfer(Call c, JsonObject u) {
        JsonObject r = st.find("dmsRegistrations", "RegistrationDocumentID", c.str("RegistrationID"));
        JsonObject to = userByName(c.str("Approver").split(";")[0]);
        if (r == null || Store.num(r, "Status", WAIT) != WAIT || !name(u).equals(approverOf(r)) || to == null) {
            return new Result(0, "Không thể chuyển duyệt phiếu này", false);
        }
        r.addProperty("Approver", name(to) + ";" + Store.str(to, "FullName"));
        r.addProperty("MoveApproveComments", c.str("MoveapproveComments"));
        history(r, u, "Chuyển duyệt cho " + Store.str(to, "FullName") + (c.str("MoveapproveComments").isEmpty() ? "" : ": " + c.str("MoveapproveComments")));
        return new Result(1, "Chuyển duyệt thành công", true);
    }

    private void history(JsonObject r, JsonObject u, String content) {
        st.insert("dmsHistory", o("ApprovedHistoryID", Store.newId(), "RegistrationDocumentID", Store.str(r, "RegistrationDocumentID"),
                "Approver", name(u), "FullNameApprover", Store.str(u, "FullName"), "ApproveContent", content, "ApprovedDate", Store.now()));
    }

    /** A waiting registration of this user (the registrant), or null. */
    private JsonObject own(String id, JsonObject u) {
        JsonObject r = st.find("dmsRegistrations", "RegistrationDocumentID", id);
        return r != null && name(u).equals(Store.str(r, "UserName")) && Store.num(r, "Status", WAIT) == WAIT ? r : null;
    }

    private static String approverOf(JsonObject r) {
        return Store.str(r, "Approver").split(";")[0];
    }

    private boolean involves(JsonObject r, JsonObject u) {
        String id = Store.str(r, "RegistrationDocumentID");
        return name(u).equals(Store.str(r, "UserName")) || name(u).equals(approverOf(r))
                || !st.where("dmsHistory", h -> id.equals(Store.str(h, "RegistrationDocumentID")) && name(u).equals(Store.str(h, "Approver"))).isEmpty();
    }

    // ---- loans ----

    private List<JsonObject> activeLoans(String user) {
        return st.where("dmsCheckouts", l -> "borrow".equals(Store.str(l, "Status")) && (user == null || user.equals(Store.str(l, "UserName"))));
    }

    private static boolean overdue(JsonObject loan) {
        Date d = parse(Store.str(loan, "ExpiryDate"), ISO);
        return d != null && d.before(today());
    }

    private Object myLoans(Call c, JsonObject u) {
        int mode = qi(c, "mode", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : activeLoans(name(u))) {
            Date due = parse(Store.str(l, "ExpiryDate"), ISO);
            boolean late = overdue(l), soon = !late && due != null && due.before(addDays(today(), 4));
            if (mode == 0 || (mode == 1 && soon) || (mode == 2 && late)) {
                rows.add(l);
            }
        }
        int size = Math.max(1, qi(c, "pageSize", 10)), page = Math.max(1, qi(c, "pageIndex", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject l = rows.get(i);
            JsonObject[] t = thing(l);
            JsonObject reg = st.find("dmsRegistrations", "RegistrationDocumentID", Store.str(l, "RegistrationDocumentID"));
            boolean digi = bool(l, "IsDigi");
            out.add(o("ItemID", Store.str(t[0], "DocumentSetID"), "Name", thingName(t), "IsDigi", digi, "StrIsDigi", digi ? "Bản số" : "Bản cứng",
                    "ExpiryDate", Store.str(l, "ExpiryDate"), "StrExpiryDate", show(Store.str(l, "ExpiryDate"), "dd/MM/yyyy"),
                    "DocumentUserCheckOutID", Store.str(l, "DocumentUserCheckOutID"), "StrRegistedDate", show(Store.str(l, "BorrowedDate"), "dd/MM/yyyy"),
                    "FullName", Store.str(u, "FullName"), "DocumentBorrowSerial", reg != null ? Store.str(reg, "DocumentBorrowSerial") : thingCode(t),
                    "ExtendNumber", Store.num(l, "ExtendNumber", 0)));
        }
        return StandInServer.ok(o("MaxNumber", String.valueOf(days("MaxExtendNumber")), "ListData", out));
    }

    /** The borrower extends a loan by the policy's days, while it is not overdue and renewals remain. */
    private Object extend(Call c, JsonObject u) {
        JsonObject l = st.find("dmsCheckouts", "DocumentUserCheckOutID", q(c, "documentUserCheckOutID"));
        if (l == null || !"borrow".equals(Store.str(l, "Status")) || !(name(u).equals(Store.str(l, "UserName")) || bool(u, "IsLibrarian"))) {
            return new Result(0, "Không tìm thấy hồ sơ đang mượn", false);
        }
        if (overdue(l)) {
            return new Result(0, "Hồ sơ đã quá hạn trả", false);
        }
        if (Store.num(l, "ExtendNumber", 0) >= days("MaxExtendNumber")) {
            return new Result(0, "Hồ sơ đã hết số lần gia hạn", false);
        }
        l.addProperty("ExpiryDate", iso(addDays(parse(Store.str(l, "ExpiryDate"), ISO), days("ExtendDays"))));
        l.addProperty("ExtendNumber", Store.num(l, "ExtendNumber", 0) + 1);
        return new Result(1, "Gia hạn thành công", true);
    }

    private JsonObject checkInJson(JsonObject l) {
        JsonObject[] t = thing(l);
        JsonObject borrower = userByName(Store.str(l, "UserName"));
        JsonObject type = st.find("dmsSetTypes", "Id", Store.str(t[0], "TypeId"));
        return o("UserName", Store.str(l, "UserName"), "UserFullName", Store.str(borrower, "FullName"), "Name", thingName(t),
                "Serial", thingCode(t), "ExpiryDate", Store.str(l, "ExpiryDate"), "DocumentSetID", Store.str(l, "ItemID"),
                "BorrowedDate", Store.str(l, "BorrowedDate"), "DocumentType", Store.str(type, "Name"),
                "DocumentUserCheckOutID", Store.str(l, "DocumentUserCheckOutID"));
    }

    private Object loansOf(Call c) {
        JsonObject borrower = userByName(q(c, "userRegister").trim());
        JsonArray out = new JsonArray();
        if (borrower != null) {
            for (JsonObject l : activeLoans(name(borrower))) {
                out.add(checkInJson(l));
            }
        }
        return StandInServer.ok(out);
    }

    private Object byBarcode(Call c) {
        String code = q(c, "ItemID").trim();
        for (JsonObject l : activeLoans(null)) {
            JsonObject[] t = thing(l);
            boolean hit = code.equalsIgnoreCase(thingCode(t));
            if (t[1] == null) {
                for (JsonElement i : t[0].getAsJsonArray("Items")) {
                    hit |= code.equalsIgnoreCase(Store.str(i.getAsJsonObject(), "DocumentItemSerial"));
                }
            }
            if (hit) {
                return StandInServer.ok(checkInJson(l));
            }
        }
        return new Raw(404, "application/json; charset=utf-8", o("Message", "Không tìm thấy mã hồ sơ " + code).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Returned or reported lost, by the librarian; a loan that is no longer out refuses the whole request. */
    private Object closeLoans(Call c, JsonObject u, String status) {
        JsonElement list = Store.get(c.json(), "LstDocCheckOuts");
        List<JsonObject> loans = new ArrayList<>();
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject l = st.find("dmsCheckouts", "DocumentUserCheckOutID", Store.str(e.getAsJsonObject(), "DocumentUserCheckOutID"));
            if (l == null || !"borrow".equals(Store.str(l, "Status"))) {
                return new Result(0, "Hồ sơ không còn trong danh sách đang mượn", false);
            }
            loans.add(l);
        }
        if (loans.isEmpty()) {
            return new Result(0, "Chưa chọn hồ sơ", false);
        }
        for (JsonObject l : loans) {
            l.addProperty("Status", status);
            l.addProperty("ClosedDate", Store.now());
            l.addProperty("ClosedBy", name(u));
            l.addProperty("Note", c.str("Note"));
        }
        return new Result(1, "returned".equals(status) ? "Nhận trả hồ sơ thành công" : "Đã báo mất hồ sơ", true);
    }

    /** The librarian renews loans to the date given (dd/MM/yyyy): later than the due date, renewals left. */
    private Object renew(Call c) {
        JsonElement list = Store.get(c.json(), "LstDocCheckOuts");
        Map<JsonObject, Date> renewals = new LinkedHashMap<>();
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject r = e.getAsJsonObject();
            JsonObject l = st.find("dmsCheckouts", "DocumentUserCheckOutID", Store.str(r, "DocumentUserCheckOutID"));
            Date to = parse(Store.str(r, "ExpiryDate"), "dd/MM/yyyy");
            if (l == null || !"borrow".equals(Store.str(l, "Status"))) {
                return new Result(0, "Hồ sơ không còn trong danh sách đang mượn", false);
            }
            if (Store.num(l, "ExtendNumber", 0) >= days("MaxExtendNumber")) {
                return new Result(0, "Hồ sơ " + thingName(thing(l)) + " đã hết số lần gia hạn", false);
            }
            if (to == null || !to.after(parse(Store.str(l, "ExpiryDate"), ISO))) {
                return new Result(0, "Ngày gia hạn phải sau hạn trả hiện tại", false);
            }
            renewals.put(l, to);
        }
        if (renewals.isEmpty()) {
            return new Result(0, "Chưa chọn hồ sơ", false);
        }
        for (Map.Entry<JsonObject, Date> e : renewals.entrySet()) {
            e.getKey().addProperty("ExpiryDate", iso(e.getValue()));
            e.getKey().addProperty("ExtendNumber", Store.num(e.getKey(), "ExtendNumber", 0) + 1);
        }
        return new Result(1, "Gia hạn thành công", true);
    }

    /** Approved registrations of the borrower: Status false = not yet handed over, true = handed over. */
    private Object toHandOver(Call c) {
        boolean handed = Boolean.parseBoolean(q(c, "Status"));
        String borrower = q(c, "Username").trim();
        JsonArray out = new JsonArray();
        for (JsonObject r : st.where("dmsRegistrations", r -> borrower.equalsIgnoreCase(Store.str(r, "UserName"))
                && Store.num(r, "Status", WAIT) == APPROVED && bool(r, "HandedOver") == handed)) {
            out.add(o("RegistrationDocumentID", Store.str(r, "RegistrationDocumentID"), "DocumentBorrowSerial", Store.str(r, "DocumentBorrowSerial"),
                    "CMND", Store.str(r, "CMND"), "UserName", Store.str(r, "UserName"), "Title", Store.str(r, "Reason"),
                    "CreatedDate", Store.str(r, "CreatedDate"), "OrgID", Store.str(r, "OrgID")));
        }
        return StandInServer.ok(out);
    }

    /** What can be handed over: the items of a registration, or the set whose code was scanned. */
    private Object handOverList(Call c) {
        boolean barcode = Boolean.parseBoolean(q(c, "CheckBarcode")), digital = Boolean.parseBoolean(q(c, "itemCheck"));
        JsonArray out = new JsonArray();
        if (barcode) {
            for (JsonObject set : st.where("dmsDocumentSets", x -> q(c, "ItemId").trim().equalsIgnoreCase(Store.str(x, "DocumentSetCode")))) {
                if (!digital || hasFiles(set)) {
                    out.add(handOverJson(new JsonObject[]{set, null}, "", digital));
                }
            }
            return StandInServer.ok(out);
        }
        JsonObject r = st.find("dmsRegistrations", "RegistrationDocumentID", q(c, "ItemId"));
        if (r == null || Store.num(r, "Status", WAIT) != APPROVED || !q(c, "userCheck").equalsIgnoreCase(Store.str(r, "UserName"))) {
            return StandInServer.fail("Không tìm thấy phiếu đã duyệt");
        }
        for (JsonElement e : r.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject[] t = bool(i, "IsDocumentSet") ? new JsonObject[]{st.find("dmsDocumentSets", "DocumentSetID", Store.str(i, "ItemID")), null} : findItem(Store.str(i, "ItemID"));
            if (t != null && t[0] != null && (!digital || hasFiles(t[0]))) {
                JsonObject j = handOverJson(t, Store.str(r, "BorrowedDate"), digital);
                if (bool(i, "CheckedOut")) {
                    j.addProperty("IsCheckOut", true);
                }
                out.add(j);
            }
        }
        return StandInServer.ok(out);
    }

    private JsonObject handOverJson(JsonObject[] t, String returnDate, boolean digital) {
        JsonObject j = setJson(t[0], false);
        if (t[1] != null) {
            j.addProperty("DocumentSetID", EMPTY_GUID);
            j.addProperty("DocumentItemID", Store.str(t[1], "DocumentItemID"));
            j.addProperty("DocumentItemSerial", Store.str(t[1], "DocumentItemSerial"));
            j.addProperty("DocumentItemName", Store.str(t[1], "DocumentItemName"));
        }
        j.addProperty("IsCheckOut", !digital && lent(t[1] != null ? Store.str(t[1], "DocumentItemID") : Store.str(t[0], "DocumentSetID")));
        j.addProperty("ToDate", returnDate);
        return j;
    }

    private Object checkOut(Call c, JsonObject librarian) {
        JsonObject borrower = userByName(c.str("UserName"));
        JsonElement list = Store.get(c.json(), "ListDetails");
        boolean digital = Boolean.parseBoolean(c.str("IsDigital"));
        if (borrower == null) {
            return new Result(0, "Không tìm thấy người mượn", false);
        }
        List<JsonObject> loans = new ArrayList<>();
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject d = e.getAsJsonObject();
            boolean isSet = !Store.str(d, "DocumentSetID").isEmpty();
            String id = isSet ? Store.str(d, "DocumentSetID") : Store.str(d, "DocumentItemID");
            JsonObject[] t = isSet ? new JsonObject[]{st.find("dmsDocumentSets", "DocumentSetID", id), null} : findItem(id);
            if (t == null || t[0] == null) {
                return new Result(0, "Không tìm thấy hồ sơ", false);
            }
            if (!digital && lent(id)) {
                return new Result(0, "Hồ sơ " + thingName(t) + " đang được mượn", false);
            }
            Date due = parse(Store.str(d, "ToDate"), "yyyy/MM/dd");
            loans.add(o("DocumentUserCheckOutID", Store.newId(), "UserName", name(borrower), "ItemID", id, "IsDocumentSet", isSet,
                    "RegistrationDocumentID", c.str("RegistrationDocumentID"), "IsDigi", digital, "BorrowedDate", Store.now(),
                    "ExpiryDate", iso(due != null ? due : addDays(today(), days("BorrowDays"))), "ExtendNumber", 0, "Status", "borrow",
                    "CreatedUser", name(librarian)));
        }
        if (loans.isEmpty()) {
            return new Result(0, "Chưa có hồ sơ để cho mượn", false);
        }
        JsonObject r = st.find("dmsRegistrations", "RegistrationDocumentID", c.str("RegistrationDocumentID"));
        for (JsonObject l : loans) {
            st.insert("dmsCheckouts", l);
            for (JsonElement i : r != null ? r.getAsJsonArray("Items") : new JsonArray()) {
                if (Store.str(l, "ItemID").equals(Store.str(i.getAsJsonObject(), "ItemID"))) {
                    i.getAsJsonObject().addProperty("CheckedOut", true);
                }
            }
        }
        if (r != null) {
            boolean all = true;
            for (JsonElement i : r.getAsJsonArray("Items")) {
                all &= bool(i.getAsJsonObject(), "CheckedOut");
            }
            r.addProperty("HandedOver", all);
        }
        return new Result(1, "Cho mượn thành công", true);
    }

    private boolean lent(String id) {
        return !st.where("dmsCheckouts", l -> !"returned".equals(Store.str(l, "Status")) && !bool(l, "IsDigi") && id.equals(Store.str(l, "ItemID"))).isEmpty();
    }

    // ---- statistics ----

    private Object byField(Call c) {
        Date from = parse(q(c, "Fromdate"), "dd/MM/yyyy"), to = parse(q(c, "Todate"), "dd/MM/yyyy");
        Date end = to == null ? null : addDays(to, 1);
        List<JsonObject> sets = st.table("dmsDocumentSets");
        int items = 0, fresh = 0;
        Map<String, Integer> byYear = new java.util.TreeMap<>();
        for (JsonObject s : sets) {
            items += s.getAsJsonArray("Items").size();
            Date created = parse(Store.str(s, "CreatedDate"), ISO);
            if ((from == null || !created.before(from)) && (end == null || created.before(end))) {
                fresh++;
                byYear.merge("Năm " + Store.str(s, "CreatedDate").substring(0, 4), 1, Integer::sum);
            }
        }
        JsonArray setTypes = new JsonArray(), itemTypes = new JsonArray(), growth = new JsonArray(), usage = new JsonArray();
        for (JsonObject t : st.table("dmsSetTypes")) {
            int n = 0, borrow = 0, back = 0, renew = 0, lost = 0;
            for (JsonObject s : sets) {
                n += Store.str(t, "Id").equals(Store.str(s, "TypeId")) ? 1 : 0;
            }
            for (JsonObject l : st.table("dmsCheckouts")) {
                Date when = parse(Store.str(l, "BorrowedDate"), ISO);
                if (Store.str(t, "Id").equals(Store.str(thing(l)[0], "TypeId")) && (from == null || !when.before(from)) && (end == null || when.before(end))) {
                    borrow++;
                    back += "returned".equals(Store.str(l, "Status")) ? 1 : 0;
                    lost += "lost".equals(Store.str(l, "Status")) ? 1 : 0;
                    renew += Store.num(l, "ExtendNumber", 0);
                }
            }
            setTypes.add(chart(Store.str(t, "Id"), Store.str(t, "Name"), n));
            JsonObject u = chart(Store.str(t, "Id"), Store.str(t, "Name"), borrow);
            u.addProperty("Borrow", String.valueOf(borrow));
            u.addProperty("Return", String.valueOf(back));
            u.addProperty("Renew", String.valueOf(renew));
            u.addProperty("ReportLost", String.valueOf(lost));
            usage.add(u);
        }
        for (JsonObject t : st.table("dmsItemTypes")) {
            int n = 0;
            for (JsonObject s : sets) {
                for (JsonElement i : s.getAsJsonArray("Items")) {
                    n += Store.str(t, "Id").equals(Store.str(i.getAsJsonObject(), "DocumentItemTypeID")) ? 1 : 0;
                }
            }
            itemTypes.add(chart(Store.str(t, "Id"), Store.str(t, "Name"), n));
        }
        for (Map.Entry<String, Integer> e : byYear.entrySet()) {
            growth.add(chart(e.getKey(), e.getKey(), e.getValue()));
        }
        return StandInServer.ok(o("ListByTime", o("NewDocument", String.valueOf(fresh), "TotalDocument", String.valueOf(sets.size()),
                "TotalItemDocument", String.valueOf(items)), "ListDocumentSetType", setTypes, "ListDocumentItemType", itemTypes,
                "ListDocumentGrowth", growth, "ListDocumentUsage", usage));
    }

    private Object byOrg() {
        JsonArray out = new JsonArray();
        int sum = 0;
        for (JsonObject org : st.table("dmsOrgs")) {
            int total = 0, ready = 0, expired = 0;
            for (JsonObject s : st.where("dmsDocumentSets", s -> Store.str(org, "OrgID").equals(Store.str(s, "OrgID")))) {
                total++;
                ready += lent(Store.str(s, "DocumentSetID")) ? 0 : 1;
                Date destroy = parse(destruction(s), "dd/MM/yyyy");
                expired += destroy != null && destroy.before(today()) ? 1 : 0;
            }
            sum += total;
            JsonObject j = chart(Store.str(org, "OrgID"), Store.str(org, "OrgName"), total);
            j.addProperty("Ready", String.valueOf(ready));
            j.addProperty("Overdue", String.valueOf(expired));
            out.add(j);
        }
        return StandInServer.ok(o("SumTotal", String.valueOf(sum), "Listchart", out));
    }

    private Object byNode() {
        JsonArray out = new JsonArray();
        for (JsonObject n : st.table("dmsNodes")) {
            out.add(chart(Store.str(n, "Id"), Store.str(n, "Name"), st.where("dmsDocumentSets", s -> Store.str(n, "Id").equals(Store.str(s, "NodeId"))).size()));
        }
        return StandInServer.ok(o("SumTotal", String.valueOf(st.table("dmsDocumentSets").size()), "Listchart", out));
    }

    private Object byNodeDetail(String node) {
        JsonArray out = new JsonArray();
        for (JsonObject t : st.table("dmsSetTypes")) {
            int n = st.where("dmsDocumentSets", s -> node.equals(Store.str(s, "NodeId")) && Store.str(t, "Id").equals(Store.str(s, "TypeId"))).size();
            if (n > 0) {
                out.add(chart(Store.str(t, "Id"), Store.str(t, "Name"), n));
            }
        }
        return StandInServer.ok(out);
    }

    /** The share (percent) of the sets under each preservation period; the screen scales it by the sum. */
    private Object byPeriod() {
        int sum = st.table("dmsDocumentSets").size();
        JsonArray out = new JsonArray();
        for (JsonObject p : st.table("dmsPeriods")) {
            int n = st.where("dmsDocumentSets", s -> Store.str(p, "Id").equals(Store.str(s, "PeriodId"))).size();
            JsonObject j = chart(Store.str(p, "Id"), Store.str(p, "Name"), 0);
            j.addProperty("Total", String.format(Locale.ROOT, "%.2f", sum == 0 ? 0.0 : n * 100.0 / sum));
            out.add(j);
        }
        return StandInServer.ok(o("SumTotal", String.valueOf(sum), "Listchart", out));
    }

    private static JsonObject chart(String id, String name, int total) {
        return o("ID", id, "Name", name, "Total", String.valueOf(total), "Ready", "0", "Borrow", "0", "Renew", "0", "Return", "0",
                "ReportLost", "0", "Overdue", "0");
    }

    // ---- download ----

    /** The file as a small PDF of its pages, named by Content-Disposition. */
    private Object download(Call c) {
        String id = q(c, "fileID");
        for (JsonObject s : st.table("dmsDocumentSets")) {
            for (JsonElement i : s.getAsJsonArray("Items")) {
                for (JsonElement f : i.getAsJsonObject().getAsJsonArray("Files")) {
                    JsonObject file = f.getAsJsonObject();
                    if (id.equals(Store.str(file, "FileID"))) {
                        c.exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + Store.str(file, "FileName") + "\"");
                        return new Raw(200, "application/pdf", pdf(Store.str(file, "FileName"), Store.num(file, "Pages", 1)));
                    }
                }
            }
        }
        return new Raw(404, "text/plain", "file not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A small valid PDF: the catalogue, the page tree and one page per number, each showing its title. */
    static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(3 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        String safe = title.replaceAll("[^A-Za-z0-9 .-]", "");
        for (int p = 0; p < pages; p++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + (4 + 2 * p) + " 0 R /Resources << /Font << /F1 "
                    + (3 + 2 * pages) + " 0 R >> >> >>");
            String text = "BT /F1 18 Tf 72 770 Td (" + safe + " - " + (p + 1) + "/" + pages + ") Tj ET";
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- projections ----

    private JsonObject userByName(String userName) {
        return userName == null || userName.trim().isEmpty() ? null : st.find("dmsUsers", "UserName", userName.trim());
    }

    private static String name(JsonObject u) {
        return Store.str(u, "UserName");
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equalsIgnoreCase(Store.str(o, f));
    }

    private JsonObject userJson(JsonObject u) {
        if (u == null) {
            return null;
        }
        JsonObject org = st.find("dmsOrgs", "OrgID", Store.str(u, "OrgID"));
        return o("UserName", name(u), "FullName", Store.str(u, "FullName"), "DisplayName", Store.str(u, "FullName"),
                "Email", Store.str(u, "Email"), "Mobile", Store.str(u, "Mobile"), "HomePhone", "", "Address", Store.str(u, "Address"),
                "Birthday", Store.str(u, "Birthday"), "JobTitle", Store.str(u, "JobTitle"), "StrJobTitle", Store.str(u, "JobTitle"),
                "OrgID", Store.str(u, "OrgID"), "OrgName", Store.str(org, "OrgName"), "StrOrgName", Store.str(org, "OrgName"), "Picture", "");
    }

    private JsonArray usersJson(List<JsonObject> users) {
        JsonArray a = new JsonArray();
        for (JsonObject u : users) {
            a.add(userJson(u));
        }
        return a;
    }

    /** A picker's list: first the entry that filters nothing (allId), then the table's rows. */
    private Result models(String table, String allId, String allName) {
        JsonArray a = new JsonArray();
        a.add(o("Id", allId, "Name", allName, "Code", "", "Icon", "", "Childs", new JsonArray()));
        for (JsonObject r : st.table(table)) {
            a.add(o("Id", Store.str(r, "Id"), "Name", Store.str(r, "Name"), "Code", Store.str(r, "Code"), "Icon", "", "Childs", new JsonArray()));
        }
        return StandInServer.ok(a);
    }

    private boolean hasFiles(JsonObject set) {
        for (JsonElement i : set.getAsJsonArray("Items")) {
            if (i.getAsJsonObject().getAsJsonArray("Files").size() > 0) {
                return true;
            }
        }
        return false;
    }

    private String destruction(JsonObject set) {
        JsonObject p = st.find("dmsPeriods", "Id", Store.str(set, "PeriodId"));
        Date to = parse(Store.str(set, "ToDate"), ISO);
        if (p == null || to == null || Store.num(p, "Years", 0) == 0) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(to);
        cal.add(Calendar.YEAR, Store.num(p, "Years", 0));
        return new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
    }

    private JsonObject setJson(JsonObject s, boolean withItems) {
        JsonObject type = st.find("dmsSetTypes", "Id", Store.str(s, "TypeId"));
        JsonObject node = st.find("dmsNodes", "Id", Store.str(s, "NodeId"));
        JsonObject org = st.find("dmsOrgs", "OrgID", Store.str(s, "OrgID"));
        JsonObject period = st.find("dmsPeriods", "Id", Store.str(s, "PeriodId"));
        JsonObject j = o("DocumentSetID", Store.str(s, "DocumentSetID"), "StrDocumentSetID", Store.str(s, "DocumentSetID"),
                "DocumentSetCode", Store.str(s, "DocumentSetCode"), "DocumentSetName", Store.str(s, "DocumentSetName"),
                "DocumentSetDesc", Store.str(s, "DocumentSetDesc"), "StrTimeCreate", show(Store.str(s, "CreatedDate"), "dd/MM/yyyy"),
                "NodeName", Store.str(node, "Name"), "DocumentSheetName", Store.str(s, "DocumentSheetName"),
                "DocumentBoxName", Store.str(s, "DocumentBoxName"), "OrgName", Store.str(org, "OrgName"),
                "FromDate", Store.str(s, "FromDate"), "ToDate", Store.str(s, "ToDate"), "CreatedUserName", Store.str(s, "CreatedUserName"),
                "Autograph", Store.str(s, "Autograph"), "DocumentSetTypeName", Store.str(type, "Name"), "DocSetTypeName", Store.str(type, "Name"),
                "StrFromDate", show(Store.str(s, "FromDate"), "dd/MM/yyyy"), "StrToDate", show(Store.str(s, "ToDate"), "dd/MM/yyyy"),
                "StrExpectedDestructionDate", destruction(s), "StrPreservationPeriod", Store.str(period, "Name"), "Total_Row", 1,
                "IsCheckOut", lent(Store.str(s, "DocumentSetID")));
        if (withItems) {
            JsonArray items = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("Items")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject itype = st.find("dmsItemTypes", "Id", Store.str(i, "DocumentItemTypeID"));
                JsonArray files = new JsonArray();
                for (JsonElement f : i.getAsJsonArray("Files")) {
                    JsonObject file = f.getAsJsonObject();
                    files.add(o("FileID", Store.str(file, "FileID"), "FileName", Store.str(file, "FileName"), "FileExt", Store.str(file, "FileExt"),
                            "DocumentItemID", Store.str(i, "DocumentItemID"), "FileSize", Store.str(file, "FileSize")));
                }
                items.add(o("DocumentItemID", Store.str(i, "DocumentItemID"), "DocumentItemCode", Store.str(i, "DocumentItemCode"),
                        "DocumentItemSerial", Store.str(i, "DocumentItemSerial"), "DocumentItemName", Store.str(i, "DocumentItemName"),
                        "DocumentItemTypeID", Store.str(i, "DocumentItemTypeID"), "DocumentItemTypeName", Store.str(itype, "Name"),
                        "Author", Store.str(i, "Author"), "DocItemFiles", files));
            }
            j.add("Items", items);
        }
        return j;
    }

    /** {set, item} for an item id (item null when the id is a set's); null when unknown. */
    private JsonObject[] findItem(String id) {
        for (JsonObject s : st.table("dmsDocumentSets")) {
            if (id.equals(Store.str(s, "DocumentSetID"))) {
                return new JsonObject[]{s, null};
            }
            for (JsonElement i : s.getAsJsonArray("Items")) {
                if (id.equals(Store.str(i.getAsJsonObject(), "DocumentItemID"))) {
                    return new JsonObject[]{s, i.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** What a loan, basket entry or registration item is about: {set, item or null}. */
    private JsonObject[] thing(JsonObject row) {
        JsonObject[] t = findItem(Store.str(row, "ItemID"));
        return t != null ? t : new JsonObject[]{new JsonObject(), null};
    }

    private static String thingName(JsonObject[] t) {
        return Store.str(t[1] != null ? t[1] : t[0], t[1] != null ? "DocumentItemName" : "DocumentSetName");
    }

    private static String thingCode(JsonObject[] t) {
        return Store.str(t[1] != null ? t[1] : t[0], t[1] != null ? "DocumentItemSerial" : "DocumentSetCode");
    }

    /** A basket entry or a registration item as the app's RegisteredDocument. */
    private JsonObject itemJson(JsonObject row, JsonObject owner) {
        JsonObject[] t = thing(row);
        JsonObject org = st.find("dmsOrgs", "OrgID", Store.str(t[0], "OrgID"));
        JsonObject period = st.find("dmsPeriods", "Id", Store.str(t[0], "PeriodId"));
        String id = Store.str(row, "ItemID");
        return o("DocumentSetName", thingName(t), "IsDocumentSet", t[1] == null, "CreatedDate", Store.str(row, "CreatedDate"),
                "Register", Store.str(owner, "FullName"), "DocumentSetID", id, "UserName", name(owner),
                "StrPreservation", Store.str(period, "Name"), "Serial", thingCode(t), "DocumentSetCode", thingCode(t),
                "DocumentID", id, "StrDocumentID", id, "Title", thingName(t), "OrgID", Store.str(t[0], "OrgID"), "OrgName", Store.str(org, "OrgName"),
                "Usage", Store.str(row, "Usage"));
    }

    private JsonObject basketJson(JsonObject b, JsonObject u) {
        JsonObject j = itemJson(b, u);
        j.addProperty("RegistrationTempID", Store.str(b, "RegistrationTempID"));
        return j;
    }

    private JsonObject registrationJson(JsonObject r, JsonObject viewer) {
        JsonObject owner = userByName(Store.str(r, "UserName"));
        JsonObject approver = userByName(approverOf(r));
        JsonArray actions = new JsonArray();
        if (Store.num(r, "Status", WAIT) == WAIT) {
            if (name(viewer).equals(Store.str(r, "UserName"))) {
                actions.add("edit");
                actions.add("delete");
            }
            if (name(viewer).equals(approverOf(r))) {
                actions.add("approve");
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Items")) {
            JsonObject i = itemJson(e.getAsJsonObject(), owner);
            i.addProperty("RegistrationDocumentID", Store.str(r, "RegistrationDocumentID"));
            i.addProperty("DocumentBorrowSerial", Store.str(r, "DocumentBorrowSerial"));
            items.add(i);
        }
        return o("RegistrationDocumentID", Store.str(r, "RegistrationDocumentID"), "StrRegistrationDocumentID", Store.str(r, "RegistrationDocumentID"),
                "DocumentBorrowSerial", Store.str(r, "DocumentBorrowSerial"), "RegistedDate", Store.str(r, "CreatedDate"),
                "StrRegistedDate", show(Store.str(r, "CreatedDate"), "dd/MM/yyyy"), "StrTimeCreate", show(Store.str(r, "CreatedDate"), "HH:mm dd/MM/yyyy"),
                "BorrowedDate", Store.str(r, "BorrowedDate"), "StrReturnDate", show(Store.str(r, "BorrowedDate"), "dd/MM/yyyy"),
                "Sender", Store.str(r, "Sender"), "Reason", Store.str(r, "Reason"), "ReferralNumber", Store.str(r, "ReferralNumber"),
                "CMND", Store.str(r, "CMND"), "OrgID", Store.str(r, "OrgID"), "DocumentBorrowContent", Store.str(r, "DocumentBorrowContent"),
                "MoveApproveComments", Store.str(r, "MoveApproveComments"), "UserName", Store.str(r, "UserName"),
                "FullName", Store.str(owner, "FullName"), "UserFullName", Store.str(owner, "FullName"), "Approver", Store.str(r, "Approver"),
                "ApproverName", Store.str(approver, "FullName"), "ApproverFullName", Store.str(approver, "FullName"), "Action", actions, "Items", items);
    }

    // ---- dates ----

    /** Seed rows give dates relative to today (…DaysAgo, DueInDays, ReturnInDays): made absolute once. */
    private void seedDates() {
        for (String table : new String[]{"dmsBasket", "dmsRegistrations", "dmsHistory", "dmsCheckouts"}) {
            for (JsonObject r : st.table(table)) {
                relative(r, "CreatedDaysAgo", "CreatedDate", -1);
                relative(r, "DaysAgo", "ApprovedDate", -1);
                relative(r, "BorrowedDaysAgo", "BorrowedDate", -1);
                relative(r, "ReturnInDays", "BorrowedDate", 1);
                relative(r, "DueInDays", "ExpiryDate", 1);
            }
        }
    }

    private static void relative(JsonObject r, String from, String to, int sign) {
        if (r.has(from)) {
            r.addProperty(to, iso(addDays(today(), sign * r.get(from).getAsInt())).replace("T00:00:00", "T09:00:00"));
            r.remove(from);
        }
    }

    private int days(String policy) {
        return Store.num(st.find("dmsPolicies", "Key", policy), "Value", 0);
    }

    static Date today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static Date addDays(Date d, int n) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, n);
        return c.getTime();
    }

    static Date parse(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setLenient(false);
        try {
            return f.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    static String iso(Date d) {
        return new SimpleDateFormat(ISO, Locale.ROOT).format(d);
    }

    static String show(String isoDate, String pattern) {
        Date d = parse(isoDate, ISO);
        return d == null ? "" : new SimpleDateFormat(pattern, Locale.ROOT).format(d);
    }

    /** A JSON object of name/value pairs (strings, numbers, booleans, JSON elements, null). */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                j.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                j.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                j.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                j.addProperty(k, (Boolean) v);
            } else {
                j.addProperty(k, v.toString());
            }
        }
        return j;
    }
}
