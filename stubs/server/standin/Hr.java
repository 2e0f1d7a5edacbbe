// Stand-in server: the endpoints of part hr (api family, mobileapis/api/<Module>/): the helpdesk
// (HelpDesk/: tickets with their workflow and history, the Q&A issues with solutions, votes and
// views, counts and reports), leave requests and the org chart (Timesheet/) and business trips
// (BusinessTrip/), plus the attachment downloads (TimeSheet/DownloadAttachments). Every reply puts
// a JSON-encoded string in Data, as these clients read it. Answers come from the store (tables of
// seed.json: hdCategories, hdCategoryOwners, hdTickets, hdIssues, hdSolutions, tsLeaveTypes,
// tsShifts, tsAllowances, tsApprovers, tsLeaveRequests, btLocations, btMethods, btFeeCategories,
// btCurrencies, btRequires, btTrips; users and departments are the shared tables); what a job
// creates or changes is kept there. The actions a user may take on a ticket, a leave request or a
// trip come from its status and the user's role (requester, handler or manager of the ticket's
// category, owner, approver), and the server refuses the others.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer.Call;
import standin.StandInServer.Result;

final class Hr {
    private Hr() {
    }

    static final String ZERO = "00000000-0000-0000-0000-000000000000";
    static void register(StandInServer s) {
        helpDesk(s);
        timesheet(s);
        trips(s);
        s.on("api", "TimeSheet/DownloadAttachments", Hr::download);
    }

    // ---------------------------------------------------------------- helpers

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter DMY_HM = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    static final Pattern YMD = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");
    static final Pattern DMYP = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})(?: (\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");
    static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)?(?:T(\\d{2}):(\\d{2})(?::(\\d{2}))?)?");

    /** Seed dates written "today±N[Thh:mm[:ss]]" become dates relative to now (Store applies it to the whole seed). */
    static void resolveDates(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                resolveDates(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        resolveDates(x.getAsJsonObject());
                    }
                }
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                Matcher m = RELATIVE.matcher(v.getAsString());
                if (m.matches()) {
                    LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                    LocalDateTime t = day.atTime(m.group(2) == null ? 8 : Integer.parseInt(m.group(2)),
                            m.group(3) == null ? 0 : Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)));
                    e.setValue(new JsonPrimitive(ISO.format(t)));
                }
            }
        }
    }

    /** A date as the app sends it: "yyyy-MM-dd['T'HH:mm:ss]" or "dd/MM/yyyy[ HH:mm:ss]"; null when none. */
    static LocalDateTime time(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = YMD.matcher(text);
        if (m.find()) {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    num(m.group(4)), num(m.group(5)), num(m.group(6)));
        }
        m = DMYP.matcher(text);
        if (m.find()) {
            return LocalDateTime.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)),
                    num(m.group(4)), num(m.group(5)), num(m.group(6)));
        }
        return null;
    }

    static int num(String s) {
        return s == null ? 0 : Integer.parseInt(s);
    }

    static LocalDateTime time(JsonObject o, String f) {
        return time(str(o, f));
    }

    static String iso(LocalDateTime t) {
        return t == null ? null : ISO.format(t);
    }

    static String now() {
        return ISO.format(LocalDateTime.now().withNano(0));
    }

    static String dmy(LocalDateTime t) {
        return t == null ? "" : DMY.format(t);
    }

    static String dmyHm(LocalDateTime t) {
        return t == null ? "" : DMY_HM.format(t);
    }

    static String str(JsonObject o, String f) {
        return Store.str(o, f);
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equalsIgnoreCase(str(o, f));
    }

    static double dbl(JsonObject o, String f) {
        try {
            String v = str(o, f);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, f)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** An object of pairs: name, value (String, Number, Boolean, JsonElement or null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonArray strings(List<String> items) {
        JsonArray a = new JsonArray();
        for (String e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonArray actions(List<Integer> codes) {
        JsonArray a = new JsonArray();
        for (int code : codes) {
            a.add(o("Code", code));
        }
        return a;
    }

    /** The reply of these modules: Data holds the JSON of the value as a string. */
    static Result data(Object value) {
        return StandInServer.ok(StandInServer.GSON.toJson(value));
    }

    /** Lower case without accents, for searching Vietnamese text. */
    static String fold(String s) {
        String d = Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return d.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    static boolean matches(String needle, String... fields) {
        if (needle == null || needle.trim().isEmpty()) {
            return true;
        }
        String n = fold(needle.trim());
        for (String f : fields) {
            if (fold(f).contains(n)) {
                return true;
            }
        }
        return false;
    }

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", " ").replaceAll("&nbsp;", " ").replaceAll("\\s+", " ").trim();
    }

    static String hours(double h) {
        return String.format(Locale.US, "%.1f", h);
    }

    static double hoursBetween(LocalDateTime a, LocalDateTime b) {
        if (a == null || b == null) {
            return 0;
        }
        return Math.max(0, Duration.between(a, b).toMinutes() / 60.0);
    }

    /** A page of rows in the shape of PagedList: PageIndex, PageSize, TotalItems, TotalPage, IsNoMoreItem, Items. */
    static JsonObject paged(List<JsonElement> rows, JsonObject request) {
        int size = Store.num(request, "PageSize", 10);
        if (size <= 0) {
            size = 10;
        }
        int index = Math.max(1, Store.num(request, "PageIndex", 1));
        int total = rows.size();
        int pages = (total + size - 1) / size;
        List<JsonElement> page = new ArrayList<>();
        for (int i = (index - 1) * size; i < Math.min(total, index * size); i++) {
            page.add(rows.get(i));
        }
        return o("PageIndex", index, "PageSize", size, "TotalItems", total, "TotalPage", pages,
                "IsNoMoreItem", index >= pages, "Items", array(page));
    }

    static JsonObject user(Store st, String id) {
        return id == null || id.isEmpty() ? null : st.find("users", "ID", id);
    }

    static String fullName(Store st, String id) {
        JsonObject u = user(st, id);
        return u == null ? "" : str(u, "FullName");
    }

    static JsonObject department(Store st, String id) {
        return id == null || id.isEmpty() ? null : st.find("departments", "ID", id);
    }

    static JsonObject catalogue(JsonObject row) {
        if (row == null) {
            return null;
        }
        return o("ID", str(row, "ID"), "Code", str(row, "Code"), "Name", str(row, "Name"), "Description", str(row, "Description"));
    }

    static String departmentName(Store st, JsonObject u) {
        JsonObject d = department(st, str(u, "DepartmentID"));
        return d == null ? "" : str(d, "Name");
    }

    /** A user as the app's UserModel reads it. */
    static JsonObject userModel(Store st, JsonObject u) {
        if (u == null) {
            return null;
        }
        JsonObject d = department(st, str(u, "DepartmentID"));
        JsonArray deps = new JsonArray();
        if (d != null) {
            deps.add(o("DepartmentID", str(d, "ID"), "JobtitleID", null, "UserID", str(u, "ID"),
                    "Department", catalogue(d), "JobTitle", o("ID", null, "Code", "", "Name", str(u, "JobTitle"))));
        }
        return o("ID", str(u, "ID"), "UserName", str(u, "LoginName"), "FullName", str(u, "FullName"),
                "Email", str(u, "Email"), "Phone", str(u, "Mobile"), "ImageUrl", null, "UserDepartments", deps,
                "JobTitleName", str(u, "JobTitle"), "DepartmentName", d == null ? "" : str(d, "Name"));
    }

    static JsonArray departmentNames(Store st, JsonObject u) {
        JsonArray a = new JsonArray();
        JsonObject d = department(st, str(u, "DepartmentID"));
        if (d != null) {
            a.add(str(d, "Name"));
        }
        return a;
    }

    static byte[] uploaded(Store st, String temp) {
        JsonObject up = temp == null || temp.isEmpty() ? null : st.find("uploads", "ID", temp);
        return up == null ? null : Files.bytes(up);
    }

    /**
     * The attachments of a saved item: those it had and are still listed, then the new ones whose
     * upload (ServerTempFileName) arrived. The posted list is the whole new list.
     */
    static JsonArray attachments(Call c, JsonArray before, JsonObject posted, String field) {
        JsonArray out = new JsonArray();
        for (JsonObject doc : list(posted, field)) {
            JsonObject old = null;
            for (JsonElement e : before) {
                if (str(e.getAsJsonObject(), "ID").equals(str(doc, "ID"))) {
                    old = e.getAsJsonObject();
                }
            }
            if (old != null) {
                out.add(old);
            } else if (uploaded(c.store, str(doc, "ServerTempFileName")) != null) {
                out.add(o("ID", str(doc, "ID").isEmpty() ? Store.newId() : str(doc, "ID"), "FileName", str(doc, "FileName"),
                        "Extension", str(doc, "Extension"), "FileSize", str(doc, "FileSize"),
                        "UploadID", str(doc, "ServerTempFileName"), "CreatedBy", str(c.user(), "LoginName"), "CreatedDate", now()));
            }
        }
        return out;
    }

    /** An attachment as FileAttachModel reads it; editable while its item may be edited. */
    static JsonObject attachmentModel(JsonObject doc, String objectId, boolean editable) {
        return o("ID", str(doc, "ID"), "FileName", str(doc, "FileName"), "FileSize", str(doc, "FileSize"),
                "ObjectID", objectId, "Extension", str(doc, "Extension"), "ObjectTypeID", null,
                "ServerTempFileName", str(doc, "UploadID"), "AllowEdit", editable, "CreatedBy", str(doc, "CreatedBy"),
                "CreatedDate", str(doc, "CreatedDate"), "UpdatedDate", str(doc, "CreatedDate"));
    }

    /** TimeSheet/DownloadAttachments?documentId=: the bytes of an attachment of a ticket or leave request. */
    static Object download(Call c) {
        String id = c.query.getOrDefault("documentId", "");
        for (String table : new String[]{"hdTickets", "tsLeaveRequests"}) {
            for (JsonObject row : c.store.table(table)) {
                for (JsonObject doc : list(row, "Documents")) {
                    if (str(doc, "ID").equalsIgnoreCase(id)) {
                        byte[] b = uploaded(c.store, str(doc, "UploadID"));
                        if (b != null) {
                            return new StandInServer.Raw(200, "application/octet-stream", b);
                        }
                    }
                }
            }
        }
        return new StandInServer.Raw(404, "text/plain", "Không tìm thấy tệp đính kèm".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpdesk

    static final String[] TICKET_STATUS = {"NEW", "Mới", "PROCESSING", "Đang xử lý", "FINISHED", "Đã hoàn thành", "CANCELED", "Đã hủy"};
    static final String[] TICKET_ACTION = {"CREATE", "Tạo yêu cầu", "GET_TICKET", "Nhận xử lý", "ASSIGN", "Phân công",
            "FORWARD", "Chuyển tiếp", "CANCEL", "Hủy yêu cầu", "CLOSE", "Đóng yêu cầu", "REOPEN", "Mở lại"};
    static final String[] PRIORITIES = {"Thấp", "Trung bình", "Cao", "Khẩn cấp"};
    /** The action codes of the app (ItemActionModel.Code) for each status change. */
    static final Map<String, Integer> TICKET_CODE = new LinkedHashMap<>();

    static {
        TICKET_CODE.put("GET_TICKET", 11);
        TICKET_CODE.put("ASSIGN", 9);
        TICKET_CODE.put("FORWARD", 8);
        TICKET_CODE.put("CANCEL", 4);
        TICKET_CODE.put("CLOSE", 12);
        TICKET_CODE.put("REOPEN", 10);
    }

    static JsonObject named(String[] pairs, String code, String prefix) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i].equals(code)) {
                return o("ID", prefix + "-" + code, "Code", code, "Name", pairs[i + 1], "Description", "");
            }
        }
        return null;
    }

    static JsonObject category(Store st, String id) {
        return id == null || id.isEmpty() ? null : st.find("hdCategories", "ID", id);
    }

    static boolean isHandler(Store st, String categoryId, String userId) {
        return !st.where("hdCategoryOwners", r -> str(r, "CategoryID").equals(categoryId) && str(r, "UserID").equals(userId)).isEmpty();
    }

    static boolean isManager(Store st, String categoryId, String userId) {
        return !st.where("hdCategoryOwners", r -> str(r, "CategoryID").equals(categoryId) && str(r, "UserID").equals(userId)
                && bool(r, "IsManager")).isEmpty();
    }

    /** What the user may do with the ticket now (the app's action codes). */
    static List<Integer> ticketActions(Store st, JsonObject t, String me) {
        List<Integer> a = new ArrayList<>();
        String cat = str(t, "CategoryID");
        boolean requester = me.equals(str(t, "UserID"));
        boolean owner = me.equals(str(t, "OwnerID"));
        boolean handler = isHandler(st, cat, me);
        boolean manager = isManager(st, cat, me);
        switch (str(t, "Status")) {
            case "NEW":
                if (requester) {
                    a.add(1);
                    a.add(4);
                }
                if (handler) {
                    a.add(11);
                    a.add(8);
                }
                if (manager) {
                    a.add(9);
                }
                break;
            case "PROCESSING":
                if (owner) {
                    a.add(12);
                    a.add(8);
                }
                if (manager) {
                    a.add(9);
                }
                if (requester && !owner) {
                    a.add(4);
                }
                break;
            case "FINISHED":
            case "CANCELED":
                if (requester) {
                    a.add(10);
                }
                break;
            default:
                break;
        }
        return a;
    }

    static boolean ticketVisible(Store st, JsonObject t, String me) {
        if (me.equals(str(t, "UserID")) || me.equals(str(t, "OwnerID")) || isHandler(st, str(t, "CategoryID"), me)) {
            return true;
        }
        for (JsonObject h : list(t, "History")) {
            if (me.equals(str(h, "UserID"))) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> visibleTickets(Call c) {
        String me = c.userId();
        List<JsonObject> out = c.store.where("hdTickets", t -> ticketVisible(c.store, t, me));
        out.sort(Comparator.comparing((JsonObject t) -> str(t, "UpdatedDate").isEmpty() ? str(t, "CreatedDate") : str(t, "UpdatedDate")).reversed());
        return out;
    }

    static JsonArray categoryOwners(Store st, String categoryId) {
        JsonArray a = new JsonArray();
        for (JsonObject r : st.where("hdCategoryOwners", r -> str(r, "CategoryID").equals(categoryId))) {
            JsonObject u = user(st, str(r, "UserID"));
            a.add(o("ID", str(r, "ID"), "CategoryID", categoryId, "UserID", str(r, "UserID"), "IsManager", bool(r, "IsManager"),
                    "UserName", u == null ? "" : str(u, "LoginName"), "DepartmentName", u == null ? "" : departmentName(st, u),
                    "UserFullName", u == null ? "" : str(u, "FullName"), "JobTitleName", u == null ? "" : str(u, "JobTitle")));
        }
        return a;
    }

    static JsonObject categoryModel(JsonObject cat) {
        JsonObject m = catalogue(cat);
        m.addProperty("ParentID", str(cat, "ParentID"));
        return m;
    }

    /** The ticket as HDTicketModel reads it, for the user who asks. */
    static JsonObject ticketModel(Store st, JsonObject t, String me) {
        JsonObject requester = user(st, str(t, "UserID"));
        JsonObject owner = user(st, str(t, "OwnerID"));
        JsonArray cats = new JsonArray();
        int selected = 0;
        List<JsonObject> allCats = st.table("hdCategories");
        synchronized (allCats) {
            for (int i = 0; i < allCats.size(); i++) {
                cats.add(categoryModel(allCats.get(i)));
                if (str(allCats.get(i), "ID").equals(str(t, "CategoryID"))) {
                    selected = i;
                }
            }
        }
        LocalDateTime created = time(t, "CreatedDate");
        LocalDateTime start = time(t, "StartDate");
        LocalDateTime end = time(t, "EndDate");
        LocalDateTime upTo = end != null ? end : LocalDateTime.now();
        double total = hoursBetween(created, upTo);
        double response = start == null ? 0 : hoursBetween(created, start);
        double process = start == null ? 0 : hoursBetween(start, upTo);
        JsonArray history = new JsonArray();
        LocalDateTime previous = created;
        for (JsonObject h : list(t, "History")) {
            JsonObject who = user(st, str(h, "UserID"));
            LocalDateTime at = time(h, "CreatedDate");
            double spent = hoursBetween(previous, at);
            previous = at;
            boolean waiting = "CREATE".equals(str(h, "ActionCode")) || "FORWARD".equals(str(h, "ActionCode"));
            history.add(o("ID", str(h, "ID"), "TicketID", str(t, "ID"), "ActionID", "HDA-" + str(h, "ActionCode"),
                    "Comment", str(h, "Comment"), "CreatedDate", str(h, "CreatedDate"), "CreateDateText", dmyHm(at),
                    "StatusID", "HDS-" + str(h, "StatusCode"), "HDTicketStatus", named(TICKET_STATUS, str(h, "StatusCode"), "HDS"),
                    "HDTicketAction", named(TICKET_ACTION, str(h, "ActionCode"), "HDA"), "UserID", str(h, "UserID"),
                    "UserName", who == null ? "" : str(who, "LoginName"), "UserFullName", who == null ? "" : str(who, "FullName"),
                    "JobTitleName", who == null ? "" : str(who, "JobTitle"), "DeparmentName", who == null ? "" : departmentName(st, who),
                    "HDCategoryOwner", waiting ? categoryOwners(st, str(h, "CategoryID")) : new JsonArray(),
                    "TotalTime", spent, "TotalTimeText", hours(spent)));
        }
        JsonArray docs = new JsonArray();
        boolean editable = ticketActions(st, t, me).contains(1) || str(t, "Code").isEmpty();
        for (JsonObject d : list(t, "Documents")) {
            docs.add(attachmentModel(d, str(t, "ID"), editable));
        }
        JsonObject cat = category(st, str(t, "CategoryID"));
        JsonObject dep = department(st, str(t, "DepartmentID"));
        List<String> priorities = java.util.Arrays.asList(PRIORITIES);
        return o("ID", str(t, "ID"), "Code", str(t, "Code"), "Subject", str(t, "Subject"), "Description", str(t, "Description"),
                "CategoryID", str(t, "CategoryID"), "HDCategory", cat == null ? null : categoryModel(cat), "HDCategories", cats,
                "CategorySelectedPosition", selected, "Priority", Store.num(t, "Priority", 0), "Priorities", strings(priorities),
                "StatusID", "HDS-" + str(t, "Status"), "HDTicketStatus", named(TICKET_STATUS, str(t, "Status"), "HDS"),
                "UserID", str(t, "UserID"), "UserName", requester == null ? "" : str(requester, "LoginName"),
                "UserFullName", requester == null ? "" : str(requester, "FullName"), "User", userModel(st, requester),
                "DepartmentID", str(t, "DepartmentID"), "DepartmentName", dep == null ? "" : str(dep, "Name"),
                "DepartmentNames", requester == null ? new JsonArray() : departmentNames(st, requester), "SelectedDepartmentPosition", 0,
                "OwnerID", str(t, "OwnerID"), "OwnerName", owner == null ? "" : str(owner, "FullName"),
                "OwnerJobtitle", owner == null ? "" : str(owner, "JobTitle"), "OrgID", str(t, "DepartmentID"),
                "OrgName", dep == null ? "" : str(dep, "Name"), "CreatedDate", str(t, "CreatedDate"), "CreatedDateText", dmyHm(created),
                "UpdatedDate", str(t, "UpdatedDate").isEmpty() ? str(t, "CreatedDate") : str(t, "UpdatedDate"),
                "CreatedBy", requester == null ? "" : str(requester, "LoginName"), "UpdatedBy", "",
                "StartDate", iso(start), "StartDateText", dmyHm(start), "EndDate", iso(end), "EndDateText", dmyHm(end),
                "Actions", actions(ticketActions(st, t, me)), "ActionCode", null, "Documents", docs, "HDProcessHistory", history,
                "HDProcessTime", new JsonArray(), "TotalTime", total, "TotalTimeText", hours(total), "ResponeTime", response,
                "ResponeTimeText", hours(response), "TotalProcessTime", process, "TotalProcessTimeText", hours(process),
                "OrderNumber", 0);
    }

    static JsonObject historyEntry(String action, String comment, String me, String status, String categoryId) {
        return o("ID", Store.newId(), "ActionCode", action, "Comment", comment, "UserID", me, "StatusCode", status,
                "CategoryID", categoryId, "CreatedDate", now());
    }

    static void addHistory(JsonObject t, JsonObject entry) {
        JsonArray h = arr(t, "History");
        h.add(entry);
        t.add("History", h);
    }

    /** The ticket list of a menu (HD_ALL, HD_NEW, HD_PROCESSING, HD_FINISHED, HD_CANCELED, HD_MINE, or a category code). */
    static boolean inMenu(Store st, JsonObject t, String menu, String me) {
        if (menu == null || menu.isEmpty()) {
            return true;
        }
        switch (menu) {
            case "HD_ALL":
                return true;
            case "HD_NEW":
                return "NEW".equals(str(t, "Status"));
            case "HD_PROCESSING":
                return "PROCESSING".equals(str(t, "Status"));
            case "HD_FINISHED":
                return "FINISHED".equals(str(t, "Status"));
            case "HD_CANCELED":
                return "CANCELED".equals(str(t, "Status"));
            case "HD_MINE":
                return me.equals(str(t, "OwnerID")) && "PROCESSING".equals(str(t, "Status"));
            default:
                JsonObject cat = category(st, str(t, "CategoryID"));
                return cat != null && menu.equalsIgnoreCase(str(cat, "Code"));
        }
    }

    static boolean inDays(LocalDateTime t, String from, String to) {
        LocalDateTime f = time(from);
        LocalDateTime e = time(to);
        if (t == null) {
            return f == null && e == null;
        }
        return (f == null || !t.toLocalDate().isBefore(f.toLocalDate())) && (e == null || !t.toLocalDate().isAfter(e.toLocalDate()));
    }

    static void helpDesk(StandInServer s) {
        s.on("api", "HelpDesk/CountTicketByStatus", c -> {
            int n = 0, fresh = 0, pending = 0, done = 0, canceled = 0;
            for (JsonObject t : visibleTickets(c)) {
                n++;
                switch (str(t, "Status")) {
                    case "NEW":
                        fresh++;
                        break;
                    case "PROCESSING":
                        pending++;
                        break;
                    case "FINISHED":
                        done++;
                        break;
                    case "CANCELED":
                        canceled++;
                        break;
                    default:
                        break;
                }
            }
            return data(o("TotalTicket", n, "TotalTicketNew", fresh, "TotalTicketPending", pending, "TotalTicketDone", done,
                    "TotalTicketCanceled", canceled));
        });
        s.on("api", "HelpDesk/SearchTicket", c -> {
            JsonObject q = c.json();
            String me = c.userId();
            List<String> cats = new ArrayList<>();
            for (JsonElement e : arr(q, "CategoryID")) {
                cats.add(e.getAsString());
            }
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject t : visibleTickets(c)) {
                JsonObject requester = user(c.store, str(t, "UserID"));
                if (inMenu(c.store, t, str(q, "MenuCode"), me)
                        && (cats.isEmpty() || cats.contains(str(t, "CategoryID")))
                        && inDays(time(t, "CreatedDate"), str(q, "StartDate"), str(q, "EndDate"))
                        && (str(q, "DepartmentID").isEmpty() || str(q, "DepartmentID").equals(str(t, "DepartmentID")))
                        && (str(q, "UserID").isEmpty() || str(q, "UserID").equals(str(t, "UserID")))
                        && matches(str(q, "SearchContent"), str(t, "Code"), str(t, "Subject"), str(t, "Description"),
                        requester == null ? "" : str(requester, "FullName"))) {
                    rows.add(ticketModel(c.store, t, me));
                }
            }
            return data(paged(rows, q));
        });
        s.on("api", "HelpDesk/GetTicketByID", c -> {
            JsonObject t = c.store.find("hdTickets", "ID", c.query.get("ticketID"));
            if (t == null || !ticketVisible(c.store, t, c.userId())) {
                return StandInServer.fail("Không tìm thấy phiếu yêu cầu");
            }
            return data(ticketModel(c.store, t, c.userId()));
        });
        s.on("api", "HelpDesk/CreateNewTicket", c -> {
            JsonObject me = c.user();
            List<JsonObject> cats = c.store.table("hdCategories");
            JsonObject draft = o("ID", Store.newId(), "Code", "", "Subject", "", "Description", "",
                    "CategoryID", cats.isEmpty() ? "" : str(cats.get(0), "ID"), "Priority", 1, "Status", "NEW",
                    "UserID", c.userId(), "OwnerID", "", "DepartmentID", str(me, "DepartmentID"), "CreatedDate", now(),
                    "Documents", new JsonArray(), "History", new JsonArray());
            JsonObject m = ticketModel(c.store, draft, c.userId());
            m.add("Actions", actions(java.util.Collections.singletonList(1)));
            return data(m);
        });
        s.on("api", "HelpDesk/SaveTicket", c -> {
            JsonObject p = c.json();
            String me = c.userId();
            if (str(p, "Subject").trim().isEmpty()) {
                return StandInServer.fail("Tiêu đề yêu cầu không được để trống");
            }
            if (str(p, "Description").trim().isEmpty()) {
                return StandInServer.fail("Nội dung yêu cầu không được để trống");
            }
            if (category(c.store, str(p, "CategoryID")) == null) {
                return StandInServer.fail("Vui lòng chọn danh mục yêu cầu");
            }
            JsonObject t = c.store.find("hdTickets", "ID", str(p, "ID"));
            if (t == null) {
                int number = c.store.table("hdTickets").size() + 1;
                t = o("ID", str(p, "ID").isEmpty() ? Store.newId() : str(p, "ID"),
                        "Code", String.format("HD%d%04d", LocalDate.now().getYear(), number), "Status", "NEW", "UserID", me,
                        "OwnerID", "", "DepartmentID", str(c.user(), "DepartmentID"), "CreatedDate", now(),
                        "Documents", new JsonArray(), "History", new JsonArray());
                addHistory(t, historyEntry("CREATE", "", me, "NEW", str(p, "CategoryID")));
                c.store.insert("hdTickets", t);
            } else if (!ticketActions(c.store, t, me).contains(1)) {
                return StandInServer.fail("Yêu cầu đã được tiếp nhận, không thể sửa");
            }
            t.addProperty("Subject", str(p, "Subject").trim());
            t.addProperty("Description", str(p, "Description"));
            t.addProperty("CategoryID", str(p, "CategoryID"));
            t.addProperty("Priority", Math.max(0, Math.min(PRIORITIES.length - 1, Store.num(p, "Priority", 1))));
            t.add("Documents", attachments(c, arr(t, "Documents"), p, "Documents"));
            t.addProperty("UpdatedDate", now());
            return data(ticketModel(c.store, t, me));
        });
        s.on("api", "HelpDesk/UpdateTicketStatus", c -> {
            JsonObject p = c.json();
            String me = c.userId();
            JsonObject t = c.store.find("hdTickets", "ID", str(p, "TicketID"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy phiếu yêu cầu");
            }
            String action = str(p, "ActionCode");
            Integer code = TICKET_CODE.get(action);
            if (code == null || !ticketActions(c.store, t, me).contains(code)) {
                return StandInServer.fail("Bạn không có quyền thực hiện thao tác này trên yêu cầu");
            }
            if (str(p, "Comment").trim().isEmpty()) {
                return StandInServer.fail("Vui lòng nhập ý kiến xử lý");
            }
            String category = str(p, "CategoryID").isEmpty() ? str(t, "CategoryID") : str(p, "CategoryID");
            if (category(c.store, category) == null) {
                return StandInServer.fail("Vui lòng chọn danh mục yêu cầu");
            }
            switch (action) {
                case "GET_TICKET":
                    t.addProperty("OwnerID", me);
                    t.addProperty("Status", "PROCESSING");
                    break;
                case "ASSIGN":
                    if (!isHandler(c.store, category, str(p, "UserID"))) {
                        return StandInServer.fail("Người được giao không thuộc nhóm xử lý của danh mục");
                    }
                    t.addProperty("CategoryID", category);
                    t.addProperty("OwnerID", str(p, "UserID"));
                    t.addProperty("Status", "PROCESSING");
                    break;
                case "FORWARD":
                    t.addProperty("CategoryID", category);
                    t.addProperty("OwnerID", "");
                    t.addProperty("Status", "NEW");
                    break;
                case "CANCEL":
                    t.addProperty("Status", "CANCELED");
                    t.addProperty("EndDate", now());
                    break;
                case "CLOSE":
                    t.addProperty("Status", "FINISHED");
                    t.addProperty("EndDate", now());
                    break;
                default:
                    t.addProperty("Status", str(t, "OwnerID").isEmpty() ? "NEW" : "PROCESSING");
                    t.add("EndDate", JsonNull.INSTANCE);
                    break;
            }
            if ("PROCESSING".equals(str(t, "Status")) && str(t, "StartDate").isEmpty()) {
                t.addProperty("StartDate", now());
            }
            addHistory(t, historyEntry(action, str(p, "Comment").trim(), me, str(t, "Status"), str(t, "CategoryID")));
            t.addProperty("UpdatedDate", now());
            if (bool(p, "SaveToQA")) {
                JsonObject issue = o("ID", Store.newId(), "Subject", str(t, "Subject"), "Symptom", str(t, "Description"),
                        "Reason", "", "Tags", "", "CategoryID", str(t, "CategoryID"), "CreatedDate", now(), "TotalView", 0,
                        "Votes", new JsonArray(), "TicketID", str(t, "ID"));
                c.store.insert("hdIssues", issue);
                c.store.insert("hdSolutions", o("ID", Store.newId(), "IssuesID", str(issue, "ID"), "Solution", str(p, "Comment").trim(), "Vote", 0));
            }
            return data(ticketModel(c.store, t, me));
        });
        s.on("api", "HelpDesk/GetCategory", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject cat : new ArrayList<>(c.store.table("hdCategories"))) {
                a.add(categoryModel(cat));
            }
            return data(a);
        });
        s.on("api", "HelpDesk/SearchUser", c -> {
            String cat = c.query.getOrDefault("categoryID", "");
            String name = c.query.getOrDefault("username", "");
            JsonArray a = new JsonArray();
            for (JsonObject r : c.store.where("hdCategoryOwners", r -> cat.isEmpty() || str(r, "CategoryID").equals(cat))) {
                JsonObject u = user(c.store, str(r, "UserID"));
                boolean listed = false;
                for (JsonElement e : a) {
                    listed |= str(e.getAsJsonObject(), "ID").equals(str(r, "UserID"));
                }
                if (u != null && !listed && matches(name, str(u, "LoginName"), str(u, "FullName"))) {
                    a.add(userModel(c.store, u));
                }
            }
            return data(a);
        });
        s.on("api", "HelpDesk/SearchIssues", c -> {
            JsonObject q = c.json();
            String words = str(q, "SearchContent").isEmpty() ? str(q, "KeyWord") : str(q, "SearchContent");
            List<JsonObject> found = c.store.where("hdIssues", i -> matches(words, str(i, "Subject"), plain(str(i, "Symptom")), str(i, "Tags"))
                    && (str(q, "CategoryID").isEmpty() || str(q, "CategoryID").equals(str(i, "CategoryID")))
                    && inDays(time(i, "CreatedDate"), str(q, "FromDate"), str(q, "ToDate")));
            found.sort(Comparator.comparing((JsonObject i) -> Store.num(i, "TotalView", 0)).thenComparing(i -> str(i, "CreatedDate")).reversed());
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject i : found) {
                rows.add(issueModel(c.store, i));
            }
            return data(paged(rows, q));
        });
        s.on("api", "HelpDesk/FullTextSearchIssues", c -> {
            JsonObject q = c.json();
            String[] words = fold(str(q, "KeyWord").isEmpty() ? str(q, "SearchContent") : str(q, "KeyWord")).split("\\s+");
            List<Object[]> scored = new ArrayList<>();
            for (JsonObject i : new ArrayList<>(c.store.table("hdIssues"))) {
                StringBuilder text = new StringBuilder(str(i, "Subject")).append(' ').append(plain(str(i, "Symptom")))
                        .append(' ').append(plain(str(i, "Reason"))).append(' ').append(str(i, "Tags"));
                for (JsonObject sol : c.store.where("hdSolutions", x -> str(x, "IssuesID").equals(str(i, "ID")))) {
                    text.append(' ').append(plain(str(sol, "Solution")));
                }
                String all = fold(text.toString());
                int score = 0;
                for (String w : words) {
                    if (!w.isEmpty() && all.contains(w)) {
                        score++;
                    }
                }
                if (score > 0) {
                    scored.add(new Object[]{score, i});
                }
            }
            scored.sort((a, b) -> Integer.compare((Integer) b[0], (Integer) a[0]));
            List<JsonElement> rows = new ArrayList<>();
            for (Object[] x : scored) {
                rows.add(issueModel(c.store, (JsonObject) x[1]));
            }
            return data(paged(rows, q));
        });
        s.on("api", "HelpDesk/getIssuesByID", c -> {
            JsonObject i = c.store.find("hdIssues", "ID", c.query.get("issueID"));
            return i == null ? StandInServer.fail("Không tìm thấy câu hỏi") : data(issueModel(c.store, i));
        });
        s.on("api", "HelpDesk/GetSolutionByIssueID", c -> {
            String id = c.query.getOrDefault("issueID", "");
            JsonArray a = new JsonArray();
            for (JsonObject sol : c.store.where("hdSolutions", x -> str(x, "IssuesID").equals(id))) {
                a.add(solutionModel(sol));
            }
            return data(a);
        });
        s.on("api", "HelpDesk/UpdateViewCount", c -> {
            JsonObject i = c.store.find("hdIssues", "ID", c.str("IssuesID"));
            if (i == null) {
                return StandInServer.fail("Không tìm thấy câu hỏi");
            }
            synchronized (i) {
                i.addProperty("TotalView", Store.num(i, "TotalView", 0) + 1);
            }
            return data(issueModel(c.store, i));
        });
        s.on("api", "HelpDesk/UpdateVoteCount", c -> {
            JsonObject i = c.store.find("hdIssues", "ID", c.str("IssuesID"));
            if (i == null) {
                return StandInServer.fail("Không tìm thấy câu hỏi");
            }
            double rating = dbl(c.json(), "Rating");
            if (rating < 1 || rating > 5) {
                return StandInServer.fail("Điểm đánh giá phải từ 1 đến 5");
            }
            synchronized (i) {
                JsonArray votes = new JsonArray();
                for (JsonObject v : list(i, "Votes")) {
                    if (!str(v, "UserID").equals(c.userId())) {
                        votes.add(v);
                    }
                }
                votes.add(o("UserID", c.userId(), "Rating", rating));
                i.add("Votes", votes);
            }
            return data(issueModel(c.store, i));
        });
        s.on("api", "HelpDesk/GetTotalTicket", c -> {
            JsonObject q = c.json();
            int n = 0;
            for (JsonObject t : visibleTickets(c)) {
                if (inDays(time(t, "CreatedDate"), str(q, "FromDate"), str(q, "ToDate"))) {
                    n++;
                }
            }
            return data(n);
        });
        s.on("api", "HelpDesk/GetChart", c -> {
            JsonObject q = c.json();
            List<JsonObject> tickets = new ArrayList<>();
            for (JsonObject t : visibleTickets(c)) {
                if (inDays(time(t, "CreatedDate"), str(q, "FromDate"), str(q, "ToDate"))) {
                    tickets.add(t);
                }
            }
            // the page itself (not JSON): the app loads Data into a WebView as it comes
            return StandInServer.ok(chart(c.store, str(q, "Type"), tickets));
        });
    }

    static JsonObject solutionModel(JsonObject sol) {
        return o("ID", str(sol, "ID"), "IssuesID", str(sol, "IssuesID"), "Solution", str(sol, "Solution"), "Vote", Store.num(sol, "Vote", 0));
    }

    /** An issue of the Q&A as HDIssuesModel reads it: its solutions, views and the votes' average. */
    static JsonObject issueModel(Store st, JsonObject i) {
        List<JsonObject> votes = list(i, "Votes");
        double sum = 0;
        for (JsonObject v : votes) {
            sum += dbl(v, "Rating");
        }
        JsonArray sols = new JsonArray();
        for (JsonObject sol : st.where("hdSolutions", x -> str(x, "IssuesID").equals(str(i, "ID")))) {
            sols.add(solutionModel(sol));
        }
        return o("ID", str(i, "ID"), "CreatedDate", str(i, "CreatedDate"), "CreatedDateText", dmy(time(i, "CreatedDate")),
                "Subject", str(i, "Subject"), "Symptom", str(i, "Symptom"), "SymptomNoStyle", plain(str(i, "Symptom")),
                "Reason", str(i, "Reason"), "Tags", str(i, "Tags"), "HDSolution", sols, "TotalSolution", sols.size(),
                "TotalStar", votes.isEmpty() ? 0 : sum / votes.size(), "TotalView", Store.num(i, "TotalView", 0), "TotalVote", votes.size());
    }

    /** A report of the tickets of the range as a small HTML table with bars; "" when there is nothing to show. */
    static String chart(Store st, String type, List<JsonObject> tickets) {
        Map<String, Double> rows = new LinkedHashMap<>();
        String title;
        String unit = "";
        DateTimeFormatter month = DateTimeFormatter.ofPattern("MM/yyyy");
        for (JsonObject t : tickets) {
            JsonObject cat = category(st, str(t, "CategoryID"));
            String catName = cat == null ? "" : str(cat, "Name");
            String status = str(named(TICKET_STATUS, str(t, "Status"), "HDS"), "Name");
            String created = month.format(time(t, "CreatedDate"));
            String owner = fullName(st, str(t, "OwnerID"));
            boolean finished = "FINISHED".equals(str(t, "Status"));
            LocalDateTime start = time(t, "StartDate");
            LocalDateTime end = time(t, "EndDate");
            double spent = start == null ? 0 : hoursBetween(start, end == null ? LocalDateTime.now() : end);
            switch (type) {
                case "STATUS":
                    rows.merge(status, 1.0, Double::sum);
                    break;
                case "TICKET_TYPE":
                    rows.merge(catName, 1.0, Double::sum);
                    break;
                case "QUANTITY_TICKET":
                    rows.merge(created, 1.0, Double::sum);
                    break;
                case "HOURS_TICKET":
                    rows.merge(catName, spent, Double::sum);
                    break;
                case "DONE_TICKET":
                    if (finished) {
                        rows.merge(created, 1.0, Double::sum);
                    }
                    break;
                case "REAL_PLAN":
                    rows.merge(catName, finished ? 1.0 : 0.0, Double::sum);
                    break;
                case "PERFORMACE_BY_TIME":
                    if (finished) {
                        rows.merge(created, spent, Double::sum);
                    }
                    break;
                case "PERFORMACE_BY_STAFF":
                    if (finished && !owner.isEmpty()) {
                        rows.merge(owner, 1.0, Double::sum);
                    }
                    break;
                case "PERFORMACE_BY_QUANTITY":
                    if (!owner.isEmpty()) {
                        rows.merge(owner, 1.0, Double::sum);
                    }
                    break;
                default:
                    return "";
            }
        }
        switch (type) {
            case "STATUS":
                title = "Yêu cầu theo trạng thái";
                break;
            case "TICKET_TYPE":
                title = "Yêu cầu theo danh mục";
                break;
            case "QUANTITY_TICKET":
                title = "Số yêu cầu theo tháng";
                break;
            case "HOURS_TICKET":
                title = "Số giờ xử lý theo danh mục";
                unit = " giờ";
                break;
            case "DONE_TICKET":
                title = "Yêu cầu hoàn thành theo tháng";
                break;
            case "REAL_PLAN":
                title = "Hoàn thành theo danh mục";
                break;
            case "PERFORMACE_BY_TIME":
                title = "Giờ xử lý yêu cầu hoàn thành theo tháng";
                unit = " giờ";
                break;
            case "PERFORMACE_BY_STAFF":
                title = "Yêu cầu hoàn thành theo người xử lý";
                break;
            default:
                title = "Yêu cầu được giao theo người xử lý";
                break;
        }
        if (rows.isEmpty()) {
            return "";
        }
        double max = 0;
        for (double v : rows.values()) {
            max = Math.max(max, v);
        }
        StringBuilder html = new StringBuilder("<html><body><h4>").append(title).append("</h4><table width=\"100%\">");
        for (Map.Entry<String, Double> r : rows.entrySet()) {
            int width = max <= 0 ? 0 : (int) Math.round(100 * r.getValue() / max);
            String value = r.getValue() == Math.floor(r.getValue()) ? String.valueOf(r.getValue().intValue()) : hours(r.getValue());
            html.append("<tr><td>").append(r.getKey()).append("</td><td width=\"60%\"><div style=\"background:#3F8FD2;height:12px;width:")
                    .append(width).append("%\"></div></td><td>").append(value).append(unit).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    // ---------------------------------------------------------------- leave requests and the org chart

    static final String[] WF_STATUS = {"WF-Start", "Tạo mới", "WF-Save", "Lưu nháp", "WF-Pending", "Chờ duyệt", "WF-End", "Đã duyệt",
            "WF-Reject", "Trả lại", "WF-Cancel", "Đã hủy"};
    static final String[] WF_ACTION = {"SAVE", "Lưu", "SEND_REQUEST", "Gửi yêu cầu", "WF-Next", "Duyệt", "WF-Reject", "Trả lại",
            "WF-Cancel", "Hủy", "APPROVE", "Duyệt", "REJECT", "Trả lại", "CANCEL", "Hủy"};

    static String approverOf(Store st, String userId) {
        JsonObject r = st.find("tsApprovers", "UserID", userId);
        return r == null ? "" : str(r, "ApproverID");
    }

    /** The list of a workflow: Step, Name, ClassCode (done, current = APPROVED, future = DEFAULT), who acts. */
    static JsonObject workflow(Store st, String name, String requesterId, String status, List<JsonObject> process) {
        String approver = approverOf(st, requesterId);
        int current = currentStep(status);
        String[][] steps = {{"Tạo yêu cầu", requesterId}, {"Lãnh đạo đơn vị duyệt", approver}, {"Hoàn thành", ""}};
        JsonArray details = new JsonArray();
        for (int i = 0; i < steps.length; i++) {
            JsonArray who = new JsonArray();
            JsonObject u = user(st, steps[i][1]);
            if (u != null) {
                who.add(o("ID", Store.newId(), "Code", str(u, "LoginName"), "Name", str(u, "FullName"), "ObjectID", null,
                        "OrgName", departmentName(st, u), "UserID", str(u, "ID"), "WorkFlowDetailID", "WFD-" + (i + 1)));
            }
            String note = "";
            String at = "";
            for (JsonObject p : process) {
                boolean sent = "SEND_REQUEST".equals(str(p, "ActionCode")) || "SAVE".equals(str(p, "ActionCode"));
                if (str(p, "UserID").equals(steps[i][1]) && (i == 0) == sent) {
                    note = str(p, "Note");
                    at = dmyHm(time(p, "CreatedDate"));
                }
            }
            String cls = i < current || "WF-End".equals(status) ? "DONE" : i == current ? "APPROVED" : "DEFAULT";
            details.add(o("ID", "WFD-" + (i + 1), "ClassCode", cls, "Name", steps[i][0], "Note", note, "ObjectTypeID", null,
                    "IsOvertime", false, "ProcessAt", at, "SLA", 8, "Step", i + 1, "TotalProcessTime", "0", "WorkFlowInfoID", "WF-1",
                    "WorkFlowStatusID", null, "TSObjectUser", who));
        }
        return o("ID", "WF-1", "Name", name, "Description", "", "TSWorkFlowDetail", details);
    }

    static int currentStep(String status) {
        switch (status == null ? "" : status) {
            case "WF-Pending":
                return 1;
            case "WF-End":
                return 2;
            default:
                return 0;
        }
    }

    static JsonObject leaveType(Store st, String id) {
        return id == null || id.isEmpty() ? null : st.find("tsLeaveTypes", "ID", id);
    }

    static JsonObject shift(Store st, String id) {
        return id == null || id.isEmpty() ? null : st.find("tsShifts", "ID", id);
    }

    /** Working days (Monday to Friday) from one date to the other, both included. */
    static int workingDays(LocalDateTime from, LocalDateTime to) {
        if (from == null || to == null) {
            return 0;
        }
        int n = 0;
        for (LocalDate d = from.toLocalDate(); !d.isAfter(to.toLocalDate()); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) {
                n++;
            }
        }
        return n;
    }

    static double detailDays(Store st, JsonObject d) {
        JsonObject sh = shift(st, str(d, "TSConfigTimeShiftID"));
        return workingDays(time(d, "StartDate"), time(d, "EndDate")) * (sh == null ? 1 : dbl(sh, "Factor"));
    }

    static double annualDays(Store st, JsonObject r) {
        double n = 0;
        for (JsonObject d : list(r, "Details")) {
            JsonObject type = leaveType(st, str(d, "LeaveTypeID"));
            if (type != null && bool(type, "Annual")) {
                n += detailDays(st, d);
            }
        }
        return n;
    }

    /** The annual days left to the user before this request: the allowance less approved and pending requests of the year. */
    static double remainBefore(Store st, JsonObject r) {
        JsonObject allowance = st.find("tsAllowances", "UserID", str(r, "UserID"));
        double days = allowance == null ? 0 : dbl(allowance, "Days");
        int year = firstDay(r) == null ? LocalDate.now().getYear() : firstDay(r).getYear();
        for (JsonObject other : st.where("tsLeaveRequests", x -> str(x, "UserID").equals(str(r, "UserID")) && !str(x, "ID").equals(str(r, "ID"))
                && ("WF-End".equals(str(x, "Status")) || "WF-Pending".equals(str(x, "Status"))))) {
            LocalDateTime f = firstDay(other);
            if (f != null && f.getYear() == year) {
                days -= annualDays(st, other);
            }
        }
        return days;
    }

    static LocalDateTime firstDay(JsonObject r) {
        LocalDateTime min = null;
        for (JsonObject d : list(r, "Details")) {
            LocalDateTime t = time(d, "StartDate");
            if (t != null && (min == null || t.isBefore(min))) {
                min = t;
            }
        }
        return min;
    }

    static LocalDateTime lastDay(JsonObject r) {
        LocalDateTime max = null;
        for (JsonObject d : list(r, "Details")) {
            LocalDateTime t = time(d, "EndDate");
            if (t != null && (max == null || t.isAfter(max))) {
                max = t;
            }
        }
        return max;
    }

    static List<Integer> leaveActions(Store st, JsonObject r, String me) {
        List<Integer> a = new ArrayList<>();
        String status = str(r, "Status");
        boolean requester = me.equals(str(r, "UserID"));
        boolean approver = me.equals(approverOf(st, str(r, "UserID")));
        if (requester && (status.isEmpty() || "WF-Start".equals(status) || "WF-Save".equals(status) || "WF-Reject".equals(status))) {
            a.add(2);
        }
        if (requester && ("WF-Save".equals(status) || "WF-Reject".equals(status) || "WF-Pending".equals(status))) {
            a.add(4);
        }
        if (approver && !requester && "WF-Pending".equals(status)) {
            a.add(5);
            a.add(7);
        }
        return a;
    }

    static boolean leaveVisible(Store st, JsonObject r, String me) {
        if (me.equals(str(r, "UserID")) || me.equals(approverOf(st, str(r, "UserID")))) {
            return true;
        }
        for (JsonObject p : list(r, "Process")) {
            if (me.equals(str(p, "UserID"))) {
                return true;
            }
        }
        return false;
    }

    /** A leave request (stored or being written) as LeaveRequestModel reads it. */
    static JsonObject leaveModel(Store st, JsonObject r, String me) {
        JsonObject u = user(st, str(r, "UserID"));
        JsonObject dep = department(st, str(r, "OrgID"));
        List<JsonObject> types = st.table("tsLeaveTypes");
        List<JsonObject> shifts = st.table("tsShifts");
        List<String> typeNames = new ArrayList<>();
        List<String> shiftNames = new ArrayList<>();
        for (JsonObject t : new ArrayList<>(types)) {
            typeNames.add(str(t, "Name"));
        }
        for (JsonObject t : new ArrayList<>(shifts)) {
            shiftNames.add(str(t, "Name"));
        }
        List<Integer> acts = leaveActions(st, r, me);
        boolean editable = acts.contains(2);
        JsonArray details = new JsonArray();
        double total = 0;
        for (JsonObject d : list(r, "Details")) {
            double days = detailDays(st, d);
            total += days;
            details.add(o("ID", str(d, "ID"), "StartDate", str(d, "StartDate"), "EndDate", str(d, "EndDate"),
                    "LeaveTypeID", str(d, "LeaveTypeID"), "LeaveTypeNames", strings(typeNames),
                    "LeaveTypeSelectPosition", indexOf(types, str(d, "LeaveTypeID")), "TSConfigTimeShiftID", str(d, "TSConfigTimeShiftID"),
                    "ShiftNames", strings(shiftNames), "TimeShiftSelectPosition", indexOf(shifts, str(d, "TSConfigTimeShiftID")),
                    "TotalDay", days, "AllowEdit", editable, "IsDeleted", false, "IsExpanded", false));
        }
        JsonArray process = new JsonArray();
        for (JsonObject p : list(r, "Process")) {
            JsonObject who = user(st, str(p, "UserID"));
            process.add(o("ID", str(p, "ID"), "LeaveRequestID", str(r, "ID"), "LeaveRequestStatusID", "WFS-" + str(p, "StatusCode"),
                    "Note", str(p, "Note"), "OrgID", who == null ? "" : str(who, "DepartmentID"), "SLATime", 0, "TotalTime", 0,
                    "TSAction", named(WF_ACTION, str(p, "ActionCode"), "WFA"), "TSLeaveRequestStatus", named(WF_STATUS, str(p, "StatusCode"), "WFS"),
                    "User", userModel(st, who), "UserID", str(p, "UserID"), "UserName", who == null ? "" : str(who, "LoginName"),
                    "CreatedDate", str(p, "CreatedDate"), "CreatedDateText", dmyHm(time(p, "CreatedDate"))));
        }
        JsonArray docs = new JsonArray();
        for (JsonObject d : list(r, "Documents")) {
            docs.add(attachmentModel(d, str(r, "ID"), editable));
        }
        String status = str(r, "Status").isEmpty() ? "WF-Start" : str(r, "Status");
        double before = remainBefore(st, r);
        LocalDateTime from = firstDay(r);
        LocalDateTime to = lastDay(r);
        LocalDateTime created = time(r, "CreatedDate");
        String approver = approverOf(st, str(r, "UserID"));
        return o("ID", str(r, "ID"), "CreatedDate", str(r, "CreatedDate"), "CreatedDateText", dmyHm(created),
                "UpdatedDate", str(r, "UpdatedDate").isEmpty() ? str(r, "CreatedDate") : str(r, "UpdatedDate"),
                "CreatedBy", u == null ? "" : str(u, "LoginName"), "UpdatedBy", "", "UserID", str(r, "UserID"),
                "UserName", u == null ? "" : str(u, "LoginName"), "User", userModel(st, u),
                "Department", dep == null ? o("ID", "", "Code", "", "Name", "") : catalogue(dep),
                "DepartmentNames", u == null ? new JsonArray() : departmentNames(st, u), "SelectedDepartmentPosition", 0,
                "OrgID", str(r, "OrgID"), "Description", str(r, "Description"),
                "FromDate", iso(from == null ? created : from), "ToDate", iso(to == null ? created : to),
                "TotalDateOff", total, "TotalDays", total, "PreviousRemainDay", before, "CurrentRemainDay", before - annualDays(st, r),
                "LeaveRequestStatusID", "WFS-" + status, "TSLeaveRequestStatus", named(WF_STATUS, status, "WFS"),
                "CurrentStep", currentStep(status), "NextApprover", "WF-Pending".equals(status) ? fullName(st, approver) : "",
                "WorkFlowDetailID", "WFD-" + (currentStep(status) + 1), "ShowHistoryAndProcess", process.size() > 0,
                "Actions", actions(acts), "TSLeaveProcess", process, "TSLeaveRequestDetail", details, "Documents", docs,
                "UserAction", null);
    }

    static int indexOf(List<JsonObject> rows, String id) {
        synchronized (rows) {
            for (int i = 0; i < rows.size(); i++) {
                if (str(rows.get(i), "ID").equals(id)) {
                    return i;
                }
            }
        }
        return 0;
    }

    static String idAt(List<JsonObject> rows, JsonObject posted, String positionField, String idField) {
        synchronized (rows) {
            int p = Store.num(posted, positionField, -1);
            if (p >= 0 && p < rows.size()) {
                return str(rows.get(p), "ID");
            }
            for (JsonObject r : rows) {
                if (str(r, "ID").equals(str(posted, idField))) {
                    return str(r, "ID");
                }
            }
            return rows.isEmpty() ? "" : str(rows.get(0), "ID");
        }
    }

    /** The request the app posts (LeaveRequestModel) read into the stored form; the type and shift come from the picked positions. */
    static JsonObject postedLeave(Call c, JsonObject p) {
        JsonObject stored = c.store.find("tsLeaveRequests", "ID", str(p, "ID"));
        JsonObject r = stored == null ? o("ID", str(p, "ID").isEmpty() ? Store.newId() : str(p, "ID"), "UserID", c.userId(),
                "OrgID", str(c.user(), "DepartmentID"), "Status", "WF-Start", "CreatedDate", now(), "Process", new JsonArray(),
                "Documents", new JsonArray()) : stored.deepCopy();
        r.addProperty("Description", str(p, "Description"));
        JsonArray details = new JsonArray();
        for (JsonObject d : list(p, "TSLeaveRequestDetail")) {
            LocalDateTime start = time(d, "StartDate");
            LocalDateTime end = time(d, "EndDate");
            details.add(o("ID", str(d, "ID").isEmpty() ? Store.newId() : str(d, "ID"), "StartDate", iso(start), "EndDate", iso(end),
                    "LeaveTypeID", idAt(c.store.table("tsLeaveTypes"), d, "LeaveTypeSelectPosition", "LeaveTypeID"),
                    "TSConfigTimeShiftID", idAt(c.store.table("tsShifts"), d, "TimeShiftSelectPosition", "TSConfigTimeShiftID")));
        }
        r.add("Details", details);
        r.add("Documents", attachments(c, arr(r, "Documents"), p, "Documents"));
        return r;
    }

    static String overlapping(List<JsonObject> a, List<JsonObject> b, boolean same) {
        for (int i = 0; i < a.size(); i++) {
            for (int j = same ? i + 1 : 0; j < b.size(); j++) {
                LocalDateTime s1 = time(a.get(i), "StartDate"), e1 = time(a.get(i), "EndDate");
                LocalDateTime s2 = time(b.get(j), "StartDate"), e2 = time(b.get(j), "EndDate");
                if (s1 != null && e1 != null && s2 != null && e2 != null && !s1.isAfter(e2) && !s2.isAfter(e1)) {
                    return dmy(s1.isAfter(s2) ? s1 : s2);
                }
            }
        }
        return null;
    }

    static void timesheet(StandInServer s) {
        s.on("api", "Timesheet/GetAllOrgChart", c -> {
            JsonObject q = c.json();
            String parent = str(q, "ParentId").isEmpty() ? ZERO : str(q, "ParentId");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject d : c.store.where("departments", d -> parent.equals(str(d, "ParentID").isEmpty() ? ZERO : str(d, "ParentID")))) {
                JsonArray users = new JsonArray();
                for (JsonObject u : c.store.where("users", u -> str(u, "DepartmentID").equals(str(d, "ID")))) {
                    users.add(userModel(c.store, u));
                }
                boolean children = !c.store.where("departments", x -> str(x, "ParentID").equals(str(d, "ID"))).isEmpty();
                rows.add(o("ID", str(d, "ID"), "Code", str(d, "Code"), "Name", str(d, "Name"),
                        "DepartmentTypeCode", str(d, "TypeCode").isEmpty() ? "PB" : str(d, "TypeCode"), "HasChildNode", children, "Users", users));
            }
            return data(paged(rows, q));
        });
        s.on("api", "Timesheet/CreateNewLeaveRequest", c -> {
            JsonObject draft = o("ID", Store.newId(), "UserID", c.userId(), "OrgID", str(c.user(), "DepartmentID"), "Description", "",
                    "Status", "WF-Start", "CreatedDate", now(), "Details", new JsonArray(), "Process", new JsonArray(), "Documents", new JsonArray());
            return data(leaveModel(c.store, draft, c.userId()));
        });
        s.on("api", "Timesheet/AddLeaveRequestDetail", c -> {
            JsonObject r = postedLeave(c, c.json());
            LocalDateTime last = lastDay(r);
            LocalDate day = (last == null ? LocalDate.now() : last.toLocalDate()).plusDays(1);
            while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                day = day.plusDays(1);
            }
            JsonArray details = arr(r, "Details");
            details.add(o("ID", Store.newId(), "StartDate", iso(day.atStartOfDay()), "EndDate", iso(day.atStartOfDay()),
                    "LeaveTypeID", idAt(c.store.table("tsLeaveTypes"), new JsonObject(), "", ""),
                    "TSConfigTimeShiftID", idAt(c.store.table("tsShifts"), new JsonObject(), "", "")));
            r.add("Details", details);
            return data(leaveModel(c.store, r, c.userId()));
        });
        s.on("api", "Timesheet/UpdateLeaveRequestDetail", c -> {
            JsonObject r = postedLeave(c, c.json());
            for (JsonObject d : list(r, "Details")) {
                if (time(d, "StartDate") == null || time(d, "EndDate") == null || time(d, "EndDate").isBefore(time(d, "StartDate"))) {
                    return StandInServer.fail("Ngày kết thúc phải sau ngày bắt đầu");
                }
            }
            return data(leaveModel(c.store, r, c.userId()));
        });
        s.on("api", "Timesheet/SaveLeaveRequest", c -> {
            JsonObject p = c.json();
            String me = c.userId();
            JsonObject stored = c.store.find("tsLeaveRequests", "ID", str(p, "ID"));
            if (stored != null && !leaveActions(c.store, stored, me).contains(2)) {
                return StandInServer.fail("Đơn xin nghỉ đang được xử lý, không thể sửa");
            }
            JsonObject r = postedLeave(c, p);
            if (str(r, "Description").trim().isEmpty()) {
                return StandInServer.fail("Lý do nghỉ không được để trống");
            }
            List<JsonObject> details = list(r, "Details");
            if (details.isEmpty()) {
                return StandInServer.fail("Đơn xin nghỉ phải có ít nhất một ngày nghỉ");
            }
            for (JsonObject d : details) {
                if (time(d, "StartDate") == null || time(d, "EndDate") == null || time(d, "EndDate").isBefore(time(d, "StartDate"))) {
                    return StandInServer.fail("Ngày kết thúc phải sau ngày bắt đầu");
                }
            }
            String clash = overlapping(details, details, true);
            for (JsonObject other : c.store.where("tsLeaveRequests", x -> str(x, "UserID").equals(me) && !str(x, "ID").equals(str(r, "ID"))
                    && !"WF-Cancel".equals(str(x, "Status")))) {
                clash = clash != null ? clash : overlapping(details, list(other, "Details"), false);
            }
            if (clash != null) {
                return StandInServer.fail("Ngày nghỉ " + clash + " trùng với một đơn xin nghỉ khác");
            }
            if (remainBefore(c.store, r) - annualDays(c.store, r) < 0) {
                return StandInServer.fail("Số ngày nghỉ phép vượt quá số ngày phép còn lại");
            }
            JsonObject action = Store.get(p, "UserAction") != null && Store.get(p, "UserAction").isJsonObject()
                    ? Store.get(p, "UserAction").getAsJsonObject() : new JsonObject();
            boolean send = "SEND_REQUEST".equals(str(action, "Code"));
            if (send && approverOf(c.store, me).isEmpty()) {
                return StandInServer.fail("Chưa có người duyệt đơn xin nghỉ của bạn");
            }
            String status = send ? "WF-Pending" : "WF-Save";
            r.addProperty("Status", status);
            r.addProperty("UpdatedDate", now());
            JsonArray process = arr(r, "Process");
            process.add(o("ID", Store.newId(), "UserID", me, "ActionCode", send ? "SEND_REQUEST" : "SAVE", "StatusCode", status,
                    "Note", str(r, "Description"), "CreatedDate", now()));
            r.add("Process", process);
            c.store.remove("tsLeaveRequests", x -> str(x, "ID").equals(str(r, "ID")));
            c.store.insert("tsLeaveRequests", r);
            return data(leaveModel(c.store, r, me));
        });
        s.on("api", "Timesheet/SearchLeaveRequest", c -> {
            JsonObject q = c.json();
            String me = c.userId();
            String menu = str(q, "MenuCode");
            List<JsonObject> found = c.store.where("tsLeaveRequests", r -> leaveVisible(c.store, r, me));
            found.sort(Comparator.comparing((JsonObject r) -> str(r, "CreatedDate")).reversed());
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject r : found) {
                String status = str(r, "Status");
                boolean inMenu;
                switch (menu) {
                    case "TS_MYREQUEST":
                        inMenu = me.equals(str(r, "UserID"));
                        break;
                    case "TS_PENDING":
                        inMenu = "WF-Pending".equals(status);
                        break;
                    case "TS_APPROVED":
                        inMenu = "WF-End".equals(status);
                        break;
                    case "TS_CANCELED":
                        inMenu = "WF-Cancel".equals(status);
                        break;
                    default:
                        inMenu = true;
                        break;
                }
                JsonObject u = user(c.store, str(r, "UserID"));
                LocalDateTime from = firstDay(r), to = lastDay(r);
                LocalDateTime qFrom = time(str(q, "StartDate")), qTo = time(str(q, "EndDate"));
                if (inMenu && (str(q, "UserID").isEmpty() || str(q, "UserID").equals(str(r, "UserID")))
                        && (str(q, "DepartmentID").isEmpty() || str(q, "DepartmentID").equals(str(r, "OrgID")))
                        && (qTo == null || from == null || !from.toLocalDate().isAfter(qTo.toLocalDate()))
                        && (qFrom == null || to == null || !to.toLocalDate().isBefore(qFrom.toLocalDate()))
                        && matches(str(q, "SearchContent"), str(r, "Description"), u == null ? "" : str(u, "FullName"))) {
                    rows.add(leaveModel(c.store, r, me));
                }
            }
            return data(paged(rows, q));
        });
        s.on("api", "Timesheet/GetLeaveRequestById", c -> {
            JsonObject r = c.store.find("tsLeaveRequests", "ID", c.query.get("leaveRequestId"));
            if (r == null || !leaveVisible(c.store, r, c.userId())) {
                return StandInServer.fail("Không tìm thấy đơn xin nghỉ");
            }
            return data(leaveModel(c.store, r, c.userId()));
        });
        s.on("api", "Timesheet/GetHistoryProcess", c -> {
            JsonObject r = c.store.find("tsLeaveRequests", "ID", c.query.get("leaveRequestId"));
            return r == null ? StandInServer.fail("Không tìm thấy đơn xin nghỉ") : data(Store.get(leaveModel(c.store, r, c.userId()), "TSLeaveProcess"));
        });
        s.on("api", "Timesheet/GetWorkflowInfoByRequestId", c -> {
            JsonObject r = c.store.find("tsLeaveRequests", "ID", c.query.get("leaveRequestId"));
            String requester = r == null ? c.userId() : str(r, "UserID");
            return data(workflow(c.store, "Quy trình duyệt đơn xin nghỉ", requester, r == null ? "WF-Start" : str(r, "Status"),
                    r == null ? new ArrayList<>() : list(r, "Process")));
        });
        s.on("api", "Timesheet/UpdateStatusRequest", c -> {
            JsonObject p = c.json();
            String me = c.userId();
            String code = str(p, "CodeStatus");
            if (str(p, "Comment").trim().isEmpty()) {
                return StandInServer.fail("Vui lòng nhập ý kiến xử lý");
            }
            JsonArray ids = arr(p, "LeaverequestIDs");
            if (ids.size() == 0) {
                return StandInServer.fail("Không tìm thấy đơn xin nghỉ");
            }
            List<JsonObject> requests = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject r = c.store.find("tsLeaveRequests", "ID", id.getAsString());
                if (r == null) {
                    return StandInServer.fail("Không tìm thấy đơn xin nghỉ");
                }
                List<Integer> acts = leaveActions(c.store, r, me);
                int needed = "WF-Next".equals(code) ? 5 : "WF-Reject".equals(code) ? 7 : "WF-Cancel".equals(code) ? 4 : -1;
                if (!acts.contains(needed)) {
                    return StandInServer.fail("Bạn không có quyền xử lý đơn xin nghỉ này");
                }
                requests.add(r);
            }
            for (JsonObject r : requests) {
                String status = "WF-Next".equals(code) ? "WF-End" : code;
                r.addProperty("Status", status);
                r.addProperty("UpdatedDate", now());
                JsonArray process = arr(r, "Process");
                process.add(o("ID", Store.newId(), "UserID", me, "ActionCode", code, "StatusCode", status,
                        "Note", str(p, "Comment").trim(), "CreatedDate", now()));
                r.add("Process", process);
            }
            return data(leaveModel(c.store, requests.get(0), me));
        });
    }

    // ---------------------------------------------------------------- business trips

    static JsonObject lookup(Store st, String table, String id) {
        JsonObject r = id == null || id.isEmpty() ? null : st.find(table, "ID", id);
        return r == null ? null : catalogue(r);
    }

    static JsonArray catalogueList(Store st, String table) {
        JsonArray a = new JsonArray();
        for (JsonObject r : new ArrayList<>(st.table(table))) {
            a.add(catalogue(r));
        }
        return a;
    }

    static List<Integer> tripActions(Store st, JsonObject t, String me) {
        List<Integer> a = new ArrayList<>();
        String status = str(t, "Status");
        boolean requester = me.equals(str(t, "UserID"));
        boolean approver = me.equals(approverOf(st, str(t, "UserID")));
        if (requester && ("WF-Start".equals(status) || "WF-Save".equals(status) || "WF-Reject".equals(status))) {
            a.add(2);
        }
        if (requester && ("WF-Save".equals(status) || "WF-Reject".equals(status) || "WF-Pending".equals(status))) {
            a.add(4);
        }
        if (approver && !requester && "WF-Pending".equals(status)) {
            a.add(5);
            a.add(7);
        }
        return a;
    }

    static boolean tripVisible(Store st, JsonObject t, String me) {
        if (me.equals(str(t, "UserID")) || me.equals(approverOf(st, str(t, "UserID")))) {
            return true;
        }
        for (JsonObject o : list(t, "Orgs")) {
            if (me.equals(str(o, "UserID"))) {
                return true;
            }
        }
        return false;
    }

    static JsonObject tripOrgModel(Store st, JsonObject org, String tripId, boolean editable) {
        JsonObject u = user(st, str(org, "UserID"));
        String dep = u == null ? "" : departmentName(st, u);
        return o("ID", str(org, "ID"), "TripID", tripId, "UserID", str(org, "UserID"), "UserName", u == null ? "" : str(u, "LoginName"),
                "FullName", u == null ? "" : str(u, "FullName"), "DepartmentName", dep, "OrgID", u == null ? "" : str(u, "DepartmentID"),
                "Name", dep, "IsLead", bool(org, "IsLead"), "AllowEdit", editable && !bool(org, "IsLead"));
    }

    /** A trip (stored or being written) as TripModel reads it. */
    static JsonObject tripModel(Store st, JsonObject t, String me) {
        JsonObject u = user(st, str(t, "UserID"));
        JsonObject dep = department(st, str(t, "OrgID"));
        List<Integer> acts = tripActions(st, t, me);
        boolean editable = acts.contains(2);
        String id = str(t, "ID");
        JsonArray orgs = new JsonArray();
        for (JsonObject org : list(t, "Orgs")) {
            orgs.add(tripOrgModel(st, org, id, editable));
        }
        JsonArray tours = new JsonArray();
        for (JsonObject tour : list(t, "Tours")) {
            tours.add(o("ID", str(tour, "ID"), "TripID", id, "FromPlace", str(tour, "FromPlace"), "ToPlace", str(tour, "ToPlace"),
                    "FromID", str(tour, "FromID"), "ToID", str(tour, "ToID"), "LocationName", str(tour, "LocationName"),
                    "DateText", str(tour, "DateText"), "Priority", Store.num(tour, "Priority", 0), "StartDate", str(tour, "StartDate"),
                    "EndDate", str(tour, "EndDate"), "TripMethodID", str(tour, "TripMethodID"),
                    "TSTripMethod", lookup(st, "btMethods", str(tour, "TripMethodID")), "TSTripLocation", lookup(st, "btLocations", str(tour, "ToID")),
                    "AllowEdit", editable));
        }
        JsonArray fees = new JsonArray();
        java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance(new Locale("vi", "VN"));
        for (JsonObject fee : list(t, "Fees")) {
            double amount = dbl(fee, "Amount");
            int quantity = Store.num(fee, "Quantity", 1);
            fees.add(o("ID", str(fee, "ID"), "TripID", id, "FeeCategoryID", str(fee, "FeeCategoryID"),
                    "TSFeeCategory", lookup(st, "btFeeCategories", str(fee, "FeeCategoryID")), "CurrencyTypeID", str(fee, "CurrencyTypeID"),
                    "TSTripCurrency", lookup(st, "btCurrencies", str(fee, "CurrencyTypeID")), "Amount", amount, "AmountText", nf.format(amount),
                    "Quantity", quantity, "TotalAmountText", nf.format(amount * quantity), "Description", str(fee, "Description"),
                    "Note", str(fee, "Note"), "Index", Store.num(fee, "Index", 0), "AllowEdit", editable));
        }
        JsonArray requires = new JsonArray();
        JsonArray tripRequires = new JsonArray();
        List<String> checked = new ArrayList<>();
        for (JsonElement e : arr(t, "Requires")) {
            checked.add(e.getAsString());
        }
        for (JsonObject req : new ArrayList<>(st.table("btRequires"))) {
            JsonObject m = catalogue(req);
            m.addProperty("RequireType", str(req, "RequireType"));
            m.addProperty("isChecked", checked.contains(str(req, "ID")));
            requires.add(m);
            if (checked.contains(str(req, "ID"))) {
                tripRequires.add(o("ID", id + "-" + str(req, "ID"), "RequireID", str(req, "ID"), "TripID", id, "TSRequire", m));
            }
        }
        JsonArray process = new JsonArray();
        for (JsonObject p : list(t, "Process")) {
            JsonObject who = user(st, str(p, "UserID"));
            process.add(o("ID", str(p, "ID"), "TripID", id, "UserID", str(p, "UserID"), "UserName", who == null ? "" : str(who, "LoginName"),
                    "FullName", who == null ? "" : str(who, "FullName"), "JobTiTle", who == null ? "" : str(who, "JobTitle"),
                    "OrgName", who == null ? "" : departmentName(st, who), "Note", str(p, "Note"), "ActionID", "WFA-" + str(p, "ActionCode"),
                    "TripStatusID", "WFS-" + str(p, "StatusCode"), "WorkFlowDetailID", null, "TSAction", named(WF_ACTION, str(p, "ActionCode"), "WFA"),
                    "TSTripStatus", named(WF_STATUS, str(p, "StatusCode"), "WFS"), "CreatedDate", str(p, "CreatedDate"),
                    "CreatedDateText", dmyHm(time(p, "CreatedDate"))));
        }
        JsonArray statuses = new JsonArray();
        for (int i = 0; i < WF_STATUS.length; i += 2) {
            statuses.add(named(WF_STATUS, WF_STATUS[i], "WFS"));
        }
        String status = str(t, "Status").isEmpty() ? "WF-Start" : str(t, "Status");
        LocalDateTime start = time(t, "StartDate");
        LocalDateTime end = time(t, "EndDate");
        LocalDateTime created = time(t, "CreatedDate");
        long days = start == null || end == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1;
        String approver = approverOf(st, str(t, "UserID"));
        return o("ID", id, "CreatedDate", str(t, "CreatedDate"), "CreatedDateText", dmyHm(created),
                "UpdatedDate", str(t, "UpdatedDate").isEmpty() ? str(t, "CreatedDate") : str(t, "UpdatedDate"),
                "CreatedBy", u == null ? "" : str(u, "LoginName"), "UpdatedBy", "", "UserID", str(t, "UserID"), "User", userModel(st, u),
                "Department", dep == null ? null : catalogue(dep), "DepartmentNames", u == null ? new JsonArray() : departmentNames(st, u),
                "SelectedDepartmentPosition", 0, "OrgID", str(t, "OrgID"), "Note", str(t, "Note"), "RequireText", str(t, "RequireText"),
                "StartDate", iso(start), "EndDate", iso(end), "StartDateText", dmy(start), "EndDateText", dmy(end), "TotalDay", days,
                "TripType", bool(t, "TripType"), "Email", bool(t, "Email"), "SMS", bool(t, "SMS"),
                "TripStatusID", "WFS-" + status, "TSTripStatus", named(WF_STATUS, status, "WFS"), "Status", statuses,
                "CurrentStep", currentStep(status), "NextApprover", "WF-Pending".equals(status) ? fullName(st, approver) : "",
                "WorkFlowDetailID", "WFD-" + (currentStep(status) + 1), "TSWorkFlowDetail", null, "AllowEdit", editable,
                "Actions", actions(acts), "ActionCode", null, "Requires", requires, "TSTripRequire", tripRequires,
                "FeeCategories", catalogueList(st, "btFeeCategories"), "Localtions", catalogueList(st, "btLocations"),
                "TripMethods", catalogueList(st, "btMethods"), "TSTripFee", fees, "TSTripOrg", orgs, "TSTripProcess", process, "TSTripTour", tours);
    }

    static boolean inTripMenu(JsonObject t, String menu, String me) {
        String status = str(t, "Status");
        switch (menu == null ? "" : menu) {
            case "BS_EDITING":
                return "WF-Save".equals(status);
            case "BS_APROVED":
                return "WF-End".equals(status);
            case "BS_CANCEL":
                return "WF-Cancel".equals(status);
            case "BS_MY_REQUEST":
                return me.equals(str(t, "UserID"));
            case "BS_PENDING":
                return "WF-Pending".equals(status);
            case "BS_RETURN":
                return "WF-Reject".equals(status);
            default:
                return true;
        }
    }

    static void trips(StandInServer s) {
        s.on("api", "BusinessTrip/SearchUser", c -> {
            String name = c.query.getOrDefault("username", "");
            JsonArray a = new JsonArray();
            for (JsonObject u : c.store.where("users", u -> matches(name, str(u, "LoginName"), str(u, "FullName")))) {
                a.add(tripOrgModel(c.store, o("ID", Store.newId(), "UserID", str(u, "ID"), "IsLead", false), null, true));
            }
            return data(a);
        });
        s.on("api", "BusinessTrip/CreateNewBusinessTripRequest", c -> {
            String today = iso(LocalDate.now().atStartOfDay());
            JsonObject draft = o("ID", Store.newId(), "UserID", c.userId(), "OrgID", str(c.user(), "DepartmentID"), "Note", "",
                    "RequireText", "", "StartDate", today, "EndDate", today, "TripType", false, "Email", false, "SMS", false,
                    "Status", "WF-Start", "CreatedDate", now(), "Orgs", array(java.util.Collections.singletonList(
                            o("ID", Store.newId(), "UserID", c.userId(), "IsLead", true))),
                    "Tours", new JsonArray(), "Fees", new JsonArray(), "Requires", new JsonArray(), "Process", new JsonArray());
            return data(tripModel(c.store, draft, c.userId()));
        });
        s.on("api", "BusinessTrip/Update", c -> {
            JsonObject p = c.json();
            String me = c.userId();
            JsonObject stored = c.store.find("btTrips", "ID", str(p, "ID"));
            if (stored != null && !tripActions(c.store, stored, me).contains(2)) {
                return StandInServer.fail("Phiếu công tác đang được xử lý, không thể sửa");
            }
            if (str(p, "Note").trim().isEmpty()) {
                return StandInServer.fail("Nội dung công tác không được để trống");
            }
            List<JsonObject> tours = list(p, "TSTripTour");
            if (tours.isEmpty()) {
                return StandInServer.fail("Phiếu công tác phải có ít nhất một hành trình");
            }
            List<JsonObject> orgs = list(p, "TSTripOrg");
            if (orgs.isEmpty()) {
                return StandInServer.fail("Phiếu công tác phải có người tham gia");
            }
            LocalDateTime start = time(p, "StartDate"), end = time(p, "EndDate");
            if (start == null || end == null || end.isBefore(start)) {
                return StandInServer.fail("Ngày kết thúc phải sau ngày bắt đầu");
            }
            String action = str(p, "ActionCode");
            boolean send = "SEND_REQUEST".equals(action);
            if (send && approverOf(c.store, me).isEmpty()) {
                return StandInServer.fail("Chưa có người duyệt phiếu công tác của bạn");
            }
            JsonObject t = stored != null ? stored : o("ID", str(p, "ID").isEmpty() ? Store.newId() : str(p, "ID"), "UserID", me,
                    "CreatedDate", now(), "Process", new JsonArray());
            JsonObject dep = department(c.store, str(p, "OrgID"));
            t.addProperty("OrgID", dep != null ? str(dep, "ID") : str(c.user(), "DepartmentID"));
            t.addProperty("Note", str(p, "Note").trim());
            t.addProperty("RequireText", str(p, "RequireText"));
            t.addProperty("StartDate", iso(start));
            t.addProperty("EndDate", iso(end));
            t.addProperty("TripType", bool(p, "TripType"));
            t.addProperty("Email", bool(p, "Email"));
            t.addProperty("SMS", bool(p, "SMS"));
            JsonArray keptOrgs = new JsonArray();
            boolean lead = false;
            for (JsonObject org : orgs) {
                if (user(c.store, str(org, "UserID")) != null) {
                    lead |= str(org, "UserID").equals(str(t, "UserID"));
                    keptOrgs.add(o("ID", str(org, "ID").isEmpty() ? Store.newId() : str(org, "ID"), "UserID", str(org, "UserID"),
                            "IsLead", str(org, "UserID").equals(str(t, "UserID"))));
                }
            }
            if (!lead) {
                keptOrgs.add(o("ID", Store.newId(), "UserID", str(t, "UserID"), "IsLead", true));
            }
            t.add("Orgs", keptOrgs);
            JsonArray keptTours = new JsonArray();
            for (JsonObject tour : tours) {
                keptTours.add(o("ID", str(tour, "ID").isEmpty() ? Store.newId() : str(tour, "ID"), "FromPlace", str(tour, "FromPlace"),
                        "ToPlace", str(tour, "ToPlace"), "FromID", str(tour, "FromID"), "ToID", str(tour, "ToID"),
                        "LocationName", str(tour, "LocationName"), "DateText", str(tour, "DateText"), "Priority", Store.num(tour, "Priority", 0),
                        "StartDate", iso(time(tour, "StartDate")), "EndDate", iso(time(tour, "EndDate")), "TripMethodID", str(tour, "TripMethodID")));
            }
            t.add("Tours", keptTours);
            JsonArray keptFees = new JsonArray();
            List<JsonObject> currencies = c.store.table("btCurrencies");
            for (JsonObject fee : list(p, "TSTripFee")) {
                if (dbl(fee, "Amount") < 0 || Store.num(fee, "Quantity", 1) <= 0) {
                    return StandInServer.fail("Chi phí phải có số tiền và số lượng hợp lệ");
                }
                keptFees.add(o("ID", str(fee, "ID").isEmpty() ? Store.newId() : str(fee, "ID"), "FeeCategoryID", str(fee, "FeeCategoryID"),
                        "CurrencyTypeID", lookup(c.store, "btCurrencies", str(fee, "CurrencyTypeID")) != null ? str(fee, "CurrencyTypeID")
                                : idAt(currencies, new JsonObject(), "", ""),
                        "Amount", dbl(fee, "Amount"), "Quantity", Store.num(fee, "Quantity", 1), "Description", str(fee, "Description"),
                        "Note", str(fee, "Note"), "Index", Store.num(fee, "Index", 0)));
            }
            t.add("Fees", keptFees);
            JsonArray req = new JsonArray();
            for (JsonObject r : list(p, "Requires")) {
                if (bool(r, "isChecked") && lookup(c.store, "btRequires", str(r, "ID")) != null) {
                    req.add(str(r, "ID"));
                }
            }
            t.add("Requires", req);
            String status = send ? "WF-Pending" : "WF-Save";
            t.addProperty("Status", status);
            t.addProperty("UpdatedDate", now());
            JsonArray process = arr(t, "Process");
            process.add(o("ID", Store.newId(), "UserID", me, "ActionCode", send ? "SEND_REQUEST" : "SAVE", "StatusCode", status,
                    "Note", str(t, "Note"), "CreatedDate", now()));
            t.add("Process", process);
            if (stored == null) {
                c.store.insert("btTrips", t);
            }
            return data(tripModel(c.store, t, me));
        });
        s.on("api", "BusinessTrip/GetTripRequestById", c -> {
            JsonObject t = c.store.find("btTrips", "ID", c.query.get("Id"));
            if (t == null || !tripVisible(c.store, t, c.userId())) {
                return StandInServer.fail("Không tìm thấy phiếu công tác");
            }
            return data(tripModel(c.store, t, c.userId()));
        });
        s.on("api", "BusinessTrip/SearchBusinessTripRequest", c -> {
            JsonObject q = c.json();
            String me = c.userId();
            List<JsonObject> found = c.store.where("btTrips", t -> tripVisible(c.store, t, me));
            found.sort(Comparator.comparing((JsonObject t) -> str(t, "CreatedDate")).reversed());
            List<JsonElement> rows = new ArrayList<>();
            LocalDateTime qFrom = time(str(q, "StartDate")), qTo = time(str(q, "EndDate"));
            for (JsonObject t : found) {
                JsonObject u = user(c.store, str(t, "UserID"));
                boolean member = str(q, "UserID").isEmpty() || str(q, "UserID").equals(str(t, "UserID"));
                for (JsonObject org : list(t, "Orgs")) {
                    member |= str(q, "UserID").equals(str(org, "UserID"));
                }
                LocalDateTime start = time(t, "StartDate"), end = time(t, "EndDate");
                if (inTripMenu(t, str(q, "MenuCode"), me) && member
                        && (str(q, "DepartmentID").isEmpty() || str(q, "DepartmentID").equals(str(t, "OrgID")))
                        && (qTo == null || start == null || !start.toLocalDate().isAfter(qTo.toLocalDate()))
                        && (qFrom == null || end == null || !end.toLocalDate().isBefore(qFrom.toLocalDate()))
                        && matches(str(q, "SearchContent"), str(t, "Note"), str(t, "RequireText"), u == null ? "" : str(u, "FullName"))) {
                    rows.add(tripModel(c.store, t, me));
                }
            }
            return data(paged(rows, q));
        });
        s.on("api", "BusinessTrip/GetWorkflowInfoByRequestId", c -> {
            JsonObject t = c.store.find("btTrips", "ID", c.query.get("tripId"));
            return data(workflow(c.store, "Quy trình duyệt phiếu công tác", t == null ? c.userId() : str(t, "UserID"),
                    t == null ? "WF-Start" : str(t, "Status"), t == null ? new ArrayList<>() : list(t, "Process")));
        });
        s.on("api", "BusinessTrip/GetHistoryProcess", c -> {
            JsonObject t = c.store.find("btTrips", "ID", c.query.get("tripId"));
            return t == null ? StandInServer.fail("Không tìm thấy phiếu công tác") : data(Store.get(tripModel(c.store, t, c.userId()), "TSTripProcess"));
        });
        s.on("api", "BusinessTrip/UpdateStatus", c -> {
            JsonObject p = c.json();
            String me = c.userId();
            JsonObject t = c.store.find("btTrips", "ID", str(p, "TripID"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy phiếu công tác");
            }
            String code = str(p, "StatusCode");
            int needed = "APPROVE".equals(code) ? 5 : "REJECT".equals(code) ? 7 : "CANCEL".equals(code) ? 4 : -1;
            if (!tripActions(c.store, t, me).contains(needed)) {
                return StandInServer.fail("Bạn không có quyền xử lý phiếu công tác này");
            }
            if (str(p, "Comment").trim().isEmpty()) {
                return StandInServer.fail("Vui lòng nhập ý kiến xử lý");
            }
            String status = "APPROVE".equals(code) ? "WF-End" : "REJECT".equals(code) ? "WF-Reject" : "WF-Cancel";
            t.addProperty("Status", status);
            t.addProperty("UpdatedDate", now());
            JsonArray process = arr(t, "Process");
            process.add(o("ID", Store.newId(), "UserID", me, "ActionCode", code, "StatusCode", status, "Note", str(p, "Comment").trim(),
                    "CreatedDate", now()));
            t.add("Process", process);
            return data(tripModel(c.store, t, me));
        });
    }
}
