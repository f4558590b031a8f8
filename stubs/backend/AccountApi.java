// Stand-in for the app's backend (login, registration, verification codes, own account): written from the app's NetService calls.
package backend;

import static backend.Store.empty;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.obj;
import static backend.Store.s;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * 登录/注册/验证码/个人信息
 */
class AccountApi {
    /** app 各页面加密密码所用的密钥 (AES/CBC, 非 16/24/32 字节的截断或补零到 16 字节, 偏移量为密钥前 16 字节) */
    private static final String[] KEYS = {"YOUR_AES_KEY_16B", "AES_KEY_16_CHARS", "AES_KEY_16_BYTES", "AES_KEY_PLACEHOLDER"};

    /** 3x5 点阵数字, 画图形验证码用 */
    private static final int[] FONT = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    static void routes(Router r) {
        r.get("api/index/validatecode/{phone}", AccountApi::captcha);
        r.act("GET", "api/member/info/checkvalidatecode/{phone}", q -> {
            if (!q.st.codeOk(q.p("phone"), q.q("code"))) {
                throw Req.fail(1003, "验证码错误");
            }
            q.st.checked.add(q.p("phone"));
            // 图形验证码通过后发出短信验证码 (注册页不再另行获取)
            q.st.issueCode(q.p("phone"), 6);
        });
        r.get("api/member/info/checkloginName/{loginName}", q -> o("status",
                byLogin(q.st, q.p("loginName")) != null ? 1 : q.st.checked.contains(q.p("loginName")) ? 3 : 2));
        r.get("api/member/info/register/verifycode/{loginname}", q -> sendCode(q, false));
        r.get("api/member/info/resetpass/verifycode/{loginname}", q -> sendCode(q, true));
        r.act("GET", "api/member/info/wxbindcode/verifycode/{loginname}", q -> q.st.issueCode(q.p("loginname"), 6));
        r.post("api/member/info/register", AccountApi::register);
        r.act("POST", "api/member/info/resetpass", q -> {
            JsonObject b = q.b();
            JsonObject u = byLogin(q.st, s(b, "mobile"));
            if (u == null) {
                throw Req.fail(1006, "该账号未注册");
            }
            checkCode(q, s(b, "mobile"), s(b, "securityCode"));
            u.addProperty("password", newPassword(s(b, "password"), s(b, "re_password")));
        });
        r.post("auth/oauth/token", AccountApi::login);
        r.get("auth/wx/oauth", q -> {
            JsonObject u = q.st.find("users", "wxOpenid", q.q("openid"));
            if (u == null) {
                u = q.st.find("users", "unionid", q.q("unionid"));
            }
            return u == null ? new Router.Raw(o("code", 1107, "msg", "该微信未绑定手机号")) : token(q.st, u);
        });
        r.get("auth/wx/bindcode", q -> {
            String phone = q.q("phone");
            if (!q.st.codeOk(phone, q.q("verifycode"))) {
                return new Router.Raw(o("code", 1003, "msg", "验证码错误"));
            }
            JsonObject u = byLogin(q.st, phone);
            if (u == null) {
                u = newUser(q.st, phone, null, q.q("nickName"), q.q("avatarUrl"));
            }
            u.addProperty("wxOpenid", q.q("openid"));
            u.addProperty("unionid", q.q("unionid"));
            return token(q.st, u);
        });
        // 微信自己的接口: 这里没有微信, 任何 code 都换不到登录
        r.get("sns/oauth2/access_token", q -> new Router.Raw(empty(q.q("appid"))
                ? o("errcode", 41002, "errmsg", "appid missing") : o("errcode", 40029, "errmsg", "invalid code: " + q.q("code"))));
        // For any non-empty access_token this stub answers errcode 40001, unlike WeChat's
        // sns/userinfo, which returns the user's profile for a valid token.
        r.get("sns/userinfo", q -> new Router.Raw(empty(q.q("access_token"))
                ? o("errcode", 41001, "errmsg", "access_token missing") : o("errcode", 40001, "errmsg", "invalid credential")));

        r.get("api/member/myinfo", q -> users(q.st, q.me()));
        r.act("GET", "api/member/myinfo/updatelogin/verifycode/{loginName}", q -> {
            String name = q.p("loginName");
            if (q.q("isOld") == null && byLogin(q.st, name) != null) {
                throw Req.fail(1005, "该账号已被使用");
            }
            q.st.issueCode(name, 6);
        });
        r.act("PUT", "api/member/myinfo/updatelogin/{loginName}", q -> {
            JsonObject u = q.me();
            String name = q.p("loginName");
            // 两个码都对了才用掉
            String old = q.q("oldVerifyCode") != null ? s(u, name.contains("@") ? "email" : "phone") : null;
            if (!q.st.codeOk(name, q.q("verifyCode")) || q.q("oldVerifyCode") != null && !q.st.codeOk(old, q.q("oldVerifyCode"))) {
                throw Req.fail(1003, "验证码错误");
            }
            q.st.codes.remove(name);
            q.st.codes.remove(old);
            u.addProperty("loginName", name);
            u.addProperty(name.contains("@") ? "email" : "phone", name);
        });
        r.act("PUT", "api/member/myinfo/username", q -> {
            q.me().addProperty("username", s(q.b(), "username"));
            q.me().addProperty("hadRename", 1);
        });
        r.act("PUT", "api/member/myinfo/avatar", q -> q.me().addProperty("avatar", s(q.b(), "avatar")));
        r.act("PUT", "api/member/myinfo/email", q -> {
            String mail = s(q.b(), "email") != null ? s(q.b(), "email") : s(q.b(), "username");
            q.me().addProperty("email", mail);
        });
        r.act("PUT", "api/member/myinfo/password", q -> {
            JsonObject u = q.me();
            if (!decrypt(s(q.b(), "oldpassword")).equals(s(u, "password"))) {
                throw Req.fail(1103, "原密码错误");
            }
            u.addProperty("password", newPassword(s(q.b(), "password"), s(q.b(), "repassword")));
        });
        r.act("PUT", "api/member/myinfo/unbindwx", q -> {
            q.me().remove("wxOpenid");
            q.me().remove("unionid");
        });
        r.act("PUT", "api/member/myinfo/industry", q -> Store.merge(q.me(), Store.pick(q.b(), "companyIndustry", "industryId")));
        r.act("GET", "api/base/devicetoken", q -> {
            JsonObject u = q.st.find("users", "memunicode", q.user);
            if (u != null) {
                u.addProperty("deviceToken", q.q("deviceToken"));
            }
        });
        r.act("POST", "api/live/myliveim/huanxinReg", q -> {
            String name = s(q.b(), "username");
            if (empty(name)) {
                throw Req.fail(1, "用户名不能为空");
            }
            if (q.st.find("imusers", "username", name) == null) {
                q.st.add("imusers", Store.pick(q.b(), "username", "password", "nickname"));
            }
        });
        r.get("api/member/vip/list", q -> Store.list(q.st.all("vips")));
        r.get("api/member/myinfo/sub/detail/{memberCode}", q -> CompanyApi.card(q.st, q.p("memberCode")));
        r.get("api/company/myinfo/subMemberData/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : q.kw(q.st.where("users", "parentCode", q.myCode()), "searchName", "username", "loginName")) {
                String c = s(u, "memunicode");
                int views = CompanyApi.tracks(q.st, c, "view", q.q("startTime"), q.q("endTime")).size();
                int fw = CompanyApi.tracks(q.st, c, "forward", q.q("startTime"), q.q("endTime")).size();
                l.add(o("memUnicode", c, "userName", s(u, "username"), "loginName", s(u, "loginName"), "roleId", i(u, "roleId"),
                        "avatar", s(u, "avatar"), "huanxinId", c, "numForward", fw, "numView", views, "numViewUser", views,
                        "ownNumForward", q.st.where("tracks", "memberCode", c).size(), "numHasBeenLine", 0,
                        "averageBrowseDuration", "0", "lineRatio", 0, "viewRatio", 0));
            }
            return q.page(l);
        });
    }

    static JsonObject byLogin(Store st, String name) {
        if (empty(name)) {
            return null;
        }
        for (JsonObject u : st.all("users")) {
            if (name.equals(s(u, "loginName")) || name.equals(s(u, "phone")) || name.equals(s(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    private static Object sendCode(Req q, boolean mustExist) {
        String name = q.p("loginname");
        boolean exists = byLogin(q.st, name) != null;
        if (exists && !mustExist) {
            throw Req.fail(1005, "该账号已注册");
        }
        if (!exists && mustExist) {
            throw Req.fail(1006, "该账号未注册");
        }
        q.st.issueCode(name, 6);
        return null;
    }

    private static void checkCode(Req q, String phone, String code) {
        if (!q.st.codeOk(phone, code)) {
            throw Req.fail(1003, "验证码错误");
        }
        q.st.codes.remove(phone);
    }

    private static Object captcha(Req q) throws Exception {
        String code = q.st.issueCode(q.p("phone"), 4);
        BufferedImage img = new BufferedImage(4 * 4 * 4 + 8, 5 * 4 + 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int c = 0; c < 4; c++) {
            int bits = FONT[code.charAt(c) - '0'];
            for (int k = 0; k < 15; k++) {
                if ((bits >> (14 - k) & 1) == 1) {
                    for (int dx = 0; dx < 4; dx++) {
                        for (int dy = 0; dy < 4; dy++) {
                            img.setRGB(4 + c * 16 + (k % 3) * 4 + dx, 4 + (k / 3) * 4 + dy, 0x2050A0);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Object register(Req q) {
        JsonObject b = q.b();
        String phone = s(b, "mobile");
        if (empty(phone)) {
            throw Req.fail(1, "手机号不能为空");
        }
        if (byLogin(q.st, phone) != null) {
            throw Req.fail(1005, "该账号已注册");
        }
        checkCode(q, phone, s(b, "securityCode"));
        JsonObject u = newUser(q.st, phone, newPassword(s(b, "password"), s(b, "re_password")), s(b, "nickName"), s(b, "headImgUrl"));
        if (!empty(s(b, "type"))) {
            u.addProperty("wxOpenid", s(b, "type"));
            u.addProperty("unionid", s(b, "unionid"));
        }
        JsonObject inviter = q.st.find("users", "inviteCode", s(b, "invitationCode"));
        if (inviter != null) {
            u.addProperty("invitedBy", s(inviter, "memunicode"));
        }
        return null;
    }

    static JsonObject newUser(Store st, String login, String password, String nick, String avatar) {
        String code = st.next("M");
        JsonObject u = o("memunicode", code, "loginName", login, "password", password, "username", empty(nick) ? login : nick,
                "avatar", avatar, "roleId", 1, "companyFlag", 0, "huanxinId", code, "hadRename", 0, "vipStatus", 0,
                "inviteCode", code.substring(1), "accountLevel", 1, "status", 1, "coinValid", 0, "coinIncome", 0, "coinIncomeBlock", 0);
        u.addProperty(login.contains("@") ? "email" : "phone", login);
        st.add("users", u);
        st.add("cards", o("memunicode", code, "contact", s(u, "username"), "phone", s(u, "phone"), "email", s(u, "email"), "phonearea", "86"));
        return u;
    }

    private static String newPassword(String p, String re) {
        String a = decrypt(p);
        if (empty(a) || !a.equals(decrypt(re))) {
            throw Req.fail(1002, "两次输入的密码不一致");
        }
        return a;
    }

    private static Object login(Req q) {
        if (!"password".equals(q.q("grant_type"))) {
            return new Router.Raw(o("code", 1100, "msg", "不支持的授权类型"));
        }
        JsonObject u = byLogin(q.st, q.q("username"));
        if (u == null || !decrypt(q.q("password")).equals(s(u, "password"))) {
            return new Router.Raw(o("code", 1103, "msg", "手机号或密码错误"));
        }
        if (i(u, "status") == 0) {
            return new Router.Raw(o("code", 1104, "msg", "账号已被禁用"));
        }
        return token(q.st, u);
    }

    private static Router.Raw token(Store st, JsonObject u) {
        return new Router.Raw(o("code", 0, "msg", "成功", "data",
                o("access_token", st.newToken(s(u, "memunicode")), "refresh_token", st.newToken(s(u, "memunicode")))));
    }

    /** app 发来的密码是某个页面密钥加密后的 Base64; 解不开就按明文 */
    static String decrypt(String v) {
        if (v == null) {
            return "";
        }
        for (String key : KEYS) {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            if (k.length != 16 && k.length != 24 && k.length != 32) {
                k = Arrays.copyOf(k, 16);
            }
            try {
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k, 0, 16));
                String p = new String(c.doFinal(Base64.getDecoder().decode(v)), StandardCharsets.UTF_8);
                if (p.matches("[\\x20-\\x7E]+")) {
                    return p;
                }
            } catch (Exception e) {
                // 下一个密钥
            }
        }
        return v;
    }

    /** getUserinfo 的 Users */
    static JsonObject users(Store st, JsonObject u) {
        JsonObject r = u.deepCopy();
        r.remove("password");
        JsonObject c = st.find("companies", "comunicode", s(u, "comunicode"));
        if (c != null) {
            r.add("company", Store.pick(c, "comunicode", "companyName", "logo", "createTime", "pshExhibitionUp", "pshExhibitionDown",
                    "pshMeetingUp", "pshMeetingDown"));
        }
        r.add("memberCard", Store.pick(st.find("cards", "memunicode", s(u, "memunicode")), "contact", "phonearea", "phone", "email", "post", "wechat"));
        r.add("memberAccount", OrderApi.account(u));
        r.addProperty("roomId", "room" + s(u, "memunicode"));
        return r;
    }
}
