/*
 * Part of the stand-in for the app's server (see Backend): courses. The course tab (J12) with its
 * navs and hot courses, search (J13), the category lists with their property filters (J14), the
 * course detail with SKUs, chapters, co-buy discounts and rules (J15), recent lives (J22), course
 * session booking with the remaining counts (J23) and the older category screens (J71). Courses,
 * their SKUs, chapters and teachers come from data/curriculums.json, curriculum_skus.json,
 * curriculum_chapters.json and teachers.json; the rest from data/course_*.json. What a user bought
 * is the order area's (OrderRoutes.bought). view() gives a course in the app's Curriculum shape.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CourseRoutes implements Routes {

    @Override
    public void register(Backend b) {
        // CurriculumApi.hotCurriculumList: the nav's courses placed on the first page, in their order
        b.get("/p/firstPage/curriculumList/{navId}", req -> {
            long navId = req.lng("navId");
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("curriculums",
                    c -> Json.lng(c, "navId") == navId && Json.integer(c, "homePageSort") > 0 && !Json.bool(c, "deleted")), "homePageSort");
            rows.replaceAll(c -> view(b, c));
            return rows;
        });
        // HomepageApi.getNavList: the navs (subjects of study) in their order
        b.get("/p/nav/getNav", req -> HomeRoutes.sorted(b.table("navs"), "seq"));

        // ---------------------------------------------------------------- J13 search
        b.get("/p/curriculum/search/searchKeywords", req -> HomeRoutes.sorted(b.table("course_keywords"), "seq"));
        // courses (type 1) and face-to-face courses (type 2) whose name holds the keyword
        b.get("/p/curriculum/search/searchCurriculums", req -> {
            String name = req.str("name", "").trim();
            if (name.isEmpty()) {
                throw Backend.fail("请输入检索内容");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : b.rows("curriculums", c -> !Json.bool(c, "deleted") && Json.str(c, "name").contains(name))) {
                JsonObject v = view(b, c);
                v.addProperty("type", 1);
                found.add(v);
            }
            for (JsonObject f : b.rows("face_curriculums", f -> !Json.bool(f, "deleted") && Json.str(f, "name") != null && Json.str(f, "name").contains(name))) {
                JsonObject v = Json.pick(f, "id", "name", "pic", "brief", "price", "sellCount", "area");
                v.addProperty("type", 2);
                found.add(v);
            }
            int size = req.integer("size", 10);
            JsonObject o = new JsonObject();
            o.add("curriculums", Json.array(Backend.slice(found, req.integer("page", 1), size)));
            o.addProperty("total", found.size());
            o.addProperty("pages", (found.size() + size - 1) / size);
            return o;
        });

        // ---------------------------------------------------------------- J14 category lists
        // property name -> its values, "全部" (all) first
        b.get("/p/curriculumProperty/getPropertiesByNavId", req -> {
            long navId = req.lng("navId");
            Map<String, List<String>> out = new LinkedHashMap<>();
            for (JsonObject p : HomeRoutes.sorted(b.rows("course_properties", p -> Json.lng(p, "navId") == navId), "seq")) {
                List<String> values = new ArrayList<>();
                p.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
                out.put(Json.str(p, "name"), values);
            }
            return out;
        });
        // the nav's courses whose property values match every chosen one ("全部" matches any)
        b.get("/p/curriculum/getCurriculums", req -> {
            long navId = req.lng("navId");
            JsonObject chosen = new JsonObject();
            try {
                chosen = com.google.gson.JsonParser.parseString(req.str("selectSku", "{}")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw Backend.fail("参数错误");
            }
            JsonObject filter = chosen;
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("curriculums", c -> Json.lng(c, "navId") == navId && !Json.bool(c, "deleted")
                    && matches(b, Json.lng(c, "id"), filter)), "id");
            rows.replaceAll(c -> view(b, c));
            int size = req.integer("size", 10);
            JsonObject o = new JsonObject();
            o.add("curriculumList", Json.array(Backend.slice(rows, req.integer("page", 1), size)));
            o.addProperty("total", rows.size());
            o.addProperty("pages", (rows.size() + size - 1) / size);
            return o;
        });

        // ---------------------------------------------------------------- J15 course detail
        b.get("/p/curriculum/getCurriculumById", req -> detail(b, course(b, req.lng("curriculumId"))));
        // chapter lists: live chapters (type 2) and recorded ones (type 1), with the course content
        b.get("/p/curriculum/getChaptersAndContent/{curriculumId}/{skuId}", req -> {
            JsonObject c = course(b, req.lng("curriculumId"));
            JsonArray live = new JsonArray();
            JsonArray playback = new JsonArray();
            for (JsonObject ch : HomeRoutes.sorted(b.rows("curriculum_chapters", ch -> Json.lng(ch, "curriculumId") == Json.lng(c, "id")), "seq")) {
                (Json.integer(ch, "type") == 2 ? live : playback).add(chapter(b, ch, c));
            }
            JsonObject o = new JsonObject();
            o.add("liveChapterList", live);
            o.add("playbackChapterList", playback);
            o.addProperty("content", Json.str(c, "content"));
            return o;
        });
        b.get("/p/curriculum/cobuyDiscountsList", req -> {
            long main = req.lng("mainCurriculumId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : HomeRoutes.sorted(b.rows("course_cobuys", d -> Json.lng(d, "mainCurriculumId") == main), "id")) {
                JsonObject c = b.row("curriculums", Json.lng(d, "curriculumId"));
                if (c == null || Json.bool(c, "deleted")) {
                    continue;
                }
                JsonObject cv = view(b, c);
                JsonObject v = d.deepCopy();
                v.addProperty("correlatedCurriculumId", Json.lng(c, "id"));
                v.addProperty("curriculumName", Json.str(c, "name"));
                v.addProperty("curriculumBrief", Json.str(c, "brief"));
                v.addProperty("curriculumPriceRange", cv.has("skuPriceRange") ? Json.str(cv, "skuPriceRange") : Json.dec(c, "price").toPlainString());
                v.addProperty("discountsRange", Json.dec(d, "discountAmount").toPlainString());
                out.add(v);
            }
            return out;
        });
        b.get("/p/curriculumRules/getAllRules", req -> HomeRoutes.sorted(b.rows("course_rules", r -> !Json.bool(r, "deleted")), "seq"));

        // ---------------------------------------------------------------- J22 recent lives
        // live chapters from a day ago on, soonest first; canWatch when bought or free
        b.get("/broadcast/getAllRecentlyBroadcast", req -> recentLives(b, req.uid(), false));
        b.get("/broadcast/getMyRecentlyBroadcast", req -> recentLives(b, req.uid(), true));

        // ---------------------------------------------------------------- J23 session booking
        b.get("/curriculumAppointment/getAppointmentStatus", req -> {
            JsonObject ch = b.row("curriculum_chapters", req.lng("chapterId"));
            if (ch == null) {
                throw Backend.fail("章节不存在");
            }
            JsonObject v = chapter(b, ch, b.row("curriculums", Json.lng(ch, "curriculumId")));
            boolean booked = !b.rows("course_bookings", k -> Json.lng(k, "userId") == req.uid() && Json.lng(k, "chapterId") == Json.lng(ch, "id")).isEmpty();
            boolean needsBooking = !b.rows("course_appointment_chapters", a -> Json.lng(a, "chapterId") == Json.lng(ch, "id")).isEmpty();
            v.add("isAppointmented", needsBooking ? new com.google.gson.JsonPrimitive(booked) : null);
            // the room opens to those who booked from 30 minutes before the start
            LocalDateTime start = Backend.time(Json.str(ch, "broadcastStartTime"));
            v.addProperty("appointmentTime", start != null && !b.now().isBefore(start.minusMinutes(30)));
            return v;
        });
        b.get("/curriculumAppointment/getAppointmentUserInfo", req -> {
            List<JsonObject> info = b.rows("course_booking_contacts", k -> Json.lng(k, "userId") == req.uid());
            return info.isEmpty() ? new JsonObject() : info.get(0);
        });
        b.post("/curriculumAppointment/updateAppointmentInfo", req -> {
            String name = req.str("name", "").trim();
            String account = req.str("account", "").trim();
            if (name.isEmpty() || !account.matches("1\\d{10}")) {
                throw Backend.fail("预约人信息不正确");
            }
            b.delete("course_booking_contacts", k -> Json.lng(k, "userId") == req.uid());
            JsonObject k = new JsonObject();
            k.addProperty("userId", req.uid());
            k.addProperty("name", name);
            k.addProperty("account", account);
            k.addProperty("remark", req.str("remark", ""));
            k.addProperty("createTime", b.nowText());
            k.addProperty("updateTime", b.nowText());
            b.insert("course_booking_contacts", k);
            return null;
        });
        b.get("/curriculumAppointment/getCurriculumAppointmentInfo", req -> {
            long skuId = req.lng("skuId");
            JsonObject sku = bookableSku(b, req.uid(), skuId);
            JsonObject c = b.row("curriculums", Json.lng(sku, "curriculumId"));
            JsonObject o = new JsonObject();
            o.addProperty("skuId", skuId);
            o.addProperty("curriculumName", Json.str(c, "name"));
            o.addProperty("skuPropertyName", Json.str(sku, "skuName"));
            o.addProperty("pic", Json.str(c, "pic"));
            o.addProperty("userAppointmentTimes", quota(b, req.uid(), skuId));
            JsonArray list = new JsonArray();
            for (JsonObject a : HomeRoutes.sorted(b.rows("course_appointment_chapters", a -> Json.lng(a, "skuId") == skuId), "chapterId")) {
                JsonObject ch = b.row("curriculum_chapters", Json.lng(a, "chapterId"));
                long mine = booked(b, req.uid(), Json.lng(ch, "id"));
                JsonObject v = new JsonObject();
                v.addProperty("chapterId", Json.lng(ch, "id"));
                v.addProperty("chapterName", Json.str(ch, "chapterName"));
                v.addProperty("chapterAppointmentTimes", Json.lng(a, "seats"));
                v.addProperty("chapterCanAppointmentTimes", Json.lng(a, "canTimes"));
                v.addProperty("appointmentTimes", mine);
                v.addProperty("applyAppointmentTimes", mine);
                v.addProperty("broadcastStartTime", Json.str(ch, "broadcastStartTime"));
                v.addProperty("broadcastEndTime", Json.str(ch, "broadcastEndTime"));
                v.addProperty("status", !b.now().isAfter(Backend.time(Json.str(ch, "broadcastStartTime"))));
                list.add(v);
            }
            o.add("chapterAppointmentVoList", list);
            return o;
        });
        // books (or gives back) sessions: the added total comes off the SKU's remaining count,
        // each chapter keeps its seat count and its per-user maximum; -2 tells what is full
        b.post("/curriculumAppointment/updateAppointmentRecord", req -> {
            long uid = req.uid();
            if (b.rows("course_booking_contacts", k -> Json.lng(k, "userId") == uid).isEmpty()) {
                throw Backend.fail("请先提交预约联系人信息");
            }
            Map<Long, Long> quotaUse = new LinkedHashMap<>();
            List<Object[]> changes = new ArrayList<>();
            for (JsonElement e : req.json().isJsonArray() ? req.json().getAsJsonArray() : new JsonArray()) {
                JsonObject v = e.getAsJsonObject();
                long skuId = Json.lng(v, "skuId");
                long chapterId = Json.lng(v, "chapterId");
                bookableSku(b, uid, skuId);
                List<JsonObject> setting = b.rows("course_appointment_chapters", a -> Json.lng(a, "skuId") == skuId && Json.lng(a, "chapterId") == chapterId);
                if (setting.isEmpty()) {
                    throw Backend.fail("该章节不可预约");
                }
                JsonObject a = setting.get(0);
                long want = Json.lng(v, "applyAppointmentTimes");
                long delta = want - booked(b, uid, chapterId);
                if (want < 0 || want > Json.lng(a, "canTimes")) {
                    throw Backend.fail("超过本章节可预约次数");
                }
                if (delta > Json.lng(a, "seats")) {
                    throw new Backend.Fail(-2, Json.str(b.row("curriculum_chapters", chapterId), "chapterName") + "预约名额已满");
                }
                quotaUse.merge(skuId, delta, Long::sum);
                changes.add(new Object[]{a, chapterId, delta});
            }
            for (Map.Entry<Long, Long> q : quotaUse.entrySet()) {
                if (q.getValue() > quota(b, uid, q.getKey())) {
                    throw Backend.fail("您当前的预约次数总和已超过课程总剩余次数！");
                }
            }
            for (Object[] ch : changes) {
                JsonObject a = (JsonObject) ch[0];
                long chapterId = (Long) ch[1];
                long delta = (Long) ch[2];
                if (delta == 0) {
                    continue;
                }
                a.addProperty("seats", Json.lng(a, "seats") - delta);
                setQuota(b, uid, Json.lng(a, "skuId"), quota(b, uid, Json.lng(a, "skuId")) - delta);
                for (long i = 0; i < delta; i++) {
                    JsonObject k = new JsonObject();
                    k.addProperty("userId", uid);
                    k.addProperty("chapterId", chapterId);
                    k.addProperty("skuId", Json.lng(a, "skuId"));
                    k.addProperty("createTime", b.nowText());
                    b.insert("course_bookings", k);
                }
                for (long i = 0; i > delta; i--) {
                    JsonObject last = b.rows("course_bookings", k -> Json.lng(k, "userId") == uid && Json.lng(k, "chapterId") == chapterId).get(0);
                    b.delete("course_bookings", k -> k == last);
                }
            }
            return null;
        });

        // ---------------------------------------------------------------- J71 older course screens
        b.get("/p/curriculum/category/getOptionList", req -> {
            JsonObject o = new JsonObject();
            o.add("navList", Json.array(HomeRoutes.sorted(b.table("navs"), "seq")));
            o.add("subjectList", Json.array(HomeRoutes.sorted(b.table("subjects"), "sort")));
            o.add("gradeList", Json.array(HomeRoutes.sorted(b.table("grades"), "sort")));
            JsonArray types = new JsonArray();
            for (JsonObject p : b.rows("course_properties", p -> Json.lng(p, "navId") == 2 && "考试类型".equals(Json.str(p, "name")))) {
                long id = 0;
                for (JsonElement v : p.getAsJsonArray("values")) {
                    if (id > 0) {
                        JsonObject t = new JsonObject();
                        t.addProperty("id", id);
                        t.addProperty("name", v.getAsString());
                        types.add(t);
                    }
                    id++;
                }
            }
            o.add("typeList", types);
            o.add("areaList", Json.array(HomeRoutes.sorted(b.table("areas"), "sort")));
            return o;
        });
        // courses by nav / area / free (0 or absent = any), paged
        b.get("/p/curriculum/getCurriculumListByCategory", req -> {
            long navId = req.lng("navId", 0);
            long areaId = req.lng("areaId", 0);
            boolean free = "true".equals(req.str("isFree"));
            List<JsonObject> rows = HomeRoutes.sorted(b.rows("curriculums", c -> !Json.bool(c, "deleted")
                    && (navId == 0 || Json.lng(c, "navId") == navId) && (areaId == 0 || Json.lng(c, "areaId") == areaId)
                    && (!free || Json.dec(c, "price").signum() == 0)), "id");
            rows.replaceAll(c -> view(b, c));
            return Backend.slice(rows, req.integer("page", 1), req.integer("size", 10));
        });
    }

    /** The course, or a refusal when there is none. */
    static JsonObject course(Backend b, long id) {
        JsonObject c = b.row("curriculums", id);
        if (c == null || Json.bool(c, "deleted")) {
            throw Backend.fail("课程不存在");
        }
        return c;
    }

    private static boolean matches(Backend b, long curriculumId, JsonObject chosen) {
        for (Map.Entry<String, JsonElement> e : chosen.entrySet()) {
            String want = e.getValue().getAsString();
            if (!"全部".equals(want) && b.rows("course_property_values", v -> Json.lng(v, "curriculumId") == curriculumId
                    && e.getKey().equals(Json.str(v, "name")) && want.equals(Json.str(v, "value"))).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static boolean bought(Backend b, long uid, long curriculumId, long skuId) {
        return b.area(OrderRoutes.class).bought(uid, curriculumId, skuId);
    }

    /**
     * The detail: the course, its images, its SKUs on sale as maps (price in cents, stock_num 1, or
     * 0 for a SKU marked soldOut, one key "s{property id}" per property holding the value id), the
     * properties they use, the first SKU's values, whether it is still pre-heating and whether a
     * group buy runs now.
     */
    private static JsonObject detail(Backend b, JsonObject c) {
        JsonObject o = new JsonObject();
        JsonObject v = view(b, c);
        LocalDateTime preheat = Backend.time(Json.str(c, "preheatTime"));
        v.addProperty("hasExpired", Json.bool(c, "hasExpired"));
        v.addProperty("notAllowBuy", Json.bool(c, "notAllowBuy"));
        long id = Json.lng(c, "id");
        List<JsonObject> groups = b.rows("group_activities", g -> Json.lng(g, "curriculumId") == id
                && !b.now().isBefore(Backend.time(Json.str(g, "groupActivityStartTime"))) && !b.now().isAfter(Backend.time(Json.str(g, "groupActivityEndTime"))));
        if (!groups.isEmpty()) {
            v.add("groupPrice", groups.get(0).get("groupPrice"));
        }
        o.add("curriculum", v);
        o.add("splitImgs", Json.array(List.of(new com.google.gson.JsonPrimitive(Json.str(c, "pic")))));
        o.addProperty("navId", Json.lng(c, "navId"));
        o.addProperty("preheatStatus", preheat != null && b.now().isBefore(preheat));
        o.addProperty("groupBuying", !groups.isEmpty());
        JsonArray skuMaps = new JsonArray();
        Map<Long, JsonObject> props = new LinkedHashMap<>();
        JsonObject first = new JsonObject();
        for (JsonElement e : v.getAsJsonArray("curriculumSkuList")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("id", Json.lng(s, "id"));
            m.addProperty("name", Json.str(s, "skuName"));
            m.addProperty("image", Json.str(s, "pic") == null ? Json.str(c, "pic") : Json.str(s, "pic"));
            m.addProperty("price", Json.dec(s, "price").movePointRight(2));
            m.addProperty("sellCount", Json.integer(s, "sellCount"));
            m.addProperty("stock_num", Json.bool(s, "soldOut") ? 0 : 1);
            long sid = Json.lng(s, "id");
            List<JsonObject> skuGroups = b.rows("group_activities", g -> Json.lng(g, "skuId") == sid && groups.contains(g));
            m.addProperty("groupBuying", !skuGroups.isEmpty());
            m.addProperty("skuGroupPrice", skuGroups.isEmpty() ? null : Json.dec(skuGroups.get(0), "groupPrice").movePointRight(2));
            for (String valueId : Json.str(s, "properties").split(",")) {
                long vid = Long.parseLong(valueId.trim());
                for (JsonObject p : b.table("course_sku_properties")) {
                    for (JsonElement pv : p.getAsJsonArray("values")) {
                        if (pv.getAsJsonObject().get("id").getAsLong() == vid) {
                            String ks = "s" + Json.lng(p, "id");
                            m.addProperty(ks, vid);
                            if (skuMaps.size() == 0) {
                                first.addProperty(ks, vid);
                            }
                            JsonObject prop = props.computeIfAbsent(Json.lng(p, "id"), k -> {
                                JsonObject n = new JsonObject();
                                n.addProperty("k", Json.str(p, "name"));
                                n.addProperty("k_s", ks);
                                n.add("v", new JsonArray());
                                return n;
                            });
                            JsonObject child = pv.getAsJsonObject().deepCopy();
                            child.addProperty("enabled", true);
                            prop.getAsJsonArray("v").add(child);
                        }
                    }
                }
            }
            skuMaps.add(m);
        }
        o.add("skuMapList", skuMaps);
        o.add("propertiesMapList", Json.array(new ArrayList<>(props.values())));
        o.add("firstSelectSkuMap", first);
        o.addProperty("firstSelectSkuImg", Json.str(c, "pic"));
        return o;
    }

    /** A chapter in the app's CurriculumChapterModel shape. */
    private static JsonObject chapter(Backend b, JsonObject ch, JsonObject c) {
        JsonObject v = Json.omit(ch, "attachments", "curriculumTeacherId");
        JsonObject t = b.row("teachers", Json.lng(ch, "curriculumTeacherId"));
        v.add("teacher", t == null ? null : t.deepCopy());
        if (c != null) {
            v.addProperty("curriculumName", Json.str(c, "name"));
            v.add("splitImgs", Json.array(List.of(new com.google.gson.JsonPrimitive(Json.str(c, "pic")))));
        }
        JsonArray att = new JsonArray();
        if (ch.has("attachments")) {
            for (JsonElement e : ch.getAsJsonArray("attachments")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.add("fileName", a.get("name"));
                a.addProperty("chapterId", Json.lng(ch, "id"));
                att.add(a);
            }
        }
        v.add("wapChapterAttachmentVos", att);
        return v;
    }

    private static List<JsonObject> recentLives(Backend b, long uid, boolean mine) {
        List<JsonObject> out = new ArrayList<>();
        LocalDateTime from = b.now().minusDays(1);
        for (JsonObject ch : b.rows("curriculum_chapters", ch -> Json.integer(ch, "type") == 2 && ch.has("broadcastEndTime")
                && Backend.time(Json.str(ch, "broadcastEndTime")).isAfter(from))) {
            JsonObject c = b.row("curriculums", Json.lng(ch, "curriculumId"));
            long cid = Json.lng(c, "id");
            long skuId = 0;
            boolean bought = false;
            List<JsonObject> skus = b.rows("curriculum_skus", s -> Json.lng(s, "curriculumId") == cid);
            if (skus.isEmpty()) {
                bought = bought(b, uid, cid, 0);
            }
            for (JsonObject s : skus) {
                if (!bought && bought(b, uid, cid, Json.lng(s, "id"))) {
                    bought = true;
                    skuId = Json.lng(s, "id");
                }
            }
            if (mine && !bought) {
                continue;
            }
            JsonObject v = chapter(b, ch, c);
            v.addProperty("curriculumId", cid);
            v.addProperty("skuId", skuId);
            v.addProperty("canWatch", bought || Json.bool(ch, "free"));
            out.add(v);
        }
        out.sort(java.util.Comparator.comparing(v -> Json.str(v, "broadcastStartTime")));
        return out;
    }

    /** The SKU if the user bought it (sessions are booked only on a bought SKU). */
    private static JsonObject bookableSku(Backend b, long uid, long skuId) {
        JsonObject s = b.row("curriculum_skus", skuId);
        if (s == null || !bought(b, uid, Json.lng(s, "curriculumId"), skuId)) {
            throw Backend.fail("请先购买课程");
        }
        return s;
    }

    private static long quota(Backend b, long uid, long skuId) {
        List<JsonObject> q = b.rows("course_appointment_quotas", r -> Json.lng(r, "userId") == uid && Json.lng(r, "skuId") == skuId);
        return q.isEmpty() ? 0 : Json.lng(q.get(0), "times");
    }

    private static void setQuota(Backend b, long uid, long skuId, long times) {
        List<JsonObject> q = b.rows("course_appointment_quotas", r -> Json.lng(r, "userId") == uid && Json.lng(r, "skuId") == skuId);
        if (q.isEmpty()) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("skuId", skuId);
            q.add(b.insert("course_appointment_quotas", r));
        }
        q.get(0).addProperty("times", times);
    }

    private static long booked(Backend b, long uid, long chapterId) {
        return b.rows("course_bookings", k -> Json.lng(k, "userId") == uid && Json.lng(k, "chapterId") == chapterId).size();
    }

    /** The course with its teachers, its SKUs on sale and their price and lesson ranges. */
    public static JsonObject view(Backend b, JsonObject c) {
        JsonObject v = Json.omit(c, "teacherIds");
        JsonArray teachers = new JsonArray();
        if (c.has("teacherIds")) {
            for (JsonElement id : c.getAsJsonArray("teacherIds")) {
                JsonObject t = b.row("teachers", id.getAsLong());
                if (t != null) {
                    teachers.add(t.deepCopy());
                }
            }
        }
        v.add("curriculumTeacherList", teachers);
        List<JsonObject> skus = b.rows("curriculum_skus", s -> Json.lng(s, "curriculumId") == Json.lng(c, "id")
                && Json.bool(s, "status") && !Json.bool(s, "hasDeleted"));
        v.addProperty("hasSku", !skus.isEmpty());
        v.add("curriculumSkuList", Json.array(skus));
        if (!skus.isEmpty()) {
            BigDecimal lo = null;
            BigDecimal hi = null;
            int min = Integer.MAX_VALUE;
            int max = 0;
            for (JsonObject s : skus) {
                BigDecimal p = Json.dec(s, "price");
                lo = lo == null || p.compareTo(lo) < 0 ? p : lo;
                hi = hi == null || p.compareTo(hi) > 0 ? p : hi;
                min = Math.min(min, Json.integer(s, "lessonNum"));
                max = Math.max(max, Json.integer(s, "lessonNum"));
            }
            v.addProperty("skuPriceRange", lo.compareTo(hi) == 0 ? lo.toPlainString() : lo.toPlainString() + "-" + hi.toPlainString());
            v.addProperty("skuLessonNumRange", min == max ? String.valueOf(min) : min + "-" + max);
        }
        return v;
    }
}
