/*
 * Part of the stand-in for the app's server (see Backend): exam self-evaluation (考试估分, J35) and the
 * user's evaluation records (J36). A paper's questions are either scored by the user (type 1: the
 * typed score, at most the question's score) or judged against the shown answer (type 2: "right"
 * earns the question's score, "wrong" none); the stand-in adds up the scores per question type.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EvaluationRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // EvaluationApi.getPaperList: papers of nav, grade, area and subjects (0 = any)
        b.get("/p/evaluation/getPaperList", req -> {
            long navId = req.lng("navId", 0);
            long gradeId = req.lng("gradeId", 0);
            long areaId = req.lng("areaId", 0);
            Set<String> subjects = new HashSet<>(Arrays.asList(req.str("subjectIds", "0").split(",")));
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("evaluation_papers", p -> !Json.bool(p, "deleted")
                    && (navId == 0 || Json.lng(p, "navId") == navId) && (gradeId == 0 || Json.lng(p, "gradeId") == gradeId)
                    && (areaId == 0 || Json.lng(p, "areaId") == areaId)
                    && (subjects.contains("0") || subjects.contains(Json.str(p, "subjectId")))), "seq");
            rows = Backend.slice(rows, req.integer("page", 1), req.integer("size", 10));
            rows.replaceAll(p -> {
                JsonObject o = p.deepCopy();
                o.add("practiceSubject", b.row("subjects", Json.lng(p, "subjectId")));
                return o;
            });
            return rows;
        });
        // EvaluationApi.getPaperDetail: the question types and their questions (answers of type 2 shown)
        b.get("/evaluation/getPaperDetail/{id}", req -> sheet(b, paper(b, req.lng("id")), null));
        // EvaluationApi.commitEvaluationRecord: scores the answers, returns the record id
        b.post("/evaluation/commitEvaluationRecord", req -> {
            long uid = req.uid();
            JsonObject paper = paper(b, req.lng("paperId"));
            JsonObject answers;
            try {
                answers = JsonParser.parseString(req.str("userAnswer", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw Backend.fail("参数错误");
            }
            BigDecimal total = BigDecimal.ZERO;
            int correct = 0;
            boolean answered = false;
            JsonObject typeScore = new JsonObject();
            for (JsonObject type : types(b, paper)) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject q : questions(b, type)) {
                    String a = Json.str(answers, Json.str(q, "id"));
                    BigDecimal full = Json.dec(q, "questionScore");
                    BigDecimal got = BigDecimal.ZERO;
                    if (a == null || a.isBlank()) {
                        continue;
                    }
                    answered = true;
                    if (Json.integer(q, "questionType") == 1) {
                        try {
                            got = new BigDecimal(a.trim());
                        } catch (NumberFormatException e) {
                            throw Backend.fail("分数格式不正确");
                        }
                        if (got.signum() < 0 || got.compareTo(full) > 0) {
                            throw Backend.fail("得分超出本题满分");
                        }
                    } else if ("right".equalsIgnoreCase(a)) {
                        got = full;
                    }
                    if (got.compareTo(full) == 0) {
                        correct++;
                    }
                    sum = sum.add(got);
                }
                typeScore.addProperty(Json.str(type, "id"), sum);
                total = total.add(sum);
            }
            if (!answered) {
                throw Backend.fail("请先作答再提交");
            }
            long paperId = Json.lng(paper, "id");
            if (b.rows("evaluation_records", r -> Json.lng(r, "userId") == uid && Json.lng(r, "paperId") == paperId).isEmpty()) {
                paper.addProperty("evaluatorsNumber", Json.lng(paper, "evaluatorsNumber") + 1);
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("paperId", paperId);
            r.addProperty("userAnswer", answers.toString());
            r.addProperty("typeScore", typeScore.toString());
            r.addProperty("score", total);
            r.addProperty("correctNumber", correct);
            r.addProperty("createTime", b.nowText());
            r.addProperty("deleted", 0);
            return Json.lng(b.insert("evaluation_records", r), "id");
        });
        // EvaluationApi.getResultById: the record's total and per-type scores
        b.get("/evaluation/getResultById/{recordId}", req -> {
            JsonObject r = record(b, req.uid(), req.lng("recordId"));
            JsonObject paper = b.row("evaluation_papers", Json.lng(r, "paperId"));
            JsonObject scores = JsonParser.parseString(Json.str(r, "typeScore")).getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject type : types(b, paper)) {
                JsonObject t = type.deepCopy();
                t.addProperty("typeScore", Json.dec(scores, Json.str(type, "id")));
                list.add(t);
            }
            JsonObject o = new JsonObject();
            o.addProperty("paperId", Json.lng(paper, "id"));
            o.addProperty("paperName", Json.str(paper, "paperName"));
            o.addProperty("evaluatorsNumber", Json.lng(paper, "evaluatorsNumber"));
            o.add("typeScoreList", list);
            o.addProperty("totalScore", Json.dec(r, "score").setScale(0, RoundingMode.HALF_UP).intValue());
            o.addProperty("resultExplain", Json.str(paper, "resultExplain"));
            return o;
        });
        // EvaluationApi.getRecordByUserId: the caller's records, newest first
        b.get("/evaluation/getRecordByUserId", req -> {
            long uid = req.uid();
            List<JsonObject> rows = b.rows("evaluation_records", r -> Json.lng(r, "userId") == uid);
            rows.sort(Comparator.comparing((JsonObject r) -> Json.lng(r, "id")).reversed());
            rows = Backend.slice(rows, req.integer("page", 1), req.integer("size", 10));
            rows.replaceAll(r -> {
                JsonObject o = r.deepCopy();
                o.addProperty("paperName", Json.str(b.row("evaluation_papers", Json.lng(r, "paperId")), "paperName"));
                return o;
            });
            return rows;
        });
        // EvaluationApi.getRecordResultByRecordId: the paper with the record's answers
        b.post("/evaluation/getRecordResultByRecordId/{recordId}", req -> {
            JsonObject r = record(b, req.uid(), req.lng("recordId"));
            return sheet(b, b.row("evaluation_papers", Json.lng(r, "paperId")),
                    JsonParser.parseString(Json.str(r, "userAnswer")).getAsJsonObject());
        });
        // EvaluationApi.deleteByRecordId
        b.post("/evaluation/deleteByRecordId/{recordId}", req -> {
            JsonObject r = record(b, req.uid(), req.lng("recordId"));
            b.delete("evaluation_records", x -> x == r);
            return null;
        });
    }

    private static JsonObject paper(Backend b, long id) {
        JsonObject p = b.row("evaluation_papers", id);
        if (p == null || Json.bool(p, "deleted")) {
            throw Backend.fail("试卷不存在");
        }
        return p;
    }

    private static JsonObject record(Backend b, long uid, long id) {
        JsonObject r = b.row("evaluation_records", id);
        if (r == null || Json.lng(r, "userId") != uid) {
            throw Backend.fail("记录不存在");
        }
        return r;
    }

    private static List<JsonObject> types(Backend b, JsonObject paper) {
        return b.rows("evaluation_paper_types", t -> Json.lng(t, "paperId") == Json.lng(paper, "id") && !Json.bool(t, "deleted"));
    }

    private static List<JsonObject> questions(Backend b, JsonObject type) {
        return b.rows("evaluation_questions", q -> Json.lng(q, "typeId") == Json.lng(type, "id") && !Json.bool(q, "deleted"));
    }

    /** typeList, list (type name -> questions, numbered, with the user's answers when given), totalNumber, paperName. */
    private static JsonObject sheet(Backend b, JsonObject paper, JsonObject answers) {
        JsonObject list = new JsonObject();
        List<JsonObject> types = types(b, paper);
        int n = 0;
        for (JsonObject type : types) {
            JsonArray qs = new JsonArray();
            for (JsonObject q : questions(b, type)) {
                JsonObject o = q.deepCopy();
                o.addProperty("questionIndex", ++n);
                if (answers != null) {
                    JsonElement a = answers.get(Json.str(q, "id"));
                    o.addProperty("userAnswer", a == null || a.isJsonNull() ? null : a.getAsString());
                }
                qs.add(o);
            }
            list.add(Json.str(type, "typeName"), qs);
        }
        JsonObject o = new JsonObject();
        o.add("typeList", Json.array(types));
        o.add("list", list);
        o.addProperty("totalNumber", n);
        o.addProperty("paperName", Json.str(paper, "paperName"));
        return o;
    }
}
