/*
 * Part of the stand-in for the app's server (see Backend): interview connection (面试连线, J34).
 * An interview connection has service items (one per subject) with time slots; a user books slots
 * with the appointment times bought for the item (interview_times), only between the connection's
 * start and cutoff and after saving their name; times are bought only inside the buy window, by an
 * "interview" order that adds the times when paid. A slot's live room opens 10 minutes before it
 * starts; an appointment can be cancelled until the slot starts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InterviewRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        // HomepageApi.getappointmentlist
        b.get("/interviewConnection/pages", req -> Backend.page(HomeRoutes.sorted(b.table("interview_connections"), "seq"),
                req.integer("current", 1), req.integer("size", 10)));
        // HomepageApi.getappointmentdetail: the connection, the caller's saved info, items with their slots
        b.get("/interviewConnection/getOneInterviewConnection/{id}", req -> {
            long uid = req.uid();
            JsonObject c = connection(req.lng("id"));
            JsonObject o = c.deepCopy();
            JsonObject info = info(uid);
            o.addProperty("studentName", info == null ? null : Json.str(info, "studentName"));
            o.addProperty("remark", info == null ? null : Json.str(info, "remark"));
            JsonArray items = new JsonArray();
            for (JsonObject item : items(Json.lng(c, "id"))) {
                items.add(itemView(uid, c, item));
            }
            o.add("serviceItems", items);
            return o;
        });
        // CurriculumAppointmentApi.getSubjectListForCurriculum: the subjects whose times can be bought
        b.get("/interviewConnection/getSubjectListForCurriculum/{id}", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : items(Json.lng(connection(req.lng("id")), "id"))) {
                JsonObject s = new JsonObject();
                s.addProperty("id", Json.lng(item, "subjectId"));
                s.addProperty("name", Json.str(item, "subjectName"));
                s.addProperty("sort", Json.lng(item, "id"));
                s.addProperty("buyShow", true);
                out.add(s);
            }
            return out;
        });
        // CurriculumAppointmentApi.setuserappointmentinfo (form: name, remark)
        b.post("/interviewConnection/updateAppointmentInfo", req -> {
            long uid = req.uid();
            String name = req.str("name", "").trim();
            if (name.isEmpty()) {
                throw Backend.fail("请填写姓名");
            }
            JsonObject info = info(uid);
            if (info == null) {
                info = new JsonObject();
                info.addProperty("userId", uid);
                b.insert("interview_user_info", info);
            }
            info.addProperty("studentName", name);
            info.addProperty("remark", req.str("remark", ""));
            return null;
        });
        // CurriculumAppointmentApi.aliPay / wxPay: an unpaid order for appointment times
        b.post("/interviewConnection/aliPay", req -> {
            JsonObject o = order(req);
            // The order string carries no sign or sign_type parameter, unlike Alipay's app
            // payment, which needs the order string signed with the merchant's key before the
            // payment can start.
            return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + Json.str(o, "orderNumber") + "&total_amount=" + Json.dec(o, "total").toPlainString();
        });
        b.post("/interviewConnection/wxPay", req -> {
            JsonObject o = order(req);
            JsonObject w = new JsonObject();
            w.addProperty("partnerId", "YOUR_WECHAT_PARTNER_ID");
            w.addProperty("prepayId", "wx" + Json.str(o, "orderNumber"));
            w.addProperty("nonceStr", b.token(8));
            w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("packageValue", "Sign=WXPay");
            // The sign is random characters, unlike WeChat Pay, whose app payment parameters carry
            // a signature computed over the other fields with the merchant key.
            w.addProperty("sign", b.token(16));
            return w;
        });
        b.onPaid("interview", o -> {
            long uid = Json.lng(o, "userId");
            long itemId = Json.lng(o, "serviceItemId");
            JsonObject t = times(uid, itemId);
            if (t == null) {
                t = new JsonObject();
                t.addProperty("userId", uid);
                t.addProperty("serviceItemId", itemId);
                t.addProperty("times", 0);
                b.insert("interview_times", t);
            }
            t.addProperty("times", Json.integer(t, "times") + Json.integer(o, "num"));
            JsonObject c = b.row("interview_connections", Json.lng(o, "interviewConnectionId"));
            c.addProperty("sellCount", Json.integer(c, "sellCount") + Json.integer(o, "num"));
        });
        // HomepageApi.setappointment: books the slots (a JSON array of slot ids)
        b.post("/interviewConnection/appointment", req -> {
            long uid = req.uid();
            if (info(uid) == null) {
                throw Backend.fail("请先保存预约信息");
            }
            if (!req.json().isJsonArray() || req.json().getAsJsonArray().size() == 0) {
                throw Backend.fail("请选择时间段");
            }
            Map<Long, Integer> wanted = new LinkedHashMap<>();
            List<JsonObject> slots = new ArrayList<>();
            for (JsonElement e : req.json().getAsJsonArray()) {
                JsonObject s = b.row("interview_schedules", e.getAsLong());
                if (s == null) {
                    throw Backend.fail("时间段不存在");
                }
                JsonObject item = b.row("interview_service_items", Json.lng(s, "serviceItemId"));
                if (!bookable(item) || booked(s) != null || !b.now().isBefore(Backend.time(Json.str(s, "startTime")))) {
                    throw Backend.fail("该时间段不可预约");
                }
                wanted.merge(Json.lng(s, "serviceItemId"), 1, Integer::sum);
                slots.add(s);
            }
            for (Map.Entry<Long, Integer> w : wanted.entrySet()) {
                if (left(uid, w.getKey()) < w.getValue()) {
                    throw Backend.fail("剩余预约次数不足");
                }
            }
            for (JsonObject s : slots) {
                JsonObject a = new JsonObject();
                a.addProperty("userId", uid);
                a.addProperty("serviceItemId", Json.lng(s, "serviceItemId"));
                a.addProperty("serviceItemScheduleId", Json.lng(s, "id"));
                a.addProperty("createTime", b.nowText());
                a.addProperty("cancelled", false);
                b.insert("interview_appointments", a);
            }
            return null;
        });
        // HomepageApi.getmyappointments: the caller's bookings, soonest first
        b.get("/interviewConnection/myAppointments", req -> {
            long uid = req.uid();
            JsonObject info = info(uid);
            List<JsonObject> rows = b.rows("interview_appointments", a -> Json.lng(a, "userId") == uid && !Json.bool(a, "cancelled"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : rows) {
                JsonObject s = b.row("interview_schedules", Json.lng(a, "serviceItemScheduleId"));
                LocalDateTime start = Backend.time(Json.str(s, "startTime"));
                LocalDateTime end = Backend.time(Json.str(s, "endTime"));
                JsonObject v = Json.pick(a, "id", "userId", "createTime", "serviceItemScheduleId", "serviceItemId");
                v.addProperty("liveStartTime", Json.str(s, "startTime"));
                v.addProperty("liveEndTime", Json.str(s, "endTime"));
                v.addProperty("isDeleted", false);
                v.addProperty("status", b.now().isAfter(end));
                v.addProperty("canEnterLive", canEnter(s));
                v.addProperty("expired", !b.now().isBefore(start));
                v.addProperty("serviceItemName", Json.str(b.row("interview_service_items", Json.lng(a, "serviceItemId")), "title"));
                v.addProperty("userName", info == null ? null : Json.str(info, "studentName"));
                v.addProperty("mobile", Json.str(b.row("users", uid), "loginAccount"));
                v.addProperty("remark", info == null ? null : Json.str(info, "remark"));
                v.addProperty("locked", true);
                v.addProperty("chapterId", Json.lng(s, "id"));
                v.addProperty("viewStatus", b.now().isBefore(start.minusMinutes(10)) ? 1 : null);
                out.add(v);
            }
            out.sort(Comparator.comparing((JsonObject v) -> Json.str(v, "liveStartTime")));
            return Backend.page(out, req.integer("current", 1), req.integer("size", 10));
        });
        // HomepageApi.cancelAppointment: until the slot starts; the time is given back
        b.post("/interviewConnection/cancelAppointment", req -> {
            long uid = req.uid();
            JsonObject a = b.row("interview_appointments", req.lng("id"));
            if (a == null || Json.lng(a, "userId") != uid || Json.bool(a, "cancelled")) {
                throw Backend.fail("预约不存在");
            }
            JsonObject s = b.row("interview_schedules", Json.lng(a, "serviceItemScheduleId"));
            if (!b.now().isBefore(Backend.time(Json.str(s, "startTime")))) {
                throw Backend.fail("连线已开始，不能取消");
            }
            a.addProperty("cancelled", true);
            return null;
        });
        // HomepageApi.getbjylive: the live room of one of the caller's booked slots, while it is open
        b.get("/interviewConnection/bjy_live_page/{id}", req -> {
            long uid = req.uid();
            JsonObject s = b.row("interview_schedules", req.lng("id"));
            JsonObject a = s == null ? null : booked(s);
            if (a == null || Json.lng(a, "userId") != uid) {
                throw Backend.fail("未预约该时间段");
            }
            if (!canEnter(s)) {
                throw Backend.fail("不在连线时间内");
            }
            JsonObject user = b.row("users", uid);
            JsonObject o = new JsonObject();
            o.addProperty("room_id", Json.lng(s, "roomId"));
            o.addProperty("user_number", String.valueOf(uid));
            o.addProperty("user_name", Json.str(user, "realName"));
            o.addProperty("user_avatar", Json.str(user, "customAvatar"));
            o.addProperty("sign", b.token(16));
            return o;
        });
    }

    private JsonObject connection(long id) {
        JsonObject c = b.row("interview_connections", id);
        if (c == null) {
            throw Backend.fail("面试连线不存在");
        }
        return c;
    }

    private List<JsonObject> items(long connectionId) {
        return b.rows("interview_service_items", i -> Json.lng(i, "interviewConnectionId") == connectionId);
    }

    private JsonObject info(long uid) {
        List<JsonObject> rows = b.rows("interview_user_info", i -> Json.lng(i, "userId") == uid);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject times(long uid, long itemId) {
        List<JsonObject> rows = b.rows("interview_times", t -> Json.lng(t, "userId") == uid && Json.lng(t, "serviceItemId") == itemId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Times bought for the item less the bookings not cancelled. */
    private int left(long uid, long itemId) {
        JsonObject t = times(uid, itemId);
        int used = b.rows("interview_appointments", a -> Json.lng(a, "userId") == uid && Json.lng(a, "serviceItemId") == itemId
                && !Json.bool(a, "cancelled")).size();
        return (t == null ? 0 : Json.integer(t, "times")) - used;
    }

    private boolean within(JsonObject row, String from, String to) {
        return !b.now().isBefore(Backend.time(Json.str(row, from))) && !b.now().isAfter(Backend.time(Json.str(row, to)));
    }

    /** Slots of the item can be booked: not paused, between the connection's start and cutoff. */
    private boolean bookable(JsonObject item) {
        return !Json.bool(item, "pauseAppointment")
                && within(b.row("interview_connections", Json.lng(item, "interviewConnectionId")), "startTime", "cutoffTime");
    }

    private JsonObject booked(JsonObject slot) {
        List<JsonObject> rows = b.rows("interview_appointments", a -> Json.lng(a, "serviceItemScheduleId") == Json.lng(slot, "id")
                && !Json.bool(a, "cancelled"));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private boolean canEnter(JsonObject slot) {
        return !b.now().isBefore(Backend.time(Json.str(slot, "startTime")).minusMinutes(10))
                && !b.now().isAfter(Backend.time(Json.str(slot, "endTime")));
    }

    /** A ServiceItems: the item, the caller's times left, and its slots by day (ItemList / DeatilTime). */
    private JsonObject itemView(long uid, JsonObject c, JsonObject item) {
        JsonObject v = item.deepCopy();
        Map<String, JsonArray> days = new LinkedHashMap<>();
        Map<String, Boolean> mine = new LinkedHashMap<>();
        List<JsonObject> slots = b.rows("interview_schedules", s -> Json.lng(s, "serviceItemId") == Json.lng(item, "id"));
        slots.sort(Comparator.comparing((JsonObject s) -> Json.str(s, "startTime")));
        for (JsonObject s : slots) {
            String day = Json.str(s, "startTime").substring(0, 10);
            JsonObject a = booked(s);
            JsonObject t = new JsonObject();
            JsonArray range = new JsonArray();
            range.add(Json.str(s, "startTime"));
            range.add(Json.str(s, "endTime"));
            t.add("startTime", range);
            t.add("endTime", range.deepCopy());
            t.addProperty("isAppointment", a != null && Json.lng(a, "userId") == uid);
            t.addProperty("locked", a != null);
            t.addProperty("scheduleId", Json.lng(s, "id"));
            t.addProperty("canAppointment", a == null && bookable(item) && b.now().isBefore(Backend.time(Json.str(s, "startTime"))));
            days.computeIfAbsent(day, d -> new JsonArray()).add(t);
            mine.merge(day, a != null && Json.lng(a, "userId") == uid, Boolean::logicalOr);
        }
        JsonArray list = new JsonArray();
        JsonArray dates = new JsonArray();
        for (Map.Entry<String, JsonArray> d : days.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("date", d.getKey() + " 00:00:00");
            day.addProperty("isAppointment", mine.get(d.getKey()));
            day.addProperty("canCopy", false);
            day.add("time", d.getValue());
            list.add(day);
            dates.add(d.getKey());
        }
        v.add("date", dates);
        v.add("itemList", list);
        v.addProperty("canAppointment", bookable(item));
        v.addProperty("hasAppointmentTime", !slots.isEmpty());
        v.addProperty("canAppointmentTimes", Math.max(0, left(uid, Json.lng(item, "id"))));
        v.addProperty("canBuy", within(c, "buyStartTime", "buyCutoffTime"));
        return v;
    }

    /** An unpaid "interview" order for num times of the connection's item of the subject, inside the buy window. */
    private JsonObject order(Req req) {
        JsonObject c = connection(req.lng("interviewConnectionId"));
        if (!within(c, "buyStartTime", "buyCutoffTime")) {
            throw Backend.fail("不在可购买时间内");
        }
        int num = req.integer("num", 0);
        if (num <= 0) {
            throw Backend.fail("请选择购买次数");
        }
        long subjectId = req.lng("subjectId");
        JsonObject item = null;
        for (JsonObject i : items(Json.lng(c, "id"))) {
            if (Json.lng(i, "subjectId") == subjectId) {
                item = i;
            }
        }
        if (item == null) {
            throw Backend.fail("请选择科目");
        }
        JsonObject o = b.newOrder("interview", req.uid(), Json.dec(c, "price").multiply(BigDecimal.valueOf(num)));
        o.addProperty("interviewConnectionId", Json.lng(c, "id"));
        o.addProperty("serviceItemId", Json.lng(item, "id"));
        o.addProperty("num", num);
        return o;
    }
}
