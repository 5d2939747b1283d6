/*
 * Part of the stand-in for the app's server (see Backend): points and the points mall (J55). A
 * user's points are the sum of their point records (earned +, spent -); signing in earns the
 * points of points_rules once a calendar day; an exchange takes the goods' points, one piece of
 * stock and, for goods that are delivered, the user's address.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

public final class PointsRoutes implements Routes {

    /** Delivery state after the user confirmed receipt (3 = signed for by the carrier). */
    static final int RECEIVED = 5;

    @Override
    public void register(Backend b) {
        // IntegralApi.signedStatus: signed in today?
        b.get("/points/signedStatus", req -> signedToday(b, req.uid()));
        // IntegralApi.getsignIn
        b.post("/points/signIn", req -> {
            long uid = req.uid();
            if (signedToday(b, uid)) {
                throw Backend.fail("今日已签到");
            }
            int points = Json.integer(b.doc("points_rules"), "signInPoints");
            JsonObject r = record(b, uid, "每日签到", true, points);
            r.addProperty("sign", true);
            return "签到成功，积分+" + points;
        });
        // IntegralApi.getpageList: total, points in refund, and a page of the records (newest first)
        b.get("/points/pageList", req -> {
            long uid = req.uid();
            List<JsonObject> rows = records(b, uid);
            int size = req.integer("size", 10);
            JsonObject o = new JsonObject();
            o.addProperty("totalPoints", total(b, uid));
            o.addProperty("pointsInRefund", 0);
            o.addProperty("totalsize", rows.size());
            o.addProperty("pages", size <= 0 ? 0 : (rows.size() + size - 1) / size);
            JsonArray list = new JsonArray();
            for (JsonObject r : Backend.slice(rows, req.integer("current", 1), size)) {
                JsonObject v = Json.pick(r, "pointRecords", "type", "pointsNumber", "createTime");
                v.addProperty("recordId", Json.lng(r, "id"));
                list.add(v);
            }
            o.add("detailList", list);
            return o;
        });
        // IntegralApi.getgoodsList: goods on sale
        b.get("/pointsMall/goodsList", req -> {
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("points_goods", g -> Json.bool(g, "status") && !Json.bool(g, "deleted")), "seq");
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        // IntegralApi.exchange
        b.post("/pointsMall/exchange", req -> {
            long uid = req.uid();
            JsonObject g = b.row("points_goods", req.lng("goodsId"));
            if (g == null || !Json.bool(g, "status") || Json.bool(g, "deleted")) {
                throw Backend.fail("商品已下架");
            }
            if (Json.integer(g, "goodsCount") <= 0) {
                throw Backend.fail("商品库存不足");
            }
            JsonObject addr = null;
            if (Json.bool(g, "hasDelivery")) {
                String addrId = req.str("userAddrId");
                addr = addrId == null ? null : b.row("user_addrs", req.lng("userAddrId"));
                if (addr == null || Json.lng(addr, "userId") != uid) {
                    throw Backend.fail("请填写收货地址");
                }
            }
            int points = Json.integer(g, "points");
            if (total(b, uid) < points) {
                throw Backend.fail("积分不足");
            }
            g.addProperty("goodsCount", Json.integer(g, "goodsCount") - 1);
            record(b, uid, "兑换商品：" + Json.str(g, "name"), false, points);
            JsonObject e = new JsonObject();
            e.addProperty("userId", uid);
            e.addProperty("goodsId", Json.lng(g, "id"));
            e.addProperty("goodsName", Json.str(g, "name"));
            e.addProperty("goodsPic", Json.str(g, "pic"));
            e.addProperty("hasDelivery", Json.bool(g, "hasDelivery"));
            e.addProperty("points", points);
            e.addProperty("exchangeTime", b.nowText());
            e.addProperty("exchangeSerialNumber", "JF" + b.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%05d", b.random().nextInt(100_000)));
            e.addProperty("dvyStatus", 0);
            if (addr != null) {
                JsonObject a = Json.pick(addr, "receiver", "mobile", "provinceId", "province", "cityId", "city", "areaId", "area", "addr");
                a.addProperty("addrId", Json.lng(addr, "id"));
                e.add("userAddr", a);
            }
            e.add("traces", new JsonArray());
            b.insert("points_exchanges", e);
            return "兑换成功";
        });
        // IntegralApi.exchangeRecordsList: the user's exchanges, newest first
        b.get("/pointsMall/exchangeRecordsList", req -> {
            long uid = req.uid();
            List<JsonObject> rows = b.rows("points_exchanges", e -> Json.lng(e, "userId") == uid);
            rows.sort(Comparator.comparing((JsonObject e) -> Json.lng(e, "id")).reversed());
            rows.replaceAll(e -> {
                JsonObject v = Json.pick(e, "goodsName", "goodsPic", "hasDelivery", "points", "exchangeTime", "dvyStatus", "exchangeSerialNumber");
                v.addProperty("recordId", Json.lng(e, "id"));
                return v;
            });
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        // IntegralApi.dvyDataByRecordId: address, carrier state and traces, goods of one exchange
        b.get("/pointsMall/dvyDataByRecordId", req -> {
            JsonObject e = exchange(b, req.uid(), req.lng("recordId"));
            JsonObject d = Json.pick(e, "companyName", "companyHomeUrl", "dvyFlowId", "traces");
            d.addProperty("state", Json.integer(e, "dvyStatus"));
            JsonArray goods = new JsonArray();
            JsonObject g = b.row("points_goods", Json.lng(e, "goodsId"));
            if (g != null) {
                goods.add(g);
            }
            JsonObject o = new JsonObject();
            o.add("userAddr", e.get("userAddr"));
            o.add("deliveryDto", d);
            o.add("goods", goods);
            return o;
        });
        // IntegralApi.confirmReceipt {ids}: only exchanges the carrier delivered
        b.post("/pointsMall/confirmReceipt", req -> {
            long uid = req.uid();
            JsonArray ids = req.jsonObject().has("ids") ? req.jsonObject().getAsJsonArray("ids") : new JsonArray();
            if (ids.size() == 0) {
                throw Backend.fail("参数错误");
            }
            for (int i = 0; i < ids.size(); i++) {
                if (Json.integer(exchange(b, uid, ids.get(i).getAsLong()), "dvyStatus") != 3) {
                    throw Backend.fail("商品尚未签收");
                }
            }
            for (int i = 0; i < ids.size(); i++) {
                exchange(b, uid, ids.get(i).getAsLong()).addProperty("dvyStatus", RECEIVED);
            }
            return null;
        });
    }

    private static List<JsonObject> records(Backend b, long uid) {
        List<JsonObject> rows = b.rows("points_records", r -> Json.lng(r, "userId") == uid);
        rows.sort(Comparator.comparing((JsonObject r) -> Json.lng(r, "id")).reversed());
        return rows;
    }

    static int total(Backend b, long uid) {
        int sum = 0;
        for (JsonObject r : records(b, uid)) {
            sum += Json.bool(r, "type") ? Json.integer(r, "pointsNumber") : -Json.integer(r, "pointsNumber");
        }
        return sum;
    }

    private static JsonObject record(Backend b, long uid, String text, boolean earned, int points) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", uid);
        r.addProperty("pointRecords", text);
        r.addProperty("type", earned);
        r.addProperty("pointsNumber", points);
        r.addProperty("sign", false);
        r.addProperty("createTime", b.nowText());
        return b.insert("points_records", r);
    }

    private static boolean signedToday(Backend b, long uid) {
        String today = b.now().toLocalDate().toString();
        return !b.rows("points_records", r -> Json.lng(r, "userId") == uid && Json.bool(r, "sign")
                && Json.str(r, "createTime").startsWith(today)).isEmpty();
    }

    private static JsonObject exchange(Backend b, long uid, long id) {
        JsonObject e = b.row("points_exchanges", id);
        if (e == null || Json.lng(e, "userId") != uid) {
            throw Backend.fail("兑换记录不存在");
        }
        return e;
    }
}
