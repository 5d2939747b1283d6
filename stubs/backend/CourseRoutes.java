/*
 * Part of the stand-in for the app's server (see Backend): courses. For now the course tab's rows
 * (job J12): hot courses of a nav. Courses, their SKUs and teachers come from data/curriculums.json,
 * curriculum_skus.json and teachers.json; view() gives a course in the app's Curriculum shape.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

public final class CourseRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // CurriculumApi.hotCurriculumList: the nav's courses placed on the first page, in their order
        b.get("/p/firstPage/curriculumList/{navId}", req -> {
            long navId = req.lng("navId");
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("curriculums",
                    c -> Json.lng(c, "navId") == navId && Json.integer(c, "homePageSort") > 0 && !Json.bool(c, "deleted")), "homePageSort");
            rows.replaceAll(c -> view(b, c));
            return rows;
        });
    }

    /** The course with its teachers, its SKUs on sale and their price and lesson ranges. */
    public static JsonObject view(Backend b, JsonObject c) {
        JsonObject v = Json.omit(c, "teacherIds");
        JsonArray teachers = new JsonArray();
        if (c.has("teacherIds")) {
            for (JsonElement id : c.getAsJsonArray("teacherIds")) {
                JsonObject t = b.row("teachers", id.getAsLong());
                if (t != null) {
                    teachers.add(t.deepCopy());
                }
            }
        }
        v.add("curriculumTeacherList", teachers);
        List<JsonObject> skus = b.rows("curriculum_skus", s -> Json.lng(s, "curriculumId") == Json.lng(c, "id")
                && Json.bool(s, "status") && !Json.bool(s, "hasDeleted"));
        v.addProperty("hasSku", !skus.isEmpty());
        v.add("curriculumSkuList", Json.array(skus));
        if (!skus.isEmpty()) {
            BigDecimal lo = null;
            BigDecimal hi = null;
            int min = Integer.MAX_VALUE;
            int max = 0;
            for (JsonObject s : skus) {
                BigDecimal p = Json.dec(s, "price");
                lo = lo == null || p.compareTo(lo) < 0 ? p : lo;
                hi = hi == null || p.compareTo(hi) > 0 ? p : hi;
                min = Math.min(min, Json.integer(s, "lessonNum"));
                max = Math.max(max, Json.integer(s, "lessonNum"));
            }
            v.addProperty("skuPriceRange", lo.compareTo(hi) == 0 ? lo.toPlainString() : lo.toPlainString() + "-" + hi.toPlainString());
            v.addProperty("skuLessonNumRange", min == max ? String.valueOf(min) : min + "-" + max);
        }
        return v;
    }
}
