// The stand-in server's data: in memory, seeded from stubs/server/seed.json (users with their
// passwords, departments, modules and menus, and a few items per module). Each top-level key of the
// seed is a table: a list of JSON objects that the endpoints read and change. Dates in the seed are
// written relative to the day the server starts: "today-3T09:00:00" is three days ago at nine.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();

    /** A store holding the seed data (stubs/server/seed.json, on the class path as /seed.json). */
    public static Store seeded() throws IOException {
        Store s = new Store();
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the class path");
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> rows = s.table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    // seed dates may be written relative to the day the server starts ("today-3T09:00:00")
                    Hr.resolveDates(row.getAsJsonObject());
                    rows.add(row.getAsJsonObject());
                }
            }
        }
        return s;
    }

    /** The rows of a table (made empty on first use); changes to the list are the store's. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (table(table)) {
            for (JsonObject row : table(table)) {
                if (test.test(row)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** The first row whose field equals the value (case-insensitive field name), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : where(table, r -> value != null && value.equalsIgnoreCase(str(r, field)))) {
            return row;
        }
        return null;
    }

    public JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, Predicate<JsonObject> test) {
        return table(table).removeIf(test);
    }

    /** A new id in the server's GUID form. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** Now, in the date form the app reads (yyyy-MM-dd'T'HH:mm:ss). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** A field of an object as text, the name looked up without regard to case; "" when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = get(o, field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field of an object, the name looked up without regard to case; null when absent. */
    public static JsonElement get(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(field);
        if (e != null) {
            return e;
        }
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            if (en.getKey().equalsIgnoreCase(field)) {
                return en.getValue();
            }
        }
        return null;
    }

    public static int num(JsonObject o, String field, int fallback) {
        try {
            String s = str(o, field);
            return s.isEmpty() ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A copy of an object without the named fields (e.g. a user without its password). */
    public static JsonObject without(JsonObject o, String... fields) {
        JsonObject c = o.deepCopy();
        for (String f : fields) {
            c.remove(f);
        }
        return c;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }
}
