// Stand-in server: the task and project module (mobileapis/api/taskv2/, the app's "Quản lý công
// việc"). Projects hold tasks (a tree: ParentId), tasks hold assignments (one row per person and
// role: 1 main, 3 support, 7 to know), and every action leaves a history row. The menu tree of the
// module, the lists, the details, the counts and the reports are computed from these tables, so
// what a job creates, changes or deletes shows in the next list. Files come in Base64 chunks
// (UploadDocumentAttachment) and are kept as temporary uploads until an item refers to them.
// The actions leave notifications for the people concerned (table notifications, served by Home).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import standin.StandInServer.Call;
import standin.StandInServer.Result;

import static standin.Documents.str;
import static standin.Documents.num;
import static standin.Documents.bool;
import static standin.Documents.arr;
import static standin.Documents.strings;
import static standin.Documents.strArray;
import static standin.Documents.o;
import static standin.Documents.list;
import static standin.Documents.plain;
import static standin.Documents.contains;
import static standin.Documents.done;

final class Tasks {
    private Tasks() {
    }

    static final String ZERO = "00000000-0000-0000-0000-000000000000";
    /** The module's node in the root of the task tree (its text holds "công việc", as home looks for). */
    static final String MODULE = "t0000000-0000-0000-0000-000000000001";
    static final String PROJECT_GROUP = "t0000000-0000-0000-0000-000000000002";
    /** The root of the personal folders (MoveToFolderActivity asks for it by this id). */
    static final String FOLDER_ROOT = "d0cc17d1-2983-40e5-a2f8-93ebc4ec467b";
    static final String DOWNLOAD = "taskv2/DownloadFileDocument";

    // statuses (table taskStatuses): the life of an assignment, a task and a project
    static final int NEW = 0, PROCESSING = 1, WAIT_APPRAISE = 2, FINISHED = 3, REVOKED = 4, EXTEND = 5, RETURNED = 6;
    // roles of an assignment
    static final int MAIN = 1, SUPPORT = 3, TO_KNOW = 7;

    /**
     * The scopes of the module's menu (left_paramvalues), in the "@Key:value;" form the search sends too, and the
     * code of each entry (the list's follow box counts its follow on the TASK_FOLLOW entry).
     */
    static final String[][] SCOPES = {
            {"t0000000-0000-0000-0000-000000000011", "Dự án tôi quản lý", "@Scope:Manage;", "TASK_MANAGE"},
            {"t0000000-0000-0000-0000-000000000012", "Dự án tôi tham gia", "@Scope:Join;", "TASK_JOIN"},
            {"t0000000-0000-0000-0000-000000000013", "Dự án theo dõi", "@Scope:Follow;", "TASK_FOLLOW"},
            {"t0000000-0000-0000-0000-000000000014", "Dự án đã hoàn thành", "@Scope:Finished;", "TASK_FINISHED"},
    };

    static void register(StandInServer s) {
        tree(s);
        lists(s);
        details(s);
        edit(s);
        actions(s);
        files(s);
        talk(s);
        reports(s);
        v1(s);
        Documents.otherAdvancedSearchTask = Tasks::advancedSearch;
    }

    // ---------------------------------------------------------------- helpers

    static double dbl(JsonObject o, String f) {
        try {
            String v = str(o, f);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static boolean same(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    static boolean blank(String id) {
        return id == null || id.trim().isEmpty() || ZERO.equals(id);
    }

    /** Lower case without Vietnamese marks, for searching. */
    static JsonObject user(Store st, String id) {
        return blank(id) ? null : st.find("users", "ID", id);
    }

    static String name(Store st, String userId) {
        JsonObject u = user(st, userId);
        return u == null ? "" : str(u, "FullName");
    }

    static String title(Store st, String userId) {
        JsonObject u = user(st, userId);
        return u == null ? "" : str(u, "JobTitle");
    }

    static String deptOf(Store st, String userId) {
        JsonObject u = user(st, userId);
        return u == null ? "" : str(u, "DepartmentID");
    }

    static String deptName(Store st, String deptId) {
        JsonObject d = blank(deptId) ? null : st.find("departments", "ID", deptId);
        return d == null ? "" : str(d, "Name");
    }

    static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    /** A date the app sent ("yyyy/MM/dd HH:mm", "dd/MM/yyyy" or the server's own form) in the server's form. */
    static String date(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        for (String p : new String[]{ISO, "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm", "dd/MM/yyyy HH:mm", "dd/MM/yyyy", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return new SimpleDateFormat(ISO).format(f.parse(text.trim()));
            } catch (ParseException e) {
                // the next form
            }
        }
        return text;
    }

    static Date parse(String iso) {
        try {
            return new SimpleDateFormat(ISO).parse(iso);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** "dd/MM/yyyy HH:mm" of a stored date, as the web reports show it. */
    static String shown(String iso) {
        Date d = parse(iso);
        return d == null ? "" : new SimpleDateFormat("dd/MM/yyyy HH:mm").format(d);
    }

    static boolean overdue(String toDate, int status) {
        Date to = parse(toDate);
        return to != null && status != FINISHED && status != REVOKED && to.before(new Date());
    }

    static JsonObject status(Store st, int id) {
        JsonObject s = st.find("taskStatuses", "Id", String.valueOf(id));
        return s == null ? o("Id", id, "Code", "", "Name", "", "IsActive", true, "Color", "blue") : s;
    }

    static String statusName(Store st, int id) {
        return str(status(st, id), "Name");
    }

    static String named(Store st, String table, int id) {
        JsonObject r = st.find(table, "Id", String.valueOf(id));
        return r == null ? "" : str(r, "Name");
    }

    static String roleName(int type) {
        return type == MAIN ? "Xử lý chính" : type == SUPPORT ? "Phối hợp" : "Nhận để biết";
    }

    static JsonObject page(JsonArray items, int total, int page, int size) {
        int pages = size <= 0 ? 1 : Math.max(1, (total + size - 1) / size);
        return o("Items", items, "Page", o("CurrentPage", page, "EndPage", pages, "OffsetItems", (page - 1) * size, "PageSize", size,
                "StartPage", 1, "Summary", "", "TotalItems", total, "TotalPages", pages), "AdditionalInformation", new JsonArray());
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return size <= 0 ? all : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    // ---------------------------------------------------------------- the data: projects, tasks, assignments

    static JsonObject project(Store st, String id) {
        return blank(id) ? null : st.find("taskProjects", "Id", id);
    }

    static JsonObject task(Store st, String id) {
        return blank(id) ? null : st.find("taskItems", "Id", id);
    }

    static JsonObject assign(Store st, String id) {
        return blank(id) ? null : st.find("taskAssigns", "Id", id);
    }

    static List<JsonObject> tasksOf(Store st, String projectId) {
        List<JsonObject> out = st.where("taskItems", t -> same(str(t, "ProjectId"), projectId));
        out.sort(Comparator.comparing((JsonObject t) -> str(t, "Created")));
        return out;
    }

    static List<JsonObject> children(Store st, String projectId, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tasksOf(st, projectId)) {
            if (blank(parentId) ? blank(str(t, "ParentId")) : same(str(t, "ParentId"), parentId)) {
                out.add(t);
            }
        }
        return out;
    }

    /** The task and every task under it. */
    static List<JsonObject> subtree(Store st, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        out.add(t);
        for (JsonObject c : children(st, str(t, "ProjectId"), str(t, "Id"))) {
            out.addAll(subtree(st, c));
        }
        return out;
    }

    static List<JsonObject> assignsOf(Store st, String taskId) {
        List<JsonObject> out = st.where("taskAssigns", a -> same(str(a, "TaskItemId"), taskId));
        out.sort(Comparator.comparingInt((JsonObject a) -> roleOrder(num(a, "Type"))).thenComparing(a -> str(a, "Created")));
        return out;
    }

    static int roleOrder(int type) {
        return type == MAIN ? 0 : type == SUPPORT ? 1 : 2;
    }

    static boolean active(JsonObject a) {
        int s = num(a, "StatusId");
        return s != FINISHED && s != REVOKED;
    }

    /** A task's status: its assignments' (the main ones first), else its own. */
    static int taskStatus(Store st, JsonObject t) {
        List<JsonObject> as = new ArrayList<>();
        for (JsonObject a : assignsOf(st, str(t, "Id"))) {
            if (num(a, "Type") != TO_KNOW && num(a, "StatusId") != REVOKED) {
                as.add(a);
            }
        }
        if (as.isEmpty()) {
            return Math.max(NEW, num(t, "StatusId"));
        }
        boolean allDone = true;
        int worst = FINISHED;
        for (JsonObject a : as) {
            int s = num(a, "StatusId");
            if (s != FINISHED) {
                allDone = false;
                worst = s == NEW && worst == FINISHED ? NEW : s != NEW ? s : worst;
            }
        }
        return allDone ? FINISHED : worst;
    }

    static int taskPercent(Store st, JsonObject t) {
        int sum = 0, n = 0;
        for (JsonObject a : assignsOf(st, str(t, "Id"))) {
            if (num(a, "Type") == MAIN && num(a, "StatusId") != REVOKED) {
                sum += num(a, "StatusId") == FINISHED ? 100 : num(a, "PercentFinish");
                n++;
            }
        }
        return n == 0 ? num(t, "PercentFinish") : sum / n;
    }

    static int projectStatus(JsonObject p) {
        return Math.max(NEW, num(p, "StatusId"));
    }

    static double projectPercent(Store st, JsonObject p) {
        if (projectStatus(p) == FINISHED) {
            return 100;
        }
        if (Store.get(p, "PercentFinish") != null && dbl(p, "PercentFinish") > 0) {
            return dbl(p, "PercentFinish");
        }
        List<JsonObject> roots = children(st, str(p, "Id"), "");
        if (roots.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (JsonObject t : roots) {
            sum += taskPercent(st, t);
        }
        return Math.round(sum * 10.0 / roots.size()) / 10.0;
    }

    static boolean manages(JsonObject p, String userId) {
        return same(str(p, "ApprovedBy"), userId) || same(str(p, "CreatedBy"), userId) || strings(p, "Managers").contains(userId);
    }

    static boolean joins(Store st, JsonObject p, String userId) {
        for (JsonObject a : st.where("taskAssigns", a -> same(str(a, "ProjectId"), str(p, "Id")))) {
            if (same(str(a, "AssignTo"), userId) && num(a, "StatusId") != REVOKED) {
                return true;
            }
        }
        return false;
    }

    static boolean follows(JsonObject p, String userId) {
        for (String f : strings(p, "Followers")) {
            if (same(f.split("_")[0], userId)) {
                return true;
            }
        }
        return strings(p, "FollowedBy").contains(userId);
    }

    static boolean sees(Store st, JsonObject p, String userId) {
        return manages(p, userId) || joins(st, p, userId) || follows(p, userId);
    }

    /** The projects of a menu scope (the "@Scope:" or "@Folder:" parameter), for the user. */
    static List<JsonObject> projectsOf(Call c, Map<String, String> params) {
        String scope = params.getOrDefault("Scope", "");
        String folder = params.getOrDefault("Folder", "");
        String uid = c.userId();
        List<JsonObject> out = c.store.where("taskProjects", p -> {
            if (!folder.isEmpty()) {
                JsonObject f = c.store.find("taskFolders", "Id", folder);
                return f != null && strings(f, "Projects").contains(str(p, "Id")) && sees(c.store, p, uid);
            }
            switch (scope) {
                case "Manage":
                    return manages(p, uid) && projectStatus(p) != FINISHED;
                case "Join":
                    return joins(c.store, p, uid) && projectStatus(p) != FINISHED;
                case "Follow":
                    return follows(p, uid);
                case "Finished":
                    return projectStatus(p) == FINISHED && sees(c.store, p, uid);
                default:
                    return sees(c.store, p, uid);
            }
        });
        out.sort(Comparator.comparing((JsonObject p) -> str(p, "Created")).reversed());
        return out;
    }

    /** "@Key:value;@Key2:value;" as a map (the menu's scopes and the search's conditions). */
    static Map<String, String> params(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String part : (text == null ? "" : text).split(";")) {
            String p = part.trim();
            if (p.startsWith("@") && p.indexOf(':') > 0) {
                out.put(p.substring(1, p.indexOf(':')), p.substring(p.indexOf(':') + 1));
            }
        }
        return out;
    }

    /** Whether a task meets the search conditions (the keys SearchTaskFragment and the advanced search build). */
    static boolean matches(Call c, JsonObject t, Map<String, String> q) {
        String uid = c.userId();
        for (Map.Entry<String, String> e : q.entrySet()) {
            String v = "CurentUser".equals(e.getValue()) ? uid : e.getValue();
            List<JsonObject> as = assignsOf(c.store, str(t, "Id"));
            switch (e.getKey()) {
                case "AssignBy":
                    if (Arrays.stream(v.split(",")).noneMatch(x -> same(str(t, "AssignBy"), x))) {
                        return false;
                    }
                    break;
                case "AssignTo":
                case "TaskType": {
                    boolean any = false;
                    for (JsonObject a : as) {
                        boolean who = !q.containsKey("AssignTo")
                                || Arrays.stream(q.get("AssignTo").split(",")).anyMatch(x -> same(str(a, "AssignTo"), "CurentUser".equals(x) ? uid : x));
                        boolean role = !q.containsKey("TaskType") || num(a, "Type") == (q.get("TaskType").equals("1") ? MAIN : q.get("TaskType").equals("2") ? SUPPORT : TO_KNOW);
                        any |= who && role && num(a, "StatusId") != REVOKED;
                    }
                    if (!any) {
                        return false;
                    }
                    break;
                }
                case "TaskItemStatusId":
                    if (!String.valueOf(taskStatus(c.store, t)).equals(v)) {
                        return false;
                    }
                    break;
                case "TaskItemPriorityId":
                    if (!str(t, "PriorityId").equals(v)) {
                        return false;
                    }
                    break;
                case "TaskItemNatureId":
                case "JobType":
                    if (!str(t, "NatureTaskId").equals(v)) {
                        return false;
                    }
                    break;
                case "TaskHashtag": {
                    JsonObject tag = c.store.find("taskTags", "Id", v);
                    if (!strings(t, "Tags").contains(tag == null ? v : str(tag, "Name"))) {
                        return false;
                    }
                    break;
                }
                case "ProjectHashtag": {
                    JsonObject p = project(c.store, str(t, "ProjectId"));
                    JsonObject cat = c.store.find("taskProjectCategories", "Id", v);
                    if (p == null || !strings(p, "Categories").contains(cat == null ? v : str(cat, "Name"))) {
                        return false;
                    }
                    break;
                }
                case "IsReport":
                    if (bool(t, "IsReport") != "1".equals(v)) {
                        return false;
                    }
                    break;
                case "IsWeirdo":
                    if (bool(t, "IsWeirdo") != "1".equals(v)) {
                        return false;
                    }
                    break;
                case "TaskFromDateOfFromDate":
                case "TaskToDateOfFromDate":
                case "TaskFromDateOfToDate":
                case "TaskToDateOfToDate": {
                    Date bound = parse(date(v));
                    Date d = parse(str(t, e.getKey().endsWith("FromDate") ? "FromDate" : "ToDate"));
                    if (bound == null || d == null) {
                        break;
                    }
                    Date day = parse(date(new SimpleDateFormat("dd/MM/yyyy").format(d)));
                    if (e.getKey().startsWith("TaskFrom") ? day.before(bound) : day.after(bound)) {
                        return false;
                    }
                    break;
                }
                case "StatusTime": {
                    int st = taskStatus(c.store, t);
                    Date to = parse(str(t, "ToDate"));
                    long left = to == null ? Long.MAX_VALUE : to.getTime() - System.currentTimeMillis();
                    boolean late = overdue(str(t, "ToDate"), st);
                    boolean soon = !late && st != FINISHED && left < 3L * 24 * 3600 * 1000;
                    if ("0".equals(v) ? late || soon : "1".equals(v) ? !soon : !late) {
                        return false;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return true;
    }

    /** Whether the item's range (FromDate to ToDate) meets the search's range, where the search gives one. */
    static boolean during(JsonObject x, Map<String, String> cond) {
        return !cond.containsKey("FromDocDate") || Services.overlaps(Services.time(str(x, "FromDate")), Services.time(str(x, "ToDate")),
                Services.time(cond.get("FromDocDate")), Services.time(cond.get("ToDocDate")));
    }

    /** The conditions of a search that apply to tasks (the menu's scopes don't). */
    static Map<String, String> taskConditions(Map<String, String> all) {
        Map<String, String> out = new LinkedHashMap<>(all);
        out.remove("Scope");
        out.remove("Folder");
        out.remove("ProjectHashtag");
        return out;
    }

    static void history(Call c, JsonObject p, JsonObject t, JsonObject a, int actionId, String action, String summary,
                        String result, int percent, List<String> files) {
        c.store.insert("taskHistories", o("Id", Store.newId(), "ProjectId", p == null ? str(t, "ProjectId") : str(p, "Id"),
                "TaskItemId", t == null ? "" : str(t, "Id"), "TaskItemAssignId", a == null ? "" : str(a, "Id"),
                "ActionId", actionId, "Action", action, "CreatedBy", c.userId(), "Created", Store.now(),
                "Summary", summary, "ProcessResult", result, "PercentFinish", percent, "Attachments", strArray(files)));
    }

    /**
     * A notification of the item for a user (what the push would announce), its summary in the
     * portal's form "<what>. Tên công việc: <name>. Nội dung: <detail>" that the list splits.
     */
    static void notify(Call c, String to, JsonObject p, JsonObject t, String what, String detail) {
        String summary = what + ". Tên công việc: " + (t == null ? str(p, "Summary") : str(t, "TaskName")) + ". Nội dung: " + detail;
        if (blank(to) || same(to, c.userId())) {
            return;
        }
        JsonObject me = c.user();
        c.store.insert("notifications", o("ID", Store.newId(), "ItemID", t == null ? str(p, "Id") : str(t, "Id"), "UserID", to,
                "Summary", summary, "ItemType", "TaskItem", "ItemTypeName", "Công việc", "Created", Store.now(), "AuthorID", c.userId(), "AuthorLoginName", str(me, "LoginName"),
                "AuthorName", str(me, "FullName"), "DocID", p == null ? "" : str(p, "Id"), "ModuleCode", "Task",
                "Id1", p == null ? "" : str(p, "Id"), "Id2", t == null ? "" : str(t, "Id"), "Id3", "", "IsRead", false));
    }

    /** One assignment of the task to a person in a role (Type), told to that person; "name (role)" for the history. */
    static String addAssignment(Call c, JsonObject p, JsonObject t, String to, int type, String department, String from, String until, boolean report) {
        c.store.insert("taskAssigns", o("Id", Store.newId(), "TaskItemId", str(t, "Id"), "ProjectId", str(p, "Id"), "AssignTo", to,
                "AssignBy", c.userId(), "DepartmentId", blank(department) ? deptOf(c.store, to) : department,
                "Type", type, "StatusId", NEW, "PercentFinish", 0, "AppraisePercent", 0, "LastResult", "",
                "FromDate", from, "ToDate", until, "ExtendDate", "", "ExtendDescription", "", "Problem", "", "Solution", "",
                "IsReport", report, "Created", Store.now(), "Modified", Store.now(), "FinishedDate", ""));
        notify(c, to, p, t, "Bạn được giao công việc", roleName(type));
        return name(c.store, to) + " (" + roleName(type) + ")";
    }

    // ---------------------------------------------------------------- files

    /**
     * The files that an item refers to ("<temporary name>_<file name>" from the upload screen, or an
     * already stored file id): temporary uploads become stored files of the item.
     */
    static List<String> keep(Call c, List<String> refs, String projectId, String itemId, int source) {
        List<String> ids = new ArrayList<>();
        for (String ref : refs) {
            if (ref == null || ref.isEmpty()) {
                continue;
            }
            int us = ref.indexOf('_');
            String tmp = us < 0 ? ref : ref.substring(0, us);
            String fileName = us < 0 ? ref : ref.substring(us + 1);
            JsonObject stored = c.store.find("taskFiles", "Id", tmp.contains(".") ? tmp.substring(0, tmp.lastIndexOf('.')) : tmp);
            JsonObject upload = c.store.find("taskUploads", "Name", tmp);
            if (upload != null) {
                String id = tmp.contains(".") ? tmp.substring(0, tmp.lastIndexOf('.')) : tmp;
                String ext = tmp.contains(".") ? tmp.substring(tmp.lastIndexOf('.')) : "";
                byte[] content = Base64.getDecoder().decode(str(upload, "Content"));
                c.store.insert("taskFiles", o("Id", id, "ItemId", itemId, "ProjectId", projectId, "FileName", fileName, "FileExt", ext,
                        "FileSize", content.length, "CreatedBy", c.userId(), "CreatedDate", Store.now(), "Source", source,
                        "Content", str(upload, "Content")));
                c.store.remove("taskUploads", u -> u == upload);
                ids.add(id);
            } else if (stored != null) {
                ids.add(str(stored, "Id"));
            }
        }
        return ids;
    }

    static JsonObject fileJson(Store st, JsonObject f) {
        return o("CreateByFullName", name(st, str(f, "CreatedBy")), "CreatedBy", str(f, "CreatedBy"), "CreatedDate", str(f, "CreatedDate"),
                "DateFormat", shown(str(f, "CreatedDate")), "FileExt", str(f, "FileExt"), "FileName", str(f, "FileName"),
                "FileSize", num(f, "FileSize"), "Id", str(f, "Id"), "ItemId", str(f, "ItemId"), "ProjectId", str(f, "ProjectId"),
                "Source", num(f, "Source"));
    }

    static JsonArray filesOf(Store st, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject f = st.find("taskFiles", "Id", id);
            if (f != null) {
                out.add(fileJson(st, f));
            }
        }
        return out;
    }

    /** The v1 form of a file (TaskAttachmentsModel). */
    static JsonArray files1(Store st, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject f = st.find("taskFiles", "Id", id);
            if (f != null) {
                out.add(o("FileName", str(f, "FileName"), "Id", str(f, "Id"), "FileExt", str(f, "FileExt"), "FileContent", null));
            }
        }
        return out;
    }

    static void files(StandInServer s) {
        StandInServer.Endpoint upload = c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(c.json(), "Attachments")) {
                JsonObject part = e.getAsJsonObject();
                String fileId = str(part, "FileId");
                String fileName = str(part, "FileName");
                byte[] chunk = Base64.getDecoder().decode(str(part, "FileBase64"));
                JsonObject u;
                if (fileId.isEmpty()) {
                    String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                    u = c.store.insert("taskUploads", o("Name", Store.newId() + ext, "UserID", c.userId(), "Content", ""));
                } else {
                    u = c.store.find("taskUploads", "Name", fileId);
                    if (u == null) {
                        return StandInServer.fail("Không tìm thấy tệp tải lên");
                    }
                }
                synchronized (u) {
                    String before = str(u, "Content");
                    byte[] old = before.isEmpty() ? new byte[0] : Base64.getDecoder().decode(before);
                    byte[] all = new byte[old.length + chunk.length];
                    System.arraycopy(old, 0, all, 0, old.length);
                    System.arraycopy(chunk, 0, all, old.length, chunk.length);
                    u.addProperty("Content", Base64.getEncoder().encodeToString(all));
                }
                out.add(str(u, "Name") + "_" + fileName);
            }
            return StandInServer.ok(out);
        };
        s.on("api", "taskv2/UploadDocumentAttachment", upload);
        s.on("api", "taskv2/UploadAssignTaskAttachment", upload);
        StandInServer.Endpoint download = c -> {
            String id = c.query.getOrDefault("fileDocumentID", "");
            JsonObject f = c.store.find("taskFiles", "Id", id);
            if (f == null) {
                return new StandInServer.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            }
            String ext = str(f, "FileExt").toLowerCase(Locale.ROOT);
            String type = ext.equals(".pdf") ? "application/pdf" : ext.equals(".png") ? "image/png" : ext.equals(".txt") ? "text/plain" : "application/octet-stream";
            return new StandInServer.Raw(200, type, Base64.getDecoder().decode(str(f, "Content")));
        };
        s.on("api", DOWNLOAD, download);
        s.on("raw", "mobileapis/api/" + DOWNLOAD, download);
        s.on("api", "task/DownloadFileDocument", download);
    }

    // ---------------------------------------------------------------- the module's menu tree

    static JsonObject node(String id, String text, int count, boolean countIt, String params, boolean label, JsonArray children) {
        return o("a_attr", null, "children", children, "count", count, "icon", null, "id", id, "left_iscount", countIt,
                "left_paramnames", params.isEmpty() ? "" : "ParamValues", "left_paramvalues", params,
                "li_attr", o("datacontext", "", "isedit", false, "islable", label), "node_text", null, "parentItem", null,
                "text", text, "isChecked", false);
    }

    static JsonArray folderNodes(Call c, String parent) {
        JsonArray out = new JsonArray();
        List<JsonObject> folders = c.store.where("taskFolders", f -> same(str(f, "UserId"), c.userId())
                && (blank(parent) || same(parent, FOLDER_ROOT) ? blank(str(f, "ParentId")) : same(str(f, "ParentId"), parent)));
        folders.sort(Comparator.comparing((JsonObject f) -> str(f, "Created")));
        for (JsonObject f : folders) {
            Map<String, String> q = params("@Folder:" + str(f, "Id") + ";");
            out.add(node(str(f, "Id"), str(f, "Name"), projectsOf(c, q).size(), true, "@Folder:" + str(f, "Id") + ";", false,
                    folderNodes(c, str(f, "Id"))));
        }
        return out;
    }

    /** The scopes, each with the count of the user's projects in it: the dashboard's task tiles and the module's menu of the module host. */
    static JsonArray scopeEntries(Call c) {
        JsonArray entries = new JsonArray();
        for (String[] sc : SCOPES) {
            entries.add(o("ID", sc[0], "Name", sc[1], "Code", sc[3], "Count", projectsOf(c, params(sc[2])).size(), "TypeShow", "menu,home",
                    "IdParent", MODULE, "IsCount", true, "NoOrder", entries.size() + 1, "ParamValues", sc[2]));
        }
        return entries;
    }

    /** The children of a node of the module's tree (the module's root nodes for the zero id). */
    static JsonArray treeUnder(Call c, String parent) {
        JsonArray out = new JsonArray();
        if (blank(parent)) {
            // home reads the module's id/text; the dashboard's task panel its Name and Childrens: the scopes, counted, for home
            JsonArray entries = scopeEntries(c);
            JsonObject module = node(MODULE, "Quản lý công việc", 0, false, "", true, new JsonArray());
            module.addProperty("ID", MODULE);
            module.addProperty("Name", "Quản lý công việc");
            module.addProperty("TypeShow", "menu");
            module.add("Childrens", entries);
            out.add(module);
        } else if (same(parent, MODULE)) {
            out.add(node(PROJECT_GROUP, "Dự án", 0, false, "", true, treeUnder(c, PROJECT_GROUP)));
            out.add(node(FOLDER_ROOT, "Thư mục cá nhân", 0, false, "", true, folderNodes(c, FOLDER_ROOT)));
        } else if (same(parent, PROJECT_GROUP)) {
            for (String[] sc : SCOPES) {
                out.add(node(sc[0], sc[1], projectsOf(c, params(sc[2])).size(), true, sc[2], false, new JsonArray()));
            }
        } else {
            return folderNodes(c, parent);
        }
        return out;
    }

    static void tree(StandInServer s) {
        s.on("api", "taskv2/GetListTreeFilter", c -> StandInServer.ok(treeUnder(c, c.str("ParentId"))));
        // with counts: the nodes under a named node only (home asks it with no node before it knows the module's)
        s.on("api", "taskv2/GetListTreeFilterWidthCount", c -> StandInServer.ok(blank(c.str("ParentId")) ? new JsonArray() : treeUnder(c, c.str("ParentId"))));
        s.on("api", "taskv2/PostCreateProjectFolder", c -> {
            String name = c.str("Name").trim();
            if (name.isEmpty()) {
                return StandInServer.fail("Chưa nhập tên thư mục");
            }
            String parent = blank(c.str("ParentId")) || same(c.str("ParentId"), FOLDER_ROOT) ? "" : c.str("ParentId");
            if (!c.store.where("taskFolders", f -> same(str(f, "UserId"), c.userId()) && same(str(f, "ParentId"), parent)
                    && plain(str(f, "Name")).equals(plain(name))).isEmpty()) {
                return StandInServer.fail("Thư mục đã tồn tại");
            }
            c.store.insert("taskFolders", o("Id", Store.newId(), "Name", name, "ParentId", parent, "UserId", c.userId(),
                    "Created", Store.now(), "Projects", new JsonArray()));
            return done();
        });
        // files the projects into the chosen folders and out of the user's other folders
        StandInServer.Endpoint move = c -> {
            List<String> folders = strings(c.json(), "FolderIds");
            List<String> projects = strings(c.json(), "ProjectIds");
            if (projects.isEmpty()) {
                return StandInServer.fail("Chưa chọn dự án");
            }
            for (JsonObject f : c.store.where("taskFolders", f -> same(str(f, "UserId"), c.userId()))) {
                synchronized (f) {
                    List<String> in = strings(f, "Projects");
                    in.removeAll(projects);
                    if (folders.contains(str(f, "Id"))) {
                        in.addAll(projects);
                    }
                    f.add("Projects", strArray(in));
                }
            }
            return done();
        };
        s.on("api", "taskv2/PostMoveToPrivateFolder", move);
        s.on("api", "taskv2/MoveProjectToFolder", move);
        s.on("api", "taskv2/GetFolderByUser", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : c.store.where("taskFolders", f -> same(str(f, "UserId"), c.userId()))) {
                JsonArray detail = new JsonArray();
                for (String p : strings(f, "Projects")) {
                    detail.add(o("FolderId", str(f, "Id"), "ProjectId", p));
                }
                out.add(o("Created", str(f, "Created"), "CreatedBy", c.userId(), "Id", str(f, "Id"), "IsActive", true,
                        "IsPersonal", true, "Modified", null, "ModifiedBy", null, "Name", str(f, "Name"),
                        "ParentId", blank(str(f, "ParentId")) ? ZERO : str(f, "ParentId"), "Permission", null,
                        "ProjectFolderDetail", detail, "UserId", c.userId()));
            }
            return StandInServer.ok(out);
        });
    }

    // ---------------------------------------------------------------- list rows

    /** A row of the project lists (ItemProjectModel), for a project. */
    static JsonObject projectRow(Store st, JsonObject p) {
        int status = projectStatus(p);
        String manager = str(p, "ApprovedBy");
        List<JsonObject> tasks = tasksOf(st, str(p, "Id"));
        JsonArray users = new JsonArray();
        for (String m : strings(p, "Managers")) {
            users.add(o("UserId", m, "FullName", name(st, m), "JobTitleName", title(st, m)));
        }
        return row(o("Id", str(p, "Id"), "ProjectId", str(p, "Id"), "ParentId", "", "Type", "project", "TaskName", str(p, "Summary"),
                "Name", str(p, "Summary"), "ProjectName", str(p, "Summary"), "Content", str(p, "Content"), "FromDate", str(p, "FromDate"),
                "ToDate", str(p, "ToDate"), "StatusName", statusName(st, status), "TaskItemStatusId", String.valueOf(status),
                "Status", String.valueOf(status), "ColorStatus", overdue(str(p, "ToDate"), status) ? "red" : "blue",
                "PercentFinish", projectPercent(st, p), "CountTask", tasks.size(), "HasChildren", !tasks.isEmpty(),
                "ApprovedBy", manager, "UserId", manager, "UserFullName", name(st, manager), "FullName", name(st, manager),
                "JobTitle", title(st, manager), "JobTitleName", title(st, manager), "DepartmentId", str(p, "DepartmentId"),
                "FinishedDate", str(p, "FinishedDate"), "Users", users));
    }

    /** A row of a task (ItemProjectModel in the lists of a project or a task, ItemMyTaskModel in my tasks). */
    static JsonObject taskRow(Store st, JsonObject t) {
        JsonObject p = project(st, str(t, "ProjectId"));
        int status = taskStatus(st, t);
        String by = str(t, "AssignBy");
        List<JsonObject> kids = children(st, str(t, "ProjectId"), str(t, "Id"));
        JsonArray users = new JsonArray();
        List<String> ids = new ArrayList<>();
        JsonObject main = null;
        for (JsonObject a : assignsOf(st, str(t, "Id"))) {
            if (num(a, "StatusId") == REVOKED) {
                continue;
            }
            users.add(o("UserId", str(a, "AssignTo"), "FullName", name(st, str(a, "AssignTo")), "JobTitleName", title(st, str(a, "AssignTo"))));
            ids.add(str(a, "AssignTo"));
            if (main == null && num(a, "Type") == MAIN) {
                main = a;
            }
        }
        String to = main == null ? "" : str(main, "AssignTo");
        return row(o("Id", str(t, "Id"), "ProjectId", str(t, "ProjectId"), "ParentId", str(t, "ParentId"), "Type", "task",
                "TaskName", str(t, "TaskName"), "Name", str(t, "TaskName"), "ProjectName", p == null ? "" : str(p, "Summary"),
                "Content", str(t, "Content"), "FromDate", str(t, "FromDate"), "ToDate", str(t, "ToDate"),
                "StatusName", statusName(st, status), "TaskItemStatusId", String.valueOf(status), "Status", String.valueOf(status),
                "ColorStatus", overdue(str(t, "ToDate"), status) ? "red" : "blue", "PercentFinish", taskPercent(st, t),
                "CountTask", kids.size(), "HasChildren", !kids.isEmpty(), "IsGroupLabel", bool(t, "IsGroupLabel"),
                "AssignBy", by, "ApprovedBy", by, "UserId", by, "UserFullName", name(st, by), "FullName", name(st, by),
                "JobTitle", title(st, by), "JobTitleName", title(st, by), "AssignTo", to, "AssignToFullName", name(st, to),
                "AssignToJobTitle", title(st, to), "AssignToDeparmentId", deptOf(st, to), "AssignToIds", String.join(";", ids),
                "DepartmentId", str(t, "DepartmentId"), "FinishedDate", str(t, "FinishedDate"), "Users", users));
    }

    /** Every field of the list row models, with the given values over neutral ones. */
    static JsonObject row(JsonObject values) {
        JsonObject r = o("ApprovedBy", "", "AssignBy", "", "AssignTo", "", "AssignToDeparmentId", "", "AssignToFullName", "",
                "AssignToIds", "", "AssignToJobTitle", "", "ColorStatus", "blue", "Content", "", "CountTask", 0, "CurrentPage", 1,
                "DateFormat", "", "DepartmentId", "", "FinishedDate", "", "FromDate", "", "FromDateFormat", "", "FullName", "",
                "HasChildren", false, "Id", "", "IsGroupLabel", false, "JobTitle", "", "JobTitleName", "", "Name", "", "PageSize", 10,
                "ParentId", "", "PercentFinish", 0, "Process", "", "ProjectId", "", "ProjectName", "", "Status", "", "StatusName", "",
                "TaskItemStatusId", "", "TaskName", "", "ToDate", "", "ToDateFormat", "", "TotalRecord", 0, "Type", "",
                "UserFullName", "", "UserId", "", "UserViews", "", "Users", new JsonArray(), "IsHeader", false, "level", 0,
                "isChecked", false);
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        r.addProperty("DateFormat", shown(str(r, "FromDate")) + " - " + shown(str(r, "ToDate")));
        r.addProperty("FromDateFormat", shown(str(r, "FromDate")));
        r.addProperty("ToDateFormat", shown(str(r, "ToDate")));
        r.addProperty("Process", str(r, "PercentFinish") + "%");
        return r;
    }

    static void lists(StandInServer s) {
        // projects of a menu scope or a search (ParentId empty), tasks of a project, children of a task
        s.on("api", "taskv2/GetListProject", c -> {
            JsonObject q = c.json();
            String parent = str(q, "ParentId");
            int size = Math.max(1, num(q, "PageSize"));
            int pageNo = Math.max(1, num(q, "CurrentPage"));
            Map<String, String> cond = params(str(q, "OtherParams"));
            String keyword = str(q, "Search");
            List<JsonObject> rows = new ArrayList<>();
            if (blank(parent)) {
                Map<String, String> taskCond = taskConditions(cond);
                for (JsonObject p : projectsOf(c, cond)) {
                    if (cond.containsKey("ProjectHashtag")) {
                        JsonObject cat = c.store.find("taskProjectCategories", "Id", cond.get("ProjectHashtag"));
                        if (!strings(p, "Categories").contains(cat == null ? cond.get("ProjectHashtag") : str(cat, "Name"))) {
                            continue;
                        }
                    }
                    boolean hit = taskCond.isEmpty() && contains(str(p, "Summary"), keyword);
                    for (JsonObject t : tasksOf(c.store, str(p, "Id"))) {
                        hit |= taskCond.isEmpty() ? !keyword.trim().isEmpty() && contains(str(t, "TaskName"), keyword)
                                : matches(c, t, taskCond) && (contains(str(t, "TaskName"), keyword) || contains(str(p, "Summary"), keyword));
                    }
                    if (hit) {
                        rows.add(projectRow(c.store, p));
                    }
                }
            } else {
                JsonObject p = project(c.store, parent);
                JsonObject t = task(c.store, parent);
                if (p == null && t == null) {
                    return StandInServer.fail("Không tìm thấy dự án hoặc công việc");
                }
                Map<String, String> taskCond = taskConditions(cond);
                for (JsonObject x : children(c.store, p != null ? str(p, "Id") : str(t, "ProjectId"), p != null ? "" : str(t, "Id"))) {
                    boolean inTree = false;
                    for (JsonObject y : subtree(c.store, x)) {
                        inTree |= matches(c, y, taskCond);
                    }
                    if (inTree && contains(str(x, "TaskName"), keyword)) {
                        rows.add(taskRow(c.store, x));
                    }
                }
            }
            JsonArray items = new JsonArray();
            for (JsonObject r : slice(rows, pageNo, size)) {
                items.add(r);
            }
            return StandInServer.ok(page(items, rows.size(), pageNo, size));
        });
        // the tasks the user works on (assignments not finished or revoked), newest project first
        s.on("api", "taskv2/FetchMyTask", c -> {
            int size = Math.max(1, num(c.json(), "PageSize"));
            int pageNo = Math.max(1, num(c.json(), "CurrentPage"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : c.store.where("taskAssigns", a -> same(str(a, "AssignTo"), c.userId()) && active(a))) {
                JsonObject t = task(c.store, str(a, "TaskItemId"));
                if (t != null && !mine.contains(t)) {
                    mine.add(t);
                }
            }
            mine.sort(Comparator.comparing((JsonObject t) -> str(t, "ProjectId")).thenComparing(t -> str(t, "ToDate")));
            JsonArray items = new JsonArray();
            for (JsonObject t : slice(mine, pageNo, size)) {
                JsonObject r = taskRow(c.store, t);
                r.addProperty("PercentFinish", taskPercent(c.store, t));
                r.add("AssignToIds", strArray(split(str(r, "AssignToIds"))));
                r.addProperty("isHeader", false);
                r.addProperty("isExpanded", true);
                r.remove("IsHeader");
                items.add(r);
            }
            return StandInServer.ok(page(items, mine.size(), pageNo, size));
        });
        s.on("api", "taskv2/GetAllTaskItemStatus", c -> StandInServer.ok(list(c.store.table("taskStatuses"))));
        s.on("api", "taskv2/GetUserHasAssignPermission", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : c.store.table("users")) {
                if (!same(str(u, "ID"), c.userId())) {
                    out.add(o("Address", str(u, "Address"), "Avartar", null, "BirthDate", str(u, "BirthDate"), "Email", str(u, "Email"),
                            "Ext", str(u, "Ext"), "FirstName", str(u, "FirstName"), "FullName", str(u, "FullName"), "Gender", num(u, "Gender"),
                            "HomePhone", str(u, "HomePhone"), "ID", str(u, "ID"), "IsActive", true, "LanguageCulture", "vi-VN",
                            "LastName", str(u, "LastName"), "LoginName", str(u, "LoginName"), "Mobile", str(u, "Mobile"),
                            "UserCode", str(u, "UserCode"), "UserIndex", null, "UserName", str(u, "LoginName")));
                }
            }
            return StandInServer.ok(out);
        });
        s.on("api", "taskv2/GetAllOfProjectCategories", c -> StandInServer.ok(list(c.store.where("taskProjectCategories",
                x -> blank(str(x, "UserId")) || same(str(x, "UserId"), c.userId())))));
        s.on("api", "taskv2/GetAllProjectPriority", c -> StandInServer.ok(list(c.store.table("taskPriorities"))));
        s.on("api", "taskv2/GetListProjectPriority", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : c.store.table("taskPriorities")) {
                out.add(o("Key", str(p, "Id"), "Text", str(p, "Name"), "Value", num(p, "Id")));
            }
            return StandInServer.ok(out);
        });
        s.on("api", "taskv2/GetTaskItemAllCategory", c -> StandInServer.ok(o(
                "NatureTasks", list(c.store.table("taskNatures")),
                "TaskItemCategories", tagsOf(c),
                "TaskItemPrioritys", list(c.store.table("taskPriorities")))));
        s.on("api", "taskv2/GetListTaskItemCategory", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject k : c.store.table("taskNatures")) {
                out.add(o("Key", str(k, "Id"), "Text", str(k, "Name"), "Value", num(k, "Id")));
            }
            return StandInServer.ok(out);
        });
        s.on("api", "taskv2/GetTaskItemCategoryByUser", c -> StandInServer.ok(tagsOf(c)));
    }

    static JsonArray tagsOf(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : c.store.where("taskTags", x -> blank(str(x, "UserId")) || same(str(x, "UserId"), c.userId()))) {
            out.add(o("DateUseLast", str(t, "DateUseLast"), "Id", str(t, "Id"), "IsActive", true, "Name", str(t, "Name"),
                    "ParentId", null, "UserId", str(t, "UserId")));
        }
        return out;
    }

    // ---------------------------------------------------------------- details

    static JsonObject assignJson(Store st, JsonObject a) {
        int s = num(a, "StatusId");
        String to = str(a, "AssignTo");
        return o("AssignTo", to, "AssignToFullName", name(st, to), "AssignToJobTitleName", title(st, to),
                "DepartmentId", str(a, "DepartmentId"), "ModifiedDate", str(a, "Modified"), "ModifiedDateFormat", shown(str(a, "Modified")),
                "TaskItemAssignFinishDate", str(a, "FinishedDate"), "TaskItemAssignId", str(a, "Id"),
                "TaskItemAssignLastResult", str(a, "LastResult"), "TaskItemAssignPercent", num(a, "PercentFinish"),
                "TaskItemAssignPercentFinish", num(a, "PercentFinish") + "%", "TaskItemAssignProcessPercent", num(a, "AppraisePercent"),
                "TaskItemAssignStatusColor", overdue(str(a, "ToDate"), s) ? "red" : "blue", "TaskItemAssignStatusId", s,
                "TaskItemAssignStatusName", statusName(st, s), "TaskItemAssignToDate", str(a, "ToDate"),
                "TaskItemAssignType", roleName(num(a, "Type")));
    }

    static JsonObject renderTask(Store st, JsonObject t) {
        JsonObject p = project(st, str(t, "ProjectId"));
        JsonObject parent = task(st, str(t, "ParentId"));
        int status = taskStatus(st, t);
        String by = str(t, "AssignBy");
        JsonArray assigns = new JsonArray();
        for (JsonObject a : assignsOf(st, str(t, "Id"))) {
            if (num(a, "StatusId") != REVOKED) {
                assigns.add(assignJson(st, a));
            }
        }
        JsonArray kids = new JsonArray();
        List<JsonObject> children = children(st, str(t, "ProjectId"), str(t, "Id"));
        for (JsonObject k : children) {
            JsonObject r = taskRow(st, k);
            r.add("AssignToIds", strArray(split(str(r, "AssignToIds"))));
            kids.add(r);
        }
        List<String> files = new ArrayList<>(strings(t, "Attachments"));
        int comments = st.where("taskComments", x -> same(str(x, "ObjectID"), str(t, "Id"))).size();
        int histories = st.where("taskHistories", x -> same(str(x, "TaskItemId"), str(t, "Id"))).size();
        return o("AssignBy", by, "AssignByFullName", name(st, by), "AssignByJobTitleName", title(st, by),
                "Attachments", filesOf(st, files), "Children", kids, "CountAssigns", assigns.size(), "CountChildren", children.size(),
                "CountComment", comments, "CountHistory", histories, "DepartmentId", str(t, "DepartmentId"),
                "FinishedDate", str(t, "FinishedDate"), "HasFinishTaskAssignAction", false, "IsSecurity", bool(t, "IsSecurity"),
                "IsWriteComment", true, "NatureTaskId", num(t, "NatureTaskId"), "NatureTaskName", named(st, "taskNatures", num(t, "NatureTaskId")),
                "PercentFinish", taskPercent(st, t), "Process", taskPercent(st, t) + "%", "ProjectId", str(t, "ProjectId"),
                "ProjectSummary", p == null ? "" : str(p, "Summary"), "StatusColor", overdue(str(t, "ToDate"), status) ? "red" : "blue",
                "TaskItemAssigns", assigns, "TaskItemCategories", String.join(";", strings(t, "Tags")),
                "TaskItemConclusion", str(t, "Conclusion"), "TaskItemFromDate", str(t, "FromDate"),
                "TaskItemFromDateFormat", shown(str(t, "FromDate")), "TaskItemId", str(t, "Id"), "TaskItemName", str(t, "TaskName"),
                "TaskItemParentId", str(t, "ParentId"), "TaskItemParentName", parent == null ? "" : str(parent, "TaskName"),
                "TaskItemPriorityId", num(t, "PriorityId"), "TaskItemPriorityName", named(st, "taskPriorities", num(t, "PriorityId")),
                "TaskItemStatus", status, "TaskItemStatusName", statusName(st, status), "TaskItemToDate", str(t, "ToDate"),
                "TaskItemToDateFormat", shown(str(t, "ToDate")));
    }

    static JsonObject renderProject(Store st, JsonObject p) {
        int status = projectStatus(p);
        String manager = str(p, "ApprovedBy");
        JsonArray roots = new JsonArray();
        for (JsonObject t : children(st, str(p, "Id"), "")) {
            roots.add(o("Id", str(t, "Id"), "TaskName", str(t, "TaskName")));
        }
        JsonArray users = new JsonArray();
        for (String m : strings(p, "Managers")) {
            users.add(o("UserId", m, "FullName", name(st, m)));
        }
        int histories = st.where("taskHistories", x -> same(str(x, "ProjectId"), str(p, "Id")) && str(x, "TaskItemId").isEmpty()).size();
        return o("ApprovedBy", manager, "Attachments", filesOf(st, strings(p, "Attachments")), "CountHistory", histories,
                "CountTask", tasksOf(st, str(p, "Id")).size(), "CreatedBy", str(p, "CreatedBy"),
                "DateTimeString", shown(str(p, "FromDate")) + " - " + shown(str(p, "ToDate")), "DepartmentId", str(p, "DepartmentId"),
                "DepartmentName", deptName(st, str(p, "DepartmentId")), "Finished", status == FINISHED, "FinishedDate", str(p, "FinishedDate"),
                "FromDate", str(p, "FromDate"), "FullName", name(st, manager), "Id", str(p, "Id"), "JobTitle", title(st, manager),
                "PercentFinish", projectPercent(st, p), "Process", projectPercent(st, p) + "%",
                "ProjectCategories", strArray(strings(p, "Categories")), "ProjectCategory", String.join(";", strings(p, "Categories")),
                "ProjectContent", str(p, "Content"), "ProjectHistories", null, "ProjectKindId", num(p, "KindId"),
                "ProjectKindName", num(p, "KindId") == 1 ? "Dự án" : "Không phải dự án", "ProjectPriorityId", num(p, "PriorityId"),
                "ProjectPriorityName", named(st, "taskPriorities", num(p, "PriorityId")), "ProjectStatusName", statusName(st, status),
                "ProjectUserAssign", null, "StatusColor", overdue(str(p, "ToDate"), status) ? "red" : "blue", "StatusId", status,
                "Summary", str(p, "Summary"), "TaskItemRoots", roots, "ToDate", str(p, "ToDate"), "UserViews", "", "Users", users);
    }

    /** The people of a project with their task counts: the manager first (Type 0), then the others (Type 1). */
    static JsonArray members(Store st, JsonObject p) {
        List<String> people = new ArrayList<>();
        people.add(str(p, "ApprovedBy"));
        for (String m : strings(p, "Managers")) {
            if (!people.contains(m)) {
                people.add(m);
            }
        }
        for (JsonObject a : st.where("taskAssigns", a -> same(str(a, "ProjectId"), str(p, "Id")) && num(a, "StatusId") != REVOKED)) {
            if (!people.contains(str(a, "AssignTo"))) {
                people.add(str(a, "AssignTo"));
            }
        }
        for (String f : strings(p, "Followers")) {
            if (!people.contains(f.split("_")[0])) {
                people.add(f.split("_")[0]);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < people.size(); i++) {
            String uid = people.get(i);
            int total = 0, fresh = 0, proc = 0, report = 0, finished = 0, late = 0, inDue = 0;
            for (JsonObject a : st.where("taskAssigns", a -> same(str(a, "ProjectId"), str(p, "Id")) && same(str(a, "AssignTo"), uid))) {
                int s = num(a, "StatusId");
                if (s == REVOKED) {
                    continue;
                }
                total++;
                fresh += s == NEW ? 1 : 0;
                proc += s == PROCESSING || s == EXTEND || s == RETURNED ? 1 : 0;
                report += s == WAIT_APPRAISE ? 1 : 0;
                finished += s == FINISHED ? 1 : 0;
                boolean isLate = overdue(str(a, "ToDate"), s);
                late += isLate ? 1 : 0;
                inDue += !isLate && s != FINISHED ? 1 : 0;
            }
            out.add(o("DepartmentId", deptOf(st, uid), "Finsh", finished, "InDueDate", inDue, "JobTitleName", title(st, uid),
                    "New", fresh, "OutOfDate", late, "Process", proc, "Read", 0, "Report", report, "TotalTask", total,
                    "Type", i == 0 ? 0 : 1, "UserId", uid, "UserName", name(st, uid)));
        }
        return out;
    }

    static void details(StandInServer s) {
        s.on("api", "taskv2/RenderProject", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            return p == null ? StandInServer.fail("Không tìm thấy dự án") : StandInServer.ok(renderProject(c.store, p));
        });
        StandInServer.Endpoint renderTask = c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            // the giver (or the project's manager) may finish the task while people still work on it
            JsonObject r = renderTask(c.store, t), p = project(c.store, str(t, "ProjectId"));
            boolean working = false;
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                working |= active(a);
            }
            r.addProperty("HasFinishTaskAssignAction", working && (same(str(t, "AssignBy"), c.userId()) || p != null && manages(p, c.userId())));
            return StandInServer.ok(r);
        };
        s.on("api", "taskv2/RenderProjectTask", renderTask);
        s.on("api", "taskv2/RenderProjectTaskGroup", renderTask);
        s.on("api", "taskv2/UserInProject", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            JsonArray people = members(c.store, p);
            return StandInServer.ok(o("CountUser", people.size(), "UserReportInProjects", people));
        });
        s.on("api", "taskv2/MainProjectAction", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            return p == null ? StandInServer.fail("Không tìm thấy dự án") : StandInServer.ok(projectActions(c, p));
        });
        s.on("api", "taskv2/MainTaskItemAction", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            return t == null ? StandInServer.fail("Không tìm thấy công việc") : StandInServer.ok(taskActions(c, t));
        });
        s.on("api", "taskv2/ModifyTrackingDocumentPlanning", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            String manager = str(p, "ApprovedBy");
            List<String> managers = strings(p, "Managers");
            List<String> managerNames = new ArrayList<>();
            for (String m : managers) {
                managerNames.add(name(c.store, m));
            }
            JsonArray follows = new JsonArray();
            for (String f : strings(p, "Followers")) {
                follows.add(o("Key", f.contains("_") ? f : f + "_" + deptOf(c.store, f), "Value", name(c.store, f.split("_")[0])));
            }
            JsonArray files = new JsonArray();
            for (JsonElement e : filesOf(c.store, strings(p, "Attachments"))) {
                JsonObject f = e.getAsJsonObject();
                f.add("CreateByFullName", JsonNull.INSTANCE);
                f.add("DateFormat", JsonNull.INSTANCE);
                files.add(f);
            }
            return StandInServer.ok(o("ActivePlanningTypeCheckboxes", new JsonArray(), "ApproveByPermission", "",
                    "ApprovedBy", o("Id", manager, "FullName", name(c.store, manager)), "Attachment", new JsonArray(),
                    "Author", o("FullName", name(c.store, str(p, "CreatedBy")), "Id", str(p, "CreatedBy")), "Content", str(p, "Content"),
                    "CurrentTaskItemId", null, "CurrentTaskItemSelect", new JsonArray(), "DocumentId", str(p, "Id"),
                    "DocumentStatus", projectStatus(p), "EditDepartment", str(p, "DepartmentId"), "EditingTrackingDocumentPlanning", new JsonArray(),
                    "FileDocuments", files, "Followers", new JsonArray(), "FromDate", str(p, "FromDate"), "ImportTrackingAttachment", null,
                    "IsDefaultKpiEnabled", false, "IsIsoAndKpiEnabled", false, "KpiRoleAssignments", new JsonArray(),
                    "ManagerId", managers.isEmpty() ? null : String.join(";", managers), "ManagerIdChart", "",
                    "ManagerName", String.join(";", managerNames), "NatureTask", 0, "Option", 0,
                    "ProjectCategories", strArray(strings(p, "Categories")), "ProjectKind", num(p, "KindId"),
                    "ProjectPriority", num(p, "PriorityId"), "ProjectStatusId", projectStatus(p), "RemoveAttachments", null,
                    "ScheduleDayOfWeekCheckboxes", new JsonArray(), "ScheduleMonthOfYear", 0, "ScheduleTrackingTypeCheckboxes", new JsonArray(),
                    "ScheduleType", 0, "SchedulingDateOfMonth", 0, "SchedulingIntervalFrequently", 0, "Summary", str(p, "Summary"),
                    "TaskItemCategorySelect", 0, "TaskItemPriority", 0, "ToDate", str(p, "ToDate"),
                    "TrackingDocumentAppraiseTypeCheckboxes", new JsonArray(), "TrackingDocumentPlanning", new JsonArray(),
                    "TrackingDocumentPlanningAction", null, "TrackingDocumentScope", 0, "TrackingType", 0, "UserFollows", follows));
        });
        s.on("api", "taskv2/OpenEditTaskItem", c -> {
            JsonObject t = task(c.store, c.str("TaskItemID"));
            return t == null ? StandInServer.fail("Không tìm thấy công việc") : StandInServer.ok(renderTask(c.store, t));
        });
    }

    static JsonObject action(String code, String name) {
        return o("Code", code, "Name", name);
    }

    /** The assignments of tasks the user gave, in a status (waiting for appraisal, extension, return). */
    static List<JsonObject> waiting(Call c, List<JsonObject> tasks, int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tasks) {
            JsonObject p = project(c.store, str(t, "ProjectId"));
            if (!same(str(t, "AssignBy"), c.userId()) && !(p != null && manages(p, c.userId()))) {
                continue;
            }
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                if (num(a, "StatusId") == status) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    /** The user's own open assignments in the tasks (what the user processes). */
    static List<JsonObject> mine(Call c, List<JsonObject> tasks) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tasks) {
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                int s = num(a, "StatusId");
                if (same(str(a, "AssignTo"), c.userId()) && num(a, "Type") != TO_KNOW && (s == NEW || s == PROCESSING)) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    static JsonArray projectActions(Call c, JsonObject p) {
        JsonArray out = new JsonArray();
        List<JsonObject> tasks = tasksOf(c.store, str(p, "Id"));
        boolean manager = manages(p, c.userId());
        boolean open = projectStatus(p) != FINISHED;
        if (manager && open) {
            out.add(action("Assign", "Giao việc"));
            out.add(action("ProcessProject", "Cập nhật tiến độ"));
        }
        if (open && !mine(c, tasks).isEmpty()) {
            out.add(action("Process", "Xử lý"));
        }
        if (!waiting(c, tasks, WAIT_APPRAISE).isEmpty()) {
            out.add(action("Appraise", "Đánh giá"));
        }
        if (!waiting(c, tasks, EXTEND).isEmpty()) {
            out.add(action("AppraiseExtend", "Duyệt gia hạn"));
        }
        if (!waiting(c, tasks, RETURNED).isEmpty()) {
            out.add(action("ApproveReturn", "Duyệt trả lại"));
        }
        out.add(action("MoveToFolder", "Lưu vào thư mục"));
        if (manager) {
            out.add(action("EditDoc", "Chỉnh sửa"));
            out.add(action("DeleteDoc", "Xóa"));
            out.add(action("ExportDoc", "Xuất dữ liệu"));
        }
        return out;
    }

    static JsonArray taskActions(Call c, JsonObject t) {
        JsonArray out = new JsonArray();
        JsonObject p = project(c.store, str(t, "ProjectId"));
        List<JsonObject> one = new ArrayList<>();
        one.add(t);
        boolean giver = same(str(t, "AssignBy"), c.userId()) || p != null && manages(p, c.userId());
        boolean open = taskStatus(c.store, t) != FINISHED;
        if (giver && open) {
            out.add(action("Assign", "Giao việc con"));
        }
        if (!mine(c, one).isEmpty()) {
            out.add(action("Process", "Xử lý"));
        }
        if (!waiting(c, one, WAIT_APPRAISE).isEmpty()) {
            out.add(action("Appraise", "Đánh giá"));
        }
        if (!waiting(c, one, EXTEND).isEmpty()) {
            out.add(action("AppraiseExtend", "Duyệt gia hạn"));
        }
        if (!waiting(c, one, RETURNED).isEmpty()) {
            out.add(action("ApproveReturn", "Duyệt trả lại"));
        }
        if (giver) {
            boolean assigned = false;
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                assigned |= active(a);
            }
            if (assigned) {
                out.add(action("Revoke", "Thu hồi"));
            }
            out.add(action("MoveTask", "Chuyển dự án"));
            out.add(action("DeleteDoc", "Xóa"));
            out.add(action("HandOverTask", "Bàn giao"));
        }
        return out;
    }

    // ---------------------------------------------------------------- create and edit projects

    static void edit(StandInServer s) {
        s.on("api", "taskv2/PostTrackingDocumentPlanning", c -> {
            JsonObject q = c.json();
            String summary = str(q, "Summary").trim();
            if (summary.isEmpty()) {
                return StandInServer.fail("Chưa nhập tên dự án");
            }
            String manager = str(obj(q, "ApprovedBy"), "Id");
            if (user(c.store, manager) == null) {
                return StandInServer.fail("Chưa chọn người quản lý");
            }
            String error = checkDates(date(str(q, "FromDate")), date(str(q, "ToDate")));
            if (error != null) {
                return StandInServer.fail(error);
            }
            String id = Store.newId();
            JsonObject p = o("Id", id, "Summary", summary, "Content", str(q, "Content"), "FromDate", date(str(q, "FromDate")),
                    "ToDate", date(str(q, "ToDate")), "StatusId", NEW, "PriorityId", Store.num(q, "ProjectPriority", 2),
                    "KindId", num(q, "ProjectKind"), "Categories", strArray(strings(q, "ProjectCategories")),
                    "Managers", strArray(split(str(q, "ManagerId"))), "Followers", strArray(strings(q, "Followers")),
                    "FollowedBy", new JsonArray(), "ApprovedBy", manager, "CreatedBy", c.userId(),
                    "DepartmentId", blank(str(q, "EditDepartment")) ? deptOf(c.store, manager) : str(q, "EditDepartment"),
                    "Created", Store.now(), "FinishedDate", "", "Attachments", new JsonArray());
            p.add("Attachments", strArray(keep(c, strings(q, "Attachment"), id, id, 0)));
            c.store.insert("taskProjects", p);
            rememberCategories(c, strings(q, "ProjectCategories"));
            history(c, p, null, null, 1, "Tạo mới", "Tạo dự án " + summary, "", 0, new ArrayList<>());
            notify(c, manager, p, null, "Bạn được giao quản lý dự án", str(p, "Content"));
            return StandInServer.ok(id);
        });
        s.on("api", "taskv2/PostModifyTrackingDocumentPlanning", c -> {
            JsonObject q = c.json();
            JsonObject p = project(c.store, str(q, "DocumentId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            if (!manages(p, c.userId())) {
                return StandInServer.fail("Bạn không có quyền chỉnh sửa dự án này");
            }
            String summary = str(q, "Summary").trim();
            if (summary.isEmpty()) {
                return StandInServer.fail("Chưa nhập tên dự án");
            }
            String error = checkDates(date(str(q, "FromDate")), date(str(q, "ToDate")));
            if (error != null) {
                return StandInServer.fail(error);
            }
            synchronized (p) {
                p.addProperty("Summary", summary);
                p.addProperty("Content", str(q, "Content"));
                p.addProperty("FromDate", date(str(q, "FromDate")));
                p.addProperty("ToDate", date(str(q, "ToDate")));
                p.addProperty("PriorityId", Store.num(q, "ProjectPriority", num(p, "PriorityId")));
                p.addProperty("KindId", num(q, "ProjectKind"));
                p.add("Categories", strArray(strings(q, "ProjectCategories")));
                p.add("Managers", strArray(split(str(q, "ManagerId"))));
                p.add("Followers", strArray(strings(q, "Followers")));
                String manager = str(obj(q, "ApprovedBy"), "Id");
                if (user(c.store, manager) != null) {
                    p.addProperty("ApprovedBy", manager);
                }
                List<String> files = strings(p, "Attachments");
                files.removeAll(strings(q, "RemoveAttachments"));
                files.addAll(keep(c, strings(q, "Attachment"), str(p, "Id"), str(p, "Id"), 0));
                p.add("Attachments", strArray(files));
            }
            rememberCategories(c, strings(q, "ProjectCategories"));
            history(c, p, null, null, 7, "Cập nhật", "Cập nhật thông tin dự án", "", 0, new ArrayList<>());
            return done();
        });
    }

    static String checkDates(String from, String to) {
        Date f = parse(from), t = parse(to);
        if (f == null || t == null) {
            return "Chưa chọn thời gian thực hiện";
        }
        return t.before(f) ? "Ngày kết thúc phải sau ngày bắt đầu" : null;
    }

    static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        for (String x : (joined == null ? "" : joined).split(";")) {
            if (!x.trim().isEmpty()) {
                out.add(x.trim());
            }
        }
        return out;
    }

    /** New labels of a project become the user's categories (the suggestions of the next form). */
    static void rememberCategories(Call c, List<String> names) {
        for (String n : names) {
            if (c.store.where("taskProjectCategories", x -> plain(str(x, "Name")).equals(plain(n))).isEmpty()) {
                c.store.insert("taskProjectCategories", o("DateUseLast", Store.now(), "Id", Store.newId(), "IsActive", true, "Name", n,
                        "ParentId", null, "UserId", c.userId()));
            }
        }
    }

    static void rememberTags(Call c, List<String> names) {
        for (String n : names) {
            if (c.store.where("taskTags", x -> plain(str(x, "Name")).equals(plain(n))
                    && (blank(str(x, "UserId")) || same(str(x, "UserId"), c.userId()))).isEmpty()) {
                c.store.insert("taskTags", o("DateUseLast", Store.now(), "Id", Store.newId(), "Name", n, "UserId", c.userId()));
            }
        }
    }

    // ---------------------------------------------------------------- the actions

    static void actions(StandInServer s) {
        // a task (row of type 0) and its people (1 main, 3 support, 7 to know), under a task or the project
        s.on("api", "taskv2/PostAssignTaskTrackingPlanning", c -> {
            JsonObject q = c.json();
            JsonObject p = project(c.store, str(q, "ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            JsonObject parent = task(c.store, str(q, "TaskItemID"));
            if (!manages(p, c.userId()) && (parent == null || !same(str(parent, "AssignBy"), c.userId()) && mine(c, single(parent)).isEmpty())) {
                return StandInServer.fail("Bạn không có quyền giao việc trong dự án này");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : arr(q, "TrackingDocumentPlanning")) {
                rows.add(e.getAsJsonObject());
            }
            JsonObject head = null;
            for (JsonObject r : rows) {
                if (num(r, "Type") == 0) {
                    head = r;
                }
            }
            if (head == null || str(head, "Content").trim().isEmpty()) {
                return StandInServer.fail("Chưa nhập tên công việc");
            }
            String from = date(str(head, "FromDate")), to = date(str(head, "ToDate"));
            String error = checkDates(from, to);
            if (error != null) {
                return StandInServer.fail(error);
            }
            String taskId = blank(str(head, "Id")) ? Store.newId() : str(head, "Id");
            JsonObject t = o("Id", taskId, "ProjectId", str(p, "Id"), "ParentId", parent == null ? "" : str(parent, "Id"),
                    "TaskName", str(head, "Content").trim(), "Content", str(head, "Content"), "Conclusion", str(head, "Conclusion"),
                    "FromDate", from, "ToDate", to, "StatusId", NEW, "PercentFinish", 0, "PriorityId", num(head, "TaskItemPriority"),
                    "NatureTaskId", num(head, "NatureTask"), "IsGroupLabel", bool(head, "IsGroupLabel"), "IsReport", bool(head, "IsReport"),
                    "IsSecurity", bool(head, "IsSecurity"), "IsWeirdo", bool(head, "IsWeirdo"), "AssignBy", c.userId(),
                    "DepartmentId", deptOf(c.store, c.userId()), "Tags", strArray(strings(head, "TaskItemCategories")),
                    "Created", Store.now(), "FinishedDate", "", "Attachments", new JsonArray());
            t.add("Attachments", strArray(keep(c, strings(head, "Attachment"), str(p, "Id"), taskId, 1)));
            c.store.insert("taskItems", t);
            rememberTags(c, strings(head, "TaskItemCategories"));
            List<String> people = new ArrayList<>();
            for (JsonObject r : rows) {
                int type = num(r, "Type");
                if (type == 0 || user(c.store, str(r, "AssignTo")) == null) {
                    continue;
                }
                people.add(addAssignment(c, p, t, str(r, "AssignTo"), type, str(r, "DepartmentId"), from, to, bool(head, "IsReport")));
            }
            if (projectStatus(p) == NEW && !people.isEmpty()) {
                p.addProperty("StatusId", PROCESSING);
            }
            history(c, p, t, null, 2, "Giao việc", "Giao công việc " + str(t, "TaskName")
                    + (people.isEmpty() ? "" : " cho " + String.join(", ", people)), "", 0, strings(t, "Attachments"));
            return done();
        });
        // what the user can process in the project (or the task): the open assignments and the actions
        s.on("api", "taskv2/ProcessTask", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            JsonObject t = task(c.store, c.str("CurrentSelectTask"));
            List<JsonObject> open = mine(c, t == null ? tasksOf(c.store, str(p, "Id")) : single(t));
            if (open.isEmpty()) {
                return StandInServer.fail("Bạn không có công việc cần xử lý");
            }
            JsonArray docs = new JsonArray();
            for (JsonObject a : open) {
                docs.add(trackingJson(c.store, a));
            }
            JsonObject first = task(c.store, str(open.get(0), "TaskItemId"));
            JsonArray acts = new JsonArray();
            String[][] names = {{"1", "process", "Cập nhật tiến độ"}, {"2", "report", "Báo cáo hoàn thành"}, {"3", "finish", "Kết thúc"},
                    {"4", "extend", "Xin gia hạn"}, {"5", "cancel", "Xin trả lại"}};
            for (String[] n : names) {
                acts.add(o("ClassName", n[1], "ID", Integer.parseInt(n[0]), "IsSelected", false, "Name", n[2]));
            }
            return StandInServer.ok(o("Accomplishment", 0, "Achievement", 0, "Attachment", null, "CancelDescription", null,
                    "CurrentSelectTask", null, "Description", null, "DocumentID", str(p, "Id"), "DocumentToDate", null,
                    "ExtendDescription", null, "FromDateParent", str(first, "FromDate"), "IsDefaultKpiEnabled", false,
                    "IsIsoAndKpiEnabled", false, "IsNotice", false, "IsPrivate", null, "PercentFinish", num(open.get(0), "PercentFinish"),
                    "Problem", null, "ProcessTaskActions", acts, "Solution", null, "ToDate", null, "ToDateParent", str(first, "ToDate"),
                    "TrackingDocumentID", str(open.get(0), "Id"), "TrackingDocuments", docs, "UserDelegate", "", "Weight", 0));
        });
        s.on("api", "taskv2/ProcessTaskToTrackingDocument", c -> {
            JsonObject q = c.json();
            JsonObject a = assign(c.store, str(q, "TrackingDocumentID"));
            if (a == null || !same(str(a, "AssignTo"), c.userId())) {
                return StandInServer.fail("Không tìm thấy công việc được giao");
            }
            List<String> chosen = new ArrayList<>();
            for (JsonElement e : arr(q, "ProcessTaskActions")) {
                if (bool(e.getAsJsonObject(), "IsSelected")) {
                    chosen.add(str(e.getAsJsonObject(), "ClassName"));
                }
            }
            if (chosen.isEmpty()) {
                return StandInServer.fail("Chưa chọn hình thức xử lý");
            }
            return process(c, a, chosen, Store.num(q, "PercentFinish", 0), str(q, "Description"), str(q, "Problem"),
                    str(q, "Solution"), date(str(q, "ToDate")), str(q, "ExtendDescription"), str(q, "CancelDescription"),
                    strings(q, "Attachment"));
        });
        // the manager sets the project's progress or finishes it
        s.on("api", "taskv2/ProcessProject", c -> {
            JsonObject q = c.json();
            JsonObject p = project(c.store, str(q, "Id"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            if (!manages(p, c.userId())) {
                return StandInServer.fail("Bạn không có quyền cập nhật dự án này");
            }
            int percent = Math.max(0, Math.min(100, num(q, "PercentFinish")));
            // the form's statuses: "Mới" 0, "Đang xử lý" 3, "Kết thúc" 4
            int status = num(q, "Status") == 4 || percent == 100 ? FINISHED : PROCESSING;
            synchronized (p) {
                p.addProperty("PercentFinish", status == FINISHED ? 100 : percent);
                p.addProperty("StatusId", status);
                p.addProperty("FinishedDate", status == FINISHED ? Store.now() : "");
                List<String> files = strings(p, "Attachments");
                files.addAll(keep(c, strings(q, "Attachments"), str(p, "Id"), str(p, "Id"), 0));
                p.add("Attachments", strArray(files));
            }
            history(c, p, null, null, 3, status == FINISHED ? "Kết thúc dự án" : "Cập nhật tiến độ", str(q, "Summary"), str(q, "Summary"),
                    status == FINISHED ? 100 : percent, new ArrayList<>());
            return done();
        });
        // appraisal (of a report, an extension request or a return request)
        s.on("api", "taskv2/AppraiseTask", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            int status = waitingStatus(c.str("Action"));
            JsonObject only = task(c.store, c.str("TaskItemId"));
            List<JsonObject> as = waiting(c, only == null ? tasksOf(c.store, str(p, "Id")) : single(only), status);
            if (as.isEmpty()) {
                return StandInServer.fail("Không có công việc cần duyệt");
            }
            JsonArray items = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject a : as) {
                if (!seen.contains(str(a, "TaskItemId"))) {
                    seen.add(str(a, "TaskItemId"));
                    items.add(choice(str(task(c.store, str(a, "TaskItemId")), "TaskName"), str(a, "TaskItemId")));
                }
            }
            JsonObject t = task(c.store, seen.get(0));
            JsonArray choices = new JsonArray();
            for (JsonObject a : as) {
                if (same(str(a, "TaskItemId"), seen.get(0))) {
                    choices.add(choice(name(c.store, str(a, "AssignTo")), str(a, "Id")));
                }
            }
            JsonObject first = as.get(0);
            JsonArray ratings = new JsonArray();
            ratings.add(o("ID", 0, "IsSelected", false, "Name", "Chưa hoàn thành"));
            ratings.add(o("ID", 1, "IsSelected", true, "Name", "Hoàn thành"));
            return StandInServer.ok(o("AppraiseProcess", null, "AppraiseTaskRatings", ratings, "Attachment", null, "Description", null,
                    "ExtendDescription", null, "IsDefaultKpiEnabled", false, "IsIsoAndKpiEnabled", false, "PercentFinish", null,
                    "Problem", null, "ProjectId", str(p, "Id"), "Solution", null, "StatusId", status,
                    "TaskItem", taskAppraise(c.store, t), "TaskItemAssign", assignAppraise(c.store, first), "TaskItemAssignId", null,
                    "TaskItemAssigns", choices, "TaskItemId", null, "TaskItems", items));
        });
        s.on("api", "taskv2/InforTaskInAction", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            int status = waitingStatus(c.str("Status"));
            List<JsonObject> as = waiting(c, single(t), status);
            JsonObject a = assign(c.store, c.str("TaskItemAssignId"));
            if (a == null || !as.contains(a)) {
                a = as.isEmpty() ? null : as.get(0);
            }
            if (a == null) {
                return StandInServer.fail("Không có công việc cần duyệt");
            }
            JsonArray choices = new JsonArray();
            for (JsonObject x : as) {
                choices.add(choice(name(c.store, str(x, "AssignTo")), str(x, "Id")));
            }
            return StandInServer.ok(o("AppraisePercentFinish", num(a, "AppraisePercent"), "AppraiseProcess", String.valueOf(num(a, "PercentFinish")),
                    "Conclusion", str(t, "Conclusion"), "ExtendDate", str(a, "ExtendDate").isEmpty() ? str(a, "ToDate") : str(a, "ExtendDate"),
                    "ExtendDescription", str(a, "ExtendDescription"), "FromDate", str(a, "FromDate"), "PercentFinish", num(a, "PercentFinish"),
                    "Problem", str(a, "Problem"), "Solution", str(a, "Solution"), "StatusTaskItemAssign", num(a, "StatusId"),
                    "StatusTaskItemAssignName", statusName(c.store, num(a, "StatusId")),
                    "TaskItemAssignAttachments", filesOf(c.store, strings(a, "Attachments")),
                    "TaskItemAssignByFullName", name(c.store, str(a, "AssignBy")), "TaskItemAssignId", str(a, "Id"),
                    "TaskItemAssignLastResult", str(a, "LastResult"), "TaskItemAssigns", choices,
                    "TaskItemAttachments", filesOf(c.store, strings(t, "Attachments")), "TaskItemConclusion", str(t, "Conclusion"),
                    "TaskItemFromDate", str(t, "FromDate"), "TaskItemId", str(t, "Id"), "TaskItemToDate", str(t, "ToDate"),
                    "TaskName", str(t, "TaskName"), "ToDate", str(a, "ToDate")));
        });
        s.on("api", "taskv2/PostAppraiseTask", c -> {
            JsonObject q = c.json();
            JsonObject a = assign(c.store, str(q, "TaskItemAssignId"));
            if (a == null) {
                return StandInServer.fail("Không tìm thấy công việc được giao");
            }
            int status = waitingStatus(str(q, "StatusId"));
            if (num(a, "StatusId") != status || !waiting(c, single(task(c.store, str(a, "TaskItemId"))), status).contains(a)) {
                return StandInServer.fail("Công việc không ở trạng thái chờ duyệt");
            }
            boolean agree = false;
            for (JsonElement e : arr(q, "AppraiseTaskRatings")) {
                if (num(e.getAsJsonObject(), "ID") == 1 && bool(e.getAsJsonObject(), "IsSelected")) {
                    agree = true;
                }
            }
            return appraise(c, a, status, agree, num(q, "PercentFinish"), str(q, "Description"), strings(q, "Attachment"));
        });
        // withdraw people from a task
        s.on("api", "taskv2/RevokeTrackingDocument", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            JsonArray out = new JsonArray();
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                if (active(a)) {
                    JsonObject u = user(c.store, str(a, "AssignTo"));
                    out.add(o("DepartmentId", str(a, "DepartmentId"), "DepartmentName", deptName(c.store, str(a, "DepartmentId")),
                            "Id", str(a, "Id"), "ReceiverId", str(a, "AssignTo"), "ReceiverUser", receiver(c.store, u),
                            "isHeader", false, "isChecked", false));
                }
            }
            return StandInServer.ok(out);
        });
        s.on("api", "taskv2/PostRevokeTrackingDocument", c -> {
            JsonObject q = c.json();
            JsonObject t = task(c.store, str(q, "TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            List<String> who = new ArrayList<>();
            for (JsonElement e : arr(q, "RevokeTrackingDocumentUserDepartments")) {
                who.add(str(e.getAsJsonObject(), "UserId"));
            }
            return revoke(c, t, who, str(q, "Reason"));
        });
        // a task (with its children and their assignments) into another project, or under another task
        s.on("api", "taskv2/MoveTaskAction", c -> {
            JsonObject t = task(c.store, c.str("FromId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            String toId = c.str("ToId");
            JsonObject toProject = project(c.store, toId);
            JsonObject toTask = task(c.store, toId);
            if (toProject == null && toTask == null) {
                return StandInServer.fail("Chưa chọn nơi chuyển đến");
            }
            List<JsonObject> moving = subtree(c.store, t);
            if (toTask != null && moving.contains(toTask)) {
                return StandInServer.fail("Không thể chuyển công việc vào chính nó");
            }
            JsonObject from = project(c.store, str(t, "ProjectId"));
            String pid = toProject != null ? str(toProject, "Id") : str(toTask, "ProjectId");
            for (JsonObject x : moving) {
                x.addProperty("ProjectId", pid);
                for (JsonObject a : assignsOf(c.store, str(x, "Id"))) {
                    a.addProperty("ProjectId", pid);
                }
                for (JsonObject h : c.store.where("taskHistories", h -> same(str(h, "TaskItemId"), str(x, "Id")))) {
                    h.addProperty("ProjectId", pid);
                }
            }
            t.addProperty("ParentId", toTask == null ? "" : str(toTask, "Id"));
            JsonObject to = project(c.store, pid);
            history(c, to, t, null, 6, "Chuyển dự án", "Chuyển công việc " + str(t, "TaskName") + " từ dự án "
                    + (from == null ? "" : str(from, "Summary")) + " sang " + str(to, "Summary"), "", 0, new ArrayList<>());
            return done();
        });
        // deleting a task (and its children), a project (and its tasks)
        s.on("api", "taskv2/DeleteTask", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            JsonObject p = project(c.store, str(t, "ProjectId"));
            if (!same(str(t, "AssignBy"), c.userId()) && !(p != null && manages(p, c.userId()))) {
                return StandInServer.fail("Bạn không có quyền xóa công việc này");
            }
            for (JsonObject x : subtree(c.store, t)) {
                c.store.remove("taskAssigns", a -> same(str(a, "TaskItemId"), str(x, "Id")));
                c.store.remove("taskItems", y -> y == x);
            }
            history(c, p, null, null, 8, "Xóa", "Xóa công việc " + str(t, "TaskName"), "", 0, new ArrayList<>());
            return done();
        });
        s.on("api", "taskv2/DeleteDocument", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            if (!manages(p, c.userId())) {
                return StandInServer.fail("Bạn không có quyền xóa dự án này");
            }
            String id = str(p, "Id");
            c.store.remove("taskAssigns", a -> same(str(a, "ProjectId"), id));
            c.store.remove("taskItems", t -> same(str(t, "ProjectId"), id));
            c.store.remove("taskHistories", h -> same(str(h, "ProjectId"), id));
            c.store.remove("taskProjects", x -> x == p);
            for (JsonObject f : c.store.table("taskFolders")) {
                List<String> in = strings(f, "Projects");
                if (in.remove(id)) {
                    f.add("Projects", strArray(in));
                }
            }
            return done();
        });
        // the giver ends an assignment; the main person ends a child task
        s.on("api", "taskv2/FinishTaskItemAssign", c -> {
            JsonObject a = assign(c.store, c.str("taskItemAssignId"));
            if (a == null) {
                return StandInServer.fail("Không tìm thấy công việc được giao");
            }
            JsonObject p = project(c.store, str(a, "ProjectId"));
            if (!same(str(a, "AssignBy"), c.userId()) && !same(str(a, "AssignTo"), c.userId()) && !(p != null && manages(p, c.userId()))) {
                return StandInServer.fail("Bạn không có quyền kết thúc công việc này");
            }
            if (!active(a)) {
                return StandInServer.fail("Công việc đã kết thúc");
            }
            finish(c, a, "Kết thúc công việc được giao");
            return done();
        });
        s.on("api", "taskv2/FinishChildTask", c -> {
            JsonObject a = assign(c.store, c.str("TaskItemAssignId"));
            JsonObject t = a == null ? task(c.store, c.str("TaskItemAssignId")) : task(c.store, str(a, "TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            boolean any = false;
            for (JsonObject x : subtree(c.store, t)) {
                for (JsonObject y : assignsOf(c.store, str(x, "Id"))) {
                    if (active(y)) {
                        finish(c, y, "Kết thúc công việc con");
                        any = true;
                    }
                }
                x.addProperty("StatusId", FINISHED);
                x.addProperty("FinishedDate", Store.now());
            }
            if (!any) {
                history(c, null, t, null, 3, "Kết thúc", "Kết thúc công việc con " + str(t, "TaskName"), "", 100, new ArrayList<>());
            }
            return done();
        });
        // following a project (its rows then show in the followed scope)
        s.on("api", "taskv2/FollowByUser", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            synchronized (p) {
                List<String> by = strings(p, "FollowedBy");
                boolean on = !by.remove(c.userId());
                if (on) {
                    by.add(c.userId());
                }
                p.add("FollowedBy", strArray(by));
                return StandInServer.ok(on);
            }
        });
        // the labels of a task
        s.on("api", "taskv2/SaveTaskCategories", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            List<String> names = new ArrayList<>();
            for (String v : strings(c.json(), "TaskItemCategories")) {
                JsonObject tag = c.store.find("taskTags", "Id", v);
                String n = tag == null ? v : str(tag, "Name");
                if (!n.trim().isEmpty() && !names.contains(n.trim())) {
                    names.add(n.trim());
                }
            }
            rememberTags(c, names);
            t.add("Tags", strArray(names));
            history(c, null, t, null, 7, "Cập nhật", "Gắn nhãn: " + String.join(", ", names), "", 0, new ArrayList<>());
            return done();
        });
    }

    static List<JsonObject> single(JsonObject t) {
        List<JsonObject> one = new ArrayList<>();
        if (t != null) {
            one.add(t);
        }
        return one;
    }

    static JsonObject choice(String text, String value) {
        return o("Disabled", false, "Group", null, "Selected", false, "Text", text, "Value", value);
    }

    static int waitingStatus(String kind) {
        return "AppraiseExtend".equals(kind) || "Extend".equals(kind) ? EXTEND
                : "ApproveReturn".equals(kind) || "ReportReturn".equals(kind) ? RETURNED : WAIT_APPRAISE;
    }

    static JsonObject receiver(Store st, JsonObject u) {
        return o("Address", str(u, "Address"), "BirthDate", str(u, "BirthDate"), "DepartmentId", str(u, "DepartmentID"),
                "DepartmentName", deptName(st, str(u, "DepartmentID")), "Email", str(u, "Email"), "Ext", str(u, "Ext"),
                "FirstName", str(u, "FirstName"), "FullName", str(u, "FullName"), "Gender", num(u, "Gender"), "HomePhone", str(u, "HomePhone"),
                "ID", str(u, "ID"), "IsActive", true, "IsGroupEmail", false, "JobTitle", str(u, "JobTitle"), "LangID", "vi-VN",
                "LastName", str(u, "LastName"), "LoginName", str(u, "LoginName"), "Mobile", str(u, "Mobile"), "UserCode", str(u, "UserCode"),
                "UserName", str(u, "LoginName"));
    }

    /** An assignment as the process screen's "tracking document". */
    static JsonObject trackingJson(Store st, JsonObject a) {
        JsonObject t = task(st, str(a, "TaskItemId"));
        int s = num(a, "StatusId");
        String by = str(a, "AssignBy"), to = str(a, "AssignTo");
        return o("AllTrackingAssignTo", null, "AssignBy", by, "AssignByName", name(st, by), "AssignTo", to, "AssignToName", name(st, to),
                "AuthorID", by, "CategorizeTrackingDocumentID", null, "Conclusion", str(t, "Conclusion"), "Created", str(a, "Created"),
                "DeptID", str(a, "DepartmentId"), "DeptName", deptName(st, str(a, "DepartmentId")), "DeptOrderNumber", 0,
                "DocID", str(a, "TaskItemId"), "EditorID", null, "FileTrackingWorkflowDocuments", null, "FinishedDate", str(a, "FinishedDate"),
                "FromDate", str(a, "FromDate"), "FromDateParent", str(t, "FromDate"), "HasChildren", false, "ID", str(a, "Id"),
                "IsExtend", s == EXTEND, "IsNotice", false, "IsRecursive", false, "IsReport", bool(a, "IsReport"), "IsSecurity", false,
                "IsWeirdo", false, "LastResult", str(a, "LastResult"), "Modified", str(a, "Modified"), "Name", str(t, "TaskName"),
                "ParentID", str(t, "ParentId"), "PercentFinish", num(a, "PercentFinish"), "PropertyExts", null, "Rating", 0,
                "RecursiveType", null, "ShowDetails", true, "Status", s, "StatusColor", overdue(str(a, "ToDate"), s) ? "red" : "blue",
                "StatusName", statusName(st, s), "ToDate", str(a, "ToDate"), "ToDateParent", str(t, "ToDate"), "TotalItems", 1, "TotalPages", 1,
                "TrackingStatusDocument", o("Code", str(status(st, s), "Code"), "ID", s, "Name", statusName(st, s), "TrackingDocuments", new JsonArray()),
                "Type", num(a, "Type"), "UserBy", null, "UserDeptOrderNumber", 0, "UserTo", null, "UserToJobTitle", title(st, to), "Weight", null);
    }

    static JsonObject taskAppraise(Store st, JsonObject t) {
        int s = taskStatus(st, t);
        JsonArray as = new JsonArray();
        for (JsonObject a : assignsOf(st, str(t, "Id"))) {
            as.add(assignJson(st, a));
        }
        return o("AssignBy", str(t, "AssignBy"), "AssignByFullName", name(st, str(t, "AssignBy")), "AssignToIds", new JsonArray(),
                "Attachments", new JsonArray(), "Children", new JsonArray(), "Conclusion", str(t, "Conclusion"), "CreatedBy", str(t, "AssignBy"),
                "CreatedDate", str(t, "Created"), "DepartmentId", str(t, "DepartmentId"), "DepartmentName", null, "FinishedDate", null,
                "FromDate", str(t, "FromDate"), "HasChildren", false, "HasChildrenAssignRecursively", false, "HasRecentActivity", false,
                "HasTaskItemAssign", as.size() > 0, "Id", str(t, "Id"), "IsConfidential", null, "IsDeleted", false, "IsGroupLabel", bool(t, "IsGroupLabel"),
                "IsReport", bool(t, "IsReport"), "IsSecurity", false, "IsWeirdo", false, "ItemAction", null, "JobTitleName", null,
                "ModifiedBy", null, "ModifiedDate", str(t, "Created"), "NatureTaskId", num(t, "NatureTaskId"), "Order", 0, "Parent", null,
                "ParentId", str(t, "ParentId"), "PercentFinish", taskPercent(st, t), "Project", null, "ProjectId", str(t, "ProjectId"),
                "RemoveAssignTos", null, "RemoveAttachments", null, "ShowElement", null, "StatusName", null, "TaskItemAssignId", null,
                "TaskItemAssigns", as, "TaskItemCategory", String.join(";", strings(t, "Tags")), "TaskItemPriority", null,
                "TaskItemPriorityId", num(t, "PriorityId"), "TaskItemProcessHistories", null, "TaskItemStatus", status(st, s),
                "TaskItemStatusId", s, "TaskName", str(t, "TaskName"), "TaskType", 0, "ToDate", str(t, "ToDate"), "Weight", null);
    }

    static JsonObject assignAppraise(Store st, JsonObject a) {
        int s = num(a, "StatusId");
        return o("AppraisePercentFinish", num(a, "AppraisePercent"), "AppraiseProcess", String.valueOf(num(a, "PercentFinish")),
                "AppraiseResult", str(a, "AppraiseResult"), "AppraiseStatus", null, "AssignFollow", null, "AssignTo", str(a, "AssignTo"),
                "AssignToFullName", name(st, str(a, "AssignTo")), "AssignToJobTitleName", title(st, str(a, "AssignTo")), "Attachments", null,
                "AttachmentsDto", filesOf(st, strings(a, "Attachments")), "DepartmentId", str(a, "DepartmentId"), "DepartmentName", null,
                "ExtendDate", str(a, "ExtendDate"), "ExtendDescription", str(a, "ExtendDescription"), "FinishedDate", null,
                "FromDate", str(a, "FromDate"), "HasAssignItemAction", false, "HasChildren", false, "HasEditAction", false,
                "HasFinishTaskAssignAction", false, "HasProcessAction", false, "HasRecentActivity", false, "Id", str(a, "Id"),
                "IsChangeType", false, "IsPrivacyReport", null, "ItemAction", null, "JobTitleOrderNumber", null,
                "LastResult", str(a, "LastResult"), "ModifiedDate", str(a, "Modified"), "PercentFinish", num(a, "PercentFinish"),
                "Problem", str(a, "Problem"), "ProjectId", str(a, "ProjectId"), "PropertyExt", null, "Solution", str(a, "Solution"),
                "TaskItem", null, "TaskItemAppraiseHistories", new JsonArray(), "TaskItemId", str(a, "TaskItemId"), "TaskItemKpis", new JsonArray(),
                "TaskItemProcessHistories", null, "TaskItemStatus", status(st, s), "TaskItemStatusId", s, "TaskType", num(a, "Type"),
                "ToDate", str(a, "ToDate"), "UserHandoverId", null);
    }

    /**
     * The assignee's processing: "process" reports progress, "report" hands the result in for appraisal,
     * "finish" ends it, "extend" asks for a later end date, "cancel" asks to give the task back.
     */
    static Result process(Call c, JsonObject a, List<String> chosen, int percent, String description, String problem,
                          String solution, String extendDate, String extendReason, String cancelReason, List<String> refs) {
        int s = num(a, "StatusId");
        if (s != NEW && s != PROCESSING) {
            return StandInServer.fail("Công việc không ở trạng thái đang xử lý");
        }
        JsonObject t = task(c.store, str(a, "TaskItemId"));
        JsonObject p = project(c.store, str(a, "ProjectId"));
        if (chosen.contains("extend")) {
            Date ext = parse(extendDate), to = parse(str(a, "ToDate"));
            if (ext == null) {
                return StandInServer.fail("Chưa chọn ngày gia hạn");
            }
            if (to != null && !ext.after(to)) {
                return StandInServer.fail("Ngày gia hạn phải sau hạn xử lý hiện tại");
            }
        }
        if (chosen.contains("cancel") && cancelReason.trim().isEmpty()) {
            return StandInServer.fail("Chưa nhập lý do trả lại");
        }
        List<String> files = strings(a, "Attachments");
        List<String> added = keep(c, refs, str(a, "ProjectId"), str(a, "Id"), 2);
        files.addAll(added);
        a.add("Attachments", strArray(files));
        a.addProperty("PercentFinish", Math.max(0, Math.min(100, percent)));
        a.addProperty("Modified", Store.now());
        if (!description.trim().isEmpty()) {
            a.addProperty("LastResult", description.trim());
        }
        a.addProperty("Problem", problem);
        a.addProperty("Solution", solution);
        a.addProperty("StatusId", PROCESSING);
        String what = "Cập nhật tiến độ";
        if (chosen.contains("report")) {
            a.addProperty("StatusId", WAIT_APPRAISE);
            what = "Báo cáo hoàn thành";
        } else if (chosen.contains("finish")) {
            a.addProperty("StatusId", FINISHED);
            a.addProperty("PercentFinish", 100);
            a.addProperty("FinishedDate", Store.now());
            what = "Kết thúc";
        }
        if (chosen.contains("extend")) {
            a.addProperty("StatusId", EXTEND);
            a.addProperty("ExtendDate", extendDate);
            a.addProperty("ExtendDescription", extendReason);
            what = "Xin gia hạn đến " + shown(extendDate);
        }
        if (chosen.contains("cancel")) {
            a.addProperty("StatusId", RETURNED);
            a.addProperty("ExtendDescription", cancelReason);
            what = "Xin trả lại: " + cancelReason;
        }
        history(c, p, t, a, 3, "Xử lý", what, description, num(a, "PercentFinish"), added);
        notify(c, str(a, "AssignBy"), p, t, name(c.store, c.userId()) + " đã xử lý công việc", what);
        return done();
    }

    static Result appraise(Call c, JsonObject a, int status, boolean agree, int percent, String description, List<String> refs) {
        JsonObject t = task(c.store, str(a, "TaskItemId"));
        JsonObject p = project(c.store, str(a, "ProjectId"));
        List<String> added = keep(c, refs, str(a, "ProjectId"), str(a, "Id"), 3);
        String what;
        a.addProperty("Modified", Store.now());
        a.addProperty("AppraiseResult", description);
        if (status == WAIT_APPRAISE) {
            a.addProperty("AppraisePercent", Math.max(0, Math.min(100, percent)));
            if (agree) {
                a.addProperty("StatusId", FINISHED);
                a.addProperty("PercentFinish", 100);
                a.addProperty("FinishedDate", Store.now());
                what = "Đánh giá hoàn thành (" + percent + "%)";
            } else {
                a.addProperty("StatusId", PROCESSING);
                what = "Đánh giá chưa hoàn thành";
            }
        } else if (status == EXTEND) {
            if (agree) {
                a.addProperty("ToDate", str(a, "ExtendDate"));
                what = "Đồng ý gia hạn đến " + shown(str(a, "ExtendDate"));
            } else {
                what = "Không đồng ý gia hạn";
            }
            a.addProperty("StatusId", PROCESSING);
            a.addProperty("ExtendDate", "");
        } else {
            if (agree) {
                a.addProperty("StatusId", REVOKED);
                what = "Đồng ý trả lại công việc";
            } else {
                a.addProperty("StatusId", PROCESSING);
                what = "Yêu cầu tiếp tục thực hiện";
            }
        }
        history(c, p, t, a, 4, "Đánh giá", what, description, percent, added);
        notify(c, str(a, "AssignTo"), p, t, "Công việc đã được đánh giá", what);
        return done();
    }

    static Result revoke(Call c, JsonObject t, List<String> who, String reason) {
        JsonObject p = project(c.store, str(t, "ProjectId"));
        if (!same(str(t, "AssignBy"), c.userId()) && !(p != null && manages(p, c.userId()))) {
            return StandInServer.fail("Bạn không có quyền thu hồi công việc này");
        }
        if (who.isEmpty()) {
            return StandInServer.fail("Chưa chọn người thu hồi");
        }
        List<String> names = new ArrayList<>();
        for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
            if (active(a) && who.contains(str(a, "AssignTo"))) {
                a.addProperty("StatusId", REVOKED);
                a.addProperty("Modified", Store.now());
                names.add(name(c.store, str(a, "AssignTo")));
                notify(c, str(a, "AssignTo"), p, t, "Công việc đã bị thu hồi", reason);
            }
        }
        if (names.isEmpty()) {
            return StandInServer.fail("Không có người nào để thu hồi");
        }
        history(c, p, t, null, 5, "Thu hồi", "Thu hồi công việc của " + String.join(", ", names), reason, 0, new ArrayList<>());
        return done();
    }

    static void finish(Call c, JsonObject a, String what) {
        a.addProperty("StatusId", FINISHED);
        a.addProperty("PercentFinish", 100);
        a.addProperty("FinishedDate", Store.now());
        a.addProperty("Modified", Store.now());
        JsonObject t = task(c.store, str(a, "TaskItemId"));
        history(c, project(c.store, str(a, "ProjectId")), t, a, 3, "Kết thúc", what + " của " + name(c.store, str(a, "AssignTo")),
                "", 100, new ArrayList<>());
    }

    // ---------------------------------------------------------------- comments, histories

    static JsonObject historyJson(Store st, JsonObject h) {
        List<String> files = strings(h, "Attachments");
        return o("Action", o("Id", num(h, "ActionId"), "Name", str(h, "Action")), "Attachments", filesOf(st, files),
                "CreatedBy", str(h, "CreatedBy"), "CreatedByFullName", name(st, str(h, "CreatedBy")),
                "CreatedByJobTitleName", title(st, str(h, "CreatedBy")), "CreatedDate", str(h, "Created"),
                "DateTimeFormat", shown(str(h, "Created")), "Id", str(h, "Id"), "IsPrivacyReport", null,
                "PercentFinish", num(h, "PercentFinish"), "ProcessResult", str(h, "ProcessResult").isEmpty() ? str(h, "Summary") : str(h, "ProcessResult"));
    }

    static List<JsonObject> historiesOf(Store st, Predicate<JsonObject> which) {
        List<JsonObject> rows = st.where("taskHistories", which);
        rows.sort(Comparator.comparing((JsonObject h) -> str(h, "Created")).reversed());
        return rows;
    }

    static void talk(StandInServer s) {
        s.on("api", "taskv2/GetCommentByTaskItem", c -> {
            List<JsonObject> rows = c.store.where("taskComments", x -> same(str(x, "ObjectID"), c.str("TaskItemId")));
            rows.sort(Comparator.comparing((JsonObject x) -> str(x, "Created")));
            JsonArray out = new JsonArray();
            for (JsonObject x : rows) {
                out.add(o("Content", str(x, "Content"), "Created", str(x, "Created"), "FileComments", null,
                        "FullName", name(c.store, str(x, "UserID")), "HistoryContent", "", "ID", str(x, "ID"), "IsActive", true,
                        "IsChange", false, "ModuleCode", "Task", "ObjectID", str(x, "ObjectID"), "UserID", str(x, "UserID")));
            }
            return StandInServer.ok(out);
        });
        s.on("api", "taskv2/CreateComment", c -> {
            JsonObject t = task(c.store, c.str("ObjectID"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            String text = c.str("Content").trim();
            if (text.isEmpty()) {
                return StandInServer.fail("Chưa nhập nội dung bình luận");
            }
            c.store.insert("taskComments", o("ID", Store.newId(), "ObjectID", str(t, "Id"), "Content", text, "UserID", c.userId(),
                    "Created", Store.now()));
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                notify(c, str(a, "AssignTo"), project(c.store, str(t, "ProjectId")), t, "Có bình luận mới", text);
            }
            return done();
        });
        s.on("api", "taskv2/ProjectHistories", c -> {
            int size = Math.max(1, num(c.json(), "PageSize"));
            int pageNo = Math.max(1, num(c.json(), "CurrentPage"));
            List<JsonObject> rows = historiesOf(c.store, h -> same(str(h, "ProjectId"), c.str("ProjectId")));
            JsonArray items = new JsonArray();
            for (JsonObject h : slice(rows, pageNo, size)) {
                JsonObject j = historyJson(c.store, h);
                items.add(o("Action", str(h, "Action"), "ActionEntity", null, "ActionId", num(h, "ActionId"),
                        "AttachmentDto", j.get("Attachments"), "Attachments", j.get("Attachments"), "CatalogAction", null,
                        "Created", str(h, "Created"), "CreatedBy", str(h, "CreatedBy"), "CreatedByFullName", str(j, "CreatedByFullName"),
                        "CreatedByJobTitleName", str(j, "CreatedByJobTitleName"), "DateTimeFormat", str(j, "DateTimeFormat"),
                        "DepartmentId", deptOf(c.store, str(h, "CreatedBy")), "Id", str(h, "Id"), "PercentFinish", num(h, "PercentFinish"),
                        "ProcessResult", str(h, "ProcessResult"), "ProjectId", str(h, "ProjectId"), "StatusName", null, "Summary", str(h, "Summary")));
            }
            return StandInServer.ok(page(items, rows.size(), pageNo, size));
        });
        s.on("api", "taskv2/TaskHistories", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            return StandInServer.ok(workflow(c, t, historiesOf(c.store, h -> same(str(h, "TaskItemId"), str(t, "Id")))));
        });
        // the history of one assignment (the appraise screen's "tracking document")
        s.on("api", "taskv2/TrackingWorkflowDocument", c -> {
            JsonObject a = assign(c.store, c.str("TaskItemAssignId"));
            JsonObject t = task(c.store, a == null ? c.str("TrackingDocumentId") : str(a, "TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            return StandInServer.ok(workflow(c, t, historiesOf(c.store, h -> same(str(h, "TaskItemId"), str(t, "Id"))
                    && (a == null || same(str(h, "TaskItemAssignId"), str(a, "Id")) || str(h, "TaskItemAssignId").isEmpty()))));
        });
    }

    static JsonObject workflow(Call c, JsonObject t, List<JsonObject> rows) {
        int size = Math.max(1, Store.num(c.json(), "PageSize", 10));
        int pageNo = Math.max(1, num(c.json(), "CurrentPage"));
        JsonArray items = new JsonArray();
        for (JsonObject h : slice(rows, pageNo, size)) {
            items.add(historyJson(c.store, h));
        }
        return o("CountHistory", rows.size(), "ProjectId", str(t, "ProjectId"), "TaskHistories", items, "TaskItemId", str(t, "Id"),
                "TaskItemName", str(t, "TaskName"));
    }

    // ---------------------------------------------------------------- reports

    static void reports(StandInServer s) {
        // the project's tasks by status (pie) and by person (bar), counted from the assignments
        s.on("api", "taskv2/ReportProject", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            List<JsonObject> tasks = tasksOf(c.store, str(p, "Id"));
            JsonArray pie = new JsonArray();
            for (JsonObject st : c.store.table("taskStatuses")) {
                int n = 0;
                for (JsonObject t : tasks) {
                    n += taskStatus(c.store, t) == num(st, "Id") ? 1 : 0;
                }
                if (n > 0) {
                    pie.add(o("Code", str(st, "Code"), "Count", n, "Id", num(st, "Id"), "Name", str(st, "Name")));
                }
            }
            JsonArray bar = new JsonArray();
            int i = 0, total = 0;
            for (JsonElement e : members(c.store, p)) {
                JsonObject m = e.getAsJsonObject();
                if (num(m, "TotalTask") > 0) {
                    bar.add(o("Code", str(m, "UserId"), "Count", num(m, "TotalTask"), "Id", i++, "Name", str(m, "UserName")));
                    total += num(m, "TotalTask");
                }
            }
            return StandInServer.ok(o("BarChart", o("Items", bar, "Total", total), "PieChart", o("Items", pie, "Total", tasks.size())));
        });
        s.on("api", "taskv2/GetAllReport", c -> StandInServer.ok(list(c.store.table("taskReports"))));
        // the report pages that the catalogue opens in a web view, made from the stored data
        s.on("raw", "mobileapis/TaskReport.aspx", c -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Báo cáo</title></head><body>");
            String kind = c.query.getOrDefault("type", "progress");
            if ("people".equals(kind)) {
                html.append("<h3>Công việc theo người thực hiện</h3><table border=\"1\"><tr><th>Người</th><th>Tổng</th><th>Hoàn thành</th></tr>");
                for (JsonObject u : c.store.table("users")) {
                    int total = 0, done = 0;
                    for (JsonObject a : c.store.where("taskAssigns", a -> same(str(a, "AssignTo"), str(u, "ID")) && num(a, "StatusId") != REVOKED)) {
                        total++;
                        done += num(a, "StatusId") == FINISHED ? 1 : 0;
                    }
                    html.append("<tr><td>").append(str(u, "FullName")).append("</td><td>").append(total).append("</td><td>").append(done).append("</td></tr>");
                }
            } else {
                html.append("<h3>Tiến độ dự án</h3><table border=\"1\"><tr><th>Dự án</th><th>Tiến độ</th><th>Trạng thái</th></tr>");
                for (JsonObject p : c.store.table("taskProjects")) {
                    html.append("<tr><td>").append(str(p, "Summary")).append("</td><td>").append(projectPercent(c.store, p))
                            .append("%</td><td>").append(statusName(c.store, projectStatus(p))).append("</td></tr>");
                }
            }
            html.append("</table></body></html>");
            return new StandInServer.Raw(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---------------------------------------------------------------- the first task screens (v1)

    static JsonObject task1(Store st, JsonObject t, Call c) {
        String userId = c == null ? null : c.userId();
        int s = taskStatus(st, t);
        JsonArray as = new JsonArray();
        JsonObject p = project(st, str(t, "ProjectId"));
        for (JsonObject a : assignsOf(st, str(t, "Id"))) {
            if (num(a, "StatusId") != REVOKED) {
                JsonObject r = assign1(st, a);
                // the giver (or the manager) edits an assignment still in hand
                if (active(a) && gives(p, str(a, "AssignBy"), userId)) {
                    r.getAsJsonArray("ItemAction").add(action("EditDoc", "Chỉnh sửa"));
                }
                as.add(r);
            }
        }
        JsonArray kids = new JsonArray();
        for (JsonObject k : children(st, str(t, "ProjectId"), str(t, "Id"))) {
            kids.add(task1(st, k, c));
        }
        List<String> files = strings(t, "Attachments");
        JsonObject r = base1(st, t);
        r.add("TaskItemStatus", status(st, s));
        r.addProperty("TaskItemStatusId", s);
        r.addProperty("PercentFinish", taskPercent(st, t));
        r.add("TaskItemAssigns", as);
        r.add("Children", kids);
        r.addProperty("HasChildren", kids.size() > 0);
        r.addProperty("HasTaskItemAssign", as.size() > 0);
        r.add("Attachments", files1(st, files));
        r.add("AttachmentsDto", files1(st, files));
        // what the task's own v2 screen offers that these screens take (a child task, a revoke), and its edit
        JsonArray acts = new JsonArray();
        for (JsonElement e : c == null ? new JsonArray() : taskActions(c, t)) {
            if (Arrays.asList("Assign", "Revoke").contains(str(e.getAsJsonObject(), "Code"))) {
                acts.add(e);
            }
        }
        if (gives(p, str(t, "AssignBy"), userId)) {
            acts.add(action("EditDoc", "Chỉnh sửa"));
        }
        r.add("ItemAction", acts);
        return r;
    }

    /** The giver of an item (or its project's manager) acts on it. */
    static boolean gives(JsonObject p, String by, String userId) {
        return same(by, userId) || p != null && manages(p, userId);
    }

    static JsonObject base1(Store st, JsonObject t) {
        return o("Id", str(t, "Id"), "ProjectId", str(t, "ProjectId"), "TaskName", str(t, "TaskName"), "FromDate", str(t, "FromDate"),
                "ToDate", str(t, "ToDate"), "CreatedDate", str(t, "Created"), "CreatedBy", str(t, "AssignBy"), "AssignBy", str(t, "AssignBy"),
                "TaskType", 0, "IsReport", bool(t, "IsReport"), "ModifiedDate", str(t, "Created"), "Conclusion", str(t, "Conclusion"),
                "TaskItemPriorityId", num(t, "PriorityId"), "DepartmentId", str(t, "DepartmentId"), "TaskItemCategoryId", num(t, "NatureTaskId"),
                "IsSecurity", bool(t, "IsSecurity"), "IsWeirdo", bool(t, "IsWeirdo"), "TaskItemId", str(t, "Id"), "AssignTo", "",
                "LastResult", "", "AppraiseResult", "", "AppraiseStatus", "", "ExtendDate", "", "PropertyExt", "", "AssignFollow", "",
                "ExtendDescription", "", "Solution", "", "Problem", "", "TypeAssignToByTask", "", "AssignToFullName", "", "Weight", 0,
                "Parent", null, "Project", null, "ModifiedBy", null, "ParentId", str(t, "ParentId"), "TaskItemPriority", null,
                "FinishedDate", null, "ShowElement", null, "TaskItemProcessHistories", new JsonArray(),
                "TaskItemCategories", strArray(strings(t, "Tags")), "HasChildrenAssignRecursively", false,
                "DepartmentName", deptName(st, str(t, "DepartmentId")), "AssignByFullName", name(st, str(t, "AssignBy")),
                "JobTitleName", title(st, str(t, "AssignBy")), "IsAnyNewTaskItemAssign", false, "IsConfidential", false,
                "isExpand", false, "typeView", 0);
    }

    /** An assignment in the v1 form (GetTaskItemModel of an assignment). */
    static JsonObject assign1(Store st, JsonObject a) {
        JsonObject t = task(st, str(a, "TaskItemId"));
        JsonObject r = base1(st, t);
        int s = num(a, "StatusId");
        r.addProperty("Id", str(a, "Id"));
        r.addProperty("TaskItemId", str(a, "TaskItemId"));
        r.addProperty("AssignTo", str(a, "AssignTo"));
        r.addProperty("AssignToFullName", name(st, str(a, "AssignTo")));
        r.addProperty("AssignBy", str(a, "AssignBy"));
        r.addProperty("AssignByFullName", name(st, str(a, "AssignBy")));
        r.addProperty("JobTitleName", title(st, str(a, "AssignTo")));
        r.addProperty("DepartmentId", str(a, "DepartmentId"));
        r.addProperty("DepartmentName", deptName(st, str(a, "DepartmentId")));
        r.addProperty("TaskType", num(a, "Type"));
        r.addProperty("TypeAssignToByTask", roleName(num(a, "Type")));
        r.addProperty("FromDate", str(a, "FromDate"));
        r.addProperty("ToDate", str(a, "ToDate"));
        r.addProperty("LastResult", str(a, "LastResult"));
        r.addProperty("AppraiseResult", str(a, "AppraiseResult"));
        r.addProperty("ExtendDate", str(a, "ExtendDate"));
        r.addProperty("ExtendDescription", str(a, "ExtendDescription"));
        r.addProperty("Problem", str(a, "Problem"));
        r.addProperty("Solution", str(a, "Solution"));
        r.addProperty("PercentFinish", num(a, "PercentFinish"));
        r.addProperty("TaskItemStatusId", s);
        r.add("TaskItemStatus", status(st, s));
        r.add("TaskItemAssigns", new JsonArray());
        r.add("Children", new JsonArray());
        r.add("ItemAction", new JsonArray());
        r.add("Attachments", files1(st, strings(a, "Attachments")));
        r.add("AttachmentsDto", files1(st, strings(a, "Attachments")));
        return r;
    }

    /** The v1 project form (GetProjectModel). */
    static JsonObject project1(Call c, JsonObject p) {
        Store st = c.store;
        int s = projectStatus(p);
        JsonObject prio = st.find("taskPriorities", "Id", str(p, "PriorityId"));
        JsonArray histories = new JsonArray();
        for (JsonObject h : historiesOf(st, h -> same(str(h, "ProjectId"), str(p, "Id")))) {
            histories.add(o("Action", str(h, "Action"), "ActionId", num(h, "ActionId"), "CatalogAction", "", "Created", str(h, "Created"),
                    "CreatedBy", str(h, "CreatedBy"), "CreatedByFullName", name(st, str(h, "CreatedBy")), "Id", str(h, "Id"),
                    "ProjectId", str(p, "Id"), "Summary", str(h, "Summary")));
        }
        JsonArray actions = new JsonArray();
        // the codes this form's screen (DetailTaskActivity) acts on
        List<String> acted = Arrays.asList("Assign", "Process", "Appraise", "AppraiseExtend", "ApproveReturn", "EditDoc", "MoveToFolder");
        for (JsonElement e : projectActions(c, p)) {
            if (acted.contains(str(e.getAsJsonObject(), "Code"))) {
                actions.add(e);
            }
        }
        List<String> files = strings(p, "Attachments");
        JsonArray follows = new JsonArray();
        for (String f : strings(p, "FollowedBy")) {
            follows.add(f);
        }
        JsonArray tasks = new JsonArray();
        for (JsonObject t : children(st, str(p, "Id"), "")) {
            tasks.add(task1(st, t, c));
        }
        return o("Id", str(p, "Id"), "Summary", str(p, "Summary"), "ProjectContent", str(p, "Content"), "CreatedBy", str(p, "CreatedBy"),
                "CreatedByFullName", name(st, str(p, "CreatedBy")), "CreatedDate", str(p, "Created"), "ModifiedBy", null, "ModifiedDate", null,
                "IsActive", true, "IsHighPriority", num(p, "PriorityId") >= 3, "ProjectStatusId", s, "FromDate", str(p, "FromDate"),
                "ToDate", str(p, "ToDate"), "ProjectPriorityId", num(p, "PriorityId"), "ApprovedBy", str(p, "ApprovedBy"),
                "ApprovedByFullName", name(st, str(p, "ApprovedBy")), "ApprovedByJobTitleName", title(st, str(p, "ApprovedBy")),
                "ApprovedDate", str(p, "Created"), "ProjectScopeId", null, "ProjectScope", null, "ProjectTypeId", num(p, "KindId"),
                "ProjectType", null, "ProjectCategoryId", null, "ProjectCategory", String.join(";", strings(p, "Categories")),
                "TotalPage", 1, "TotalRecord", tasks.size(),
                "ProjectPriority", o("Id", num(p, "PriorityId"), "Name", prio == null ? "" : str(prio, "Name"), "IsActive", true),
                "ProjectStatus", status(st, s), "ProjectTotalStatus", null, "ProjectHistories", histories, "ProjectSecret", null,
                "ProjectSecretId", 0, "ItemAction", actions, "Attachments", files1(st, files), "ProjectFollows", follows,
                "DepartmentId", str(p, "DepartmentId"), "AttachmentDto", files1(st, files), "SerialNumber", null, "TaskItems", tasks,
                "FinishedDate", str(p, "FinishedDate"));
    }

    static JsonObject flat1(Store st, JsonObject t) {
        JsonObject r = task1(st, t, null);
        JsonArray as = new JsonArray();
        for (JsonElement e : arr(r, "TaskItemAssigns")) {
            as.add(e);
        }
        r.add("TaskItemAssigns", as);
        r.remove("Children");
        r.addProperty("TotalPage", 1);
        r.addProperty("TotalRecord", 1);
        return r;
    }

    /** The v1 list rows (ItemTaskModel) of GetProjectWithFilterPaging. */
    static JsonObject item1(Call c, JsonObject p) {
        Store st = c.store;
        int s = projectStatus(p);
        JsonObject prio = st.find("taskPriorities", "Id", str(p, "PriorityId"));
        JsonArray actions = new JsonArray();
        for (JsonElement e : projectActions(c, p)) {
            actions.add(e);
        }
        return o("ID", str(p, "Id"), "Summary", str(p, "Summary"),
                "ProjectStatus", o("Id", s, "Name", statusName(st, s), "Code", str(status(st, s), "Code"), "IsActive", true,
                        "Color", overdue(str(p, "ToDate"), s) ? "red" : str(status(st, s), "Color")),
                "ProjectPriority", o("Id", num(p, "PriorityId"), "Name", prio == null ? "" : str(prio, "Name"), "IsActive", true),
                "EditDepartment", str(p, "DepartmentId"), "FromDate", str(p, "FromDate"), "ToDate", str(p, "ToDate"),
                "AuthorID", str(p, "CreatedBy"), "CreatedByFullName", name(st, str(p, "CreatedBy")), "ApprovedBy", str(p, "ApprovedBy"),
                "ApprovedByFullName", name(st, str(p, "ApprovedBy")), "JobTitleName", title(st, str(p, "ApprovedBy")),
                "IsFollowed", strings(p, "FollowedBy").contains(c.userId()), "ItemAction", actions);
    }

    static void v1(StandInServer s) {
        s.on("api", "taskv2/GetProject", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            return p == null ? StandInServer.fail("Không tìm thấy dự án") : StandInServer.ok(project1(c, p));
        });
        s.on("api", "taskv2/GetProjectWithFilterPaging", c -> {
            JsonObject q = c.json();
            int size = Math.max(1, Store.num(q, "PageSize", 10));
            int pageNo = Math.max(1, Store.num(q, "Page", 1));
            Map<String, String> cond = new LinkedHashMap<>();
            for (String v : strings(q, "ParamValues")) {
                cond.putAll(params(v));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : projectsOf(c, cond)) {
                if (contains(str(p, "Summary"), str(q, "KeyWord"))) {
                    rows.add(p);
                }
            }
            JsonArray items = new JsonArray();
            for (JsonObject p : slice(rows, pageNo, size)) {
                items.add(item1(c, p));
            }
            return StandInServer.ok(page(items, rows.size(), pageNo, size));
        });
        s.on("api", "taskv2/GetFlatTaskItem", c -> {
            JsonObject q = c.json();
            JsonObject p = project(c.store, str(q, "ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            List<JsonObject> all = tasksOf(c.store, str(p, "Id"));
            int size = Math.max(1, Store.num(q, "PageSize", 100));
            int pageNo = Math.max(1, Store.num(q, "Page", 1));
            JsonArray out = new JsonArray();
            for (JsonObject t : slice(all, pageNo, size)) {
                JsonObject r = flat1(c.store, t);
                r.addProperty("TotalRecord", all.size());
                out.add(r);
            }
            return StandInServer.ok(out);
        });
        s.on("api", "taskv2/GetTaskItem", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            JsonObject only = task(c.store, c.str("TaskItemId"));
            JsonArray out = new JsonArray();
            for (JsonObject t : only != null ? single(only) : children(c.store, str(p, "Id"), "")) {
                out.add(task1(c.store, t, c));
            }
            return StandInServer.ok(out);
        });
        StandInServer.Endpoint byStatus = c -> {
            JsonObject q = c.json();
            JsonObject p = project(c.store, str(q, "ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            String statusId = str(q, "TaskItemStatusId");
            String proccess = str(q, "Proccess");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasksOf(c.store, str(p, "Id"))) {
                boolean ok = statusId.isEmpty() || String.valueOf(taskStatus(c.store, t)).equals(statusId);
                if (!proccess.isEmpty()) {
                    boolean any = false;
                    for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                        any |= same(str(a, "AssignTo"), proccess) && num(a, "StatusId") != REVOKED;
                    }
                    ok &= any;
                }
                if (ok) {
                    rows.add(t);
                }
            }
            int size = Math.max(1, Store.num(q, "PageSize", 10));
            int pageNo = Math.max(1, Store.num(q, "CurrentPage", 1));
            JsonArray items = new JsonArray();
            for (JsonObject t : slice(rows, pageNo, size)) {
                JsonObject r = task1(c.store, t, c);
                r.addProperty("StatusName", statusName(c.store, taskStatus(c.store, t)));
                r.addProperty("IsDeleted", false);
                r.addProperty("IsGroupLabel", bool(t, "IsGroupLabel"));
                r.addProperty("Order", 0);
                r.addProperty("HasRecentActivity", false);
                r.add("RemoveAssignTos", JsonNull.INSTANCE);
                r.add("RemoveAttachments", JsonNull.INSTANCE);
                r.addProperty("TaskItemCategory", String.join(";", strings(t, "Tags")));
                r.addProperty("NatureTaskId", num(t, "NatureTaskId"));
                r.add("TaskItemAssignId", JsonNull.INSTANCE);
                items.add(r);
            }
            return StandInServer.ok(page(items, rows.size(), pageNo, size));
        };
        s.on("api", "taskv2/GetTaskItemByStatusAndProject", byStatus);
        s.on("api", "taskv2/GetTaskItemByProccessAndProject", byStatus);
        // the v1 lists of what the user processes / appraises / approves in a project
        s.on("api", "taskv2/GetListProcessByUser", c -> StandInServer.ok(assigns1(c, mine(c, tasksOf(c.store, c.str("ProjectId"))))));
        s.on("api", "taskv2/GetListAppraiseByUser", c -> StandInServer.ok(grouped1(c, WAIT_APPRAISE)));
        s.on("api", "taskv2/GetListAppraiseExtendByUser", c -> StandInServer.ok(grouped1(c, EXTEND)));
        s.on("api", "taskv2/GetListApproveReturnedTask", c -> StandInServer.ok(grouped1(c, RETURNED)));
        s.on("api", "taskv2/ProcessTaskItem", c -> {
            JsonObject q = c.json();
            JsonObject a = assign(c.store, str(q, "TaskItemAssignId"));
            if (a == null || !same(str(a, "AssignTo"), c.userId())) {
                return StandInServer.fail("Không tìm thấy công việc được giao");
            }
            int kind = num(q, "ProcessTaskActions");
            List<String> chosen = new ArrayList<>();
            chosen.add(kind == 2 ? "report" : kind == 3 ? "finish" : kind == 4 ? "extend" : kind == 5 ? "cancel" : "process");
            List<String> refs = new ArrayList<>();
            for (JsonElement e : arr(q, "Attachment")) {
                refs.add(upload1(c, e.getAsJsonObject()));
            }
            return process(c, a, chosen, num(q, "PercentFinish"), str(q, "Description"), str(q, "Problem"), str(q, "Solution"),
                    date(str(q, "ToDate")), str(q, "ExtendDescription"), str(q, "CancelDescription"), refs);
        });
        StandInServer.Endpoint appraise1 = c -> {
            JsonObject q = c.json();
            JsonObject a = assign(c.store, str(q, "TaskItemAssignId"));
            if (a == null) {
                return StandInServer.fail("Không tìm thấy công việc được giao");
            }
            int status = num(a, "StatusId");
            if (status != WAIT_APPRAISE && status != EXTEND && status != RETURNED
                    || !waiting(c, single(task(c.store, str(a, "TaskItemId"))), status).contains(a)) {
                return StandInServer.fail("Công việc không ở trạng thái chờ duyệt");
            }
            List<String> refs = new ArrayList<>();
            for (JsonElement e : arr(q, "Attachments")) {
                refs.add(upload1(c, e.getAsJsonObject()));
            }
            return appraise(c, a, status, num(q, "Action") == 1, (int) dbl(q, "PercentFinish"), str(q, "Description"), refs);
        };
        s.on("api", "taskv2/AppraiseTaskItem", appraise1);
        s.on("api", "taskv2/ApproveReturnedTask", appraise1);
        s.on("api", "taskv2/GetListAssignRevoke", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            Map<String, JsonArray> byDept = new LinkedHashMap<>();
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                if (active(a)) {
                    byDept.computeIfAbsent(str(a, "DepartmentId"), k -> new JsonArray()).add(o("TaskItemAssignId", str(a, "Id"),
                            "AssignTo", str(a, "AssignTo"), "FullName", name(c.store, str(a, "AssignTo")),
                            "JobTitleName", title(c.store, str(a, "AssignTo")), "TaskType", num(a, "Type")));
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byDept.entrySet()) {
                out.add(o("DepartmentId", e.getKey(), "DepartmentName", deptName(c.store, e.getKey()), "Users", e.getValue()));
            }
            return StandInServer.ok(out);
        });
        s.on("api", "taskv2/RevokeAssign", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            List<String> who = new ArrayList<>();
            for (JsonElement e : arr(c.json(), "Users")) {
                who.add(str(e.getAsJsonObject(), "UserId"));
            }
            return revoke(c, t, who, c.str("Content"));
        });
        s.on("api", "taskv2/InformationTaskItemAssign", c -> {
            JsonObject a = assign(c.store, c.str("TaskItemAssignId"));
            if (a == null) {
                return StandInServer.fail("Không tìm thấy công việc được giao");
            }
            return StandInServer.ok(o("Id", str(a, "Id"), "ProjectId", str(a, "ProjectId"), "DepartmentId", str(a, "DepartmentId"),
                    "AssignTo", str(a, "AssignTo"), "FullName", name(c.store, str(a, "AssignTo")), "TaskType", num(a, "Type"),
                    "IsChangeAssignTo", num(a, "StatusId") == NEW, "IsChangeTaskType", active(a)));
        });
        s.on("api", "taskv2/UpdateTaskItemAssign", c -> {
            JsonObject q = c.json();
            JsonObject a = assign(c.store, str(q, "Id"));
            if (a == null) {
                return StandInServer.fail("Không tìm thấy công việc được giao");
            }
            JsonObject t = task(c.store, str(a, "TaskItemId"));
            JsonObject p = project(c.store, str(a, "ProjectId"));
            if (!same(str(a, "AssignBy"), c.userId()) && !(p != null && manages(p, c.userId()))) {
                return StandInServer.fail("Bạn không có quyền chỉnh sửa công việc này");
            }
            String to = str(q, "AssignTo");
            if (!blank(to) && !same(to, str(a, "AssignTo"))) {
                if (user(c.store, to) == null) {
                    return StandInServer.fail("Người xử lý không tồn tại");
                }
                a.addProperty("AssignTo", to);
                a.addProperty("DepartmentId", blank(str(q, "DepartmentId")) ? deptOf(c.store, to) : str(q, "DepartmentId"));
                notify(c, to, p, t, "Bạn được giao công việc", roleName(num(a, "Type")));
            }
            int type = num(q, "TaskType");
            if (type == MAIN || type == SUPPORT || type == TO_KNOW) {
                a.addProperty("Type", type);
            }
            List<String> refs = new ArrayList<>();
            for (JsonElement e : arr(q, "CreateAttachments")) {
                refs.add(upload1(c, e.getAsJsonObject()));
            }
            List<String> files = strings(a, "Attachments");
            files.addAll(keep(c, refs, str(a, "ProjectId"), str(a, "Id"), 1));
            a.add("Attachments", strArray(files));
            a.addProperty("Modified", Store.now());
            history(c, p, t, a, 7, "Cập nhật", "Cập nhật giao việc: " + name(c.store, str(a, "AssignTo")) + " (" + roleName(num(a, "Type")) + ")",
                    str(q, "Comment"), num(a, "PercentFinish"), new ArrayList<>());
            return done();
        });
        s.on("api", "taskv2/GetTaskHistory", c -> {
            JsonObject t = task(c.store, c.str("TaskItemId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            String aid = c.str("TaskItemAssignId");
            JsonArray out = new JsonArray();
            for (JsonObject h : historiesOf(c.store, h -> same(str(h, "TaskItemId"), str(t, "Id"))
                    && (blank(aid) || same(str(h, "TaskItemAssignId"), aid)))) {
                out.add(o("CreatedBy", str(h, "CreatedBy"), "CreatedByFullName", name(c.store, str(h, "CreatedBy")),
                        "CreatedDate", str(h, "Created"), "CreatedByJobTitleName", title(c.store, str(h, "CreatedBy")), "Id", str(h, "Id"),
                        "PercentFinish", num(h, "PercentFinish"), "ProcessResult", str(h, "ProcessResult").isEmpty() ? str(h, "Summary") : str(h, "ProcessResult"),
                        "Attachments", files1(c.store, strings(h, "Attachments")),
                        "Action", o("Id", num(h, "ActionId"), "Name", str(h, "Action"))));
            }
            return StandInServer.ok(o("ProjectId", str(t, "ProjectId"), "TaskHistories", out, "TaskItemId", str(t, "Id")));
        });
        // v1 project form (CreateTaskActivity): a project with its first tasks and people
        s.on("api", "taskv2/CreateProject", c -> {
            JsonObject q = c.json();
            String summary = str(q, "summary").trim();
            if (summary.isEmpty()) {
                return StandInServer.fail("Chưa nhập tên dự án");
            }
            String manager = blank(str(q, "approvedBy")) ? c.userId() : str(q, "approvedBy");
            String from = date(str(q, "fromDate")), to = date(str(q, "toDate"));
            String error = checkDates(from, to);
            if (error != null) {
                return StandInServer.fail(error);
            }
            String id = Store.newId();
            JsonObject p = c.store.insert("taskProjects", o("Id", id, "Summary", summary, "Content", str(q, "projectContent"),
                    "FromDate", from, "ToDate", to, "StatusId", NEW, "PriorityId", Store.num(q, "projectPriorityId", 2), "KindId", 1,
                    "Categories", new JsonArray(), "Managers", new JsonArray(), "Followers", new JsonArray(), "FollowedBy", new JsonArray(),
                    "ApprovedBy", manager, "CreatedBy", c.userId(), "DepartmentId", deptOf(c.store, manager), "Created", Store.now(),
                    "FinishedDate", "", "Attachments", new JsonArray()));
            List<String> refs = new ArrayList<>();
            for (JsonElement e : arr(q, "createAttachments")) {
                refs.add(upload1(c, e.getAsJsonObject()));
            }
            p.add("Attachments", strArray(keep(c, refs, id, id, 0)));
            history(c, p, null, null, 1, "Tạo mới", "Tạo dự án " + summary, "", 0, new ArrayList<>());
            // each first task (assignTasks[].createTaskItem; unnamed, it takes the project's name)
            for (JsonElement e : arr(q, "assignTasks")) {
                createItem(c, p, obj(e.getAsJsonObject(), "createTaskItem"));
            }
            return done();
        });
        // v1 "Giao việc" of a project (AssignTaskActivity): one task (assignTasks.createTaskItem, under its parentId) and its people
        s.on("api", "taskv2/AssignTaskItem", c -> {
            JsonObject p = project(c.store, c.str("ProjectId"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            if (!manages(p, c.userId())) {
                return StandInServer.fail("Bạn không có quyền giao việc trong dự án này");
            }
            JsonObject head = obj(obj(c.json(), "assignTasks"), "createTaskItem");
            if (str(head, "taskName").trim().isEmpty()) {
                return StandInServer.fail("Chưa nhập tên công việc");
            }
            String error = checkDates(date(str(head, "fromDate")), date(str(head, "toDate")));
            if (error != null) {
                return StandInServer.fail(error);
            }
            createItem(c, p, head);
            return done();
        });
        s.on("api", "taskv2/UpdateProject", c -> {
            JsonObject q = c.json();
            JsonObject p = project(c.store, str(q, "Id"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy dự án");
            }
            if (!manages(p, c.userId())) {
                return StandInServer.fail("Bạn không có quyền chỉnh sửa dự án này");
            }
            String summary = str(q, "Summary").trim();
            if (summary.isEmpty()) {
                return StandInServer.fail("Chưa nhập tên dự án");
            }
            String from = date(str(q, "FromDate")), to = date(str(q, "ToDate"));
            String error = checkDates(from, to);
            if (error != null) {
                return StandInServer.fail(error);
            }
            p.addProperty("Summary", summary);
            p.addProperty("Content", str(q, "ProjectContent"));
            p.addProperty("FromDate", from);
            p.addProperty("ToDate", to);
            p.addProperty("PriorityId", Store.num(q, "ProjectPriorityId", num(p, "PriorityId")));
            if (user(c.store, str(q, "ApprovedBy")) != null) {
                p.addProperty("ApprovedBy", str(q, "ApprovedBy"));
            }
            List<String> files = strings(p, "Attachments");
            files.removeAll(strings(q, "RemoveAttachments"));
            List<String> refs = new ArrayList<>();
            for (JsonElement e : arr(q, "CreateAttachments")) {
                refs.add(upload1(c, e.getAsJsonObject()));
            }
            files.addAll(keep(c, refs, str(p, "Id"), str(p, "Id"), 0));
            p.add("Attachments", strArray(files));
            history(c, p, null, null, 7, "Cập nhật", "Cập nhật thông tin dự án", "", 0, new ArrayList<>());
            return done();
        });
        // v1 "Chỉnh sửa" of a task (AssignTaskActivity): its fields, the people added, the files added and removed
        s.on("api", "taskv2/UpdateTaskItem", c -> {
            JsonObject q = c.json();
            JsonObject t = task(c.store, str(q, "Id"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            JsonObject p = project(c.store, str(t, "ProjectId"));
            if (!gives(p, str(t, "AssignBy"), c.userId())) {
                return StandInServer.fail("Bạn không có quyền chỉnh sửa công việc này");
            }
            if (str(q, "TaskName").trim().isEmpty()) {
                return StandInServer.fail("Chưa nhập tên công việc");
            }
            String from = date(str(q, "FromDate")), to = date(str(q, "ToDate"));
            String error = checkDates(from, to);
            if (error != null) {
                return StandInServer.fail(error);
            }
            // under another task of the project (not itself nor one of its own), or at the top
            JsonObject parent = task(c.store, str(q, "ParentId")), up = parent;
            while (up != null && up != t) {
                up = task(c.store, str(up, "ParentId"));
            }
            if (up == null) {
                t.addProperty("ParentId", parent == null ? "" : str(parent, "Id"));
            }
            t.addProperty("TaskName", str(q, "TaskName").trim());
            t.addProperty("Conclusion", str(q, "Conclusion"));
            t.addProperty("FromDate", from);
            t.addProperty("ToDate", to);
            t.addProperty("PriorityId", num(q, "TaskItemPriorityId"));
            t.addProperty("NatureTaskId", num(q, "TaskItemCategoryId"));
            List<String> files = strings(t, "Attachments");
            files.removeAll(strings(q, "RemoveAttachments"));
            List<String> refs = new ArrayList<>();
            for (JsonElement e : arr(q, "CreateAttachments")) {
                refs.add(upload1(c, e.getAsJsonObject()));
            }
            for (String id : keep(c, refs, str(p, "Id"), str(t, "Id"), 1)) {
                if (!files.contains(id)) {
                    files.add(id);
                }
            }
            t.add("Attachments", strArray(files));
            List<String> people = new ArrayList<>();
            for (JsonElement x : arr(q, "CreateTaskItemAssigns")) {
                JsonObject r = x.getAsJsonObject();
                String who = str(r, "assignTo");
                if (num(r, "taskType") != 0 && user(c.store, who) != null) {
                    people.add(addAssignment(c, p, t, who, num(r, "taskType"), str(r, "departmentId"), from, to, bool(t, "IsReport")));
                }
            }
            if (!people.isEmpty()) {
                p.addProperty("StatusId", PROCESSING);
            }
            history(c, p, t, null, 7, "Cập nhật", "Cập nhật công việc " + str(t, "TaskName")
                    + (people.isEmpty() ? "" : ", giao cho " + String.join(", ", people)), "", 0, new ArrayList<>());
            return done();
        });
    }

    /** A v1 task (createTaskItem) under its parentId, with its files and one assignment per person and type, as PostAssignTaskTrackingPlanning. */
    static void createItem(Call c, JsonObject p, JsonObject head) {
        String tFrom = blank(str(head, "fromDate")) ? str(p, "FromDate") : date(str(head, "fromDate"));
        String tTo = blank(str(head, "toDate")) ? str(p, "ToDate") : date(str(head, "toDate"));
        JsonObject parent = task(c.store, str(head, "parentId"));
        JsonObject t = c.store.insert("taskItems", o("Id", Store.newId(), "ProjectId", str(p, "Id"), "ParentId", parent == null ? "" : str(parent, "Id"),
                "TaskName", str(head, "taskName").trim().isEmpty() ? str(p, "Summary") : str(head, "taskName").trim(), "Content", str(head, "taskName"),
                "Conclusion", str(head, "conclusion"), "FromDate", tFrom, "ToDate", tTo, "StatusId", NEW, "PercentFinish", 0,
                "PriorityId", num(head, "taskItemPriorityId"), "NatureTaskId", num(head, "taskItemCategoryId"), "IsGroupLabel", false, "IsReport", bool(head, "isReport"),
                "IsSecurity", bool(head, "isSecurity"), "IsWeirdo", bool(head, "isWeirdo"), "AssignBy", c.userId(),
                "DepartmentId", deptOf(c.store, c.userId()), "Tags", new JsonArray(), "Created", Store.now(), "FinishedDate", "",
                "Attachments", new JsonArray()));
        List<String> refs = new ArrayList<>();
        for (JsonElement e : arr(head, "createAttachments")) {
            refs.add(upload1(c, e.getAsJsonObject()));
        }
        t.add("Attachments", strArray(keep(c, refs, str(p, "Id"), str(t, "Id"), 1)));
        List<String> people = new ArrayList<>();
        for (JsonElement x : arr(head, "createTaskItemAssigns")) {
            JsonObject r = x.getAsJsonObject();
            String who = str(r, "assignTo");
            int type = num(r, "taskType");
            if (type == 0 || user(c.store, who) == null) {
                continue;
            }
            people.add(addAssignment(c, p, t, who, type, str(r, "departmentId"), tFrom, tTo, bool(head, "isReport")));
        }
        if (!people.isEmpty()) {
            p.addProperty("StatusId", PROCESSING);
        }
        history(c, p, t, null, 2, "Giao việc", "Giao công việc " + str(t, "TaskName")
                + (people.isEmpty() ? "" : " cho " + String.join(", ", people)), "", 0, new ArrayList<>());
    }

    /** A v1 file (TaskAttachmentsModel with FileContent in Base64, or with the Id that UploadFile gave) as a temporary upload; its reference. */
    static String upload1(Call c, JsonObject f) {
        String ext = str(f, "FileExt").isEmpty() ? "" : (str(f, "FileExt").startsWith(".") ? "" : ".") + str(f, "FileExt");
        JsonObject upload = c.store.find("uploads", "ID", str(f, "Id") + ext);
        String content = upload == null ? str(f, "FileContent") : str(upload, "Content");
        if (content.isEmpty()) {
            return str(f, "Id");
        }
        String tmp = Store.newId() + ext;
        c.store.insert("taskUploads", o("Name", tmp, "UserID", c.userId(), "Content", content));
        return tmp + "_" + str(f, "FileName");
    }

    static JsonArray assigns1(Call c, List<JsonObject> as) {
        JsonArray out = new JsonArray();
        for (JsonObject a : as) {
            out.add(assign1(c.store, a));
        }
        return out;
    }

    /** The tasks of a project with their assignments in a status (GetListAppraiseByUserModel). */
    static JsonArray grouped1(Call c, int status) {
        JsonArray out = new JsonArray();
        for (JsonObject t : tasksOf(c.store, c.str("ProjectId"))) {
            List<JsonObject> as = waiting(c, single(t), status);
            if (as.isEmpty()) {
                continue;
            }
            JsonObject r = task1(c.store, t, c);
            r.add("TaskItemAssigns", assigns1(c, as));
            r.add("TaskItemStatus", status(c.store, status));
            r.addProperty("TaskItemStatusId", status);
            r.addProperty("IsAnyNewTaskItemAssign", false);
            out.add(r);
        }
        return out;
    }

    /**
     * The search of SearchAdvanceTaskActivity (Keyword, ParamValues): projects and tasks as search rows, as its
     * @SearchScope (All, Project, Task) asks, in the range of @FromDocDate to @ToDocDate; a project only where
     * no condition on tasks is given (@TrackType: the role of an assignment, as @TaskType; the people lists by comma).
     */
    static Object advancedSearch(Call c) {
        JsonObject q = c.json();
        Map<String, String> cond = new LinkedHashMap<>();
        for (String v : strings(q, "ParamValues")) {
            cond.putAll(params(v));
        }
        String scope = cond.getOrDefault("SearchScope", "All");
        Map<String, String> onTasks = taskConditions(cond);
        onTasks.keySet().removeAll(Arrays.asList("SearchScope", "FromDocDate", "ToDocDate"));
        if (onTasks.containsKey("TrackType")) {
            onTasks.put("TaskType", onTasks.remove("TrackType"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : projectsOf(c, new LinkedHashMap<>())) {
            if (!"Task".equals(scope) && onTasks.isEmpty() && during(p, cond) && contains(str(p, "Summary"), str(q, "Keyword"))) {
                rows.add(p);
            }
            for (JsonObject t : "Project".equals(scope) ? new ArrayList<JsonObject>() : tasksOf(c.store, str(p, "Id"))) {
                if (during(t, cond) && matches(c, t, onTasks) && (contains(str(t, "TaskName"), str(q, "Keyword")) || contains(str(p, "Summary"), str(q, "Keyword")))) {
                    rows.add(t);
                }
            }
        }
        int size = Math.max(1, Store.num(q, "PageSize", 10));
        int pageNo = Math.max(1, Store.num(q, "Page", 1));
        JsonArray items = new JsonArray();
        int n = (pageNo - 1) * size;
        for (JsonObject t : slice(rows, pageNo, size)) {
            String main = "", support = "", know = "";
            for (JsonObject a : assignsOf(c.store, str(t, "Id"))) {
                if (num(a, "StatusId") == REVOKED) {
                    continue;
                }
                String who = name(c.store, str(a, "AssignTo"));
                if (num(a, "Type") == MAIN) {
                    main += (main.isEmpty() ? "" : ", ") + who;
                } else if (num(a, "Type") == SUPPORT) {
                    support += (support.isEmpty() ? "" : ", ") + who;
                } else {
                    know += (know.isEmpty() ? "" : ", ") + who;
                }
            }
            boolean task = t.has("TaskName");
            String by = str(t, task ? "AssignBy" : "CreatedBy");
            items.add(o("ApprovedBy", by, "ApprovedByName", name(c.store, by), "DeptID", str(t, "DepartmentId"),
                    "DocumentID", str(t, task ? "ProjectId" : "Id"), "FromDate", str(t, "FromDate"), "Number", ++n, "PrimaryAssignTo", main,
                    "ReadOnlyAssignTo", know, "SerialNumber", null, "Summary", str(t, task ? "TaskName" : "Summary"), "SupportAssignTo", support,
                    "ToDate", str(t, "ToDate"), "TotalPage", Math.max(1, (rows.size() + size - 1) / size), "TotalRecord", rows.size()));
        }
        return StandInServer.ok(page(items, rows.size(), pageNo, size));
    }
}
