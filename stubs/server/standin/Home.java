// Stand-in server: the home shell's endpoints (notifications, the dashboard's charts, announcements,
// the department tree). The modules and menus, the people trees, the configuration, the active
// modules and the newest documents are answered by Documents (shared).
package standin;

import static standin.Documents.o;
import static standin.Documents.same;
import static standin.Documents.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.StandInServer.Call;

final class Home {
    private Home() {
    }

    static void register(StandInServer s) {
        // the user's unread notifications, newest first
        s.on("svc", "GetListNotification", c -> {
            List<JsonObject> rows = unread(c);
            rows.sort((a, b) -> str(b, "Created").compareTo(str(a, "Created")));
            JsonArray out = new JsonArray();
            for (JsonObject n : rows) {
                out.add(Store.without(n, "ID", "UserID", "IsRead"));
            }
            return StandInServer.ok(out);
        });
        // marks the named notifications of the user read: they leave the list
        s.on("svc", "UpdateMultiNotifications", c -> {
            Set<String> ids = new HashSet<>();
            JsonElement items = Store.get(c.json(), "itemIDs");
            if (items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    if (!e.isJsonNull()) {
                        ids.add(e.getAsString());
                    }
                }
            }
            int marked = 0;
            for (JsonObject n : unread(c)) {
                if (ids.contains(str(n, "ItemID"))) {
                    n.addProperty("IsRead", true);
                    marked++;
                }
            }
            return StandInServer.ok(marked > 0);
        });
        s.on("svc", "UpdateNotification", c -> {
            for (JsonObject n : unread(c)) {
                if (same(c.str("ID"), str(n, "ItemID"))) {
                    n.addProperty("IsRead", true);
                }
            }
            return StandInServer.ok(true);
        });
        // the dashboard's pie: the user's documents per status, then the total
        s.on("svc", "GetListChartCountDashBoard", c -> {
            List<JsonObject> docs = documents(c);
            JsonArray out = new JsonArray();
            for (JsonObject st : c.store.table("documentStatuses")) {
                long n = docs.stream().filter(d -> str(d, "Status").equals(str(st, "ID"))).count();
                out.add(o("Data", String.valueOf(n), "Color", str(st, "ColorCode"), "Name", str(st, "Name"), "Title", str(st, "Name")));
            }
            out.add(o("Data", String.valueOf(docs.size()), "Color", "#607D8B", "Name", "Tổng", "Title", "Tổng"));
            return StandInServer.ok(out);
        });
        // the dashboard's line: the user's documents created per day (week), per week (month) or per month (year)
        s.on("svc", "GetListChartLineDashBoard", c -> {
            List<JsonObject> docs = documents(c);
            LocalDate today = LocalDate.now();
            JsonArray out = new JsonArray();
            String type = c.str("ModuleCode");
            int points = "year".equals(type) ? 12 : "month".equals(type) ? 4 : 7;
            for (int i = points - 1; i >= 0; i--) {
                LocalDate from, to;
                String label;
                if ("year".equals(type)) {
                    from = today.withDayOfMonth(1).minusMonths(i);
                    to = from.plusMonths(1);
                    label = from.format(DateTimeFormatter.ofPattern("MM/yyyy"));
                } else if ("month".equals(type)) {
                    to = today.plusDays(1).minusWeeks(i);
                    from = to.minusWeeks(1);
                    label = from.format(DateTimeFormatter.ofPattern("dd/MM"));
                } else {
                    from = today.minusDays(i);
                    to = from.plusDays(1);
                    label = from.format(DateTimeFormatter.ofPattern("dd/MM"));
                }
                long n = docs.stream().filter(d -> within(str(d, "Created"), from, to)).count();
                out.add(o("Data", String.valueOf(n), "ID", type + (points - 1 - i), "Label", label, "Type", type));
            }
            return StandInServer.ok(out);
        });
        // the announcements (news, events, birthdays) published, newest first
        s.on("api", "Announcement/GetTopAnnouncements", c -> {
            List<JsonObject> rows = c.store.where("announcements", a -> !"false".equalsIgnoreCase(str(a, "Published")));
            rows.sort((a, b) -> str(b, "Created").compareTo(str(a, "Created")));
            // the thumbnail as the server links it: an address on this server
            JsonArray out = new JsonArray();
            for (JsonObject a : rows) {
                JsonObject row = a.deepCopy();
                if (!str(a, "Thumbnail").isEmpty() && !str(a, "Thumbnail").startsWith("http")) {
                    row.addProperty("Thumbnail", "http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/" + str(a, "Thumbnail"));
                }
                out.add(row);
            }
            return StandInServer.ok(out);
        });
        // the departments as a tree (Value/Text/Childrens, as the people trees)
        s.on("svc", "GetListTreeUserDepartmentType", c -> StandInServer.ok(departments(c, Documents.ZERO)));
    }

    static List<JsonObject> unread(Call c) {
        return c.store.where("notifications", n -> same(c.userId(), str(n, "UserID")) && !"true".equalsIgnoreCase(str(n, "IsRead")));
    }

    static List<JsonObject> documents(Call c) {
        return c.store.where("documents", d -> "Document".equals(str(d, "ItemType")) && Documents.visible(c, d));
    }

    static boolean within(String created, LocalDate from, LocalDate to) {
        try {
            LocalDate day = LocalDateTime.parse(created.length() > 19 ? created.substring(0, 19) : created).toLocalDate();
            return !day.isBefore(from) && day.isBefore(to);
        } catch (RuntimeException e) {
            return false;
        }
    }

    static JsonArray departments(Call c, String parent) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows = new ArrayList<>(c.store.where("departments",
                d -> same(parent, Documents.isZero(str(d, "ParentID")) ? Documents.ZERO : str(d, "ParentID"))));
        for (JsonObject d : rows) {
            out.add(o("Value", str(d, "ID"), "Text", str(d, "Name"), "ParentID", parent, "IsDept", true, "Code", str(d, "Code"),
                    "Childrens", departments(c, str(d, "ID"))));
        }
        return out;
    }
}
