/*
 * Part of the stand-in for the app's server (see Backend): the VIP "excellent courses" (J18,
 * data/vip_classic_courses.json: a course or one of its SKUs offered to members at vipPrice, under
 * a type (5 written, 1 exam analysis, 3 interview, 4 textbook, 2 model lessons) and a status
 * (1 VIP, 2 SVIP)). Only a member with an unexpired membership of that level sees and orders them;
 * the order is an unpaid "curriculum" order, so the course is granted when OrderRoutes sees it paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class VipCourseRoutes implements Routes {

    @Override
    public void register(Backend b) {
        b.post("/vip/classicCourse/getCurriculumList", req -> {
            long uid = req.uid();
            int type = req.integer("type", 0);
            int status = req.integer("status", 1);
            member(b, uid, status);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : b.rows("vip_classic_courses", v -> Json.integer(v, "type") == type && Json.integer(v, "status") == status)) {
                JsonObject c = b.row("curriculums", Json.lng(v, "curriculumId"));
                JsonObject sku = b.row("curriculum_skus", Json.lng(v, "skuId"));
                JsonObject o = v.deepCopy();
                o.addProperty("curriculumName", Json.str(c, "name"));
                o.addProperty("curriculumSkuName", sku == null ? null : Json.str(sku, "skuName"));
                o.addProperty("actualPrice", Json.dec(v, "vipPrice"));
                o.addProperty("oldPrice", sku == null ? Json.dec(c, "price") : Json.dec(sku, "price"));
                o.add("teacherList", CourseRoutes.view(b, c).get("curriculumTeacherList"));
                o.addProperty("sellCount", Json.integer(sku == null ? c : sku, "sellCount"));
                out.add(o);
            }
            return out;
        });
        b.post("/vip/classicCourse/getCurriculumDetail", req -> {
            JsonObject v = offer(b, req);
            JsonObject c = b.row("curriculums", Json.lng(v, "curriculumId"));
            JsonObject sku = b.row("curriculum_skus", Json.lng(v, "skuId"));
            JsonObject cur = Json.omit(CourseRoutes.view(b, c), "curriculumSkuList");
            cur.addProperty("hasSku", sku != null);
            cur.addProperty("hasExpired", false);
            cur.addProperty("price", Json.dec(v, "vipPrice"));
            cur.addProperty("sellCount", Json.integer(sku == null ? c : sku, "sellCount"));
            cur.addProperty("canBuy", true);
            cur.addProperty("notAllowBuy", false);
            JsonObject d = new JsonObject();
            d.add("curriculum", cur);
            d.addProperty("preheatStatus", false);
            d.addProperty("groupBuying", false);
            d.addProperty("navId", Json.lng(c, "navId"));
            JsonArray imgs = new JsonArray();
            imgs.add(Json.str(c, "pic"));
            d.add("splitImgs", imgs);
            JsonArray skus = new JsonArray();
            if (sku != null) {
                JsonObject s = new JsonObject();
                s.addProperty("id", Json.lng(sku, "id"));
                s.addProperty("skuName", Json.str(sku, "skuName"));
                s.addProperty("price", Json.dec(v, "vipPrice"));
                skus.add(s);
            }
            d.add("skuMapList", skus);
            return d;
        });
        b.post("/vip/classicCourse/payPageData", req -> payPage(b, req, offer(b, req)));
        b.post("/vip/classicCourse/generatorConfirmOrder", req -> {
            long uid = req.uid();
            JsonObject v = offer(b, req);
            if (b.area(OrderRoutes.class).bought(uid, Json.lng(v, "curriculumId"), Json.lng(v, "skuId"))) {
                throw new Backend.Fail(-4, "有课程已购买，请检查");
            }
            JsonObject page = payPage(b, req, v);
            String old = req.str("oldOrderPrice");
            if (old != null && Json.dec(page, "orderPrice").compareTo(new BigDecimal(old)) != 0) {
                throw new Backend.Fail(-2, "有金额变动，返回查看");
            }
            int payType = req.integer("payType", 0);
            if (payType != 7 && payType != 8) {
                throw Backend.fail("请选择支付方式");
            }
            long addrId = 0;
            if (Json.bool(page, "hasDelivery")) {
                if (!page.has("userCommonAddr") || page.get("userCommonAddr").isJsonNull()) {
                    throw Backend.fail("请填写收货地址信息");
                }
                addrId = Json.lng(page.getAsJsonObject("userCommonAddr"), "addrId");
            }
            JsonObject o = b.newOrder("curriculum", uid, Json.dec(page, "orderPrice"));
            o.addProperty("curriculumId", Json.lng(v, "curriculumId"));
            o.addProperty("skuId", Json.lng(v, "skuId"));
            o.addProperty("freight", Json.dec(page, "postage"));
            o.addProperty("payType", payType);
            o.addProperty("userAddrId", addrId);
            o.addProperty("vipClassicCourseId", Json.lng(v, "id"));
            o.addProperty("remarks", req.str("remarks", ""));
            String no = Json.str(o, "orderNumber");
            JsonObject out = new JsonObject();
            out.addProperty("orderNumber", no);
            out.addProperty("curriculumId", Json.lng(v, "curriculumId"));
            out.addProperty("actualTotal", Json.dec(o, "total"));
            out.addProperty("status", 1);
            out.addProperty("createTime", Json.str(o, "createTime"));
            // Alipay's app pay checks an RSA signature over these parameters and also requires
            // sign_type, timestamp and version, so this order string, with its fixed sign and
            // without those fields, cannot start a real Alipay payment.
            out.addProperty("androidAliPayData", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + Json.dec(o, "total").toPlainString() + "\"}&sign=stand-in");
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerId", "YOUR_WECHAT_PARTNER_ID");
            wx.addProperty("prepayId", "wx" + no);
            wx.addProperty("nonceStr", b.token(8));
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("packageValue", "Sign=WXPay");
            // The WeChat SDK's pay request must carry a signature computed over its fields and a
            // prepayId issued by WeChat's own order call; this one has a fixed sign and a prepayId
            // made from the order number, so WeChat would not accept it.
            wx.addProperty("sign", "stand-in");
            out.add("wxPayAppOrderResult", wx);
            return out;
        });
    }

    /** Refused unless the caller holds an unexpired membership of the level (2 = SVIP). */
    private static void member(Backend b, long uid, int status) {
        if (VipRoutes.active(b, uid).stream().noneMatch(m -> Json.integer(m, "vipType") >= status)) {
            throw Backend.fail(status >= 2 ? "该课程仅限SVIP会员购买" : "该课程仅限VIP会员购买");
        }
    }

    /** The member offer of the request's course, SKU, type and status. */
    private static JsonObject offer(Backend b, Req req) {
        long cid = req.lng("curriculumId");
        long sid = req.lng("skuId", 0);
        int type = req.integer("type", 0);
        int status = req.integer("status", 1);
        member(b, req.uid(), status);
        return b.rows("vip_classic_courses", v -> Json.lng(v, "curriculumId") == cid && Json.lng(v, "skuId") == sid
                && Json.integer(v, "type") == type && Json.integer(v, "status") == status)
                .stream().findFirst().orElseThrow(() -> new Backend.Fail(-3, "有课程无法购买，请检查"));
    }

    /** The order page of the offer: the member price, the course's postage when it is delivered. */
    private static JsonObject payPage(Backend b, Req req, JsonObject v) {
        long uid = req.uid();
        JsonObject c = b.row("curriculums", Json.lng(v, "curriculumId"));
        JsonObject sku = b.row("curriculum_skus", Json.lng(v, "skuId"));
        BigDecimal price = Json.dec(v, "vipPrice");
        boolean delivery = Json.bool(c, "hasDelivery");
        BigDecimal postage = delivery ? Json.dec(c, "postage") : BigDecimal.ZERO;
        JsonObject page = new JsonObject();
        page.addProperty("totalPrice", price);
        page.addProperty("discount", BigDecimal.ZERO);
        page.addProperty("postage", postage);
        page.addProperty("orderPrice", price.add(postage));
        page.addProperty("totalNumber", 1);
        JsonObject item = new JsonObject();
        item.addProperty("curriculumId", Json.lng(c, "id"));
        item.addProperty("skuId", Json.lng(v, "skuId"));
        item.addProperty("name", Json.str(c, "name"));
        item.addProperty("skuName", sku == null ? null : Json.str(sku, "skuName"));
        item.addProperty("pic", Json.str(c, "pic"));
        item.addProperty("price", price);
        item.addProperty("reduceAmount", BigDecimal.ZERO);
        page.add("curriculumOrderCobuyItems", Json.array(List.of(item)));
        page.add("curriculumRules", Json.array(b.table("order_rules")));
        page.addProperty("hasDelivery", delivery);
        JsonObject addr = null;
        if (delivery) {
            long want = req.lng("userAddrId", 0);
            for (JsonObject a : b.rows("user_addrs", a -> Json.lng(a, "userId") == uid)) {
                if (Json.lng(a, "id") == want || (addr == null && (want == 0 && Json.integer(a, "commonAddr") == 1))) {
                    addr = a;
                }
            }
        }
        if (addr != null) {
            JsonObject view = Json.omit(addr, "id", "userId");
            view.addProperty("addrId", Json.lng(addr, "id"));
            page.add("userCommonAddr", view);
        } else {
            page.add("userCommonAddr", null);
        }
        page.addProperty("discountsString", "会员专享价");
        return page;
    }
}
