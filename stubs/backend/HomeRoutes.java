/*
 * Part of the stand-in for the app's server (see Backend): the home tab's first data (job J07):
 * banners (also the course tab's), headlines, entry cards, the selected and the open course rows.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HomeRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // CurriculumApi.getCarousel
        b.get("/p/carousel/getCarousel", req -> sorted(b.rows("carousels", c -> !Json.bool(c, "isDeleted")), "seq"));
        // HomepageApi.getCmsArticlePage(current, size): newest first
        b.get("/cms/article/getCmsArticlePage", req -> {
            List<JsonObject> rows = b.rows("articles", a -> !Json.bool(a, "isDeleted"));
            rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "createTime")).reversed());
            rows.replaceAll(a -> {
                JsonObject r = Json.pick(a, "id", "title", "province", "articleType", "isDeleted", "createTime");
                r.add("cmsCategoryID", a.get("cmsCategoryId"));
                return r;
            });
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        // HomepageApi.gettitleandback: the five entry cards
        b.get("/app/module/config/getModuleConfig", req -> sorted(b.table("module_config"), "type"));
        // HomepageApi.getCurriculumSelectedList: a face-to-face course when hasFace
        b.get("/curriculum/getCurriculumSelectedList", req -> {
            List<JsonObject> rows = sorted(b.table("home_selected"), "seq");
            rows.replaceAll(s -> {
                JsonObject c = b.row(Json.bool(s, "hasFace") ? "face_curriculums" : "curriculums", Json.lng(s, "curriculumId"));
                JsonObject r = s.deepCopy();
                r.addProperty("curriculumName", c == null ? null : Json.str(c, "name"));
                r.addProperty("pic", c == null ? null : Json.str(c, "pic"));
                return r;
            });
            return rows;
        });
        // HomepageApi.getHomeCurriculumOpenList: the free open courses
        b.get("/curriculum/getHomeCurriculumOpenList", req -> {
            List<JsonObject> rows = sorted(b.table("home_open"), "seq");
            rows.replaceAll(o -> {
                JsonObject c = b.row("curriculums", Json.lng(o, "curriculumId"));
                JsonObject r = o.deepCopy();
                r.addProperty("curriculumName", Json.str(c, "name"));
                r.addProperty("brief", Json.str(c, "brief"));
                r.addProperty("pic", Json.str(c, "pic"));
                return r;
            });
            return rows;
        });
    }

    /** A copy of the rows in ascending order of a number field. */
    static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(r -> Json.lng(r, field)));
        return out;
    }
}
