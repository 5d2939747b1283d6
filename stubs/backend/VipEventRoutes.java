/*
 * Part of the stand-in for the app's server (see Backend): VIP clock-in events (J60,
 * data/vip_events.json, vip_event_questions.json: each event day has its questions,
 * vip_event_attachments.json). A member clocks in once per event day, only inside the event's
 * time window and for days up to today; the server scores the answers against the keys
 * (result 1 right, 2 wrong, 3 not answered).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class VipEventRoutes implements Routes {

    @Override
    public void register(Backend b) {
        b.get("/vip/event/getEventList", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : b.table("vip_events")) {
                JsonObject v = e.deepCopy();
                v.addProperty("ifClockToday", record(b, uid, Json.lng(e, "id"), today(b)) != null);
                out.add(v);
            }
            return out;
        });
        b.get("/vip/event/getEvent/{id}", req -> {
            VipRoutes.requireVip(b, req.uid());
            JsonObject e = event(b, req.lng("id"));
            LocalDateTime now = b.now();
            boolean begun = !now.isBefore(Backend.time(Json.str(e, "startTime")));
            boolean ended = now.isAfter(Backend.time(Json.str(e, "cutoffTime")));
            JsonObject v = e.deepCopy();
            v.addProperty("ifEventTimeBegin", begun);
            v.addProperty("ifEventTimeEnd", ended);
            v.addProperty("ifEventTimeRange", begun && !ended);
            v.addProperty("ifBuyTimeRange", !now.isBefore(Backend.time(Json.str(e, "buyStartTime"))) && !now.isAfter(Backend.time(Json.str(e, "buyCutoffTime"))));
            return v;
        });
        // the event's days: a day up to today may be clocked (a done day carries its record)
        b.get("/vip/event/clock/practice/getEventClockDates/{id}", req -> {
            long uid = req.uid();
            JsonObject e = event(b, req.lng("id"));
            String today = today(b);
            JsonArray days = new JsonArray();
            for (String day : days(b, Json.lng(e, "id"))) {
                JsonObject d = new JsonObject();
                d.addProperty("clockDate", day);
                d.addProperty("ifClock", day.compareTo(today) <= 0);
                JsonObject r = record(b, uid, Json.lng(e, "id"), day);
                d.addProperty("status", r == null ? 0 : 1);
                d.addProperty("recordId", r == null ? null : Json.lng(r, "id"));
                days.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("dateValue", today);
            o.add("clockDateList", days);
            o.addProperty("ifCanClockToday", days(b, Json.lng(e, "id")).contains(today));
            o.addProperty("ifClockToday", record(b, uid, Json.lng(e, "id"), today) != null);
            return o;
        });
        b.get("/vip/event/clock/practice/question/getEventClockPracticeQuestionIdList/{eventId}/{eventType}", req -> {
            long eventId = req.lng("eventId");
            String day = req.str("value", "");
            JsonArray ids = new JsonArray();
            questions(b, eventId, day).forEach(q -> ids.add(Json.lng(q, "id")));
            JsonObject o = new JsonObject();
            o.add("list", ids);
            return o;
        });
        b.get("/vip/event/clock/practice/question/getEventClockPracticeQuestion/{id}", req -> {
            VipRoutes.requireVip(b, req.uid());
            JsonObject q = b.row("vip_event_questions", req.lng("id"));
            if (q == null) {
                throw Backend.fail("题目不存在");
            }
            JsonObject v = q.deepCopy();
            v.add("examDots", PracticeRoutes.examDots(b, Json.str(q, "examDot")));
            return v;
        });
        b.post("/vip/event/clock/practice/insertBizUserClockPracticeRecord", req -> {
            long uid = req.uid();
            VipRoutes.requireVip(b, uid);
            JsonObject e = event(b, req.lng("eventId"));
            String day = req.str("clockDate", "");
            LocalDateTime now = b.now();
            if (now.isBefore(Backend.time(Json.str(e, "startTime"))) || now.isAfter(Backend.time(Json.str(e, "cutoffTime")))) {
                throw Backend.fail("不在活动时间范围内");
            }
            if (!days(b, Json.lng(e, "id")).contains(day) || day.compareTo(today(b)) > 0) {
                throw Backend.fail("不在打卡日期");
            }
            if (record(b, uid, Json.lng(e, "id"), day) != null) {
                throw Backend.fail("该日期已打卡");
            }
            JsonObject answers = req.jsonObject().has("userAnswerMap") && req.jsonObject().get("userAnswerMap").isJsonObject()
                    ? req.jsonObject().getAsJsonObject("userAnswerMap") : new JsonObject();
            JsonArray results = new JsonArray();
            JsonArray ids = new JsonArray();
            int right = 0;
            int wrong = 0;
            List<JsonObject> qs = questions(b, Json.lng(e, "id"), day);
            for (JsonObject q : qs) {
                String id = Json.str(q, "id");
                String answer = answers.has(id) && !answers.get(id).isJsonNull() ? answers.get(id).getAsString() : null;
                int result = answer == null || answer.isEmpty() ? 3 : answer.equals(Json.str(q, "answerForOption")) ? 1 : 2;
                right += result == 1 ? 1 : 0;
                wrong += result == 2 ? 1 : 0;
                JsonObject r = new JsonObject();
                r.addProperty("id", Json.lng(q, "id"));
                r.addProperty("result", result);
                results.add(r);
                ids.add(id);
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("eventId", Json.lng(e, "id"));
            r.addProperty("clockDate", day);
            r.addProperty("createTime", b.nowText());
            r.addProperty("totalNumber", qs.size());
            r.addProperty("correctNumber", right);
            r.addProperty("wrongNumber", wrong);
            r.addProperty("accuracy", qs.isEmpty() ? 0 : right * 100 / qs.size());
            r.add("userAnswerMap", answers.deepCopy());
            r.add("questionIdList", ids);
            r.add("questionResultList", results);
            return b.insert("event_clock_records", r);
        });
        b.get("/vip/event/clock/practice/getBizUserClockPracticeRecord/{id}", req -> {
            JsonObject r = b.row("event_clock_records", req.lng("id"));
            if (r == null || Json.lng(r, "userId") != req.uid()) {
                throw Backend.fail("记录不存在");
            }
            return r;
        });
        b.get("/vip/event/clock/practice/getAttachments", req -> {
            VipRoutes.requireVip(b, req.uid());
            long eventId = req.lng("eventId");
            String day = req.str("clockDate", "");
            return HomeRoutes.sorted(b.rows("vip_event_attachments", a -> Json.lng(a, "eventId") == eventId && day.equals(Json.str(a, "clockDate"))), "seq");
        });
    }

    private static String today(Backend b) {
        return b.nowText().substring(0, 10);
    }

    private static JsonObject event(Backend b, long id) {
        JsonObject e = b.row("vip_events", id);
        if (e == null) {
            throw Backend.fail("活动不存在");
        }
        return e;
    }

    private static TreeSet<String> days(Backend b, long eventId) {
        TreeSet<String> out = new TreeSet<>();
        b.rows("vip_event_questions", q -> Json.lng(q, "eventId") == eventId).forEach(q -> out.add(Json.str(q, "clockDate")));
        return out;
    }

    private static List<JsonObject> questions(Backend b, long eventId, String day) {
        return b.rows("vip_event_questions", q -> Json.lng(q, "eventId") == eventId && day.equals(Json.str(q, "clockDate")));
    }

    private static JsonObject record(Backend b, long uid, long eventId, String day) {
        List<JsonObject> r = b.rows("event_clock_records", x -> Json.lng(x, "userId") == uid
                && Json.lng(x, "eventId") == eventId && day.equals(Json.str(x, "clockDate")));
        return r.isEmpty() ? null : r.get(0);
    }
}
