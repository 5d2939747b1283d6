/*
 * Part of the stand-in for the app's server (see Backend): one request as a handler reads it.
 * A named value is looked up in the path variables, then the query and form parameters, then the
 * top-level fields of a JSON body, so a handler reads @Path, @Query(Map), @Field and @Body Map
 * values alike.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {

    public final Backend backend;
    public final String method;
    public final URI uri;
    public final Headers headers;
    public final byte[] body;
    /** The user of a valid token, or null (only on open routes). */
    public final Long userId;
    private final Map<String, String> vars;
    private final Map<String, String> params = new HashMap<>();
    private JsonElement json;

    Req(Backend backend, String method, URI uri, Headers headers, byte[] body, Map<String, String> vars, Long userId) {
        this.backend = backend;
        this.method = method;
        this.uri = uri;
        this.headers = headers;
        this.body = body;
        this.vars = vars;
        this.userId = userId;
        parse(uri.getRawQuery());
        String type = headers.getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON (JsonNull when there is none or it is not JSON). */
    public JsonElement json() {
        if (json == null) {
            try {
                json = body.length == 0 ? JsonParser.parseString("null") : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                json = JsonParser.parseString("null");
            }
        }
        return json;
    }

    /** The body as a JSON object (empty when it is not one). */
    public JsonObject jsonObject() {
        return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
    }

    /** The named value, or null when absent. */
    public String str(String name) {
        if (vars.containsKey(name)) {
            return vars.get(name);
        }
        if (params.containsKey(name)) {
            return params.get(name);
        }
        JsonElement e = jsonObject().get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String str(String name, String def) {
        String s = str(name);
        return s == null ? def : s;
    }

    /** A required whole number; refused with "参数错误" when absent or not a number. */
    public long lng(String name) {
        try {
            return Long.parseLong(str(name).trim());
        } catch (RuntimeException e) {
            throw Backend.fail("参数错误");
        }
    }

    public long lng(String name, long def) {
        String s = str(name);
        return s == null || s.isBlank() ? def : lng(name);
    }

    public int integer(String name, int def) {
        return (int) lng(name, def);
    }

    /** The caller's user id; on an open route without a valid token this answers "no login". */
    public long uid() {
        if (userId == null) {
            throw new Backend.Fail(Backend.NO_LOGIN, "请先登录");
        }
        return userId;
    }

    /** The caller's row in the "users" table. */
    public JsonObject user() {
        return backend.row("users", uid());
    }
}
