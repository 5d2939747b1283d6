/*
 * Part of the stand-in for the app's server (see Backend): practice. For now the practice tab's
 * first data (job J37): the category options and the top chapters with the user's progress.
 * Chapters (a tree by pid) and questions with their answer keys come from data/practice_chapters.json
 * and practice_questions.json; the questions a user answered are rows {userId, chapterId,
 * questionId, right} of table "practice_answers".
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PracticeRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // PracticeApi.getOptionList
        b.get("/p/practice/category/getOptionList", req -> {
            JsonObject o = new JsonObject();
            o.add("navList", Json.array(HomeRoutes.sorted(b.table("navs"), "seq")));
            o.add("subjectList", Json.array(HomeRoutes.sorted(b.table("subjects"), "sort")));
            o.add("gradeList", Json.array(HomeRoutes.sorted(b.table("grades"), "sort")));
            o.add("areaList", Json.array(HomeRoutes.sorted(b.table("areas"), "sort")));
            return o;
        });
        // PracticeApi.chapterParentList: top chapters of nav, grade, area and subjects ("0" = all)
        b.get("/mp/practice/question/chapterParentList", req -> {
            long uid = req.uid();
            long navId = req.lng("navId");
            long gradeId = req.lng("gradeId");
            long areaId = req.lng("areaId");
            Set<String> subjects = new HashSet<>(Arrays.asList(req.str("subjectIds", "0").split(",")));
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("practice_chapters", c -> Json.lng(c, "pid") == 0
                    && !Json.bool(c, "deleted") && Json.lng(c, "navId") == navId && Json.lng(c, "gradeId") == gradeId
                    && Json.lng(c, "areaId") == areaId
                    && (subjects.contains("0") || subjects.contains(Json.str(c, "subjectId")))), "seq");
            rows = Backend.slice(rows, req.integer("page", 1), req.integer("pageSize", 10));
            rows.replaceAll(c -> progress(b, uid, c));
            return rows;
        });
    }

    /** The chapter with total (questions below it), userTotal (of them answered), percent, children, subject. */
    public static JsonObject progress(Backend b, long uid, JsonObject chapter) {
        Set<Long> ids = subtree(b, Json.lng(chapter, "id"));
        Set<Long> answered = new HashSet<>();
        for (JsonObject a : b.table("practice_answers")) {
            if (Json.lng(a, "userId") == uid && ids.contains(Json.lng(a, "chapterId"))) {
                answered.add(Json.lng(a, "questionId"));
            }
        }
        int total = b.rows("practice_questions", q -> ids.contains(Json.lng(q, "chapterId"))).size();
        JsonObject v = chapter.deepCopy();
        v.addProperty("total", total);
        v.addProperty("userTotal", answered.size());
        v.addProperty("percent", total == 0 ? 0 : answered.size() * 100 / total);
        v.add("children", Json.array(HomeRoutes.sorted(b.rows("practice_chapters",
                c -> Json.lng(c, "pid") == Json.lng(chapter, "id") && !Json.bool(c, "deleted")), "seq")));
        v.add("practiceSubject", b.row("subjects", Json.lng(chapter, "subjectId")));
        return v;
    }

    /** The ids of the chapter and of every chapter below it. */
    public static Set<Long> subtree(Backend b, long id) {
        Set<Long> ids = new HashSet<>();
        ids.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject c : b.table("practice_chapters")) {
                if (ids.contains(Json.lng(c, "pid")) && ids.add(Json.lng(c, "id"))) {
                    grew = true;
                }
            }
        }
        return ids;
    }
}
