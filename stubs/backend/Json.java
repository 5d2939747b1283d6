/*
 * Part of the stand-in for the app's server (see Backend): short reads and builds of JSON rows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collection;

public final class Json {

    private Json() {
    }

    private static JsonElement get(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null ? null : e.getAsString();
    }

    public static long lng(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null ? 0 : e.getAsLong();
    }

    public static int integer(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null ? 0 : e.getAsInt();
    }

    public static boolean bool(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.getAsBoolean();
    }

    public static BigDecimal dec(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    /** A copy of the row with only the given fields (absent ones left out). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    /** A copy of the row without the given fields. */
    public static JsonObject omit(JsonObject o, String... keys) {
        JsonObject out = o.deepCopy();
        for (String k : keys) {
            out.remove(k);
        }
        return out;
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
