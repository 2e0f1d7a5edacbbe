// Stand-in server: the endpoints of the services part (api family, mobileapis/api/<Module>/):
// meeting rooms (MeetingRoom/), vehicles (Vehicles/), stationery (Stationery/) and schedules
// (Schedule/). Each answers from the store (tables seeded in seed.json: roomOrgs, rooms,
// roomBookings, vehicleLocations, vehicleTypes, vehicles, vehicleDrivers, vehicleBookings,
// vehicleFeeTypes, vehicleCosts, stationery*, scheduleTypes, schedules) and keeps what the app
// creates, changes or deletes there. Bookings and registrations follow their workflow: the
// actions a user may take come from the record's status and the user's role (organisation
// approver, vehicle type arranger, workflow step assignee, author).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer.Call;
import standin.StandInServer.Result;

final class Services {
    private Services() {
    }

    static void register(StandInServer s) {
        rooms(s);
        vehicles(s);
        stationery(s);
        schedules(s);
    }

    // ---------------------------------------------------------------- shared helpers

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    /** A wall-clock time as the app sends it ("2026-12-15T09:00:00+07:00", "2026-12-1T00:00:00"); the offset is ignored, as the app ignores it when it reads. */
    static LocalDateTime time(String text) {
        Matcher m = DATE.matcher(text == null ? "" : text);
        if (!m.find()) {
            return null;
        }
        return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
    }

    static String iso(LocalDateTime t) {
        return t == null ? "" : ISO.format(t);
    }

    static String norm(String text) {
        return iso(time(text));
    }

    static boolean overlaps(LocalDateTime from, LocalDateTime to, LocalDateTime otherFrom, LocalDateTime otherTo) {
        return from != null && to != null && otherFrom != null && otherTo != null && from.isBefore(otherTo) && otherFrom.isBefore(to);
    }

    static String str(JsonObject o, String f) {
        return Store.str(o, f);
    }

    static JsonObject obj(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = Store.get(o, f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : StandInServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray list(List<JsonObject> rows) {
        return Store.array(rows);
    }

    /** The next id of a table whose ids are numbers (as text or as numbers). */
    static synchronized int nextId(Store store, String table) {
        int max = 0;
        for (JsonObject r : store.where(table, x -> true)) {
            try {
                max = Math.max(max, Integer.parseInt(str(r, "ID")));
            } catch (NumberFormatException e) {
                // not a number: not counted
            }
        }
        return max + 1;
    }

    static String login(Call c) {
        return str(c.user(), "LoginName");
    }

    /** A user as the models read it: {Name, UserName}. */
    static JsonObject userRef(JsonObject user) {
        return o("Name", str(user, "FullName"), "UserName", str(user, "LoginName"));
    }

    static boolean sameUser(JsonObject ref, String login) {
        return ref != null && login.equalsIgnoreCase(str(ref, "UserName"));
    }

    static boolean hasUser(JsonArray refs, String login) {
        for (JsonElement e : refs) {
            if (e.isJsonObject() ? sameUser(e.getAsJsonObject(), login) : login.equalsIgnoreCase(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject department(Store store, String id) {
        return store.find("departments", "ID", id);
    }

    /** The departments of the logged-in user, as {ID, Name}. */
    static JsonArray userDepartments(Call c) {
        JsonArray out = new JsonArray();
        JsonObject d = department(c.store, str(c.user(), "DepartmentID"));
        if (d != null) {
            out.add(o("ID", str(d, "ID"), "Name", str(d, "Name")));
        }
        return out;
    }

    /** The number that the schedule and stationery modules give a user or department: its place in the seed table (1-based). */
    static int number(Store store, String table, JsonObject row) {
        List<JsonObject> rows = store.table(table);
        synchronized (rows) {
            return rows.indexOf(row) + 1;
        }
    }

    static JsonObject byNumber(Store store, String table, int no) {
        List<JsonObject> rows = store.table(table);
        synchronized (rows) {
            return no >= 1 && no <= rows.size() ? rows.get(no - 1) : null;
        }
    }

    static JsonObject history(Call c, String code, String name, String color, String comment) {
        return o("ID", Store.newId(), "Name", name, "Occurred", Store.now(), "Comment", comment, "User", userRef(c.user()),
                "Action", o("Code", code, "Name", name, "Color", color));
    }

    static Result okFlag() {
        return StandInServer.ok(true);
    }

    // ---------------------------------------------------------------- meeting rooms

    static final String[] ROOM_STATUS = {"", "Chờ duyệt", "Đã duyệt", "Từ chối", "Trả lại", "Đã xóa"};
    static final String[] ROOM_COLOR = {"#9E9E9E", "#FF9800", "#4CAF50", "#F44336", "#2196F3", "#9E9E9E"};

    static void rooms(StandInServer s) {
        s.on("api", "MeetingRoom/GetOrgs", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject org : c.store.where("roomOrgs", r -> true)) {
                out.add(o("ID", str(org, "ID"), "Name", str(org, "Name")));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "MeetingRoom/GetRooms", c -> {
            String org = c.str("OrgID"), id = c.str("RoomID");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : c.store.where("rooms", r -> (isAll(org) || org.equals(str(r, "OrgID"))) && (isAll(id) || id.equals(str(r, "ID"))))) {
                out.add(roomJson(c.store, room));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "MeetingRoom/GetRoom", c -> {
            JsonObject room = c.store.find("rooms", "ID", c.str("ID"));
            return room == null ? StandInServer.fail("Không tìm thấy phòng họp") : StandInServer.ok(roomJson(c.store, room));
        });
        s.on("api", "MeetingRoom/GetCurrentUserDepartments", c -> StandInServer.ok(userDepartments(c)));
        s.on("api", "MeetingRoom/GetBookings", c -> {
            JsonObject q = c.json();
            String org = str(q, "OrgID"), room = str(q, "RoomID"), dep = str(q, "DepartmentID");
            int status = Store.num(q, "Status", -1);
            LocalDateTime from = time(str(q, "FromDate")), to = time(str(q, "ToDate"));
            List<JsonObject> found = c.store.where("roomBookings", b -> {
                JsonObject r = c.store.find("rooms", "ID", str(b, "RoomID"));
                int st = Store.num(b, "Status", 0);
                return r != null && (isAll(org) || org.equals(str(r, "OrgID"))) && (isAll(room) || room.equals(str(b, "RoomID")))
                        && (isAll(dep) || dep.equals(str(b, "DepartmentID"))) && (status == -1 ? st != 5 : st == status)
                        && (from == null || to == null || overlaps(from, to, time(str(b, "FromDate")), time(str(b, "ToDate"))));
            });
            found.sort(Comparator.comparing(b -> str(b, "FromDate")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : found) {
                out.add(bookingJson(c, b));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "MeetingRoom/GetBooking", c -> {
            JsonObject b = c.store.find("roomBookings", "ID", c.str("ID"));
            return b == null ? StandInServer.fail("Không tìm thấy lịch đặt phòng") : StandInServer.ok(bookingJson(c, b));
        });
        s.on("api", "MeetingRoom/IsBookingValid", c -> {
            JsonObject q = c.json();
            String problem = roomConflict(c.store, str(q, "ID"), str(q, "RoomID"), time(str(q, "FromDate")), time(str(q, "ToDate")));
            return problem == null ? okFlag() : new Result(2, problem, false);
        });
        s.on("api", "MeetingRoom/CreateBooking", c -> {
            JsonObject q = c.json();
            String problem = bookingProblem(c, q, null);
            if (problem != null) {
                return StandInServer.fail(problem);
            }
            JsonObject b = new JsonObject();
            b.addProperty("ID", String.valueOf(nextId(c.store, "roomBookings")));
            copyBooking(q, b);
            b.addProperty("Status", 1);
            b.add("Author", userRef(c.user()));
            b.add("RecurrencePattern", Store.get(q, "RecurrencePattern") == null ? JsonNull.INSTANCE : Store.get(q, "RecurrencePattern"));
            b.addProperty("Created", Store.now());
            b.addProperty("Modified", Store.now());
            JsonArray h = new JsonArray();
            h.add(history(c, "Create", "Đăng ký", ROOM_COLOR[1], ""));
            b.add("Histories", h);
            c.store.insert("roomBookings", b);
            return okFlag();
        });
        s.on("api", "MeetingRoom/UpdateBooking", c -> {
            JsonObject q = c.json();
            JsonObject b = c.store.find("roomBookings", "ID", str(q, "ID"));
            if (b == null) {
                return StandInServer.fail("Không tìm thấy lịch đặt phòng");
            }
            if (!roomActions(c, b).contains("Update")) {
                return StandInServer.fail("Bạn không có quyền thực hiện thao tác này");
            }
            String problem = bookingProblem(c, q, str(b, "ID"));
            if (problem != null) {
                return StandInServer.fail(problem);
            }
            copyBooking(q, b);
            b.addProperty("Status", 1);
            b.addProperty("Modified", Store.now());
            arr(b, "Histories").add(history(c, "Update", "Cập nhật", ROOM_COLOR[1], ""));
            return okFlag();
        });
        roomAction(s, "ApproveBooking", "Approve", "Duyệt", 2);
        roomAction(s, "RejectBooking", "Reject", "Từ chối", 3);
        roomAction(s, "ReturnBooking", "Return", "Trả lại", 4);
        roomAction(s, "DeleteBooking", "Delete", "Xóa", 5);
        roomAction(s, "AuthorDeleteBooking", "AuthorDelete", "Người tạo xóa", 5);
        s.on("api", "MeetingRoom/GetCharts", c -> StandInServer.ok(roomCharts(c)));
    }

    static boolean isAll(String id) {
        return id == null || id.isEmpty() || "0".equals(id);
    }

    static JsonObject roomJson(Store store, JsonObject room) {
        JsonObject r = room.deepCopy();
        JsonObject org = store.find("roomOrgs", "ID", str(room, "OrgID"));
        r.add("Org", org == null ? JsonNull.INSTANCE : o("ID", str(org, "ID"), "Name", str(org, "Name")));
        r.addProperty("DepartmentID", 0);
        return r;
    }

    /** Why a room can't be booked for that time (another live booking of the room overlaps), or null. */
    static String roomConflict(Store store, String id, String roomId, LocalDateTime from, LocalDateTime to) {
        if (from == null || to == null || !from.isBefore(to)) {
            return "Thời gian kết thúc phải sau thời gian bắt đầu";
        }
        for (JsonObject other : store.where("roomBookings", b -> roomId.equals(str(b, "RoomID")) && !str(b, "ID").equals(id))) {
            int st = Store.num(other, "Status", 0);
            if ((st == 1 || st == 2 || st == 4) && overlaps(from, to, time(str(other, "FromDate")), time(str(other, "ToDate")))) {
                return "Phòng họp đã được đăng ký từ " + str(other, "FromDate").substring(11, 16) + " đến "
                        + str(other, "ToDate").substring(11, 16) + " (" + str(other, "Title") + ")";
            }
        }
        return null;
    }

    static String bookingProblem(Call c, JsonObject q, String id) {
        if (str(q, "Title").trim().isEmpty()) {
            return "Bạn chưa nhập tiêu đề cuộc họp";
        }
        if (c.store.find("rooms", "ID", str(q, "RoomID")) == null) {
            return "Bạn chưa chọn phòng họp";
        }
        if (obj(q, "Owner") == null) {
            return "Bạn chưa chọn người chủ trì";
        }
        return roomConflict(c.store, id == null ? "" : id, str(q, "RoomID"), time(str(q, "FromDate")), time(str(q, "ToDate")));
    }

    static void copyBooking(JsonObject q, JsonObject b) {
        for (String f : new String[]{"RoomID", "DepartmentID", "Title", "Description"}) {
            b.addProperty(f, str(q, f));
        }
        b.addProperty("FromDate", norm(str(q, "FromDate")));
        b.addProperty("ToDate", norm(str(q, "ToDate")));
        b.addProperty("Scope", Store.num(q, "Scope", 0));
        b.addProperty("ParticipantNumber", Store.num(q, "ParticipantNumber", 0));
        b.add("Owner", obj(q, "Owner") == null ? JsonNull.INSTANCE : obj(q, "Owner"));
        for (String f : new String[]{"RequiredParticipants", "Participants", "Equipments", "Assistances"}) {
            b.add(f, arr(q, f));
        }
    }

    /** What the user may do with a room booking: approvers of the room's organisation decide, the author edits or withdraws. */
    static List<String> roomActions(Call c, JsonObject b) {
        List<String> out = new ArrayList<>();
        String me = login(c);
        JsonObject room = c.store.find("rooms", "ID", str(b, "RoomID"));
        JsonObject org = room == null ? null : c.store.find("roomOrgs", "ID", str(room, "OrgID"));
        boolean approver = org != null && hasUser(arr(org, "Approvers"), me);
        boolean author = sameUser(obj(b, "Author"), me);
        int st = Store.num(b, "Status", 0);
        if (st == 1 && approver) {
            out.add("Approve");
            out.add("Reject");
            out.add("Return");
        }
        if ((st == 1 || st == 4) && author) {
            out.add("Update");
        }
        if (st == 2 && approver) {
            out.add("Delete");
        }
        if ((st == 1 || st == 2 || st == 4) && author) {
            out.add("AuthorDelete");
        }
        return out;
    }

    static final String[][] ROOM_ACTION_NAMES = {{"Update", "Cập nhật"}, {"Approve", "Duyệt"}, {"Return", "Trả lại"},
            {"Reject", "Từ chối"}, {"Delete", "Xóa"}, {"AuthorDelete", "Người tạo xóa"}};

    static JsonObject bookingJson(Call c, JsonObject b) {
        JsonObject r = b.deepCopy();
        int st = Store.num(b, "Status", 0);
        r.addProperty("Color", ROOM_COLOR[Math.max(0, Math.min(st, 5))]);
        JsonObject d = department(c.store, str(b, "DepartmentID"));
        r.add("Department", d == null ? JsonNull.INSTANCE : o("ID", str(d, "ID"), "Name", str(d, "Name")));
        r.addProperty("WorkflowID", 1);
        r.addProperty("RepeatType", 0);
        r.remove("RecurrencePattern");
        List<String> actions = roomActions(c, b);
        JsonArray list = new JsonArray();
        for (String[] a : ROOM_ACTION_NAMES) {
            if (actions.contains(a[0])) {
                list.add(o("Code", a[0], "Name", a[1], "Color", "#2196F3"));
            }
        }
        JsonObject room = c.store.find("rooms", "ID", str(b, "RoomID"));
        JsonObject org = room == null ? null : c.store.find("roomOrgs", "ID", str(room, "OrgID"));
        JsonArray assigned = new JsonArray();
        for (JsonElement login : org == null ? new JsonArray() : arr(org, "Approvers")) {
            JsonObject u = c.store.find("users", "LoginName", login.getAsString());
            if (u != null) {
                assigned.add(userRef(u));
            }
        }
        r.add("CurrentTask", o("ID", str(b, "ID"), "Name", ROOM_STATUS[Math.max(0, Math.min(st, 5))], "Description", "",
                "AssignedTo", assigned, "Actions", list));
        return r;
    }

    static void roomAction(StandInServer s, String name, String code, String label, int status) {
        s.on("api", "MeetingRoom/" + name, c -> {
            JsonObject q = c.json();
            JsonObject ref = obj(q, "booking") != null ? obj(q, "booking") : obj(q, "bookingModel");
            JsonObject b = ref == null ? null : c.store.find("roomBookings", "ID", str(ref, "ID"));
            if (b == null) {
                return StandInServer.fail("Không tìm thấy lịch đặt phòng");
            }
            if (!roomActions(c, b).contains(code)) {
                return StandInServer.fail("Bạn không có quyền thực hiện thao tác này");
            }
            if (status == 2) {
                String problem = roomConflict(c.store, str(b, "ID"), str(b, "RoomID"), time(str(b, "FromDate")), time(str(b, "ToDate")));
                if (problem != null) {
                    return StandInServer.fail(problem);
                }
            }
            b.addProperty("Status", status);
            b.addProperty("Modified", Store.now());
            arr(b, "Histories").add(history(c, code, label, ROOM_COLOR[status], str(q, "Comment")));
            return okFlag();
        });
    }

    static JsonObject roomCharts(Call c) {
        JsonObject q = c.json();
        String org = str(q, "OrgID");
        LocalDateTime from = time(str(q, "FromDate")), to = time(str(q, "ToDate"));
        if (from == null || to == null) {
            from = LocalDateTime.now().minusMonths(1);
            to = LocalDateTime.now();
        }
        LocalDateTime f = from, t = to;
        List<JsonObject> rooms = c.store.where("rooms", r -> isAll(org) || org.equals(str(r, "OrgID")));
        List<JsonObject> bookings = c.store.where("roomBookings", b -> {
            JsonObject r = c.store.find("rooms", "ID", str(b, "RoomID"));
            return r != null && rooms.contains(r) && overlaps(f, t, time(str(b, "FromDate")), time(str(b, "ToDate")));
        });
        JsonArray line = new JsonArray();
        int total = 0;
        for (LocalDateTime day = from.truncatedTo(ChronoUnit.DAYS); !day.isAfter(to); day = day.plusDays(1)) {
            LocalDateTime d0 = day, d1 = day.plusDays(1);
            int n = 0;
            for (JsonObject b : bookings) {
                if (Store.num(b, "Status", 0) != 5 && overlaps(d0, d1, time(str(b, "FromDate")), time(str(b, "ToDate")))) {
                    n++;
                }
            }
            line.add(o("ID", iso(day), "Label", String.format("%02d/%02d", day.getDayOfMonth(), day.getMonthValue()), "Data", n));
        }
        for (JsonObject b : bookings) {
            if (Store.num(b, "Status", 0) != 5) {
                total++;
            }
        }
        long days = ChronoUnit.DAYS.between(from.truncatedTo(ChronoUnit.DAYS), to.truncatedTo(ChronoUnit.DAYS)) + 1;
        JsonArray stacked = new JsonArray(), pie = new JsonArray();
        for (JsonObject r : rooms) {
            int approve = 0, wait = 0, deleted = 0, meetings = 0;
            double hours = 0;
            for (JsonObject b : bookings) {
                if (!str(b, "RoomID").equals(str(r, "ID"))) {
                    continue;
                }
                int st = Store.num(b, "Status", 0);
                if (st == 2) {
                    approve++;
                } else if (st == 1 || st == 4) {
                    wait++;
                } else {
                    deleted++;
                }
                if (st != 5 && st != 3) {
                    meetings++;
                    hours += ChronoUnit.MINUTES.between(time(str(b, "FromDate")), time(str(b, "ToDate"))) / 60.0;
                }
            }
            stacked.add(o("ID", str(r, "ID"), "Label", str(r, "Name"), "Approve", approve, "Wait", wait, "Delete", deleted));
            pie.add(o("ID", str(r, "ID"), "Label", str(r, "Name"), "TimeTotal", days * 8.0, "MeetingTimeTotal", hours, "MeetingTotal", meetings));
        }
        return o("LineChart", o("Name", "Số cuộc họp", "Data", line, "Total", total),
                "StackedColumnChart", o("Name", "Trạng thái đăng ký", "Data", stacked, "Total", total),
                "PieChart", o("Name", "Thời gian sử dụng phòng", "Data", pie, "Total", total));
    }

    // ---------------------------------------------------------------- vehicles

    static final String[] VEHICLE_STATUS = {"", "Chờ xử lý", "Đã phê duyệt", "Đã điều phối", "Đã xuất phát", "Đã kết thúc", "Không phê duyệt", "Đã hủy"};
    static final String[] VEHICLE_COLOR = {"#9E9E9E", "#FF9800", "#03A9F4", "#3F51B5", "#9C27B0", "#4CAF50", "#F44336", "#9E9E9E"};

    static void vehicles(StandInServer s) {
        s.on("api", "Vehicles/GetLocations", c -> StandInServer.ok(list(c.store.where("vehicleLocations", r -> true))));
        s.on("api", "Vehicles/GetCurrentUserDepartments", c -> StandInServer.ok(userDepartments(c)));
        s.on("api", "Vehicles/GetVehicleType", c -> {
            String loc = c.str("ID");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : c.store.where("vehicleTypes", r -> isAll(loc) || loc.equals(str(r, "LocationID")))) {
                out.add(typeJson(c.store, t));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Vehicles/GetVehiclesByType", c -> {
            String type = c.str("ID");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : c.store.where("vehicles", r -> type.equals(str(r, "TypeID")) && Boolean.parseBoolean(str(r, "IsActive")))) {
                out.add(vehicleJson(c.store, v));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Vehicles/GetDriversByVehicleType", c -> {
            String type = c.str("ID");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : c.store.where("vehicleDrivers", r -> hasUser(arr(r, "TypeIDs"), type))) {
                JsonObject r = d.deepCopy();
                r.remove("TypeIDs");
                JsonArray types = new JsonArray();
                for (JsonElement id : arr(d, "TypeIDs")) {
                    JsonObject t = c.store.find("vehicleTypes", "ID", id.getAsString());
                    if (t != null) {
                        types.add(o("ID", str(t, "ID"), "Name", str(t, "Name"), "Category", Store.num(t, "Category", 0)));
                    }
                }
                r.add("VehicleTypes", types);
                out.add(r);
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Vehicles/IsAvailableVehicleAndDriver", c -> {
            JsonObject q = c.json();
            String problem = availability(c.store, str(q, "VehicleTypeID"), time(str(q, "FromDate")), time(str(q, "ToDate")), "");
            return problem == null ? okFlag() : new Result(1, problem, false);
        });
        s.on("api", "Vehicles/GetBookings", c -> {
            JsonObject q = c.json();
            String loc = str(q, "LocationID"), vehicle = str(q, "VehicleID");
            int status = Store.num(q, "Status", -1);
            LocalDateTime from = time(str(q, "FromDate")), to = time(str(q, "ToDate"));
            List<JsonObject> found = c.store.where("vehicleBookings", b -> {
                int st = Store.num(b, "Status", 0);
                return (isAll(loc) || loc.equals(str(b, "LocationID"))) && (isAll(vehicle) || vehicle.equals(str(b, "VehicleID")))
                        && (status == -1 ? st != 7 : st == status)
                        && (from == null || to == null || overlaps(from, to, time(str(b, "StartTime")), time(str(b, "EndTime"))));
            });
            found.sort(Comparator.comparing(b -> str(b, "StartTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : found) {
                out.add(vehicleBookingJson(c, b));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Vehicles/GetBooking", c -> {
            JsonObject b = c.store.find("vehicleBookings", "ID", c.str("ID"));
            return b == null ? StandInServer.fail("Không tìm thấy lịch đặt xe") : StandInServer.ok(vehicleBookingJson(c, b));
        });
        s.on("api", "Vehicles/CreateBooking", c -> {
            JsonObject q = c.json();
            JsonObject type = obj(q, "VehicleType") == null ? null : c.store.find("vehicleTypes", "ID", str(obj(q, "VehicleType"), "ID"));
            String problem = type == null ? "Bạn chưa chọn loại xe" : tripProblem(q);
            if (problem == null && Store.num(type, "Category", 0) == 0) {
                problem = availability(c.store, str(type, "ID"), time(str(q, "StartTime")), time(str(q, "EndTime")), "");
            }
            if (problem != null) {
                return new Result(1, problem, false);
            }
            JsonObject b = new JsonObject();
            b.addProperty("ID", String.valueOf(nextId(c.store, "vehicleBookings")));
            b.addProperty("TypeID", str(type, "ID"));
            b.addProperty("LocationID", str(type, "LocationID"));
            b.addProperty("DepartmentID", obj(q, "Department") == null ? "" : str(obj(q, "Department"), "ID"));
            b.add("Author", userRef(c.user()));
            copyTrip(q, b);
            b.addProperty("Status", 1);
            b.addProperty("Created", Store.now());
            JsonArray h = new JsonArray();
            h.add(history(c, "Create", "Đăng ký", VEHICLE_COLOR[1], ""));
            b.add("Histories", h);
            c.store.insert("vehicleBookings", b);
            return okFlag();
        });
        s.on("api", "Vehicles/UpdateBooking", c -> vehicleAction(c, "Edit", "Cập nhật", (q, b, type) -> {
            String problem = tripProblem(q);
            if (problem != null) {
                return problem;
            }
            copyTrip(q, b);
            return null;
        }, 0));
        s.on("api", "Vehicles/ApproveBooking", c -> vehicleAction(c, "Approve", "Phê duyệt", null, 2));
        s.on("api", "Vehicles/RejectBooking", c -> vehicleAction(c, "Reject", "Không phê duyệt", null, 6));
        s.on("api", "Vehicles/DeleteBooking", c -> vehicleAction(c, "Delete", "Hủy", null, 7));
        s.on("api", "Vehicles/ArrangeBooking", c -> vehicleAction(c, "Arranger", "Điều phối", (q, b, type) -> {
            if (Store.num(type, "Category", 0) != 0) {
                return null;
            }
            JsonObject vehicle = obj(q, "Vehicle") == null ? null : c.store.find("vehicles", "ID", str(obj(q, "Vehicle"), "ID"));
            JsonObject driver = obj(q, "Driver");
            if (vehicle == null) {
                return "Bạn chưa chọn xe";
            }
            if (driver == null || str(driver, "UserName").isEmpty()) {
                return "Bạn chưa chọn lái xe";
            }
            for (JsonObject other : c.store.where("vehicleBookings", o -> str(vehicle, "ID").equals(str(o, "VehicleID")) && !str(o, "ID").equals(str(b, "ID")))) {
                int st = Store.num(other, "Status", 0);
                if ((st == 3 || st == 4) && overlaps(time(str(b, "StartTime")), time(str(b, "EndTime")), time(str(other, "StartTime")), time(str(other, "EndTime")))) {
                    return "Xe " + str(vehicle, "Name") + " đã được điều phối cho chuyến khác trong thời gian này";
                }
            }
            b.addProperty("VehicleID", str(vehicle, "ID"));
            b.add("Driver", o("Name", str(driver, "Name"), "UserName", str(driver, "UserName")));
            return null;
        }, 3));
        s.on("api", "Vehicles/CheckOutBooking", c -> vehicleAction(c, "CheckOut", "Xuất phát", VehicleChange.DEPART, 4));
        s.on("api", "Vehicles/ExternalCheckOutBooking", c -> vehicleAction(c, "ExternalCheckOut", "Xuất phát", VehicleChange.DEPART, 4));
        s.on("api", "Vehicles/ExternalCheckInBooking", c -> vehicleAction(c, "ExternalCheckIn", "Kết thúc", VehicleChange.ARRIVE, 5));
        s.on("api", "Vehicles/CheckInBooking", c -> {
            JsonObject b = c.store.find("vehicleBookings", "ID", c.str("ID"));
            String code = b != null && vehicleActions(c, b).contains("Cost") ? "Cost" : "CheckIn";
            return vehicleAction(c, code, "Kết thúc", VehicleChange.ARRIVE, 5);
        });
        s.on("api", "Vehicles/ExtendBooking", c -> vehicleAction(c, "Extend", "Gia hạn", (q, b, type) -> {
            LocalDateTime end = time(str(q, "EndTime"));
            if (end == null || !end.isAfter(time(str(b, "EndTime")))) {
                return "Thời gian gia hạn phải sau thời gian kết thúc hiện tại";
            }
            b.addProperty("EndTime", iso(end));
            return null;
        }, 0));
        s.on("api", "Vehicles/GetFeeTypes", c -> StandInServer.ok(list(c.store.where("vehicleFeeTypes", r -> true))));
        s.on("api", "Vehicles/GetCostsByBooking", c -> {
            String id = c.str("ID");
            return StandInServer.ok(list(c.store.where("vehicleCosts", r -> id.equals(str(r, "BookingID")))));
        });
        s.on("api", "Vehicles/UpdateCosts", c -> {
            JsonElement body = c.body();
            JsonArray costs = body.isJsonArray() ? body.getAsJsonArray() : arr(body.getAsJsonObject(), "data");
            String bookingId = "";
            for (JsonElement e : costs) {
                bookingId = str(e.getAsJsonObject(), "BookingID");
            }
            JsonObject b = c.store.find("vehicleBookings", "ID", bookingId);
            if (b != null && !vehicleActions(c, b).contains("CheckIn") && !vehicleActions(c, b).contains("Cost")) {
                return StandInServer.fail("Bạn không có quyền cập nhật chi phí chuyến xe này");
            }
            String id = bookingId;
            c.store.remove("vehicleCosts", r -> id.equals(str(r, "BookingID")));
            for (JsonElement e : costs) {
                JsonObject cost = e.getAsJsonObject().deepCopy();
                if (str(cost, "ID").isEmpty()) {
                    cost.addProperty("ID", Store.newId());
                }
                c.store.insert("vehicleCosts", cost);
            }
            return StandInServer.ok(String.valueOf(costs.size()));
        });
        s.on("api", "Vehicles/GetVehicleRegistrationStatistics", c -> {
            JsonObject q = c.json();
            String loc = str(q, "LocationId"), type = str(q, "VehicleTypeId"), dep = str(q, "DepartmentId"), status = str(q, "Status");
            LocalDateTime from = time(str(q, "StartTime")), to = time(str(q, "EndTime"));
            List<JsonObject> found = c.store.where("vehicleBookings", b -> (isAll(loc) || loc.equals(str(b, "LocationID")))
                    && (isAll(type) || type.equals(str(b, "TypeID"))) && (isAll(dep) || dep.equals(str(b, "DepartmentID")))
                    && reportStatus(status, Store.num(b, "Status", 0))
                    && (from == null || to == null || overlaps(from, to, time(str(b, "StartTime")), time(str(b, "EndTime")))));
            found.sort(Comparator.comparing(b -> str(b, "StartTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : found) {
                JsonObject t = c.store.find("vehicleTypes", "ID", str(b, "TypeID"));
                JsonObject v = c.store.find("vehicles", "ID", str(b, "VehicleID"));
                int st = Store.num(b, "Status", 0);
                out.add(o("ID", str(b, "ID"), "Vehicle", v == null ? "" : str(v, "Name"), "Driver", str(obj(b, "Driver"), "Name"),
                        "Title", str(b, "Title"), "Author", str(obj(b, "Author"), "Name"), "Departure", str(b, "Departure"),
                        "Destination", str(b, "Destination"), "VehicleBrand", v == null ? "" : str(v, "Brand"),
                        "VehicleType", t == null ? "" : str(t, "Name"), "KMEnd", str(b, "KMEnd"), "StartTime", str(b, "StartTime"),
                        "EndTime", str(b, "EndTime"), "Cost", str(b, "Cost"), "ColorStatus", VEHICLE_COLOR[st]));
            }
            return StandInServer.ok(list(out));
        });
    }

    /** The report's status filter (ArrangementStatus): 0 all, 1 waiting, 2 arranged and later, 3 rejected, 4 cancelled. */
    static boolean reportStatus(String filter, int st) {
        switch (filter == null ? "" : filter) {
            case "1":
                return st == 1 || st == 2;
            case "2":
                return st >= 3 && st <= 5;
            case "3":
                return st == 6;
            case "4":
                return st == 7;
            default:
                return true;
        }
    }

    static JsonObject typeJson(Store store, JsonObject t) {
        JsonObject r = t.deepCopy();
        r.remove("LocationID");
        r.addProperty("Total", store.where("vehicles", v -> str(t, "ID").equals(str(v, "TypeID"))).size());
        return r;
    }

    static JsonObject vehicleJson(Store store, JsonObject v) {
        JsonObject r = o("ID", str(v, "ID"), "Name", str(v, "Name"), "TotalTime", 0, "Description", str(v, "Description"),
                "IsActive", Boolean.parseBoolean(str(v, "IsActive")), "Brand", str(v, "Brand"));
        JsonObject t = store.find("vehicleTypes", "ID", str(v, "TypeID"));
        r.add("VehicleType", t == null ? JsonNull.INSTANCE : o("ID", str(t, "ID"), "Name", str(t, "Name"), "Category", Store.num(t, "Category", 0)));
        JsonObject d = store.find("vehicleDrivers", "ID", str(v, "DriverID"));
        r.add("Driver", d == null ? JsonNull.INSTANCE : obj(d, "User"));
        return r;
    }

    /** Free vehicles (and drivers) of a type for that time: fewer live bookings of the type than vehicles, else why not. */
    static String availability(Store store, String typeId, LocalDateTime from, LocalDateTime to, String except) {
        if (from == null || to == null || !from.isBefore(to)) {
            return "Thời gian kết thúc phải sau thời gian bắt đầu";
        }
        int vehicles = store.where("vehicles", v -> typeId.equals(str(v, "TypeID")) && Boolean.parseBoolean(str(v, "IsActive"))).size();
        int drivers = store.where("vehicleDrivers", d -> hasUser(arr(d, "TypeIDs"), typeId)).size();
        int busy = store.where("vehicleBookings", b -> typeId.equals(str(b, "TypeID")) && !except.equals(str(b, "ID"))
                && Store.num(b, "Status", 0) >= 1 && Store.num(b, "Status", 0) <= 4
                && overlaps(from, to, time(str(b, "StartTime")), time(str(b, "EndTime")))).size();
        return busy < Math.min(vehicles, drivers) ? null : "Không còn xe và lái xe trống trong khoảng thời gian này";
    }

    static String tripProblem(JsonObject q) {
        if (str(q, "Title").trim().isEmpty()) {
            return "Bạn chưa nhập nội dung chuyến đi";
        }
        if (str(q, "Departure").trim().isEmpty() || str(q, "Destination").trim().isEmpty()) {
            return "Bạn chưa nhập điểm đi và điểm đến";
        }
        LocalDateTime from = time(str(q, "StartTime")), to = time(str(q, "EndTime"));
        return from == null || to == null || !from.isBefore(to) ? "Thời gian kết thúc phải sau thời gian bắt đầu" : null;
    }

    static void copyTrip(JsonObject q, JsonObject b) {
        for (String f : new String[]{"Title", "Departure", "Destination", "ExternalParticipants", "Note", "Description"}) {
            b.addProperty(f, str(q, f));
        }
        b.addProperty("StartTime", norm(str(q, "StartTime")));
        b.addProperty("EndTime", norm(str(q, "EndTime")));
        b.addProperty("ParticipantCount", Store.num(q, "ParticipantCount", 0));
        b.add("Participants", arr(q, "Participants"));
        // a trip booked without a contact sends an empty one ({}): it is kept as no contact
        b.add("Contact", str(obj(q, "Contact"), "UserName").isEmpty() ? JsonNull.INSTANCE : obj(q, "Contact"));
        b.add("Secretary", obj(q, "Secretary") == null ? JsonNull.INSTANCE : obj(q, "Secretary"));
    }

    /** What the user may do with a vehicle booking: arrangers of its type decide and arrange, the author edits or cancels, both run the trip. */
    static List<String> vehicleActions(Call c, JsonObject b) {
        List<String> out = new ArrayList<>();
        String me = login(c);
        JsonObject type = c.store.find("vehicleTypes", "ID", str(b, "TypeID"));
        boolean arranger = type != null && hasUser(arr(type, "Arrangers"), me);
        boolean author = sameUser(obj(b, "Author"), me);
        int category = type == null ? 0 : Store.num(type, "Category", 0);
        int st = Store.num(b, "Status", 0);
        if ((st == 1 || st == 2) && arranger) {
            if (st == 1) {
                out.add("Approve");
            }
            out.add("Arranger");
            out.add("Reject");
        }
        if (st == 1 && author) {
            out.add("Edit");
        }
        if ((st == 1 || st == 2) && author) {
            out.add("Delete");
        }
        if (arranger || author) {
            if (st == 3) {
                out.add(category == 0 ? "CheckOut" : category == 1 ? "CheckIn" : "ExternalCheckOut");
            }
            if (st == 4) {
                out.add(category == 2 ? "ExternalCheckIn" : "CheckIn");
            }
            if ((st == 3 || st == 4) && category != 1) {
                out.add("Extend");
            }
            if (st == 5 && category == 0) {
                out.add("Cost");
            }
        }
        return out;
    }

    interface VehicleChange {
        /** Applies the request to the booking; returns why it can't, or null. */
        String apply(JsonObject q, JsonObject b, JsonObject type);

        VehicleChange DEPART = (q, b, type) -> {
            b.addProperty("CheckOutDate", Store.now());
            return null;
        };
        VehicleChange ARRIVE = (q, b, type) -> {
            b.addProperty("KMEnd", Store.num(q, "KMEnd", 0));
            b.addProperty("Cost", Store.num(q, "Cost", 0));
            b.addProperty("CheckInDate", Store.now());
            return null;
        };
    }

    static Result vehicleAction(Call c, String code, String label, VehicleChange change, int status) {
        JsonObject q = c.json();
        JsonObject b = c.store.find("vehicleBookings", "ID", str(q, "ID"));
        if (b == null) {
            return StandInServer.fail("Không tìm thấy lịch đặt xe");
        }
        if (!vehicleActions(c, b).contains(code)) {
            return new Result(1, "Bạn không có quyền thực hiện thao tác này", false);
        }
        JsonObject type = c.store.find("vehicleTypes", "ID", str(b, "TypeID"));
        String problem = change == null ? null : change.apply(q, b, type);
        if (problem != null) {
            return new Result(1, problem, false);
        }
        if ("CheckOut".equals(code) || "ExternalCheckOut".equals(code)) {
            b.add("CheckOutTo", userRef(c.user()));
        }
        if (status > 0) {
            b.addProperty("Status", status);
        }
        b.add("Editor", userRef(c.user()));
        if (!str(q, "Comment").isEmpty()) {
            b.addProperty("Comment", str(q, "Comment"));
        }
        arr(b, "Histories").add(history(c, code, label, VEHICLE_COLOR[Store.num(b, "Status", 0)], str(q, "Comment")));
        return okFlag();
    }

    static JsonObject vehicleBookingJson(Call c, JsonObject b) {
        JsonObject r = b.deepCopy();
        JsonObject t = c.store.find("vehicleTypes", "ID", str(b, "TypeID"));
        r.add("VehicleType", t == null ? JsonNull.INSTANCE : typeJson(c.store, t));
        r.addProperty("UniqueId", "DX" + str(b, "ID"));
        JsonObject loc = c.store.find("vehicleLocations", "ID", str(b, "LocationID"));
        r.add("Location", loc);
        int category = t == null ? 0 : Store.num(t, "Category", 0);
        r.add("Category", o("ID", String.valueOf(category), "Name", category == 0 ? "Xe nội bộ" : category == 1 ? "Taxi" : "Xe thuê ngoài"));
        JsonObject v = c.store.find("vehicles", "ID", str(b, "VehicleID"));
        r.add("Vehicle", v == null ? JsonNull.INSTANCE : vehicleJson(c.store, v));
        JsonObject d = department(c.store, str(b, "DepartmentID"));
        r.add("Department", d == null ? JsonNull.INSTANCE : o("ID", str(d, "ID"), "Name", str(d, "Name")));
        int st = Store.num(b, "Status", 0);
        r.addProperty("ColorStatus", VEHICLE_COLOR[st]);
        r.addProperty("WorkflowID", 1);
        r.addProperty("Workflow", 1);
        r.addProperty("KMEnd", Store.num(b, "KMEnd", 0));
        r.addProperty("Cost", Store.num(b, "Cost", 0));
        JsonArray actions = new JsonArray();
        for (String a : vehicleActions(c, b)) {
            actions.add(o("Code", a, "Name", a, "Color", "#2196F3"));
        }
        r.add("Action", actions);
        for (String f : new String[]{"TypeID", "LocationID", "DepartmentID"}) {
            r.remove(f);
        }
        return r;
    }

    // ---------------------------------------------------------------- stationery

    static final String[] REG_STATUS = {"Mới tạo", "Chờ duyệt", "Đã duyệt", "Trả lại", "Từ chối"};
    static final String[] REG_COLOR = {"#607D8B", "#FF9800", "#4CAF50", "#2196F3", "#F44336"};
    static final int PAGE_SIZE = 10;

    static void stationery(StandInServer s) {
        s.on("api", "Stationery/CurrentUser", c -> {
            JsonArray deps = new JsonArray();
            JsonObject d = department(c.store, str(c.user(), "DepartmentID"));
            if (d != null) {
                deps.add(o("DepartmentID", String.valueOf(number(c.store, "departments", d)), "Title", str(d, "Name")));
            }
            return StandInServer.ok(o("Title", str(c.user(), "FullName"), "UserID", c.userId(),
                    "Regions", list(c.store.where("stationeryRegions", r -> true)), "Departments", deps));
        });
        s.on("api", "Stationery/GetStationery", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject type : c.store.where("stationeryProductTypes", r -> true)) {
                JsonArray products = new JsonArray();
                for (JsonObject p : c.store.where("stationeryProducts", r -> str(type, "ID").equals(str(r, "TypeID")))) {
                    JsonArray prices = new JsonArray();
                    int stt = 1;
                    for (JsonObject price : c.store.where("stationeryPrices", r -> str(p, "ID").equals(str(r, "ProductID")))) {
                        prices.add(o("ID", str(price, "ID"), "Price", str(price, "Price"), "ProductID", str(p, "ID"),
                                "Provider", provider(c.store, str(price, "ProviderID")), "STT", String.valueOf(stt++), "Title", str(p, "Title"),
                                "VAT", str(price, "VAT")));
                    }
                    products.add(o("Code", str(p, "Code"), "ID", str(p, "ID"), "IsActive", true, "Picture", "", "PriceList", prices,
                            "Region", str(p, "RegionID"), "Title", str(p, "Title"), "Unit", str(p, "Unit")));
                }
                out.add(o("Code", str(type, "Code"), "ID", str(type, "ID"), "IsActive", true, "Products", products, "Title", str(type, "Title")));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Stationery/GetProductType", c -> StandInServer.ok(list(c.store.where("stationeryProductTypes", r -> true))));
        s.on("api", "Stationery/GetProductByType", c -> {
            String type = c.str("UnitID");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : c.store.where("stationeryProducts", r -> type.equals(str(r, "TypeID")))) {
                out.add(productJson(c.store, p));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Stationery/GetPriceByProduct", c -> {
            String product = c.str("UnitID");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject price : c.store.where("stationeryPrices", r -> product.equals(str(r, "ProductID")))) {
                out.add(o("PriceProvider", str(price, "Price"), "Provider", provider(c.store, str(price, "ProviderID")), "VAT", str(price, "VAT")));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Stationery/GetWorkflowList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : c.store.where("stationeryWorkflows", r -> true)) {
                JsonArray steps = new JsonArray();
                for (JsonElement e : arr(w, "Steps")) {
                    JsonObject step = e.getAsJsonObject();
                    JsonObject u = c.store.find("users", "LoginName", str(step, "Assign"));
                    steps.add(o("ID", str(step, "ID"), "ActionType", o("LookupId", 1, "LookupValue", "Phê duyệt"),
                            "Assign", u == null ? str(step, "Assign") : str(u, "FullName"), "Time", str(step, "Time"),
                            "SortrOder", str(step, "SortrOder"), "Title", str(step, "Title"), "LookupId", Integer.parseInt(str(step, "ID")),
                            "LookupValue", str(step, "Title")));
                }
                out.add(o("ID", str(w, "ID"), "Title", str(w, "Title"), "Steps", steps));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Stationery/GetRegistrationWithFilter", c -> {
            JsonObject q = c.json();
            int filter = Store.num(q, "Filter", 0), page = Math.max(1, Store.num(q, "page", 1));
            String region = str(q, "RegionID"), me = login(c);
            List<JsonObject> found = c.store.where("stationeryRegistrations", r -> (isAll(region) || region.equals(str(r, "RegionID")))
                    && (filter != 1 || me.equalsIgnoreCase(str(r, "Author")))
                    && (filter != 2 || me.equalsIgnoreCase(assignee(c.store, r))));
            found.sort(Comparator.comparing((JsonObject r) -> Integer.parseInt(str(r, "ID"))).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                out.add(registrationJson(c, found.get(i), page));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Stationery/GetDetails", c -> {
            JsonObject r = c.store.find("stationeryRegistrations", "ID", c.str("Simple_ID"));
            if (r == null) {
                return StandInServer.fail("Không tìm thấy phiếu đăng ký");
            }
            List<JsonObject> out = new ArrayList<>();
            int stt = 1;
            for (JsonElement e : arr(r, "Details")) {
                out.add(detailJson(c, r, e.getAsJsonObject(), stt++));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Stationery/UpdateRegistration", c -> saveRegistration(c, false));
        s.on("api", "Stationery/InsertRegistration", c -> saveRegistration(c, true));
        s.on("api", "Stationery/ApproveRegistration", c -> registrationAction(c, "Approve", (q, r) -> {
            JsonArray products = arr(q, "Products");
            for (JsonElement d : arr(r, "Details")) {
                for (JsonElement p : products) {
                    if (str(p.getAsJsonObject(), "ID").equals(str(d.getAsJsonObject(), "StationeryDetailsID"))) {
                        d.getAsJsonObject().addProperty("NumApproved", str(p.getAsJsonObject(), "NumApproved"));
                    }
                }
            }
            JsonObject w = c.store.find("stationeryWorkflows", "ID", str(r, "WorkflowID"));
            int next = Store.num(r, "Step", 0) + 1;
            if (w != null && next < arr(w, "Steps").size()) {
                r.addProperty("Step", next);
            } else {
                r.addProperty("State", 2);
            }
        }));
        s.on("api", "Stationery/RejectRegistration", c -> registrationAction(c, "Reject", (q, r) -> r.addProperty("State", 4)));
        s.on("api", "Stationery/ReturnRegistration", c -> registrationAction(c, "Return", (q, r) -> {
            r.addProperty("State", 3);
            r.addProperty("Step", 0);
        }));
    }

    static JsonObject provider(Store store, String id) {
        JsonObject p = store.find("stationeryProviders", "ProviderID", id);
        return o("ProviderID", id, "Title", p == null ? "" : str(p, "Title"));
    }

    static JsonObject lookup(String id, String value) {
        int n;
        try {
            n = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            n = 0;
        }
        return o("LookupId", n, "LookupValue", value);
    }

    static JsonObject productJson(Store store, JsonObject p) {
        JsonObject type = store.find("stationeryProductTypes", "ID", str(p, "TypeID"));
        JsonObject region = store.find("stationeryRegions", "RegionID", str(p, "RegionID"));
        return o("Code", str(p, "Code"), "ID", str(p, "ID"), "IsActive", true, "Picture", "",
                "ProductType", lookup(str(p, "TypeID"), type == null ? "" : str(type, "Title")),
                "Region", lookup(str(p, "RegionID"), region == null ? "" : str(region, "Title")), "Title", str(p, "Title"),
                "Unit", lookup("1", str(p, "Unit")));
    }

    /** The login of whoever must act on a registration now (the current workflow step), or "". */
    static String assignee(Store store, JsonObject r) {
        if (Store.num(r, "State", 0) != 1) {
            return "";
        }
        JsonObject w = store.find("stationeryWorkflows", "ID", str(r, "WorkflowID"));
        JsonArray steps = w == null ? new JsonArray() : arr(w, "Steps");
        int step = Store.num(r, "Step", 0);
        return step < steps.size() ? str(steps.get(step).getAsJsonObject(), "Assign") : "";
    }

    static JsonObject author(Store store, String login) {
        JsonObject u = store.find("users", "LoginName", login);
        return o("UserID", u == null ? "" : str(u, "ID"), "Name", u == null ? login : str(u, "FullName"), "UserName", login);
    }

    static JsonObject registrationJson(Call c, JsonObject r, int page) {
        int state = Store.num(r, "State", 0);
        String me = login(c);
        boolean author = me.equalsIgnoreCase(str(r, "Author"));
        boolean editable = author && (state == 0 || state == 3);
        boolean deciding = me.equalsIgnoreCase(assignee(c.store, r));
        JsonObject w = c.store.find("stationeryWorkflows", "ID", str(r, "WorkflowID"));
        JsonObject d = byNumber(c.store, "departments", Store.num(r, "OrgChartID", 0));
        JsonObject region = c.store.find("stationeryRegions", "RegionID", str(r, "RegionID"));
        boolean lastStep = w != null && Store.num(r, "Step", 0) == arr(w, "Steps").size() - 1;
        LocalDateTime created = time(str(r, "Created"));
        return o("ID", str(r, "ID"), "Title", str(r, "Reason"), "Temp", "", "Status", String.valueOf(state),
                "OrgChart", lookup(str(r, "OrgChartID"), d == null ? "" : str(d, "Name")), "Reason", str(r, "Reason"),
                "VPPType", str(r, "VPPType"), "LimitNum", "0", "LimitValue", "0",
                "Year", created == null ? "" : String.valueOf(created.getYear()), "Month", created == null ? "" : String.valueOf(created.getMonthValue()),
                "Region", lookup(str(r, "RegionID"), region == null ? "" : str(region, "Title")), "DateOrdered", str(r, "Created"),
                "DateImported", "", "WFStatus", REG_STATUS[state], "WFTransferDay", str(r, "Modified"),
                "WFLinkForm", state == 1 && lastStep ? "ApprovalStationeryView" : "EditStationeryView", "WFComment", str(r, "WFComment"),
                "WorkflowID", str(r, "WorkflowID"), "Workflow", lookup(str(r, "WorkflowID"), w == null ? "" : str(w, "Title")),
                "Created", str(r, "Created"), "Modified", str(r, "Modified"), "Author", author(c.store, str(r, "Author")),
                "Editor", author(c.store, str(r, "Editor").isEmpty() ? str(r, "Author") : str(r, "Editor")),
                "WFCurrentUser", assignee(c.store, r), "Page", page, "PageSize", PAGE_SIZE,
                "Permissions", o("Save", editable, "Send", editable, "Approve", deciding, "Reject", deciding, "Return", deciding),
                "ColorStatus", REG_COLOR[state]);
    }

    static JsonObject detailJson(Call c, JsonObject r, JsonObject d, int stt) {
        JsonObject p = c.store.find("stationeryProducts", "ID", str(d, "Product"));
        JsonObject type = p == null ? null : c.store.find("stationeryProductTypes", "ID", str(p, "TypeID"));
        JsonObject prov = c.store.find("stationeryProviders", "ProviderID", str(d, "Provider"));
        JsonObject dep = byNumber(c.store, "departments", Store.num(r, "OrgChartID", 0));
        long price = Long.parseLong(str(d, "Price").isEmpty() ? "0" : str(d, "Price"));
        long vat = Long.parseLong(str(d, "VAT").isEmpty() ? "0" : str(d, "VAT"));
        return o("Title", p == null ? "" : str(p, "Title"), "Month", null, "CostOrder", str(d, "Price"), "LimitValue", null,
                "NumApproved", str(d, "NumApproved").isEmpty() ? str(d, "Num") : str(d, "NumApproved"), "DateOrdered", str(r, "Created"),
                "TotalApproved", str(d, "Price"), "NumOrder", str(d, "Num"), "Cost", str(d, "Price"), "Year", null, "Price", str(d, "Price"),
                "Editor", author(c.store, str(r, "Author")), "Note", str(d, "Note"),
                "Product", lookup(str(d, "Product"), p == null ? "" : str(p, "Title")),
                "Provider", lookup(str(d, "Provider"), prov == null ? "" : str(prov, "Title")),
                "Region", lookup(str(r, "RegionID"), ""), "CostApproved", str(d, "Price"), "TotalOrder", String.valueOf(price + price * vat / 100),
                "Author", author(c.store, str(r, "Author")), "Stationery", lookup(str(d, "Product"), p == null ? "" : str(p, "Title")),
                "Total", String.valueOf(price + price * vat / 100), "Modified", str(r, "Modified"), "STT", String.valueOf(stt),
                "Created", str(r, "Created"), "Num", str(d, "Num"), "StationeryDetailsID", str(d, "StationeryDetailsID"), "VAT", str(d, "VAT"),
                "WFStatus", null, "OrgChart", lookup(str(r, "OrgChartID"), dep == null ? "" : str(dep, "Name")),
                "Unit", lookup("1", p == null ? "" : str(p, "Unit")),
                "ProductType", lookup(p == null ? "0" : str(p, "TypeID"), type == null ? "" : str(type, "Title")));
    }

    /** Saves a registration (new when ID is empty) as a draft, or sends it to its workflow's first step. */
    static Result saveRegistration(Call c, boolean send) {
        JsonObject q = c.json();
        JsonArray items = arr(q, "StationeryInfo");
        if (str(q, "Reason").trim().isEmpty()) {
            return StandInServer.fail("Bạn chưa nhập lý do");
        }
        if (items.size() == 0) {
            return StandInServer.fail("Bạn chưa chọn văn phòng phẩm");
        }
        JsonObject w = c.store.find("stationeryWorkflows", "ID", str(q, "Workflow"));
        if (send && w == null) {
            return StandInServer.fail("Bạn chưa chọn quy trình");
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (c.store.find("stationeryProducts", "ID", str(item, "Product")) == null || Store.num(item, "Num", 0) <= 0) {
                return StandInServer.fail("Văn phòng phẩm hoặc số lượng không hợp lệ");
            }
        }
        JsonObject r = str(q, "ID").isEmpty() ? null : c.store.find("stationeryRegistrations", "ID", str(q, "ID"));
        if (r == null) {
            r = new JsonObject();
            r.addProperty("ID", String.valueOf(nextId(c.store, "stationeryRegistrations")));
            r.addProperty("Author", login(c));
            r.addProperty("Created", Store.now());
            r.addProperty("State", 0);
            c.store.insert("stationeryRegistrations", r);
        } else {
            int state = Store.num(r, "State", 0);
            if (!login(c).equalsIgnoreCase(str(r, "Author")) || (state != 0 && state != 3)) {
                return StandInServer.fail("Phiếu đăng ký đã được gửi duyệt, không thể sửa");
            }
        }
        r.addProperty("VPPType", str(q, "VPPType"));
        r.addProperty("Reason", str(q, "Reason"));
        r.addProperty("RegionID", str(q, "Region"));
        r.addProperty("OrgChartID", str(q, "OrgChart"));
        if (w != null) {
            r.addProperty("WorkflowID", str(w, "ID"));
        }
        r.addProperty("Modified", Store.now());
        JsonArray details = new JsonArray();
        int n = 1;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            details.add(o("StationeryDetailsID", str(r, "ID") + "-" + n++, "Product", str(item, "Product"), "Provider", str(item, "Provider"),
                    "Num", str(item, "Num"), "Price", str(item, "Price"), "VAT", str(item, "VAT"), "Note", str(item, "Note")));
        }
        r.add("Details", details);
        if (send) {
            r.addProperty("State", 1);
            r.addProperty("Step", 0);
        }
        return okFlag();
    }

    interface RegistrationChange {
        void apply(JsonObject q, JsonObject r);
    }

    static Result registrationAction(Call c, String what, RegistrationChange change) {
        JsonObject q = c.json();
        JsonObject r = c.store.find("stationeryRegistrations", "ID", str(q, "ID"));
        if (r == null) {
            return StandInServer.fail("Không tìm thấy phiếu đăng ký");
        }
        if (!login(c).equalsIgnoreCase(assignee(c.store, r))) {
            return new Result(1, "Bạn không có quyền xử lý phiếu này", "false");
        }
        change.apply(q, r);
        r.addProperty("WFComment", str(q, "WFComment"));
        r.addProperty("Editor", login(c));
        r.addProperty("Modified", Store.now());
        return StandInServer.ok("true");
    }

    // ---------------------------------------------------------------- schedules

    static void schedules(StandInServer s) {
        s.on("api", "Schedule/GetListTreeFilter", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : c.store.where("scheduleTypes", r -> true)) {
                out.add(o("id", "schedule-" + str(t, "ID"), "text", str(t, "Name"), "count", 0, "icon", null, "a_attr", null,
                        "left_iscount", false, "left_paramnames", "ID_SelectionMode",
                        "left_paramvalues", "Schedule_" + str(t, "ID") + "_" + str(t, "SelectionMode"),
                        "li_attr", o("datacontext", "", "isedit", false, "islable", false), "node_text", null, "parentItem", null,
                        "children", new JsonArray()));
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Schedule/GetAssignmentsByScheduleType", c -> {
            int mode = Store.num(c.json(), "SelectionMode", 1);
            List<JsonObject> editable = editors(c);
            JsonArray children = new JsonArray();
            String parent = mode == 2 ? "Phòng ban" : "Người dùng";
            if (mode == 2) {
                JsonObject mine = department(c.store, str(c.user(), "DepartmentID"));
                for (JsonObject d : c.store.where("departments", r -> true)) {
                    children.add(o("ID", number(c.store, "departments", d), "Name", str(d, "Name"), "ShowFullWeek", true, "IsEditor", d == mine,
                            "SelectionMode", 2, "Childrens", new JsonArray(), "nameParent", parent));
                }
            } else {
                for (JsonObject u : c.store.where("users", r -> true)) {
                    children.add(o("ID", number(c.store, "users", u), "Name", str(u, "FullName"), "ShowFullWeek", true,
                            "IsEditor", editable.contains(u), "SelectionMode", 1, "Childrens", new JsonArray(), "nameParent", parent));
                }
            }
            JsonArray out = new JsonArray();
            out.add(o("ID", 0, "Name", parent, "ShowFullWeek", true, "IsEditor", false, "SelectionMode", mode, "Childrens", children, "nameParent", ""));
            return StandInServer.ok(out);
        });
        s.on("api", "Schedule/GetSchedules", c -> {
            JsonObject q = c.json();
            int mode = Store.num(q, "SelectionMode", 1);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : arr(q, "Assignments")) {
                ids.add(e.getAsString());
            }
            LocalDateTime from = time(str(q, "StartTime")), to = time(str(q, "EndTime"));
            List<JsonObject> found = c.store.where("schedules", x -> (mode == 2
                    ? ids.contains(str(x, "DepartmentNo")) || departmentsOf(x).stream().anyMatch(ids::contains)
                    : ids.contains(str(x, "UserNo"))) && (from == null || to == null || overlaps(from, to, time(str(x, "StartTime")), time(str(x, "EndTime")))));
            found.sort(Comparator.comparing(x -> str(x, "StartTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : found) {
                JsonObject r = scheduleJson(c, x);
                r.remove("IsSync");
                out.add(r);
            }
            return StandInServer.ok(list(out));
        });
        s.on("api", "Schedule/GetSchedule", c -> {
            JsonObject x = c.store.find("schedules", "ID", c.str("ID"));
            return x == null ? StandInServer.fail("Không tìm thấy lịch") : StandInServer.ok(scheduleJson(c, x));
        });
        s.on("api", "Schedule/AddSchedule", c -> saveSchedule(c, null));
        s.on("api", "Schedule/UpdateSchedule", c -> {
            JsonObject x = c.store.find("schedules", "ID", c.str("ID"));
            if (x == null) {
                return StandInServer.fail("Không tìm thấy lịch");
            }
            return saveSchedule(c, x);
        });
        s.on("api", "Schedule/DeleteSchedule", c -> {
            JsonObject x = c.store.find("schedules", "ID", c.str("ID"));
            if (x == null) {
                return StandInServer.fail("Không tìm thấy lịch");
            }
            if (!isEditor(c, x)) {
                return StandInServer.fail("Bạn không có quyền xóa lịch này");
            }
            c.store.remove("schedules", r -> r == x);
            return okFlag();
        });
        s.on("api", "Schedule/SyncMail", c -> {
            JsonObject x = c.store.find("schedules", "ID", c.str("ID"));
            if (x == null) {
                return StandInServer.fail("Không tìm thấy lịch");
            }
            JsonArray synced = arr(x, "SyncUsers");
            if (!hasUser(synced, login(c))) {
                synced.add(login(c));
            }
            x.add("SyncUsers", synced);
            return okFlag();
        });
        s.on("api", "Schedule/GetEditorAssignments", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : editors(c)) {
                out.add(o("User", scheduleUser(c.store, u), "Department", null));
            }
            return StandInServer.ok(out);
        });
        s.on("api", "Schedule/GetDepartmentAssignments", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : c.store.where("departments", r -> true)) {
                out.add(o("User", null, "Department", scheduleDepartment(c.store, d)));
            }
            return StandInServer.ok(out);
        });
        s.on("api", "Schedule/GetLocations", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject room : c.store.where("rooms", r -> true)) {
                out.add(o("ID", Integer.parseInt(str(room, "ID")), "Name", str(room, "Name"), "Code", null));
            }
            return StandInServer.ok(out);
        });
    }

    /** The users whose schedules the logged-in user keeps: the users of the same department. */
    static List<JsonObject> editors(Call c) {
        String dep = str(c.user(), "DepartmentID");
        return c.store.where("users", u -> dep.equals(str(u, "DepartmentID")));
    }

    static boolean isEditor(Call c, JsonObject x) {
        JsonObject user = byNumber(c.store, "users", Store.num(x, "UserNo", 0));
        return login(c).equalsIgnoreCase(str(x, "Author")) || (user != null && editors(c).contains(user));
    }

    static List<String> departmentsOf(JsonObject x) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(x, "Departments")) {
            out.add(str(e.getAsJsonObject(), "ID"));
        }
        return out;
    }

    static JsonObject scheduleUser(Store store, JsonObject u) {
        return u == null ? null : o("ID", number(store, "users", u), "Name", str(u, "FullName"), "UserName", str(u, "LoginName"));
    }

    static JsonObject scheduleDepartment(Store store, JsonObject d) {
        return d == null ? null : o("ID", number(store, "departments", d), "Name", str(d, "Name"), "Code", str(d, "Code"));
    }

    static JsonObject scheduleJson(Call c, JsonObject x) {
        JsonObject room = c.store.find("rooms", "ID", str(x, "LocationID"));
        JsonObject owner = obj(x, "Owner");
        return o("ID", Store.num(x, "ID", 0), "Title", str(x, "Title"), "ScheduleType", str(x, "ScheduleType"),
                "Owner", owner == null ? null : o("ID", Store.num(owner, "ID", 0), "Name", str(owner, "Name"), "UserName", str(owner, "UserName")),
                "User", scheduleUser(c.store, byNumber(c.store, "users", Store.num(x, "UserNo", 0))),
                "Department", scheduleDepartment(c.store, byNumber(c.store, "departments", Store.num(x, "DepartmentNo", 0))),
                "Location", room == null ? null : o("ID", Integer.parseInt(str(room, "ID")), "Name", str(room, "Name"), "Code", null),
                "LocationText", str(x, "LocationText"), "StartTime", str(x, "StartTime"), "EndTime", str(x, "EndTime"),
                "Content", str(x, "Content"), "Notes", str(x, "Notes"), "Modified", str(x, "Modified"), "Created", str(x, "Created"),
                "IsChange", !str(x, "Modified").equals(str(x, "Created")), "IsEditor", isEditor(c, x),
                "IsSendMail", owner != null && Boolean.parseBoolean(str(owner, "IsSendMail")), "DepartmentsOut", "",
                "Participants", arr(x, "Participants"), "Departments", arr(x, "Departments"), "SyncUsers", new JsonArray(),
                "IsSync", hasUser(arr(x, "SyncUsers"), login(c)));
    }

    /** Adds (x == null) or updates a schedule: a title, a user the caller keeps schedules for, an end after the start, and a free meeting room. */
    static Result saveSchedule(Call c, JsonObject x) {
        JsonObject q = c.json();
        if (x != null && !isEditor(c, x)) {
            return StandInServer.fail("Bạn không có quyền sửa lịch này");
        }
        if (str(q, "Title").trim().isEmpty()) {
            return StandInServer.fail("Bạn chưa nhập tiêu đề");
        }
        JsonObject user = byNumber(c.store, "users", Store.num(obj(q, "User"), "ID", 0));
        if (user == null || !editors(c).contains(user)) {
            return StandInServer.fail("Bạn không có quyền tạo lịch cho người dùng này");
        }
        LocalDateTime from = time(str(q, "StartTime")), to = time(str(q, "EndTime"));
        if (from == null || to == null || !from.isBefore(to)) {
            return StandInServer.fail("Thời gian kết thúc phải sau thời gian bắt đầu");
        }
        int location = obj(q, "Location") == null ? 0 : Store.num(obj(q, "Location"), "ID", 0);
        String id = x == null ? "" : str(x, "ID");
        for (JsonObject other : c.store.where("schedules", r -> location != 0 && Store.num(r, "LocationID", 0) == location && !str(r, "ID").equals(id))) {
            if (overlaps(from, to, time(str(other, "StartTime")), time(str(other, "EndTime")))) {
                return StandInServer.fail("Phòng họp đã có lịch \"" + str(other, "Title") + "\" trong thời gian này");
            }
        }
        if (x == null) {
            x = new JsonObject();
            x.addProperty("ID", nextId(c.store, "schedules"));
            x.addProperty("Author", login(c));
            x.addProperty("Created", Store.now());
            x.add("SyncUsers", new JsonArray());
            c.store.insert("schedules", x);
        }
        x.addProperty("Modified", x.has("Modified") ? Store.now() : str(x, "Created"));
        for (String f : new String[]{"Title", "ScheduleType", "LocationText", "Content", "Notes"}) {
            x.addProperty(f, str(q, f));
        }
        x.addProperty("UserNo", number(c.store, "users", user));
        x.addProperty("DepartmentNo", obj(q, "Department") == null ? 0 : Store.num(obj(q, "Department"), "ID", 0));
        x.addProperty("LocationID", location);
        x.addProperty("StartTime", iso(from));
        x.addProperty("EndTime", iso(to));
        x.add("Owner", obj(q, "Owner") == null ? JsonNull.INSTANCE : obj(q, "Owner"));
        x.add("Participants", arr(q, "Participants"));
        x.add("Departments", arr(q, "Departments"));
        return okFlag();
    }
}
