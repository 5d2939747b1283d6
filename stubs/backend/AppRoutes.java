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
        // an apk a published version may name as its downloadPath (the app updater downloads it)
        b.get("/p/app/apk/{name}", req -> {
            JsonObject v = null;
            for (JsonObject x : b.table("app_versions")) {
                if (Json.str(x, "downloadPath").endsWith("/p/app/apk/" + req.str("name"))) {
                    v = x;
                }
            }
            if (v == null) {
                throw Backend.fail("安装包不存在");
            }
            byte[] apk = ("PK\u0003\u0004 edu " + Json.str(v, "versionName")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return new Backend.Raw(200, "application/vnd.android.package-archive", apk);
        });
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
        return publishVersion(versionCode, versionName, forced, null);
    }

    /** Test control: as above, with the URL its apk is downloaded from (null: as the newest one's). */
    public JsonObject publishVersion(int versionCode, String versionName, boolean forced, String downloadPath) {
        synchronized (b) {
            JsonObject v = newest().deepCopy();
            if (downloadPath != null) {
                v.addProperty("downloadPath", downloadPath);
            }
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
