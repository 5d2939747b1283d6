/*
 * Part of the stand-in for the app's server (see Backend): accounts. Jobs J02 (log in with phone
 * and password), J04 (register: image captcha, SMS code), J05 (reset password), J06 (log off) and
 * the user info of the profile tab. Users are seeded from data/users.json.
 */
package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

public final class AccountRoutes implements Routes {

    /** Rows of a 5x7 pixel font for the digits 0-9, bit 4 = leftmost pixel. */
    private static final int[][] DIGITS = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31},
            {31, 2, 4, 2, 1, 17, 14}, {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14},
            {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8}, {14, 17, 17, 14, 17, 17, 14},
            {14, 17, 17, 15, 1, 2, 12}};

    private Backend b;
    /** Captcha codes issued and not yet used, oldest first. */
    private final List<String> captchas = new ArrayList<>();

    @Override
    public void register(Backend backend) {
        b = backend;
        // CurriculumApi.loginAccount, body {loginAccount, loginPassword, loginType}
        b.open("POST", "/login", this::login);
        b.get("/p/user/getCaptcha", req -> captcha());
        b.get("/p/user/getRegisterSmsCode/{phone}", req -> {
            String phone = phone(req.str("phone"));
            if (byAccount(phone) != null) {
                throw Backend.fail("该手机号已注册");
            }
            b.sendSmsCode(phone, "register");
            return null;
        });
        b.get("/p/user/register", req -> {
            String phone = phone(req.str("loginAccount"));
            String password = password(req.str("loginPassword"));
            if (byAccount(phone) != null) {
                throw Backend.fail("该手机号已注册");
            }
            if (!b.useSmsCode(phone, "register", req.str("code", ""))) {
                throw Backend.fail("短信验证码错误或已过期");
            }
            JsonObject u = new JsonObject();
            u.addProperty("loginAccount", phone);
            u.addProperty("loginPassword", password);
            u.addProperty("wxNickName", "用户" + phone.substring(7));
            u.addProperty("status", 1);
            u.addProperty("distributorStatus", false);
            u.addProperty("createTime", b.nowText());
            b.insert("users", u);
            return null;
        });
        b.get("/p/user/getForgotPasswordCode", req -> {
            String phone = phone(req.str("phone"));
            String issued = req.str("captchaCode", "");
            if (!captchas.contains(issued) || !issued.equalsIgnoreCase(req.str("validCaptchaCode", ""))) {
                throw Backend.fail("图形验证码错误");
            }
            captchas.remove(issued);
            if (byAccount(phone) == null) {
                throw Backend.fail("该手机号未注册");
            }
            b.sendSmsCode(phone, "forgot");
            return null;
        });
        b.get("/p/user/updatePassword", req -> {
            String phone = phone(req.str("loginAccount"));
            String password = password(req.str("loginPassword"));
            JsonObject u = byAccount(phone);
            if (u == null) {
                throw Backend.fail("该手机号未注册");
            }
            if (!b.useSmsCode(phone, "forgot", req.str("code", ""))) {
                throw Backend.fail("短信验证码错误或已过期");
            }
            u.addProperty("loginPassword", password);
            b.logout(Json.lng(u, "id"));
            return null;
        });
        b.get("/user/getUserInfo", req -> Json.omit(req.user(), "loginPassword"));
        // UserApi.logOff: the account and its sessions are deleted (ids are never given again)
        b.post("/user/logOff", req -> {
            long uid = req.uid();
            b.delete("users", u -> Json.lng(u, "id") == uid);
            b.logout(uid);
            return null;
        });
    }

    private Object login(Req req) {
        if (req.integer("loginType", 1) != 1) {
            // one-tap login would be checked with the carrier's service, which is not reachable
            throw Backend.fail("一键登录校验失败，请使用密码登录");
        }
        String account = req.str("loginAccount", "").trim();
        String password = req.str("loginPassword", "");
        if (account.isEmpty() || password.isEmpty()) {
            throw Backend.fail("请输入账号和密码");
        }
        JsonObject u = byAccount(account);
        if (u == null || !password.equals(Json.str(u, "loginPassword"))) {
            throw Backend.fail("账号或密码错误");
        }
        if (Json.integer(u, "status") != 1) {
            throw Backend.fail("账号已被禁用，请联系客服");
        }
        if (req.headers.containsKey("Device")) {
            u.addProperty("lastLoginDevice", req.headers.getFirst("Device"));
        }
        JsonObject details = new JsonObject();
        details.addProperty("userId", Json.lng(u, "id"));
        details.addProperty("loginAccount", account);
        details.addProperty("token", b.login(Json.lng(u, "id")));
        return details;
    }

    private JsonObject byAccount(String account) {
        for (JsonObject u : b.table("users")) {
            if (account.equals(Json.str(u, "loginAccount"))) {
                return u;
            }
        }
        return null;
    }

    private static String phone(String phone) {
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw Backend.fail("手机号码不正确");
        }
        return phone.trim();
    }

    private static String password(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw Backend.fail("密码长度为6-20位");
        }
        return password;
    }

    /** A 4-digit code drawn as a PNG with noise, sent as a data URL with its code. */
    private JsonObject captcha() throws IOException {
        Random rnd = b.random();
        StringBuilder code = new StringBuilder();
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(245, 245, 240));
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(150 + rnd.nextInt(90), 150 + rnd.nextInt(90), 150 + rnd.nextInt(90)));
            int r = 4 + rnd.nextInt(10);
            g.drawOval(rnd.nextInt(120), rnd.nextInt(40), r, r);
        }
        for (int c = 0; c < 4; c++) {
            int d = rnd.nextInt(10);
            code.append(d);
            g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
            int x0 = 14 + c * 25;
            int y0 = 4 + rnd.nextInt(8);
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if ((DIGITS[d][row] >> (4 - col) & 1) != 0) {
                        g.fillRect(x0 + col * 4, y0 + row * 4, 4, 4);
                    }
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        captchas.add(code.toString());
        if (captchas.size() > 100) {
            captchas.remove(0);
        }
        JsonObject out = new JsonObject();
        out.addProperty("captchaUrl", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        out.addProperty("captchaCode", code.toString());
        return out;
    }

    /** Test control: the code of the last image captcha issued, or null. */
    public String lastCaptchaCode() {
        synchronized (b) {
            return captchas.isEmpty() ? null : captchas.get(captchas.size() - 1);
        }
    }
}
