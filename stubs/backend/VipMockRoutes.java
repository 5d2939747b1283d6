/*
 * Part of the stand-in for the app's server (see Backend): VIP mock exams (J63,
 * data/vip_mock_papers.json, vip_mock_questions.json, vip_mock_submissions.json). A member of the
 * paper's subject enters only inside the exam window and only once; after the window a finished
 * paper takes make-up answers, which are scored but not ranked. Answers are scored against the
 * keys; ranks come from the scores of the in-window submissions.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class VipMockRoutes implements Routes {

    private static final String P = "/vip/practice/mock/paper/";

    @Override
    public void register(Backend b) {
        b.get(P + "mockPaperList", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            return papers(b, uid, 0);
        });
        b.get(P + "mockPaperListBySubjectId", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            return papers(b, uid, req.lng("subjectId", 0));
        });
        b.get(P + "mockPaperDetail/{id}", req -> view(b, req.uid(), paper(b, req.uid(), req.lng("id"))));
        b.get(P + "mockPaperAttachment/{id}", req -> {
            JsonObject p = paper(b, req.uid(), req.lng("id"));
            return HomeRoutes.sorted(b.rows("vip_mock_attachments", a -> Json.lng(a, "paperId") == Json.lng(p, "id")), "seq");
        });
        // no explanation video is attached to these papers
        b.get(P + "getCurriculumChapter/{paperId}", req -> {
            paper(b, req.uid(), req.lng("paperId"));
            return null;
        });
        b.get(P + "enterExamRoomVerify/{paperId}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, uid, req.lng("paperId"));
            if (b.now().isBefore(start(p))) {
                throw Backend.fail("考试尚未开始");
            }
            if (b.now().isAfter(end(p))) {
                throw Backend.fail("考试已结束");
            }
            if (submission(b, uid, Json.lng(p, "id")) != null) {
                throw Backend.fail("您已提交试卷，不能再进入考试");
            }
            return null;
        });
        b.get(P + "listMockPaperQuestionIdByPaperId/{id}", req -> {
            JsonObject p = paper(b, req.uid(), req.lng("id"));
            List<Long> ids = new ArrayList<>();
            questions(b, Json.lng(p, "id")).forEach(q -> ids.add(Json.lng(q, "id")));
            return ids;
        });
        b.get(P + "getMockPaperRemainingTimeByPaperId/{id}", req -> {
            JsonObject p = paper(b, req.uid(), req.lng("id"));
            return Math.max(0, Duration.between(b.now(), end(p)).getSeconds());
        });
        b.get(P + "getMockPaperQuestionTitleById/{mainTitleId}", req -> null);
        // while answering: without the key and the analysis
        b.get(P + "getMockPaperQuestionById/{id}", req -> {
            JsonObject q = question(b, req);
            return Json.omit(q, "answerForOption", "analysis");
        });
        // after submitting: with the key, the analysis and the user's answer
        b.get(P + "findMockPaperQuestionById/{id}", req -> {
            JsonObject q = question(b, req);
            JsonObject s = submission(b, req.uid(), Json.lng(q, "paperId"));
            if (s == null) {
                throw Backend.fail("请先提交试卷");
            }
            JsonObject v = q.deepCopy();
            v.addProperty("rightAnswer", Json.str(q, "answerForOption"));
            JsonObject a = s.getAsJsonObject("answers");
            v.addProperty("userAnswer", a.has(Json.str(q, "id")) ? a.get(Json.str(q, "id")).getAsString() : null);
            v.add("examDots", PracticeRoutes.examDots(b, Json.str(q, "examDot")));
            return v;
        });
        b.post(P + "mockPaperSubmit/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, uid, req.lng("id"));
            if (b.now().isBefore(start(p)) || b.now().isAfter(end(p))) {
                throw Backend.fail("不在考试时间内");
            }
            submit(b, req, uid, p, false);
            return null;
        });
        b.post(P + "mockPaperMakeupSubmit/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, uid, req.lng("id"));
            if (!b.now().isAfter(end(p)) || !Json.bool(p, "finished")) {
                throw Backend.fail("暂未开放补考");
            }
            submit(b, req, uid, p, true);
            return null;
        });
        b.get(P + "mockPaperScores/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, uid, req.lng("id"));
            JsonObject s = submission(b, uid, Json.lng(p, "id"));
            if (s == null) {
                throw Backend.fail("您未参加本次考试");
            }
            List<JsonObject> qs = questions(b, Json.lng(p, "id"));
            JsonObject a = s.getAsJsonObject("answers");
            BigDecimal total = BigDecimal.ZERO;
            Map<Integer, int[]> byType = new TreeMap<>();
            Map<Integer, BigDecimal[]> scoreByType = new TreeMap<>();
            for (JsonObject q : qs) {
                int type = Json.integer(q, "type");
                boolean ok = right(q, a);
                total = total.add(Json.dec(q, "score"));
                byType.computeIfAbsent(type, t -> new int[2])[1]++;
                BigDecimal[] sc = scoreByType.computeIfAbsent(type, t -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                sc[1] = sc[1].add(Json.dec(q, "score"));
                if (ok) {
                    byType.get(type)[0]++;
                    sc[0] = sc[0].add(Json.dec(q, "score"));
                }
            }
            JsonArray types = new JsonArray();
            for (Map.Entry<Integer, int[]> e : byType.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("typeId", e.getKey());
                t.addProperty("score", scoreByType.get(e.getKey())[0]);
                t.addProperty("allScore", scoreByType.get(e.getKey())[1]);
                t.addProperty("trueNumber", e.getValue()[0]);
                t.addProperty("totalNumber", e.getValue()[1]);
                t.addProperty("accuracy", e.getValue()[0] * 100 / e.getValue()[1]);
                types.add(t);
            }
            JsonObject o = new JsonObject();
            o.addProperty("score", Json.dec(s, "score"));
            o.addProperty("doTotal", a.size());
            o.addProperty("makeUp", Json.bool(s, "makeUp"));
            o.addProperty("totalScore", total);
            o.addProperty("questionTotal", qs.size());
            o.addProperty("rank", Json.bool(s, "makeUp") ? null : rank(b, s));
            o.add("vipQuestionTypeScoreVoList", types);
            o.add("examDtoScoreVoList", new JsonArray());
            return o;
        });
        b.get(P + "mockPaperRankingIfGenerated/{id}", req -> b.now().isAfter(end(paper(b, req.uid(), req.lng("id")))));
        b.get(P + "mockPaperRanking/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, uid, req.lng("id"));
            if (!b.now().isAfter(end(p))) {
                throw Backend.fail("排名尚未生成");
            }
            JsonArray list = new JsonArray();
            for (JsonObject s : ranked(b, Json.lng(p, "id"))) {
                JsonObject u = b.row("users", Json.lng(s, "userId"));
                JsonObject r = new JsonObject();
                r.addProperty("id", Json.lng(s, "id"));
                r.addProperty("userId", Json.lng(s, "userId"));
                r.addProperty("mockPaperId", Json.lng(p, "id"));
                r.addProperty("score", Json.dec(s, "score"));
                r.addProperty("loginAccount", Json.str(u, "loginAccount"));
                r.addProperty("wxNickName", Json.str(u, "wxNickName"));
                r.addProperty("wxAvatar", Json.str(u, "customAvatar"));
                r.addProperty("ranking", rank(b, s));
                list.add(r);
            }
            JsonObject mine = submission(b, uid, Json.lng(p, "id"));
            JsonObject me = b.row("users", uid);
            JsonObject o = new JsonObject();
            o.add("rankingList", list);
            o.addProperty("ranking", mine == null || Json.bool(mine, "makeUp") ? null : rank(b, mine));
            o.addProperty("score", mine == null ? null : Json.dec(mine, "score"));
            o.addProperty("makeUp", mine != null && Json.bool(mine, "makeUp"));
            o.addProperty("nickName", Json.str(me, "wxNickName"));
            o.addProperty("avatar", Json.str(me, "customAvatar"));
            return o;
        });
        b.get(P + "getMockPaperUserAnswerByPaperId/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, uid, req.lng("id"));
            JsonObject s = submission(b, uid, Json.lng(p, "id"));
            JsonObject answers = new JsonObject();
            JsonObject accuracy = new JsonObject();
            JsonObject keys = new JsonObject();
            for (JsonObject q : questions(b, Json.lng(p, "id"))) {
                String id = Json.str(q, "id");
                keys.addProperty(id, Json.str(q, "answerForOption"));
                if (s != null) {
                    JsonObject a = s.getAsJsonObject("answers");
                    if (a.has(id)) {
                        answers.add(id, a.get(id));
                    }
                    accuracy.addProperty(id, right(q, a) ? "1" : "0");
                }
            }
            JsonObject o = new JsonObject();
            o.add("userAnswerMap", answers);
            o.add("questionAccuracyMap", accuracy);
            o.add("answerMap", s == null ? new JsonObject() : keys);
            o.add("subjectiveScoreMap", new JsonObject());
            return o;
        });
    }

    private static List<JsonObject> papers(Backend b, long uid, long subjectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.table("vip_mock_papers")) {
            if ((subjectId == 0 || Json.lng(p, "subjectId") == subjectId) && VipLibraryRoutes.covers(b, uid, Json.lng(p, "subjectId"))) {
                out.add(view(b, uid, p));
            }
        }
        out.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "examStartTime")).reversed());
        return out;
    }

    /** The paper with the caller's state: exam started / running / ended, submitted, question count. */
    private static JsonObject view(Backend b, long uid, JsonObject p) {
        JsonObject v = Json.omit(p, "subjectId");
        LocalDateTime now = b.now();
        v.addProperty("ifExamStart", !now.isBefore(start(p)));
        v.addProperty("ifExamEnd", now.isAfter(end(p)));
        v.addProperty("ifExamTime", !now.isBefore(start(p)) && !now.isAfter(end(p)));
        v.addProperty("userIfSubmit", submission(b, uid, Json.lng(p, "id")) != null);
        v.addProperty("total", (long) questions(b, Json.lng(p, "id")).size());
        v.addProperty("purchased", true);
        return v;
    }

    /** The paper, refused unless an unexpired membership covers its subject. */
    private static JsonObject paper(Backend b, long uid, long id) {
        JsonObject p = b.row("vip_mock_papers", id);
        if (p == null) {
            throw Backend.fail("试卷不存在");
        }
        if (!VipLibraryRoutes.covers(b, uid, Json.lng(p, "subjectId"))) {
            throw Backend.fail("该学科已过期");
        }
        return p;
    }

    private static JsonObject question(Backend b, Req req) {
        JsonObject q = b.row("vip_mock_questions", req.lng("id"));
        if (q == null) {
            throw Backend.fail("题目不存在");
        }
        paper(b, req.uid(), Json.lng(q, "paperId"));
        return q;
    }

    private static LocalDateTime start(JsonObject p) {
        return Backend.time(Json.str(p, "examStartTime"));
    }

    private static LocalDateTime end(JsonObject p) {
        return Backend.time(Json.str(p, "examEndTime"));
    }

    private static List<JsonObject> questions(Backend b, long paperId) {
        return HomeRoutes.sorted(b.rows("vip_mock_questions", q -> Json.lng(q, "paperId") == paperId), "sort");
    }

    private static JsonObject submission(Backend b, long uid, long paperId) {
        List<JsonObject> s = b.rows("vip_mock_submissions", x -> Json.lng(x, "userId") == uid && Json.lng(x, "paperId") == paperId);
        return s.isEmpty() ? null : s.get(0);
    }

    private static boolean right(JsonObject q, JsonObject answers) {
        String id = Json.str(q, "id");
        return answers.has(id) && !answers.get(id).isJsonNull() && answers.get(id).getAsString().equals(Json.str(q, "answerForOption"));
    }

    /** Scores the body's {questionId: answer} against the keys and keeps the one submission. */
    private static void submit(Backend b, Req req, long uid, JsonObject p, boolean makeUp) {
        if (submission(b, uid, Json.lng(p, "id")) != null) {
            throw Backend.fail("您已提交试卷，不能再进入考试");
        }
        JsonObject answers = new JsonObject();
        BigDecimal score = BigDecimal.ZERO;
        JsonObject body = req.jsonObject();
        for (JsonObject q : questions(b, Json.lng(p, "id"))) {
            JsonElement a = body.get(Json.str(q, "id"));
            if (a != null && !a.isJsonNull() && !a.getAsString().isEmpty()) {
                answers.addProperty(Json.str(q, "id"), a.getAsString());
            }
        }
        for (JsonObject q : questions(b, Json.lng(p, "id"))) {
            if (right(q, answers)) {
                score = score.add(Json.dec(q, "score"));
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("userId", uid);
        s.addProperty("paperId", Json.lng(p, "id"));
        s.add("answers", answers);
        s.addProperty("score", score);
        s.addProperty("makeUp", makeUp);
        s.addProperty("createTime", b.nowText());
        b.insert("vip_mock_submissions", s);
    }

    private static List<JsonObject> ranked(Backend b, long paperId) {
        List<JsonObject> s = b.rows("vip_mock_submissions", x -> Json.lng(x, "paperId") == paperId && !Json.bool(x, "makeUp"));
        s.sort(Comparator.comparing((JsonObject x) -> Json.dec(x, "score")).reversed().thenComparing(x -> Json.str(x, "createTime")));
        return s;
    }

    /** 1 + the number of in-window submissions with a higher score. */
    private static int rank(Backend b, JsonObject s) {
        return 1 + (int) ranked(b, Json.lng(s, "paperId")).stream().filter(x -> Json.dec(x, "score").compareTo(Json.dec(s, "score")) > 0).count();
    }
}
