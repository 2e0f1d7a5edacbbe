// Stand-in server: the endpoints of the documents part: documents (Công văn) and their processing
// (approve, return, assign, process, appraise, finish, follow, mail), the processing history,
// the recipients, delegations, work created from documents, the company directory and the trees
// of people and departments, and the document library (mobileapis/api/DocumentLibrary/). Each
// answers from the store (tables seeded in seed.json: documents, docFiles, trackings,
// trackingWorkflows, documentHistory, documentTransfers, documentWorkflowSteps, delegations,
// signatures, libraryItems and the lookup tables) and keeps what the app creates, changes or
// deletes there. What a user may do with a document or a tracking item follows from its state and
// the user's role (approver of the current step, assigner, processor, assigner of an item).
// The certificate authority of the digital approval is a plain stand-in: a signature's password
// must match, and the signing puts a certificate record on the document's PDF files.
// Files (documents', tracking items', the library's) are served as small real files by
// mobileapis/DownloadFile.ashx?ID=…, sent with the session cookie.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import standin.StandInServer.Call;
import standin.StandInServer.Endpoint;
import standin.StandInServer.Result;

final class Documents {
    private Documents() {
    }

    static final String ZERO = "00000000-0000-0000-0000-000000000000";
    static final String DOCUMENT_MODULE = "m0000000-0000-0000-0000-000000000001";
    static final String DOWNLOAD = "mobileapis/DownloadFile.ashx";
    static final int PAGE_SIZE = 10;

    /**
     * taskv2/AdvancedSearchTask also serves the task search of part tasks (a body with
     * ParamValues, answered as a plain api reply); that part sets its endpoint here.
     */
    static volatile Endpoint otherAdvancedSearchTask;

    static void register(StandInServer s) {
        shared(s);
        documents(s);
        processing(s);
        delegations(s);
        library(s);
        s.on("raw", DOWNLOAD, Documents::download);
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String f) {
        return Store.str(o, f);
    }

    static int num(JsonObject o, String f) {
        return Store.num(o, f, 0);
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equalsIgnoreCase(str(o, f));
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<String> strings(JsonObject o, String f) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, f)) {
            if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static JsonArray strArray(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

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
                o.addProperty(k, String.valueOf(v));
            }
        }
        return o;
    }

    static JsonArray list(List<JsonObject> rows) {
        return Store.array(rows);
    }

    /** Lower case without Vietnamese marks, for searching. */
    static String plain(String text) {
        String n = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return n.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.trim().isEmpty() || plain(text).contains(plain(keyword.trim()));
    }

    static boolean isZero(String id) {
        return id == null || id.isEmpty() || ZERO.equals(id);
    }

    static boolean same(String a, String b) {
        return a != null && !a.isEmpty() && a.equalsIgnoreCase(b);
    }

    /** A user by ID or login name; the pickers' "ID|department" codes name the user too. */
    static JsonObject user(Store store, String idOrLogin) {
        if (idOrLogin == null || idOrLogin.isEmpty()) {
            return null;
        }
        if (idOrLogin.contains("|")) {
            idOrLogin = idOrLogin.substring(0, idOrLogin.indexOf('|'));
        }
        JsonObject u = store.find("users", "ID", idOrLogin);
        return u != null ? u : store.find("users", "LoginName", idOrLogin);
    }

    static String userName(Store store, String id) {
        JsonObject u = user(store, id);
        return u == null ? "" : str(u, "FullName");
    }

    /** prefix+Name/LoginName/JobTitle/Picture of a user, as the app's models name them. */
    static void person(JsonObject out, String prefix, String nameField, Store store, String id) {
        JsonObject u = user(store, id);
        out.addProperty(prefix + nameField, u == null ? "" : str(u, "FullName"));
        out.addProperty(prefix + "LoginName", u == null ? "" : str(u, "LoginName"));
        out.addProperty(prefix + "JobTitle", u == null ? "" : str(u, "JobTitle"));
        out.addProperty(prefix + "Picture", u == null ? "" : str(u, "Picture"));
    }

    static JsonObject department(Store store, String id) {
        return store.find("departments", "ID", id);
    }

    static int departmentLevel(Store store, String id) {
        int level = 0;
        JsonObject d = department(store, id);
        while (d != null && level < 10) {
            level++;
            d = department(store, str(d, "ParentID"));
        }
        return level;
    }

    static LocalDateTime time(String text) {
        return Services.time(text);
    }

    static String iso(LocalDateTime t) {
        return Services.iso(t);
    }

    static Result done() {
        return StandInServer.ok(true);
    }

    static JsonObject paging(int page, int total) {
        int pages = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        return o("CurrentPage", page, "TotalPages", pages, "TotalItems", total, "PageSize", PAGE_SIZE, "StartPage", 1,
                "EndPage", pages, "OffsetItems", (page - 1) * PAGE_SIZE, "Summary", "Trang " + page + "/" + pages);
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    // ---------------------------------------------------------------- files

    static String link(String fileId) {
        return "/" + DOWNLOAD + "?ID=" + fileId;
    }

    /** The bytes of a stored file: what was uploaded, else a small real file made from its text. */
    static byte[] fileBytes(JsonObject f) {
        String b64 = str(f, "Content");
        if (!b64.isEmpty()) {
            return Base64.getDecoder().decode(b64);
        }
        String ext = str(f, "Ext").toLowerCase(Locale.ROOT);
        if (".pdf".equals(ext)) {
            return pdf(str(f, "Text"));
        }
        if (".png".equals(ext)) {
            return Files.png(32, 32, Files.colorOf(str(f, "ID")));
        }
        return str(f, "Text").getBytes(StandardCharsets.UTF_8);
    }

    static Object download(Call c) {
        JsonObject f = c.store.find("docFiles", "ID", c.query.getOrDefault("ID", ""));
        if (f == null) {
            return new StandInServer.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }
        String ext = str(f, "Ext").toLowerCase(Locale.ROOT);
        String type = ".pdf".equals(ext) ? "application/pdf" : ".png".equals(ext) ? "image/png"
                : ".txt".equals(ext) ? "text/plain; charset=utf-8" : "application/octet-stream";
        // the name the app gives the file it saves (marks dropped, lower case, no path separators)
        String name = plain(str(f, "Name") + ext).replace('/', '_').replace('\\', '_');
        c.exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + name + "\"");
        return new StandInServer.Raw(200, type, fileBytes(f));
    }

    /** A one-page PDF that shows the text (ASCII; marks dropped). */
    static byte[] pdf(String text) {
        String t = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replace('đ', 'd').replace('Đ', 'D').replaceAll("[^\\x20-\\x7E]", "").replace("\\", "\\\\")
                .replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 12 Tf 20 100 Td (" + t + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * The files a request names ({ID, FileName, FileExt}: ID is the name UploadFile gave, without
     * its extension) become stored files; returns their IDs. An ID that is already a stored file
     * stays as it is.
     */
    static List<String> keepFiles(Call c, JsonArray files) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : files) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject f = e.getAsJsonObject();
            String id = str(f, "ID"), ext = str(f, "FileExt");
            if (c.store.find("docFiles", "ID", id) != null) {
                ids.add(id);
                continue;
            }
            JsonObject upload = c.store.find("uploads", "ID", id + ext);
            if (upload == null) {
                upload = c.store.find("uploads", "ID", id);
            }
            if (upload == null) {
                continue;
            }
            String name = str(f, "FileName");
            if (!ext.isEmpty() && name.toLowerCase(Locale.ROOT).endsWith(ext.toLowerCase(Locale.ROOT))) {
                name = name.substring(0, name.length() - ext.length());
            }
            JsonObject stored = o("ID", Store.newId(), "Name", name, "Ext", ext.isEmpty() ? str(upload, "Extension") : ext,
                    "Content", str(upload, "Content"));
            c.store.insert("docFiles", stored);
            ids.add(str(stored, "ID"));
        }
        return ids;
    }

    static JsonObject fileView(Store store, String fileId, String docId) {
        JsonObject f = store.find("docFiles", "ID", fileId);
        if (f == null) {
            return null;
        }
        JsonArray ca = arr(f, "CAInfos");
        return o("ID", str(f, "ID"), "Name", str(f, "Name") + str(f, "Ext"), "Ext", str(f, "Ext"), "DocID", docId,
                "PreviewImg", "", "DownloadLink", link(str(f, "ID")), "CAInfos", ca.deepCopy());
    }

    /** A tracking item's or a workflow entry's files, as FileDocumentTrackingsModel / FilesBean. */
    static JsonArray trackingFiles(Store store, List<String> ids, String deptId, String workflowId) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject f = store.find("docFiles", "ID", id);
            if (f != null) {
                out.add(o("ID", id, "FileName", str(f, "Name") + str(f, "Ext"), "FileExt", str(f, "Ext"), "DeptID", deptId,
                        "TrackingWorkflowDocumentID", workflowId, "DownloadLink", link(id)));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- documents: state and views

    static JsonObject document(Store store, String id) {
        return store.find("documents", "ID", id);
    }

    static List<JsonObject> trackingsOf(Store store, String docId) {
        return store.where("trackings", t -> same(str(t, "DocID"), docId));
    }

    static boolean open(JsonObject tracking) {
        int s = num(tracking, "Status");
        return s == 1 || s == 6;
    }

    static boolean visible(Call c, JsonObject d) {
        String u = c.userId();
        if (bool(d, "IsBroadCast") || same(u, str(d, "AuthorID")) || same(u, str(d, "ApproverID")) || same(u, str(d, "AssignerID"))) {
            return true;
        }
        for (JsonObject t : trackingsOf(c.store, str(d, "ID"))) {
            if (same(u, str(t, "AssignTo")) || same(u, str(t, "AssignBy"))) {
                return true;
            }
        }
        return !c.store.where("documentTransfers", t -> same(str(t, "documentId"), str(d, "ID")) && same(u, str(t, "ReceiverID"))).isEmpty()
                || !c.store.where("documentHistory", h -> same(str(h, "DocID"), str(d, "ID")) && same(u, str(h, "AuthorID"))).isEmpty();
    }

    static JsonObject step(Store store, String id) {
        return store.find("documentWorkflowSteps", "ID", id);
    }

    /** What the user may do with the document now: codes the app's screens know. */
    static List<String[]> actions(Call c, JsonObject d) {
        String u = c.userId();
        List<String[]> out = new ArrayList<>();
        int status = num(d, "Status");
        if (status == 1 && same(u, str(d, "ApproverID"))) {
            JsonObject step = step(c.store, str(d, "WorkFlowStepID"));
            out.add(step != null && bool(step, "IsSignCA") ? new String[]{"ApproveCA", "Duyệt ký số"} : new String[]{"Approve", "Duyệt"});
        }
        if (status == 2) {
            List<JsonObject> mine = c.store.where("trackings", t -> same(str(t, "DocID"), str(d, "ID")) && same(u, str(t, "AssignTo")) && open(t));
            if (!mine.isEmpty() && mine.stream().anyMatch(t -> num(t, "Type") != 3)) {
                out.add(new String[]{"Process", "Xử lý"});
            }
            if (same(u, str(d, "AssignerID"))) {
                out.add(new String[]{"Assign", "Giao việc"});
            } else if (mine.stream().anyMatch(t -> num(t, "Type") == 1)) {
                out.add(new String[]{"Forward", "Chuyển tiếp"});
            }
            if (!c.store.where("trackings", t -> same(str(t, "DocID"), str(d, "ID")) && same(u, str(t, "AssignBy"))
                    && (num(t, "Status") == 2 || num(t, "Status") == 5)).isEmpty()) {
                out.add(new String[]{"Appraise", "Đánh giá"});
            }
            if (same(u, str(d, "AssignerID"))) {
                out.add(new String[]{"Finish", "Kết thúc"});
            }
        }
        if ("Document".equals(str(d, "ItemType"))) {
            out.add(new String[]{"SendMail", "Gửi mail"});
        }
        return out;
    }

    static JsonArray actionArray(List<String[]> actions) {
        JsonArray a = new JsonArray();
        for (String[] x : actions) {
            a.add(o("Code", x[0], "Name", x[1]));
        }
        return a;
    }

    /** What the user may do with a tracking item (the codes of the processing-work rows). */
    static List<String[]> trackingActions(Call c, JsonObject t) {
        String u = c.userId();
        int s = num(t, "Status");
        List<String[]> out = new ArrayList<>();
        out.add(new String[]{"HistoryTracking", "Lịch sử xử lý"});
        if (same(u, str(t, "AssignTo")) && open(t) && num(t, "Type") != 3) {
            out.add(new String[]{"Process", "Xử lý"});
        }
        if (same(u, str(t, "AssignTo")) && s == 1 && num(t, "Type") == 1) {
            out.add(new String[]{"Assign", "Giao việc"});
        }
        if (same(u, str(t, "AssignBy")) && s == 2) {
            out.add(new String[]{"Appraise", "Đánh giá"});
        }
        if (same(u, str(t, "AssignBy")) && s == 5) {
            out.add(new String[]{"AppraiseExtend", "Duyệt gia hạn"});
        }
        if (same(u, str(t, "AssignBy")) && s != 3 && s != 4) {
            out.add(new String[]{"Finish", "Kết thúc"});
        }
        return out;
    }

    static JsonObject trackingStatus(Store store, int id) {
        JsonObject s = store.find("trackingStatuses", "ID", String.valueOf(id));
        return s == null ? o("ID", id, "Name", "", "Color", "#607D8B") : s.deepCopy();
    }

    /** A tracking item as the app's tracking models read it (with its children when asked). */
    static JsonObject trackingView(Call c, JsonObject t, boolean withChildren) {
        Store store = c.store;
        String id = str(t, "ID");
        List<JsonObject> children = store.where("trackings", x -> same(str(x, "ParentID"), id));
        JsonObject v = o("ID", id, "Name", str(t, "Name"), "DocID", str(t, "DocID"), "DocRelatedID", "",
                "ParentID", isZero(str(t, "ParentID")) ? ZERO : str(t, "ParentID"), "DeptID", str(t, "DeptID"),
                "Type", num(t, "Type"), "Status", num(t, "Status"), "TrackingStatus", trackingStatus(store, num(t, "Status")),
                "PercentFinish", num(t, "PercentFinish"), "LastResult", str(t, "LastResult"),
                "FromDate", str(t, "FromDate"), "ToDate", str(t, "ToDate"), "Created", str(t, "Created"),
                "FinishedDate", num(t, "Status") == 5 ? str(t, "ExtendDueDate") : str(t, "FinishedDate"),
                "IsReport", bool(t, "IsReport"), "HasChild", !children.isEmpty(),
                "Accomplishment", num(t, "Accomplishment"), "Achievement", num(t, "Achievement"), "Rating", num(t, "Rating"),
                "AssignBy", str(t, "AssignBy"), "AssignTo", str(t, "AssignTo"));
        LocalDateTime due = time(str(t, "ToDate"));
        v.addProperty("IsOverDue", open(t) && due != null && due.isBefore(LocalDateTime.now()));
        person(v, "AssignBy", "Name", store, str(t, "AssignBy"));
        person(v, "AssignTo", "Name", store, str(t, "AssignTo"));
        v.add("ItemActions", actionArray(trackingActions(c, t)));
        JsonArray recent = new JsonArray();
        for (JsonObject ch : children) {
            JsonObject r = o("ID", str(ch, "ID"), "PercentFinish", num(ch, "PercentFinish"));
            person(r, "AssignTo", "Name", store, str(ch, "AssignTo"));
            recent.add(r);
        }
        v.add("RecentChilds", recent);
        v.add("FileTrackingDocuments", trackingFiles(store, strings(t, "Files"), str(t, "DeptID"), ""));
        if (withChildren) {
            JsonArray childs = new JsonArray();
            for (JsonObject ch : children) {
                childs.add(trackingView(c, ch, false));
            }
            v.add("Childs", childs);
        } else {
            v.add("Childs", null);
        }
        return v;
    }

    /** A document as ItemModel / DataInfoDocument read it, for the logged-in user. */
    static JsonObject item(Call c, JsonObject d) {
        Store store = c.store;
        String id = str(d, "ID"), u = c.userId();
        JsonObject v = new JsonObject();
        for (String f : new String[]{"ID", "SerialNumber", "Summary", "Content", "DocDate", "SignedBy", "Sender", "Receiver",
                "ReceivedDate", "FromDate", "ToDate", "EditDepartment", "WorkFlowStepID", "Created", "ItemType", "CategorizeName"}) {
            v.addProperty(f, str(d, f));
        }
        v.addProperty("DocNumber", num(d, "DocNumber"));
        v.addProperty("Pages", 1);
        v.addProperty("Appendix", 0);
        v.addProperty("Status", num(d, "Status"));
        v.addProperty("IsInComing", bool(d, "IsInComing"));
        v.addProperty("IsExternal", false);
        v.addProperty("IsActive", true);
        v.addProperty("IsBroadCast", bool(d, "IsBroadCast"));
        v.addProperty("Scope", 0);
        v.addProperty("SendProvider", 0);
        v.addProperty("DocBook", "");
        v.addProperty("DocType", str(d, "CategorizeName"));
        v.addProperty("ExtensiveInfo", "");
        v.addProperty("Modified", str(d, "Modified").isEmpty() ? str(d, "Created") : str(d, "Modified"));
        v.addProperty("FinishedDate", str(d, "FinishedDate"));
        String approver = str(d, "ApprovedBy");
        v.addProperty("ApprovedBy", approver);
        v.addProperty("Approved", str(d, "Approved"));
        person(v, "ApprovedBy", "Name", store, approver);
        v.addProperty("AuthorID", str(d, "AuthorID"));
        person(v, "Author", "Name", store, str(d, "AuthorID"));
        JsonObject priority = obj(d, "Priority");
        v.addProperty("Priority", priority == null ? "" : str(priority, "Name"));
        v.add("PriorityDocument", priority == null ? null : priority.deepCopy());
        JsonObject secret = obj(d, "Secret");
        v.addProperty("Secret", secret == null ? "" : str(secret, "Name"));
        v.add("SecretDocument", secret == null ? null : secret.deepCopy());
        JsonObject important = obj(d, "Important");
        v.add("ImportantDocument", important == null ? null : important.deepCopy());
        JsonObject status = store.find("documentStatuses", "ID", String.valueOf(num(d, "Status")));
        v.add("StatusDocument", status == null ? null : status.deepCopy());
        v.addProperty("UnReadColor", strings(d, "ReadBy").contains(u) ? "" : "#E53935");
        v.addProperty("IsFollowed", strings(d, "FollowedBy").contains(u));
        v.add("ItemActions", actionArray(actions(c, d)));
        JsonArray files = new JsonArray();
        for (String f : strings(d, "Files")) {
            JsonObject fv = fileView(store, f, id);
            if (fv != null) {
                files.add(fv);
            }
        }
        v.add("FileDocuments", files);
        JsonArray trackings = new JsonArray();
        for (JsonObject t : trackingsOf(store, id)) {
            if (isZero(str(t, "ParentID"))) {
                JsonObject tv = trackingView(c, t, false);
                tv.remove("Childs");
                trackings.add(tv);
            }
        }
        v.add("TrackingDocuments", trackings);
        JsonArray related = new JsonArray();
        for (JsonElement e : arr(d, "RelatedDocuments")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("FromDocID", id);
            related.add(r);
        }
        v.add("RelatedDocuments", related);
        return v;
    }

    static List<JsonObject> newestFirst(List<JsonObject> docs) {
        docs.sort(Comparator.comparing((JsonObject d) -> str(d, "Created")).reversed());
        return docs;
    }

    /** The documents of a document menu entry for the user. */
    static boolean inFilter(Call c, JsonObject d, String filter) {
        boolean document = "Document".equals(str(d, "ItemType"));
        switch (filter) {
            case "incoming":
                return document && bool(d, "IsInComing");
            case "outgoing":
                return document && !bool(d, "IsInComing");
            case "process":
                return actions(c, d).stream().anyMatch(a -> !"SendMail".equals(a[0]));
            case "follow":
                return strings(d, "FollowedBy").contains(c.userId());
            case "task":
                return "Task".equals(str(d, "ItemType"));
            default:
                return true;
        }
    }

    static List<JsonObject> filtered(Call c, String filter, String keyword) {
        return newestFirst(c.store.where("documents", d -> visible(c, d) && inFilter(c, d, filter)
                && (contains(str(d, "Summary"), keyword) || contains(str(d, "SerialNumber"), keyword))));
    }

    static JsonObject itemsPage(Call c, String name, List<JsonObject> docs, int page) {
        JsonArray items = new JsonArray();
        for (JsonObject d : page(docs, page)) {
            items.add(item(c, d));
        }
        return o("Name", name, "Page", paging(page, docs.size()), "Items", items);
    }

    static void history(Call c, String docId, String action, String summary) {
        c.store.insert("documentHistory", o("ID", Store.newId(), "DocID", docId, "Created", Store.now(), "AuthorID", c.userId(),
                "Action", action, "Summary", summary));
    }

    static void workflowEntry(Call c, JsonObject t, String description, List<String> files) {
        c.store.insert("trackingWorkflows", o("ID", Store.newId(), "TrackingDocumentID", str(t, "ID"), "Created", Store.now(),
                "AuthorID", c.userId(), "Description", description, "PercentFinish", num(t, "PercentFinish"),
                "Status", num(t, "Status"), "Files", strArray(files)));
    }

    static int pageOf(String text) {
        try {
            return Math.max(1, Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    // ---------------------------------------------------------------- shared: menus, people, lookups

    static void shared(StandInServer s) {
        // the home's modules (the root) and a module's menu entries, with counts for documents and the signing modules;
        // the task module's entries are its scopes, as its dashboard tiles (their ids are the ones the host looks up)
        s.on("svc", "GetListTreeFilterDocument", c -> {
            String parent = c.str("parentID");
            if ("Task".equals(str(c.store.find("modules", "ID", parent), "Code"))) {
                return StandInServer.ok(Tasks.scopeEntries(c));
            }
            List<JsonObject> rows = isZero(parent) ? c.store.table("modules") : c.store.where("menus", m -> same(parent, str(m, "IdParent")));
            rows = new ArrayList<>(rows);
            rows.sort(Comparator.comparingInt(r -> num(r, "NoOrder")));
            JsonArray out = new JsonArray();
            for (JsonObject r : rows) {
                String filter = str(r, "Filter");
                Integer signing = Signing.menuCount(c, str(r, "Code"));
                int count = !filter.isEmpty() ? filtered(c, filter, "").size() : signing != null ? signing : num(r, "Count");
                out.add(o("ID", str(r, "ID"), "Name", str(r, "Name"), "Count", count, "Code", str(r, "Code"),
                        "IconLink", str(r, "IconLink"), "TypeShow", str(r, "TypeShow"), "IdParent", isZero(parent) ? ZERO : parent,
                        "IsCount", !filter.isEmpty() || signing != null, "NoOrder", num(r, "NoOrder"), "IsSelected", false,
                        "IsHighLight", bool(r, "IsHighLight"), "ParamValues", str(r, "ParamValues"), "Childrens", new JsonArray()));
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "GetAllUserInfo", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : c.store.table("users")) {
                JsonObject v = new JsonObject();
                for (String f : new String[]{"ID", "LoginName", "FullName", "Email", "Picture", "JobTitle", "Mobile", "Address",
                        "BirthDate", "HomePhone", "Ext", "UserCode"}) {
                    v.addProperty(f, str(u, f));
                }
                v.addProperty("Gender", num(u, "Gender"));
                v.add("DepartmentNames", arr(u, "DepartmentNames").deepCopy());
                out.add(v);
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "GetListFilterTreeUserDepartment", c -> {
            String dept = c.str("deptID");
            return StandInServer.ok(peopleTree(c, isZero(dept) ? ZERO : dept, c.str("keyword")));
        });
        s.on("svc", "GetConfiguration", c -> StandInServer.ok(list(c.store.table("configuration"))));
        s.on("svc", "GetListTrackingStatus", c -> StandInServer.ok(list(c.store.table("trackingStatuses"))));
        s.on("svc", "GetListTrackingType", c -> StandInServer.ok(list(c.store.table("trackingTypes"))));
        s.on("svc", "GetListTrackingAccomplishment", c -> StandInServer.ok(list(c.store.table("trackingAccomplishments"))));
        s.on("svc", "GetListTrackingAchievement", c -> StandInServer.ok(list(c.store.table("trackingAchievements"))));
        // the dashboard: exactly ["Document"] shows the newest documents; announcements add panels
        s.on("svc", "GetActiveModules", c -> {
            JsonArray out = new JsonArray();
            out.add("Document");
            if (!c.store.table("announcements").isEmpty()) {
                out.add("Announcement");
            }
            return StandInServer.ok(out);
        });
    }

    /** Departments under parent, each with its sub-departments and its people (matching keyword). */
    static JsonArray peopleTree(Call c, String parent, String keyword) {
        JsonArray out = new JsonArray();
        JsonObject parentDept = department(c.store, parent);
        for (JsonObject d : c.store.where("departments", x -> same(parent, isZero(str(x, "ParentID")) ? ZERO : str(x, "ParentID")))) {
            String id = str(d, "ID");
            JsonArray children = peopleTree(c, id, keyword);
            for (JsonObject u : c.store.where("users", x -> same(id, str(x, "DepartmentID")))) {
                if (contains(str(u, "FullName"), keyword) || contains(str(u, "LoginName"), keyword)) {
                    // a person's Value is the login name (the forms keep it as a UserName), UserID the id
                    children.add(o("Value", str(u, "LoginName"), "Text", str(u, "FullName"), "ParentID", id, "ParentName", str(d, "Name"),
                            "IsDept", false, "JobTitle", str(u, "JobTitle"), "Picture", str(u, "Picture"), "Icon", "", "Admin", "",
                            "UserID", str(u, "ID"), "IsChecked", false, "IsVisible", true, "Code", str(u, "LoginName"),
                            "Email", str(u, "Email"), "Childrens", new JsonArray()));
                }
            }
            if (keyword != null && !keyword.trim().isEmpty() && children.size() == 0) {
                continue;
            }
            out.add(o("Value", id, "Text", str(d, "Name"), "ParentID", parent, "ParentName", parentDept == null ? "" : str(parentDept, "Name"),
                    "IsDept", true, "JobTitle", null, "Picture", "", "Icon", "", "Admin", "", "UserID", "", "IsChecked", false,
                    "IsVisible", true, "Code", str(d, "Code"), "Email", "", "Childrens", children));
        }
        return out;
    }

    // ---------------------------------------------------------------- documents

    static void documents(StandInServer s) {
        s.on("svc", "GetListFilterDocument", c -> {
            JsonObject menu = c.store.find("menus", "ID", c.str("treefilterID"));
            if (menu == null) {
                return StandInServer.fail("Không tìm thấy danh mục văn bản");
            }
            List<JsonObject> docs = filtered(c, str(menu, "Filter"), c.str("keyword"));
            return StandInServer.ok(itemsPage(c, str(menu, "Name"), docs, pageOf(c.str("page"))));
        });
        s.on("svc", "GetListTopNewDocument", c -> {
            List<JsonObject> docs = filtered(c, "incoming", c.str("Keyword"));
            docs.addAll(filtered(c, "outgoing", c.str("Keyword")));
            newestFirst(docs);
            return StandInServer.ok(itemsPage(c, "Văn bản mới", docs.subList(0, Math.min(5, docs.size())), 1));
        });
        s.on("svc", "GetDocument", c -> {
            JsonObject d = document(c.store, c.str("documentID"));
            if (d == null || !visible(c, d)) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            return StandInServer.ok(item(c, d));
        });
        s.on("svc", "FollowDocument", c -> follow(c, true));
        s.on("svc", "UnFollowDocument", c -> follow(c, false));
        // read: the user's unread mark goes, and the user's receipts get their read time
        s.on("svc", "UpdateStatusDocument", c -> {
            JsonObject d = document(c.store, c.str("documentID"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            synchronized (d) {
                if (!strings(d, "ReadBy").contains(c.userId())) {
                    d.getAsJsonArray("ReadBy").add(c.userId());
                }
            }
            for (JsonObject t : c.store.where("documentTransfers", t -> same(str(t, "documentId"), str(d, "ID"))
                    && same(c.userId(), str(t, "ReceiverID")) && str(t, "ReadTime").isEmpty())) {
                t.addProperty("ReadTime", Store.now());
            }
            return done();
        });
        // documents or tracking items: a document ends with its open items; an item ends alone
        s.on("svc", "FinishDocument", c -> {
            List<String> ids = strings(c.json(), "lstDocID");
            if (ids.isEmpty()) {
                return StandInServer.fail("Chưa chọn văn bản");
            }
            for (String id : ids) {
                JsonObject d = document(c.store, id);
                JsonObject t = d == null ? c.store.find("trackings", "ID", id) : null;
                if (d == null && t == null) {
                    return StandInServer.fail("Không tìm thấy văn bản");
                }
                if (d != null ? !same(c.userId(), str(d, "AssignerID")) && !same(c.userId(), str(d, "AuthorID"))
                        : !same(c.userId(), str(t, "AssignBy"))) {
                    return StandInServer.fail("Bạn không có quyền kết thúc văn bản này");
                }
            }
            for (String id : ids) {
                JsonObject d = document(c.store, id);
                if (d != null) {
                    d.addProperty("Status", 3);
                    d.addProperty("FinishedDate", Store.now());
                    for (JsonObject t : trackingsOf(c.store, id)) {
                        if (num(t, "Status") != 3) {
                            t.addProperty("Status", 4);
                        }
                    }
                    history(c, id, "Kết thúc", "Kết thúc xử lý văn bản");
                } else {
                    JsonObject t = c.store.find("trackings", "ID", id);
                    t.addProperty("Status", 4);
                    t.addProperty("FinishedDate", Store.now());
                    workflowEntry(c, t, "Kết thúc công việc", new ArrayList<>());
                }
            }
            return done();
        });
        s.on("svc", "AdvancedSearchDocument", c -> {
            JsonObject q = c.json();
            List<JsonObject> docs = search(c, str(q, "keyword"), strings(q, "lstParams"));
            return StandInServer.ok(itemsPage(c, "Kết quả tìm kiếm", docs, Math.max(1, num(q, "page"))));
        });
        // the work on documents (tracking items) that the user gave or got, as documents
        s.on("api", "taskv2/AdvancedSearchTask", c -> {
            if (Store.get(c.json(), "lstParams") == null && otherAdvancedSearchTask != null) {
                return otherAdvancedSearchTask.call(c);
            }
            JsonObject q = c.json();
            List<JsonObject> docs = searchWork(c, str(q, "keyword"), strings(q, "lstParams"));
            return svcReply(c, StandInServer.ok(itemsPage(c, "Kết quả tìm kiếm", docs, Math.max(1, num(q, "page")))));
        });
        s.on("svc", "GetListProcessHistoryDocument", c -> {
            List<JsonObject> rows = c.store.where("documentHistory", h -> same(str(h, "DocID"), c.str("documentID")));
            rows.sort(Comparator.comparing((JsonObject h) -> str(h, "Created")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject h : rows) {
                JsonObject v = o("ID", str(h, "ID"), "Created", str(h, "Created"), "Modified", null, "AuthorID", str(h, "AuthorID"),
                        "EditorID", null, "DocID", str(h, "DocID"), "Action", str(h, "Action"), "Summary", str(h, "Summary"),
                        "IsHighLight", same(c.userId(), str(h, "AuthorID")));
                person(v, "Author", "FullName", c.store, str(h, "AuthorID"));
                out.add(v);
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "GetListTransferViewDocument", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : c.store.where("documentTransfers", x -> same(str(x, "documentId"), c.str("documentID")))) {
                JsonObject receiver = user(c.store, str(t, "ReceiverID"));
                JsonObject sender = user(c.store, str(t, "SenderID"));
                String dept = receiver == null ? "" : str(receiver, "DepartmentID");
                JsonObject deptRow = department(c.store, dept);
                int level = departmentLevel(c.store, dept);
                out.add(o("TransferID", str(t, "TransferID"), "TransferType", str(t, "TransferType"), "DepartmentID", dept,
                        "DepartmentName", deptRow == null ? "" : str(deptRow, "Name"), "DepartmentLevel", "Cấp " + level,
                        "SenderLoginName", sender == null ? "" : str(sender, "LoginName"), "SenderName", sender == null ? "" : str(sender, "FullName"),
                        "ReceiverName", receiver == null ? "" : str(receiver, "FullName"),
                        "ReceiverLoginName", receiver == null ? "" : str(receiver, "LoginName"),
                        "ReceiverLoginPicture", receiver == null ? "" : str(receiver, "Picture"),
                        "ReceiverLoginJobTitle", receiver == null ? "" : str(receiver, "JobTitle"), "ReceiverLevel", level,
                        "Status", str(t, "ReadTime").isEmpty() ? "Chưa đọc" : "Đã đọc", "TransferTime", str(t, "TransferTime"),
                        "DistributeDate", str(t, "TransferTime"), "ReadTime", str(t, "ReadTime"), "CancelTime", "", "Reason", null,
                        "isHeader", false, "documentId", str(t, "documentId")));
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "TranslateText", c -> {
            String to = c.str("toCulture").toLowerCase(Locale.ROOT).startsWith("en") ? "en" : "vi";
            String from = "en".equals(to) ? "vi" : "en";
            String text = c.str("body");
            List<JsonObject> words = new ArrayList<>(c.store.table("glossary"));
            words.sort(Comparator.comparingInt((JsonObject w) -> -str(w, from).length()));
            String out = text;
            for (JsonObject w : words) {
                out = out.replaceAll("(?iu)" + java.util.regex.Pattern.quote(str(w, from)), java.util.regex.Matcher.quoteReplacement(str(w, to)));
            }
            JsonArray translations = new JsonArray();
            translations.add(o("text", out, "to", to));
            return StandInServer.ok(o("detectedLanguage", o("language", from, "score", 1.0, "scoreSpecified", true),
                    "ErrorMessage", null, "translations", translations));
        });
        s.on("svc", "SendMail", c -> {
            JsonObject d = document(c.store, c.str("documentID"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            List<String> to = new ArrayList<>();
            for (String r : c.str("receivers").split("[;,]")) {
                if (!r.trim().isEmpty()) {
                    if (!r.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        return StandInServer.fail("Địa chỉ email không hợp lệ: " + r.trim());
                    }
                    to.add(r.trim());
                }
            }
            if (to.isEmpty()) {
                return StandInServer.fail("Chưa nhập địa chỉ email");
            }
            c.store.insert("sentMails", o("ID", Store.newId(), "DocID", str(d, "ID"), "From", c.userId(), "To", strArray(to),
                    "Subject", c.str("subject"), "Body", c.str("body"), "Sent", Store.now()));
            history(c, str(d, "ID"), "Gửi mail", "Gửi văn bản tới " + String.join(", ", to));
            return done();
        });
    }

    /** The encrypted service's envelope {"d": hex} on another path (AdvancedSearchTask of taskv2). */
    static StandInServer.Raw svcReply(Call c, Result result) throws Exception {
        JsonObject d = new JsonObject();
        d.addProperty("d", StandInServer.encrypt(c.client.key, StandInServer.GSON.toJson(result)));
        return new StandInServer.Raw(200, "application/json; charset=utf-8", d.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Result follow(Call c, boolean on) {
        JsonObject d = document(c.store, c.str("documentID"));
        if (d == null) {
            return StandInServer.fail("Không tìm thấy văn bản");
        }
        synchronized (d) {
            List<String> by = strings(d, "FollowedBy");
            by.remove(c.userId());
            if (on) {
                by.add(c.userId());
            }
            d.add("FollowedBy", strArray(by));
        }
        return done();
    }

    static String param(List<String> params, String key) {
        for (String p : params) {
            int i = p.indexOf('|');
            if (i > 0 && p.substring(0, i).equalsIgnoreCase(key)) {
                return p.substring(i + 1).trim();
            }
        }
        return "";
    }

    static boolean dateIn(String date, List<String> params) {
        LocalDateTime d = time(date), from = time(param(params, "DocDateFrom")), to = time(param(params, "DocDateTo"));
        return d == null || (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to.plusDays(1).minusSeconds(1)));
    }

    /** The advanced search: the keyword in the chosen field (Category), the date range, the department. */
    static List<JsonObject> search(Call c, String keyword, List<String> params) {
        String field = param(params, "Category"), org = param(params, "OrgID");
        return newestFirst(c.store.where("documents", d -> {
            if (!visible(c, d) || !"Document".equals(str(d, "ItemType")) || !dateIn(str(d, "DocDate"), params)
                    || !org.isEmpty() && !isZero(org) && !same(org, str(d, "EditDepartment"))) {
                return false;
            }
            if (keyword == null || keyword.trim().isEmpty()) {
                return true;
            }
            List<String> texts = new ArrayList<>();
            switch (field.isEmpty() ? "All" : field) {
                case "SerialNumber":
                    texts.add(str(d, "SerialNumber"));
                    break;
                case "DocNumber":
                    texts.add(String.valueOf(num(d, "DocNumber")));
                    break;
                case "DocSummary":
                    texts.add(str(d, "Summary"));
                    break;
                case "Sender":
                    texts.add(str(d, "Sender"));
                    break;
                case "Receiver":
                    texts.add(str(d, "Receiver"));
                    break;
                case "SignedBy":
                    texts.add(str(d, "SignedBy"));
                    break;
                case "DocAttach":
                    for (String f : strings(d, "Files")) {
                        JsonObject file = c.store.find("docFiles", "ID", f);
                        if (file != null) {
                            texts.add(str(file, "Name") + str(file, "Ext"));
                        }
                    }
                    break;
                default:
                    for (String f : new String[]{"SerialNumber", "Summary", "Sender", "Receiver", "SignedBy", "Content"}) {
                        texts.add(str(d, f));
                    }
                    texts.add(String.valueOf(num(d, "DocNumber")));
            }
            return texts.stream().anyMatch(t -> contains(t, keyword));
        }));
    }

    static boolean anyUser(String list, String id, Store store) {
        if (list.isEmpty()) {
            return true;
        }
        JsonObject u = user(store, id);
        for (String x : list.split(",")) {
            JsonObject named = user(store, x.trim());
            if (named != null && u != null && same(str(named, "ID"), str(u, "ID"))) {
                return true;
            }
        }
        return false;
    }

    /** Documents with tracking items of the user (given or got), by role (TrackType), assigner, processor. */
    static List<JsonObject> searchWork(Call c, String keyword, List<String> params) {
        String type = param(params, "TrackType"), by = param(params, "AssignBy"), to = param(params, "AssignTo");
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject t : c.store.table("trackings")) {
            boolean mine = same(c.userId(), str(t, "AssignTo")) || same(c.userId(), str(t, "AssignBy"));
            if (mine && (type.isEmpty() || String.valueOf(num(t, "Type")).equals(type))
                    && anyUser(by, str(t, "AssignBy"), c.store) && anyUser(to, str(t, "AssignTo"), c.store)
                    && dateIn(str(t, "FromDate"), params)
                    && (contains(str(t, "Name"), keyword) || contains(str(document(c.store, str(t, "DocID")), "Summary"), keyword))) {
                ids.add(str(t, "DocID"));
            }
        }
        List<JsonObject> docs = new ArrayList<>();
        for (String id : ids) {
            JsonObject d = document(c.store, id);
            if (d != null) {
                docs.add(d);
            }
        }
        return newestFirst(docs);
    }

    // ---------------------------------------------------------------- processing

    static void processing(StandInServer s) {
        s.on("svc", "GetNextWorkFlowStep", c -> {
            JsonObject d = document(c.store, c.str("documentID"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            JsonObject current = step(c.store, c.str("workFlowStepID").isEmpty() ? str(d, "WorkFlowStepID") : c.str("workFlowStepID"));
            int seq = current == null ? 0 : num(current, "Sequences");
            JsonArray out = new JsonArray();
            for (JsonObject st : c.store.where("documentWorkflowSteps", x -> same(str(x, "WorkFlowID"), str(d, "WorkflowID")) && num(x, "Sequences") > seq)) {
                out.add(stepView(c.store, st));
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "GetNumDayProcess", c -> {
            LocalDateTime from = time(c.str("fromDate")), to = time(c.str("toDate"));
            long minutes = from == null || to == null || !to.isAfter(from) ? 0 : Duration.between(from, to).toMinutes();
            return StandInServer.ok(o("Day", (int) (minutes / (24 * 60)), "Hour", (int) (minutes / 60 % 24), "Minute", (int) (minutes % 60)));
        });
        s.on("svc", "GetListCategorizeTracking", c ->
                StandInServer.ok(list(c.store.where("categorizeTrackings", x -> contains(str(x, "Name"), c.str("keyword"))))));
        s.on("svc", "GetListImportantDocument", c -> StandInServer.ok(list(c.store.table("importantDocuments"))));
        s.on("svc", "GetListSignatures", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject sig : c.store.where("signatures", x -> same(c.userId(), str(x, "UserID")))) {
                out.add(o("ID", str(sig, "ID"), "UserName", str(sig, "UserName"), "CertFile", "", "CertFileName", str(sig, "CertFileName"),
                        "PassCert", "", "Checksum", "", "IsDeleted", false, "Name", str(sig, "Name"), "SingatureImage", "", "StampImage", ""));
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "ApproveDocument", c -> {
            JsonObject d = document(c.store, c.str("documentID"));
            Result problem = approvable(c, d);
            if (problem != null) {
                return problem;
            }
            approve(c, d, obj(c.json(), "nextWFStep"), c.str("contentObj"));
            return done();
        });
        s.on("svc", "ApproveCADocument", c -> {
            JsonObject d = document(c.store, c.str("documentID"));
            Result problem = approvable(c, d);
            if (problem != null) {
                return problem;
            }
            JsonObject sig = c.store.find("signatures", "ID", c.str("signID"));
            if (sig == null || !same(c.userId(), str(sig, "UserID"))) {
                return StandInServer.fail("Không tìm thấy chữ ký số");
            }
            if (!str(sig, "PassCert").equals(c.str("passwordCA"))) {
                return StandInServer.fail("Mật khẩu chữ ký số không đúng");
            }
            // the stand-in CA: each PDF of the document gets the signer's certificate record
            JsonObject u = c.user();
            JsonObject dept = department(c.store, str(u, "DepartmentID"));
            for (String f : strings(d, "Files")) {
                JsonObject file = c.store.find("docFiles", "ID", f);
                if (file != null && ".pdf".equalsIgnoreCase(str(file, "Ext"))) {
                    if (!file.has("CAInfos")) {
                        file.add("CAInfos", new JsonArray());
                    }
                    file.getAsJsonArray("CAInfos").add(o("Name", str(sig, "Name"), "SignName", str(u, "FullName"), "SignDate", Store.now(),
                            "Country", "VN", "Organization", str(sig, "Organization"), "Unit", dept == null ? "" : str(dept, "Name"),
                            "Comment", c.str("contentObj")));
                }
            }
            approve(c, d, null, c.str("contentObj"));
            return done();
        });
        s.on("svc", "ReturnDocument", c -> {
            JsonObject d = document(c.store, c.str("documentID"));
            Result problem = approvable(c, d);
            if (problem != null) {
                return problem;
            }
            d.addProperty("Status", 4);
            d.addProperty("ApproverID", "");
            history(c, str(d, "ID"), "Trả lại", c.str("comment"));
            return done();
        });
        s.on("svc", "GetAssignTrackingInfoDocument", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : c.store.where("trackings", x -> same(str(x, "DocID"), c.str("documentID")) && same(c.userId(), str(x, "AssignTo")) && open(x))) {
                JsonArray categorizes = new JsonArray();
                for (String id : strings(t, "Categorizes")) {
                    JsonObject ct = c.store.find("categorizeTrackings", "ID", id);
                    if (ct != null) {
                        categorizes.add(ct.deepCopy());
                    }
                }
                JsonArray files = new JsonArray();
                for (String id : strings(t, "Files")) {
                    JsonObject f = c.store.find("docFiles", "ID", id);
                    if (f != null) {
                        files.add(o("ID", id, "Name", str(f, "Name") + str(f, "Ext")));
                    }
                }
                JsonObject by = user(c.store, str(t, "AssignBy"));
                out.add(o("FromDate", str(t, "FromDate"), "ToDate", str(t, "ToDate"), "AssignByLoginName", by == null ? "" : str(by, "LoginName"),
                        "IsSendMail", false, "IsSendSMS", false, "IsReport", bool(t, "IsReport"), "ParentID", str(t, "ID"),
                        "Description", str(t, "Name"), "Categorizes", categorizes, "ReadOnlyAssignTo", new JsonArray(),
                        "SupportAssignTo", new JsonArray(), "PrimaryAssignTo", new JsonArray(), "Files", files));
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "GetListTrackingForUser", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : c.store.where("trackings", x -> same(str(x, "DocID"), c.str("documentID")) && same(c.userId(), str(x, "AssignTo")) && open(x))) {
                out.add(trackingView(c, t, false));
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "AssignListTrackingDocument", c -> {
            JsonObject q = c.json();
            List<String> docs = strings(q, "lstDocId");
            if (docs.isEmpty()) {
                docs = strings(q, "documentID");
            }
            JsonArray beans = arr(q, "lstAssignTracking");
            if (docs.isEmpty() || beans.size() == 0) {
                return StandInServer.fail("Chưa chọn văn bản");
            }
            for (String id : docs) {
                JsonObject d = document(c.store, id);
                if (d == null) {
                    return StandInServer.fail("Không tìm thấy văn bản");
                }
                for (JsonElement b : beans) {
                    Result problem = assignable(c, d, b.getAsJsonObject());
                    if (problem != null) {
                        return problem;
                    }
                }
            }
            for (String id : docs) {
                JsonObject d = document(c.store, id);
                for (JsonElement b : beans) {
                    assign(c, d, b.getAsJsonObject());
                }
            }
            return done();
        });
        s.on("svc", "CreateTask", c -> {
            JsonArray beans = arr(c.json(), "lstAssignTracking");
            if (beans.size() == 0) {
                return StandInServer.fail("Chưa nhập nội dung công việc");
            }
            JsonObject b = beans.get(0).getAsJsonObject();
            if (str(b, "Description").trim().isEmpty()) {
                return StandInServer.fail("Chưa nhập nội dung công việc");
            }
            JsonObject u = c.user();
            JsonObject work = o("ID", Store.newId(), "ItemType", "Task", "DocNumber", 0, "SerialNumber", "", "Summary", str(b, "Description"),
                    "Content", str(b, "Description"), "DocDate", Store.now(), "ReceivedDate", "", "SignedBy", "", "Sender", "", "Receiver", "",
                    "IsInComing", false, "EditDepartment", str(u, "DepartmentID"), "WorkflowID", "", "WorkFlowStepID", "",
                    "FromDate", str(b, "FromDate"), "ToDate", str(b, "ToDate"), "Created", Store.now(), "AuthorID", c.userId(),
                    "CategorizeName", "Công việc", "Important", obj(b, "Important") == null ? null : obj(b, "Important").deepCopy(),
                    "Status", 2, "ApproverID", "", "AssignerID", c.userId(), "FollowedBy", new JsonArray(),
                    "ReadBy", strArray(java.util.Collections.singletonList(c.userId())), "Files", new JsonArray(), "RelatedDocuments", new JsonArray());
            Result problem = assignable(c, work, b);
            if (problem != null) {
                return problem;
            }
            c.store.insert("documents", work);
            history(c, str(work, "ID"), "Tạo mới", "Tạo công việc");
            assign(c, work, b);
            return done();
        });
        s.on("svc", "ProcessTrackingDocument", c -> {
            JsonObject p = obj(c.json(), "processTracking");
            JsonObject t = p == null ? null : c.store.find("trackings", "ID", str(p, "TrackingID"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            if (!same(c.userId(), str(t, "AssignTo")) || !open(t)) {
                return StandInServer.fail("Bạn không có quyền xử lý công việc này");
            }
            String status = str(p, "Status");
            int newStatus;
            switch (status) {
                case "finish":
                    newStatus = 2;
                    break;
                case "extend":
                    LocalDateTime due = time(str(p, "NewDueDate")), old = time(str(t, "ToDate"));
                    if (due == null || old != null && !due.isAfter(old)) {
                        return StandInServer.fail("Hạn mới phải sau hạn xử lý hiện tại");
                    }
                    t.addProperty("ExtendDueDate", iso(due));
                    newStatus = 5;
                    break;
                case "return":
                    if (str(p, "ReasonExtend").trim().isEmpty()) {
                        return StandInServer.fail("Chưa nhập lý do trả lại");
                    }
                    newStatus = 6;
                    break;
                default:
                    newStatus = 1;
            }
            int percent;
            try {
                percent = "finish".equals(status) ? 100 : Math.max(0, Math.min(100, Integer.parseInt(str(p, "PercentFinish").trim())));
            } catch (NumberFormatException e) {
                percent = num(t, "PercentFinish");
            }
            t.addProperty("PercentFinish", percent);
            t.addProperty("Status", newStatus);
            String text = str(p, "Description") + ("return".equals(status) || "extend".equals(status) ? " — " + str(p, "ReasonExtend") : "");
            t.addProperty("LastResult", text);
            t.addProperty("Accomplishment", num(p, "Accomplishment"));
            t.addProperty("Achievement", num(p, "Achievement"));
            List<String> files = keepFiles(c, arr(p, "Files"));
            JsonArray all = arr(t, "Files");
            for (String f : files) {
                all.add(f);
            }
            t.add("Files", all);
            workflowEntry(c, t, text, files);
            history(c, str(t, "DocID"), "Xử lý", str(t, "Name") + ": " + text);
            return done();
        });
        s.on("svc", "GetListAppraiseTrackingDocument", c -> appraiseList(c, x -> num(x, "Status") == 2 || num(x, "Status") == 5));
        s.on("svc", "GetListAppraiseExtendTrackingDocument", c -> appraiseList(c, x -> num(x, "Status") == 5));
        s.on("svc", "AppraiseTrackingDocument", c -> {
            JsonObject a = obj(c.json(), "appraiseTracking");
            JsonObject t = a == null ? null : c.store.find("trackings", "ID", str(a, "TrackingID"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            if (!same(c.userId(), str(t, "AssignBy")) || num(t, "Status") != 2) {
                return StandInServer.fail("Công việc không chờ bạn đánh giá");
            }
            switch (num(a, "Status")) {
                case 0:
                    t.addProperty("Status", 1);
                    if (time(str(a, "NewDueDate")) != null) {
                        t.addProperty("ToDate", iso(time(str(a, "NewDueDate"))));
                    }
                    break;
                case 3:
                    t.addProperty("Status", 3);
                    break;
                default:
                    t.addProperty("Status", 4);
                    t.addProperty("FinishedDate", Store.now());
                    t.addProperty("Accomplishment", num(a, "Accomplishment"));
                    t.addProperty("Achievement", num(a, "Achievement"));
            }
            workflowEntry(c, t, str(a, "Description"), keepFiles(c, arr(a, "Files")));
            history(c, str(t, "DocID"), "Đánh giá", str(t, "Name") + ": " + trackingStatus(c.store, num(t, "Status")).get("Name").getAsString());
            return done();
        });
        s.on("svc", "AppraiseExtendTrackingDocument", c -> {
            JsonObject a = obj(c.json(), "appraiseTracking");
            JsonObject t = a == null ? null : c.store.find("trackings", "ID", str(a, "TrackingID"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy công việc");
            }
            if (!same(c.userId(), str(t, "AssignBy")) || num(t, "Status") != 5) {
                return StandInServer.fail("Công việc không có đề nghị gia hạn");
            }
            boolean accept = num(a, "Status") == 1;
            if (accept) {
                t.addProperty("ToDate", str(t, "ExtendDueDate"));
            }
            t.remove("ExtendDueDate");
            t.addProperty("Status", 1);
            workflowEntry(c, t, (accept ? "Đồng ý gia hạn. " : "Không đồng ý gia hạn. ") + str(a, "Description"), new ArrayList<>());
            return done();
        });
        s.on("svc", "GetListTrackingDocument", c -> {
            JsonObject q = c.json();
            String status = str(q, "status"), viewType = str(q, "viewType"), userId = str(q, "userID");
            List<JsonObject> rows = c.store.where("trackings", t -> same(str(t, "DocID"), str(q, "documentID"))
                    && (status.isEmpty() || "0".equals(status) || "-1".equals(status) || String.valueOf(num(t, "Status")).equals(status))
                    && (userId.isEmpty() || same(userId, str(t, "AssignTo")))
                    && ("3".equals(viewType) || !userId.isEmpty() || isZero(str(t, "ParentID"))));
            rows.sort(Comparator.comparing((JsonObject t) -> str(t, "Created")));
            int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int page = Math.max(1, num(q, "pageIndex"));
            JsonArray out = new JsonArray();
            for (JsonObject t : page(rows, page)) {
                JsonObject v = trackingView(c, t, !"3".equals(viewType));
                v.addProperty("TotalPages", page < pages ? pages : 0);
                out.add(v);
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "GetListChildTrackingDocument", c -> {
            JsonObject q = c.json();
            String status = str(q, "status");
            JsonArray out = new JsonArray();
            for (JsonObject t : c.store.where("trackings", x -> same(str(x, "ParentID"), str(q, "parentID"))
                    && (status.isEmpty() || "0".equals(status) || "-1".equals(status) || String.valueOf(num(x, "Status")).equals(status)))) {
                out.add(trackingView(c, t, true));
            }
            return StandInServer.ok(out);
        });
        s.on("svc", "GetListTrackingWorkflowDocument", c -> {
            List<JsonObject> rows = c.store.where("trackingWorkflows", w -> same(str(w, "TrackingDocumentID"), c.str("trackingDocumentID")));
            rows.sort(Comparator.comparing((JsonObject w) -> str(w, "Created")).reversed());
            JsonObject t = c.store.find("trackings", "ID", c.str("trackingDocumentID"));
            JsonArray out = new JsonArray();
            for (JsonObject w : rows) {
                JsonObject v = o("ID", str(w, "ID"), "Created", str(w, "Created"), "AuthorID", str(w, "AuthorID"), "Modified", null,
                        "EditorID", null, "TrackingDocumentID", str(w, "TrackingDocumentID"), "Description", str(w, "Description"),
                        "ApprovedBy", null, "ApprovedByLoginName", null, "ApprovedByName", null,
                        "PercentFinish", num(w, "PercentFinish"), "Status", num(w, "Status"),
                        "TrackingWorkflowDocumentStatus", trackingStatus(c.store, num(w, "Status")),
                        "Files", trackingFiles(c.store, strings(w, "Files"), t == null ? "" : str(t, "DeptID"), str(w, "ID")));
                JsonObject a = user(c.store, str(w, "AuthorID"));
                v.addProperty("AuthorName", a == null ? "" : str(a, "FullName"));
                v.addProperty("AuthorLoginName", a == null ? "" : str(a, "LoginName"));
                v.addProperty("AuthorPicture", a == null ? "" : str(a, "Picture"));
                v.addProperty("AuthorJobtitle", a == null ? "" : str(a, "JobTitle"));
                out.add(v);
            }
            return StandInServer.ok(out);
        });
    }

    static JsonObject stepView(Store store, JsonObject st) {
        JsonObject v = st.deepCopy();
        v.addProperty("ObjectActionName", userName(store, str(st, "ObjectAction")));
        for (String f : new String[]{"IsJobTitle", "IsPassed", "IsMoveToStep", "IsSignCA", "IsAllowAssign", "IsWaitForDone", "IsEndWorkFlow"}) {
            v.addProperty(f, bool(st, f));
        }
        v.addProperty("IsActive", true);
        return v;
    }

    static Result approvable(Call c, JsonObject d) {
        if (d == null) {
            return StandInServer.fail("Không tìm thấy văn bản");
        }
        if (num(d, "Status") != 1 || !same(c.userId(), str(d, "ApproverID"))) {
            return StandInServer.fail("Văn bản không ở bước chờ bạn duyệt");
        }
        return null;
    }

    /** Moves the document to the chosen (or the following) step; the end of the workflow releases it for assignment. */
    static void approve(Call c, JsonObject d, JsonObject chosen, String comment) {
        JsonObject current = step(c.store, str(d, "WorkFlowStepID"));
        JsonObject next = chosen != null ? step(c.store, str(chosen, "ID")) : null;
        if (next == null && current != null) {
            next = step(c.store, str(current, "NextStep"));
        }
        d.addProperty("ApprovedBy", c.userId());
        d.addProperty("Approved", Store.now());
        if (next == null || bool(next, "IsEndWorkFlow") || str(next, "ObjectAction").isEmpty()) {
            if (next != null) {
                d.addProperty("WorkFlowStepID", str(next, "ID"));
            }
            d.addProperty("Status", 2);
            d.addProperty("ApproverID", "");
            d.addProperty("AssignerID", c.userId());
        } else {
            d.addProperty("WorkFlowStepID", str(next, "ID"));
            d.addProperty("ApproverID", str(next, "ObjectAction"));
            c.store.insert("documentTransfers", o("TransferID", Store.newId(), "documentId", str(d, "ID"), "TransferType", "Trình duyệt",
                    "SenderID", c.userId(), "ReceiverID", str(next, "ObjectAction"), "TransferTime", Store.now(), "ReadTime", ""));
        }
        history(c, str(d, "ID"), "Duyệt", comment.isEmpty() ? (current == null ? "Duyệt văn bản" : str(current, "TypeName")) : comment);
    }

    /** Who may assign: the document's assigner, author or approver, or a main processor forwarding; the processors must exist; dates within the superior's. */
    static Result assignable(Call c, JsonObject d, JsonObject b) {
        String parent = str(b, "ParentID");
        JsonObject parentItem = isZero(parent) ? null : c.store.find("trackings", "ID", parent);
        boolean allowed = same(c.userId(), str(d, "AssignerID")) || same(c.userId(), str(d, "AuthorID")) || same(c.userId(), str(d, "ApproverID"))
                || parentItem != null && same(c.userId(), str(parentItem, "AssignTo"))
                || trackingsOf(c.store, str(d, "ID")).stream().anyMatch(t -> same(c.userId(), str(t, "AssignTo")) && open(t) && num(t, "Type") == 1);
        if (!allowed) {
            return StandInServer.fail("Bạn không có quyền giao việc văn bản này");
        }
        if (strings(b, "PrimaryAssignTo").isEmpty()) {
            return StandInServer.fail("Chưa chọn người xử lý chính");
        }
        for (String f : new String[]{"PrimaryAssignTo", "SupportAssignTo", "ReadOnlyAssignTo"}) {
            for (String u : strings(b, f)) {
                if (user(c.store, u) == null) {
                    return StandInServer.fail("Không tìm thấy người xử lý: " + u);
                }
            }
        }
        LocalDateTime from = time(str(b, "FromDate")), to = time(str(b, "ToDate"));
        if (from != null && to != null && to.isBefore(from)) {
            return StandInServer.fail("Ngày kết thúc phải sau ngày bắt đầu");
        }
        if (parentItem != null && to != null && time(str(parentItem, "ToDate")) != null && to.isAfter(time(str(parentItem, "ToDate")))) {
            return StandInServer.fail("Ngày giao vượt quá hạn của công việc cấp trên");
        }
        return null;
    }

    static void assign(Call c, JsonObject d, JsonObject b) {
        String parent = isZero(str(b, "ParentID")) ? ZERO : str(b, "ParentID");
        List<String> files = keepFiles(c, arr(b, "Files"));
        String[] fields = {"PrimaryAssignTo", "SupportAssignTo", "ReadOnlyAssignTo"};
        String[] types = {"Giao xử lý", "Phối hợp", "Để biết"};
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            for (String u : strings(b, fields[i])) {
                JsonObject to = user(c.store, u);
                String name = str(b, "Description").trim().isEmpty() ? str(d, "Summary") : str(b, "Description");
                c.store.insert("trackings", o("ID", Store.newId(), "DocID", str(d, "ID"), "ParentID", parent, "Name", name,
                        "AssignBy", c.userId(), "AssignTo", str(to, "ID"), "DeptID", str(to, "DepartmentID"), "Type", i + 1, "Status", 1,
                        "PercentFinish", 0, "LastResult", "", "FromDate", str(b, "FromDate"), "ToDate", str(b, "ToDate"),
                        "Created", Store.now(), "IsReport", bool(b, "IsReport"), "Categorizes", arr(b, "Categorizes").deepCopy(),
                        "Files", strArray(files)));
                c.store.insert("documentTransfers", o("TransferID", Store.newId(), "documentId", str(d, "ID"), "TransferType", types[i],
                        "SenderID", c.userId(), "ReceiverID", str(to, "ID"), "TransferTime", Store.now(), "ReadTime", ""));
                names.add(str(to, "FullName"));
            }
        }
        if (num(d, "Status") == 1 || num(d, "Status") == 4) {
            d.addProperty("Status", 2);
        }
        history(c, str(d, "ID"), "Giao việc", "Giao " + String.join(", ", names));
    }

    /** Items the user gave that wait for the user's appraisal, under a document or a tracking item. */
    static Result appraiseList(Call c, Predicate<JsonObject> state) {
        String id = c.str("documentID");
        JsonArray out = new JsonArray();
        for (JsonObject t : c.store.where("trackings", x -> (same(id, str(x, "DocID")) || same(id, str(x, "ID")) || same(id, str(x, "ParentID")))
                && same(c.userId(), str(x, "AssignBy")) && state.test(x))) {
            out.add(trackingView(c, t, false));
        }
        return StandInServer.ok(out);
    }

    // ---------------------------------------------------------------- delegations

    static void delegations(StandInServer s) {
        s.on("svc", "GetListUserDelegation", c -> StandInServer.ok(delegationList(c, "FromUserID")));
        s.on("svc", "GetListDelegationToUser", c -> StandInServer.ok(delegationList(c, "ToUserID")));
        s.on("svc", "AddUserDelegation", c -> saveDelegation(c, false));
        s.on("svc", "UpdateUserDelegation", c -> saveDelegation(c, true));
        s.on("svc", "RemoveUserDelegation", c -> {
            String id = c.str("delegationId");
            JsonObject d = c.store.find("delegations", "ID", id);
            if (d == null || !same(c.userId(), str(d, "FromUserID"))) {
                return StandInServer.fail("Không tìm thấy ủy quyền");
            }
            c.store.remove("delegations", x -> x == d);
            return StandInServer.ok(id);
        });
    }

    static JsonArray delegationList(Call c, String field) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows = c.store.where("delegations", d -> same(c.userId(), str(d, field)));
        rows.sort(Comparator.comparing((JsonObject d) -> str(d, "Created")).reversed());
        for (JsonObject d : rows) {
            JsonObject v = o("ID", str(d, "ID"), "FromUserID", str(d, "FromUserID"), "ToUserID", str(d, "ToUserID"),
                    "FromDate", str(d, "FromDate"), "ToDate", str(d, "ToDate"), "IsActive", bool(d, "IsActive"), "Created", str(d, "Created"));
            person(v, "FromUser", "DisplayName", c.store, str(d, "FromUserID"));
            person(v, "ToUser", "DisplayName", c.store, str(d, "ToUserID"));
            JsonArray cc = new JsonArray();
            for (String id : strings(d, "CCUser")) {
                JsonObject u = user(c.store, id);
                if (u != null) {
                    cc.add(o("ID", str(u, "ID"), "LoginName", str(u, "LoginName"), "FullName", str(u, "FullName"), "Email", str(u, "Email"),
                            "Picture", str(u, "Picture"), "IsActive", true, "JobTitle", str(u, "JobTitle"), "UserDepartments", new JsonArray()));
                }
            }
            v.add("CCUser", cc);
            out.add(v);
        }
        return out;
    }

    static Result saveDelegation(Call c, boolean update) {
        JsonObject q = obj(c.json(), "userDelegation");
        if (q == null) {
            return StandInServer.fail("Thiếu thông tin ủy quyền");
        }
        JsonObject to = user(c.store, str(q, "ToUserLoginName"));
        if (to == null) {
            return StandInServer.fail("Không tìm thấy người được ủy quyền");
        }
        if (same(str(to, "ID"), c.userId())) {
            return StandInServer.fail("Không thể ủy quyền cho chính mình");
        }
        LocalDateTime from = time(str(q, "FromDate")), until = time(str(q, "ToDate"));
        if (from == null || until == null || until.isBefore(from)) {
            return StandInServer.fail("Ngày kết thúc phải sau ngày bắt đầu");
        }
        List<String> cc = new ArrayList<>();
        for (JsonElement e : arr(q, "CCUser")) {
            JsonObject ref = e.getAsJsonObject();
            JsonObject u = user(c.store, isZero(str(ref, "ID")) ? str(ref, "LoginName") : str(ref, "ID"));
            if (u != null) {
                cc.add(str(u, "ID"));
            }
        }
        JsonObject d;
        if (update) {
            d = c.store.find("delegations", "ID", str(q, "ID"));
            if (d == null || !same(c.userId(), str(d, "FromUserID"))) {
                return StandInServer.fail("Không tìm thấy ủy quyền");
            }
        } else {
            d = c.store.insert("delegations", o("ID", Store.newId(), "FromUserID", c.userId(), "IsActive", true, "Created", Store.now()));
        }
        d.addProperty("ToUserID", str(to, "ID"));
        d.addProperty("FromDate", iso(from));
        d.addProperty("ToDate", iso(until));
        d.add("CCUser", strArray(cc));
        return StandInServer.ok(str(d, "ID"));
    }

    // ---------------------------------------------------------------- document library

    static String joinPath(String path, String name) {
        return path == null || path.isEmpty() ? name : path + "/" + name;
    }

    static String cleanPath(String url) {
        String p = url == null ? "" : url.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static boolean isFolder(JsonObject item) {
        return str(item, "Extendsion").isEmpty();
    }

    /** The library item called name (a file: name with its extension) in the folder at path. */
    static JsonObject libraryItem(Store store, String path, String name) {
        for (JsonObject x : store.where("libraryItems", x -> same(cleanPath(path), str(x, "Path")) || cleanPath(path).isEmpty() && str(x, "Path").isEmpty())) {
            if (name.equalsIgnoreCase(str(x, "Name") + str(x, "Extendsion"))) {
                return x;
            }
        }
        return null;
    }

    static JsonObject libraryByUrl(Store store, String url) {
        String u = cleanPath(url);
        for (JsonObject x : store.table("libraryItems")) {
            if (u.equalsIgnoreCase(joinPath(str(x, "Path"), str(x, "Name") + str(x, "Extendsion")))) {
                return x;
            }
        }
        return null;
    }

    static JsonObject renviVel(Call c, StandInServer s, JsonObject x, String pagingInfo) {
        boolean folder = isFolder(x);
        JsonObject f = folder ? null : c.store.find("docFiles", "ID", str(x, "FileID"));
        return o("ID", str(x, "ID"), "Name", str(x, "Name"), "Length", f == null ? 0 : fileBytes(f).length, "Extendsion", str(x, "Extendsion"),
                "Type", folder ? "Folder" : "File", "Department", str(x, "Department"), "Created", str(x, "Created"),
                "Modified", str(x, "Modified"), "Author", userName(c.store, str(x, "AuthorID")), "Editor", userName(c.store, str(x, "EditorID")),
                "Url", joinPath(str(x, "Path"), str(x, "Name") + str(x, "Extendsion")), "ParentFolderUrl", str(x, "Path"),
                "DownloadUrl", folder ? "" : s.url() + DOWNLOAD + "?ID=" + str(x, "FileID"), "PagingInfo", pagingInfo,
                "CheckoutUser", str(x, "CheckoutUser"), "IsReadOnly", bool(x, "IsReadOnly"));
    }

    static JsonArray renviVels(Call c, StandInServer s, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject x : rows) {
            out.add(renviVel(c, s, x, ""));
        }
        return out;
    }

    static Result editable(JsonObject item) {
        if (item == null) {
            return StandInServer.fail("Không tìm thấy tài liệu");
        }
        if (bool(item, "IsReadOnly")) {
            return StandInServer.fail("Tài liệu chỉ được phép đọc");
        }
        return null;
    }

    static void version(Call c, JsonObject item, String comment) {
        JsonArray versions = arr(item, "Versions");
        versions.add(o("Version", (versions.size() + 1) + ".0", "Modified", Store.now(), "EditorID", c.userId(), "Comment", comment,
                "FileID", str(item, "FileID")));
        item.add("Versions", versions);
        item.addProperty("Modified", Store.now());
        item.addProperty("EditorID", c.userId());
    }

    static void library(StandInServer s) {
        String lib = "DocumentLibrary/";
        // the module's menu: home, the newest files, and one entry per top folder (category)
        s.on("api", lib + "GetListTreeFilter", c -> {
            JsonArray out = new JsonArray();
            long recent = c.store.where("libraryItems", x -> !isFolder(x)).size();
            out.add(libraryNode("lib-home", "Trang chủ", "DocumentLibrary_home", 0));
            out.add(libraryNode("lib-new", "Tài liệu mới", "DocumentLibrary_new", (int) Math.min(recent, PAGE_SIZE)));
            for (JsonObject x : c.store.where("libraryItems", x -> isFolder(x) && str(x, "Path").isEmpty())) {
                out.add(libraryNode(str(x, "ID"), str(x, "Name"), "DocumentLibrary_" + str(x, "ID"), 0));
            }
            return StandInServer.ok(out);
        });
        s.on("api", lib + "GetAllFolderAndFile", c -> {
            String path = cleanPath(c.str("Url"));
            List<JsonObject> rows = c.store.where("libraryItems", x -> path.equalsIgnoreCase(str(x, "Path")));
            rows.sort(Comparator.comparing((JsonObject x) -> isFolder(x) ? 0 : 1).thenComparing(x -> plain(str(x, "Name"))));
            return StandInServer.ok(renviVels(c, s, rows));
        });
        s.on("api", lib + "GetNewDocuments", c -> {
            List<JsonObject> rows = c.store.where("libraryItems", x -> !isFolder(x));
            rows.sort(Comparator.comparing((JsonObject x) -> str(x, "Created")).reversed());
            return StandInServer.ok(renviVels(c, s, rows.subList(0, Math.min(PAGE_SIZE, rows.size()))));
        });
        // files of a category whose name holds the words; PagingInfo is the token of the next page
        s.on("api", lib + "SearchDocumentWithPaging", c -> {
            String category = cleanPath(c.str("ListName"));
            List<JsonObject> rows = c.store.where("libraryItems", x -> !isFolder(x) && contains(str(x, "Name") + str(x, "Extendsion"), c.str("FileName"))
                    && (category.isEmpty() || same(category, str(x, "Path")) || str(x, "Path").toLowerCase(Locale.ROOT).startsWith(category.toLowerCase(Locale.ROOT) + "/")));
            rows.sort(Comparator.comparing((JsonObject x) -> plain(str(x, "Name"))));
            String token = c.str("PagingInfo");
            int page = token.startsWith("p=") ? pageOf(token.substring(2)) : 1;
            int size = 5;
            int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
            String next = to < rows.size() ? "p=" + (page + 1) : "";
            JsonArray out = new JsonArray();
            for (JsonObject x : rows.subList(from, to)) {
                out.add(renviVel(c, s, x, next));
            }
            return StandInServer.ok(out);
        });
        s.on("api", lib + "AddNewFolder", c -> {
            String name = c.str("Name").trim(), path = cleanPath(c.str("Url"));
            if (name.isEmpty() || name.matches(".*[\\\\/:*?\"<>|].*")) {
                return StandInServer.fail("Tên thư mục không hợp lệ");
            }
            if (!path.isEmpty() && libraryByUrl(c.store, path) == null) {
                return StandInServer.fail("Không tìm thấy thư mục cha");
            }
            if (libraryItem(c.store, path, name) != null) {
                return StandInServer.fail("Thư mục " + name + " đã tồn tại");
            }
            JsonObject dept = department(c.store, str(c.user(), "DepartmentID"));
            c.store.insert("libraryItems", o("ID", Store.newId(), "Name", name, "Extendsion", "", "Path", path,
                    "Department", dept == null ? "" : str(dept, "Name"), "Created", Store.now(), "Modified", Store.now(),
                    "AuthorID", c.userId(), "EditorID", c.userId(), "IsReadOnly", false));
            return done();
        });
        s.on("api", lib + "EditFolder", c -> {
            String path = cleanPath(c.str("Url")), name = c.str("NewName").trim();
            JsonObject item = libraryItem(c.store, path, c.str("CurrentName"));
            Result problem = editable(item);
            if (problem != null) {
                return problem;
            }
            if (name.isEmpty() || libraryItem(c.store, path, name) != null) {
                return StandInServer.fail("Tên thư mục không hợp lệ hoặc đã tồn tại");
            }
            String old = joinPath(path, str(item, "Name")), now = joinPath(path, name);
            for (JsonObject x : c.store.table("libraryItems")) {
                String p = str(x, "Path");
                if (p.equalsIgnoreCase(old) || p.toLowerCase(Locale.ROOT).startsWith(old.toLowerCase(Locale.ROOT) + "/")) {
                    x.addProperty("Path", now + p.substring(old.length()));
                }
            }
            item.addProperty("Name", name);
            item.addProperty("Modified", Store.now());
            item.addProperty("EditorID", c.userId());
            return done();
        });
        s.on("api", lib + "EditFile", c -> {
            String path = cleanPath(c.str("Url"));
            JsonObject item = libraryItem(c.store, path, c.str("CurrentName"));
            Result problem = editable(item);
            if (problem != null) {
                return problem;
            }
            String name = c.str("NewName").trim();
            String ext = str(item, "Extendsion");
            if (name.toLowerCase(Locale.ROOT).endsWith(ext.toLowerCase(Locale.ROOT))) {
                name = name.substring(0, name.length() - ext.length());
            }
            if (name.isEmpty() || libraryItem(c.store, path, name + ext) != null) {
                return StandInServer.fail("Tên tệp không hợp lệ hoặc đã tồn tại");
            }
            item.addProperty("Name", name);
            version(c, item, "Đổi tên thành " + name + ext);
            return done();
        });
        s.on("api", lib + "DeleteFolder", c -> {
            String path = cleanPath(c.str("Url"));
            JsonObject item = libraryItem(c.store, path, c.str("Name"));
            Result problem = editable(item);
            if (problem != null) {
                return problem;
            }
            String full = joinPath(path, str(item, "Name")).toLowerCase(Locale.ROOT);
            c.store.remove("libraryItems", x -> x == item || str(x, "Path").toLowerCase(Locale.ROOT).equals(full)
                    || str(x, "Path").toLowerCase(Locale.ROOT).startsWith(full + "/"));
            return done();
        });
        s.on("api", lib + "DeleteFile", c -> {
            JsonObject item = libraryItem(c.store, cleanPath(c.str("Url")), c.str("Name"));
            Result problem = editable(item);
            if (problem != null) {
                return problem;
            }
            c.store.remove("libraryItems", x -> x == item);
            return done();
        });
        s.on("api", lib + "GetFileHistory", c -> {
            JsonObject item = libraryItem(c.store, cleanPath(c.str("Url")), c.str("Name"));
            if (item == null) {
                return StandInServer.fail("Không tìm thấy tài liệu");
            }
            JsonArray out = new JsonArray();
            JsonArray versions = arr(item, "Versions");
            for (int i = versions.size() - 1; i >= 0; i--) {
                JsonObject v = versions.get(i).getAsJsonObject();
                JsonObject f = c.store.find("docFiles", "ID", str(v, "FileID"));
                out.add(o("Name", str(item, "Name") + str(item, "Extendsion"), "Size", f == null ? 0 : fileBytes(f).length,
                        "Version", str(v, "Version"), "Modified", str(v, "Modified"), "ModifiedBy", userName(c.store, str(v, "EditorID")),
                        "Comment", str(v, "Comment")));
            }
            return StandInServer.ok(out);
        });
        s.on("api", lib + "ShareDocument", c -> {
            JsonObject item = libraryByUrl(c.store, c.str("Url"));
            if (item == null) {
                return StandInServer.fail("Không tìm thấy tài liệu");
            }
            List<String> users = strings(c.json(), "SharedUsers");
            if (users.isEmpty()) {
                return StandInServer.fail("Chưa chọn người được chia sẻ");
            }
            JsonArray shares = arr(item, "Shares");
            for (String u : users) {
                JsonObject to = user(c.store, u);
                if (to == null) {
                    return StandInServer.fail("Không tìm thấy người dùng: " + u);
                }
            }
            for (String u : users) {
                shares.add(o("UserID", str(user(c.store, u), "ID"), "Permission", c.str("Permission"), "Message", c.str("Message"),
                        "SharedBy", c.userId(), "Created", Store.now()));
            }
            item.add("Shares", shares);
            return done();
        });
        // chunks of Base64: the first names the local file, later ones the ID of the first reply;
        // the last one stores the file in the folder (a new version when the name is there)
        s.on("api", lib + "UploadFileDocument", c -> {
            String fileId = c.str("fileID");
            JsonObject upload = c.store.find("libraryUploads", "ID", fileId);
            if (upload == null) {
                upload = c.store.insert("libraryUploads", o("ID", Store.newId(), "FileName", fileId, "Content", "", "UserID", c.userId()));
            }
            String content = c.str("fileContentBase64");
            byte[] chunk = content.isEmpty() ? new byte[0] : Base64.getDecoder().decode(content);
            byte[] before = Base64.getDecoder().decode(str(upload, "Content"));
            byte[] all = new byte[before.length + chunk.length];
            System.arraycopy(before, 0, all, 0, before.length);
            System.arraycopy(chunk, 0, all, before.length, chunk.length);
            upload.addProperty("Content", Base64.getEncoder().encodeToString(all));
            if (Boolean.parseBoolean(c.str("isEndFile"))) {
                Result problem = storeUpload(c, upload);
                if (problem != null) {
                    return problem;
                }
            }
            return StandInServer.ok(str(upload, "ID"));
        });
    }

    static JsonObject libraryNode(String id, String text, String code, int count) {
        return o("id", id, "text", text, "count", count, "left_iscount", count > 0, "left_paramnames", "Code", "left_paramvalues", code,
                "li_attr", o("datacontext", "", "isedit", false, "islable", false), "children", new JsonArray());
    }

    static Result storeUpload(Call c, JsonObject upload) {
        JsonObject folder = c.store.find("libraryItems", "ID", c.str("FolderID"));
        if (folder == null && !cleanPath(c.str("Url")).isEmpty()) {
            folder = libraryByUrl(c.store, c.str("Url"));
            if (folder == null) {
                return StandInServer.fail("Không tìm thấy thư mục");
            }
        }
        String path = folder == null ? "" : joinPath(str(folder, "Path"), str(folder, "Name"));
        String ext = c.str("fileExt");
        String name = str(upload, "FileName");
        if (!ext.isEmpty() && name.toLowerCase(Locale.ROOT).endsWith(ext.toLowerCase(Locale.ROOT))) {
            name = name.substring(0, name.length() - ext.length());
        }
        JsonObject file = c.store.insert("docFiles", o("ID", Store.newId(), "Name", name, "Ext", ext, "Content", str(upload, "Content")));
        c.store.remove("libraryUploads", x -> x == upload);
        JsonObject item = libraryItem(c.store, path, name + ext);
        if (item != null) {
            Result problem = editable(item);
            if (problem != null) {
                return problem;
            }
            item.addProperty("FileID", str(file, "ID"));
            version(c, item, "Tải lên phiên bản mới");
            return null;
        }
        JsonObject dept = department(c.store, str(c.user(), "DepartmentID"));
        item = c.store.insert("libraryItems", o("ID", Store.newId(), "Name", name, "Extendsion", ext, "Path", path, "FileID", str(file, "ID"),
                "Department", dept == null ? "" : str(dept, "Name"), "Created", Store.now(), "Modified", Store.now(),
                "AuthorID", c.userId(), "EditorID", c.userId(), "IsReadOnly", false, "Versions", new JsonArray(), "Shares", new JsonArray()));
        version(c, item, "Tạo mới");
        return null;
    }
}
