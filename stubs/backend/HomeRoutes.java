/*
 * Part of the stand-in for the app's server (see Backend): the home tab. Banners (also the course
 * tab's), headlines, entry cards, the selected and the open course rows (J07); the headline
 * articles (J08); the free open courses by nav (J09) and the trial-listen courses (J10); paid
 * material downloads with their orders (J11: data/home_materials.json, the files under data/files/; an order of kind
 * "material" turns into a purchase only by Backend.payNotice); exam information (J67:
 * data/home_exam_policies.json, home_exam_screens.json).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HomeRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // CurriculumApi.getCarousel
        b.get("/p/carousel/getCarousel", req -> sorted(b.rows("carousels", c -> !Json.bool(c, "isDeleted")), "seq"));
        // HomepageApi.getCmsArticlePage(current, size): newest first
        b.get("/cms/article/getCmsArticlePage", req -> {
            List<JsonObject> rows = b.rows("articles", a -> !Json.bool(a, "isDeleted"));
            rows.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "createTime")).reversed());
            rows.replaceAll(a -> {
                JsonObject r = Json.pick(a, "id", "title", "province", "articleType", "isDeleted", "createTime");
                r.add("cmsCategoryID", a.get("cmsCategoryId"));
                return r;
            });
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        // HomepageApi.gettitleandback: the five entry cards
        b.get("/app/module/config/getModuleConfig", req -> sorted(b.table("module_config"), "type"));
        // HomepageApi.getCurriculumSelectedList: a face-to-face course when hasFace
        b.get("/curriculum/getCurriculumSelectedList", req -> {
            List<JsonObject> rows = sorted(b.table("home_selected"), "seq");
            rows.replaceAll(s -> {
                JsonObject c = b.row(Json.bool(s, "hasFace") ? "face_curriculums" : "curriculums", Json.lng(s, "curriculumId"));
                JsonObject r = s.deepCopy();
                r.addProperty("curriculumName", c == null ? null : Json.str(c, "name"));
                r.addProperty("pic", c == null ? null : Json.str(c, "pic"));
                return r;
            });
            return rows;
        });
        // HomepageApi.getHomeCurriculumOpenList: the free open courses
        b.get("/curriculum/getHomeCurriculumOpenList", req -> {
            List<JsonObject> rows = sorted(b.table("home_open"), "seq");
            rows.replaceAll(o -> {
                JsonObject c = b.row("curriculums", Json.lng(o, "curriculumId"));
                JsonObject r = o.deepCopy();
                r.addProperty("curriculumName", Json.str(c, "name"));
                r.addProperty("brief", Json.str(c, "brief"));
                r.addProperty("pic", Json.str(c, "pic"));
                return r;
            });
            return rows;
        });

        // ---------------------------------------------------------------- J08 headline article
        b.get("/cms/article/getCmsArticleById/{id}", req -> {
            JsonObject a = b.row("articles", req.lng("id"));
            if (a == null || Json.bool(a, "isDeleted")) {
                throw Backend.fail("文章不存在");
            }
            JsonObject v = a.deepCopy();
            v.addProperty("reading", Json.integer(a, "reading") + 1);
            a.addProperty("reading", Json.integer(a, "reading") + 1);
            if (!v.has("attachments")) {
                v.add("attachments", new JsonArray());
            }
            return v;
        });

        // ---------------------------------------------------------------- J09 free open courses of a nav
        b.get("/curriculum/getCurriculumOpenList", req -> {
            long navId = req.lng("navId", 0);
            List<JsonObject> rows = sorted(b.rows("curriculums", c -> !Json.bool(c, "deleted") && Json.dec(c, "price").signum() == 0
                    && (navId == 0 || Json.lng(c, "navId") == navId)), "id");
            rows.replaceAll(c -> {
                JsonObject r = new JsonObject();
                r.addProperty("id", Json.lng(c, "id"));
                r.addProperty("navId", Json.lng(c, "navId"));
                r.addProperty("curriculumId", Json.lng(c, "id"));
                r.addProperty("curriculumName", Json.str(c, "name"));
                r.addProperty("brief", Json.str(c, "brief"));
                r.addProperty("pic", Json.str(c, "pic"));
                r.addProperty("createTime", Json.str(c, "createTime"));
                return r;
            });
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });

        // ---------------------------------------------------------------- J10 trial-listen courses
        // courses with at least one free chapter
        b.get("/curriculum/getCurriculumAuditionPage", req -> {
            List<JsonObject> rows = sorted(b.rows("curriculums", c -> !Json.bool(c, "deleted")
                    && !b.rows("curriculum_chapters", ch -> Json.lng(ch, "curriculumId") == Json.lng(c, "id") && Json.bool(ch, "free")).isEmpty()), "id");
            rows.replaceAll(c -> Json.omit(CourseRoutes.view(b, c), "nav", "curriculumSkuList"));
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });

        // ---------------------------------------------------------------- J11 paid material download
        b.get("/resource/download/getPage", req -> {
            long gradeId = req.lng("gradeId", 0);
            long subjectId = req.lng("subjectId", 0);
            long areaId = req.lng("areaId", 0);
            List<JsonObject> rows = sorted(b.rows("home_materials", m -> (gradeId == 0 || Json.lng(m, "gradeId") == gradeId)
                    && (subjectId == 0 || Json.lng(m, "subjectId") == subjectId) && (areaId == 0 || Json.lng(m, "areaId") == areaId)), "seq");
            rows.replaceAll(m -> Json.omit(m, "files"));
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        // purchase: free, or a paid order of the user's
        b.get("/resource/download/getById/{id}", req -> {
            JsonObject m = material(b, req.lng("id"));
            JsonObject v = Json.omit(m, "files");
            JsonArray files = new JsonArray();
            for (JsonElement f : m.getAsJsonArray("files")) {
                files.add(Json.pick(f.getAsJsonObject(), "fileName", "filePath"));
            }
            v.add("resourcePathList", files);
            v.addProperty("purchase", Json.dec(m, "price").signum() == 0 || materialBought(b, req.uid(), Json.lng(m, "id")));
            return v;
        });
        b.post("/resource/download/aliPay/{id}", req -> {
            JsonObject o = materialOrder(b, req.uid(), req.lng("id"), 7);
            return "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + Json.str(o, "orderNumber") + "\",\"total_amount\":\"" + Json.dec(o, "total").toPlainString() + "\"}&sign=stand-in";
        });
        b.post("/resource/download/wxPay/{id}", req -> {
            JsonObject o = materialOrder(b, req.uid(), req.lng("id"), 8);
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerId", "YOUR_WECHAT_PARTNER_ID");
            // The prepay id is built from the order number and the sign is a fixed text, whereas
            // WeChat Pay issues the prepay id when the order is placed with it and checks a
            // signature over these fields.
            wx.addProperty("prepayId", "wx" + Json.str(o, "orderNumber"));
            wx.addProperty("nonceStr", b.token(8));
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("sign", "stand-in");
            return wx;
        });

        // ---------------------------------------------------------------- J67 exam information
        b.get("/examPolicy/getScreenTypeList", req -> b.table("home_exam_screens"));
        b.post("/examPolicy/getExamPolicyList", req -> {
            JsonObject q = req.jsonObject();
            String province = Json.str(q, "provinceId");
            List<JsonObject> rows = sorted(b.rows("home_exam_policies", p -> (province == null || province.isEmpty() || province.equals(Json.str(p, "provinceId")))
                    && in(q, "cityIds", Json.str(p, "cityId")) && in(q, "gradeIds", Json.str(p, "gradeId"))
                    && in(q, "subjectIds", Json.str(p, "subjectId")) && in(q, "year", Json.str(p, "year"))), "id");
            rows.replaceAll(p -> Json.omit(p, "content", "attachmentList"));
            return Backend.page(rows, q.has("current") ? q.get("current").getAsInt() : 1, q.has("size") ? q.get("size").getAsInt() : 10);
        });
        b.get("/examPolicy/getExamPolicyById", req -> {
            JsonObject p = b.row("home_exam_policies", req.lng("id"));
            if (p == null) {
                throw Backend.fail("考试信息不存在");
            }
            return p;
        });
        b.post("/examPolicy/wrongFeedback", req -> {
            JsonObject q = req.jsonObject();
            String text = Json.str(q, "feedbackString");
            if (b.row("home_exam_policies", Json.lng(q, "examPolicyId")) == null || text == null || text.isBlank()) {
                throw Backend.fail("请填写反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", req.uid());
            f.addProperty("examPolicyId", Json.lng(q, "examPolicyId"));
            f.addProperty("feedbackString", text);
            f.addProperty("createTime", b.nowText());
            b.insert("exam_feedbacks", f);
            return null;
        });
        b.onPaid("material", o -> {
            JsonObject u = new JsonObject();
            u.addProperty("userId", Json.lng(o, "userId"));
            u.addProperty("resourceId", Json.lng(o, "resourceId"));
            u.addProperty("orderNumber", Json.str(o, "orderNumber"));
            b.insert("user_materials", u);
        });
    }

    private static JsonObject material(Backend b, long id) {
        JsonObject m = b.row("home_materials", id);
        if (m == null) {
            throw Backend.fail("资料不存在");
        }
        return m;
    }

    static boolean materialBought(Backend b, long uid, long id) {
        return !b.rows("user_materials", u -> Json.lng(u, "userId") == uid && Json.lng(u, "resourceId") == id).isEmpty();
    }

    /** An unpaid order for the material at its price; refused when free or already bought. */
    private static JsonObject materialOrder(Backend b, long uid, long id, int payType) {
        JsonObject m = material(b, id);
        BigDecimal price = Json.dec(m, "price");
        if (price.signum() == 0 || materialBought(b, uid, id)) {
            throw Backend.fail("您已拥有该资料，无需购买");
        }
        JsonObject o = b.newOrder("material", uid, price);
        o.addProperty("resourceId", id);
        o.addProperty("payType", payType);
        return o;
    }

    /** True when the body's list under the key is absent or empty, holds "0" (the pickers' 全部) or holds the value. */
    private static boolean in(JsonObject q, String key, String value) {
        if (!q.has(key) || !q.get(key).isJsonArray() || q.getAsJsonArray(key).size() == 0
                || q.getAsJsonArray(key).contains(new com.google.gson.JsonPrimitive("0"))) {
            return true;
        }
        for (JsonElement e : q.getAsJsonArray(key)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A copy of the rows in ascending order of a number field. */
    static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(r -> Json.lng(r, field)));
        return out;
    }
}
