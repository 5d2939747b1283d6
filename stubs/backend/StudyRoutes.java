/*
 * Part of the stand-in for the app's server (see Backend): studying courses. The study page of a
 * bought course (live and replay chapter lists), play info for a recorded chapter (only bought or
 * free chapters with a video), viewing records and the position they resume at, my courses, and
 * the live-room decisions (too early, live, ended) from the server's clock. Purchases are the
 * order area's (OrderRoutes.bought); chapters: data/curriculum_chapters.json; viewing records:
 * table viewing_records; a course's expiry: expiredTime in data/curriculums.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class StudyRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend backend) {
        this.b = backend;

        // J24 my courses: the user's bought courses of a nav (all when none given)
        b.get("/userCenter/getProfileCurriculumList", req -> {
            long navId = req.lng("navId", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : b.rows("user_curriculums", u -> Json.lng(u, "userId") == req.uid())) {
                JsonObject c = b.row("curriculums", Json.lng(u, "curriculumId"));
                if (c == null || navId != 0 && Json.lng(c, "navId") != navId) {
                    continue;
                }
                JsonObject s = b.row("curriculum_skus", Json.lng(u, "skuId"));
                JsonObject v = new JsonObject();
                v.addProperty("curriculumId", Json.lng(c, "id"));
                v.addProperty("curriculumNavId", Json.lng(c, "navId"));
                v.addProperty("curriculumName", Json.str(c, "name"));
                v.addProperty("skuId", Json.lng(u, "skuId"));
                v.addProperty("isSku", s != null);
                v.addProperty("skuName", s == null ? null : Json.str(s, "skuName"));
                v.addProperty("skuProperties", s == null ? null : Json.str(s, "properties"));
                v.addProperty("pic", Json.str(c, "pic"));
                v.addProperty("isOverDue", overDue(c));
                v.addProperty("chapterNum", chapters(Json.lng(c, "id")).size());
                v.addProperty("bindTime", Json.str(u, "bindTime"));
                v.add("teacherList", CourseRoutes.view(b, c).get("curriculumTeacherList"));
                // sessions to book: the SKU has live chapters that take bookings (the course area's table)
                v.addProperty("hasAppointment", !b.rows("course_appointment_chapters", a -> Json.lng(a, "skuId") == Json.lng(u, "skuId") && Json.lng(u, "skuId") != 0).isEmpty());
                out.add(v);
            }
            out.sort(Comparator.comparing((JsonObject v) -> Json.str(v, "bindTime")).reversed());
            return out;
        });

        // J24 my face-to-face courses: from the user's paid or free face orders
        b.get("/faceCurriculumOrder/getFaceCurriculumByUserId", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.rows("orders", o -> "face".equals(Json.str(o, "kind")) && Json.lng(o, "userId") == req.uid()
                    && ("PAID".equals(Json.str(o, "status")) || "FREE".equals(Json.str(o, "status"))))) {
                JsonObject f = b.row("face_curriculums", Json.lng(o, "faceCurriculumId"));
                JsonObject s = b.row("face_curriculum_skus", Json.lng(o, "skuId"));
                JsonObject v = new JsonObject();
                v.add("faceCurriculum", Json.omit(f, "properties", "files", "teacherIds"));
                v.add("faceCurriculumSku", s == null ? null : Json.omit(s, "props"));
                JsonArray teachers = new JsonArray();
                f.getAsJsonArray("teacherIds").forEach(id -> teachers.add(b.row("teachers", id.getAsLong()).deepCopy()));
                v.add("teacherList", teachers);
                out.add(v);
            }
            return out;
        });

        // J24 study page: only for a bought course
        b.get("/curriculum/toCurriculumPlayPage", req -> {
            long cid = req.lng("curriculumId");
            long sid = req.lng("skuId", 0);
            JsonObject c = b.row("curriculums", cid);
            if (c == null) {
                throw Backend.fail("课程不存在");
            }
            if (!bought(req.uid(), cid, sid)) {
                throw Backend.fail("您尚未购买该课程");
            }
            JsonObject s = b.row("curriculum_skus", sid);
            JsonObject v = new JsonObject();
            v.addProperty("buyOrNot", true);
            v.addProperty("offStatus", Json.bool(c, "deleted"));
            v.addProperty("classType", Json.integer(c, "classType"));
            v.addProperty("name", Json.str(c, "name"));
            v.addProperty("skuName", s == null ? null : Json.str(s, "skuName"));
            v.addProperty("skuProperties", s == null ? null : Json.str(s, "properties"));
            v.addProperty("img", Json.str(c, "pic"));
            v.addProperty("content", Json.str(c, "content"));
            v.add("curriculumTeachers", CourseRoutes.view(b, c).get("curriculumTeacherList"));
            JsonArray live = new JsonArray();
            JsonArray replay = new JsonArray();
            for (JsonObject ch : chapters(cid)) {
                (Json.integer(ch, "type") == 2 && !ended(ch) ? live : replay).add(chapterView(ch));
            }
            v.add("liveChapterList", live);
            v.add("playbackChapterList", replay);
            v.addProperty("hasExpired", c.has("expiredTime"));
            v.addProperty("expiredTime", Json.str(c, "expiredTime"));
            return v;
        });

        // J20 recorded chapter: bought or free, with a video; resumes at the last saved position
        b.get("/curriculum/getPlayInfoByChapterId", req -> {
            JsonObject ch = chapter(req.lng("chapterId"));
            mayWatch(req.uid(), ch, req.lng("skuId", 0));
            String video = Json.str(ch, "videoId");
            if (Json.integer(ch, "type") != 1 || video == null || video.isBlank()) {
                throw Backend.fail("该章节暂不可观看");
            }
            JsonObject rec = record(req.uid(), Json.lng(ch, "id"));
            JsonObject v = new JsonObject();
            v.addProperty("vid", video);
            v.addProperty("playURL", "https://media.example/video/" + video + ".m3u8");
            v.addProperty("coverURL", "https://media.example/cover/" + video + ".jpg");
            v.addProperty("playPosition", rec == null ? 0 : Json.integer(rec, "playPosition"));
            v.add("chapter", chapterView(ch));
            return v;
        });
        b.post("/curriculum/viewingRecord/{curriculumId}/{skuId}", req -> {
            JsonObject ch = chapter(req.lng("curriculumChapterId"));
            mayWatch(req.uid(), ch, req.lng("skuId", 0));
            JsonObject rec = record(req.uid(), Json.lng(ch, "id"));
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("userId", req.uid());
                rec.addProperty("curriculumId", Json.lng(ch, "curriculumId"));
                rec.addProperty("skuId", req.lng("skuId", 0));
                rec.addProperty("curriculumChapterId", Json.lng(ch, "id"));
                rec.addProperty("playLength", 0);
                rec.addProperty("createTime", b.nowText());
                b.insert("viewing_records", rec);
            }
            rec.addProperty("playPosition", req.integer("playPosition", 0));
            rec.addProperty("playLength", Json.lng(rec, "playLength") + req.lng("playLength", 0));
            rec.addProperty("updateTime", b.nowText());
            return null;
        });
        // J25 study record: newest first, a page of {current, size}
        b.get("/userCenter/getBizUserViewingRecordList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : b.rows("viewing_records", r -> Json.lng(r, "userId") == req.uid())) {
                JsonObject ch = chapter(Json.lng(rec, "curriculumChapterId"));
                JsonObject c = b.row("curriculums", Json.lng(rec, "curriculumId"));
                JsonObject s = b.row("curriculum_skus", Json.lng(rec, "skuId"));
                JsonObject t = b.row("teachers", Json.lng(ch, "curriculumTeacherId"));
                JsonObject v = rec.deepCopy();
                v.addProperty("curriculumName", Json.str(c, "name"));
                v.addProperty("curriculumChapterName", Json.str(ch, "chapterName"));
                v.addProperty("curriculumSkuProperties", s == null ? null : Json.str(s, "skuName"));
                v.add("curriculumTeacher", t == null ? null : Json.pick(t, "id", "name", "pic"));
                v.addProperty("pic", Json.str(c, "pic"));
                int seconds = seconds(Json.str(ch, "playTime"));
                v.addProperty("progress", seconds == 0 ? 0 : Math.min(100, Json.integer(rec, "playPosition") * 100 / seconds));
                v.addProperty("isOverDue", overDue(c));
                v.addProperty("isLiveChapter", Json.integer(ch, "type") == 2);
                out.add(v);
            }
            out.sort(Comparator.comparing((JsonObject v) -> Json.str(v, "updateTime")).reversed());
            return Backend.slice(out, req.integer("current", 1), req.integer("size", 10));
        });

        // J21 live and replay rooms
        b.get("/broadcast/judgeMinutesByChapterId", req -> {
            JsonObject ch = chapter(req.lng("chapterId"));
            return b.now().isBefore(start(ch).minusMinutes(30));
        });
        // 2 = not yet open, 3 = live (from 30 minutes before the start to the end), 4 = ended (replay)
        b.get("/p/curriculum/chapterJudgeLiveOrPlayback", req -> {
            JsonObject ch = chapter(req.lng("chapterId"));
            return ended(ch) ? 4 : b.now().isBefore(start(ch).minusMinutes(30)) ? 2 : 3;
        });
        b.get("/curriculum/bjy_live_page/{id}", req -> {
            JsonObject ch = chapter(req.lng("id"));
            mayWatch(req.uid(), ch, 0);
            if (Json.integer(ch, "type") != 2 || ended(ch) || b.now().isBefore(start(ch).minusMinutes(30))) {
                throw Backend.fail("当前不在直播时间内");
            }
            JsonObject u = req.user();
            JsonObject v = new JsonObject();
            v.addProperty("room_id", Long.parseLong(Json.str(ch, "bjyRoomId")));
            v.addProperty("user_number", String.valueOf(req.uid()));
            v.addProperty("user_name", name(u));
            v.addProperty("user_avatar", Json.str(u, "customAvatar"));
            v.addProperty("sign", b.token(16));
            return v;
        });
        b.get("/curriculum/bjy_playback_page/{id}", req -> {
            JsonObject ch = chapter(req.lng("id"));
            mayWatch(req.uid(), ch, 0);
            if (Json.integer(ch, "type") != 2 || !ended(ch)) {
                throw Backend.fail("直播尚未结束，暂无回放");
            }
            JsonObject u = req.user();
            JsonObject v = new JsonObject();
            v.add("chapter", chapterView(ch));
            v.addProperty("user_number", String.valueOf(req.uid()));
            v.addProperty("user_name", name(u));
            v.addProperty("user_avatar", Json.str(u, "customAvatar"));
            return v;
        });
    }

    private boolean bought(long uid, long cid, long sid) {
        return b.area(OrderRoutes.class).bought(uid, cid, sid);
    }

    private void mayWatch(long uid, JsonObject ch, long sid) {
        if (!Json.bool(ch, "free") && !bought(uid, Json.lng(ch, "curriculumId"), sid)) {
            throw Backend.fail("该章节为付费课程，如需观看，请购买");
        }
    }

    List<JsonObject> chapters(long curriculumId) {
        List<JsonObject> out = b.rows("curriculum_chapters", ch -> Json.lng(ch, "curriculumId") == curriculumId);
        out.sort(Comparator.comparing((JsonObject ch) -> Json.integer(ch, "seq")));
        return out;
    }

    private JsonObject chapter(long id) {
        JsonObject ch = b.row("curriculum_chapters", id);
        if (ch == null) {
            throw Backend.fail("章节不存在");
        }
        return ch;
    }

    /** A chapter in the app's CurriculumChapterModel shape: teacher and attachment list added. */
    JsonObject chapterView(JsonObject ch) {
        JsonObject v = Json.omit(ch, "attachments");
        JsonObject t = b.row("teachers", Json.lng(ch, "curriculumTeacherId"));
        v.add("teacher", t == null ? null : t.deepCopy());
        JsonArray files = new JsonArray();
        if (ch.has("attachments")) {
            for (JsonElement e : ch.getAsJsonArray("attachments")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("fileName", f.get("name").getAsString());
                f.addProperty("curriculumId", Json.lng(ch, "curriculumId"));
                files.add(f);
            }
        }
        v.add("wapChapterAttachmentVos", files);
        if (Json.integer(ch, "type") == 2) {
            v.addProperty("broadcastFinished", ended(ch));
        }
        return v;
    }

    private JsonObject record(long uid, long chapterId) {
        List<JsonObject> r = b.rows("viewing_records", x -> Json.lng(x, "userId") == uid && Json.lng(x, "curriculumChapterId") == chapterId);
        return r.isEmpty() ? null : r.get(0);
    }

    private LocalDateTime start(JsonObject ch) {
        LocalDateTime t = Backend.time(Json.str(ch, "broadcastStartTime"));
        return t == null ? LocalDateTime.MIN.plusYears(1) : t;
    }

    private boolean ended(JsonObject ch) {
        LocalDateTime end = Backend.time(Json.str(ch, "broadcastEndTime"));
        return end != null && b.now().isAfter(end);
    }

    /** A course past its expiry date (expiredTime in data/curriculums.json; none = never expires). */
    private boolean overDue(JsonObject c) {
        LocalDateTime end = Backend.time(Json.str(c, "expiredTime"));
        return end != null && b.now().isAfter(end);
    }

    private static String name(JsonObject u) {
        String n = Json.str(u, "realName");
        return n == null || n.isBlank() ? Json.str(u, "loginAccount") : n;
    }

    /** "mm:ss" (minutes may pass 59) as seconds; 0 when blank. */
    private static int seconds(String playTime) {
        if (playTime == null || !playTime.contains(":")) {
            return 0;
        }
        String[] p = playTime.split(":");
        return Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }
}
