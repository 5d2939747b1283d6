/*
 * Part of the stand-in for the app's server (see Backend): mock exams (jobs J45-J47). Papers
 * (data/mock_papers.json; a paper with pid > 0 is a sub-paper of its parent, which is what is bought
 * and enrolled in) have an enrolment window, an exam window, a finish time (marks published,
 * make-up open) and a rank time (ranking generated), all read against the server's clock.
 * Questions with their keys are in mock_questions.json (type 1 single, 2 multiple, 3 true/false,
 * 4 subjective), attachments and review videos in mock_attachments.json and mock_chapters.json.
 * Tables kept: mock_purchases {userId, paperId}, mock_enrolls {userId, paperId},
 * mock_makeups {userId, paperId, joinTime}, mock_submissions {userId, paperId, answers, score,
 * makeUp, submitTime}.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MockRoutes implements Routes {

    private static final String P = "/practice/mock/paper/";

    @Override
    public void register(Backend b) {
        b.onPaid("mock", o -> {
            JsonObject p = new JsonObject();
            p.addProperty("userId", Json.lng(o, "userId"));
            p.addProperty("paperId", Json.lng(o, "paperId"));
            b.insert("mock_purchases", p);
        });
        // list: type 0 = in the enrolment window, 1 = the others, 2 = the user's (bought or enrolled)
        b.get(P + "mockPaperList", req -> {
            long uid = req.uid();
            int type = req.integer("type", 0);
            long navId = req.lng("navId", 0);
            long gradeId = req.lng("gradeId", 0);
            long areaId = req.lng("areaId", 0);
            Set<String> subjects = new HashSet<>(Arrays.asList(req.str("subjectId", "").split(",")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : b.rows("mock_papers", p -> Json.lng(p, "pid") == 0)) {
                boolean mine = bought(b, uid, p) && Json.dec(p, "price").signum() > 0 || enrolled(b, uid, p);
                boolean enrolling = between(b, p, "enrollStartTime", "enrollEndTime");
                if ((type == 0 && !enrolling) || (type == 1 && enrolling) || (type == 2 && !mine)) {
                    continue;
                }
                if ((navId != 0 && Json.lng(p, "navId") != navId) || (gradeId != 0 && Json.lng(p, "gradeId") != gradeId)
                        || (areaId != 0 && Json.lng(p, "areaId") != areaId)
                        || (!subjects.contains("") && !subjects.contains("0") && !subjects.contains(Json.str(p, "subjectId")))) {
                    continue;
                }
                out.add(view(b, uid, p));
            }
            out.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "examStartTime")).reversed());
            return Backend.slice(out, req.integer("current", 1), req.integer("limit", 10));
        });
        b.get(P + "mockPaperDetail/{id}", req -> view(b, req.uid(), paper(b, req.lng("id"))));
        // the review video: only for a buyer once the exam has ended
        b.get(P + "getCurriculumChapter/{id}", req -> {
            JsonObject p = paper(b, req.lng("id"));
            JsonObject root = root(b, p);
            if (!bought(b, req.uid(), root) || !b.now().isAfter(time(p, "examEndTime"))) {
                return JsonNull.INSTANCE;
            }
            for (JsonObject c : b.table("mock_chapters")) {
                long of = Json.lng(c, "paperId");
                if (of == Json.lng(p, "id") || of == Json.lng(root, "id")) {
                    return c;
                }
            }
            return JsonNull.INSTANCE;
        });
        b.get(P + "mockPaperBuyCheck/{id}", req -> {
            buyable(b, req.uid(), paper(b, req.lng("id")));
            return JsonNull.INSTANCE;
        });
        b.post(P + "aliPay/{paperId}", req -> {
            JsonObject o = order(b, req.uid(), paper(b, req.lng("paperId")), 7);
            // As in the interview payment, this order string has no sign or sign_type parameter,
            // unlike Alipay's app payment, which needs the order string signed with the merchant's
            // key.
            return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + Json.str(o, "orderNumber")
                    + "&total_amount=" + Json.dec(o, "total") + "&subject=" + Json.str(o, "name");
        });
        b.post(P + "wxPay/{paperId}", req -> {
            JsonObject o = order(b, req.uid(), paper(b, req.lng("paperId")), 8);
            JsonObject w = new JsonObject();
            w.addProperty("partnerId", "YOUR_WECHAT_MCH_ID");
            w.addProperty("prepayId", Json.str(o, "orderNumber"));
            w.addProperty("nonceStr", b.token(8));
            w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("packageValue", "Sign=WXPay");
            // The sign is random characters, unlike WeChat Pay, whose app payment parameters carry
            // a signature computed over the other fields with the merchant key.
            w.addProperty("sign", b.token(16));
            return w;
        });
        b.post(P + "enroll/{id}", req -> {
            long uid = req.uid();
            JsonObject root = root(b, paper(b, req.lng("id")));
            if (!bought(b, uid, root)) {
                throw Backend.fail("请先购买该模考");
            }
            if (!between(b, root, "enrollStartTime", "enrollEndTime")) {
                throw Backend.fail("不在报名时间内");
            }
            if (enrolled(b, uid, root)) {
                throw Backend.fail("您已报名");
            }
            b.insert("mock_enrolls", userPaper(uid, Json.lng(root, "id")));
            return JsonNull.INSTANCE;
        });
        // attachments: for a buyer once the exam has ended
        b.get(P + "mockPaperAttachment/{id}", req -> {
            JsonObject p = paper(b, req.lng("id"));
            JsonObject root = root(b, p);
            if (!bought(b, req.uid(), root) || !b.now().isAfter(time(p, "examEndTime"))) {
                return new ArrayList<>();
            }
            return HomeRoutes.sorted(b.rows("mock_attachments", a -> Json.lng(a, "paperId") == Json.lng(root, "id")), "seq");
        });
        b.get(P + "enterExamRoomVerify/{paperId}", req -> {
            canSit(b, req.uid(), paper(b, req.lng("paperId")));
            return JsonNull.INSTANCE;
        });
        b.get(P + "listMockPaperQuestionIdByPaperId/{id}", req -> {
            JsonObject p = paper(b, req.lng("id"));
            JsonObject o = new JsonObject();
            String[] names = {"singleQuestionId", "multipleQuestionId", "trueOrFalseQuestionId", "subjectiveQuestionId"};
            List<JsonObject> qs = questions(b, Json.lng(p, "id"));
            for (int t = 1; t <= 4; t++) {
                final int type = t;
                List<Long> ids = new ArrayList<>();
                qs.stream().filter(q -> Json.integer(q, "type") == type).forEach(q -> ids.add(Json.lng(q, "id")));
                o.add(names[t - 1], Backend.GSON.toJsonTree(ids));
            }
            o.addProperty("remainingSecond", remaining(b, req.uid(), p));
            o.addProperty("questionTotal", qs.size());
            return o;
        });
        b.get(P + "getMockPaperRemainingTimeByPaperId/{id}", req -> remaining(b, req.uid(), paper(b, req.lng("id"))));
        // a question while sitting the paper or its make-up: no key, no analysis
        b.get(P + "getMockPaperQuestionById/{id}", req -> {
            JsonObject q = question(b, req.lng("id"));
            JsonObject p = paper(b, Json.lng(q, "paperId"));
            if (makeup(b, req.uid(), p) == null || submission(b, req.uid(), Json.lng(p, "id")) != null) {
                canSit(b, req.uid(), p);
            }
            return Json.omit(q, "answerForOption", "analysis");
        });
        // a question with its key and analysis, once the user has handed the paper in
        b.get(P + "findMockPaperQuestionById/{id}", req -> {
            JsonObject q = question(b, req.lng("id"));
            if (submission(b, req.uid(), Json.lng(q, "paperId")) == null) {
                throw Backend.fail("请先交卷");
            }
            JsonObject v = q.deepCopy();
            int people = 0;
            int right = 0;
            for (JsonObject s : b.rows("mock_submissions", s -> Json.lng(s, "paperId") == Json.lng(q, "paperId"))) {
                people++;
                right += correct(q, answer(s, Json.lng(q, "id"))) ? 1 : 0;
            }
            v.addProperty("questionAnswerPeople", String.valueOf(people));
            v.addProperty("questionAccuracy", String.valueOf(people == 0 ? 0 : right * 100 / people));
            v.add("examDots", PracticeRoutes.examDots(b, Json.str(q, "examDot")));
            return v;
        });
        b.post(P + "mockPaperSubmit/{id}/1", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, req.lng("id"));
            canSit(b, uid, p);
            return submit(b, uid, p, req.jsonObject(), false);
        });
        b.post(P + "mockPaperMakeupJoin/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, req.lng("id"));
            if (!bought(b, uid, root(b, p))) {
                throw Backend.fail("请先购买该模考");
            }
            if (!b.now().isAfter(time(p, "examEndTime")) || b.now().isBefore(time(p, "finishTime"))) {
                throw Backend.fail("补考尚未开放");
            }
            if (submission(b, uid, Json.lng(p, "id")) != null) {
                throw Backend.fail("您已交卷");
            }
            if (makeup(b, uid, p) == null) {
                JsonObject m = userPaper(uid, Json.lng(p, "id"));
                m.addProperty("joinTime", b.nowText());
                b.insert("mock_makeups", m);
            }
            return JsonNull.INSTANCE;
        });
        b.get(P + "mockPaperRankingIfGenerated/{id}", req -> ranked(b, paper(b, req.lng("id"))));
        b.post(P + "mockPaperMakeupSubmit/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, req.lng("id"));
            if (makeup(b, uid, p) == null || !ranked(b, p)) {
                throw Backend.fail("请先参加补考");
            }
            if (submission(b, uid, Json.lng(p, "id")) != null) {
                throw Backend.fail("您已交卷");
            }
            return submit(b, uid, p, req.jsonObject(), true);
        });
        // the score: published once the paper is finished (marked)
        b.get(P + "mockPaperScores/{id}", req -> {
            JsonObject p = paper(b, req.lng("id"));
            JsonObject s = submission(b, req.uid(), Json.lng(p, "id"));
            if (s == null) {
                throw Backend.fail("您还未交卷");
            }
            List<JsonObject> qs = questions(b, Json.lng(p, "id"));
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject q : qs) {
                total = total.add(Json.dec(q, "score"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("score", b.now().isBefore(time(p, "finishTime")) ? null : Json.dec(s, "score"));
            o.addProperty("doTotal", s.getAsJsonObject("answers").size());
            o.addProperty("makeUp", Json.bool(s, "makeUp"));
            o.addProperty("totalScore", total);
            o.addProperty("questionTotal", qs.size());
            return o;
        });
        // the ranking of those who sat the paper in its window (make-up papers are not ranked)
        b.get(P + "mockPaperRanking/{id}", req -> {
            long uid = req.uid();
            JsonObject p = paper(b, req.lng("id"));
            if (!ranked(b, p)) {
                throw Backend.fail("排行榜还未生成");
            }
            List<JsonObject> subs = b.rows("mock_submissions", s -> Json.lng(s, "paperId") == Json.lng(p, "id") && !Json.bool(s, "makeUp"));
            subs.sort(Comparator.comparing((JsonObject s) -> Json.dec(s, "score")).reversed()
                    .thenComparing(s -> Json.str(s, "submitTime")));
            List<JsonObject> list = new ArrayList<>();
            JsonObject o = new JsonObject();
            for (JsonObject s : subs) {
                JsonObject u = b.row("users", Json.lng(s, "userId"));
                JsonObject r = new JsonObject();
                r.addProperty("id", Json.lng(s, "id"));
                r.addProperty("userId", Json.lng(s, "userId"));
                r.addProperty("mockPaperId", Json.lng(p, "id"));
                r.addProperty("score", Json.dec(s, "score"));
                r.addProperty("loginAccount", Json.str(u, "loginAccount").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                r.addProperty("wxNickName", Json.str(u, "wxNickName"));
                r.addProperty("wxAvatar", Json.str(u, "customAvatar"));
                r.addProperty("ranking", list.size() + 1);
                list.add(r);
                if (Json.lng(s, "userId") == uid) {
                    o.addProperty("ranking", list.size());
                }
            }
            JsonObject mine = submission(b, uid, Json.lng(p, "id"));
            JsonObject me = req.user();
            o.add("rankingList", Json.array(list));
            o.addProperty("score", mine == null ? null : Json.dec(mine, "score"));
            o.addProperty("makeUp", mine != null && Json.bool(mine, "makeUp"));
            o.addProperty("nickName", Json.str(me, "wxNickName"));
            o.addProperty("avatar", Json.str(me, "customAvatar"));
            return o;
        });
        // the user's answers beside the keys
        b.get(P + "getMockPaperUserAnswerByPaperId/{id}", req -> {
            JsonObject p = paper(b, req.lng("id"));
            JsonObject s = submission(b, req.uid(), Json.lng(p, "id"));
            if (s == null) {
                throw Backend.fail("您还未交卷");
            }
            JsonObject user = new JsonObject();
            JsonObject keys = new JsonObject();
            JsonObject accuracy = new JsonObject();
            JsonObject subjective = new JsonObject();
            List<JsonObject> all = b.rows("mock_submissions", x -> Json.lng(x, "paperId") == Json.lng(p, "id"));
            for (JsonObject q : questions(b, Json.lng(p, "id"))) {
                String id = Json.str(q, "id");
                String a = answer(s, Json.lng(q, "id"));
                if (a != null) {
                    user.addProperty(id, a);
                }
                keys.addProperty(id, Json.str(q, "answerForOption"));
                long right = all.stream().filter(x -> correct(q, answer(x, Json.lng(q, "id")))).count();
                accuracy.addProperty(id, String.valueOf(right * 100 / all.size()));
                if (Json.integer(q, "type") == 4) {
                    subjective.addProperty(id, BigDecimal.ZERO);
                }
            }
            JsonObject o = new JsonObject();
            o.add("userAnswerMap", user);
            o.add("subjectiveScoreMap", subjective);
            o.add("answerMap", keys);
            o.add("questionAccuracyMap", accuracy);
            return o;
        });
    }

    // ---------------------------------------------------------------- rules

    static JsonObject paper(Backend b, long id) {
        JsonObject p = b.row("mock_papers", id);
        if (p == null) {
            throw Backend.fail("试卷不存在");
        }
        return p;
    }

    static JsonObject root(Backend b, JsonObject p) {
        return Json.lng(p, "pid") == 0 ? p : paper(b, Json.lng(p, "pid"));
    }

    static LocalDateTime time(JsonObject p, String field) {
        return Backend.time(Json.str(p, field));
    }

    static boolean between(Backend b, JsonObject p, String from, String to) {
        LocalDateTime now = b.now();
        return !now.isBefore(time(p, from)) && !now.isAfter(time(p, to));
    }

    static boolean bought(Backend b, long uid, JsonObject root) {
        return Json.dec(root, "price").signum() == 0 || !b.rows("mock_purchases",
                r -> Json.lng(r, "userId") == uid && Json.lng(r, "paperId") == Json.lng(root, "id")).isEmpty();
    }

    static boolean enrolled(Backend b, long uid, JsonObject root) {
        return !b.rows("mock_enrolls", r -> Json.lng(r, "userId") == uid && Json.lng(r, "paperId") == Json.lng(root, "id")).isEmpty();
    }

    static JsonObject submission(Backend b, long uid, long paperId) {
        List<JsonObject> s = b.rows("mock_submissions", r -> Json.lng(r, "userId") == uid && Json.lng(r, "paperId") == paperId);
        return s.isEmpty() ? null : s.get(0);
    }

    /** The user's make-up join for the paper or for its parent. */
    static JsonObject makeup(Backend b, long uid, JsonObject p) {
        List<JsonObject> m = b.rows("mock_makeups", r -> Json.lng(r, "userId") == uid
                && (Json.lng(r, "paperId") == Json.lng(p, "id") || Json.lng(r, "paperId") == Json.lng(p, "pid")));
        return m.isEmpty() ? null : m.get(0);
    }

    static boolean ranked(Backend b, JsonObject p) {
        return !b.now().isBefore(time(p, "rankTime"));
    }

    static List<JsonObject> questions(Backend b, long paperId) {
        return HomeRoutes.sorted(b.rows("mock_questions", q -> Json.lng(q, "paperId") == paperId), "sort");
    }

    static JsonObject question(Backend b, long id) {
        JsonObject q = b.row("mock_questions", id);
        if (q == null) {
            throw Backend.fail("题目不存在");
        }
        return q;
    }

    static void buyable(Backend b, long uid, JsonObject p) {
        JsonObject root = root(b, p);
        if (bought(b, uid, root)) {
            throw Backend.fail("您已购买该模考");
        }
        if (b.now().isAfter(time(root, "enrollEndTime"))) {
            throw Backend.fail("报名已结束，无法购买");
        }
    }

    static JsonObject order(Backend b, long uid, JsonObject p, int payType) {
        JsonObject root = root(b, p);
        buyable(b, uid, root);
        JsonObject o = b.newOrder("mock", uid, Json.dec(root, "price"));
        o.addProperty("paperId", Json.lng(root, "id"));
        o.addProperty("name", Json.str(root, "paperName"));
        o.addProperty("payType", payType);
        return o;
    }

    /** Bought, enrolled, inside the exam window and not yet handed in; else the refusal. */
    static void canSit(Backend b, long uid, JsonObject p) {
        JsonObject root = root(b, p);
        if (!bought(b, uid, root)) {
            throw Backend.fail("请先购买该模考");
        }
        if (!enrolled(b, uid, root)) {
            throw Backend.fail("您还未报名该模考");
        }
        if (b.now().isBefore(time(p, "examStartTime"))) {
            throw Backend.fail("考试还未开始");
        }
        if (b.now().isAfter(time(p, "examEndTime"))) {
            throw Backend.fail("考试已结束");
        }
        if (submission(b, uid, Json.lng(p, "id")) != null) {
            throw Backend.fail("您已交卷，不能重复进入考场");
        }
    }

    /** Seconds left: to the end of the exam window, or of the make-up's own duration from joining. */
    static long remaining(Backend b, long uid, JsonObject p) {
        LocalDateTime end = time(p, "examEndTime");
        JsonObject m = makeup(b, uid, p);
        if (m != null && b.now().isAfter(end)) {
            end = time(m, "joinTime").plus(Duration.between(time(p, "examStartTime"), time(p, "examEndTime")));
        }
        return Math.max(0, Duration.between(b.now(), end).getSeconds());
    }

    static String answer(JsonObject submission, long questionId) {
        JsonElement a = submission.getAsJsonObject("answers").get(String.valueOf(questionId));
        return a == null || a.isJsonNull() ? null : a.getAsString();
    }

    /** An objective answer equal to the key (multiple choice: the same letters in any order). */
    static boolean correct(JsonObject q, String answer) {
        if (answer == null || Json.integer(q, "type") == 4) {
            return false;
        }
        char[] a = answer.trim().toUpperCase().toCharArray();
        char[] k = Json.str(q, "answerForOption").toCharArray();
        Arrays.sort(a);
        Arrays.sort(k);
        return Arrays.equals(a, k);
    }

    static JsonElement submit(Backend b, long uid, JsonObject p, JsonObject body, boolean makeUp) {
        JsonObject answers = new JsonObject();
        BigDecimal score = BigDecimal.ZERO;
        for (JsonObject q : questions(b, Json.lng(p, "id"))) {
            JsonElement a = body.get(Json.str(q, "id"));
            if (a == null || a.isJsonNull() || a.getAsString().isBlank()) {
                continue;
            }
            answers.addProperty(Json.str(q, "id"), a.getAsString());
            if (correct(q, a.getAsString())) {
                score = score.add(Json.dec(q, "score"));
            }
        }
        JsonObject s = userPaper(uid, Json.lng(p, "id"));
        s.add("answers", answers);
        s.addProperty("score", score);
        s.addProperty("makeUp", makeUp);
        s.addProperty("submitTime", b.nowText());
        b.insert("mock_submissions", s);
        return JsonNull.INSTANCE;
    }

    static JsonObject userPaper(long uid, long paperId) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", uid);
        o.addProperty("paperId", paperId);
        return o;
    }

    /** The paper as the app reads it, with the user's state and the windows against the clock. */
    static JsonObject view(Backend b, long uid, JsonObject p) {
        JsonObject root = root(b, p);
        LocalDateTime now = b.now();
        JsonObject v = Json.omit(p, "finishTime", "rankTime", "navId", "gradeId", "areaId", "subjectId");
        v.addProperty("enrollNumber", b.rows("mock_enrolls", r -> Json.lng(r, "paperId") == Json.lng(root, "id")).size());
        v.addProperty("purchased", bought(b, uid, root));
        v.addProperty("userIfEnroll", enrolled(b, uid, root));
        v.addProperty("ifEnrollTime", between(b, root, "enrollStartTime", "enrollEndTime"));
        v.addProperty("ifExamStart", !now.isBefore(time(p, "examStartTime")));
        v.addProperty("ifExamTime", between(b, p, "examStartTime", "examEndTime"));
        v.addProperty("ifExamEnd", now.isAfter(time(p, "examEndTime")));
        v.addProperty("finished", !now.isBefore(time(p, "finishTime")));
        v.addProperty("userIfSubmit", submission(b, uid, Json.lng(p, "id")) != null);
        List<JsonObject> subs = new ArrayList<>();
        long total = questions(b, Json.lng(p, "id")).size();
        if (Json.lng(p, "pid") == 0) {
            for (JsonObject s : b.rows("mock_papers", s -> Json.lng(s, "pid") == Json.lng(p, "id"))) {
                JsonObject sv = view(b, uid, s);
                total += Json.lng(sv, "total");
                subs.add(sv);
            }
        }
        v.add("subPaperList", Json.array(subs));
        v.addProperty("total", total);
        return v;
    }
}
