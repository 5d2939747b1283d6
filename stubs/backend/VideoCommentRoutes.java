/*
 * Part of the stand-in for the app's server (see Backend): recorded-interview review (录制点评, J33)
 * and the video upload it uses (the Aliyun VOD upload stand-in puts the file to the address the
 * upload auth names: an endpoint of this server, which keeps what is uploaded). A user may apply
 * for a review type as often as comments_quotas grants (cancelled applications give the count
 * back), only for a project inside its time range, with an uploaded video. States: 2 waiting /
 * answering (cancellable until a teacher accepts), 3 answered, 4 follow-up asked, 5 rejected,
 * 6 finished; the teacher's side is a test control.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VideoCommentRoutes implements Routes {

    private Backend b;
    /** Upload auth issued per video id, and the bytes uploaded per video id. */
    private final Map<String, String> auths = new HashMap<>();
    private final Map<String, byte[]> videos = new HashMap<>();

    @Override
    public void register(Backend b) {
        this.b = b;
        // VipApi.getUserCommentsInfo: the review types the caller has applications left for, with projects and teachers
        b.get("/comments/getUserCommentsInfo", req -> {
            long uid = req.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : b.table("comments_configs")) {
                int left = left(uid, Json.lng(c, "id"));
                if (left <= 0) {
                    continue;
                }
                JsonObject v = new JsonObject();
                v.addProperty("commentsConfigId", Json.lng(c, "id"));
                v.addProperty("commentsConfigName", Json.str(c, "commentsConfigName"));
                v.addProperty("isUniversal", Json.bool(c, "isUniversal"));
                v.addProperty("num", String.valueOf(left));
                JsonArray projects = new JsonArray();
                for (JsonObject p : b.rows("comments_projects", p -> Json.lng(p, "commentConfigId") == Json.lng(c, "id"))) {
                    JsonObject pv = p.deepCopy();
                    pv.addProperty("commentsConfigRelationId", Json.lng(p, "id"));
                    pv.addProperty("commentsConfigName", Json.str(c, "commentsConfigName"));
                    pv.addProperty("canApply", open(p));
                    JsonArray staff = new JsonArray();
                    for (JsonElement id : p.getAsJsonArray("staffIds")) {
                        staff.add(b.row("comments_staff", id.getAsLong()));
                    }
                    pv.add("staffNameList", staff);
                    projects.add(pv);
                }
                v.add("commentsConfigRelationVoList", projects);
                out.add(v);
            }
            return out;
        });
        // VipApi.createVideoUploadAuth: a video id, an upload address on this server and its auth
        b.get("/aliCloud/createVideoUploadAuth", req -> {
            req.uid();
            String fileName = req.str("fileName", "");
            if (fileName.isBlank()) {
                throw Backend.fail("参数错误");
            }
            String videoId = b.token(16);
            String auth = b.token(16);
            auths.put(videoId, auth);
            JsonObject address = new JsonObject();
            address.addProperty("Endpoint", "http://" + req.headers.getFirst("Host") + "/aliCloud/vod");
            address.addProperty("Bucket", videoId);
            address.addProperty("FileName", videoId + fileName.substring(Math.max(0, fileName.lastIndexOf('.'))));
            JsonObject o = new JsonObject();
            o.addProperty("requestId", b.token(8));
            o.addProperty("videoId", videoId);
            o.addProperty("uploadAddress", Base64.getEncoder().encodeToString(address.toString().getBytes(StandardCharsets.UTF_8)));
            // The upload auth is a bare random token checked by this server's PUT endpoint in this
            // stub, unlike Aliyun VOD, where UploadAuth is Base64-encoded JSON holding temporary
            // access credentials.
            o.addProperty("uploadAuth", auth);
            return o;
        });
        // the upload endpoint the address names: PUT of the file, with the auth in X-Upload-Auth
        b.open("PUT", "/aliCloud/vod/{videoId}/{fileName}", req -> {
            String videoId = req.str("videoId");
            String auth = auths.get(videoId);
            if (auth == null || !auth.equals(req.headers.getFirst("X-Upload-Auth"))) {
                return new Backend.Raw(403, "text/plain", "invalid upload auth".getBytes(StandardCharsets.UTF_8));
            }
            videos.put(videoId, req.body);
            return new Backend.Raw(200, "application/json", ("{\"VideoId\":\"" + videoId + "\"}").getBytes(StandardCharsets.UTF_8));
        });
        // the play URL of an uploaded video
        b.open("GET", "/aliCloud/vod/{videoId}", req -> {
            byte[] video = videos.get(req.str("videoId"));
            return video == null ? new Backend.Raw(404, "text/plain", new byte[0]) : new Backend.Raw(200, "video/mp4", video);
        });
        // VipApi.submitAplication: an application for a review with an uploaded video
        b.post("/comments/submitAplication", req -> {
            long uid = req.uid();
            JsonObject config = b.row("comments_configs", req.lng("commentConfigId", 0));
            JsonObject project = b.row("comments_projects", req.lng("commentsConfigRelationId", 0));
            if (config == null || project == null || Json.lng(project, "commentConfigId") != Json.lng(config, "id")) {
                throw Backend.fail("请选择点评类型和项目");
            }
            if (left(uid, Json.lng(config, "id")) <= 0) {
                throw Backend.fail("暂无点评次数");
            }
            if (!open(project)) {
                throw Backend.fail("不在时间范围内");
            }
            long staffId = req.lng("staffId", 0);
            boolean staffOk = false;
            for (JsonElement id : project.getAsJsonArray("staffIds")) {
                staffOk |= id.getAsLong() == staffId;
            }
            if (!staffOk) {
                throw Backend.fail("请选择老师");
            }
            String videoId = req.str("videoId");
            if (videoId == null || !videos.containsKey(videoId)) {
                throw Backend.fail("请先上传视频");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", uid);
            c.addProperty("commentsConfigId", Json.lng(config, "id"));
            c.addProperty("commentsConfigRelationId", Json.lng(project, "id"));
            c.addProperty("staffId", staffId);
            c.addProperty("content", req.str("content", ""));
            c.addProperty("videoId", videoId);
            c.addProperty("status", 2);
            c.addProperty("cancelled", false);
            c.addProperty("createTime", b.nowText());
            c.addProperty("updateTime", b.nowText());
            b.insert("comments", c);
            return null;
        });
        // VipApi.getvideocommentslist: the caller's applications (by state), newest first
        b.get("/comments/page", req -> {
            long uid = req.uid();
            int status = req.integer("status", 0);
            List<JsonObject> rows = b.rows("comments", c -> Json.lng(c, "userId") == uid && !Json.bool(c, "cancelled")
                    && (status == 0 || Json.integer(c, "status") == status));
            rows.sort(Comparator.comparing((JsonObject c) -> Json.lng(c, "id")).reversed());
            rows.replaceAll(c -> view(c, req));
            return Backend.page(rows, req.integer("current", 1), req.integer("size", 10));
        });
        // VipApi.getDetail
        b.get("/comments/getDetail", req -> view(own(req), req));
        // VipApi.cancelAplication: until a teacher accepts it
        b.post("/comments/cancelAplication", req -> {
            JsonObject c = own(req);
            if (Json.integer(c, "status") != 2 || Json.str(c, "acceptTime") != null) {
                throw Backend.fail("已有老师受理，不可撤销");
            }
            c.addProperty("cancelled", true);
            return null;
        });
        // VipApi.closeComments {id}
        b.post("/comments/closeComments", req -> {
            JsonObject c = own(req);
            if (Json.integer(c, "status") != 3 && Json.integer(c, "status") != 4) {
                throw Backend.fail("当前状态不能结束");
            }
            c.addProperty("status", 6);
            c.addProperty("finishTime", b.nowText());
            return null;
        });
        // VipApi.submitAppendComments {id, appendContent}: one follow-up on an answered review
        b.post("/comments/submitAppendComments", req -> {
            JsonObject c = own(req);
            String text = req.str("appendContent", "").trim();
            if (text.isEmpty()) {
                throw Backend.fail("追问内容不能为空");
            }
            if (Json.integer(c, "status") != 3 || Json.str(c, "appendContent") != null) {
                throw Backend.fail("当前状态不能追问");
            }
            c.addProperty("appendContent", text);
            c.addProperty("startAppendTime", b.nowText());
            c.addProperty("status", 4);
            return null;
        });
    }

    /** Test control: the bytes uploaded for the video, or null. */
    public synchronized byte[] uploaded(String videoId) {
        return videos.get(videoId);
    }

    /** Test control: the teacher answers the review (or its follow-up). */
    public synchronized void answer(long id, String text) {
        JsonObject c = b.row("comments", id);
        c.addProperty(Json.integer(c, "status") == 4 ? "appendAnswer" : "answer", text);
        if (Json.str(c, "acceptTime") == null) {
            c.addProperty("acceptTime", b.nowText());
        }
        c.addProperty("status", 3);
    }

    private int left(long uid, long configId) {
        int granted = 0;
        for (JsonObject q : b.rows("comments_quotas", q -> Json.lng(q, "userId") == uid && Json.lng(q, "commentsConfigId") == configId)) {
            granted += Json.integer(q, "num");
        }
        return granted - b.rows("comments", c -> Json.lng(c, "userId") == uid && Json.lng(c, "commentsConfigId") == configId
                && !Json.bool(c, "cancelled")).size();
    }

    private boolean open(JsonObject project) {
        return !b.now().isBefore(Backend.time(Json.str(project, "startTime"))) && !b.now().isAfter(Backend.time(Json.str(project, "endTime")));
    }

    private JsonObject own(Req req) {
        JsonObject c = b.row("comments", req.lng("id"));
        if (c == null || Json.lng(c, "userId") != req.uid() || Json.bool(c, "cancelled")) {
            throw Backend.fail("点评不存在");
        }
        return c;
    }

    /** A CommentsDetails: the application with its type, project, teacher and the video's play URL. */
    private JsonObject view(JsonObject c, Req req) {
        JsonObject v = Json.omit(c, "cancelled");
        v.addProperty("commentsConfigName", Json.str(b.row("comments_configs", Json.lng(c, "commentsConfigId")), "commentsConfigName"));
        v.addProperty("projectName", Json.str(b.row("comments_projects", Json.lng(c, "commentsConfigRelationId")), "projectName"));
        JsonObject staff = b.row("comments_staff", Json.lng(c, "staffId"));
        v.addProperty("staffName", staff == null ? null : Json.str(staff, "staffName"));
        String videoId = Json.str(c, "videoId");
        v.addProperty("playUrl", videos.containsKey(videoId) ? "http://" + req.headers.getFirst("Host") + "/aliCloud/vod/" + videoId : null);
        return v;
    }
}
