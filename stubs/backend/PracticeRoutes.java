/*
 * Part of the stand-in for the app's server (see Backend): practice (jobs J37-J44). The category
 * options and the user's exam type; the chapter tree with the user's progress, chapter questions,
 * submissions scored against the keys, results, history and redo, the wrong-question book and the
 * collection; exam points; past-year papers (price, VIP-free and bought gates, orders paid only by
 * the payment notice, attachments), their answer records and VIP question extraction.
 * Chapters (a tree by pid) and questions with their answer keys come from data/practice_chapters.json
 * and practice_questions.json; the questions a user answered are rows {userId, chapterId,
 * questionId, right} of table "practice_answers". Other tables: practice_records (a chapter
 * submission), practice_wrong, practice_collect, user_exam_types, year_purchases, year_records;
 * seed: exam_dots, year_papers, year_questions, year_attachments, year_screen_types.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PracticeRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // PracticeApi.getOptionList: the subject list starts with the no-limit entry, id 0
        b.get("/p/practice/category/getOptionList", req -> {
            JsonObject o = new JsonObject();
            o.add("navList", Json.array(HomeRoutes.sorted(b.table("navs"), "seq")));
            JsonObject any = new JsonObject();
            any.addProperty("id", 0);
            any.addProperty("name", "不限");
            any.addProperty("sort", 0);
            JsonArray subjects = new JsonArray();
            subjects.add(any);
            HomeRoutes.sorted(b.table("subjects"), "sort").forEach(subjects::add);
            o.add("subjectList", subjects);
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
        examTypes(b);
        chapters(b);
        books(b);
        years(b);
    }

    // ---------------------------------------------------------------- J37: exam type, exam points

    private static void examTypes(Backend b) {
        // PracticeApi.getUserExamType: the user's stored choice, or the first of each option
        b.get("/mp/practice/exam/type/getUserExamType", req -> {
            long uid = req.uid();
            List<JsonObject> mine = b.rows("user_exam_types", t -> Json.lng(t, "userId") == uid);
            JsonObject t = mine.isEmpty() ? new JsonObject() : mine.get(0).deepCopy();
            if (mine.isEmpty()) {
                t.addProperty("userId", uid);
                t.addProperty("navId", Json.lng(HomeRoutes.sorted(b.table("navs"), "seq").get(0), "id"));
                t.addProperty("gradeId", Json.lng(HomeRoutes.sorted(b.table("grades"), "sort").get(0), "id"));
                t.addProperty("areaId", Json.lng(HomeRoutes.sorted(b.table("areas"), "sort").get(0), "id"));
                t.addProperty("subjectId", Json.str(HomeRoutes.sorted(b.table("subjects"), "sort").get(0), "id"));
            }
            t.addProperty("navName", Json.str(b.row("navs", Json.lng(t, "navId")), "name"));
            t.addProperty("gradeName", Json.str(b.row("grades", Json.lng(t, "gradeId")), "name"));
            t.addProperty("areaName", Json.str(b.row("areas", Json.lng(t, "areaId")), "name"));
            List<Long> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (String id : Json.str(t, "subjectId").split(",")) {
                ids.add(Long.parseLong(id.trim()));
                names.add(Json.str(b.row("subjects", Long.parseLong(id.trim())), "name"));
            }
            t.addProperty("subjectName", String.join(",", names));
            t.add("selectedSubjectIds", Backend.GSON.toJsonTree(ids));
            return t;
        });
        b.post("/mp/practice/exam/type/insertOrUpdateUserExamType", req -> {
            long uid = req.uid();
            b.delete("user_exam_types", t -> Json.lng(t, "userId") == uid);
            JsonObject t = new JsonObject();
            t.addProperty("userId", uid);
            t.addProperty("navId", req.lng("navId"));
            t.addProperty("gradeId", req.lng("gradeId"));
            t.addProperty("areaId", req.lng("areaId"));
            t.addProperty("subjectId", req.str("subjectId", "").replaceAll("[\\[\\] ]", ""));
            t.addProperty("createTime", b.nowText());
            b.insert("user_exam_types", t);
            return JsonNull.INSTANCE;
        });
        // the exam-point trees of the given subjects
        b.post("/examDot/assembledList", req -> {
            Set<Long> subjects = new HashSet<>();
            req.json().getAsJsonArray().forEach(e -> subjects.add(e.getAsLong()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : HomeRoutes.sorted(b.rows("exam_dots", d -> Json.lng(d, "pid") == 0
                    && subjects.contains(Json.lng(d, "subjectId"))), "seq")) {
                out.add(dotTree(b, d));
            }
            return out;
        });
        // the exam point's path from its top, e.g. "职业理念 > 教育观 > 素质教育的内涵"
        b.get("/examDot/getParent", req -> {
            JsonObject d = b.row("exam_dots", req.lng("id"));
            if (d == null) {
                throw Backend.fail("考点不存在");
            }
            String path = Json.str(d, "name");
            while (Json.lng(d, "pid") != 0) {
                d = b.row("exam_dots", Json.lng(d, "pid"));
                path = Json.str(d, "name") + " > " + path;
            }
            return path;
        });
    }

    private static JsonObject dotTree(Backend b, JsonObject d) {
        JsonObject v = d.deepCopy();
        v.addProperty("subjectName", Json.str(b.row("subjects", Json.lng(d, "subjectId")), "name"));
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject c : HomeRoutes.sorted(b.rows("exam_dots", c -> Json.lng(c, "pid") == Json.lng(d, "id")), "seq")) {
            children.add(dotTree(b, c));
        }
        v.add("children", Json.array(children));
        return v;
    }

    // ---------------------------------------------------------------- J38: chapters, submissions, history

    private static void chapters(Backend b) {
        b.get("/mp/practice/question/chapterListByPid", req -> {
            long uid = req.uid();
            long pid = req.lng("chapterId");
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("practice_chapters",
                    c -> Json.lng(c, "pid") == pid && !Json.bool(c, "deleted")), "seq");
            rows.replaceAll(c -> progress(b, uid, c));
            return rows;
        });
        // questions of the chapter (and below it): unanswered first, at most questionNumber
        b.get("/mp/practice/question/chapterDetail", req -> {
            long uid = req.uid();
            long id = req.lng("id");
            chapter(b, id);
            Set<Long> ids = subtree(b, id);
            Set<Long> done = new HashSet<>();
            b.rows("practice_answers", a -> Json.lng(a, "userId") == uid).forEach(a -> done.add(Json.lng(a, "questionId")));
            List<JsonObject> qs = b.rows("practice_questions", q -> ids.contains(Json.lng(q, "chapterId")));
            qs.sort(Comparator.comparing((JsonObject q) -> done.contains(Json.lng(q, "id"))).thenComparing(q -> Json.lng(q, "id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : qs.subList(0, Math.min(qs.size(), req.integer("questionNumber", 10)))) {
                out.add(question(b, uid, q, null));
            }
            return out;
        });
        b.post("/mp/practice/question/chapterSubmit/{id}", req -> {
            long uid = req.uid();
            long chapterId = req.lng("id");
            chapter(b, chapterId);
            return submitChapter(b, uid, chapterId, req.jsonObject(), 0);
        });
        b.get("/mp/practice/question/chapterSubmitResult/{id}", req -> {
            JsonObject r = record(b, req.uid(), req.lng("id"));
            List<JsonObject> list = recordQuestions(b, req.uid(), r);
            JsonObject o = new JsonObject();
            o.addProperty("accuracy", list.isEmpty() ? 0 : Json.integer(r, "correctTotal") * 100 / list.size());
            o.addProperty("replyNum", Json.integer(r, "correctTotal"));
            o.addProperty("length", list.size());
            o.addProperty("chapterName", Json.str(chapter(b, Json.lng(r, "practiceId")), "chapterName"));
            o.add("list", Json.array(list));
            return o;
        });
        b.get("/mp/practice/question/chapterAnalysis/{id}", req -> {
            JsonObject r = record(b, req.uid(), req.lng("id"));
            JsonObject o = new JsonObject();
            o.addProperty("chapterId", Json.lng(r, "practiceId"));
            o.add("list", Json.array(recordQuestions(b, req.uid(), r)));
            return o;
        });
        b.get("/mp/practice/question/chapterHistoryRecord", req -> {
            long uid = req.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : b.rows("practice_records", r -> Json.lng(r, "bizUserId") == uid)) {
                JsonObject v = Json.omit(r, "answers");
                v.addProperty("practiceName", Json.str(chapter(b, Json.lng(r, "practiceId")), "chapterName"));
                v.addProperty("statusName", "已完成");
                v.addProperty("typeName", Json.integer(r, "type") == 1 ? "重做" : "章节练习");
                out.add(v);
            }
            out.sort(Comparator.comparing((JsonObject r) -> Json.lng(r, "id")).reversed());
            return out;
        });
        // the questions of a record, to answer again
        b.get("/mp/practice/question/chapterHistoryRecordRedo", req -> {
            long uid = req.uid();
            JsonObject r = record(b, uid, req.lng("id"));
            List<JsonObject> out = new ArrayList<>();
            for (String id : Json.str(r, "chapterQuestionId").split(",")) {
                out.add(question(b, uid, b.row("practice_questions", Long.parseLong(id)), null));
            }
            return out;
        });
        b.post("/mp/practice/question/chapterHistoryRecordRedoSubmit/{practiceRecordId}", req -> {
            long uid = req.uid();
            JsonObject r = record(b, uid, req.lng("practiceRecordId"));
            return submitChapter(b, uid, Json.lng(r, "practiceId"), req.jsonObject(), 1);
        });
        b.post("/mp/practice/question/chapterHistoryRecordDelete/{id}", req -> {
            long uid = req.uid();
            record(b, uid, req.lng("id"));
            b.delete("practice_records", r -> Json.lng(r, "id") == req.lng("id"));
            return JsonNull.INSTANCE;
        });
    }

    static JsonObject chapter(Backend b, long id) {
        JsonObject c = b.row("practice_chapters", id);
        if (c == null || Json.bool(c, "deleted")) {
            throw Backend.fail("章节不存在");
        }
        return c;
    }

    static JsonObject record(Backend b, long uid, long id) {
        JsonObject r = b.row("practice_records", id);
        if (r == null || Json.lng(r, "bizUserId") != uid) {
            throw Backend.fail("练习记录不存在");
        }
        return r;
    }

    /** The record's questions with the user's answers of that record. */
    static List<JsonObject> recordQuestions(Backend b, long uid, JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject answers = r.getAsJsonObject("answers");
        for (String id : Json.str(r, "chapterQuestionId").split(",")) {
            out.add(question(b, uid, b.row("practice_questions", Long.parseLong(id)), Json.str(answers, id)));
        }
        return out;
    }

    /** Same letters as the key, in any order. */
    static boolean right(String key, String answer) {
        if (answer == null || key == null) {
            return false;
        }
        char[] a = answer.trim().toUpperCase().toCharArray();
        char[] k = key.toCharArray();
        Arrays.sort(a);
        Arrays.sort(k);
        return Arrays.equals(a, k);
    }

    /**
     * Scores {map: {questionId: answer}, chapterQuestionIds} against the keys: a record, the
     * answered questions (progress), wrong answers into the wrong-question book. None answered is
     * refused.
     */
    static long submitChapter(Backend b, long uid, long chapterId, JsonObject body, int type) {
        JsonObject map = body.has("map") && body.get("map").isJsonObject() ? body.getAsJsonObject("map") : new JsonObject();
        List<String> ids = new ArrayList<>();
        if (body.has("chapterQuestionIds") && body.get("chapterQuestionIds").isJsonArray()) {
            body.getAsJsonArray("chapterQuestionIds").forEach(e -> ids.add(e.getAsString()));
        }
        JsonObject answers = new JsonObject();
        for (String id : ids) {
            String a = Json.str(map, id);
            if (a != null && !a.isBlank()) {
                answers.addProperty(id, a);
            }
        }
        if (answers.size() == 0) {
            throw Backend.fail("请至少作答一题");
        }
        int correct = 0;
        for (String id : ids) {
            JsonObject q = b.row("practice_questions", Long.parseLong(id));
            if (q == null) {
                throw Backend.fail("题目不存在");
            }
            String a = Json.str(answers, id);
            boolean ok = right(Json.str(q, "answerForOption"), a);
            correct += ok ? 1 : 0;
            if (a == null) {
                continue;
            }
            long qid = Long.parseLong(id);
            b.delete("practice_answers", x -> Json.lng(x, "userId") == uid && Json.lng(x, "questionId") == qid);
            JsonObject ans = new JsonObject();
            ans.addProperty("userId", uid);
            ans.addProperty("chapterId", Json.lng(q, "chapterId"));
            ans.addProperty("questionId", qid);
            ans.addProperty("right", ok);
            b.insert("practice_answers", ans);
            if (!ok) {
                b.delete("practice_wrong", x -> Json.lng(x, "userId") == uid && Json.lng(x, "questionId") == qid);
                JsonObject w = new JsonObject();
                w.addProperty("userId", uid);
                w.addProperty("chapterId", chapterId);
                w.addProperty("questionId", qid);
                w.addProperty("userAnswer", a);
                b.insert("practice_wrong", w);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("bizUserId", uid);
        r.addProperty("practiceId", chapterId);
        r.addProperty("correctTotal", correct);
        r.addProperty("status", 1);
        r.addProperty("type", type);
        r.addProperty("createTime", b.nowText());
        r.addProperty("chapterQuestionId", String.join(",", ids));
        r.add("answers", answers);
        return Json.lng(b.insert("practice_records", r), "id");
    }

    /** A question as the app reads it: options, key, analysis, exam points, the user's collect flag and counts. */
    static JsonObject question(Backend b, long uid, JsonObject q, String userAnswer) {
        long qid = Json.lng(q, "id");
        JsonObject v = Json.omit(q, "examDotIds");
        List<JsonObject> dots = new ArrayList<>();
        if (q.has("examDotIds")) {
            q.getAsJsonArray("examDotIds").forEach(e -> dots.add(Json.pick(b.row("exam_dots", e.getAsLong()), "id", "name")));
        }
        v.add("examDots", Json.array(dots));
        v.addProperty("collected", !b.rows("practice_collect", c -> Json.lng(c, "userId") == uid && Json.lng(c, "questionId") == qid).isEmpty());
        v.addProperty("questionCollection", String.valueOf(b.rows("practice_collect", c -> Json.lng(c, "questionId") == qid).size()));
        List<JsonObject> answered = b.rows("practice_answers", a -> Json.lng(a, "questionId") == qid);
        long ok = answered.stream().filter(a -> Json.bool(a, "right")).count();
        v.addProperty("questionAnswerPeople", String.valueOf(answered.size()));
        v.addProperty("questionAccuracy", String.valueOf(answered.isEmpty() ? 0 : ok * 100 / answered.size()));
        if (userAnswer != null) {
            v.addProperty("userAnswer", userAnswer);
        }
        return v;
    }

    /** The exam points a question names in its examDot text (comma separated), as examDots [{id, name}]: id of the point of that name, if any. */
    static JsonArray examDots(Backend b, String names) {
        JsonArray out = new JsonArray();
        for (String n : names == null || names.isBlank() ? new String[0] : names.split(",")) {
            List<JsonObject> dot = b.rows("exam_dots", d -> n.trim().equals(Json.str(d, "name")));
            JsonObject v = dot.isEmpty() ? new JsonObject() : Json.pick(dot.get(0), "id");
            v.addProperty("name", n.trim());
            out.add(v);
        }
        return out;
    }

    // ---------------------------------------------------------------- J39, J40: wrong-question book, collection

    private static void books(Backend b) {
        b.get("/mp/practice/question/chapterWrongList", req -> chaptersOf(b, b.rows("practice_wrong", w -> Json.lng(w, "userId") == req.uid())));
        b.get("/mp/practice/question/chapterWrongQuestionList", req -> {
            long uid = req.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : b.rows("practice_wrong", w -> Json.lng(w, "userId") == uid && Json.lng(w, "chapterId") == req.lng("id"))) {
                out.add(question(b, uid, b.row("practice_questions", Json.lng(w, "questionId")), null));
            }
            return out;
        });
        b.post("/mp/practice/question/removeWrongChapterQuestion/{chapterId}/{questionId}", req -> {
            long uid = req.uid();
            if (b.delete("practice_wrong", w -> Json.lng(w, "userId") == uid && Json.lng(w, "chapterId") == req.lng("chapterId")
                    && Json.lng(w, "questionId") == req.lng("questionId")) == 0) {
                throw Backend.fail("该题不在错题本中");
            }
            return JsonNull.INSTANCE;
        });
        b.get("/mp/practice/question/chapterCollectList", req -> chaptersOf(b, b.rows("practice_collect", c -> Json.lng(c, "userId") == req.uid())));
        b.get("/mp/practice/question/chapterCollectQuestionList", req -> {
            long uid = req.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : b.rows("practice_collect", c -> Json.lng(c, "userId") == uid && Json.lng(c, "chapterId") == req.lng("id"))) {
                out.add(question(b, uid, b.row("practice_questions", Json.lng(c, "questionId")), null));
            }
            return out;
        });
        b.post("/mp/practice/question/collectChapterQuestion/{chapterId}/{questionId}", req -> {
            long uid = req.uid();
            long chapterId = req.lng("chapterId");
            long qid = req.lng("questionId");
            chapter(b, chapterId);
            if (b.row("practice_questions", qid) == null) {
                throw Backend.fail("题目不存在");
            }
            if (b.rows("practice_collect", c -> Json.lng(c, "userId") == uid && Json.lng(c, "questionId") == qid).isEmpty()) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", uid);
                c.addProperty("chapterId", chapterId);
                c.addProperty("questionId", qid);
                c.addProperty("createTime", b.nowText());
                b.insert("practice_collect", c);
            }
            return JsonNull.INSTANCE;
        });
        b.post("/mp/practice/question/cancelCollectChapterQuestion/{chapterId}/{questionId}", req -> {
            long uid = req.uid();
            b.delete("practice_collect", c -> Json.lng(c, "userId") == uid && Json.lng(c, "questionId") == req.lng("questionId"));
            return JsonNull.INSTANCE;
        });
    }

    /** The chapters the rows name, each with total = how many rows name it. */
    static List<JsonObject> chaptersOf(Backend b, List<JsonObject> rows) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        rows.forEach(r -> counts.merge(Json.lng(r, "chapterId"), 1, Integer::sum));
        List<JsonObject> out = new ArrayList<>();
        counts.forEach((id, n) -> {
            JsonObject c = Json.omit(b.row("practice_chapters", id), "deleted");
            c.addProperty("total", n);
            out.add(c);
        });
        return HomeRoutes.sorted(out, "seq");
    }

    // ---------------------------------------------------------------- J41-J44: past-year papers

    private static void years(Backend b) {
        b.onPaid("year", o -> {
            JsonObject p = new JsonObject();
            p.addProperty("userId", Json.lng(o, "userId"));
            p.addProperty("paperId", Json.lng(o, "paperId"));
            p.addProperty("orderNumber", Json.str(o, "orderNumber"));
            b.insert("year_purchases", p);
        });
        b.get("/p/nav/getNav", req -> HomeRoutes.sorted(b.table("navs"), "seq"));
        b.get("/p/vipCategory/getSubjectList", req -> HomeRoutes.sorted(b.table("subjects"), "sort"));
        b.get("/p/vipCategory/getGradeList", req -> HomeRoutes.sorted(b.table("grades"), "sort"));
        b.get("/p/vipCategory/getProvinceList", req -> HomeRoutes.sorted(b.table("areas"), "sort"));
        b.get("/mp/practice/year/getPapers", req -> {
            long uid = req.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : b.table("year_papers")) {
                if (Json.lng(p, "navId") == req.lng("navId", Json.lng(p, "navId")) && Json.lng(p, "gradeId") == req.lng("gradeId", Json.lng(p, "gradeId"))
                        && Json.lng(p, "areaId") == req.lng("areaId", Json.lng(p, "areaId"))
                        && Json.lng(p, "subjectId") == req.lng("subjectId", Json.lng(p, "subjectId"))) {
                    rows.add(paperView(b, uid, p));
                }
            }
            rows.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "createTime")).reversed());
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        b.post("/mp/practice/year/aliPay", req -> {
            JsonObject o = yearOrder(b, req.uid(), req.lng("paperId"), 7);
            // This order string has no sign, sign_type or biz_content, unlike the signed string
            // Alipay's app pay takes, where the order fields sit inside biz_content.
            return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + Json.str(o, "orderNumber")
                    + "&total_amount=" + Json.dec(o, "total") + "&subject=" + Json.str(o, "name");
        });
        b.post("/mp/practice/year/wxPay", req -> {
            JsonObject o = yearOrder(b, req.uid(), req.lng("paperId"), 8);
            JsonObject w = new JsonObject();
            w.addProperty("partnerId", "YOUR_WECHAT_MCH_ID");
            // Here prepayId is the order number and sign is a random token, whereas WeChat Pay's
            // app call needs the prepay id WeChat issued and a signature over the other fields.
            w.addProperty("prepayId", Json.str(o, "orderNumber"));
            w.addProperty("nonceStr", b.token(8));
            w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("packageValue", "Sign=WXPay");
            w.addProperty("sign", b.token(16));
            return w;
        });
        b.get("/mp/practice/year/yearPaperAttachment/{id}", req -> {
            JsonObject p = openPaper(b, req.uid(), req.lng("id"));
            return HomeRoutes.sorted(b.rows("year_attachments", a -> Json.lng(a, "paperId") == Json.lng(p, "id")), "seq");
        });
        b.get("/mp/practice/year/getQuestions/{paperId}", req -> {
            long uid = req.uid();
            JsonObject p = openPaper(b, uid, req.lng("paperId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : HomeRoutes.sorted(b.rows("year_questions", q -> Json.lng(q, "paperId") == Json.lng(p, "id")), "sort")) {
                out.add(yearQuestion(b, q));
            }
            return out;
        });
        b.post("/mp/practice/year/userSubmitAnswerRecord/{paperId}", req -> {
            long uid = req.uid();
            JsonObject p = openPaper(b, uid, req.lng("paperId"));
            return submitYear(b, uid, Json.lng(p, "id"), Json.str(p, "paperName"), req.json(), 1);
        });
        b.get("/mp/practice/year/getPracticeYearQuestionScreenType", req -> b.table("year_screen_types"));
        // VIP only: the questions that match the filters, at most questionNumber
        b.post("/mp/practice/year/userChosenQuestions", req -> {
            long uid = req.uid();
            vip(b, uid);
            JsonObject f = req.jsonObject();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : b.table("year_questions")) {
                if (in(f, "years", q, "year") && in(f, "provinceIds", q, "provinceId") && in(f, "cityIds", q, "cityId")
                        && in(f, "gradeIds", q, "gradeId") && in(f, "typeIds", q, "type") && in(f, "examDotIds", q, "examDotId")
                        && (!f.has("subjectId") || f.get("subjectId").isJsonNull() || Json.lng(f, "subjectId") == Json.lng(q, "subjectId"))
                        && out.size() < req.integer("questionNumber", 20)) {
                    out.add(yearQuestion(b, q));
                }
            }
            return out;
        });
        b.post("/mp/practice/year/userSubmitChosenQuestionsAnswerRecord", req -> {
            long uid = req.uid();
            vip(b, uid);
            return submitYear(b, uid, 0, "抽题练习", req.json(), 2);
        });
        b.get("/mp/practice/year/userAnswerResult/{id}/{type}", req -> {
            JsonObject r = yearRecord(b, req.uid(), req.lng("id"));
            JsonObject o = new JsonObject();
            List<JsonObject> vos = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject a : items(r)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", Json.lng(a, "questionId"));
                vo.addProperty("result", Json.integer(a, "result"));
                vos.add(vo);
                total = total.add(Json.dec(b.row("year_questions", Json.lng(a, "questionId")), "score"));
            }
            o.add("resultVos", Json.array(vos));
            o.addProperty("paperName", Json.str(r, "recordName"));
            o.addProperty("scoreTotal", total);
            o.addProperty("score", Json.dec(r, "score"));
            o.addProperty("questionsAccuracy", Json.integer(r, "questionsAccuracy"));
            o.addProperty("correctNumber", Json.integer(r, "correctNumber"));
            o.addProperty("wrongNumber", Json.integer(r, "wrongNumber"));
            return o;
        });
        b.get("/mp/practice/year/getQuestionRecordByRecordId", req -> recordDetail(b, yearRecord(b, req.uid(), req.lng("recordId")), true));
        b.get("/mp/practice/year/getQuestionRecordList", req -> recordPage(b, req, 1));
        b.get("/mp/practice/year/getChosenRecordList", req -> recordPage(b, req, 2));
        // PracticeYearApi.buyRecordByUserId: the user's paid past-paper orders
        b.get("/mp/practice/year/buyRecordByUserId", req -> {
            long uid = req.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.rows("orders", o -> "year".equals(Json.str(o, "kind")) && Json.lng(o, "userId") == uid
                    && "PAID".equals(Json.str(o, "status")))) {
                JsonObject v = Json.pick(o, "orderNumber", "name", "userId", "payType", "payTime", "createTime");
                v.addProperty("orderId", Json.lng(o, "id"));
                v.addProperty("practicePaperId", Json.lng(o, "paperId"));
                v.addProperty("price", Json.dec(o, "total"));
                v.addProperty("status", 1);
                out.add(v);
            }
            out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "payTime")).reversed());
            return out;
        });
    }

    /** Unexpired VIP (any type) in any subject; else refused. */
    static void vip(Backend b, long uid) {
        if (b.rows("vip_users", m -> Json.lng(m, "userId") == uid && !b.now().isAfter(Backend.time(Json.str(m, "expirationTime")))).isEmpty()) {
            throw Backend.fail("抽题为VIP专属功能，请先开通VIP");
        }
    }

    static boolean vipFree(Backend b, long uid, JsonObject p) {
        return !b.rows("vip_users", m -> Json.lng(m, "userId") == uid && Json.lng(m, "subjectId") == Json.lng(p, "subjectId")
                && !b.now().isAfter(Backend.time(Json.str(m, "expirationTime")))).isEmpty();
    }

    static boolean yearBought(Backend b, long uid, JsonObject p) {
        return !b.rows("year_purchases", x -> Json.lng(x, "userId") == uid && Json.lng(x, "paperId") == Json.lng(p, "id")).isEmpty();
    }

    /** The paper if it is free, VIP-free for the user or bought; else "请先购买试卷!". */
    static JsonObject openPaper(Backend b, long uid, long id) {
        JsonObject p = b.row("year_papers", id);
        if (p == null) {
            throw Backend.fail("试卷不存在");
        }
        if (Json.dec(p, "price").signum() != 0 && !vipFree(b, uid, p) && !yearBought(b, uid, p)) {
            throw Backend.fail("请先购买试卷!");
        }
        return p;
    }

    static JsonObject paperView(Backend b, long uid, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("purchased", yearBought(b, uid, p));
        v.addProperty("freeStatus", vipFree(b, uid, p));
        v.add("practiceSubject", b.row("subjects", Json.lng(p, "subjectId")));
        v.add("attachments", Json.array(HomeRoutes.sorted(b.rows("year_attachments", a -> Json.lng(a, "paperId") == Json.lng(p, "id")), "seq")));
        List<JsonObject> recs = b.rows("year_records", r -> Json.lng(r, "userId") == uid && Json.lng(r, "paperId") == Json.lng(p, "id"));
        v.addProperty("practiceRecordId", recs.isEmpty() ? null : Json.lng(recs.get(recs.size() - 1), "id"));
        return v;
    }

    static JsonObject yearOrder(Backend b, long uid, long paperId, int payType) {
        JsonObject p = b.row("year_papers", paperId);
        if (p == null) {
            throw Backend.fail("试卷不存在");
        }
        if (Json.dec(p, "price").signum() == 0 || vipFree(b, uid, p)) {
            throw Backend.fail("该试卷免费，无需购买");
        }
        if (yearBought(b, uid, p)) {
            throw Backend.fail("您已购买该试卷");
        }
        JsonObject o = b.newOrder("year", uid, Json.dec(p, "price"));
        o.addProperty("paperId", paperId);
        o.addProperty("name", Json.str(p, "paperName"));
        o.addProperty("payType", payType);
        return o;
    }

    static JsonObject yearQuestion(Backend b, JsonObject q) {
        JsonObject v = q.deepCopy();
        v.addProperty("score", Json.str(q, "score"));
        JsonObject dot = b.row("exam_dots", Json.lng(q, "examDotId"));
        v.add("examDots", Json.array(dot == null ? new ArrayList<>() : List.of(Json.pick(dot, "id", "name"))));
        int people = 0;
        int right = 0;
        for (JsonObject r : b.table("year_records")) {
            for (JsonObject a : items(r)) {
                people += Json.lng(a, "questionId") == Json.lng(q, "id") ? 1 : 0;
                right += Json.lng(a, "questionId") == Json.lng(q, "id") && Json.integer(a, "result") == 1 ? 1 : 0;
            }
        }
        v.addProperty("questionAnswerPeople", String.valueOf(people));
        v.addProperty("questionAccuracy", String.valueOf(people == 0 ? 0 : right * 100 / people));
        return v;
    }

    static boolean in(JsonObject filter, String list, JsonObject q, String field) {
        if (!filter.has(list) || !filter.get(list).isJsonArray() || filter.getAsJsonArray(list).size() == 0) {
            return true;
        }
        for (com.google.gson.JsonElement e : filter.getAsJsonArray(list)) {
            if (e.getAsLong() == Json.lng(q, field)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scores [{questionId, answer, score}]: objective answers against the keys (result 1 right,
     * 2 wrong, 3 blank), subjective ones by the score the user gave, capped at the question's.
     */
    static long submitYear(Backend b, long uid, long paperId, String name, com.google.gson.JsonElement body, int type) {
        List<JsonObject> items = new ArrayList<>();
        BigDecimal score = BigDecimal.ZERO;
        int correct = 0;
        int wrong = 0;
        boolean any = false;
        for (com.google.gson.JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new com.google.gson.JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = b.row("year_questions", Json.lng(a, "questionId"));
            if (q == null || (paperId != 0 && Json.lng(q, "paperId") != paperId)) {
                throw Backend.fail("题目不存在");
            }
            String answer = Json.str(a, "answer");
            boolean blank = answer == null || answer.isBlank();
            any |= !blank;
            int result;
            BigDecimal got = BigDecimal.ZERO;
            if (blank) {
                result = 3;
            } else if (Json.integer(q, "type") > 3) {
                got = new BigDecimal(Json.str(a, "score") == null || Json.str(a, "score").isBlank() ? "0" : Json.str(a, "score")).min(Json.dec(q, "score")).max(BigDecimal.ZERO);
                result = got.signum() > 0 ? 1 : 2;
            } else {
                result = right(Json.str(q, "answerForOption"), answer) ? 1 : 2;
                got = result == 1 ? Json.dec(q, "score") : BigDecimal.ZERO;
            }
            correct += result == 1 ? 1 : 0;
            wrong += result == 1 ? 0 : 1;
            score = score.add(got);
            JsonObject item = new JsonObject();
            item.addProperty("questionId", Json.lng(q, "id"));
            item.addProperty("userAnswer", blank ? "" : answer);
            item.addProperty("userScore", got.toPlainString());
            item.addProperty("result", result);
            items.add(item);
        }
        if (!any) {
            throw Backend.fail("请至少作答一题");
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", uid);
        r.addProperty("paperId", paperId);
        r.addProperty("type", type);
        r.addProperty("recordName", name);
        r.addProperty("submitTime", b.nowText());
        r.addProperty("score", score);
        r.addProperty("correctNumber", correct);
        r.addProperty("wrongNumber", wrong);
        r.addProperty("totalNumber", items.size());
        r.addProperty("questionsAccuracy", items.isEmpty() ? 0 : correct * 100 / items.size());
        r.add("items", Json.array(items));
        return Json.lng(b.insert("year_records", r), "id");
    }

    static JsonObject yearRecord(Backend b, long uid, long id) {
        JsonObject r = b.row("year_records", id);
        if (r == null || Json.lng(r, "userId") != uid) {
            throw Backend.fail("答题记录不存在");
        }
        return r;
    }

    static List<JsonObject> items(JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        r.getAsJsonArray("items").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static JsonObject recordDetail(Backend b, JsonObject r, boolean withAnswers) {
        JsonObject v = Json.omit(r, "items", "id", "userId", "paperId");
        v.addProperty("recordId", Json.lng(r, "id"));
        v.addProperty("score", Json.dec(r, "score").intValue());
        if (withAnswers) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : items(r)) {
                JsonObject q = yearQuestion(b, b.row("year_questions", Json.lng(a, "questionId")));
                q.add("practiceYearQuestion", Json.omit(q, "questionOptions", "examDots"));
                q.addProperty("userAnswer", Json.str(a, "userAnswer"));
                q.addProperty("userScore", Json.str(a, "userScore"));
                list.add(q);
            }
            v.add("userAnswerList", Json.array(list));
        }
        return v;
    }

    static JsonObject recordPage(Backend b, Req req, int type) {
        long uid = req.uid();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : b.rows("year_records", r -> Json.lng(r, "userId") == uid && Json.integer(r, "type") == type)) {
            rows.add(recordDetail(b, r, false));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Json.lng(r, "recordId")).reversed());
        return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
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
