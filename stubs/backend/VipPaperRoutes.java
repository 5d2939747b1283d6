/*
 * Part of the stand-in for the app's server (see Backend): the VIP one-key paper (J62). The member
 * picks subject, grade and region; the server composes a paper config and up to PAPER_SIZE
 * objective questions of that subject and grade from the practice bank (any of them may be swapped
 * for a random one of the same type), keeps the confirmed paper as the user's record, scores the
 * submitted answers against the answer keys and keeps the result.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VipPaperRoutes implements Routes {

    static final int PAPER_SIZE = 10;

    @Override
    public void register(Backend b) {
        b.get("/vip/combinedPaper/getCategory", req -> {
            VipRoutes.requireVip(b, req.uid());
            JsonObject o = new JsonObject();
            o.add("regions", Json.array(b.table("vip_regions")));
            o.add("subjects", Json.array(HomeRoutes.sorted(b.table("subjects"), "sort")));
            o.add("grades", Json.array(HomeRoutes.sorted(b.table("grades"), "sort")));
            return o;
        });
        b.get("/vip/combinedPaper/createPaper", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            long subjectId = req.lng("subjectId", 0);
            long gradeId = req.lng("gradeId", 0);
            List<JsonObject> bank = VipClockRoutes.questions(b, subjectId, gradeId);
            Collections.shuffle(bank, b.random());
            JsonObject config = new JsonObject();
            config.addProperty("userId", uid);
            for (String k : new String[]{"subjectId", "gradeId", "provinceId", "cityId", "districtId"}) {
                config.addProperty(k, req.lng(k, 0));
            }
            config.addProperty("deleted", false);
            config.addProperty("examTime", 60);
            config.addProperty("questionTypes", "1,2,3");
            config.addProperty("createTime", b.nowText());
            config.addProperty("updateTime", b.nowText());
            b.insert("onekey_configs", config);
            JsonObject o = new JsonObject();
            o.add("paper", Json.omit(config, "userId"));
            o.add("questions", Json.array(hidden(bank.subList(0, Math.min(PAPER_SIZE, bank.size())))));
            return o;
        });
        // a question of the same type to swap in
        b.get("/vip/combinedPaper/randomQuestion", req -> {
            VipRoutes.requireVip(b, req.uid());
            int type = req.integer("type", 1);
            List<JsonObject> bank = VipClockRoutes.questions(b, req.lng("subjectId", 0), req.lng("gradeId", 0));
            bank.removeIf(q -> Json.integer(q, "type") != type);
            if (bank.isEmpty()) {
                throw Backend.fail("暂无可替换的题目");
            }
            return hidden(List.of(bank.get(b.random().nextInt(bank.size())))).get(0);
        });
        b.post("/vip/combinedPaper/createPaperConfirm", req -> {
            long uid = req.uid();
            JsonObject config = b.row("onekey_configs", req.lng("configId"));
            if (config == null || Json.lng(config, "userId") != uid) {
                throw Backend.fail("试卷不存在");
            }
            JsonArray ids = new JsonArray();
            for (JsonElement e : parse(req.str("questionIds"))) {
                long id = Json.lng(e.getAsJsonObject(), "id");
                if (b.row("practice_questions", id) == null) {
                    throw Backend.fail("题目不存在");
                }
                ids.add(id);
            }
            if (ids.size() == 0) {
                throw Backend.fail("试卷没有题目");
            }
            JsonObject subject = b.row("subjects", Json.lng(config, "subjectId"));
            JsonObject r = new JsonObject();
            r.addProperty("name", "一键组卷-" + (subject == null ? "综合" : Json.str(subject, "name")) + "-" + b.nowText().substring(0, 10));
            r.addProperty("configId", Json.lng(config, "id"));
            r.addProperty("userId", uid);
            r.add("ids", ids);
            r.addProperty("hasFinish", false);
            r.addProperty("createTime", b.nowText());
            return Json.lng(b.insert("onekey_records", r), "id");
        });
        b.get("/vip/combinedPaper/getPaperRecords", req -> {
            long uid = req.uid();
            List<JsonObject> rows = b.rows("onekey_records", r -> Json.lng(r, "userId") == uid);
            Collections.reverse(rows);
            List<JsonObject> out = new ArrayList<>();
            rows.forEach(r -> out.add(Json.omit(r, "ids")));
            return Backend.page(out, req.integer("current", 1), req.integer("size", 10));
        });
        b.get("/vip/combinedPaper/getPaper/{recordId}", req -> {
            JsonObject r = record(b, req, "recordId");
            List<JsonObject> qs = new ArrayList<>();
            r.getAsJsonArray("ids").forEach(e -> qs.add(b.row("practice_questions", e.getAsLong())));
            JsonObject o = new JsonObject();
            o.add("paper", Json.omit(b.row("onekey_configs", Json.lng(r, "configId")), "userId"));
            o.add("questions", Json.array(hidden(qs)));
            return o;
        });
        // the answers come as a JSON string: [{id, type, score, questionSource, userAnswer}]
        b.post("vip/combinedPaper/submitPaper", req -> {
            JsonObject r = record(b, req, "id");
            if (Json.bool(r, "hasFinish")) {
                throw Backend.fail("已提交");
            }
            List<Long> ids = new ArrayList<>();
            r.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsLong()));
            JsonObject answers = new JsonObject();
            for (JsonElement e : parse(req.str("questionIds"))) {
                answers.add(Json.str(e.getAsJsonObject(), "id"), e);
            }
            JsonArray scored = new JsonArray();
            BigDecimal score = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            int right = 0;
            for (long id : ids) {
                JsonObject q = b.row("practice_questions", id);
                JsonObject a = answers.has(String.valueOf(id)) ? answers.getAsJsonObject(String.valueOf(id)) : new JsonObject();
                String userAnswer = Json.str(a, "userAnswer");
                boolean ok = userAnswer != null && userAnswer.equals(Json.str(q, "answerForOption"));
                BigDecimal points = new BigDecimal(Json.str(q, "score") == null ? "0" : Json.str(q, "score"));
                total = total.add(points);
                if (ok) {
                    right++;
                    score = score.add(points);
                }
                JsonObject s = new JsonObject();
                s.addProperty("Id", id);
                s.addProperty("type", Json.integer(q, "type"));
                s.addProperty("score", Json.str(q, "score"));
                s.addProperty("hasCorrect", ok);
                s.addProperty("userAnswer", userAnswer);
                s.addProperty("questionSource", Json.integer(a, "questionSource"));
                scored.add(s);
            }
            r.addProperty("questionIds", scored.toString());
            r.addProperty("score", score);
            r.addProperty("scoreTotal", total);
            r.addProperty("correctNumber", right);
            r.addProperty("wrongNumber", ids.size() - right);
            r.addProperty("questionsAccuracy", (right * 100 / ids.size()) + "%");
            r.addProperty("hasFinish", true);
            return Json.lng(r, "id");
        });
        b.get("/vip/combinedPaper/getPaperResult/{recordId}", req -> {
            JsonObject r = finished(b, req);
            return Json.omit(r, "ids");
        });
        b.get("/vip/combinedPaper/analysisPaper/{recordId}", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : parse(Json.str(finished(b, req), "questionIds"))) {
                out.add(PracticeRoutes.question(b, req.uid(), b.row("practice_questions", Json.lng(e.getAsJsonObject(), "Id")), Json.str(e.getAsJsonObject(), "userAnswer")));
            }
            return out;
        });
    }

    private static JsonObject record(Backend b, Req req, String key) {
        JsonObject r = b.row("onekey_records", req.lng(key));
        if (r == null || Json.lng(r, "userId") != req.uid()) {
            throw Backend.fail("试卷不存在");
        }
        return r;
    }

    private static JsonObject finished(Backend b, Req req) {
        JsonObject r = record(b, req, "recordId");
        if (!Json.bool(r, "hasFinish")) {
            throw Backend.fail("试卷尚未提交");
        }
        return r;
    }

    /** Questions as handed out before the paper is submitted: without keys and analysis. */
    private static List<JsonObject> hidden(List<JsonObject> qs) {
        List<JsonObject> out = new ArrayList<>();
        qs.forEach(q -> out.add(Json.omit(q, "answerForOption", "analysis")));
        return out;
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
