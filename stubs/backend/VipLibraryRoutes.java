/*
 * Part of the stand-in for the app's server (see Backend): the VIP centre's libraries. Electronic
 * textbooks with their grade / subject / version / study-year filter (J64, data/vip_textbooks.json),
 * material packages per subject (J65, data/vip_attachments.json) and the structured-interview
 * question bank (J66, data/structured_questions.json): each draw hands out questions of the grade
 * the user has not drawn yet, at most DRAWS_A_DAY draws a day. All need an unexpired membership.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VipLibraryRoutes implements Routes {

    static final int DRAWS_A_DAY = 2;
    static final int QUESTIONS_A_DRAW = 2;

    @Override
    public void register(Backend b) {
        // J64: grade > subject > version > study year of the textbooks, "全部" (0) first on the last two levels
        b.get("/vipElectronicTextbooks/getTypeScreenList", req -> {
            VipRoutes.requireVip(b, req.uid());
            Map<JsonObject, Map<Long, JsonObject>> kids = new IdentityHashMap<>();
            Map<Long, JsonObject> grades = new LinkedHashMap<>();
            for (JsonObject t : b.table("vip_textbooks")) {
                JsonObject g = child(grades, t, "typeGradeId", "grade", false);
                JsonObject s = child(kids.computeIfAbsent(g, n -> new LinkedHashMap<>()), t, "typeSubjectId", "subject", true);
                JsonObject v = child(kids.computeIfAbsent(s, n -> new LinkedHashMap<>()), t, "typeVersionId", "typeVersion", true);
                child(kids.computeIfAbsent(v, n -> new LinkedHashMap<>()), t, "typeStudyYearId", "studyYear", false);
            }
            JsonArray out = new JsonArray();
            grades.values().forEach(g -> out.add(tree(g, kids)));
            return out;
        });
        b.post("/vipElectronicTextbooks/pageTextbooks", req -> {
            VipRoutes.requireVip(b, req.uid());
            JsonObject q = req.jsonObject();
            Set<Long> versions = ids(q, "typeVersionIds");
            Set<Long> years = ids(q, "typeStudyYearIds");
            List<JsonObject> rows = b.rows("vip_textbooks", t -> Json.lng(t, "typeGradeId") == Json.lng(q, "typeGradeId")
                    && Json.lng(t, "typeSubjectId") == Json.lng(q, "typeSubjectId")
                    && (versions.isEmpty() || versions.contains(0L) || versions.contains(Json.lng(t, "typeVersionId")))
                    && (years.isEmpty() || years.contains(0L) || years.contains(Json.lng(t, "typeStudyYearId"))));
            return Backend.page(rows, Math.max(1, Json.integer(q, "current")), Json.integer(q, "size") <= 0 ? 10 : Json.integer(q, "size"));
        });

        // J65: the subjects whose packages the caller may open (one given subject, or all of the memberships)
        b.get("/vipUserDataAttachment/getSelectTypeList", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            long only = req.lng("subjectId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : HomeRoutes.sorted(b.table("subjects"), "sort")) {
                long id = Json.lng(s, "id");
                if ((only == 0 || only == id) && covers(b, uid, id)) {
                    out.add(s.deepCopy());
                }
            }
            return out;
        });
        b.get("/vipUserDataAttachment/pageDataAttachmentList", req -> {
            long uid = req.uid();
            long subjectId = req.lng("subjectId");
            if (!covers(b, uid, subjectId)) {
                throw Backend.fail("该学科已过期");
            }
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("vip_attachments", a -> Json.lng(a, "subjectId") == subjectId), "seq");
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });

        // J66: structured question bank
        b.get("/structuredQuestion/getGradeList", req -> HomeRoutes.sorted(b.table("grades"), "sort"));
        b.get("/structuredQuestion/judgeDrawOutQuestionStatus", req -> {
            VipRoutes.requireVip(b, req.uid());
            return drawsToday(b, req.uid()) < DRAWS_A_DAY;
        });
        b.get("/structuredQuestion/drawOutQuestions", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            if (drawsToday(b, uid) >= DRAWS_A_DAY) {
                throw Backend.fail("今日抽题次数已用完");
            }
            long gradeId = req.lng("gradeId");
            Set<Long> drawn = new HashSet<>();
            for (JsonObject r : b.rows("structured_records", r -> Json.lng(r, "userId") == uid)) {
                r.getAsJsonArray("ids").forEach(e -> drawn.add(e.getAsLong()));
            }
            List<JsonObject> left = b.rows("structured_questions", q -> Json.lng(q, "gradeId") == gradeId && !drawn.contains(Json.lng(q, "id")));
            if (left.isEmpty()) {
                return left;
            }
            Collections.shuffle(left, b.random());
            List<JsonObject> picked = new ArrayList<>(left.subList(0, Math.min(QUESTIONS_A_DRAW, left.size())));
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("gradeId", gradeId);
            JsonArray ids = new JsonArray();
            picked.forEach(q -> ids.add(Json.lng(q, "id")));
            r.add("ids", ids);
            r.addProperty("questionNumber", "共" + picked.size() + "题");
            r.addProperty("createTime", b.nowText());
            b.insert("structured_records", r);
            picked.replaceAll(q -> Json.omit(q, "gradeId"));
            return picked;
        });
        b.get("/structuredQuestion/pageUserRecordList", req -> {
            long uid = req.uid();
            long gradeId = req.lng("gradeId", 0);
            List<JsonObject> rows = b.rows("structured_records", r -> Json.lng(r, "userId") == uid
                    && (gradeId == 0 || Json.lng(r, "gradeId") == gradeId));
            Collections.reverse(rows);
            List<JsonObject> out = new ArrayList<>();
            rows.forEach(r -> out.add(Json.omit(r, "ids", "gradeId")));
            return Backend.page(out, req.integer("current", 1), req.integer("size", 10));
        });
        b.get("/structuredQuestion/getQuestionsByRecordId", req -> {
            JsonObject r = b.row("structured_records", req.lng("recordId"));
            if (r == null || Json.lng(r, "userId") != req.uid()) {
                throw Backend.fail("记录不存在");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("ids")) {
                out.add(Json.omit(b.row("structured_questions", id.getAsLong()), "gradeId"));
            }
            return out;
        });
    }

    /** Whether an unexpired membership covers the subject (SVIP covers all). */
    static boolean covers(Backend b, long uid, long subjectId) {
        return VipRoutes.active(b, uid).stream().anyMatch(m -> Json.integer(m, "vipType") >= 2 || Json.lng(m, "subjectId") == subjectId);
    }

    private static long drawsToday(Backend b, long uid) {
        String today = b.nowText().substring(0, 10);
        return b.rows("structured_records", r -> Json.lng(r, "userId") == uid && Json.str(r, "createTime").startsWith(today)).size();
    }

    private static Set<Long> ids(JsonObject o, String key) {
        Set<Long> out = new HashSet<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsLong()));
        }
        return out;
    }

    // a filter node while the tree is built: its children keyed by id
    private static final String KIDS = "kids";

    private static JsonObject child(Map<Long, JsonObject> level, JsonObject t, String idKey, String nameKey, boolean allFirstBelow) {
        return level.computeIfAbsent(Json.lng(t, idKey), id -> {
            JsonObject n = new JsonObject();
            n.addProperty("childId", id);
            n.addProperty("name", Json.str(t, nameKey));
            n.addProperty(KIDS, allFirstBelow);
            return n;
        });
    }

    /** The node as the app reads it: childId, name, children (with "全部" first where the level allows many). */
    private static JsonObject tree(JsonObject node, Map<JsonObject, Map<Long, JsonObject>> all) {
        JsonObject out = new JsonObject();
        out.addProperty("childId", Json.lng(node, "childId"));
        out.addProperty("name", Json.str(node, "name"));
        Map<Long, JsonObject> kids = all.getOrDefault(node, new LinkedHashMap<>());
        JsonArray children = new JsonArray();
        if (Json.bool(node, KIDS) && !kids.isEmpty()) {
            // "全部" holds what all its siblings hold (the app opens the first child of each level)
            JsonObject every = new JsonObject();
            every.addProperty("childId", 0);
            every.addProperty("name", "全部");
            Map<Long, JsonObject> union = new LinkedHashMap<>();
            boolean allBelow = false;
            for (JsonObject k : kids.values()) {
                union.putAll(all.getOrDefault(k, new LinkedHashMap<>()));
                allBelow |= Json.bool(k, KIDS);
            }
            every.addProperty(KIDS, allBelow);
            all.put(every, union);
            children.add(tree(every, all));
        }
        kids.values().forEach(k -> children.add(tree(k, all)));
        out.add("children", children);
        return out;
    }
}
