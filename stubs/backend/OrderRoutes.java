/*
 * Part of the stand-in for the app's server (see Backend): buying and orders. Course orders (order
 * page totals from the SKU price, the user's best coupon and the postage; unpaid orders with the
 * payment data the Alipay / WeChat SDKs take; the free path only for a zero total), coupons,
 * addresses, the cart (its checked-out items make one order: curriculumId 0 on the order page),
 * group buys (members and state kept here) and the logistics of shipped orders. Courses and SKUs
 * are the course area's tables (curriculums, curriculum_skus); seed data: order_texts, order_rules,
 * coupons, user_addrs, curriculum_orders, group_activities, group_buys.
 * A paid order (Backend.payNotice) grants the course: table user_curriculums.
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

public final class OrderRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend backend) {
        this.b = backend;
        for (JsonObject seed : b.table("curriculum_orders")) {
            JsonObject o = seed.deepCopy();
            if (!o.has("kind")) {
                o.addProperty("kind", "curriculum");
            }
            b.insert("orders", o);
            if ("PAID".equals(Json.str(o, "status")) && "curriculum".equals(Json.str(o, "kind"))) {
                grant(o);
            }
        }
        b.onPaid("curriculum", this::paid);
        b.onPaid("group_buy", this::groupPaid);

        // ---------------------------------------------------------------- J17 buy a course
        b.get("/curriculum/curriculumOrderExplain", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("content", Json.str(b.doc("order_texts"), "orderExplain"));
            return o;
        });
        b.get("/curriculum/payPageData", req -> payPage(req.uid(), products(req.uid(), req.lng("curriculumId"), req.lng("skuId", 0)),
                req.lng("userAddrId", 0), !"false".equals(req.str("useCouponStatus"))));
        b.post("/curriculum/generatorConfirmOrder", req -> place(req, false));
        b.post("/curriculum/bindFreeCurriculum", req -> place(req, true));
        b.get("/curriculum/judgeTotalPrice0", req -> {
            JsonObject o = b.order(req.str("orderNumber", ""));
            if (o == null || Json.lng(o, "userId") != req.uid() || !"UNPAID".equals(Json.str(o, "status"))) {
                throw Backend.fail("订单不存在");
            }
            JsonObject page = payPage(req.uid(), products(o), Json.lng(o, "userAddrId"), !"false".equals(req.str("useCouponStatus")));
            if (Json.dec(page, "orderPrice").signum() != 0) {
                throw Backend.fail("订单金额不为0，请支付");
            }
            o.addProperty("status", "FREE");
            paid(o);
            return unpaidView(o);
        });
        // the purchase the course detail asks about
        b.get("/curriculum/judgeBuyOrNot", req -> bought(req.uid(), req.lng("curriculumId"), req.lng("skuId", 0)));

        // ---------------------------------------------------------------- J28 coupons: 1 unused, 2 used, 3 expired
        b.post("/userCenter/curriculumCouponList/{status}", req -> {
            int status = req.integer("status", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : b.rows("coupons", c -> Json.lng(c, "userId") == req.uid())) {
                boolean used = Json.bool(c, "usedStatus");
                boolean expired = !used && b.now().isAfter(Backend.time(Json.str(c, "validityEndTime")));
                if (status == (used ? 2 : expired ? 3 : 1)) {
                    JsonObject v = c.deepCopy();
                    JsonObject cur = b.row("curriculums", Json.lng(c, "curriculumId"));
                    v.addProperty("curriculumName", cur == null ? null : Json.str(cur, "name"));
                    out.add(v);
                }
            }
            return out;
        });

        // ---------------------------------------------------------------- J30 addresses
        b.post("/userAddr/list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : addresses(req.uid())) {
                out.add(addrView(a));
            }
            return out;
        });
        b.get("/userAddr/getDefaultAddr", req -> {
            JsonObject a = defaultAddr(req.uid());
            return a == null ? null : addrView(a);
        });
        b.get("/userAddr/addrInfo/{addrId}", req -> addrView(addr(req.uid(), req.lng("addrId"))));
        b.post("/userAddr/addAddr", req -> {
            JsonObject a = addrFields(req, new JsonObject());
            a.addProperty("userId", req.uid());
            a.addProperty("commonAddr", addresses(req.uid()).isEmpty() ? 1 : 0);
            b.insert("user_addrs", a);
            return null;
        });
        b.post("/userAddr/updateAddr", req -> {
            addrFields(req, addr(req.uid(), req.lng("addrId")));
            return null;
        });
        b.post("/userAddr/deleteAddr/{addrId}", req -> {
            JsonObject a = addr(req.uid(), req.lng("addrId"));
            b.delete("user_addrs", x -> x == a);
            List<JsonObject> left = addresses(req.uid());
            if (Json.integer(a, "commonAddr") == 1 && !left.isEmpty()) {
                left.get(0).addProperty("commonAddr", 1);
            }
            return null;
        });
        b.post("/userAddr/defaultAddr/{addrId}", req -> {
            JsonObject a = addr(req.uid(), req.lng("addrId"));
            addresses(req.uid()).forEach(x -> x.addProperty("commonAddr", x == a ? 1 : 0));
            return null;
        });

        // ---------------------------------------------------------------- J27 orders, J29 logistics
        b.get("/userCenter/getProfileOrderList", req -> {
            int status = req.integer("orderStatus", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : myOrders(req.uid())) {
                if (Json.integer(o, "orderStatus") == status) {
                    out.add(orderView(o));
                }
            }
            return out;
        });
        b.get("/userCenter/curriculumLogisticList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : myOrders(req.uid())) {
                if (Json.integer(o, "orderStatus") == 3) {
                    out.add(orderView(o));
                }
            }
            return out;
        });
        b.get("/userCenter/logisticsDetail", req -> orderView(myOrder(req.uid(), req.str("orderNumber"))));
        b.post("/userCenter/confirmReceipt/{orderNumber}", req -> {
            JsonObject o = myOrder(req.uid(), req.str("orderNumber"));
            if (Json.integer(o, "orderStatus") != 3) {
                throw Backend.fail("该订单未发货，不能确认收货");
            }
            o.addProperty("orderStatus", 5);
            o.addProperty("receiptTime", b.nowText());
            return null;
        });
        b.get("/userCenter/getOrderListUnpaid", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.rows("orders", o -> Json.lng(o, "userId") == req.uid() && "curriculum".equals(Json.str(o, "kind"))
                    && "UNPAID".equals(Json.str(o, "status")))) {
                out.add(unpaidView(o));
            }
            return out;
        });
        b.post("/curriculum/orderCancel/{curriculumId}", req -> {
            long id = req.lng("curriculumId");
            int n = 0;
            for (JsonObject o : b.rows("orders", o -> Json.lng(o, "userId") == req.uid() && Json.lng(o, "curriculumId") == id
                    && "UNPAID".equals(Json.str(o, "status")))) {
                o.addProperty("status", "CANCELLED");
                n++;
            }
            if (n == 0) {
                throw Backend.fail("没有可取消的订单");
            }
            return null;
        });

        // ---------------------------------------------------------------- J16 cart
        b.get("/curriculumShoppingCart/getCurriculumCartNumber", req -> (long) b.rows("carts", c -> Json.lng(c, "userId") == req.uid()).size());
        b.post("/curriculumShoppingCart/addCurriculumToCart/{curriculumId}/{skuId}", req -> {
            long cid = req.lng("curriculumId");
            long sid = req.lng("skuId");
            product(cid, sid);
            if (bought(req.uid(), cid, sid)) {
                throw Backend.fail("您已购买该课程");
            }
            if (!b.rows("carts", c -> Json.lng(c, "userId") == req.uid() && Json.lng(c, "curriculumId") == cid && Json.lng(c, "skuId") == sid).isEmpty()) {
                throw Backend.fail("该课程已在购物车中");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", req.uid());
            c.addProperty("curriculumId", cid);
            c.addProperty("skuId", sid);
            c.addProperty("createTime", b.nowText());
            b.insert("carts", c);
            return "加入购物车成功";
        });
        b.post("/curriculumShoppingCart/removeCartOne/{curriculumId}/{skuId}", req -> {
            long cid = req.lng("curriculumId");
            long sid = req.lng("skuId");
            b.delete("carts", c -> Json.lng(c, "userId") == req.uid() && Json.lng(c, "curriculumId") == cid && Json.lng(c, "skuId") == sid);
            return null;
        });
        b.get("/curriculumShoppingCart/getCurriculumCartByUserId", req -> cart(req.uid()));
        b.get("/curriculumShoppingCart/placeOrderCheckFromCart", req -> {
            // the app reads the envelope's code: -3 expired or delisted, -4 already bought, -2 amount changed
            JsonObject cart = cart(req.uid());
            for (JsonElement e : cart.getAsJsonArray("cartList")) {
                if (Json.bool(e.getAsJsonObject(), "isOverDue")) {
                    throw new Backend.Fail(-3, "有课程已过期或者下架");
                }
            }
            for (JsonElement e : cart.getAsJsonArray("cartList")) {
                if (Json.bool(e.getAsJsonObject(), "userIsBind")) {
                    throw new Backend.Fail(-4, "有已购买的课程");
                }
            }
            if (Json.integer(cart, "totalNumber") != req.integer("totalNum", -1)
                    || Json.dec(cart, "afterDiscountTotalPrice").compareTo(new BigDecimal(req.str("afterDiscountTotalPrice", "-1"))) != 0) {
                throw new Backend.Fail(-2, "有金额变动");
            }
            b.rows("carts", c -> Json.lng(c, "userId") == req.uid()).forEach(c -> c.addProperty("checked", true));
            return new JsonObject();
        });

        // ---------------------------------------------------------------- J19 group buy
        b.get("/p/curriculumGroupActivity/getGroupActivityExplain", req -> Json.str(b.doc("order_texts"), "groupBuyExplain"));
        b.get("/p/curriculumGroupActivity/getCurriculumByCurriculumId", req -> {
            JsonObject c = curriculum(req.lng("curriculumId"));
            JsonObject v = c.deepCopy();
            v.addProperty("imgs", Json.str(c, "pic"));
            addGroup(v, activity(Json.lng(c, "id"), 0));
            return v;
        });
        b.get("/p/curriculumGroupActivity/getCurriculumSkuBySkuId", req -> {
            JsonObject s = b.row("curriculum_skus", req.lng("skuId"));
            if (s == null) {
                throw Backend.fail("课程规格不存在");
            }
            JsonObject c = curriculum(Json.lng(s, "curriculumId"));
            JsonObject v = s.deepCopy();
            v.addProperty("oriPrice", Json.dec(s, "originPrice"));
            v.addProperty("name", Json.str(c, "name"));
            v.addProperty("pic", Json.str(c, "pic"));
            addGroup(v, activity(Json.lng(s, "curriculumId"), Json.lng(s, "id")));
            return v;
        });
        b.get("/curriculumGroupActivity/getGroupActivityInfoByCurriculumIdAndSkuId", req -> {
            long cid = req.lng("curriculumId");
            long sid = req.lng("skuId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : b.rows("group_buys", g -> Json.lng(g, "curriculumId") == cid && Json.lng(g, "skuId") == sid)) {
                if (open(g)) {
                    out.add(groupView(g));
                }
            }
            return out;
        });
        b.get("/curriculumGroupActivity/getOneGroupActivityInfo", req -> {
            JsonObject g = b.row("group_buys", req.lng("joinId"));
            if (g == null) {
                throw Backend.fail("拼团不存在");
            }
            if (!open(g)) {
                throw new Backend.Fail(-2, Json.integer(g, "status") == 1 ? "该团已成团" : "该团已结束");
            }
            return groupView(g);
        });
        b.post("/curriculumGroupActivity/checkGroupBuyStatus/{curriculumId}/{skuId}/{joinId}", req -> {
            checkGroup(req.uid(), req.lng("curriculumId"), req.lng("skuId"), req.lng("joinId"));
            return null;
        });
        b.get("/curriculumGroupActivity/payPageDataGroupBuy", req -> groupPayPage(req.uid(), req.lng("curriculumId"),
                req.lng("skuId", 0), req.lng("userAddrId", 0), req.lng("joinId", 0)));
        b.post("/curriculumGroupActivity/generatorGroupBuyConfirmOrder", req -> {
            long uid = req.uid();
            long cid = req.lng("curriculumId");
            long sid = req.lng("skuId", 0);
            long joinId = req.lng("groupActivityRelationId", 0);
            checkGroup(uid, cid, sid, joinId);
            JsonObject page = groupPayPage(uid, cid, sid, req.lng("userAddrId", 0), joinId);
            if (req.str("oldOrderPrice") != null && Json.dec(page, "orderPrice").compareTo(new BigDecimal(req.str("oldOrderPrice"))) != 0) {
                throw new Backend.Fail(-2, "有金额变动，返回查看");
            }
            long addrId = needAddress(uid, Json.bool(page, "hasDelivery"), req.lng("userAddrId", 0));
            JsonObject o = newOrder("group_buy", uid, cid, sid, Json.dec(page, "orderPrice"), Json.dec(page, "postage"), req);
            o.addProperty("userAddrId", addrId);
            o.addProperty("joinId", joinId);
            return unpaidView(o);
        });
        b.get("/curriculumGroupActivity/getMyGroupBuyingOrderList", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject g : b.table("group_buys")) {
                if (open(g) && ids(g, "userIds").contains(req.uid())) {
                    mine.add(myGroupOrder(groupView(g), g, req.uid()));
                }
            }
            int page = req.integer("page", 1);
            int size = req.integer("size", 10);
            JsonObject out = new JsonObject();
            out.addProperty("total", mine.size());
            out.addProperty("pages", (mine.size() + size - 1) / size);
            out.add("curriculumGroupBuyRedisModels", Json.array(Backend.slice(mine, page, size)));
            return out;
        });

        // ---------------------------------------------------------------- J31 face-to-face courses
        for (JsonObject seed : b.table("face_orders")) {
            JsonObject o = seed.deepCopy();
            o.addProperty("kind", "face");
            b.insert("orders", o);
        }
        b.onPaid("face", o -> { });
        b.get("/p/faceCurriculum/getPropertiesMap", req -> {
            JsonObject out = new JsonObject();
            for (JsonObject f : b.table("face_curriculums")) {
                for (JsonElement e : f.getAsJsonArray("properties")) {
                    JsonArray values = out.has(Json.str(e.getAsJsonObject(), "k")) ? out.getAsJsonArray(Json.str(e.getAsJsonObject(), "k")) : null;
                    if (values == null) {
                        values = new JsonArray();
                        values.add("全部");
                        out.add(Json.str(e.getAsJsonObject(), "k"), values);
                    }
                    for (JsonElement v : e.getAsJsonObject().getAsJsonArray("v")) {
                        if (!values.contains(v.getAsJsonObject().get("name"))) {
                            values.add(v.getAsJsonObject().get("name"));
                        }
                    }
                }
            }
            return out;
        });
        // the courses with a SKU on sale matching every chosen property value ("全部" = any)
        b.get("/p/faceCurriculum/getFaceCurriculums", req -> {
            JsonObject chosen = com.google.gson.JsonParser.parseString(req.str("selectSku", "{}")).getAsJsonObject();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : b.rows("face_curriculums", f -> !Json.bool(f, "deleted"))) {
                boolean fits = false;
                for (JsonObject sku : faceSkus(Json.lng(f, "id"))) {
                    boolean all = true;
                    for (String k : chosen.keySet()) {
                        String want = chosen.get(k).getAsString();
                        all &= "全部".equals(want) || want.equals(faceValue(f, sku, k));
                    }
                    fits |= all;
                }
                if (fits) {
                    out.add(faceView(f));
                }
            }
            out.sort(Comparator.comparing((JsonObject f) -> Json.integer(f, "seq")));
            return Backend.slice(out, req.integer("page", 1), req.integer("size", 10));
        });
        b.get("/faceCurriculum/getFaceCurriculumById", req -> {
            JsonObject f = face(req.lng("faceCurriculumId"));
            JsonObject v = new JsonObject();
            v.addProperty("purchased", faceBought(req.uid(), Json.lng(f, "id")));
            v.add("faceCurriculum", faceView(f));
            JsonArray imgs = new JsonArray();
            for (String img : Json.str(f, "imgs").split(",")) {
                imgs.add(img);
            }
            v.add("splitImgs", imgs);
            JsonArray files = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("files")) {
                JsonObject file = e.getAsJsonObject().deepCopy();
                file.addProperty("curriculumId", Json.lng(f, "id"));
                files.add(file);
            }
            v.add("files", files);
            JsonArray skuMaps = new JsonArray();
            for (JsonObject sku : faceSkus(Json.lng(f, "id"))) {
                JsonObject m = sku.getAsJsonObject("props").deepCopy();
                m.addProperty("id", Json.lng(sku, "id"));
                m.addProperty("image", Json.str(sku, "pic"));
                m.addProperty("name", Json.str(sku, "skuName"));
                m.addProperty("price", Json.dec(sku, "price").movePointRight(2));
                m.addProperty("sellCount", Json.integer(sku, "sellCount"));
                m.addProperty("stock_num", 1);
                skuMaps.add(m);
            }
            v.add("skuMapList", skuMaps);
            v.add("propertiesMapList", f.get("properties").deepCopy());
            List<JsonObject> skus = faceSkus(Json.lng(f, "id"));
            v.add("firstSelectSkuMap", skus.isEmpty() ? new JsonObject() : skus.get(0).getAsJsonObject("props").deepCopy());
            v.addProperty("firstSelectSkuImg", skus.isEmpty() ? Json.str(f, "pic") : Json.str(skus.get(0), "pic"));
            return v;
        });
        b.get("/faceCurriculum/getDataForOrderPage", req -> {
            JsonObject f = face(req.lng("faceCurriculumId"));
            JsonObject out = new JsonObject();
            out.add("curriculum", faceView(f));
            out.add("sku", faceSkuView(faceSku(f, req.lng("skuId", 0))));
            return out;
        });
        b.post("/faceCurriculum/generatorConfirmOrder", req -> {
            JsonObject f = face(req.lng("faceCurriculumId"));
            JsonObject sku = faceSku(f, req.lng("skuId", 0));
            BigDecimal price = sku == null ? Json.dec(f, "price") : Json.dec(sku, "price");
            faceCheck(req.uid(), f, price, req);
            if (price.signum() == 0) {
                throw Backend.fail("订单金额为0，无需支付");
            }
            int payType = req.integer("payType", 0);
            if (payType != 7 && payType != 8) {
                throw Backend.fail("请选择支付方式");
            }
            JsonObject o = b.newOrder("face", req.uid(), price);
            o.addProperty("faceCurriculumId", Json.lng(f, "id"));
            o.addProperty("skuId", sku == null ? 0 : Json.lng(sku, "id"));
            o.addProperty("payType", payType);
            o.addProperty("remarks", req.str("remarks", ""));
            JsonObject v = unpaidPayData(o);
            v.add("faceCurriculum", Json.omit(f, "properties", "files", "teacherIds"));
            v.add("faceCurriculumSku", faceSkuView(sku));
            return v;
        });
        b.post("/faceCurriculum/faceCurriculumPrice0", req -> {
            JsonObject f = face(req.lng("faceCurriculumId"));
            JsonObject sku = faceSku(f, req.lng("skuId", 0));
            BigDecimal price = sku == null ? Json.dec(f, "price") : Json.dec(sku, "price");
            faceCheck(req.uid(), f, price, req);
            if (price.signum() != 0) {
                throw Backend.fail("订单金额不为0，请支付");
            }
            JsonObject o = b.newOrder("face", req.uid(), price);
            o.addProperty("faceCurriculumId", Json.lng(f, "id"));
            o.addProperty("skuId", sku == null ? 0 : Json.lng(sku, "id"));
            o.addProperty("status", "FREE");
            return null;
        });
    }

    // ---------------------------------------------------------------- face-to-face courses

    private JsonObject face(long id) {
        JsonObject f = b.row("face_curriculums", id);
        if (f == null || Json.bool(f, "deleted")) {
            throw Backend.fail("课程不存在或已下架");
        }
        return f;
    }

    private List<JsonObject> faceSkus(long faceId) {
        return b.rows("face_curriculum_skus", s -> Json.lng(s, "faceCurriculumId") == faceId && Json.bool(s, "status") && !Json.bool(s, "hasDeleted"));
    }

    /** The chosen SKU of the course (0 = none: the course's only SKU, or none at all). */
    private JsonObject faceSku(JsonObject f, long skuId) {
        List<JsonObject> skus = faceSkus(Json.lng(f, "id"));
        for (JsonObject s : skus) {
            if (Json.lng(s, "id") == skuId) {
                return s;
            }
        }
        if (skuId > 0 || skus.size() > 1) {
            throw Backend.fail("请选择课程规格");
        }
        return skus.isEmpty() ? null : skus.get(0);
    }

    /** The name of the SKU's value of the property named k. */
    private static String faceValue(JsonObject f, JsonObject sku, String k) {
        for (JsonElement e : f.getAsJsonArray("properties")) {
            JsonObject p = e.getAsJsonObject();
            if (k.equals(Json.str(p, "k"))) {
                long id = Json.lng(sku.getAsJsonObject("props"), Json.str(p, "k_s"));
                for (JsonElement v : p.getAsJsonArray("v")) {
                    if (Json.lng(v.getAsJsonObject(), "id") == id) {
                        return Json.str(v.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return null;
    }

    private JsonObject faceView(JsonObject f) {
        JsonObject v = Json.omit(f, "properties", "files", "teacherIds");
        JsonArray teachers = new JsonArray();
        for (JsonElement id : f.getAsJsonArray("teacherIds")) {
            JsonObject t = b.row("teachers", id.getAsLong());
            if (t != null) {
                teachers.add(t.deepCopy());
            }
        }
        v.add("curriculumTeacherList", teachers);
        JsonArray skus = new JsonArray();
        BigDecimal lo = null;
        BigDecimal hi = null;
        for (JsonObject s : faceSkus(Json.lng(f, "id"))) {
            skus.add(faceSkuView(s));
            BigDecimal p = Json.dec(s, "price");
            lo = lo == null || p.compareTo(lo) < 0 ? p : lo;
            hi = hi == null || p.compareTo(hi) > 0 ? p : hi;
        }
        v.add("faceCurriculumSkuList", skus);
        v.addProperty("skuPriceSection", lo == null ? null : lo.compareTo(hi) == 0 ? lo.toPlainString() : lo.toPlainString() + "-" + hi.toPlainString());
        return v;
    }

    private JsonObject faceSkuView(JsonObject s) {
        if (s == null) {
            return null;
        }
        JsonObject v = Json.omit(s, "props");
        v.addProperty("skuId", Json.lng(s, "id"));
        v.addProperty("faceCurriculumName", Json.str(b.row("face_curriculums", Json.lng(s, "faceCurriculumId")), "name"));
        return v;
    }

    public boolean faceBought(long uid, long faceId) {
        return !b.rows("orders", o -> "face".equals(Json.str(o, "kind")) && Json.lng(o, "userId") == uid
                && Json.lng(o, "faceCurriculumId") == faceId && !"UNPAID".equals(Json.str(o, "status"))
                && !"CANCELLED".equals(Json.str(o, "status"))).isEmpty();
    }

    private void faceCheck(long uid, JsonObject f, BigDecimal price, Req req) {
        if (faceBought(uid, Json.lng(f, "id"))) {
            throw Backend.fail("您已购买该课程");
        }
        if (req.str("oldTotalPrice") != null && price.compareTo(new BigDecimal(req.str("oldTotalPrice"))) != 0) {
            throw new Backend.Fail(-2, "有金额变动，返回查看");
        }
    }

    // ---------------------------------------------------------------- courses and prices

    private JsonObject curriculum(long id) {
        JsonObject c = b.row("curriculums", id);
        if (c == null || Json.bool(c, "deleted")) {
            throw new Backend.Fail(-3, "课程不存在或已下架");
        }
        return c;
    }

    /** What is bought: the course, or one of its SKUs on sale (skuId 0 = the course itself). */
    JsonObject product(long curriculumId, long skuId) {
        JsonObject c = curriculum(curriculumId);
        JsonObject p = new JsonObject();
        p.addProperty("curriculumId", curriculumId);
        p.addProperty("skuId", skuId);
        p.addProperty("name", Json.str(c, "name"));
        p.addProperty("pic", Json.str(c, "pic"));
        p.addProperty("price", Json.dec(c, "price"));
        p.addProperty("hasDelivery", Json.bool(c, "hasDelivery"));
        p.addProperty("postage", Json.dec(c, "postage"));
        if (skuId != 0) {
            JsonObject s = b.row("curriculum_skus", skuId);
            if (s == null || Json.lng(s, "curriculumId") != curriculumId || !Json.bool(s, "status") || Json.bool(s, "hasDeleted")) {
                throw new Backend.Fail(-3, "有课程无法购买，请检查");
            }
            p.addProperty("skuName", Json.str(s, "skuName"));
            p.addProperty("skuProperty", Json.str(s, "properties"));
            p.addProperty("price", Json.dec(s, "price"));
        }
        return p;
    }

    /** What an order page or order is for: the course (or SKU); curriculumId 0 = the cart items the user checked out. */
    private List<JsonObject> products(long uid, long curriculumId, long skuId) {
        if (curriculumId != 0) {
            return List.of(product(curriculumId, skuId));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.rows("carts", c -> Json.lng(c, "userId") == uid && Json.bool(c, "checked"))) {
            out.add(product(Json.lng(c, "curriculumId"), Json.lng(c, "skuId")));
        }
        if (out.isEmpty()) {
            throw Backend.fail("购物车中没有可结算的课程");
        }
        return out;
    }

    /** The courses of an order: a cart order keeps its items, any other is of one course. */
    private static List<JsonObject> items(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has("items")) {
            o.getAsJsonArray("items").forEach(e -> out.add(e.getAsJsonObject()));
        } else {
            out.add(Json.pick(o, "curriculumId", "skuId"));
        }
        return out;
    }

    private List<JsonObject> products(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        items(o).forEach(i -> out.add(product(Json.lng(i, "curriculumId"), Json.lng(i, "skuId"))));
        return out;
    }

    /** The user's unused coupon in its validity that gives the most off this price, or null. */
    private JsonObject bestCoupon(long uid, List<JsonObject> products, BigDecimal price) {
        JsonObject best = null;
        LocalDateTime now = b.now();
        for (JsonObject c : b.rows("coupons", c -> Json.lng(c, "userId") == uid && !Json.bool(c, "usedStatus"))) {
            boolean valid = !now.isBefore(Backend.time(Json.str(c, "validityStartTime"))) && !now.isAfter(Backend.time(Json.str(c, "validityEndTime")));
            boolean fits = Json.integer(c, "type") == 1 ? products.stream().anyMatch(p -> Json.lng(p, "curriculumId") == Json.lng(c, "curriculumId"))
                    : price.compareTo(Json.dec(c, "availableAmount")) >= 0;
            if (valid && fits && (best == null || Json.dec(c, "discountAmount").compareTo(Json.dec(best, "discountAmount")) > 0)) {
                best = c;
            }
        }
        return best;
    }

    /** The order page: totals from the prices, the best coupon (when used) and the postage. */
    private JsonObject payPage(long uid, List<JsonObject> products, long userAddrId, boolean useCoupon) {
        BigDecimal price = BigDecimal.ZERO;
        BigDecimal postage = BigDecimal.ZERO;
        boolean delivery = false;
        for (JsonObject p : products) {
            price = price.add(Json.dec(p, "price"));
            delivery |= Json.bool(p, "hasDelivery");
            postage = postage.add(Json.bool(p, "hasDelivery") ? Json.dec(p, "postage") : BigDecimal.ZERO);
        }
        JsonObject coupon = bestCoupon(uid, products, price);
        BigDecimal off = coupon == null ? BigDecimal.ZERO : Json.dec(coupon, "discountAmount").min(price);
        JsonObject page = new JsonObject();
        page.addProperty("totalPrice", price);
        page.addProperty("discount", useCoupon ? off : BigDecimal.ZERO);
        page.addProperty("postage", postage);
        page.addProperty("orderPrice", price.subtract(useCoupon ? off : BigDecimal.ZERO).add(postage));
        page.addProperty("totalNumber", products.size());
        JsonArray items = new JsonArray();
        for (JsonObject p : products) {
            JsonObject item = Json.pick(p, "curriculumId", "skuId", "name", "skuName", "skuProperty", "pic", "price");
            // the coupon's reduction goes on its course's item (the first item for a coupon on the total)
            boolean reduced = coupon != null && (Json.integer(coupon, "type") == 1 ? Json.lng(coupon, "curriculumId") == Json.lng(p, "curriculumId") : p == products.get(0));
            item.addProperty("reduceAmount", useCoupon && reduced ? off : BigDecimal.ZERO);
            items.add(item);
        }
        page.add("curriculumOrderCobuyItems", items);
        page.add("curriculumRules", Json.array(b.table("order_rules")));
        page.addProperty("hasDelivery", delivery);
        JsonObject addr = delivery ? chosenAddr(uid, userAddrId) : null;
        page.add("userCommonAddr", addr == null ? null : addrView(addr));
        page.addProperty("couponDiscountsString", coupon == null ? null
                : (useCoupon ? "已使用优惠券，减￥" : "可使用优惠券，减￥") + off.toPlainString());
        if (coupon != null && useCoupon) {
            page.addProperty("couponId", Json.lng(coupon, "id"));
        }
        return page;
    }

    /** Places a course order (or, on the free path, an order of total 0 awaiting judgeTotalPrice0). */
    private Object place(Req req, boolean free) {
        long uid = req.uid();
        long cid = req.lng("curriculumId");
        long sid = req.lng("skuId", 0);
        List<JsonObject> products = products(uid, cid, sid);
        for (JsonObject p : products) {
            if (bought(uid, Json.lng(p, "curriculumId"), Json.lng(p, "skuId"))) {
                throw new Backend.Fail(-4, "有课程已购买，请检查");
            }
            for (JsonObject g : b.table("group_buys")) {
                if (open(g) && Json.lng(g, "curriculumId") == Json.lng(p, "curriculumId") && ids(g, "userIds").contains(uid)) {
                    throw new Backend.Fail(-5, "有课程正在团购中，请检查");
                }
            }
        }
        JsonObject page = payPage(uid, products, req.lng("userAddrId", 0), !"false".equals(req.str("useCouponStatus")));
        if (req.str("oldOrderPrice") != null && (Json.dec(page, "orderPrice").compareTo(new BigDecimal(req.str("oldOrderPrice"))) != 0
                || Json.dec(page, "totalPrice").compareTo(new BigDecimal(req.str("oldTotalPrice", "0"))) != 0)) {
            throw new Backend.Fail(-2, "有金额变动，返回查看");
        }
        BigDecimal total = Json.dec(page, "orderPrice");
        if (free != (total.signum() == 0)) {
            throw Backend.fail(free ? "订单金额不为0，请支付" : "订单金额为0，无需支付");
        }
        long addrId = needAddress(uid, Json.bool(page, "hasDelivery"), req.lng("userAddrId", 0));
        JsonObject o = newOrder("curriculum", uid, cid, sid, total, Json.dec(page, "postage"), req);
        o.addProperty("userAddrId", addrId);
        o.addProperty("couponId", Json.lng(page, "couponId"));
        if (cid == 0) {
            JsonArray items = new JsonArray();
            products.forEach(p -> items.add(Json.pick(p, "curriculumId", "skuId")));
            o.add("items", items);
            b.delete("carts", c -> Json.lng(c, "userId") == uid && Json.bool(c, "checked"));
        }
        return unpaidView(o);
    }

    private long needAddress(long uid, boolean delivery, long userAddrId) {
        if (!delivery) {
            return 0;
        }
        if (userAddrId == 0 || b.rows("user_addrs", a -> Json.lng(a, "id") == userAddrId && Json.lng(a, "userId") == uid).isEmpty()) {
            throw Backend.fail("请填写收货地址信息");
        }
        return userAddrId;
    }

    private JsonObject newOrder(String kind, long uid, long cid, long sid, BigDecimal total, BigDecimal freight, Req req) {
        int payType = req.integer("payType", 0);
        if (total.signum() != 0 && payType != 7 && payType != 8) {
            throw Backend.fail("请选择支付方式");
        }
        JsonObject o = b.newOrder(kind, uid, total);
        o.addProperty("curriculumId", cid);
        o.addProperty("skuId", sid);
        o.addProperty("freight", freight);
        o.addProperty("payType", total.signum() == 0 ? 10 : payType);
        o.addProperty("remarks", req.str("remarks", ""));
        return o;
    }

    /** An unpaid order as the app gets it, with what each payment SDK needs to pay it. */
    private JsonObject unpaidView(JsonObject o) {
        JsonObject p = products(o).get(0);
        JsonObject v = new JsonObject();
        String no = Json.str(o, "orderNumber");
        v.addProperty("orderNumber", no);
        v.addProperty("curriculumId", Json.lng(o, "curriculumId"));
        v.addProperty("name", Json.str(p, "name"));
        v.addProperty("pic", Json.str(p, "pic"));
        v.addProperty("actualTotal", Json.dec(o, "total"));
        v.addProperty("freightAmount", Json.dec(o, "freight"));
        v.addProperty("status", "UNPAID".equals(Json.str(o, "status")) ? 1 : 2);
        v.addProperty("createTime", Json.str(o, "createTime"));
        v.addProperty("isOpenGroup", "group_buy".equals(Json.str(o, "kind")) ? 1 : 0);
        unpaidPayData(o).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        return v;
    }

    /** What each payment SDK needs to pay the order. */
    private JsonObject unpaidPayData(JsonObject o) {
        String no = Json.str(o, "orderNumber");
        JsonObject v = new JsonObject();
        v.addProperty("orderNumber", no);
        v.addProperty("actualTotal", Json.dec(o, "total"));
        // Alipay's app payment string needs a sign that the merchant's private key computes over
        // its parameters. Here the sign is fixed text and app_id is a literal, so only
        // out_trade_no and total_amount come from the order.
        v.addProperty("androidAliPayData", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + Json.dec(o, "total").toPlainString() + "\"}&sign=stand-in");
        JsonObject wx = new JsonObject();
        wx.addProperty("partnerId", "YOUR_WECHAT_PARTNER_ID");
        // WeChat Pay's app request expects a prepayId issued by WeChat Pay's unified-order call
        // and a sign computed over these fields with the merchant key. Here prepayId is just "wx"
        // plus the order number, and the sign on the line below is fixed text.
        wx.addProperty("prepayId", "wx" + no);
        wx.addProperty("nonceStr", b.token(8));
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("sign", "stand-in");
        v.add("wxPayAppOrderResult", wx);
        return v;
    }

    // ---------------------------------------------------------------- paid orders and purchases

    public boolean bought(long uid, long curriculumId, long skuId) {
        return !b.rows("user_curriculums", u -> Json.lng(u, "userId") == uid && Json.lng(u, "curriculumId") == curriculumId
                && (skuId == 0 || Json.lng(u, "skuId") == skuId || Json.lng(u, "skuId") == 0)).isEmpty();
    }

    private void grant(JsonObject o) {
        for (JsonObject i : items(o)) {
            JsonObject u = new JsonObject();
            u.addProperty("userId", Json.lng(o, "userId"));
            u.addProperty("curriculumId", Json.lng(i, "curriculumId"));
            u.addProperty("skuId", Json.lng(i, "skuId"));
            u.addProperty("orderNumber", Json.str(o, "orderNumber"));
            u.addProperty("bindTime", Json.str(o, "payTime") == null ? b.nowText() : Json.str(o, "payTime"));
            b.insert("user_curriculums", u);
        }
    }

    /** A course order is paid (or bound free): the coupon is used up and the course granted. */
    private void paid(JsonObject o) {
        JsonObject c = b.row("coupons", Json.lng(o, "couponId"));
        if (c != null) {
            c.addProperty("usedStatus", true);
            c.addProperty("usedTime", b.nowText());
            c.addProperty("orderNumber", Json.str(o, "orderNumber"));
        }
        o.addProperty("orderStatus", items(o).stream().anyMatch(i -> Json.bool(b.row("curriculums", Json.lng(i, "curriculumId")), "hasDelivery")) ? 2 : 5);
        grant(o);
    }

    /** A group order is paid: the payer opens a group (joinId 0) or joins one; a full group succeeds. */
    private void groupPaid(JsonObject o) {
        long uid = Json.lng(o, "userId");
        JsonObject g = b.row("group_buys", Json.lng(o, "joinId"));
        if (g == null || !open(g)) {
            JsonObject a = activity(Json.lng(o, "curriculumId"), Json.lng(o, "skuId"));
            g = new JsonObject();
            g.addProperty("curriculumId", Json.lng(o, "curriculumId"));
            g.addProperty("skuId", Json.lng(o, "skuId"));
            g.addProperty("startTime", b.nowText());
            g.addProperty("endTime", b.now().plusHours(Json.integer(a, "groupActivityTime")).format(Backend.TIME));
            g.addProperty("status", 0);
            g.add("userIds", new JsonArray());
            g.add("orderNumbers", new JsonArray());
            b.insert("group_buys", g);
            o.addProperty("joinId", Json.lng(g, "id"));
        }
        g.getAsJsonArray("userIds").add(uid);
        g.getAsJsonArray("orderNumbers").add(Json.str(o, "orderNumber"));
        o.addProperty("orderStatus", 1);
        if (g.getAsJsonArray("userIds").size() >= Json.integer(activity(Json.lng(g, "curriculumId"), Json.lng(g, "skuId")), "groupNumber")) {
            g.addProperty("status", 1);
            for (JsonElement no : g.getAsJsonArray("orderNumbers")) {
                paid(b.order(no.getAsString()));
            }
        }
    }

    // ---------------------------------------------------------------- group buys

    private JsonObject activity(long curriculumId, long skuId) {
        for (JsonObject a : b.table("group_activities")) {
            if (Json.lng(a, "curriculumId") == curriculumId && Json.lng(a, "skuId") == skuId) {
                return a;
            }
        }
        throw Backend.fail("该课程没有拼团活动");
    }

    private static void addGroup(JsonObject v, JsonObject a) {
        for (String k : new String[]{"groupPrice", "groupNumber", "groupActivityTime", "groupActivityStartTime", "groupActivityEndTime"}) {
            v.add(k, a.get(k));
        }
    }

    /** A group still gathering members within its time. */
    private boolean open(JsonObject g) {
        if (Json.integer(g, "status") == 0 && b.now().isAfter(Backend.time(Json.str(g, "endTime")))) {
            g.addProperty("status", 2);
        }
        return Json.integer(g, "status") == 0;
    }

    private static List<Long> ids(JsonObject g, String k) {
        List<Long> out = new ArrayList<>();
        g.getAsJsonArray(k).forEach(e -> out.add(e.getAsLong()));
        return out;
    }

    private void checkGroup(long uid, long cid, long sid, long joinId) {
        JsonObject a = activity(cid, sid);
        if (b.now().isBefore(Backend.time(Json.str(a, "groupActivityStartTime"))) || b.now().isAfter(Backend.time(Json.str(a, "groupActivityEndTime")))) {
            throw Backend.fail("不在拼团活动时间内");
        }
        if (bought(uid, cid, sid)) {
            throw Backend.fail("您已购买该课程");
        }
        for (JsonObject g : b.table("group_buys")) {
            if (open(g) && Json.lng(g, "curriculumId") == cid && ids(g, "userIds").contains(uid)) {
                throw Backend.fail("您已在该课程的拼团中");
            }
        }
        if (joinId != 0) {
            JsonObject g = b.row("group_buys", joinId);
            if (g == null || !open(g) || Json.lng(g, "curriculumId") != cid || Json.lng(g, "skuId") != sid) {
                throw Backend.fail("该团已结束，请重新开团");
            }
        }
    }

    private JsonObject groupPayPage(long uid, long cid, long sid, long userAddrId, long joinId) {
        JsonObject p = product(cid, sid);
        JsonObject a = activity(cid, sid);
        boolean delivery = Json.bool(p, "hasDelivery");
        BigDecimal postage = delivery ? Json.dec(p, "postage") : BigDecimal.ZERO;
        JsonObject page = new JsonObject();
        page.addProperty("totalPrice", Json.dec(a, "groupPrice"));
        page.addProperty("discount", Json.dec(p, "price").subtract(Json.dec(a, "groupPrice")));
        page.addProperty("postage", postage);
        page.addProperty("orderPrice", Json.dec(a, "groupPrice").add(postage));
        page.add("curriculumRules", Json.array(b.table("order_rules")));
        page.addProperty("hasDelivery", delivery);
        page.addProperty("joinId", joinId);
        JsonObject addr = delivery ? chosenAddr(uid, userAddrId) : null;
        page.add("userAddr", addr == null ? null : addrView(addr));
        JsonObject c = curriculum(cid).deepCopy();
        c.addProperty("imgs", Json.str(c, "pic"));
        addGroup(c, a);
        page.add("curriculum", c);
        if (sid != 0) {
            JsonObject s = b.row("curriculum_skus", sid).deepCopy();
            addGroup(s, a);
            page.add("curriculumSku", s);
        }
        return page;
    }

    private JsonObject groupView(JsonObject g) {
        JsonObject a = activity(Json.lng(g, "curriculumId"), Json.lng(g, "skuId"));
        JsonObject v = new JsonObject();
        JsonObject rel = Json.pick(g, "id", "startTime", "endTime", "status", "curriculumId", "skuId");
        v.add("relation", rel);
        JsonObject c = curriculum(Json.lng(g, "curriculumId")).deepCopy();
        c.addProperty("imgs", Json.str(c, "pic"));
        addGroup(c, a);
        v.add("curriculum", c);
        if (Json.lng(g, "skuId") != 0) {
            JsonObject s = b.row("curriculum_skus", Json.lng(g, "skuId")).deepCopy();
            addGroup(s, a);
            v.add("curriculumSku", s);
        }
        JsonArray users = new JsonArray();
        for (long id : ids(g, "userIds")) {
            users.add(Json.pick(b.row("users", id), "id", "loginAccount", "realName", "wxNickName", "customAvatar"));
        }
        v.add("users", users);
        v.addProperty("groupPrice", Json.dec(a, "groupPrice"));
        v.addProperty("groupLeftUserNumber", Math.max(0, Json.integer(a, "groupNumber") - users.size()));
        return v;
    }

    /** Adds the user's own order in the group and its item, as the order list's group-buy tab shows them. */
    private JsonObject myGroupOrder(JsonObject v, JsonObject g, long uid) {
        for (JsonElement no : g.getAsJsonArray("orderNumbers")) {
            JsonObject o = b.order(no.getAsString());
            if (o != null && Json.lng(o, "userId") == uid) {
                JsonObject p = product(Json.lng(o, "curriculumId"), Json.lng(o, "skuId"));
                JsonObject order = Json.pick(o, "orderNumber", "curriculumId", "createTime");
                order.addProperty("name", Json.str(p, "name"));
                order.addProperty("pic", Json.str(p, "pic"));
                order.addProperty("actualTotal", Json.dec(o, "total"));
                order.addProperty("freightAmount", Json.dec(o, "freight"));
                order.addProperty("dvyType", Json.bool(p, "hasDelivery") ? 1 : 0);
                order.addProperty("status", "UNPAID".equals(Json.str(o, "status")) ? 1 : 2);
                v.add("curriculumOrder", order);
                JsonObject item = Json.pick(p, "curriculumId", "skuId", "name", "skuName", "skuProperty", "pic", "price");
                item.addProperty("reduceAmount", Json.dec(p, "price").add(Json.dec(o, "freight")).subtract(Json.dec(o, "total")).max(BigDecimal.ZERO));
                item.addProperty("actualAmount", Json.dec(o, "total"));
                v.add("curriculumOrderCobuyItem", item);
            }
        }
        return v;
    }

    // ---------------------------------------------------------------- addresses

    private List<JsonObject> addresses(long uid) {
        List<JsonObject> out = b.rows("user_addrs", a -> Json.lng(a, "userId") == uid);
        out.sort(Comparator.comparing((JsonObject a) -> -Json.integer(a, "commonAddr")));
        return out;
    }

    private JsonObject addr(long uid, long id) {
        JsonObject a = b.row("user_addrs", id);
        if (a == null || Json.lng(a, "userId") != uid) {
            throw Backend.fail("地址不存在");
        }
        return a;
    }

    private JsonObject defaultAddr(long uid) {
        for (JsonObject a : addresses(uid)) {
            if (Json.integer(a, "commonAddr") == 1) {
                return a;
            }
        }
        return null;
    }

    private JsonObject chosenAddr(long uid, long id) {
        JsonObject a = id == 0 ? null : b.row("user_addrs", id);
        return a != null && Json.lng(a, "userId") == uid ? a : defaultAddr(uid);
    }

    private static JsonObject addrView(JsonObject a) {
        JsonObject v = Json.omit(a, "id", "userId");
        v.addProperty("addrId", Json.lng(a, "id"));
        return v;
    }

    private static JsonObject addrFields(Req req, JsonObject a) {
        for (String k : new String[]{"receiver", "mobile", "addr"}) {
            String v = req.str(k);
            if (v == null || v.isBlank()) {
                throw Backend.fail("请填写完整的收货信息");
            }
            a.addProperty(k, v.trim());
        }
        if (!a.get("mobile").getAsString().matches("1\\d{10}")) {
            throw Backend.fail("手机号格式不正确");
        }
        for (String k : new String[]{"province", "city", "area"}) {
            a.addProperty(k, req.str(k, ""));
            a.addProperty(k + "Id", req.lng(k + "Id", 0));
        }
        return a;
    }

    // ---------------------------------------------------------------- order lists

    private List<JsonObject> myOrders(long uid) {
        List<JsonObject> out = b.rows("orders", o -> Json.lng(o, "userId") == uid && o.has("orderStatus")
                && ("curriculum".equals(Json.str(o, "kind")) || "group_buy".equals(Json.str(o, "kind"))));
        out.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "createTime")).thenComparing(o -> Json.lng(o, "id")).reversed());
        return out;
    }

    private JsonObject myOrder(long uid, String orderNumber) {
        JsonObject o = b.order(orderNumber == null ? "" : orderNumber);
        if (o == null || Json.lng(o, "userId") != uid) {
            throw Backend.fail("订单不存在");
        }
        return o;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = Json.pick(o, "orderNumber", "orderStatus", "createTime", "dvyName", "dvyFlowId", "traces");
        v.addProperty("total", Json.dec(o, "total").add(Json.dec(o, "reduce")).toPlainString());
        v.addProperty("actualTotal", Json.dec(o, "total").toPlainString());
        v.addProperty("freightAmount", Json.dec(o, "freight").toPlainString());
        JsonArray items = new JsonArray();
        boolean delivery = false;
        for (JsonObject p : products(o)) {
            delivery |= Json.bool(p, "hasDelivery");
            JsonObject item = new JsonObject();
            item.addProperty("name", Json.str(p, "name"));
            item.addProperty("skuProperties", Json.str(p, "skuName"));
            item.addProperty("price", Json.dec(p, "price").toPlainString());
            item.addProperty("pic", Json.str(p, "pic"));
            items.add(item);
        }
        v.addProperty("dvyType", delivery ? 1 : 0);
        v.add("orderItems", items);
        JsonObject a = b.row("user_addrs", Json.lng(o, "userAddrId"));
        v.add("userAddrOrder", a == null ? null : addrView(a));
        return v;
    }

    private JsonObject cart(long uid) {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject c : b.rows("carts", c -> Json.lng(c, "userId") == uid)) {
            JsonObject sku = b.row("curriculum_skus", Json.lng(c, "skuId"));
            boolean overDue = Json.lng(c, "skuId") != 0 && (sku == null || !Json.bool(sku, "status") || Json.bool(sku, "hasDeleted"));
            JsonObject p = product(Json.lng(c, "curriculumId"), overDue ? 0 : Json.lng(c, "skuId"));
            JsonObject v = new JsonObject();
            v.addProperty("curriculumId", Json.lng(c, "curriculumId"));
            v.addProperty("curriculumNavId", Json.lng(b.row("curriculums", Json.lng(c, "curriculumId")), "navId"));
            v.addProperty("curriculumName", Json.str(p, "name"));
            v.addProperty("skuId", Json.lng(c, "skuId"));
            v.addProperty("skuName", Json.str(p, "skuName"));
            v.addProperty("skuProperties", Json.str(p, "skuProperty"));
            v.addProperty("pic", Json.str(p, "pic"));
            v.addProperty("price", Json.dec(p, "price"));
            v.addProperty("userIsBind", bought(uid, Json.lng(c, "curriculumId"), Json.lng(c, "skuId")));
            v.addProperty("isOverDue", overDue);
            if (!overDue) {
                total = total.add(Json.dec(p, "price"));
            }
            list.add(v);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalNumber", list.size());
        out.addProperty("totalPrice", total);
        out.addProperty("totalDiscount", BigDecimal.ZERO);
        out.addProperty("afterDiscountTotalPrice", total);
        out.add("cartList", list);
        return out;
    }
}
