// Stand-in for the app's backend (companies, business cards, card exchange, visitor logs, role applications): written from the app's NetService calls.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 公司云品牌, 名片, 名片交换, 浏览记录, 身份认证申请
 */
class CompanyApi {
    /** 角色编号同 app: 2 主办方, 3 参展商, 4 工程商, 5 设计师 */
    static final String[] ROLES = {"", "个人用户", "主办方", "参展商", "工程商", "设计师"};

    static void routes(Router r) {
        // ---- 公司 ----
        r.get("api/company/info/cloud/{memunicode}", q -> {
            JsonObject c = company(q.st, q.p("memunicode"));
            if (c == null) {
                throw Req.fail(1010, "该用户没有云品牌");
            }
            Store.inc(c, "numRead", 1);
            track(q, "view", 2, s(c, "memunicode"), s(c, "comunicode"), 0);
            JsonObject v = c.deepCopy();
            JsonObject admin = q.st.find("users", "memunicode", s(c, "memunicode"));
            v.addProperty("companyUnicode", s(c, "comunicode"));
            v.addProperty("huanxinId", s(c, "memunicode"));
            v.addProperty("memberUserName", s(admin, "username"));
            v.addProperty("memberAvatar", s(admin, "avatar"));
            v.addProperty("hadFav", MiscApi.hadFav(q, 206, s(c, "comunicode")));
            return v;
        });
        r.get("api/company/myinfo", q -> company(q.st, q.myCode()));
        r.get("api/company/myinfo/cloud", q -> {
            JsonObject c = company(q.st, q.myCode());
            if (c == null) {
                throw Req.fail(1010, "您还没有云品牌");
            }
            String m = s(c, "memunicode");
            int base = filled(c, "companyName", "logo", "description");
            int business = filled(c, "industryText", "mainProducts", "registerMoney");
            int content = (q.st.where("dynamics", "memunicode", m).isEmpty() ? 0 : 50) + (q.st.where("files", "memunicode", m).isEmpty() ? 0 : 50);
            int contact = filled(c, "phone", "email", "address");
            JsonObject v = Store.pick(c, "companyName", "logo", "numRead", "numLiked", "status", "lockCloud", "lockReason");
            v.add("numTransmit", Store.tree(tracks(q.st, m, "forward", null, null).size()));
            v.add("numOwnTransmit", Store.tree(q.st.where("tracks", "memberCode", m).size()));
            return Store.merge(v, o("degreeCompletionBase", base, "degreeCompletionBusiness", business, "degreeCompletionContent", content,
                    "degreeCompletionContact", contact, "degreeCompletionAll", (base + business + content + contact) / 4, "degreeAbove", 60));
        });
        r.get("api/company/column/page/{skey}/{memunicode}", q -> q.page(both(q.st, "dynamics", q.p("skey"), q.p("memunicode"))));
        r.get("api/company/column/detail/{dynamicId}", q -> {
            JsonObject d = must(q.st.find("dynamics", "id", q.p("dynamicId")), "动态不存在");
            Store.inc(d, "numRead", 1);
            track(q, "view", 2, s(d, "memunicode"), s(d, "id"), 0);
            JsonObject v = d.deepCopy();
            v.add("viewUsers", avatars(q.st, tracksOn(q.st, s(d, "memunicode"), s(d, "id"), "view")));
            return v;
        });
        r.act("POST", "api/company/column/like", q -> {
            JsonObject d = must(q.st.find("dynamics", "id", s(q.b(), "id")), "动态不存在");
            Store.inc(d, "numLiked", 1);
            track(q, "like", 2, s(d, "memunicode"), s(d, "id"), 0);
        });
        r.act("POST", "api/company/info/like", q -> {
            JsonObject c = must(company(q.st, s(q.b(), "memunicode")), "云品牌不存在");
            Store.inc(c, "numLiked", 1);
            track(q, "like", 2, s(c, "memunicode"), s(c, "comunicode"), 0);
        });
        r.get("api/company/info/allViewData/{memunicode}", q -> {
            JsonObject v = new JsonObject();
            for (int m = 1; m <= 22; m++) {
                List<JsonObject> l = Store.eq(tracks(q.st, q.p("memunicode"), "view", null, null), "moduleId", m);
                v.add(String.valueOf(m), o("numView", l.size(), "viewUsers", avatars(q.st, l)));
            }
            return v;
        });
        r.get("api/company/info/viewMemberList", q -> {
            List<JsonObject> views = tracksOn(q.st, q.q("memunicode"), q.q("id"), "view");
            return o("viewCount", views.size(), "likeCount", tracksOn(q.st, q.q("memunicode"), q.q("id"), "like").size(),
                    "viewUsers", avatars(q.st, views));
        });
        r.get("api/company/file/page/{skey}/{memunicode}", q -> q.page(both(q.st, "files", q.p("skey"), q.p("memunicode"))));
        r.get("api/company/invest/page/{skey}/{memunicode}", q -> q.page(both(q.st, "invests", q.p("skey"), q.p("memunicode"))));
        r.get("api/company/cloudSystem/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : q.eq(q.kw(q.st.all("companies"), "keyWord", "companyName", "description", "mainProducts"), "roleId", "roleId")) {
                l.add(cloud(q.st, c));
            }
            return q.page(l);
        });
        r.get("api/company/info/getMemberInfoBycode", q -> {
            JsonArray a = new JsonArray();
            for (String code : String.valueOf(q.q("codes")).split(",")) {
                JsonObject u = q.st.find("users", "memunicode", code.trim());
                if (u != null) {
                    JsonObject c = card(q.st, code.trim());
                    a.add(Store.merge(Store.pick(c, "memunicode", "companyName", "companyLogo", "roleId"),
                            o("userName", s(u, "username"), "avatar", s(u, "avatar"))));
                }
            }
            return a;
        });
        r.act("POST", "api/company/info/remind/data", q -> {
            JsonObject b = q.b();
            must(q.st.find("users", "memunicode", s(b, "targetMemberCode")), "用户不存在");
            MessageApi.push(q.st, s(b, "targetMemberCode"), "完善提醒",
                    s(q.me(), "username") + " 提醒您完善" + MiscApi.moduleName(i(b, "moduleId")) + "信息", "remind", String.valueOf(i(b, "moduleId")));
        });
        r.get("api/complex/myupload/{bizkey}", q -> o("host", "http://" + q.host + "/upload/",
                "para", o("dir", q.p("bizkey") + "/" + q.myCode() + "/")));
        String[][] audits = {{"organize", "2"}, {"lang/organize", "2"}, {"exhibitor", "3"}, {"lang/newexhibitor", "3"}, {"newexhibitor", "3"},
                {"designcompany", "5"}, {"designperson", "5"}, {"showroom", "4"}};
        for (final String[] a : audits) {
            r.post("api/company/myaudit/" + a[0], q -> apply(q, Integer.parseInt(a[1]), a[0]));
        }

        // ---- 名片 ----
        r.get("api/member/mycard/info", q -> o("memberCardVO", card(q.st, q.myCode())));
        r.get("api/member/mycard/info/lang", q -> o("memberCardVO", card(q.st, q.myCode())));
        r.post("api/member/mycard/update", q -> {
            JsonObject c = myCard(q);
            Store.merge(c, Store.pick(q.b(), "contact", "post", "phone", "email", "fixedphone", "descriptions", "tagList", "cardAvatar",
                    "isSecret", "isAgree", "isSerach"));
            // 改联系人或简介时中文项随之改, 其他语言项保留
            for (JsonElement e : arr(c, "mulLangFieldList")) {
                if ("zh".equals(s(e.getAsJsonObject(), "langType"))) {
                    Store.merge(e.getAsJsonObject(), Store.pick(q.b(), "contact", "post", "descriptions", "tagList"));
                }
            }
            return "修改成功";
        });
        r.act("POST", "api/member/mycard/lang/update", q -> {
            JsonObject c = myCard(q);
            Store.merge(c, Store.pick(q.b(), "cardAvatar", "email", "phone", "fixedphone", "mulLangFieldList"));
            JsonArray langs = arr(q.b(), "mulLangFieldList");
            if (langs.size() > 0) {
                Store.merge(c, Store.pick(langs.get(0).getAsJsonObject(), "contact", "post", "descriptions", "tagList"));
            }
        });
        r.act("POST", "api/member/mycard/recommend", q -> myCard(q).add("recommends", arr(q.b(), "memberCardRecommends")));
        r.get("api/member/card/info/{unicode}", q -> {
            JsonObject u = must(q.st.find("users", "memunicode", q.p("unicode")), "名片不存在");
            track(q, "view", 1, s(u, "memunicode"), s(u, "memunicode"), 0);
            return card(q, s(u, "memunicode"));
        });
        r.get("api/member/card/organize/{memunicode}", q -> {
            JsonObject u = q.st.find("users", "memunicode", q.p("memunicode"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : q.st.where("users", "comunicode", s(u, "comunicode"))) {
                l.add(card(q, s(m, "memunicode")));
            }
            return q.page(l);
        });
        r.get("api/member/card/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            List<String> in = null;
            if (!empty(q.q("exhibitionCode"))) {
                in = new ArrayList<>();
                for (JsonObject e : q.st.where("signups", "unicode", q.q("exhibitionCode"))) {
                    in.add(s(e, "memberCode"));
                }
            }
            for (JsonObject u : q.st.all("users")) {
                JsonObject c = card(q, s(u, "memunicode"));
                // isSerach: 0 可被搜索, 1 不可被搜索
                if (i(c, "isSerach") != 1 && (in == null || in.contains(s(u, "memunicode")))) {
                    l.add(c);
                }
            }
            return q.page(q.eq(q.kw(l, "contact", "contact", "companyName", "post"), "roleId", "roleId"));
        });
        r.get("api/member/mycard/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (String other : holders(q.st, q.myCode())) {
                JsonObject c = card(q.st, other);
                c.addProperty("viewNum", tracksBy(q.st, other, q.myCode(), "view").size());
                c.addProperty("forwardNum", tracksBy(q.st, other, q.myCode(), "forward").size());
                l.add(c);
            }
            return q.page(q.kw(l, "keyWord", "contact", "companyName", "post", "phone"));
        });
        r.get("api/member/mycard/exchanglist", q -> {
            List<JsonObject> l = new ArrayList<>();
            // status 3: 已处理 (已同意或已拒绝)
            boolean handled = q.qi("status", -1) == 3;
            for (JsonObject e : handled ? q.st.where("exchanges", "toCode", q.myCode()) : q.eq(q.st.where("exchanges", "toCode", q.myCode()), "status", "exchangStatus")) {
                if (handled && i(e, "exchangStatus") == 0) {
                    continue;
                }
                // 行里拼接的地址六段和职位: 用户没填的送空串
                JsonObject blank = o("continentName", "", "countryName", "", "stateName", "", "cityName", "", "regionName", "", "address", "", "post", "");
                l.add(Store.merge(Store.merge(blank, card(q, s(e, "fromCode"))), Store.pick(e, "exchangCardId", "exchangStatus")));
            }
            return q.page(l);
        });
        r.get("api/member/myexchangecard/launch", q -> {
            String other = q.q("memberUnicode");
            must(q.st.find("users", "memunicode", other), "名片不存在");
            if (empty(s(myCard(q), "contact"))) {
                throw Req.fail(4001, "您的名片信息未完善, 请先完善名片");
            }
            if (holders(q.st, q.myCode()).contains(other)) {
                throw Req.fail(1, "你们已经交换过名片");
            }
            return card(q, other);
        });
        r.get("api/member/myexchangecard/start", q -> {
            String other = q.q("memberUnicode");
            must(q.st.find("users", "memunicode", other), "名片不存在");
            for (JsonObject e : q.st.where("exchanges", "fromCode", q.myCode())) {
                if (other.equals(s(e, "toCode")) && i(e, "exchangStatus") != 2) {
                    throw Req.fail(1, "已发送过交换申请");
                }
            }
            request(q, other);
            return "名片交换申请已发送";
        });
        r.get("api/member/myexchangecard/exchange", q -> {
            String other = q.q("memberUnicode");
            must(q.st.find("users", "memunicode", other), "名片不存在");
            if (holders(q.st, q.myCode()).contains(other)) {
                throw Req.fail(1, "您已有TA的名片");
            }
            for (JsonObject e : q.st.where("exchanges", "fromCode", other)) {
                if (q.myCode().equals(s(e, "toCode")) && i(e, "exchangStatus") == 0) {
                    e.addProperty("exchangStatus", 1);
                    return null;
                }
            }
            // 对方开了申请允许 (isAgree 0): 同 start 发申请, 等对方同意
            if (i(card(q.st, other), "isAgree") == 0) {
                if (Store.eq(Store.eq(q.st.where("exchanges", "fromCode", q.myCode()), "toCode", other), "exchangStatus", 0).isEmpty()) {
                    request(q, other);
                }
                throw Req.fail(2, "已发送交换申请，等待对方同意");
            }
            q.st.add("exchanges", o("exchangCardId", Integer.parseInt(q.st.next("")), "fromCode", q.myCode(), "toCode", other, "exchangStatus", 1));
            return null;
        });
        r.act("POST", "api/member/myexchangecard/dispose", q -> {
            JsonObject e = must(q.st.find("exchanges", "exchangCardId", i(q.b(), "cardId")), "交换申请不存在");
            if (!q.myCode().equals(s(e, "toCode"))) {
                throw Req.fail(1, "无权处理该申请");
            }
            e.addProperty("exchangStatus", i(q.b(), "status"));
        });
        r.get("api/member/mycard/myCardCount", q -> {
            String me = q.myCode();
            List<JsonObject> in = q.st.where("exchanges", "toCode", me);
            int wait = 0;
            for (JsonObject e : in) {
                wait += i(e, "exchangStatus") == 0 ? 1 : 0;
            }
            return o("myCardNum", holders(q.st, me).size(), "myExchangListCount", in.size(), "myExchangListWaitCount", wait,
                    "initiativeCount", q.st.where("exchanges", "fromCode", me).size(), "beCount", in.size(),
                    "viewCount", tracks(q.st, me, "view", null, null).size(), "likeCount", tracks(q.st, me, "like", null, null).size(),
                    "forwardCount", tracks(q.st, me, "forward", null, null).size());
        });
        r.get("api/member/mycard/viewMemberList", q -> {
            List<JsonObject> views = tracks(q.st, q.myCode(), "view", null, null);
            return o("viewCount", views.size(), "likeCount", tracks(q.st, q.myCode(), "like", null, null).size(), "viewUsers", avatars(q.st, views));
        });

        // ---- 浏览记录 ----
        r.act("POST", "api/track/save", q -> saveTrack(q, q.b()));
        r.act("POST", "api/track/saves", q -> {
            for (JsonElement e : arr(q.b(), "memberCardCloudSystemLogDTO")) {
                saveTrack(q, e.getAsJsonObject());
            }
        });
        r.act("POST", "api/memberCardCloudSystemLog/updateTalk", q -> track(q, "talk", 1, s(q.b(), "targetMemberCode"), null, 0));
        r.get("api/myMemberCardCloudSystemLog/page", q -> q.page(viewers(q, kindOf(q.q("type")))));
        r.get("api/myMemberCardCloudSystemLog/detail/ownForward/page", q -> q.page(viewers(q, "forward")));
        r.get("api/myMemberCardCloudSystemLog/detail/member/{memUnicode}", q -> {
            JsonObject c = card(q, must(q.st.find("users", "memunicode", q.p("memUnicode")), "用户不存在").get("memunicode").getAsString());
            c.addProperty("companyAuthentication", company(q.st, s(c, "memunicode")) != null ? 1 : 0);
            return c;
        });
        r.get("api/myMemberCardCloudSystemLog/detail/page/{id}", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : tracksBy(q.st, q.p("id"), q.myCode(), empty(q.q("type")) ? null : kindOf(q.q("type")))) {
                String k = s(t, "kind");
                String module = MiscApi.moduleName(i(t, "moduleId"));
                l.add(o("text", ("view".equals(k) ? "浏览了" : "like".equals(k) ? "点赞了" : "转发了") + module, "moduleName", module, "terminal", "app",
                        "viewTime", s(t, "createTime"), "viewNum", "view".equals(k) ? 1 : 0, "browseDuration", i(t, "browseDuration"),
                        "forwardTime", "forward".equals(k) ? s(t, "createTime") : null, "forwardNum", "forward".equals(k) ? 1 : 0,
                        "likedTime", "like".equals(k) ? s(t, "createTime") : null, "likedNum", "like".equals(k) ? 1 : 0));
            }
            return q.page(l);
        });
        r.get("api/myMemberCardCloudSystemLog/allCount", q -> {
            String start = since(q.qi("timeType", 0));
            Map<Integer, Integer> num = new LinkedHashMap<>();
            for (JsonObject t : tracks(q.st, q.myCode(), kindOf(q.q("type")), start, null)) {
                if (empty(q.q("id")) || q.q("id").equals(s(t, "bizUnicode"))) {
                    Integer m = i(t, "moduleId");
                    num.put(m, num.containsKey(m) ? num.get(m) + 1 : 1);
                }
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, Integer> e : num.entrySet()) {
                a.add(o("moduleName", MiscApi.moduleName(e.getKey()), "num", e.getValue(), "averageNum", String.valueOf(e.getValue())));
            }
            return a;
        });
        r.get("api/myMemberCardCloudSystemLog/statistics", q -> {
            String me = q.myCode();
            return o("view", stat(q.st.where("tracks", "targetMemberCode", me), "view"), "like", stat(q.st.where("tracks", "targetMemberCode", me), "like"),
                    "forward", stat(q.st.where("tracks", "targetMemberCode", me), "forward"), "own", stat(q.st.where("tracks", "memberCode", me), "forward"));
        });
    }

    // ---- 视图与小工具 ----

    static JsonObject must(JsonObject o, String msg) {
        if (o == null) {
            throw Req.fail(1004, msg);
        }
        return o;
    }

    /** 会员所属公司 (按公司管理员或成员的 comunicode) */
    static JsonObject company(Store st, String memunicode) {
        JsonObject c = st.find("companies", "memunicode", memunicode);
        if (c == null) {
            c = st.find("companies", "comunicode", s(st.find("users", "memunicode", memunicode), "comunicode"));
        }
        return c;
    }

    private static JsonObject myCard(Req q) {
        JsonObject c = q.st.find("cards", "memunicode", q.myCode());
        return c != null ? c : q.st.add("cards", o("memunicode", q.myCode()));
    }

    /** 名片: 名片记录 + 用户 + 公司 (各名片实体共用的字段) */
    static JsonObject card(Store st, String code) {
        JsonObject u = st.find("users", "memunicode", code);
        JsonObject card = st.find("cards", "memunicode", code);
        JsonObject c = company(st, code);
        // 没有隐私开关的名片 (新用户的) 同种子名片: 不需申请、不加密、可被搜索
        JsonObject r = Store.merge(o("isAgree", 1, "isSecret", 1, "isSerach", 0), card != null ? card.deepCopy() : new JsonObject());
        r.remove("recommends");
        int role = i(u, "roleId");
        Store.merge(r, o("memunicode", code, "memUnicode", code, "huanxinId", code, "roleId", role, "roleName", ROLES[Math.min(role, 5)],
                "type", role > 1 ? 2 : 1, "pic", s(u, "avatar"), "avatar", s(u, "avatar"), "memberAvatar", s(u, "avatar"),
                "userName", s(u, "username"), "loginName", s(u, "loginName")));
        if (!r.has("cardAvatar") && u != null && u.has("avatar")) {
            r.add("cardAvatar", u.get("avatar"));
        }
        if (c != null) {
            Store.merge(r, o("companyName", s(c, "companyName"), "companyLogo", s(c, "logo"), "companyDescription", s(c, "description"),
                    "companyVideo", s(c, "video"), "businessLicense", s(c, "businessLicense")));
        }
        if (!r.has("mulLangFieldList")) {
            JsonObject zh = Store.pick(r, "contact", "post", "descriptions", "tagList");
            zh.addProperty("langType", "zh");
            JsonArray a = new JsonArray();
            a.add(zh);
            r.add("mulLangFieldList", a);
        }
        // 公司名与地址不在 app 编辑的语言项里: 每项都带上名片的
        for (JsonElement e : arr(r, "mulLangFieldList")) {
            Store.merge(e.getAsJsonObject(), Store.pick(r, "companyName", "address"));
        }
        JsonArray recs = new JsonArray();
        for (JsonElement g : arr(card, "recommends")) {
            JsonObject grp = g.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (String unicode : Store.strings(arr(grp, "recommendContent"))) {
                JsonObject x = MiscApi.findAny(st, unicode);
                if (x != null) {
                    JsonObject it = Store.pick(x, "unicode", "title", "pic", "beginTime", "endTime", "countryName", "stateName", "cityName",
                            "liveFlag", "priceFlag", "price", "unit");
                    it.add("info", Store.pick(x, "unicode", "title", "pic", "priceFlag", "price", "unit"));
                    it.add("companyVOS", ExhibitionApi.logos(st, x));
                    items.add(it);
                }
            }
            recs.add(o("recommendType", s(grp, "recommendType"), "recommendContent", items));
        }
        r.add("memberCardRecommends", recs);
        return r;
    }

    /** 给当前用户看的名片: 加密 (isSecret 0) 时, 非本人又未持有的看不到电话、座机和邮箱 */
    static JsonObject card(Req q, String code) {
        JsonObject r = card(q.st, code);
        if (i(r, "isSecret") == 0 && !code.equals(q.user) && (q.user == null || !holders(q.st, q.user).contains(code))) {
            Store.merge(r, o("phone", "", "fixedphone", "", "email", ""));
        }
        return r;
    }

    /** 向 other 发名片交换申请 (待对方处理) 并推送给对方 */
    private static void request(Req q, String other) {
        q.st.add("exchanges", o("exchangCardId", Integer.parseInt(q.st.next("")), "fromCode", q.myCode(), "toCode", other, "exchangStatus", 0));
        MessageApi.push(q.st, other, "名片交换", s(q.me(), "username") + " 想与您交换名片", "card", "exchange");
    }

    /** 已交换名片的对方 */
    static List<String> holders(Store st, String me) {
        List<String> l = new ArrayList<>();
        for (JsonObject e : st.all("exchanges")) {
            if (i(e, "exchangStatus") == 1 && (me.equals(s(e, "fromCode")) || me.equals(s(e, "toCode")))) {
                String other = me.equals(s(e, "fromCode")) ? s(e, "toCode") : s(e, "fromCode");
                if (!l.contains(other)) {
                    l.add(other);
                }
            }
        }
        return l;
    }

    private static JsonObject cloud(Store st, JsonObject c) {
        JsonArray biz = new JsonArray();
        for (String kind : new String[]{"exhibitions", "products", "thirdd"}) {
            for (JsonObject x : st.where(kind, "memberCode", s(c, "memunicode"))) {
                if (biz.size() < 5) {
                    biz.add(o("bizCode", s(x, "unicode"), "mainPic", s(x, "pic"), "liveFlag", i(x, "liveFlag"), "threedflag", "thirdd".equals(kind) ? 1 : 0));
                }
            }
        }
        return Store.merge(Store.pick(c, "companyName", "logo", "description", "roleId"),
                o("companyUnicode", s(c, "comunicode"), "memberUnicode", s(c, "memunicode"), "bizVOList", biz));
    }

    static JsonObject cloudOf(Store st, String memunicode) {
        JsonObject c = company(st, memunicode);
        return c == null ? null : cloud(st, c);
    }

    private static List<JsonObject> both(Store st, String kind, String skey, String memunicode) {
        return Store.eq(st.where(kind, "memunicode", memunicode), "skey", skey);
    }

    private static int filled(JsonObject c, String... keys) {
        int n = 0;
        for (String k : keys) {
            n += empty(s(c, k)) ? 0 : 1;
        }
        return n * 100 / keys.length;
    }

    private static Object apply(Req q, int role, String path) {
        JsonObject u = q.me();
        for (JsonObject a : q.st.where("audits", "memberCode", q.myCode())) {
            if (i(a, "status") == 0 && path.equals(s(a, "path"))) {
                throw Req.fail(1, "已提交申请, 请等待审核");
            }
        }
        q.st.add("audits", o("auditId", q.st.next("A"), "memberCode", q.myCode(), "path", path, "roleId", role, "status", 0, "body", q.b()));
        u.addProperty("auditRoleId", role);
        return null;
    }

    // ---- 浏览/点赞/转发记录 (tracks) ----

    /** 记一条: 当前用户 (或游客) 对 target 的 view/like/forward/talk */
    static void track(Req q, String kind, int moduleId, String target, String biz, int duration) {
        if (target == null || q.user == null || target.equals(q.user)) {
            return;
        }
        q.st.add("tracks", o("id", q.st.next("T"), "memberCode", q.user, "targetMemberCode", target,
                "moduleId", moduleId, "bizUnicode", biz, "kind", kind, "browseDuration", duration));
    }

    private static void saveTrack(Req q, JsonObject b) {
        String target = s(b, "targetMemberCode");
        if (empty(target)) {
            JsonObject x = MiscApi.findAny(q.st, s(b, "bizUnicode"));
            target = x == null ? null : s(x, "memberCode");
        }
        track(q, "view", i(b, "moduleId"), target, s(b, "bizUnicode"), i(b, "browseDuration"));
    }

    static List<JsonObject> tracks(Store st, String target, String kind, String from, String to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : st.where("tracks", "targetMemberCode", target)) {
            String at = s(t, "createTime");
            if ((kind == null || kind.equals(s(t, "kind"))) && (empty(from) || at.compareTo(from) >= 0) && (empty(to) || at.compareTo(to) <= 0)) {
                l.add(t);
            }
        }
        return l;
    }

    private static List<JsonObject> tracksOn(Store st, String target, String biz, String kind) {
        return Store.eq(tracks(st, target, kind, null, null), "bizUnicode", biz);
    }

    private static List<JsonObject> tracksBy(Store st, String viewer, String target, String kind) {
        return Store.eq(tracks(st, target, kind, null, null), "memberCode", viewer);
    }

    private static JsonArray avatars(Store st, List<JsonObject> tracks) {
        JsonArray a = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject t : tracks) {
            String who = s(t, "memberCode");
            JsonObject u = st.find("users", "memunicode", who);
            if (u != null && !seen.contains(who)) {
                seen.add(who);
                a.add(o("avatar", s(u, "avatar"), "memUnicode", who, "roleId", i(u, "roleId")));
            }
        }
        return a;
    }

    /** 访客列表: 按访客聚合对我 (或子账号) 的记录 */
    private static List<JsonObject> viewers(Req q, String kind) {
        String target = empty(q.q("subMemberCode")) ? q.myCode() : q.q("subMemberCode");
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject t : tracks(q.st, target, null, null, null)) {
            String who = s(t, "memberCode");
            JsonObject v = by.get(who);
            if (v == null) {
                JsonObject u = q.st.find("users", "memunicode", who);
                JsonObject c = company(q.st, who);
                v = o("id", who, "memberType", u == null ? 0 : 1, "lineStatus", 0, "subMemberCode", target,
                        "subMemberLoginName", s(q.st.find("users", "memunicode", target), "loginName"), "moduleName",
                        MiscApi.moduleName(i(t, "moduleId")), "terminal", "app", "viewNum", 0, "forwardNum", 0, "likedNum", 0,
                        "memberCardCloudSystemUserInfoVO", o("memUnicode", who, "userName", s(u, "username"), "loginName", s(u, "loginName"),
                                "avatar", s(u, "avatar"), "huanxinId", who, "roleId", i(u, "roleId"), "roleName", ROLES[Math.min(i(u, "roleId"), 5)],
                                "own", who.equals(q.user) ? 1 : 0, "companyAuthentication", c != null ? 1 : 0),
                        "memberCardVO", o("companyName", s(c, "companyName")));
                by.put(who, v);
            }
            String k = s(t, "kind");
            String at = s(t, "createTime");
            if ("talk".equals(k)) {
                v.addProperty("lineStatus", 1);
            } else {
                String n = "view".equals(k) ? "view" : "like".equals(k) ? "liked" : "forward";
                Store.inc(v, n + "Num", 1);
                v.addProperty(n + "Time", at);
                // 列表行说的是该列表那一类的最近一次
                if (k.equals(kind) || !v.has("text")) {
                    v.addProperty("text", ("view".equals(k) ? "浏览了" : "like".equals(k) ? "点赞了" : "转发了") + MiscApi.moduleName(i(t, "moduleId")));
                }
            }
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : by.values()) {
            if (i(v, ("like".equals(kind) ? "liked" : kind) + "Num") > 0) {
                l.add(v);
            }
        }
        return l;
    }

    /** app 的 type: 1 被查看, 2 被转发, 3 被点赞 */
    private static String kindOf(String type) {
        return "2".equals(type) ? "forward" : "3".equals(type) ? "like" : "view";
    }

    /** timeType: 1 今天, 2 近 7 天, 3 近 30 天, 其余全部 */
    private static String since(int timeType) {
        int days = timeType == 1 ? 0 : timeType == 2 ? 6 : timeType == 3 ? 29 : -1;
        return days < 0 ? null : day(-days);
    }

    private static String day(int offset) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + offset * 86400000L));
    }

    private static JsonObject stat(List<JsonObject> l, String kind) {
        int today = 0;
        int yesterday = 0;
        int all = 0;
        for (JsonObject t : l) {
            if (kind.equals(s(t, "kind"))) {
                all++;
                today += s(t, "createTime").startsWith(day(0)) ? 1 : 0;
                yesterday += s(t, "createTime").startsWith(day(-1)) ? 1 : 0;
            }
        }
        int ratio = yesterday == 0 ? today * 100 : (today - yesterday) * 100 / yesterday;
        return o("todayAdd", today, "yesterdayAdd", yesterday, "allAdd", all, "ratioText", Math.abs(ratio) + "%", "downOrUp", today >= yesterday ? 1 : 0);
    }
}
