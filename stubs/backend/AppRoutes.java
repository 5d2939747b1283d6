/*
 * Part of the stand-in for the app's server (see Backend): app start (job J01): download count,
 * newest Android version, privacy text.
 */
package backend;

import com.google.gson.JsonObject;

public final class AppRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend backend) {
        b = backend;
        // VersionApi.getCountDownloads: counts a first start, answers the new count
        b.get("/p/app/download/numberIncreaseOfAndroid", req -> {
            JsonObject app = b.doc("app");
            long count = Json.lng(app, "downloadCount") + 1;
            app.addProperty("downloadCount", count);
            return count;
        });
        // VersionApi.getAppAndroidVersion: the version with the highest versionCode
        b.get("/p/app/version/getAppAndroidVersion", req -> newest());
        // PrivacyApi.getPrivacy
        b.get("/p/privacy/app/permission", req -> b.doc("app").get("privacy"));
    }

    private JsonObject newest() {
        JsonObject best = null;
        for (JsonObject v : b.table("app_versions")) {
            if (best == null || Json.integer(v, "versionCode") > Json.integer(best, "versionCode")) {
                best = v;
            }
        }
        return best;
    }

    /** Test control: publishes a new Android version (forced = the app must update). */
    public JsonObject publishVersion(int versionCode, String versionName, boolean forced) {
        synchronized (b) {
            JsonObject v = newest().deepCopy();
            v.addProperty("versionCode", versionCode);
            v.addProperty("versionName", versionName);
            v.addProperty("type", forced);
            v.addProperty("createTime", b.nowText());
            return b.insert("app_versions", v);
        }
    }

    /** Test control: how many first starts were counted. */
    public long downloadCount() {
        synchronized (b) {
            return Json.lng(b.doc("app"), "downloadCount");
        }
    }
}
