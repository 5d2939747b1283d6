/*
 * Part of the stand-in for the app's server (see Backend): VIP. The user's memberships
 * (data/vip_users.json: per subject, vipType 1 = VIP, 2 = SVIP on subject 0, with an expiration
 * time), the VIP centre's page data (J57), buying a membership (J56: an unpaid "vip" order; the
 * payment notice adds or extends the membership), the VIP info and rating of service staff (J58),
 * the VIP courses and their watch record (J59).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class VipRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // VipApi.getvipuserbasicInfo: vipType = highest type among unexpired memberships (0 = none);
        // each list is absent when empty, unexpired first
        b.get("/vipUser/getUserBasicInfo", req -> {
            long uid = req.uid();
            int vipType = 0;
            List<JsonObject> vip = new ArrayList<>();
            List<JsonObject> svip = new ArrayList<>();
            for (JsonObject m : b.rows("vip_users", m -> Json.lng(m, "userId") == uid)) {
                boolean expired = b.now().isAfter(Backend.time(Json.str(m, "expirationTime")));
                JsonObject v = Json.omit(m, "vipType");
                v.addProperty("expirationStatus", expired);
                (Json.integer(m, "vipType") >= 2 ? svip : vip).add(v);
                if (!expired) {
                    vipType = Math.max(vipType, Json.integer(m, "vipType"));
                }
            }
            Comparator<JsonObject> order = Comparator.comparing((JsonObject v) -> Json.bool(v, "expirationStatus"))
                    .thenComparing(v -> Json.str(v, "expirationTime"), Comparator.reverseOrder());
            vip.sort(order);
            svip.sort(order);
            JsonObject o = new JsonObject();
            o.addProperty("vipType", vipType);
            o.add("vipUserVos", vip.isEmpty() ? null : Json.array(vip));
            o.add("superVipUserVo", svip.isEmpty() ? null : Json.array(svip));
            return o;
        });

        register56(b);
        register57to59(b);
    }

    /** The caller's unexpired memberships (any subject). */
    static List<JsonObject> active(Backend b, long uid) {
        return b.rows("vip_users", m -> Json.lng(m, "userId") == uid
                && !b.now().isAfter(Backend.time(Json.str(m, "expirationTime"))));
    }

    /** Refused unless the caller holds an unexpired membership. */
    static void requireVip(Backend b, long uid) {
        if (active(b, uid).isEmpty()) {
            throw Backend.fail("您还不是VIP会员或会员已过期");
        }
    }

    // ---------------------------------------------------------------- J56 buy VIP

    private void register56(Backend b) {
        b.get("/vipUser/getVipTotalNumber", req -> {
            java.util.Set<Long> users = new java.util.HashSet<>();
            b.table("vip_users").forEach(m -> users.add(Json.lng(m, "userId")));
            return users.size();
        });
        // cost types; common subjects come with every plan (综合素质, 教育教学知识与能力), one other is chosen
        b.get("/vipUser/getVipCostType", req -> {
            JsonObject o = new JsonObject();
            JsonArray types = new JsonArray();
            for (JsonObject t : b.table("vip_cost_types")) {
                JsonObject v = Json.omit(t, "vipType");
                if (!discounted(b, t)) {
                    v.addProperty("hasDiscount", false);
                }
                types.add(v);
            }
            o.add("vipCostTypes", types);
            List<JsonObject> common = new ArrayList<>();
            List<JsonObject> category = new ArrayList<>();
            for (JsonObject s : HomeRoutes.sorted(b.table("subjects"), "sort")) {
                (Json.lng(s, "id") <= 2 ? common : category).add(s.deepCopy());
            }
            o.add("vipCommonSubjects", Json.array(common));
            o.add("vipCategorySubjects", Json.array(category));
            return o;
        });
        b.post("/vipRules/getOneByRulesId/{id}", req -> {
            JsonObject r = b.row("vip_rules", req.lng("id"));
            if (r == null) {
                throw Backend.fail("规则不存在");
            }
            return r;
        });
        b.post("/vipUser/aliPay", req -> {
            JsonObject o = vipOrder(b, req);
            // The returned order string has no biz_content, sign_type, timestamp or sign fields;
            // Alipay's app payment expects all of these, with the string signed by the merchant's
            // private key.
            return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + Json.str(o, "orderNumber") + "&total_amount=" + Json.dec(o, "total").toPlainString();
        });
        b.post("/vipUser/wxPay", req -> {
            JsonObject o = vipOrder(b, req);
            JsonObject w = new JsonObject();
            w.addProperty("partnerId", "YOUR_WECHAT_PARTNER_ID");
            // The prepayId here is made from the local order number and the sign is a random
            // token. WeChat Pay instead issues the prepay id from its own order API and requires
            // the app sign to be computed over these fields with the merchant key.
            w.addProperty("prepayId", "wx" + Json.str(o, "orderNumber"));
            w.addProperty("nonceStr", b.token(8));
            w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("packageValue", "Sign=WXPay");
            w.addProperty("sign", b.token(16));
            return w;
        });
        // paid: a VIP plan adds or extends the subject's membership, an SVIP plan the all-subject one
        b.onPaid("vip", o -> {
            int vipType = Json.integer(o, "vipType");
            long subjectId = vipType >= 2 ? 0 : Json.lng(o, "subjectId");
            long uid = Json.lng(o, "userId");
            List<JsonObject> own = b.rows("vip_users", m -> Json.lng(m, "userId") == uid
                    && Json.lng(m, "subjectId") == subjectId && Json.integer(m, "vipType") == vipType);
            JsonObject m;
            if (own.isEmpty()) {
                m = new JsonObject();
                JsonObject subject = b.row("subjects", subjectId);
                m.addProperty("userId", uid);
                m.addProperty("subjectId", subjectId);
                m.addProperty("subjectName", subject == null ? "全部学科" : Json.str(subject, "name"));
                m.addProperty("vipType", vipType);
                m.addProperty("answerQuestionNumber", vipType >= 2 ? 20 : 5);
                m.addProperty("compositionCorrectionNumber", vipType >= 2 ? 10 : 3);
                m.addProperty("isPublic", vipType >= 2);
                m.addProperty("createTime", b.nowText());
                m.addProperty("expirationTime", b.nowText());
                b.insert("vip_users", m);
            } else {
                m = own.get(0);
            }
            LocalDateTime from = Backend.time(Json.str(m, "expirationTime"));
            if (from.isBefore(b.now())) {
                from = b.now();
            }
            m.addProperty("expirationTime", from.plusDays(Json.integer(o, "day")).format(Backend.TIME));
        });
    }

    private static boolean discounted(Backend b, JsonObject type) {
        return Json.bool(type, "hasDiscount") && type.has("discountPrice") && !type.get("discountPrice").isJsonNull()
                && Json.str(type, "discountExpiryDate") != null
                && !b.now().isAfter(Backend.time(Json.str(type, "discountExpiryDate")));
    }

    /** An unpaid "vip" order; its total is the plan's price (the discount while it runs). */
    private static JsonObject vipOrder(Backend b, Req req) {
        JsonObject type = b.row("vip_cost_types", req.lng("type"));
        if (type == null) {
            throw Backend.fail("请选择会员类型");
        }
        JsonObject subject = b.row("subjects", req.lng("subjectId", 0));
        if (subject == null) {
            throw Backend.fail("请选择学科");
        }
        BigDecimal total = discounted(b, type) ? Json.dec(type, "discountPrice") : Json.dec(type, "price");
        JsonObject o = b.newOrder("vip", req.uid(), total);
        o.addProperty("costTypeId", Json.lng(type, "id"));
        o.addProperty("vipType", Json.integer(type, "vipType"));
        o.addProperty("day", Json.integer(type, "day"));
        o.addProperty("subjectId", Json.lng(subject, "id"));
        return o;
    }

    // ---------------------------------------------------------------- J57 VIP centre, J58 info and staff, J59 courses

    private void register57to59(Backend b) {
        // the SVIP page: status, the day, whether staff wait for this month's rating, to-do items
        b.get("/vipUser/getDataForVipPage", req -> {
            long uid = req.uid();
            boolean svip = active(b, uid).stream().anyMatch(m -> Json.integer(m, "vipType") >= 2);
            JsonObject o = new JsonObject();
            o.addProperty("vipStatus", svip);
            o.addProperty("date", b.nowText());
            if (!svip) {
                return o;
            }
            JsonObject data = vipData(b, uid);
            o.add("vipUserDataVo", data == null ? null : Json.pick(data, "id", "userId", "name", "branchSchool"));
            boolean toRate = !staffToRate(b, uid).isEmpty();
            o.addProperty("commentStatus", toRate);
            JsonArray todo = new JsonArray();
            for (JsonObject t : b.rows("vip_todos", t -> Json.lng(t, "userId") == uid && !Json.bool(t, "deleteStatus"))) {
                todo.add(Json.pick(t, "typeId", "typeName", "deleteStatus"));
            }
            if (toRate) {
                JsonObject t = new JsonObject();
                t.addProperty("typeId", 2);
                t.addProperty("typeName", "本月督学评价待完成");
                t.addProperty("deleteStatus", false);
                todo.add(t);
            }
            o.add("needToDoData", todo);
            return o;
        });
        b.get("/vipUser/getVipUserData", req -> {
            long uid = req.uid();
            requireVip(b, uid);
            JsonObject d = vipData(b, uid);
            if (d == null) {
                throw Backend.fail("暂无会员信息");
            }
            JsonObject o = Json.pick(d, "branchSchool", "graduationYear", "staff");
            o.add("categories", Json.pick(d, "areas", "classes", "grades", "navs", "subjects"));
            JsonObject prompt = new JsonObject();
            prompt.addProperty("content", Json.str(d, "prompt"));
            o.add("prompt", prompt);
            String latest = null;
            for (JsonObject m : active(b, uid)) {
                String t = Json.str(m, "expirationTime");
                latest = latest == null || t.compareTo(latest) > 0 ? t : latest;
            }
            o.addProperty("expirationTime", latest);
            return o;
        });
        // the staff not yet rated this month
        b.get("/vipUser/getCommentStaff", req -> {
            requireVip(b, req.uid());
            return staffToRate(b, req.uid());
        });
        b.post("/vipUser/comment", req -> {
            long uid = req.uid();
            requireVip(b, uid);
            List<JsonObject> open = staffToRate(b, uid);
            JsonArray items = req.json().isJsonArray() ? req.json().getAsJsonArray() : new JsonArray();
            if (items.size() == 0) {
                throw Backend.fail("请选择评价对象");
            }
            for (JsonElement e : items) {
                JsonObject c = e.getAsJsonObject();
                long staffId = Json.lng(c, "studentManagementId");
                int star = Json.integer(c, "starValue");
                if (open.stream().noneMatch(s -> Json.lng(s, "id") == staffId)) {
                    throw Backend.fail("本月已评价");
                }
                if (star < 1 || star > 5) {
                    throw Backend.fail("评分须为1到5星");
                }
            }
            for (JsonElement e : items) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("userId", uid);
                row.addProperty("studentManagementId", Json.lng(c, "studentManagementId"));
                row.addProperty("starValue", Json.integer(c, "starValue"));
                row.addProperty("content", Json.str(c, "content"));
                row.addProperty("createTime", b.nowText());
                b.insert("vip_comments", row);
            }
            return null;
        });
        // J59: the courses of the caller's memberships; a course of an expired membership is overdue
        b.get("/vipUserCurriculum/getCurriculumsByUserId", req -> {
            long uid = req.uid();
            JsonArray out = new JsonArray();
            for (JsonObject vc : b.rows("vip_curriculums", v -> Json.lng(v, "userId") == uid)) {
                JsonObject c = b.row("curriculums", Json.lng(vc, "curriculumId"));
                JsonObject sku = b.row("curriculum_skus", Json.lng(vc, "skuId"));
                if (c == null) {
                    continue;
                }
                JsonObject v = new JsonObject();
                v.addProperty("curriculumId", Json.lng(c, "id"));
                v.addProperty("curriculumName", Json.str(c, "name"));
                v.addProperty("pic", Json.str(c, "pic"));
                v.addProperty("skuId", sku == null ? null : Json.lng(sku, "id"));
                v.addProperty("skuProperties", sku == null ? null : Json.str(sku, "skuName"));
                v.addProperty("isOverDue", overdue(b, uid, Json.lng(vc, "subjectId")));
                v.add("teacherList", CourseRoutes.view(b, c).get("curriculumTeacherList"));
                out.add(v);
            }
            return out;
        });
        b.get("/vipUserCurriculum/getVipUserViewingRecordList", req -> {
            long uid = req.uid();
            List<JsonObject> rows = b.rows("vip_viewing_records", r -> Json.lng(r, "userId") == uid);
            rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "updateTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : Backend.slice(rows, req.integer("current", 1), req.integer("size", 10))) {
                JsonObject c = b.row("curriculums", Json.lng(r, "curriculumId"));
                JsonObject sku = b.row("curriculum_skus", Json.lng(r, "skuId"));
                JsonObject v = Json.omit(r, "chapterName", "duration");
                v.addProperty("curriculumName", c == null ? null : Json.str(c, "name"));
                v.addProperty("pic", c == null ? null : Json.str(c, "pic"));
                v.addProperty("curriculumChapterName", Json.str(r, "chapterName"));
                v.addProperty("curriculumSkuProperties", sku == null ? null : Json.str(sku, "skuName"));
                int duration = Json.integer(r, "duration");
                v.addProperty("progress", duration == 0 ? 0 : Math.min(100, Json.integer(r, "playPosition") * 100 / duration));
                List<JsonObject> vc = b.rows("vip_curriculums", x -> Json.lng(x, "userId") == uid
                        && Json.lng(x, "curriculumId") == Json.lng(r, "curriculumId"));
                v.addProperty("isOverDue", vc.isEmpty() || overdue(b, uid, Json.lng(vc.get(0), "subjectId")));
                v.addProperty("isLiveChapter", false);
                out.add(v);
            }
            return out;
        });
    }

    private static JsonObject vipData(Backend b, long uid) {
        List<JsonObject> d = b.rows("vip_user_data", r -> Json.lng(r, "userId") == uid);
        return d.isEmpty() ? null : d.get(0);
    }

    /** Whether the caller's membership of this subject (0 = SVIP) is missing or expired. */
    private static boolean overdue(Backend b, long uid, long subjectId) {
        return active(b, uid).stream().noneMatch(m -> Json.lng(m, "subjectId") == subjectId);
    }

    private static List<JsonObject> staffToRate(Backend b, long uid) {
        String month = b.nowText().substring(0, 7);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : b.rows("vip_staff", s -> Json.lng(s, "userId") == uid && !Json.bool(s, "deleted"))) {
            boolean rated = !b.rows("vip_comments", c -> Json.lng(c, "userId") == uid
                    && Json.lng(c, "studentManagementId") == Json.lng(s, "id")
                    && Json.str(c, "createTime").startsWith(month)).isEmpty();
            if (!rated) {
                out.add(Json.omit(s, "userId", "content"));
            }
        }
        return out;
    }
}
