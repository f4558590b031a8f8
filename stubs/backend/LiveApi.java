// Stand-in for the app's backend (lives, previews, replays, comments, watch-together rooms): written from the app's NetService calls.
package backend;

import static backend.Store.arr;
import static backend.Store.empty;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播: 创建预告/修改/开播/结束/删除, 列表与详情, 回放, 评论, 关注, 一起看
 */
class LiveApi {
    /** status: 0 直播中, 1 预告, 2 回放(已结束), 3 下架 */
    static void routes(Router r) {
        r.post("api/live/myinfo", q -> s(create(q, q.b(), s(q.b(), "prestartTime")), "unicode"));
        r.post("live/createPre", q -> Store.pick(create(q, q.b(), s(q.b(), "startTime")), "unicode", "num", "title", "status"));
        r.act("PUT", "api/live/myinfo", q -> edit(q, q.b(), s(q.b(), "prestartTime")));
        r.post("live/modifyPre", q -> Store.pick(edit(q, q.b(), s(q.b(), "startTime")), "unicode", "num", "title", "status"));
        r.del("api/live/myinfo/{unicode}", q -> delete(q, mine(q, "unicode", q.p("unicode"))));
        r.post("live/{unicode}/del", q -> delete(q, mine(q, "unicode", q.p("unicode"))));
        r.get("api/live/myinfo/close/{unicode}", q -> close(q, mine(q, "unicode", q.p("unicode"))));
        r.post("live/{unicode}/close", q -> close(q, mine(q, "unicode", q.p("unicode"))));
        r.post("live/{number}/end", q -> close(q, mine(q, "num", q.p("number"))));
        r.get("api/live/myinfo/stream/{unicode}", q -> {
            JsonObject l = mine(q, "unicode", q.p("unicode"));
            l.addProperty("status", 0);
            l.addProperty("startTime", Store.now());
            for (String who : Store.strings(arr(l, "subscribers"))) {
                MessageApi.push(q.st, who, "开播提醒", s(l, "title") + " 开播了", "live", s(l, "unicode"));
            }
            return s(l, "pushurl");
        });
        r.act("GET", "api/live/myinfo/wetherEnable", q -> {
            JsonObject u = q.me();
            if (i(u, "roleId") < 2 && i(u, "vipStatus") != 1) {
                throw Req.fail(1, "完成身份认证或开通会员后才能直播");
            }
        });
        r.get("api/live/myinfo/mylivelist", q -> q.page(views(q.st, q.st.where("lives", "memberCode", q.myCode()))));
        r.get("api/live/myinfo/myreleaselist", q -> q.page(views(q.st, q.st.where("lives", "memberCode", q.myCode()), 1)));
        r.get("api/live/myinfo/mybacklist", q -> q.page(views(q.st, q.st.where("lives", "memberCode", q.myCode()), 2)));
        r.act("POST", "api/live/info/save/simulation", q -> {
            mine(q, "unicode", s(q.b(), "unicode")).addProperty("simulationNumOnlive", i(q.b(), "num"));
        });
        r.post("api/live/myliveim/action/createRoom", q -> {
            // 聊天室 id 是数字 (app 按 Double 读)
            JsonObject l = mine(q, "unicode", s(q.b(), "streamUnicode"));
            l.addProperty("huanxinRoomid", s(l, "num"));
            return i(l, "num");
        });

        r.get("api/live/info/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : q.st.all("lives")) {
                if (i(x, "status") != 3) {
                    l.add(x);
                }
            }
            l = q.eq(q.eq(q.eq(q.eq(q.eq(l, "status", "status"), "industryId", "industryId"), "bizUnicode", "bizUnicode"),
                    "memberUnicode", "memberCode"), "meetingUnicode", "meetingUnicode");
            return q.page(views(q.st, q.kw(q.eq(l, "exhibitionUnicode", "exhibitionUnicode"), "title", "title", "notice")));
        });
        r.get("api/live/info/detail/{unicode}", q -> detail(q, CompanyApi.must(q.st.find("lives", "unicode", q.p("unicode")), "直播不存在")));
        r.get("live/{unicode}", q -> detail(q, CompanyApi.must(q.st.find("lives", "unicode", q.p("unicode")), "直播不存在")));
        r.get("live/{num}/olNum", q -> i(byNum(q, q.p("num")), "numOnlive") + i(byNum(q, q.p("num")), "simulationNumOnlive"));
        r.act("POST", "live/{num}/visit", q -> Store.inc(byNum(q, q.p("num")), "numOnlive", 1));
        // 只有"我的直播"的两个列表调用: 只答调用者自己的直播; 它们问 status 0, 即未结束的 (直播中与预告)
        r.get("live/list", q -> {
            String status = q.q("status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : q.st.where("lives", "memberCode", q.myCode())) {
                if (empty(status) || ("0".equals(status) ? i(x, "status") <= 1 : status.equals(s(x, "status")))) {
                    l.add(x);
                }
            }
            l = q.kw(q.eq(q.eq(q.eq(l, "industryId", "industryId"), "moduleId", "moduleId"), "bizCode", "bizUnicode"), "title", "title");
            int n = q.qi("num", l.size());
            JsonArray a = new JsonArray();
            for (JsonObject x : l.subList(0, Math.min(n, l.size()))) {
                a.add(Store.merge(Store.pick(x, "unicode", "title", "banner", "industryId"),
                        o("startTime", s(x, "startTime") != null ? s(x, "startTime") : s(x, "prestartTime"))));
            }
            return a;
        });
        r.get("api/live/info/get/record/{unicode}", q -> {
            JsonObject rec = q.st.find("records", "unicode", q.p("unicode"));
            return CompanyApi.must(rec != null ? rec : q.st.find("records", "liveUnicode", q.p("unicode")), "回放不存在");
        });
        r.get("api/live/info/record/page/{unicode}", q -> q.page(q.st.where("records", "liveUnicode", q.p("unicode"))));

        // ---- 评论, 关注 ----
        r.get("api/live/comments/{unicode}", q -> {
            JsonObject page = q.page(q.st.where("comments", "liveUnicode", q.p("unicode")));
            return page.get("records");
        });
        r.act("POST", "api/live/comments/post/{unicode}", q -> {
            CompanyApi.must(q.st.find("lives", "unicode", q.p("unicode")), "直播不存在");
            for (String c : Store.strings(arr(q.b(), "comments"))) {
                comment(q, q.p("unicode"), c);
            }
        });
        r.act("POST", "live/{num}/post", q -> {
            if (empty(q.q("content"))) {
                throw Req.fail(1, "评论内容不能为空");
            }
            comment(q, s(byNum(q, q.p("num")), "unicode"), q.q("content"));
        });
        r.get("live/{num}/comments", q -> o("records", Store.list(q.st.where("comments", "liveUnicode", s(byNum(q, q.p("num")), "unicode")))));
        r.act("POST", "live/{number}/followAnchor", q -> {
            String anchor = s(byNum(q, q.p("number")), "memberCode");
            for (JsonObject f : q.st.where("follows", "memberCode", q.myCode())) {
                if (anchor.equals(s(f, "anchorCode"))) {
                    throw Req.fail(1, "已关注该主播");
                }
            }
            q.st.add("follows", o("memberCode", q.myCode(), "anchorCode", anchor));
        });
        r.act("POST", "live/{unicode}/followPre", q -> {
            JsonObject l = CompanyApi.must(q.st.find("lives", "unicode", q.p("unicode")), "直播不存在");
            JsonArray subs = arr(l, "subscribers");
            if (Store.strings(subs).contains(q.myCode())) {
                throw Req.fail(1, "已预约该直播");
            }
            subs.add(q.myCode());
            l.add("subscribers", subs);
        });
        r.get("live/qiniu/uploadToken", q -> "upload:" + (empty(q.q("type")) ? "file" : q.q("type")) + ":" + q.myCode() + ":" + System.currentTimeMillis());

        // ---- 一起看 ----
        r.post("api/watch/my/room", q -> {
            String code = q.st.next("W");
            JsonArray users = new JsonArray();
            users.add(o("memunicode", q.myCode(), "masterFlag", 1, "isMuted", 0));
            q.st.add("walks", Store.merge(Store.pick(q.b(), "moduleId", "bizUnicode"), o("unicode", code, "masterCode", q.myCode(), "users", users,
                    "pushurl", "rtmp://127.0.0.1/watch/" + code, "roomToken", "token-" + code)));
            return Store.pick(q.st.find("walks", "unicode", code), "unicode", "pushurl", "roomToken");
        });
        r.act("GET", "api/watch/my/user/in", q -> {
            JsonArray users = arr(walk(q, q.q("unicode")), "users");
            if (walker(users, q.q("memUnicode")) == null) {
                users.add(o("memunicode", q.q("memUnicode"), "masterFlag", 0, "isMuted", 0));
            }
        });
        r.act("GET", "api/watch/my/user/out", q -> {
            JsonArray users = arr(walk(q, q.q("watchTogetherUnicode")), "users");
            users.remove(walker(users, q.q("memUnicode")));
        });
        r.act("GET", "api/watch/my/master/out", q -> {
            JsonObject w = walk(q, q.q("unicode"));
            if (!q.myCode().equals(s(w, "masterCode"))) {
                throw Req.fail(1008, "只有房主可以解散房间");
            }
            q.st.remove("walks", "unicode", q.q("unicode"));
        });
        r.get("api/watch/my/room/users", q -> o("records", arr(walk(q, q.q("unicode")), "users")));
        r.act("PUT", "api/watch/my/room/user/mute", q -> {
            JsonObject w = walk(q, q.q("unicode"));
            if (!q.myCode().equals(s(w, "masterCode"))) {
                throw Req.fail(1008, "只有房主可以禁言");
            }
            JsonObject u = walker(arr(w, "users"), q.q("memUnicode"));
            CompanyApi.must(u, "该用户不在房间内").addProperty("isMuted", q.qi("mute", 0));
        });
    }

    /** 直播数: field 等于 value 且状态为 status (-1 不限) */
    static int count(Store st, String field, String value, int status) {
        int n = 0;
        for (JsonObject l : st.where("lives", field, value)) {
            n += status < 0 || i(l, "status") == status ? 1 : 0;
        }
        return n;
    }

    private static JsonObject create(Req q, JsonObject b, String start) {
        if (empty(s(b, "title"))) {
            throw Req.fail(1, "请填写直播标题");
        }
        String code = q.st.next("L");
        int num = Integer.parseInt(q.st.next(""));
        JsonObject l = Store.merge(Store.pick(b, "title", "banner", "notice", "industryId", "exhibitionUnicode", "meetingUnicode", "productCodes",
                "charge", "amount", "endTime"), o("unicode", code, "num", num, "memberCode", q.myCode(), "status", 1, "prestartTime", start,
                "numOnlive", 0, "numOnback", 0, "roomId", "room" + num, "pushurl", "rtmp://127.0.0.1/live/" + code,
                "pullurl", "rtmp://127.0.0.1/live/" + code, "duration", 0));
        bind(q.st, l);
        return q.st.add("lives", l);
    }

    private static JsonObject edit(Req q, JsonObject b, String start) {
        JsonObject l = mine(q, "unicode", s(b, "unicode"));
        Store.merge(l, Store.pick(b, "title", "banner", "notice", "industryId", "exhibitionUnicode", "meetingUnicode", "productCodes",
                "charge", "amount", "status", "endTime"));
        if (start != null) {
            l.addProperty("prestartTime", start);
        }
        bind(q.st, l);
        return l;
    }

    /** 挂在展览或会议下的直播记下 bizUnicode / moduleId */
    private static void bind(Store st, JsonObject l) {
        boolean ex = !empty(s(l, "exhibitionUnicode"));
        boolean meet = !empty(s(l, "meetingUnicode"));
        if (ex || meet) {
            l.addProperty("bizUnicode", ex ? s(l, "exhibitionUnicode") : s(l, "meetingUnicode"));
            l.addProperty("moduleId", ex ? 3 : 4);
        }
    }

    private static Object delete(Req q, JsonObject l) {
        q.st.all("lives").remove(l);
        return null;
    }

    private static Object close(Req q, JsonObject l) {
        l.addProperty("status", 2);
        l.addProperty("endTime", Store.now());
        l.addProperty("backurl", "http://127.0.0.1/replay/" + s(l, "unicode") + ".m3u8");
        JsonObject c = CompanyApi.company(q.st, q.myCode());
        q.st.add("records", Store.merge(Store.pick(l, "title", "banner", "bizUnicode", "moduleId"), o("unicode", q.st.next("R"),
                "liveUnicode", s(l, "unicode"), "backurl", s(l, "backurl"), "roomId", s(l, "roomId"),
                "memberUniCode", q.myCode(), "companyName", s(c, "companyName"), "companyLogo", s(c, "logo"), "status", 2,
                "startTime", s(l, "startTime"), "prestartTime", s(l, "prestartTime"))));
        return null;
    }

    private static JsonObject mine(Req q, String key, String val) {
        JsonObject l = CompanyApi.must(q.st.find("lives", key, val), "直播不存在");
        if (!q.myCode().equals(s(l, "memberCode"))) {
            throw Req.fail(1008, "不是您的直播");
        }
        return l;
    }

    private static JsonObject byNum(Req q, String num) {
        return CompanyApi.must(q.st.find("lives", "num", num), "直播不存在");
    }

    /** 列表中的直播: 加公司名/logo, 行业名; status 不为 -1 时只留该状态 */
    private static List<JsonObject> views(Store st, List<JsonObject> l, int... status) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : l) {
            if (status.length > 0 && i(x, "status") != status[0]) {
                continue;
            }
            JsonObject v = x.deepCopy();
            v.remove("subscribers");
            JsonObject c = CompanyApi.company(st, s(x, "memberCode"));
            JsonObject u = st.find("users", "memunicode", s(x, "memberCode"));
            Store.merge(v, o("companyName", c != null ? s(c, "companyName") : s(u, "username"), "companyLogo", c != null ? s(c, "logo") : s(u, "avatar"),
                    "industryName", MiscApi.industryName(st, s(x, "industryId"))));
            r.add(v);
        }
        return r;
    }

    private static JsonObject detail(Req q, JsonObject l) {
        JsonObject v = views(q.st, java.util.Collections.singletonList(l)).get(0);
        boolean owner = s(l, "memberCode").equals(q.user);
        JsonObject biz = MiscApi.findAny(q.st, s(l, "bizUnicode"));
        v.addProperty("masterCode", s(l, "memberCode"));
        v.addProperty("roomTitle", s(l, "title"));
        v.addProperty("exhibitionOrMettingTitle", s(biz, "title"));
        // 1 = 可以观看 (免费, 自己的, 或已购买); 0 = 还要购买
        v.addProperty("currentCharge", i(l, "charge") != 1 || owner || OrderApi.paid(q.st, q.user, s(l, "unicode")) ? 1 : 0);
        if (!owner) {
            v.remove("pushurl");
        }
        return v;
    }

    private static void comment(Req q, String live, String text) {
        JsonObject u = q.me();
        q.st.add("comments", o("liveUnicode", live, "memberCode", s(u, "memunicode"), "username", s(u, "username"), "content", text,
                "createAt", Store.now()));
    }

    private static JsonObject walk(Req q, String code) {
        return CompanyApi.must(q.st.find("walks", "unicode", code), "房间不存在");
    }

    private static JsonObject walker(JsonArray users, String code) {
        for (JsonElement e : users) {
            if (String.valueOf(code).equals(s(e.getAsJsonObject(), "memunicode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
