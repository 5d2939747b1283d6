/*
 * Part of the stand-in for the app's server (see Backend): the VIP daily clock-in (J61). The user
 * picks region, grade and subject; the server draws QUESTIONS questions of that subject and grade
 * from the practice question bank (data/practice_questions.json via their chapters), scores the
 * submitted answers against the answer keys and keeps the record. One clock-in a day.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VipClockRoutes implements Routes {

    static final int QUESTIONS = 5;

    @Override
    public void register(Backend b) {
        b.get("/vip/eventClockPracticeExtract/getCategory", req -> {
            VipRoutes.requireVip(b, req.uid());
            JsonObject o = new JsonObject();
            o.add("regions", Json.array(b.table("vip_regions")));
            o.add("subjects", Json.array(HomeRoutes.sorted(b.table("subjects"), "sort")));
            o.add("grades", Json.array(HomeRoutes.sorted(b.table("grades"), "sort")));
            return o;
        });
        b.get("/vip/eventClockPracticeExtract/isClockToday", req -> clockedToday(b, req.uid()));
        b.get("/vip/eventClockPracticeExtract/getQuestions", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            if (clockedToday(b, uid)) {
                throw Backend.fail("今日已打卡");
            }
            List<JsonObject> bank = questions(b, req.lng("subjectId", 0), req.lng("gradeId", 0));
            Collections.shuffle(bank, b.random());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : bank.subList(0, Math.min(QUESTIONS, bank.size()))) {
                out.add(Json.omit(q, "answerForOption", "analysis"));
            }
            return out;
        });
        // the answers come as a JSON string: [{id, type, score, questionSource, userAnswer}]
        b.post("/vip/eventClockPracticeExtract/submitClock", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            if (clockedToday(b, uid)) {
                throw Backend.fail("今日已打卡");
            }
            JsonArray answers = parse(req.str("questionIds"));
            if (answers.size() == 0) {
                throw Backend.fail("请先答题");
            }
            JsonArray scored = new JsonArray();
            int right = 0;
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = b.row("practice_questions", Json.lng(a, "id"));
                if (q == null) {
                    throw Backend.fail("题目不存在");
                }
                boolean ok = Json.str(a, "userAnswer") != null && Json.str(a, "userAnswer").equals(Json.str(q, "answerForOption"));
                right += ok ? 1 : 0;
                JsonObject s = new JsonObject();
                s.addProperty("Id", Json.lng(q, "id"));
                s.addProperty("type", Json.integer(q, "type"));
                s.addProperty("score", Json.str(q, "score"));
                s.addProperty("hasCorrect", ok);
                s.addProperty("userAnswer", Json.str(a, "userAnswer"));
                s.addProperty("questionSource", Json.integer(a, "questionSource"));
                scored.add(s);
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("questionIds", scored.toString());
            r.addProperty("questionsAccuracy", (right * 100 / answers.size()) + "%");
            r.addProperty("correctNumber", right);
            r.addProperty("wrongNumber", answers.size() - right);
            r.addProperty("createTime", b.nowText());
            return Json.lng(b.insert("clock_records", r), "id");
        });
        b.get("/vip/eventClockPracticeExtract/getClockRecords", req -> {
            long uid = req.uid();
            List<JsonObject> rows = b.rows("clock_records", r -> Json.lng(r, "userId") == uid);
            Collections.reverse(rows);
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        b.get("/vip/eventClockPracticeExtract/getClockResult/{recordId}", req -> record(b, req));
        // the record's questions with the keys, the analysis and the user's answers
        b.get("/vip/eventClockPracticeExtract/analysisClock/{recordId}", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : parse(Json.str(record(b, req), "questionIds"))) {
                JsonObject a = e.getAsJsonObject();
                out.add(PracticeRoutes.question(b, req.uid(), b.row("practice_questions", Json.lng(a, "Id")), Json.str(a, "userAnswer")));
            }
            return out;
        });
    }

    private static JsonObject record(Backend b, Req req) {
        JsonObject r = b.row("clock_records", req.lng("recordId"));
        if (r == null || Json.lng(r, "userId") != req.uid()) {
            throw Backend.fail("记录不存在");
        }
        return r;
    }

    private static boolean clockedToday(Backend b, long uid) {
        String today = b.nowText().substring(0, 10);
        return !b.rows("clock_records", r -> Json.lng(r, "userId") == uid && Json.str(r, "createTime").startsWith(today)).isEmpty();
    }

    /** Objective questions of the subject and grade (0 = any), found through their chapters. */
    static List<JsonObject> questions(Backend b, long subjectId, long gradeId) {
        return b.rows("practice_questions", q -> {
            JsonObject c = b.row("practice_chapters", Json.lng(q, "chapterId"));
            return c != null && Json.integer(q, "type") <= 3
                    && (subjectId == 0 || Json.lng(c, "subjectId") == subjectId)
                    && (gradeId == 0 || Json.lng(c, "gradeId") == gradeId);
        });
    }

    private static JsonArray parse(String text) {
        try {
            JsonElement e = JsonParser.parseString(text == null ? "[]" : text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException ex) {
            throw Backend.fail("参数错误");
        }
    }
}
