/*
 * Part of the stand-in for the app's server (see Backend): the profile tab. User info update (J49),
 * the OSS upload credentials, course exchange codes (J50: data/exchange_codes.json), problem
 * feedback (J51), the study analysis from the user's records (J54: data/study_plays.json,
 * study_answers.json and viewing_records) and notices (J68: data/notices.json).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class ProfileRoutes implements Routes {

    private Backend b;

    @Override
    public void register(Backend backend) {
        b = backend;
        b.post("/user/updateUserInfo", req -> {
            JsonObject body = req.jsonObject();
            String name = Json.str(body, "realName");
            if (name == null || name.trim().isEmpty()) {
                throw Backend.fail("名称不能为空");
            }
            if (name.trim().length() > 20) {
                throw Backend.fail("名称不能超过20个字");
            }
            JsonObject u = req.user();
            u.addProperty("realName", name.trim());
            u.addProperty("customAvatar", Json.str(body, "customAvatar"));
            u.addProperty("updateTime", b.nowText());
            return null;
        });
        b.get("/p/upload/getAliOssUploadAuthParams", req -> {
            JsonObject out = new JsonObject();
            String keyId = "STS." + b.token(8);
            String securityToken = b.token(32);
            b.area(OssRoutes.class).issue(keyId, securityToken);
            out.addProperty("StatusCode", 200);
            out.addProperty("AccessKeyId", keyId);
            // The secret is a random token that is never passed to issue(), so this stub cannot
            // check signatures made with it. Real Alibaba Cloud STS credentials differ: OSS
            // verifies each request's signature against the issued secret.
            out.addProperty("AccessKeySecret", b.token(16));
            out.addProperty("SecurityToken", securityToken);
            out.addProperty("Expiration", b.now().plusHours(1).atZone(ZoneId.systemDefault()).toInstant().toString());
            return new Backend.Raw(200, "application/json;charset=UTF-8", Backend.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        });
        b.post("/curriculumExchangeCode/useCode/{code}", req -> {
            String code = req.str("code").trim().toUpperCase();
            JsonObject c = b.rows("exchange_codes", x -> code.equals(Json.str(x, "code"))).stream().findFirst().orElse(null);
            if (c == null) {
                throw Backend.fail("兑换码不存在");
            }
            if (!c.get("usedBy").isJsonNull()) {
                throw Backend.fail("该兑换码已被使用");
            }
            if (b.now().isAfter(Backend.time(Json.str(c, "expireTime")))) {
                throw Backend.fail("该兑换码已过期");
            }
            long uid = req.uid();
            long cid = Json.lng(c, "curriculumId");
            if (!b.rows("user_curriculums", u -> Json.lng(u, "userId") == uid && Json.lng(u, "curriculumId") == cid).isEmpty()) {
                throw Backend.fail("您已拥有该课程，无需兑换");
            }
            c.addProperty("usedBy", uid);
            c.addProperty("usedTime", b.nowText());
            JsonObject own = new JsonObject();
            own.addProperty("userId", uid);
            own.addProperty("curriculumId", cid);
            own.addProperty("skuId", Json.lng(c, "skuId"));
            own.addProperty("exchangeCode", code);
            own.addProperty("bindTime", b.nowText());
            b.insert("user_curriculums", own);
            return null;
        });
        b.post("/user/submitFeedback", req -> {
            JsonObject body = req.jsonObject();
            String text = Json.str(body, "userProblem");
            if (text == null || text.trim().isEmpty()) {
                throw Backend.fail("请描述您遇到的问题");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", req.uid());
            f.addProperty("userProblem", text.trim());
            f.add("images", body.has("images") && body.get("images").isJsonArray() ? body.get("images") : new JsonArray());
            f.addProperty("createTime", b.nowText());
            b.insert("feedbacks", f);
            return null;
        });
        b.get("/bizUserStudyAnalyse/listStudyAnalyseDates", req -> {
            TreeSet<String> months = new TreeSet<>();
            for (Object[] r : records(req.uid())) {
                months.add((String) r[0]);
            }
            return new ArrayList<>(months.descendingSet());
        });
        b.get("/bizUserStudyAnalyse/getStudyAnalyse", req -> {
            String month = req.str("date", "");
            if (!month.matches("\\d{4}-\\d{2}")) {
                throw Backend.fail("日期格式不正确");
            }
            long seconds = 0;
            int total = 0;
            int right = 0;
            for (Object[] r : records(req.uid())) {
                if (!month.equals(r[0])) {
                    continue;
                }
                if (r[1] instanceof Long) {
                    seconds += (Long) r[1];
                    continue;
                }
                total++;
                right += (Boolean) r[1] ? 1 : 0;
            }
            JsonObject out = new JsonObject();
            out.addProperty("userId", req.uid());
            out.addProperty("year", month.substring(0, 4));
            out.addProperty("month", month.substring(5));
            out.addProperty("playLength", seconds / 60);
            out.addProperty("questionTotal", total);
            out.addProperty("questionCorrectTotal", right);
            out.addProperty("questionsAccuracy", total == 0 ? 0 : right * 100 / total);
            out.addProperty("createTime", b.nowText());
            return out;
        });
        b.get("/p/notice/list", req -> {
            List<JsonObject> rows = new ArrayList<>(b.table("notices"));
            rows.sort((x, y) -> Json.str(y, "createTime").compareTo(Json.str(x, "createTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : Backend.slice(rows, req.integer("current", 1), req.integer("size", 10))) {
                out.add(Json.omit(n, "content"));
            }
            return Json.array(out);
        });
        b.get("/p/notice/detail", req -> {
            JsonObject n = b.row("notices", req.lng("id", 0));
            if (n == null) {
                throw Backend.fail("公告不存在");
            }
            return n;
        });
    }

    private List<Object[]> records(long uid) {
        List<Object[]> out = new ArrayList<>();
        for (JsonObject p : b.rows("study_plays", r -> Json.lng(r, "userId") == uid)) {
            out.add(new Object[]{Json.str(p, "playTime").substring(0, 7), Json.lng(p, "seconds")});
        }
        for (JsonObject p : b.rows("viewing_records", r -> Json.lng(r, "userId") == uid && Json.lng(r, "playLength") > 0)) {
            out.add(new Object[]{Json.str(p, "createTime").substring(0, 7), Json.lng(p, "playLength")});
        }
        for (JsonObject a : b.rows("study_answers", r -> Json.lng(r, "userId") == uid)) {
            out.add(new Object[]{Json.str(a, "answerTime").substring(0, 7), Json.bool(a, "right")});
        }
        return out;
    }

    public List<JsonObject> feedbacks(long userId) {
        synchronized (b) {
            return b.rows("feedbacks", f -> Json.lng(f, "userId") == userId);
        }
    }
}
