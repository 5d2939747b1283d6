/*
 * Part of the stand-in for the app's server (see Backend): famous-teacher Q&A (J32). A question
 * counts against its VIP subject's monthly allowance (answerQuestionNumber for Q&A,
 * compositionCorrectionNumber for lesson-plan correction); answering is a test control.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class TeacherRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.post("/vip/famousTeacherAnswersQuestion/getCanSubmitList", req -> {
            long uid = req.uid();
            int type = req.integer("questionType", 1);
            long subjectId = req.lng("subjectId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : VipRoutes.active(b, uid)) {
                if (subjectId != 0 && Json.lng(m, "subjectId") != subjectId && Json.integer(m, "vipType") < 2 || left(uid, m, type) <= 0) continue;
                JsonObject v = Json.omit(m, "vipType");
                v.addProperty("expirationStatus", false);
                v.addProperty("answerQuestionNumber", left(uid, m, 1));
                v.addProperty("compositionCorrectionNumber", left(uid, m, 2));
                out.add(v);
            }
            return out;
        });
        b.post("/vip/famousTeacherAnswersQuestion/submitAnsweringQuestion", req -> {
            JsonArray images;
            long uid = req.uid();
            int type = req.integer("questionType", 1);
            long subjectId = req.lng("subjectId", 0);
            String title = req.str("title", "").trim();
            String content = req.str("content", "").trim();
            if (title.isEmpty() || content.isEmpty()) {
                throw Backend.fail("请填写标题和内容");
            }
            JsonObject m = VipRoutes.active(b, uid).stream().filter(x -> Json.lng(x, "subjectId") == subjectId).findFirst().orElseThrow(() -> Backend.fail("该学科已过期"));
            if (left(uid, m, type) <= 0) {
                throw Backend.fail("您本月答疑次数已用完，请下个月再来");
            }
            images = req.jsonObject().has("images") && req.jsonObject().get("images").isJsonArray() ? req.jsonObject().getAsJsonArray("images") : new JsonArray();
            if (images.size() > 6) {
                throw Backend.fail("最多上传6张图片");
            }
            List<String> imgs = new ArrayList<>();
            images.forEach(e -> imgs.add(e.getAsString()));
            JsonObject q = new JsonObject();
            q.addProperty("userId", uid);
            q.addProperty("subjectId", subjectId);
            q.addProperty("questionType", type);
            q.addProperty("vipType", Json.integer(m, "vipType"));
            q.addProperty("title", title);
            q.addProperty("content", content);
            q.addProperty("imgs", String.join(",", imgs));
            q.addProperty("status", 1);
            q.addProperty("createTime", b.nowText());
            q.addProperty("updateTime", b.nowText());
            b.insert("famous_questions", q);
            return "提交成功";
        });
        b.get("/vip/famousTeacherAnswersQuestion/getMyAnsweringQuestion", req -> {
            long uid = req.uid();
            int type = req.integer("questionType", 1);
            String status = req.str("status");
            List<JsonObject> rows = b.rows("famous_questions", q -> Json.lng(q, "userId") == uid && Json.integer(q, "questionType") == type && (status == null || status.isEmpty() || status.equals(Json.str(q, "status"))));
            rows.sort((x, y) -> Json.str(y, "createTime").compareTo(Json.str(x, "createTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q2 : rows) {
                out.add(view(q2));
            }
            return Backend.page(out, req.integer("current", 1), req.integer("size", 10));
        });
        b.post("vip/famousTeacherAnswersQuestion/submitAppendAnswer", req -> {
            JsonObject q = own(req);
            String text = req.str("appendContent", "").trim();
            if (Json.integer(q, "status") != 3 || Json.str(q, "appendContent") != null) {
                throw Backend.fail("当前状态不可追问");
            }
            if (text.isEmpty()) {
                throw Backend.fail("追问内容不能为空");
            }
            q.addProperty("appendContent", text);
            q.addProperty("status", 4);
            q.addProperty("updateTime", b.nowText());
            return null;
        });
        b.post("/vip/famousTeacherAnswersQuestion/closeAnswerQuestion", req -> {
            JsonObject q = own(req);
            if (Json.integer(q, "status") != 3 && Json.integer(q, "status") != 4) {
                throw Backend.fail("当前状态不可结束");
            }
            q.addProperty("status", 6);
            q.addProperty("updateTime", b.nowText());
            return null;
        });
        b.post("/vip/famousTeacherAnswersQuestion/cancelAnsweringQuestion", req -> {
            JsonObject q = own(req);
            if (Json.integer(q, "status") != 1) {
                throw new Backend.Fail(-2, "已有老师受理，不可撤销");
            }
            b.delete("famous_questions", x -> x == q);
            return null;
        });
    }

    /** Test control: a teacher answers the question (or its follow-up). */
    public void answer(long questionId, String staffName, String text) {
        synchronized (b) {
            JsonObject q = b.row("famous_questions", questionId);
            q.addProperty("staffName", staffName);
            q.addProperty(Json.integer(q, "status") == 4 ? "appendAnswer" : "answer", text);
            q.addProperty("status", 3);
            q.addProperty("updateTime", b.nowText());
        }
    }

    private JsonObject own(Req req) {
        JsonObject q = b.row("famous_questions", req.lng("id"));
        if (q == null || Json.lng(q, "userId") != req.uid()) {
            throw Backend.fail("问题不存在");
        }
        return q;
    }

    private int left(long uid, JsonObject m, int type) {
        String month = b.nowText().substring(0, 7);
        int quota = Json.integer(m, type == 1 ? "answerQuestionNumber" : "compositionCorrectionNumber");
        int used = b.rows("famous_questions", q -> Json.lng(q, "userId") == uid && Json.integer(q, "questionType") == type && Json.lng(q, "subjectId") == Json.lng(m, "subjectId") && Json.str(q, "createTime").startsWith(month)).size();
        return quota - used;
    }

    private JsonObject view(JsonObject q) {
        JsonObject v = q.deepCopy();
        JsonObject s = b.row("subjects", Json.lng(q, "subjectId"));
        v.addProperty("subjectName", s == null ? "全部学科" : Json.str(s, "name"));
        JsonArray images = new JsonArray();
        String imgs = Json.str(q, "imgs");
        if (imgs != null && !imgs.isEmpty()) {
            for (String i : imgs.split(",")) {
                images.add(i);
            }
        }
        v.add("images", images);
        v.addProperty("canAppend", Json.integer(q, "status") == 3 && Json.str(q, "appendContent") == null);
        return v;
    }
}
