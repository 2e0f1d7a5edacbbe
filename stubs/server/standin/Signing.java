// Stand-in server: the endpoints of the signing part. E-signing workflows (MisaTor, family
// "misator": /Sure/MisaTor/api/<name>), digital procedures (BelneTec, family "api":
// /mobileapis/api/BelneTec/<Name>), and the comments of the encrypted service (family "svc":
// GetListComment, GetComment, AddComment). Each answers from the store (tables seeded in seed.json:
// misatorBoxes, misatorLevels, misatorSets, misatorBooks, misatorBookTypes, misatorTemplates,
// misatorSignatures, misatorFiles, misatorDocuments, procedureCategories, procedureTypes,
// procedureTemplates, procedureSignatures, procedures, comments) and keeps there what the app
// creates, changes or deletes. Documents and procedures follow their workflow: the actions a user
// may take come from the record's status, the current step and the user's task in it.
// The certificate authority is a plain stand-in here: the server signature signs at once, a
// third-party signature needs the one-time code that sendOtp issues (kept in misatorOtps, its
// message in smsOutbox, delivered to the phone's SMS inbox stand-in from OTPSENDER) and check-otp verifies. Page images are small PNGs made here (one colour
// per page); files are the bytes uploaded (UploadFile) or, for seeded files, a small PDF made here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer.Call;
import standin.StandInServer.Raw;
import standin.StandInServer.Result;

final class Signing {
    private Signing() {
    }

    static final String ZERO = "00000000-0000-0000-0000-000000000000";

    static void register(StandInServer s) {
        misator(s);
        procedures(s);
        comments(s);
    }

    // ---------------------------------------------------------------- shared helpers

    static String str(JsonObject o, String f) {
        return Store.str(o, f);
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equalsIgnoreCase(str(o, f));
    }

    static int num(JsonObject o, String f) {
        return Store.num(o, f, 0);
    }

    static JsonObject obj(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : StandInServer.GSON.toJsonTree(v));
        }
        return o;
    }

    /** A copy of the named fields only (absent ones as null), in that order: what a model reads. */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            JsonElement e = Store.get(src, f);
            o.add(f, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    static JsonArray pickAll(List<JsonObject> rows, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(pick(r, fields));
        }
        return a;
    }

    static boolean same(String a, String b) {
        return a != null && !a.isEmpty() && a.equalsIgnoreCase(b);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Empty and the all-zero GUID both mean "any". */
    static boolean any(String s) {
        return blank(s) || ZERO.equals(s) || "0".equals(s);
    }

    /** A user by id (or by login name, as some chips carry it); null when unknown. */
    static JsonObject user(Store st, String idOrLogin) {
        if (blank(idOrLogin)) {
            return null;
        }
        JsonObject u = st.find("users", "ID", idOrLogin);
        return u != null ? u : st.find("users", "LoginName", idOrLogin);
    }

    static String fullName(Store st, String id) {
        JsonObject u = user(st, id);
        return u == null ? "" : str(u, "FullName");
    }

    /** The first value of a BSRequestModel filter {Where:[{Field, Operator, Value}]}; "" when absent. */
    static String where(Call c, String field) {
        for (JsonObject w : objs(arr(c.json(), "Where"))) {
            if (field.equalsIgnoreCase(str(w, "Field"))) {
                return str(w, "Value");
            }
        }
        return "";
    }

    static JsonArray strings(JsonObject o, String f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(o, f)) {
            if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static String ext(String name) {
        int i = name == null ? -1 : name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i).toLowerCase(Locale.ROOT);
    }

    static final Pattern PDF_PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    /** Pages of a file: the page objects of a PDF, one for anything else. */
    static int pageCount(byte[] content, String ext) {
        if (!".pdf".equals(ext)) {
            return 1;
        }
        Matcher m = PDF_PAGE.matcher(new String(content, StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find()) {
            n++;
        }
        return Math.max(n, 1);
    }

    /** The bytes of an upload (UploadFile) by its temporary name, or null. */
    static byte[] upload(Call c, String id) {
        JsonObject up = c.store.find("uploads", "ID", id);
        return up == null ? null : Files.bytes(up);
    }

    static String mime(String ext) {
        switch (ext) {
            case ".pdf":
                return "application/pdf";
            case ".png":
                return "image/png";
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".txt":
                return "text/plain";
            default:
                return "application/octet-stream";
        }
    }

    static Raw notFound() {
        return new Raw(404, "text/plain", "file not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A page image: a small PNG of a page's proportions, one colour per page of a file. */
    static Raw pageImage(String file, int page) {
        return new Raw(200, "image/png", Files.png(60, 85, Files.colorOf(file + "#" + page)));
    }

    static JsonArray users(Store st) {
        JsonArray a = new JsonArray();
        for (JsonObject u : st.where("users", x -> true)) {
            a.add(o("ID", str(u, "ID"), "UserName", str(u, "LoginName"), "FullName", str(u, "FullName"), "Email", str(u, "Email")));
        }
        return a;
    }

    static final SecureRandom RANDOM = new SecureRandom();

    // ---------------------------------------------------------------- MisaTor: e-signing workflows

    // Document status (the list adapter's labels): 0 draft, 1 waiting, 2 processing, 3 signed
    // (promulgated), 4 returned, 5 rejected. Box ids (left-menu) are the ApprovalStatus values.
    static final String[] DOC_STATUS = {"Bản nháp", "Chờ ký", "Đang xử lý", "Đã ký", "Bị trả lại", "Bị từ chối"};
    static final String[] DOC_COLOR = {"#9E9E9E", "#FF9800", "#2196F3", "#4CAF50", "#9C27B0", "#F44336"};
    // DocumentAction by ordinal: the codes of Actions and of the history.
    static final String[] ACTION = {"Tiếp nhận", "Kiểm tra", "Duyệt", "Chuyển", "Giao việc", "Trả lại", "Từ chối", "Xem xét",
            "Xử lý", "Chỉnh sửa", "Xóa", "Tạo mới", "Thu hồi", "Bổ sung"};
    static final int CHECK = 1, APPROVE = 2, FORWARD = 3, ASSIGN = 4, RETURN = 5, REJECT = 6, HANDLE = 8, EDIT = 9, DELETE = 10,
            CREATE = 11, REVOKE = 12, SUPPLEMENT = 13;
    // Task operations (the template's): 0 receive, 1 approve, 2 check, 3 consider, 4 handle.
    static final int OP_APPROVE = 1, OP_CHECK = 2, OP_HANDLE = 4;

    static void misator(StandInServer s) {
        s.on("misator", "left-menu", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject box : c.store.where("misatorBoxes", x -> true)) {
                a.add(o("Id", str(box, "Id"), "Name", str(box, "Name"), "Children", null));
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "count-documents-by-status", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(c.json(), "Statuses")) {
                String box = e.getAsString();
                JsonObject row = c.store.find("misatorBoxes", "Id", box);
                int n = 0;
                for (JsonObject d : c.store.where("misatorDocuments", x -> true)) {
                    if (inBox(c, d, box)) {
                        n++;
                    }
                }
                a.add(o("Status", box, "Name", row == null ? box : str(row, "Name"), "Count", n));
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "paginate-documents", c -> {
            JsonObject f = obj(c.json(), "documentFilter");
            String box = str(f, "status"), key = str(f, "key").trim().toLowerCase(Locale.ROOT);
            String book = str(f, "bookId"), type = str(f, "documentTypeId");
            List<JsonObject> rows = c.store.where("misatorDocuments", d -> (blank(box) ? inBox(c, d, "All") : inBox(c, d, box))
                    && (any(book) || same(book, str(d, "BookId"))) && (any(type) || same(type, str(d, "DocumentTypeId")))
                    && (key.isEmpty() || (str(d, "TitleValue") + " " + str(d, "SubjectValue") + " " + str(d, "SerialValue"))
                    .toLowerCase(Locale.ROOT).contains(key)));
            rows.sort(Comparator.comparing((JsonObject d) -> str(d, "AuthorCreated")).reversed());
            int take = Math.max(1, num(c.json(), "take")), page = Math.max(0, num(c.json(), "skip"));
            JsonArray result = new JsonArray();
            for (int i = page * take; i < Math.min(rows.size(), (page + 1) * take); i++) {
                result.add(row(c, rows.get(i)));
            }
            return StandInServer.ok(o("Count", rows.size(), "Result", result));
        });
        s.on("misator", "document-detail", c -> {
            JsonObject d = doc(c, str(c.json(), "DocumentId"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            JsonObject out = pick(d, "Id", "StatusColor", "StatusColorCode", "Status", "AuthorValue", "SerialValue", "TitleValue",
                    "SubjectValue", "AuthorEmail", "AuthorAuthorId", "AuthorCreated", "DocumentTypeId", "DocumentTypeValue",
                    "DocumentLevelId", "DocumentLevelValue", "BookId", "BookValue", "JobTitle", "Actions", "CurrentStepId");
            decorate(c, d, out);
            return StandInServer.ok(out);
        });
        s.on("misator", "get-workflow-steps", c -> {
            JsonObject d = doc(c, str(c.json(), "DocumentId"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            JsonArray a = new JsonArray();
            for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
                JsonObject out = pick(step, "Id", "NameValue", "NextStep", "OrderValue", "Protocol", "ReturnToStep");
                out.addProperty("StepStatus", stepStatus(d, step));
                out.add("WorkflowTasks", pickAll(objs(arr(step, "WorkflowTasks")), "Id", "OrderValue", "AssignTo", "Operation",
                        "DurationValue", "IsSignCa", "Description", "AssignToValue", "IsProcessed", "Reason"));
                a.add(out);
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "document-task", c -> {
            JsonObject d = doc(c, str(c.json(), "DocumentId"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            JsonArray a = new JsonArray();
            for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
                for (JsonObject t : objs(arr(step, "WorkflowTasks"))) {
                    JsonObject out = pick(t, "IsProcessed", "Reason", "CompletedAt", "ParentTask", "AssignToValue", "AssignTo", "Id", "JobTitle");
                    out.add("WorkflowTaskAttachments", pickAll(objs(arr(t, "WorkflowTaskAttachments")), "Name", "Path", "UniqueName"));
                    a.add(out);
                }
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "get-histories", c -> histories(c, false));
        s.on("misator", "get-histories-with-revision", c -> histories(c, true));
        s.on("misator", "get-annexes", c -> {
            JsonObject d = doc(c, str(c.json(), "DocumentId"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            int rev = num(d, "Revision");
            return StandInServer.ok(annexes(d, a -> num(a, "Revision") == rev));
        });
        s.on("misator", "get-annexes-by-history", c -> {
            JsonObject d = doc(c, str(c.json(), "documentId"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            JsonObject h = null;
            for (JsonObject x : objs(arr(d, "Histories"))) {
                if (same(str(x, "Id"), str(c.json(), "historyId"))) {
                    h = x;
                }
            }
            int rev = h == null ? num(d, "Revision") : num(h, "Revision");
            JsonArray a = annexes(d, x -> num(x, "Revision") == rev);
            return StandInServer.ok(o("Count", a.size(), "Result", a));
        });

        // registration lookups
        s.on("misator", "get-document-levels", c -> StandInServer.ok(pickAll(c.store.where("misatorLevels", x -> true),
                "Key", "NameValue", "CodeValue", "IsActive")));
        s.on("misator", "get-document-sets", c -> {
            String name = where(c, "name").toLowerCase(Locale.ROOT);
            return StandInServer.ok(pickAll(c.store.where("misatorSets", x -> str(x, "Name").toLowerCase(Locale.ROOT).contains(name)),
                    "Id", "Name"));
        });
        s.on("misator", "get-departments-has-books-with-all-option", c -> {
            JsonArray a = new JsonArray();
            a.add(o("Id", ZERO, "Name", "Tất cả"));
            for (JsonObject dep : c.store.where("departments", x -> true)) {
                if (!c.store.where("misatorBooks", b -> same(str(b, "DepartmentId"), str(dep, "ID"))).isEmpty()) {
                    a.add(o("Id", str(dep, "ID"), "Name", str(dep, "Name")));
                }
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "get-department-books", c -> {
            String dep = where(c, "departmentId");
            JsonArray a = new JsonArray();
            if ("true".equalsIgnoreCase(where(c, "hasAllOption"))) {
                a.add(o("Key", ZERO, "NameValue", "Tất cả", "CodeValue", "", "IsActive", true, "DepartmentId", ZERO, "Number", 0, "IsReset", false));
            }
            for (JsonObject b : c.store.where("misatorBooks", x -> any(dep) || same(dep, str(x, "DepartmentId")))) {
                a.add(pick(b, "Key", "NameValue", "CodeValue", "IsActive", "DepartmentId", "Number", "IsReset"));
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "get-book-document-types", c -> {
            String book = where(c, "bookId");
            JsonArray a = new JsonArray();
            if ("true".equalsIgnoreCase(where(c, "hasAllOption"))) {
                a.add(o("Id", ZERO, "BookId", book, "DocumentTypeId", ZERO, "Number", null, "IsReset", null, "DocumentTypeName", "Tất cả",
                        "SerialFormat", null));
            }
            for (JsonObject t : c.store.where("misatorBookTypes", x -> any(book) || same(book, str(x, "BookId")))) {
                a.add(pick(t, "Id", "BookId", "DocumentTypeId", "Number", "IsReset", "DocumentTypeName", "SerialFormat"));
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "get-workflow-templates", c -> {
            String book = where(c, "bookId"), type = where(c, "documentTypeId");
            JsonArray a = new JsonArray();
            for (JsonObject t : c.store.where("misatorTemplates", x -> templateFits(c, x, book, type))) {
                a.add(pick(t, "Id", "NameValue", "WorkflowTemplateSteps"));
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "get-workflow-template", c -> {
            JsonObject t = c.store.find("misatorTemplates", "Id", str(c.json(), "workflowTemplateId"));
            if (t == null) {
                return StandInServer.fail("Không tìm thấy quy trình");
            }
            JsonObject out = pick(t, "Id", "NameValue", "WorkflowTemplateSteps");
            out.addProperty("key", str(t, "Id"));
            out.addProperty("currentUserName", str(c.user(), "LoginName"));
            return StandInServer.ok(out);
        });
        s.on("misator", "get-workflow-template-ca-signers", c -> {
            JsonArray a = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject step : objs(arr(c.json(), "WorkflowTemplateSteps"))) {
                for (JsonObject task : objs(arr(step, "WorkflowTemplateTasks"))) {
                    JsonObject u = user(c.store, str(task, "AssignTo"));
                    if (bool(task, "IsSignCa") && u != null && !seen.contains(str(u, "ID"))) {
                        seen.add(str(u, "ID"));
                        a.add(o("ID", str(u, "ID"), "Email", str(u, "Email"), "FullName", str(u, "FullName"), "UserName", str(u, "LoginName")));
                    }
                }
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "add-personal-workflow-template", c -> {
            JsonObject b = c.json();
            if (blank(str(b, "Name"))) {
                return StandInServer.fail("Tên quy trình không được để trống");
            }
            if (arr(b, "WorkflowTemplateSteps").size() == 0) {
                return StandInServer.fail("Quy trình chưa có bước nào");
            }
            JsonObject t = o("Id", Store.newId(), "NameValue", str(b, "Name").trim(), "BookId", str(b, "BookId"),
                    "DocumentTypeId", str(b, "DocumentTypeId"), "UserId", c.userId(), "WorkflowTemplateSteps", arr(b, "WorkflowTemplateSteps").deepCopy());
            c.store.insert("misatorTemplates", t);
            return StandInServer.ok(str(t, "Id"));
        });
        s.on("misator", "move-file", c -> {
            String temp = str(c.json(), "TempName"), name = str(c.json(), "FileName");
            byte[] bytes = upload(c, temp);
            if (bytes == null) {
                return StandInServer.fail("Không tìm thấy tệp tải lên");
            }
            String e = ext(blank(name) ? temp : name);
            String stored = Store.newId() + e;
            int pages = pageCount(bytes, e);
            c.store.insert("misatorFiles", o("Name", stored, "FileName", blank(name) ? temp : name, "TotalPages", pages,
                    "Content", Base64.getEncoder().encodeToString(bytes)));
            return StandInServer.ok(o("Name", stored, "TotalPages", pages));
        });
        s.on("misator", "crud-document", Signing::saveDocument);

        // actions
        s.on("misator", "approve-action", c -> act(c, APPROVE));
        s.on("misator", "check-action", c -> act(c, CHECK));
        s.on("misator", "reject-action", c -> act(c, REJECT));
        s.on("misator", "revoke-action", c -> act(c, REVOKE));
        s.on("misator", "forward-action", c -> act(c, FORWARD));
        s.on("misator", "assign-action", c -> act(c, ASSIGN));
        s.on("misator", "return-action", c -> act(c, RETURN));
        s.on("misator", "handle-action", c -> act(c, HANDLE));
        s.on("misator", "supplement-action", c -> act(c, SUPPLEMENT));
        s.on("misator", "delete-action", c -> act(c, DELETE));
        s.on("misator", "resend-document", c -> {
            JsonObject d = doc(c, str(obj(c.json(), "documentContract"), "Id"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            synchronized (d) {
                if (!same(str(d, "AuthorAuthorId"), c.userId()) || num(d, "Status") != 4) {
                    return StandInServer.fail("Không thể gửi lại văn bản này");
                }
                d.addProperty("Status", 2);
                history(c, d, CREATE, "Gửi lại văn bản", "");
            }
            return StandInServer.ok(true);
        });
        s.on("misator", "get-steps-to-return", c -> {
            JsonObject d = doc(c, where(c, "documentId"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            JsonObject cur = currentStep(d);
            JsonArray a = new JsonArray();
            for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
                if (cur != null && num(step, "OrderValue") < num(cur, "OrderValue")) {
                    a.add(o("Text", str(step, "NameValue"), "Value", str(step, "Id")));
                }
            }
            return StandInServer.ok(a);
        });

        // digital signature
        s.on("misator", "get-attachments-is-sign-ca", c -> {
            JsonObject d = doc(c, where(c, "documentId"));
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            JsonArray a = new JsonArray();
            for (JsonObject at : objs(arr(d, "Attachments"))) {
                if (bool(at, "IsSignCa")) {
                    a.add(o("Text", str(at, "Name"), "Value", str(at, "Id")));
                }
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "get-sign-areas", c -> {
            JsonObject d = doc(c, str(c.json(), "DocumentId"));
            JsonObject at = d == null ? null : attachment(d, str(c.json(), "AttachmentId"));
            if (at == null) {
                return StandInServer.fail("Không tìm thấy tệp đính kèm");
            }
            JsonArray a = new JsonArray();
            for (JsonObject area : objs(arr(at, "SignAreas"))) {
                if (same(str(area, "SignerId"), c.userId())) {
                    a.add(pick(area, "SignerId", "Page", "CoordinateX", "CoordinateY", "HasSignature", "HasStamp", "HasInformation"));
                }
            }
            return StandInServer.ok(a);
        });
        s.on("misator", "get-page-image-by-attachment-id", c -> {
            JsonObject d = doc(c, str(c.json(), "DocumentId"));
            JsonObject at = d == null ? null : attachment(d, str(c.json(), "AttachmentId"));
            return pageInfo(c, at == null ? "" : str(at, "UniqueName"), num(c.json(), "PageNumber"));
        });
        s.on("misator", "get-page-image", c -> pageInfo(c, str(c.json(), "FileName"), num(c.json(), "PageNumber")));
        s.on("misator", "get-page-image-contract", c -> pageInfo(c, str(c.json(), "FileName"), num(c.json(), "PageNumber")));
        s.onOpen("misator", "page-image", c -> {
            JsonObject f = c.store.find("misatorFiles", "Name", c.query.getOrDefault("name", ""));
            return f == null ? notFound() : pageImage(str(f, "Name"), Store.num(o("p", c.query.get("page")), "p", 1));
        });
        s.on("misator", "get-personal-digital-signatures", c -> StandInServer.ok(pickAll(
                c.store.where("misatorSignatures", x -> same(str(x, "UserId"), c.userId())), "Id", "Title", "SignServer")));
        s.on("misator", "sendOtp", c -> {
            JsonObject sig = signature(c, str(c.json(), "RequestId"));
            if (sig == null) {
                return StandInServer.fail("Không tìm thấy chữ ký số");
            }
            return StandInServer.ok(issueOtp(c.store, c.userId(), str(sig, "Id")) != null);
        });
        s.on("misator", "check-otp", c -> {
            String sig = str(c.json(), "SignatureId"), code = str(c.json(), "Otp").trim();
            JsonObject otp = pendingOtp(c.store, c.userId(), sig);
            boolean ok = otp != null && code.equals(str(otp, "Otp"));
            if (ok) {
                otp.addProperty("Verified", true);
            }
            return new Result(1, ok ? "Mã OTP hợp lệ" : "Mã OTP không hợp lệ", ok);
        });
        s.on("misator", "approve-with-server-signature-action", c -> sign(c, false));
        s.on("misator", "approve-with-third-party-signature-action", c -> sign(c, true));
        s.onOpen("raw", "Sure/SignServer/GetSignatureImage", c -> signImage(c, 0x1E3A8A));
        s.onOpen("raw", "Sure/SignServer/GetStampImage", c -> signImage(c, 0xB91C1C));

        // files
        s.on("misator", "download-task-attachment", c -> fileRaw(c.store.find("misatorFiles", "Name", c.query.getOrDefault("path", ""))));
        s.on("misator", "download-attachment", c -> {
            JsonObject d = doc(c, c.query.getOrDefault("documentId", ""));
            JsonObject at = d == null ? null : attachment(d, c.query.getOrDefault("attachmentId", ""));
            if (at == null && d != null) {
                for (JsonObject a : objs(arr(d, "Annexes"))) {
                    if (same(str(a, "AttachmentId"), c.query.get("attachmentId"))) {
                        at = o("UniqueName", str(a, "AttachmentUniqueName"));
                    }
                }
            }
            return fileRaw(at == null ? null : c.store.find("misatorFiles", "Name", str(at, "UniqueName")));
        });
    }

    /** A document the user may see (its author or an assignee of one of its tasks), or null. */
    static JsonObject doc(Call c, String id) {
        JsonObject d = c.store.find("misatorDocuments", "Id", id);
        return d != null && involved(d, c.userId()) ? d : null;
    }

    static boolean involved(JsonObject d, String uid) {
        if (same(str(d, "AuthorAuthorId"), uid)) {
            return true;
        }
        for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
            for (JsonObject t : objs(arr(step, "WorkflowTasks"))) {
                if (same(str(t, "AssignTo"), uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean inBox(Call c, JsonObject d, String box) {
        String uid = c.userId();
        boolean author = same(str(d, "AuthorAuthorId"), uid), involved = involved(d, uid);
        int st = num(d, "Status");
        switch (box) {
            case "Draft":
                return author && st == 0;
            case "WaitingProcessing":
                return openTask(d, uid) != null;
            case "Processing":
                return involved && (st == 1 || st == 2);
            case "Promulgated":
                return involved && st == 3;
            case "Returned":
                return involved && st == 4;
            case "Rejected":
                return involved && st == 5;
            default:
                return involved && (st != 0 || author);
        }
    }

    static JsonObject currentStep(JsonObject d) {
        for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
            if (same(str(step, "Id"), str(d, "CurrentStepId"))) {
                return step;
            }
        }
        return null;
    }

    static String stepStatus(JsonObject d, JsonObject step) {
        JsonObject cur = currentStep(d);
        int st = num(d, "Status");
        if (cur == null) {
            return st == 3 ? "done" : "";
        }
        int order = num(step, "OrderValue"), at = num(cur, "OrderValue");
        return order < at ? "done" : order == at ? "active" : "";
    }

    /** A task that counts for its step's completion (not handed on by forwarding, not a sub-task given by assigning). */
    static boolean counts(JsonObject t) {
        return !bool(t, "Forwarded") && !bool(t, "Assigned");
    }

    static List<JsonObject> sortedTasks(JsonObject step) {
        List<JsonObject> tasks = objs(arr(step, "WorkflowTasks"));
        tasks.sort(Comparator.comparingInt(t -> num(t, "OrderValue")));
        return tasks;
    }

    /**
     * The task of the current step that the user may act on now: a sub-task assigned to the user,
     * else the user's unprocessed task (in a sequential step only the first unprocessed one is open).
     */
    static JsonObject openTask(JsonObject d, String uid) {
        int st = num(d, "Status");
        JsonObject step = currentStep(d);
        if ((st != 1 && st != 2 && st != 4) || step == null) {
            return null;
        }
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject t : sortedTasks(step)) {
            if (bool(t, "IsProcessed")) {
                continue;
            }
            if (bool(t, "Assigned") && same(str(t, "AssignTo"), uid)) {
                return t;
            }
            if (counts(t)) {
                open.add(t);
            }
        }
        if (num(step, "Protocol") == 0) {
            return !open.isEmpty() && same(str(open.get(0), "AssignTo"), uid) ? open.get(0) : null;
        }
        for (JsonObject t : open) {
            if (same(str(t, "AssignTo"), uid)) {
                return t;
            }
        }
        return null;
    }

    static boolean hasEarlierStep(JsonObject d) {
        JsonObject cur = currentStep(d);
        for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
            if (cur != null && num(step, "OrderValue") < num(cur, "OrderValue")) {
                return true;
            }
        }
        return false;
    }

    static boolean anyProcessed(JsonObject d) {
        for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
            for (JsonObject t : objs(arr(step, "WorkflowTasks"))) {
                if (bool(t, "IsProcessed")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The DocumentAction codes the user may take on the document now. */
    static List<Integer> actions(JsonObject d, String uid) {
        List<Integer> out = new ArrayList<>();
        JsonObject t = openTask(d, uid);
        if (t != null) {
            boolean back = hasEarlierStep(d);
            if (bool(t, "Assigned")) {
                out.add(HANDLE);
            } else if (num(t, "Operation") == OP_APPROVE) {
                out.add(APPROVE);
                if (back) {
                    out.add(RETURN);
                }
                out.add(REJECT);
                out.add(FORWARD);
                out.add(ASSIGN);
            } else if (num(t, "Operation") == OP_CHECK) {
                out.add(CHECK);
                if (back) {
                    out.add(RETURN);
                }
                out.add(REJECT);
                out.add(FORWARD);
            } else {
                out.add(HANDLE);
                if (back) {
                    out.add(RETURN);
                }
                out.add(FORWARD);
                out.add(ASSIGN);
            }
        }
        if (same(str(d, "AuthorAuthorId"), uid)) {
            int st = num(d, "Status");
            if (st == 0) {
                out.add(EDIT);
                out.add(DELETE);
            } else if (st == 4) {
                out.add(SUPPLEMENT);
                out.add(EDIT);
                out.add(DELETE);
            } else if (st == 5) {
                out.add(DELETE);
            } else if ((st == 1 || st == 2) && !anyProcessed(d)) {
                out.add(REVOKE);
            }
        }
        return out;
    }

    /** The computed fields of a list row or a detail: status label and colour, the user's actions. */
    static void decorate(Call c, JsonObject d, JsonObject out) {
        int st = Math.max(0, Math.min(DOC_STATUS.length - 1, num(d, "Status")));
        out.addProperty("StatusColor", DOC_STATUS[st]);
        out.addProperty("StatusColorCode", DOC_COLOR[st]);
        JsonObject t = openTask(d, c.userId());
        JsonArray acts = new JsonArray();
        for (int a : actions(d, c.userId())) {
            acts.add(o("Action", a, "Name", ACTION[a], "IsSignCa", a == APPROVE && t != null && bool(t, "IsSignCa")));
        }
        out.add("Actions", acts);
    }

    /** A list row as ResultBSModel reads it. */
    static JsonObject row(Call c, JsonObject d) {
        JsonObject out = pick(d, "Id", "BookId", "BookValue", "DocumentTypeId", "DocumentTypeValue", "DocumentLevelId", "DocumentLevelValue",
                "DepartmentId", "TitleValue", "SubjectValue", "SerialValue", "CurrentStepId", "Status", "AuthorAuthorId", "AuthorValue",
                "AuthorCreated", "AuthorEmail", "JobTitle");
        decorate(c, d, out);
        JsonArray approvers = new JsonArray();
        JsonObject cur = currentStep(d);
        if (cur != null) {
            for (JsonObject t : objs(arr(cur, "WorkflowTasks"))) {
                if (counts(t)) {
                    approvers.add(o("Id", str(t, "AssignTo"), "FullName", str(t, "AssignToValue")));
                }
            }
        }
        out.add("Approvers", approvers);
        JsonArray atts = new JsonArray();
        for (JsonObject at : objs(arr(d, "Attachments"))) {
            JsonObject a = pick(at, "Id", "Name", "UniqueName", "IsSignCa");
            a.add("SignAreas", pickAll(objs(arr(at, "SignAreas")), "SignerId", "SignerName", "Page", "HasSignature", "HasStamp",
                    "HasInformation", "CoordinateY", "CoordinateX"));
            atts.add(a);
        }
        out.add("Attachments", atts);
        JsonArray steps = new JsonArray();
        for (JsonObject step : objs(arr(d, "WorkflowSteps"))) {
            JsonObject s = pick(step, "Id", "OrderValue", "NameValue", "Protocol", "ReturnToStep", "NextStep");
            s.add("WorkflowTasks", pickAll(objs(arr(step, "WorkflowTasks")), "Id", "OrderValue", "AssignTo", "Operation", "DurationValue",
                    "IsSignCa", "Description", "IsProcessed"));
            steps.add(s);
        }
        out.add("WorkflowSteps", steps);
        return out;
    }

    static Result histories(Call c, boolean withRevision) {
        JsonObject d = doc(c, str(c.json(), "DocumentId"));
        if (d == null) {
            return StandInServer.fail("Không tìm thấy văn bản");
        }
        List<JsonObject> rows = objs(arr(d, "Histories"));
        return StandInServer.ok(withRevision
                ? pickAll(rows, "Id", "Action", "AuthorAuthorId", "AuthorFullName", "AuthorCreated", "Log", "Reason", "Revision")
                : pickAll(rows, "Id", "Action", "AuthorAuthorId", "AuthorFullName", "AuthorCreated", "Log", "Reason"));
    }

    static String history(Call c, JsonObject d, int action, String log, String reason) {
        String id = Store.newId();
        JsonArray h = arr(d, "Histories");
        h.add(o("Id", id, "Action", action, "AuthorAuthorId", c.userId(), "AuthorFullName", str(c.user(), "FullName"),
                "AuthorCreated", Store.now(), "Log", log, "Reason", reason, "Revision", num(d, "Revision")));
        d.add("Histories", h);
        return id;
    }

    static JsonArray annexes(JsonObject d, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : objs(arr(d, "Annexes"))) {
            if (test.test(a)) {
                rows.add(a);
            }
        }
        return pickAll(rows, "AttachmentId", "AttachmentIsSignCa", "AttachmentName", "AttachmentUniqueName", "HistoryId", "Name", "Price",
                "Revision", "SortOrder");
    }

    static boolean templateFits(Call c, JsonObject t, String book, String type) {
        return (blank(str(t, "UserId")) || same(str(t, "UserId"), c.userId()))
                && (any(str(t, "BookId")) || any(book) || same(book, str(t, "BookId")))
                && (any(str(t, "DocumentTypeId")) || any(type) || same(type, str(t, "DocumentTypeId")));
    }

    static JsonObject attachment(JsonObject d, String id) {
        for (JsonObject at : objs(arr(d, "Attachments"))) {
            if (same(str(at, "Id"), id) || same(str(at, "UniqueName"), id)) {
                return at;
            }
        }
        return null;
    }

    static Result pageInfo(Call c, String fileName, int page) {
        JsonObject f = c.store.find("misatorFiles", "Name", fileName);
        if (f == null) {
            return StandInServer.fail("Không tìm thấy tệp");
        }
        int pages = Math.max(1, num(f, "TotalPages"));
        if (page < 1 || page > pages) {
            return StandInServer.fail("Số trang không hợp lệ");
        }
        return StandInServer.ok(o("Width", 595, "Height", 842, "TotalPages", pages,
                "ImageUrl", "Sure/MisaTor/api/page-image?name=" + str(f, "Name") + "&page=" + page));
    }

    /** The reply names its file (Content-Disposition): a download into a folder (FileDownloader) keeps that name. */
    static Raw named(Call c, String name, Raw r) {
        if (r.status == 200 && !blank(name)) {
            c.exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        }
        return r;
    }

    static Raw fileRaw(JsonObject f) {
        if (f == null) {
            return notFound();
        }
        String b64 = str(f, "Content");
        byte[] bytes = b64.isEmpty() ? Dms.pdf(str(f, "FileName"), Math.max(1, num(f, "TotalPages"))) : Base64.getDecoder().decode(b64);
        return new Raw(200, mime(ext(str(f, "Name"))), bytes);
    }

    /** A stored file for an attachment sent by name on the server; an upload not moved yet is moved here. */
    static JsonObject storedFile(Call c, String name) {
        JsonObject f = c.store.find("misatorFiles", "Name", name);
        if (f == null) {
            byte[] bytes = upload(c, name);
            if (bytes != null) {
                f = c.store.insert("misatorFiles", o("Name", name, "FileName", name, "TotalPages", pageCount(bytes, ext(name)),
                        "Content", Base64.getEncoder().encodeToString(bytes)));
            }
        }
        return f;
    }

    static JsonObject signature(Call c, String id) {
        JsonObject sig = c.store.find("misatorSignatures", "Id", id);
        return sig != null && same(str(sig, "UserId"), c.userId()) ? sig : null;
    }

    static Raw signImage(Call c, int rgb) {
        JsonObject sig = c.store.find("misatorSignatures", "Id", c.query.getOrDefault("signatureId", ""));
        return sig == null ? notFound() : new Raw(200, "image/png", Files.png(80, 40, rgb));
    }

    /** Issues a one-time code for the user's signature and sends it (smsOutbox); the code, or null. */
    static synchronized String issueOtp(Store st, String uid, String signatureId) {
        JsonObject sig = st.find("misatorSignatures", "Id", signatureId);
        JsonObject u = user(st, uid);
        if (sig == null || u == null) {
            return null;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        st.remove("misatorOtps", x -> same(str(x, "UserId"), uid) && same(str(x, "SignatureId"), signatureId));
        int interval = Store.num(obj(sig, "SignServer"), "OtpInterval", 300);
        st.insert("misatorOtps", o("UserId", uid, "SignatureId", signatureId, "Otp", code,
                "Expires", System.currentTimeMillis() + 1000L * Math.max(30, interval), "Verified", false));
        // the app takes the first four digits of the signing service's message as the code
        String body = "Ma OTP " + code + " (chu ky so " + str(sig, "Title") + ")";
        st.insert("smsOutbox", o("Mobile", str(u, "Mobile"), "Body", body, "Created", Store.now()));
        com.android.providers.telephony.SmsProvider.deliver("OTPSENDER", body);
        return code;
    }

    static JsonObject pendingOtp(Store st, String uid, String signatureId) {
        for (JsonObject x : st.where("misatorOtps", x -> same(str(x, "UserId"), uid) && same(str(x, "SignatureId"), signatureId))) {
            if (Long.parseLong(str(x, "Expires")) > System.currentTimeMillis()) {
                return x;
            }
        }
        return null;
    }

    /** The steps of a document from a workflow template: new ids, the template's links mapped to them, tasks not processed. */
    static JsonArray stepsFrom(Store st, JsonArray templateSteps) {
        java.util.Map<String, String> ids = new java.util.HashMap<>();
        for (JsonObject step : objs(templateSteps)) {
            ids.put(str(step, "Id"), Store.newId());
        }
        List<JsonObject> sorted = objs(templateSteps);
        sorted.sort(Comparator.comparingInt(x -> num(x, "OrderValue")));
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonObject step : sorted) {
            String id = ids.get(str(step, "Id"));
            JsonArray tasks = new JsonArray();
            int n = 0;
            for (JsonObject task : objs(arr(step, "WorkflowTemplateTasks"))) {
                List<JsonObject> assignees = new ArrayList<>();
                JsonObject u = user(st, str(task, "AssignTo"));
                if (u != null) {
                    assignees.add(u);
                } else if (!blank(str(task, "DepartmentId"))) {
                    assignees.addAll(st.where("users", x -> same(str(x, "DepartmentID"), str(task, "DepartmentId"))));
                }
                for (JsonObject a : assignees) {
                    tasks.add(o("Id", Store.newId(), "OrderValue", n == 0 ? Math.max(num(task, "OrderValue"), 1) : num(task, "OrderValue") + n,
                            "AssignTo", str(a, "ID"), "AssignToValue", str(a, "FullName"), "JobTitle", str(a, "JobTitle"),
                            "Operation", num(task, "Operation"), "DurationValue", num(task, "DurationValue"), "IsSignCa", bool(task, "IsSignCa"),
                            "Description", str(task, "Description"), "IsProcessed", false, "Reason", "", "CompletedAt", "", "ParentTask", "",
                            "WorkflowTaskAttachments", new JsonArray()));
                    n++;
                }
            }
            out.add(o("Id", id, "OrderValue", ++order, "NameValue", str(step, "NameValue"), "Protocol", num(step, "Protocol"),
                    "ReturnToStep", ids.getOrDefault(str(step, "ReturnToStep"), ""), "NextStep", ids.getOrDefault(str(step, "NextStep"), ""),
                    "WorkflowTasks", tasks));
        }
        return out;
    }

    /** crud-document: saves a draft (IsSave) or sends the document into its workflow. */
    static Result saveDocument(Call c) {
        JsonObject b = c.json();
        String uid = c.userId(), title = str(b, "TitleValue").trim();
        if (title.isEmpty()) {
            return StandInServer.fail("Trích yếu không được để trống");
        }
        JsonObject book = c.store.find("misatorBooks", "Key", str(b, "BookId"));
        if (book == null) {
            return StandInServer.fail("Vui lòng chọn sổ văn bản");
        }
        JsonObject type = null;
        for (JsonObject t : c.store.where("misatorBookTypes", x -> same(str(x, "BookId"), str(book, "Key"))
                && same(str(x, "DocumentTypeId"), str(b, "DocumentTypeId")))) {
            type = t;
        }
        if (type == null) {
            return StandInServer.fail("Vui lòng chọn loại văn bản");
        }
        JsonObject level = c.store.find("misatorLevels", "Key", str(b, "DocumentLevelId"));
        boolean save = bool(b, "IsSave");
        JsonArray templateSteps = arr(obj(b, "WorkflowTemplate"), "WorkflowTemplateSteps");
        if (!save && templateSteps.size() == 0) {
            return StandInServer.fail("Vui lòng chọn quy trình");
        }
        String id = str(b, "Id");
        JsonObject d;
        if (blank(id)) {
            JsonObject u = c.user();
            d = o("Id", Store.newId(), "AuthorAuthorId", uid, "AuthorValue", str(u, "FullName"), "AuthorEmail", str(u, "Email"),
                    "AuthorCreated", Store.now(), "JobTitle", o("ID", str(u, "DepartmentID"), "Name", str(u, "JobTitle")),
                    "Status", 0, "Revision", 0, "SerialValue", "", "CurrentStepId", "",
                    "WorkflowSteps", new JsonArray(), "Histories", new JsonArray(), "Annexes", new JsonArray(), "Attachments", new JsonArray());
        } else {
            d = doc(c, id);
            if (d == null) {
                return StandInServer.fail("Không tìm thấy văn bản");
            }
            if (!same(str(d, "AuthorAuthorId"), uid) || (num(d, "Status") != 0 && num(d, "Status") != 4)) {
                return StandInServer.fail("Không thể chỉnh sửa văn bản này");
            }
        }
        synchronized (d) {
            d.addProperty("Revision", num(d, "Revision") + 1);
            d.addProperty("BookId", str(book, "Key"));
            d.addProperty("BookValue", str(book, "NameValue"));
            d.addProperty("DepartmentId", str(book, "DepartmentId"));
            d.addProperty("DocumentTypeId", str(type, "DocumentTypeId"));
            d.addProperty("DocumentTypeValue", str(type, "DocumentTypeName"));
            d.addProperty("DocumentLevelId", level == null ? "" : str(level, "Key"));
            d.addProperty("DocumentLevelValue", level == null ? "" : str(level, "NameValue"));
            d.addProperty("TitleValue", title);
            d.addProperty("SubjectValue", str(b, "SubjectValue"));
            String historyId = history(c, d, blank(id) ? CREATE : EDIT, blank(id) ? "Tạo mới văn bản" : "Chỉnh sửa văn bản", "");
            // the annexes of this revision: a row with AnnexModel opens an annex, a row with an attachment gives it its file
            JsonArray annexes = arr(d, "Annexes"), attachments = new JsonArray();
            JsonObject annex = null;
            int sort = 0;
            for (JsonObject row : objs(arr(b, "Annexes"))) {
                JsonObject model = obj(row, "AnnexModel"), file = obj(row, "AttachmentMisaTorModel");
                if (model != null) {
                    annex = o("AttachmentId", "", "AttachmentIsSignCa", false, "AttachmentName", "", "AttachmentUniqueName", "",
                            "HistoryId", historyId, "Name", str(model, "Name"), "Price", Store.num(model, "Price", 0),
                            "Revision", num(d, "Revision"), "SortOrder", ++sort);
                    annexes.add(annex);
                }
                String stored = file == null ? "" : blank(str(file, "NameOnServer")) ? str(file, "UniqueName") : str(file, "NameOnServer");
                if (annex != null && !blank(stored) && storedFile(c, stored) != null) {
                    String attId = blank(str(file, "AttachmentId")) ? Store.newId() : str(file, "AttachmentId");
                    annex.addProperty("AttachmentId", attId);
                    annex.addProperty("AttachmentName", str(file, "Name"));
                    annex.addProperty("AttachmentUniqueName", stored);
                    annex.addProperty("AttachmentIsSignCa", bool(file, "IsSignCa"));
                    JsonArray areas = new JsonArray();
                    for (JsonObject p : objs(arr(b, "SignAreas"))) {
                        if (same(str(p, "AttachmentID"), stored) || same(str(p, "AttachmentID"), attId)) {
                            areas.add(o("SignerId", str(p, "SignerID"), "SignerName", str(p, "SignerName"), "Page", num(p, "PageNumber"),
                                    "CoordinateX", num(p, "CoordinateX"), "CoordinateY", num(p, "CoordinateY"), "HasSignature", bool(p, "HasSignature"),
                                    "HasStamp", bool(p, "HasStamp"), "HasInformation", bool(p, "HasInfo")));
                        }
                    }
                    attachments.add(o("Id", attId, "Name", str(file, "Name"), "UniqueName", stored, "IsSignCa", bool(file, "IsSignCa"),
                            "SignAreas", areas));
                }
            }
            d.add("Annexes", annexes);
            d.add("Attachments", attachments);
            if (!save) {
                d.add("WorkflowSteps", stepsFrom(c.store, templateSteps));
                List<JsonObject> steps = objs(arr(d, "WorkflowSteps"));
                if (steps.isEmpty() || arr(steps.get(0), "WorkflowTasks").size() == 0) {
                    return StandInServer.fail("Quy trình chưa có người xử lý");
                }
                d.addProperty("CurrentStepId", str(steps.get(0), "Id"));
                d.addProperty("Status", 1);
                if (blank(str(d, "SerialValue"))) {
                    synchronized (type) {
                        int n = num(type, "Number") + 1;
                        type.addProperty("Number", n);
                        d.addProperty("SerialValue", n + "/" + str(book, "CodeValue"));
                    }
                }
                history(c, d, CREATE, "Gửi văn bản vào quy trình " + str(obj(b, "WorkflowTemplate"), "NameValue"), "");
            }
            if (blank(id)) {
                c.store.insert("misatorDocuments", d);
            }
        }
        return StandInServer.ok(str(d, "Id"));
    }

    /** Marks the task processed; a step that is complete hands over to the next one, the last one signs the document. */
    static void complete(JsonObject d, JsonObject task, String reason) {
        task.addProperty("IsProcessed", true);
        task.addProperty("Reason", reason);
        task.addProperty("CompletedAt", Store.now());
        if (bool(task, "Assigned")) {
            return;
        }
        JsonObject step = currentStep(d);
        boolean done = num(step, "Protocol") != 1;
        for (JsonObject t : objs(arr(step, "WorkflowTasks"))) {
            if (counts(t)) {
                if (num(step, "Protocol") == 1 && bool(t, "IsProcessed")) {
                    done = true;
                } else if (num(step, "Protocol") != 1 && !bool(t, "IsProcessed")) {
                    done = false;
                }
            }
        }
        if (!done) {
            d.addProperty("Status", 2);
            return;
        }
        JsonObject next = null;
        for (JsonObject s : objs(arr(d, "WorkflowSteps"))) {
            if (same(str(s, "Id"), str(step, "NextStep"))) {
                next = s;
            }
        }
        if (next == null) {
            for (JsonObject s : objs(arr(d, "WorkflowSteps"))) {
                if (num(s, "OrderValue") > num(step, "OrderValue") && (next == null || num(s, "OrderValue") < num(next, "OrderValue"))) {
                    next = s;
                }
            }
        }
        d.addProperty("CurrentStepId", next == null ? "" : str(next, "Id"));
        d.addProperty("Status", next == null ? 3 : 2);
    }

    static JsonArray taskFiles(Call c, JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonObject a : objs(arr(b, "attachments"))) {
            JsonObject f = storedFile(c, str(a, "FileNameOnServer"));
            if (f != null) {
                out.add(o("Name", blank(str(a, "FileName")) ? str(f, "FileName") : str(a, "FileName"), "Path", str(f, "Name"),
                        "UniqueName", str(f, "Name")));
            }
        }
        return out;
    }

    /** The workflow actions: each checks that the user may take it now, changes the document and writes its history. */
    static Result act(Call c, int action) {
        JsonObject b = c.json();
        JsonObject d = doc(c, str(b, "DocumentId"));
        if (d == null) {
            return StandInServer.fail("Không tìm thấy văn bản");
        }
        String uid = c.userId(), reason = str(b, "Reason").trim();
        synchronized (d) {
            if (!actions(d, uid).contains(action)) {
                return StandInServer.fail("Bạn không thể " + ACTION[action].toLowerCase(Locale.ROOT) + " văn bản này");
            }
            if ((action == REJECT || action == RETURN || action == SUPPLEMENT) && reason.isEmpty()) {
                return StandInServer.fail("Vui lòng nhập lý do");
            }
            JsonObject t = openTask(d, uid);
            String log = ACTION[action] + " văn bản";
            switch (action) {
                case APPROVE:
                    if (bool(t, "IsSignCa")) {
                        return StandInServer.fail("Văn bản cần được duyệt bằng chữ ký số");
                    }
                    complete(d, t, reason);
                    break;
                case CHECK:
                    complete(d, t, reason);
                    break;
                case HANDLE: {
                    JsonArray files = arr(t, "WorkflowTaskAttachments");
                    files.addAll(taskFiles(c, b));
                    t.add("WorkflowTaskAttachments", files);
                    complete(d, t, reason);
                    break;
                }
                case REJECT:
                    t.addProperty("IsProcessed", true);
                    t.addProperty("Reason", reason);
                    t.addProperty("CompletedAt", Store.now());
                    d.addProperty("Status", 5);
                    break;
                case RETURN: {
                    JsonObject cur = currentStep(d), to = null;
                    for (JsonObject s : objs(arr(d, "WorkflowSteps"))) {
                        if (same(str(s, "Id"), str(b, "ReturnToStep")) && num(s, "OrderValue") < num(cur, "OrderValue")) {
                            to = s;
                        }
                    }
                    if (to == null) {
                        return StandInServer.fail("Vui lòng chọn bước trả lại");
                    }
                    for (JsonObject s : objs(arr(d, "WorkflowSteps"))) {
                        if (num(s, "OrderValue") >= num(to, "OrderValue")) {
                            JsonArray kept = new JsonArray();
                            for (JsonObject x : objs(arr(s, "WorkflowTasks"))) {
                                if (blank(str(x, "ParentTask"))) {
                                    x.addProperty("IsProcessed", false);
                                    x.addProperty("Forwarded", false);
                                    kept.add(x);
                                }
                            }
                            s.add("WorkflowTasks", kept);
                        }
                    }
                    d.addProperty("CurrentStepId", str(to, "Id"));
                    d.addProperty("Status", 4);
                    log = "Trả lại văn bản về bước " + str(to, "NameValue");
                    break;
                }
                case FORWARD: {
                    JsonObject to = user(c.store, str(b, "ForwardTo"));
                    if (to == null || same(str(to, "ID"), uid)) {
                        return StandInServer.fail("Vui lòng chọn người nhận");
                    }
                    JsonObject copy = t.deepCopy();
                    copy.addProperty("Id", Store.newId());
                    copy.addProperty("AssignTo", str(to, "ID"));
                    copy.addProperty("AssignToValue", str(to, "FullName"));
                    copy.addProperty("JobTitle", str(to, "JobTitle"));
                    copy.addProperty("ParentTask", str(t, "Id"));
                    copy.addProperty("Reason", "");
                    copy.add("WorkflowTaskAttachments", new JsonArray());
                    t.addProperty("IsProcessed", true);
                    t.addProperty("Forwarded", true);
                    t.addProperty("Reason", reason);
                    t.addProperty("CompletedAt", Store.now());
                    JsonObject step = currentStep(d);
                    JsonArray tasks = arr(step, "WorkflowTasks");
                    tasks.add(copy);
                    step.add("WorkflowTasks", tasks);
                    log = "Chuyển văn bản cho " + str(to, "FullName");
                    break;
                }
                case ASSIGN: {
                    JsonArray ids = strings(b, "UserIds");
                    if (ids.size() == 0) {
                        return StandInServer.fail("Vui lòng chọn người xử lý");
                    }
                    JsonObject step = currentStep(d);
                    JsonArray tasks = arr(step, "WorkflowTasks");
                    List<String> names = new ArrayList<>();
                    for (JsonElement e : ids) {
                        JsonObject u = user(c.store, e.getAsString());
                        if (u == null) {
                            return StandInServer.fail("Không tìm thấy người xử lý");
                        }
                        names.add(str(u, "FullName"));
                        tasks.add(o("Id", Store.newId(), "OrderValue", num(t, "OrderValue"), "AssignTo", str(u, "ID"), "AssignToValue",
                                str(u, "FullName"), "JobTitle", str(u, "JobTitle"), "Operation", OP_HANDLE, "DurationValue", num(t, "DurationValue"),
                                "IsSignCa", false, "Description", reason, "IsProcessed", false, "Reason", "", "CompletedAt", "",
                                "ParentTask", str(t, "Id"), "Assigned", true, "WorkflowTaskAttachments", new JsonArray()));
                    }
                    step.add("WorkflowTasks", tasks);
                    log = "Giao việc cho " + String.join(", ", names);
                    break;
                }
                case REVOKE:
                    d.add("WorkflowSteps", new JsonArray());
                    d.addProperty("CurrentStepId", "");
                    d.addProperty("Status", 0);
                    break;
                case SUPPLEMENT: {
                    JsonArray atts = arr(d, "Attachments");
                    for (JsonObject f : objs(taskFiles(c, b))) {
                        atts.add(o("Id", Store.newId(), "Name", str(f, "Name"), "UniqueName", str(f, "UniqueName"), "IsSignCa", false,
                                "SignAreas", new JsonArray()));
                    }
                    d.add("Attachments", atts);
                    d.addProperty("Status", 2);
                    break;
                }
                case DELETE:
                    c.store.remove("misatorDocuments", x -> x == d);
                    return StandInServer.ok(true);
                default:
                    return StandInServer.fail("Thao tác không hợp lệ");
            }
            history(c, d, action, log, reason);
        }
        return StandInServer.ok(true);
    }

    /** Approval with a digital signature: the server's signature at once, a third party's after its OTP was checked. */
    static Result sign(Call c, boolean thirdParty) {
        JsonObject b = c.json();
        JsonObject d = doc(c, str(b, "DocumentId"));
        if (d == null) {
            return StandInServer.fail("Không tìm thấy văn bản");
        }
        JsonObject sig = signature(c, str(b, "SignatureId"));
        if (sig == null) {
            return StandInServer.fail("Không tìm thấy chữ ký số");
        }
        String uid = c.userId();
        if (thirdParty) {
            JsonObject otp = pendingOtp(c.store, uid, str(sig, "Id"));
            if (otp == null || !bool(otp, "Verified")) {
                return StandInServer.fail("Mã OTP chưa được xác thực");
            }
            c.store.remove("misatorOtps", x -> x == otp);
        } else if (bool(obj(sig, "SignServer"), "OtpRequired")) {
            return StandInServer.fail("Chữ ký số này cần mã OTP");
        }
        synchronized (d) {
            JsonObject t = openTask(d, uid);
            if (t == null || bool(t, "Assigned") || num(t, "Operation") != OP_APPROVE) {
                return StandInServer.fail("Bạn không thể duyệt văn bản này");
            }
            for (JsonObject at : objs(arr(d, "Attachments"))) {
                for (JsonObject area : objs(arr(at, "SignAreas"))) {
                    if (same(str(area, "SignerId"), uid)) {
                        area.addProperty("SignatureId", str(sig, "Id"));
                        area.addProperty("Signed", Store.now());
                    }
                }
            }
            complete(d, t, str(b, "Reason").trim());
            history(c, d, APPROVE, "Duyệt và ký số (" + str(sig, "Title") + ")", str(b, "Reason").trim());
        }
        return new Result(1, "Ký số thành công", str(d, "Id"));
    }

    // ---------------------------------------------------------------- BelneTec: digital procedures

    // Procedure status (DocumentStatus): 0 draft, 1 to approve, 2 processing, 3 promulgated, 4 rejected.
    static final String[] PROC_COLOR = {"#9E9E9E", "#FF9800", "#2196F3", "#4CAF50", "#F44336"};
    // History actions (ActionType): 0 create, 1 audit, 2 approve, 3 edit, 4 reject, 5 return, 6 assign, 7 transfer, 8 delete.
    // Step types: 1 audit (kiểm tra), 2 approve (duyệt). Process types (ApprovalMode): 0 serial, 1 parallel, 2 all at once.
    static final int P_CREATE = 0, P_AUDIT = 1, P_APPROVE = 2, P_REJECT = 4, P_RETURN = 5, P_ASSIGN = 6, P_TRANSFER = 7;
    static final int PAGE = 10;

    static void procedures(StandInServer s) {
        s.on("api", "BelneTec/GetLeftNavigationCount", c -> {
            JsonArray a = new JsonArray();
            a.add(o("Code", "BelneTec_All", "Total", visibleProcedures(c, -1).size(), "IsShow", true));
            for (int st = 0; st < PROC_COLOR.length; st++) {
                a.add(o("Code", "BelneTec_" + st, "Total", visibleProcedures(c, st).size(), "IsShow", true));
            }
            return StandInServer.ok(a);
        });
        s.on("api", "BelneTec/ProceduresWithPaging", c -> {
            String status = str(c.json(), "status"), key = str(c.json(), "keyword").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> rows = visibleProcedures(c, blank(status) ? -1 : Integer.parseInt(status.trim()));
            rows.removeIf(p -> !key.isEmpty() && !(str(p, "Name") + " " + str(p, "Summary")).toLowerCase(Locale.ROOT).contains(key));
            return procedurePage(c, rows, Store.num(c.json(), "page", 1));
        });
        s.on("api", "BelneTec/AdvancedSearch", c -> {
            JsonObject b = c.json();
            String key = str(b, "Keyword").trim().toLowerCase(Locale.ROOT), category = str(b, "ProcedureCategory"), type = str(b, "ProcedureType");
            String from = day(str(b, "FromDate")), to = day(str(b, "ToDate"));
            JsonArray signers = strings(b, "SignerIDs");
            // Status is the position in the form's status list: 0 all, then draft, to approve, processing, promulgated, rejected
            List<JsonObject> rows = visibleProcedures(c, Store.num(b, "Status", 0) - 1);
            rows.removeIf(p -> {
                JsonObject t = c.store.find("procedureTypes", "ID", str(p, "ProcedureType"));
                String date = day(str(p, "ProcedureDate"));
                boolean signer = signers.size() == 0;
                for (JsonElement e : signers) {
                    signer |= hasTask(p, e.getAsString());
                }
                return !(key.isEmpty() || (str(p, "Name") + " " + str(p, "Summary")).toLowerCase(Locale.ROOT).contains(key))
                        || !(any(type) || same(type, str(p, "ProcedureType")))
                        || !(any(category) || (t != null && same(category, str(t, "CategoryID"))))
                        || (!from.isEmpty() && date.compareTo(from) < 0) || (!to.isEmpty() && date.compareTo(to) > 0) || !signer;
            });
            return procedurePage(c, rows, Store.num(b, "Page", 1));
        });
        s.on("api", "BelneTec/GetProcedureCategories", c -> StandInServer.ok(pickAll(c.store.where("procedureCategories", x -> true), "ID", "Name")));
        s.on("api", "BelneTec/GetProcedureTypesByProcedureCategoryId", c -> {
            String cat = str(c.json(), "ID");
            return StandInServer.ok(pickAll(c.store.where("procedureTypes", x -> any(cat) || same(cat, str(x, "CategoryID"))), "ID", "Name"));
        });
        s.on("api", "BelneTec/GetProcedureWorkflowTemplatesByProcedureTypeId", c -> {
            String type = str(c.json(), "ID");
            return StandInServer.ok(pickAll(c.store.where("procedureTemplates", x -> same(type, str(x, "ProcedureType"))
                    && (!bool(x, "IsPersonal") || same(str(x, "Author"), c.userId()))), "ID", "Name"));
        });
        s.on("api", "BelneTec/GetProcedureWorkflowTemplateById", c -> {
            JsonObject t = c.store.find("procedureTemplates", "ID", str(c.json(), "ID"));
            return t == null ? StandInServer.fail("Không tìm thấy quy trình") : StandInServer.ok(template(c, t));
        });
        s.on("api", "BelneTec/CreatePersonalWorkflowTemplate", c -> {
            JsonObject b = c.json();
            if (blank(str(b, "Name"))) {
                return StandInServer.fail("Tên quy trình không được để trống");
            }
            if (arr(b, "ProcedureWorkflowTemplateSteps").size() == 0) {
                return StandInServer.fail("Quy trình chưa có bước nào");
            }
            JsonObject t = o("ID", Store.newId(), "Name", str(b, "Name").trim(), "ProcedureType", str(b, "ProcedureType"), "Author", c.userId(),
                    "Editor", c.userId(), "IsDeleted", false, "IsPersonal", true, "ReadOnly", false,
                    "ProcedureWorkflowTemplateSteps", arr(b, "ProcedureWorkflowTemplateSteps").deepCopy());
            c.store.insert("procedureTemplates", t);
            return StandInServer.ok(str(t, "ID"));
        });
        s.on("api", "BelneTec/GetListUserInWorkflowTemplateSignWithDigitalSignature", c -> {
            JsonObject t = c.store.find("procedureTemplates", "ID", str(c.json(), "ID"));
            JsonArray a = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject step : objs(arr(t, "ProcedureWorkflowTemplateSteps"))) {
                for (JsonObject task : objs(arr(step, "ProcedureWorkflowTemplateTasks"))) {
                    JsonObject u = templateUser(c.store, task);
                    if (num(task, "SignType") == 1 && u != null && !seen.contains(str(u, "ID"))) {
                        seen.add(str(u, "ID"));
                        a.add(o("ID", str(u, "ID"), "UserName", str(u, "LoginName"), "FullName", str(u, "FullName"), "Email", str(u, "Email")));
                    }
                }
            }
            return StandInServer.ok(a);
        });
        s.on("api", "BelneTec/GetUserInfos", c -> StandInServer.ok(users(c.store)));
        s.on("api", "BelneTec/CountPage", c -> {
            JsonObject f = procedureFile(c, str(c.json(), "Name"));
            return f == null ? StandInServer.fail("Không tìm thấy tệp") : StandInServer.ok(Math.max(1, num(f, "TotalPages")));
        });
        s.on("api", "BelneTec/CheckAttachment", c -> {
            JsonObject f = procedureFile(c, str(c.json(), "AttachmentPreview"));
            Matcher m = Pattern.compile("_(\\d+)\\.png$").matcher(str(c.json(), "AttachmentName"));
            int page = m.find() ? Integer.parseInt(m.group(1)) : 0;
            return StandInServer.ok(f != null && page >= 1 && page <= Math.max(1, num(f, "TotalPages")));
        });
        s.on("api", "BelneTec/AddNewProcedure", Signing::addProcedure);
        s.on("api", "BelneTec/ProcedureDetail", c -> {
            JsonObject p = procedure(c, str(c.json(), "ID"));
            return p == null ? StandInServer.fail("Không tìm thấy thủ tục") : StandInServer.ok(procedureItem(c, p));
        });
        s.on("api", "BelneTec/ProcedureAttachment", c -> {
            JsonObject p = procedure(c, str(c.json(), "ID"));
            return p == null ? StandInServer.fail("Không tìm thấy thủ tục") : StandInServer.ok(attachments(p));
        });
        s.on("api", "BelneTec/ProcedureWorkflow", c -> {
            JsonObject p = procedure(c, str(c.json(), "ID"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy thủ tục");
            }
            JsonObject flow = obj(p, "Flow");
            JsonArray steps = new JsonArray();
            for (JsonObject step : objs(arr(flow, "Steps"))) {
                JsonObject out = pick(step, "ID", "Name", "Type", "IsFirst", "ProcedureID", "NextStepID", "ReturnToStepID", "SortOrder", "ProcessType");
                out.add("ProcedureWorkflowTasks", pickAll(objs(arr(step, "Tasks")), "ID", "UserID", "SignType", "Created", "Duration", "SortOrder",
                        "WorkflowStepID", "IsCompleted", "UserName", "UserAvatar"));
                steps.add(out);
            }
            return StandInServer.ok(o("ProcedureID", str(p, "ID"), "Name", str(flow, "Name"), "CurrentStepID", str(flow, "CurrentStepID"),
                    "IsCompleted", bool(flow, "IsCompleted"), "ProcedureWorkflowSteps", steps));
        });
        s.on("api", "BelneTec/ProcedureWorkflowHistory", c -> {
            JsonObject p = procedure(c, str(c.json(), "ID"));
            return p == null ? StandInServer.fail("Không tìm thấy thủ tục") : StandInServer.ok(pickAll(objs(arr(p, "Histories")), "ID", "Comment",
                    "Action", "Occurred", "WorkflowTaskID", "Version", "ProcedureID", "UserID", "PerformerID", "PerformerName", "PerformerAvatar"));
        });
        s.on("api", "BelneTec/Approve", c -> procedureAct(c, P_APPROVE));
        s.on("api", "BelneTec/Audit", c -> procedureAct(c, P_AUDIT));
        s.on("api", "BelneTec/Reject", c -> procedureAct(c, P_REJECT));
        s.on("api", "BelneTec/Return", c -> procedureAct(c, P_RETURN));
        s.on("api", "BelneTec/Assign", c -> procedureAct(c, P_ASSIGN));
        s.on("api", "BelneTec/Transfer", c -> procedureAct(c, P_TRANSFER));
        s.on("api", "BelneTec/ApproveWithDigitalSignature", c -> {
            JsonObject sig = c.store.find("procedureSignatures", "ID", str(c.json(), "SignatureID"));
            if (sig == null || !same(str(sig, "UserID"), c.userId())) {
                return StandInServer.fail("Không tìm thấy chữ ký số");
            }
            if (!str(sig, "Pin").equals(str(c.json(), "PrivateKey"))) {
                return StandInServer.fail("Mật khẩu chữ ký số không đúng");
            }
            return procedureAct(c, P_APPROVE);
        });
        s.on("api", "BelneTec/Delete", c -> {
            JsonObject p = procedure(c, str(c.json(), "ProcedureID"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy thủ tục");
            }
            if (!procedureActions(p, c.userId()).contains("Delete")) {
                return StandInServer.fail("Bạn không thể xóa thủ tục này");
            }
            c.store.remove("procedures", x -> x == p);
            return StandInServer.ok(true);
        });
        s.on("api", "BelneTec/CheckCurrentUserSignWithDigitalSignature", c -> {
            JsonObject p = procedure(c, str(c.json(), "ID"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy thủ tục");
            }
            JsonObject t = procedureTask(p, c.userId());
            List<JsonObject> sigs = c.store.where("procedureSignatures", x -> same(str(x, "UserID"), c.userId()));
            return StandInServer.ok(o("SignatureID", sigs.isEmpty() ? "" : str(sigs.get(0), "ID"),
                    "SignWithDigitalSignature", t != null && num(t, "SignType") == 1));
        });
        s.on("api", "BelneTec/GetApproveWithDigitalSignatureFormData", c -> {
            JsonObject p = procedure(c, str(c.json(), "ID"));
            if (p == null) {
                return StandInServer.fail("Không tìm thấy thủ tục");
            }
            JsonArray atts = new JsonArray();
            for (JsonElement e : attachments(p)) {
                if (bool(e.getAsJsonObject(), "IsDigitalSign")) {
                    atts.add(e);
                }
            }
            return StandInServer.ok(o("DigitalSignatures", signatures(c), "Attachments", atts));
        });
        s.on("api", "BelneTec/GetPersonalSignatureInfos", c -> StandInServer.ok(signatures(c)));
        s.on("api", "BelneTec/DownloadProcedureAttachment", c -> {
            JsonObject p = procedure(c, c.query.getOrDefault("procedureId", ""));
            for (JsonObject at : objs(arr(p, "Attachments"))) {
                if (same(str(at, "ID"), c.query.get("procedureAttachmentId"))) {
                    JsonObject f = procedureFile(c, str(at, "File"));
                    if (f != null) {
                        String b64 = str(f, "Content");
                        return named(c, str(at, "Name"), new Raw(200, mime(ext(str(f, "Name"))), b64.isEmpty()
                                ? Dms.pdf(str(at, "Name"), Math.max(1, num(f, "TotalPages"))) : Base64.getDecoder().decode(b64)));
                    }
                }
            }
            return notFound();
        });
    }

    static final Pattern DAY = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})|(\\d{1,2})/(\\d{1,2})/(\\d{4})");

    /** A date as yyyy-MM-dd (from "2026-12-15T…" or "15/12/2026"); "" when none. */
    static String day(String text) {
        Matcher m = DAY.matcher(text == null ? "" : text);
        if (!m.find()) {
            return "";
        }
        return m.group(1) != null ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))
                : String.format("%s-%02d-%02d", m.group(6), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(4)));
    }

    static boolean hasTask(JsonObject p, String uid) {
        for (JsonObject step : objs(arr(obj(p, "Flow"), "Steps"))) {
            for (JsonObject t : objs(arr(step, "Tasks"))) {
                if (same(str(t, "UserID"), uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the user has a task in the procedure's workflow or acted on it (its history). */
    static boolean takesPart(JsonObject p, String uid) {
        for (JsonObject h : objs(arr(p, "Histories"))) {
            if (same(str(h, "PerformerID"), uid)) {
                return true;
            }
        }
        return hasTask(p, uid);
    }

    /** The procedures the user may see (authored, or taken part in; drafts only the author's), of a status (-1: all). */
    /** The count of a signing module's entry on home: the user's documents in the MisaTor box, or procedures of the status, its code names. */
    static Integer menuCount(Call c, String code) {
        if (c.store.find("misatorBoxes", "Id", code) != null) {
            return c.store.where("misatorDocuments", d -> inBox(c, d, code)).size();
        }
        if (code.startsWith("BelneTec_")) {
            String status = code.substring("BelneTec_".length());
            return visibleProcedures(c, "All".equals(status) ? -1 : Integer.parseInt(status)).size();
        }
        return null;
    }

    static List<JsonObject> visibleProcedures(Call c, int status) {
        String uid = c.userId();
        List<JsonObject> rows = c.store.where("procedures", p -> (same(str(p, "Author"), uid) || (num(p, "Status") != 0 && takesPart(p, uid)))
                && (status < 0 || num(p, "Status") == status));
        rows.sort(Comparator.comparing((JsonObject p) -> str(p, "Created")).reversed());
        return rows;
    }

    static JsonObject procedure(Call c, String id) {
        JsonObject p = c.store.find("procedures", "ID", id);
        return p != null && (same(str(p, "Author"), c.userId()) || takesPart(p, c.userId())) ? p : null;
    }

    static Result procedurePage(Call c, List<JsonObject> rows, int page) {
        JsonArray items = new JsonArray();
        int from = (Math.max(1, page) - 1) * PAGE;
        for (int i = from; i < Math.min(rows.size(), from + PAGE); i++) {
            items.add(procedureItem(c, rows.get(i)));
        }
        return StandInServer.ok(o("Procedures", o("AdditionalInformation", String.valueOf(rows.size()), "Items", items)));
    }

    static JsonArray attachments(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonObject at : objs(arr(p, "Attachments"))) {
            JsonObject out = pick(at, "ID", "Name", "Ext", "Size", "Version", "IsDigitalSign");
            out.add("ProcedureAttachmentSigningPositions", pickAll(objs(arr(at, "ProcedureAttachmentSigningPositions")), "ID", "AttachmentID",
                    "PageNumber", "CoordinateX", "CoordinateY", "HasSignature", "HasStamp", "HasInfo", "SignerID", "SignerName"));
            a.add(out);
        }
        return a;
    }

    /** A procedure as Procedure reads it, with the user's actions and the avatars of its workflow's users. */
    static JsonObject procedureItem(Call c, JsonObject p) {
        JsonObject out = pick(p, "ID", "Name", "ProcedureType", "ProcedureDate", "Created", "Modified", "Author", "Editor", "Status", "Summary",
                "AuthorName", "ProcedureTypeName", "ProcedureCategoryName");
        out.addProperty("StatusColor", PROC_COLOR[Math.max(0, Math.min(PROC_COLOR.length - 1, num(p, "Status")))]);
        out.addProperty("JobTitle", str(p, "JobTitle"));
        JsonArray acts = new JsonArray();
        for (String code : procedureActions(p, c.userId())) {
            acts.add(o("Code", code, "Name", ACTION_CODE_NAME.get(code)));
        }
        out.add("ItemActions", acts);
        JsonArray avatars = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject step : objs(arr(obj(p, "Flow"), "Steps"))) {
            for (JsonObject t : objs(arr(step, "Tasks"))) {
                if (!seen.contains(str(t, "UserID"))) {
                    seen.add(str(t, "UserID"));
                    avatars.add("mobileapis/ImageAttach.ashx?AvatarID=" + str(t, "UserID"));
                }
            }
        }
        out.add("Avatars", avatars);
        out.add("Attachments", attachments(p));
        return out;
    }

    static final java.util.Map<String, String> ACTION_CODE_NAME = new java.util.LinkedHashMap<>();

    static {
        String[][] names = {{"Create", "Tạo mới"}, {"Audit", "Kiểm tra"}, {"Approve", "Duyệt"}, {"Edit", "Chỉnh sửa"}, {"Reject", "Từ chối"},
                {"Return", "Trả lại"}, {"Assign", "Giao việc"}, {"Transfer", "Chuyển duyệt"}, {"Delete", "Xóa"}};
        for (String[] n : names) {
            ACTION_CODE_NAME.put(n[0], n[1]);
        }
    }

    static JsonObject procedureStep(JsonObject p) {
        for (JsonObject step : objs(arr(obj(p, "Flow"), "Steps"))) {
            if (same(str(step, "ID"), str(obj(p, "Flow"), "CurrentStepID"))) {
                return step;
            }
        }
        return null;
    }

    /** The user's open task in the current step (in a serial step only the first one not completed). */
    static JsonObject procedureTask(JsonObject p, String uid) {
        JsonObject step = procedureStep(p);
        int st = num(p, "Status");
        if (step == null || (st != 1 && st != 2)) {
            return null;
        }
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject t : objs(arr(step, "Tasks"))) {
            if (!bool(t, "IsCompleted")) {
                open.add(t);
            }
        }
        open.sort(Comparator.comparingInt(t -> num(t, "SortOrder")));
        if (num(step, "ProcessType") == 0) {
            return !open.isEmpty() && same(str(open.get(0), "UserID"), uid) ? open.get(0) : null;
        }
        for (JsonObject t : open) {
            if (same(str(t, "UserID"), uid)) {
                return t;
            }
        }
        return null;
    }

    /** The ActionCode codes the user may take on the procedure now. */
    static List<String> procedureActions(JsonObject p, String uid) {
        List<String> out = new ArrayList<>();
        JsonObject t = procedureTask(p, uid);
        if (t != null) {
            out.add(num(procedureStep(p), "Type") == 1 ? "Audit" : "Approve");
            out.add("Reject");
            out.add("Return");
            out.add("Assign");
            out.add("Transfer");
        }
        if (same(str(p, "Author"), uid)) {
            int st = num(p, "Status");
            if (st == 0) {
                out.add("Edit");
                out.add("Delete");
            } else if (st == 4) {
                out.add("Delete");
            }
        }
        return out;
    }

    static JsonArray signatures(Call c) {
        return pickAll(c.store.where("procedureSignatures", x -> same(str(x, "UserID"), c.userId())), "ID", "Name", "UserID",
                "SignatureImageFileName", "SignatureImageFileType", "StampImageFileName", "StampImageFileType", "CertificateName");
    }

    /** A procedure's file by its name (the upload's temporary name, or an attachment's ID plus extension); an upload is kept here. */
    static JsonObject procedureFile(Call c, String name) {
        JsonObject f = c.store.find("procedureFiles", "Name", name);
        if (f == null) {
            byte[] bytes = upload(c, name);
            if (bytes != null) {
                f = c.store.insert("procedureFiles", o("Name", name, "TotalPages", pageCount(bytes, ext(name)),
                        "Content", Base64.getEncoder().encodeToString(bytes)));
            }
        }
        return f;
    }

    static JsonObject template(Call c, JsonObject t) {
        JsonObject out = pick(t, "ID", "Name", "Author", "Editor", "IsDeleted", "ProcedureType", "IsPersonal", "ReadOnly");
        JsonArray steps = new JsonArray();
        for (JsonObject step : objs(arr(t, "ProcedureWorkflowTemplateSteps"))) {
            JsonObject s = pick(step, "ID", "Name", "Type", "IsFirst", "WorkflowTemplateID", "NextTemplateStepID", "ReturnToTemplateStepID",
                    "SortOrder", "ProcessType");
            JsonArray tasks = new JsonArray();
            for (JsonObject task : objs(arr(step, "ProcedureWorkflowTemplateTasks"))) {
                JsonObject x = pick(task, "ID", "UserID", "SignType", "Duration", "SortOrder", "WorkflowTemplateStepID");
                JsonObject u = templateUser(c.store, task);
                x.addProperty("UserName", u == null ? "" : str(u, "FullName"));
                x.addProperty("LoginName", u == null ? "" : str(u, "LoginName"));
                x.addProperty("UserAvatar", u == null ? "" : "mobileapis/ImageAttach.ashx?AvatarID=" + str(u, "ID"));
                tasks.add(x);
            }
            s.add("ProcedureWorkflowTemplateTasks", tasks);
            steps.add(s);
        }
        out.add("ProcedureWorkflowTemplateSteps", steps);
        return out;
    }

    /** The user of a template task: by its UserID, or by its LoginName (a personal template's tasks carry only that). */
    static JsonObject templateUser(Store st, JsonObject task) {
        return user(st, blank(str(task, "UserID")) ? str(task, "LoginName") : str(task, "UserID"));
    }

    static JsonObject procedureTaskOf(Store st, JsonObject u, JsonObject src, String stepId, int sort) {
        return o("ID", Store.newId(), "UserID", str(u, "ID"), "SignType", num(src, "SignType"), "Created", Store.now(),
                "Duration", num(src, "Duration"), "SortOrder", sort, "WorkflowStepID", stepId, "IsCompleted", false,
                "UserName", str(u, "FullName"), "UserAvatar", "mobileapis/ImageAttach.ashx?AvatarID=" + str(u, "ID"));
    }

    /** AddNewProcedure: a draft (IsDraft) or a procedure sent into the workflow of its template. */
    static Result addProcedure(Call c) {
        JsonObject b = c.json();
        String uid = c.userId();
        if (blank(str(b, "Name"))) {
            return StandInServer.fail("Tiêu đề không được để trống");
        }
        JsonObject type = c.store.find("procedureTypes", "ID", str(b, "ProcedureType"));
        if (type == null) {
            return StandInServer.fail("Vui lòng chọn loại thủ tục");
        }
        JsonObject t = c.store.find("procedureTemplates", "ID", str(b, "ProcedureWorkflowTemplateId"));
        if (t == null || !same(str(t, "ProcedureType"), str(type, "ID"))) {
            return StandInServer.fail("Vui lòng chọn quy trình");
        }
        if (arr(b, "ProcedureAttachmentInfos").size() == 0) {
            return StandInServer.fail("Vui lòng đính kèm tệp");
        }
        JsonObject category = c.store.find("procedureCategories", "ID", str(type, "CategoryID"));
        JsonObject u = c.user();
        String id = Store.newId();
        JsonArray atts = new JsonArray();
        for (JsonObject info : objs(arr(b, "ProcedureAttachmentInfos"))) {
            String name = str(info, "Name");
            JsonObject f = procedureFile(c, name);
            if (f == null) {
                return StandInServer.fail("Không tìm thấy tệp đính kèm " + name);
            }
            String attId = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            JsonArray positions = new JsonArray();
            for (JsonObject p : objs(arr(b, "ProcedureAttachmentSigningPositions"))) {
                if (same(str(p, "AttachmentID"), name) || same(str(p, "AttachmentID"), attId) || same(str(p, "AttachmentName"), name)) {
                    positions.add(o("ID", Store.newId(), "AttachmentID", attId, "PageNumber", num(p, "PageNumber"), "CoordinateX", num(p, "CoordinateX"),
                            "CoordinateY", num(p, "CoordinateY"), "HasSignature", bool(p, "HasSignature"), "HasStamp", bool(p, "HasStamp"),
                            "HasInfo", bool(p, "HasInfo"), "SignerID", str(p, "SignerID"), "SignerName", str(p, "SignerName")));
                }
            }
            atts.add(o("ID", attId, "Name", name, "Ext", ext(name), "Size", Files.bytes(o("Content", str(f, "Content"))).length / 1024 + " KB",
                    "Version", 1, "IsDigitalSign", bool(info, "IsDigitalSign"), "File", name, "ProcedureAttachmentSigningPositions", positions));
        }
        boolean draft = bool(b, "IsDraft");
        JsonObject p = o("ID", id, "Name", str(b, "Name").trim(), "Summary", str(b, "Summary"), "ProcedureType", str(type, "ID"),
                "ProcedureTypeName", str(type, "Name"), "ProcedureCategoryName", category == null ? "" : str(category, "Name"),
                "ProcedureDate", Store.now(), "Created", Store.now(), "Modified", Store.now(), "Author", uid, "Editor", uid,
                "AuthorName", str(u, "FullName"), "JobTitle", str(u, "JobTitle"), "Status", draft ? 0 : 1, "Version", 1,
                "Attachments", atts, "Histories", new JsonArray());
        // the workflow: the template's steps, each with its own tasks
        JsonArray steps = new JsonArray();
        java.util.Map<String, String> ids = new java.util.HashMap<>();
        for (JsonObject step : objs(arr(t, "ProcedureWorkflowTemplateSteps"))) {
            ids.put(str(step, "ID"), Store.newId());
        }
        List<JsonObject> sorted = objs(arr(t, "ProcedureWorkflowTemplateSteps"));
        sorted.sort(Comparator.comparingInt(x -> num(x, "SortOrder")));
        int order = 0;
        for (JsonObject step : sorted) {
            String sid = ids.get(str(step, "ID"));
            JsonArray tasks = new JsonArray();
            for (JsonObject task : objs(arr(step, "ProcedureWorkflowTemplateTasks"))) {
                JsonObject assignee = templateUser(c.store, task);
                if (assignee != null) {
                    tasks.add(procedureTaskOf(c.store, assignee, task, sid, num(task, "SortOrder")));
                }
            }
            steps.add(o("ID", sid, "Name", str(step, "Name"), "Type", num(step, "Type"), "IsFirst", order == 0, "ProcedureID", id,
                    "NextStepID", ids.getOrDefault(str(step, "NextTemplateStepID"), ""), "ReturnToStepID",
                    ids.getOrDefault(str(step, "ReturnToTemplateStepID"), ""), "SortOrder", ++order, "ProcessType", num(step, "ProcessType"),
                    "Tasks", tasks));
        }
        List<JsonObject> stepRows = objs(steps);
        if (stepRows.isEmpty() || arr(stepRows.get(0), "Tasks").size() == 0) {
            return StandInServer.fail("Quy trình chưa có người xử lý");
        }
        p.add("Flow", o("Name", str(t, "Name"), "CurrentStepID", draft ? "" : str(stepRows.get(0), "ID"), "IsCompleted", false, "Steps", steps));
        procedureHistory(c, p, P_CREATE, draft ? "Lưu nháp thủ tục" : "Tạo mới thủ tục", null);
        c.store.insert("procedures", p);
        return StandInServer.ok(id);
    }

    static void procedureHistory(Call c, JsonObject p, int action, String comment, JsonObject task) {
        JsonArray h = arr(p, "Histories");
        h.add(o("ID", Store.newId(), "Comment", comment, "Action", action, "Occurred", Store.now(), "WorkflowTaskID", task == null ? "" : str(task, "ID"),
                "Version", num(p, "Version"), "ProcedureID", str(p, "ID"), "UserID", c.userId(), "PerformerID", c.userId(),
                "PerformerName", str(c.user(), "FullName"), "PerformerAvatar", "mobileapis/ImageAttach.ashx?AvatarID=" + c.userId()));
        p.add("Histories", h);
    }

    /** Moves the flow to the step after the current one, or completes the procedure. */
    static void nextProcedureStep(JsonObject p) {
        JsonObject flow = obj(p, "Flow"), step = procedureStep(p), next = null;
        for (JsonObject s : objs(arr(flow, "Steps"))) {
            if (same(str(s, "ID"), str(step, "NextStepID"))) {
                next = s;
            }
        }
        if (next == null) {
            for (JsonObject s : objs(arr(flow, "Steps"))) {
                if (num(s, "SortOrder") > num(step, "SortOrder") && (next == null || num(s, "SortOrder") < num(next, "SortOrder"))) {
                    next = s;
                }
            }
        }
        flow.addProperty("CurrentStepID", next == null ? "" : str(next, "ID"));
        flow.addProperty("IsCompleted", next == null);
        p.addProperty("Status", next == null ? 3 : 2);
    }

    /** The procedure actions: each checks that the user may take it now, changes the procedure and writes its history. */
    static Result procedureAct(Call c, int action) {
        JsonObject b = c.json();
        JsonObject p = procedure(c, str(b, "ProcedureID"));
        if (p == null) {
            return StandInServer.fail("Không tìm thấy thủ tục");
        }
        String uid = c.userId(), comment = str(b, "Comment").trim();
        String code = action == P_APPROVE ? "Approve" : action == P_AUDIT ? "Audit" : action == P_REJECT ? "Reject"
                : action == P_RETURN ? "Return" : action == P_ASSIGN ? "Assign" : "Transfer";
        boolean digital = Store.get(b, "SignatureID") != null;
        synchronized (p) {
            if (!procedureActions(p, uid).contains(code)) {
                return StandInServer.fail("Bạn không thể thực hiện thao tác " + ACTION_CODE_NAME.get(code).toLowerCase(Locale.ROOT) + " cho thủ tục này");
            }
            if (comment.isEmpty()) {
                return StandInServer.fail("Vui lòng nhập ý kiến");
            }
            JsonObject t = procedureTask(p, uid), step = procedureStep(p), flow = obj(p, "Flow");
            switch (action) {
                case P_APPROVE:
                case P_AUDIT: {
                    if (action == P_APPROVE && num(t, "SignType") == 1 && !digital) {
                        return StandInServer.fail("Thủ tục cần được duyệt bằng chữ ký số");
                    }
                    t.addProperty("IsCompleted", true);
                    boolean done = num(step, "ProcessType") == 1;
                    if (!done) {
                        done = true;
                        for (JsonObject x : objs(arr(step, "Tasks"))) {
                            done &= bool(x, "IsCompleted");
                        }
                    }
                    if (digital) {
                        for (JsonObject at : objs(arr(p, "Attachments"))) {
                            if (bool(at, "IsDigitalSign")) {
                                at.addProperty("Version", num(at, "Version") + 1);
                            }
                        }
                        p.addProperty("Version", num(p, "Version") + 1);
                    }
                    if (done) {
                        nextProcedureStep(p);
                    } else {
                        p.addProperty("Status", 2);
                    }
                    break;
                }
                case P_REJECT:
                    t.addProperty("IsCompleted", true);
                    p.addProperty("Status", 4);
                    break;
                case P_RETURN: {
                    JsonObject back = null;
                    for (JsonObject s : objs(arr(flow, "Steps"))) {
                        if (same(str(s, "ID"), str(step, "ReturnToStepID"))) {
                            back = s;
                        }
                    }
                    if (back == null) {
                        for (JsonObject s : objs(arr(flow, "Steps"))) {
                            if (num(s, "SortOrder") < num(step, "SortOrder") && (back == null || num(s, "SortOrder") > num(back, "SortOrder"))) {
                                back = s;
                            }
                        }
                    }
                    for (JsonObject s : objs(arr(flow, "Steps"))) {
                        if (back == null || num(s, "SortOrder") >= num(back, "SortOrder")) {
                            for (JsonObject x : objs(arr(s, "Tasks"))) {
                                x.addProperty("IsCompleted", false);
                            }
                        }
                    }
                    flow.addProperty("CurrentStepID", back == null ? "" : str(back, "ID"));
                    p.addProperty("Status", back == null ? 0 : 2);
                    break;
                }
                case P_ASSIGN: {
                    JsonArray ids = strings(b, "UserIDs");
                    if (ids.size() == 0) {
                        return StandInServer.fail("Vui lòng chọn người xử lý");
                    }
                    String sid = Store.newId();
                    JsonArray tasks = new JsonArray();
                    int n = 0;
                    for (JsonElement e : ids) {
                        JsonObject u = user(c.store, e.getAsString());
                        if (u == null) {
                            return StandInServer.fail("Không tìm thấy người xử lý");
                        }
                        tasks.add(procedureTaskOf(c.store, u, t, sid, ++n));
                    }
                    for (JsonObject s : objs(arr(flow, "Steps"))) {
                        if (num(s, "SortOrder") > num(step, "SortOrder")) {
                            s.addProperty("SortOrder", num(s, "SortOrder") + 1);
                        }
                    }
                    JsonArray steps = arr(flow, "Steps");
                    steps.add(o("ID", sid, "Name", "Giao việc", "Type", num(step, "Type"), "IsFirst", false, "ProcedureID", str(p, "ID"),
                            "NextStepID", str(step, "NextStepID"), "ReturnToStepID", str(step, "ID"), "SortOrder", num(step, "SortOrder") + 1,
                            "ProcessType", Math.max(0, Math.min(2, num(b, "ProcedureStepTypeID"))), "Tasks", tasks));
                    flow.add("Steps", steps);
                    step.addProperty("NextStepID", sid);
                    t.addProperty("IsCompleted", true);
                    flow.addProperty("CurrentStepID", sid);
                    p.addProperty("Status", 2);
                    break;
                }
                case P_TRANSFER: {
                    JsonObject u = user(c.store, str(b, "UserID"));
                    if (u == null || same(str(u, "ID"), uid)) {
                        return StandInServer.fail("Vui lòng chọn người nhận");
                    }
                    t.addProperty("UserID", str(u, "ID"));
                    t.addProperty("UserName", str(u, "FullName"));
                    t.addProperty("UserAvatar", "mobileapis/ImageAttach.ashx?AvatarID=" + str(u, "ID"));
                    break;
                }
                default:
                    return StandInServer.fail("Thao tác không hợp lệ");
            }
            p.addProperty("Modified", Store.now());
            p.addProperty("Editor", uid);
            procedureHistory(c, p, action, comment, t);
        }
        return StandInServer.ok(true);
    }

    // ---------------------------------------------------------------- comments, svc family

    static void comments(StandInServer s) {
        s.on("svc", "GetListComment", c -> {
            String objectId = str(c.json(), "objectID");
            List<JsonObject> rows = c.store.where("comments", x -> same(str(x, "ObjectID"), objectId));
            rows.sort(Comparator.comparing((JsonObject x) -> str(x, "Created")).reversed());
            int size = Math.max(1, Store.num(c.json(), "pageSize", 20)), page = Math.max(1, Store.num(c.json(), "pageNumber", 1));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                items.add(comment(c, rows.get(i)));
            }
            return StandInServer.ok(o("Items", items));
        });
        s.on("svc", "GetComment", c -> {
            JsonObject x = c.store.find("comments", "ID", str(c.json(), "commentID"));
            return x == null ? StandInServer.fail("Không tìm thấy bình luận") : StandInServer.ok(comment(c, x));
        });
        s.on("svc", "AddComment", c -> {
            JsonObject b = c.json();
            String text = str(b, "comment").trim(), fileId = str(b, "fileID");
            if (blank(str(b, "objectID"))) {
                return StandInServer.fail("Không tìm thấy đối tượng bình luận");
            }
            if (text.isEmpty() && blank(fileId)) {
                return StandInServer.fail("Nội dung bình luận không được để trống");
            }
            String id = Store.newId();
            JsonArray files = new JsonArray();
            if (!blank(fileId)) {
                // the conversation screen sends the upload's name without its extension
                if (c.store.find("uploads", "ID", fileId) == null) {
                    fileId = fileId + ext(str(b, "fileName"));
                }
                byte[] bytes = upload(c, fileId);
                if (bytes == null) {
                    return StandInServer.fail("Không tìm thấy tệp tải lên");
                }
                String name = blank(str(b, "fileName")) ? fileId : str(b, "fileName");
                c.store.insert("commentFiles", o("ID", fileId, "Name", name, "Content", Base64.getEncoder().encodeToString(bytes)));
                files.add(o("ID", fileId, "CommentID", id, "Name", name, "Ext", ext(name), "Content", "",
                        "DownloadUrl", "/mobileapis/CommentAttachment.ashx?ID=" + fileId));
            }
            c.store.insert("comments", o("ID", id, "UserID", c.userId(), "ObjectID", str(b, "objectID"), "ModuleCode", str(b, "moduleCode"),
                    "Content", text, "Created", Store.now(), "FileComments", files));
            return new Result(1, "Thành công", id);
        });
        // open: the app's image loader fetches these files without the session cookie
        s.onOpen("raw", "mobileapis/CommentAttachment.ashx", c -> {
            JsonObject f = c.store.find("commentFiles", "ID", c.query.getOrDefault("ID", ""));
            if (f == null) {
                return notFound();
            }
            String b64 = str(f, "Content");
            return named(c, str(f, "Name"), new Raw(200, mime(ext(str(f, "Name"))), b64.isEmpty() ? Dms.pdf(str(f, "Name"), 1) : Base64.getDecoder().decode(b64)));
        });
    }

    /**
     * A comment as Comment reads it: its author's name, title and picture from the users table; the author's
     * account with its domain (the app takes "hps2013\" and the login name as the user's own comment).
     */
    static JsonObject comment(Call c, JsonObject x) {
        JsonObject out = pick(x, "ID", "UserID", "ObjectID", "ModuleCode", "Content", "Created");
        JsonObject u = user(c.store, str(x, "UserID"));
        out.addProperty("UserName", u == null ? "" : "hps2013\\" + str(u, "LoginName"));
        out.addProperty("FullName", u == null ? "" : str(u, "FullName"));
        out.addProperty("JobTitleName", u == null ? "" : str(u, "JobTitle"));
        out.addProperty("UserPicture", u == null ? "" : str(u, "Picture"));
        out.add("FileComments", pickAll(objs(arr(x, "FileComments")), "ID", "CommentID", "Name", "Ext", "Content", "DownloadUrl"));
        return out;
    }
}
