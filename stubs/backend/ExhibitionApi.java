// Stand-in for the app's backend (exhibitions, meetings, sign-ups, my releases and audits, photo albums): written from the app's NetService calls.
package backend;

import static backend.Store.empty;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 展览/会议: 列表与详情, 报名 (参观/参展/展台/主办), 我的发布与审核, 相册
 */
class ExhibitionApi {
    /** 展览和会议详情里不放进 info 的嵌套字段 */
    private static final String[] NESTED = {"descriptions", "costs", "showroom", "hall", "extendInfo"};

    static void routes(Router r) {
        r.get("api/exhibition/info/page", q -> {
            List<JsonObject> l = q.kw(published(q.st, "exhibitions"), "keyWord", "title", "introduction", "tags", "cityName");
            l = q.eq(q.eq(q.eq(q.eq(q.eq(q.eq(q.eq(l, "liveFlag", "liveFlag"), "industryPid", "industryPid"), "industryId", "industryId"),
                    "continentId", "continentId"), "countryId", "countryId"), "stateId", "stateId"), "cityId", "cityId");
            return q.page(withLogos(q.st, dated(q, l, "beginTime")));
        });
        r.get("api/exhibition/info/alldetails/{unicode}", q -> {
            JsonObject e = CompanyApi.must(q.st.find("exhibitions", "unicode", q.p("unicode")), "展览不存在");
            Store.inc(e, "numRead", 1);
            CompanyApi.track(q, "view", 3, s(e, "memberCode"), s(e, "unicode"), 0);
            return detail(q, e, 3);
        });
        r.get("api/exhibition/info/organize/{comunicode}", q -> q.page(withLogos(q.st, owned(q.st, "exhibitions", q.p("comunicode")))));
        r.get("api/exhibition/info/exhibitor/{comunicode}", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject su : q.st.where("signups", "memberCode", q.p("comunicode"))) {
                JsonObject e = q.st.find("exhibitions", "unicode", s(su, "unicode"));
                if ("exhibition/myexhibitor".equals(s(su, "role")) && e != null && !l.contains(e)) {
                    l.add(e);
                }
            }
            return q.page(withLogos(q.st, l));
        });
        r.get("api/exhibition/exhibitor/list/{unicode}", q -> q.page(exhibitors(q.st, q.p("unicode"))));
        r.get("api/exhibition/exhibitor/newlist/{unicode}", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : exhibitors(q.st, q.p("unicode"))) {
                String m = s(x, "exhibitorUniCode");
                JsonObject v = o("memunicode", m, "companyName", s(x, "companyname"), "companyLogo", s(x, "companyLogo"),
                        "companyDescription", s(x, "companyDescription"), "thirdProducts", items(q.st, "thirdd", m, "product"),
                        "thirdCompanys", items(q.st, "thirdd", m, "company"), "thirdScenes", items(q.st, "thirdd", m, "scene"),
                        "products", items(q.st, "products", m, null), "lives", items(q.st, "lives", m, null));
                int tag = q.qi("tagKey", 0);
                boolean keep = tag == 1 ? Store.arr(v, "thirdProducts").size() + Store.arr(v, "thirdCompanys").size() + Store.arr(v, "thirdScenes").size() > 0
                        : tag == 2 ? Store.arr(v, "lives").size() > 0 : tag != 3 || Store.arr(v, "products").size() > 0;
                if (keep) {
                    l.add(v);
                }
            }
            return q.page(q.kw(l, "keyWord", "companyName", "companyDescription"));
        });
        r.get("api/exhibition/info/thirdd/{unicode}", q -> {
            List<JsonObject> l = q.eq(q.eq(q.st.where("thirdd", "exhibitionCode", q.p("unicode")), "categoryPid", "categoryPid"), "categoryId", "categoryId");
            return q.page(q.kw(l, "title", "title", "companyName"));
        });
        r.get("api/exhibition/file/album/{unicode}", q -> q.page(album(q.st, q.p("unicode"))));
        r.get("api/exhibition/myfile/album/{unicode}", q -> q.page(album(q.st, q.p("unicode"))));
        r.act("POST", "api/exhibition/myfile", q -> {
            JsonObject e = mine(q, "exhibitions", s(q.b(), "unicode"));
            for (String url : Store.strings(Store.arr(q.b(), "fileUrls"))) {
                q.st.add("photos", o("id", q.st.next("F"), "unicode", s(e, "unicode"), "fileKey", s(q.b(), "fileKey"), "fileUrl", url,
                        "dateKey", Store.now().substring(0, 10)));
            }
        });
        r.act("DELETE", "api/exhibition/myfile/{id}", q -> {
            JsonObject f = CompanyApi.must(q.st.find("photos", "id", q.p("id")), "图片不存在");
            mine(q, "exhibitions", s(f, "unicode"));
            q.st.remove("photos", "id", q.p("id"));
        });
        r.get("api/exhibition/myinfo/mylive", q -> q.page(forLive(q, "exhibitions", 1)));
        r.get("api/meeting/myinfo/mylive", q -> q.page(forLive(q, "meetings", 2)));

        r.get("api/meeting/info/page", q -> {
            List<JsonObject> l = q.kw(q.eq(published(q.st, "meetings"), "memberCode", "memberCode"), "title", "title", "introduction");
            l = q.eq(q.eq(q.eq(q.eq(q.eq(l, "industryId", "industryId"), "continentId", "continentId"), "countryId", "countryId"),
                    "stateId", "stateId"), "cityId", "cityId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : dated(q, l, "beginTime")) {
                JsonObject v = opened(m.deepCopy());
                v.addProperty("liveingFlag", LiveApi.count(q.st, "meetingUnicode", s(m, "unicode"), 0) > 0 ? 1 : 0);
                out.add(v);
            }
            return q.page(out);
        });
        r.get("api/meeting/info/{unicode}", q -> {
            JsonObject m = CompanyApi.must(q.st.find("meetings", "unicode", q.p("unicode")), "会议不存在");
            Store.inc(m, "numRead", 1);
            CompanyApi.track(q, "view", 4, s(m, "memberCode"), s(m, "unicode"), 0);
            return detail(q, m, 4);
        });

        // ---- 报名: 提交, 主办方看报名列表, 我的报名 (未开始/进行中/已结束) ----
        String[][] forms = {{"exhibition/myvisitor", "exhibitions"}, {"exhibition/myexhibitor", "exhibitions"}, {"exhibition/myshowcase", "exhibitions"},
                {"meeting/myvisitor", "meetings"}, {"meeting/mysponsor", "meetings"}, {"meeting/myshowcase", "meetings"}};
        for (final String[] f : forms) {
            r.post("api/" + f[0], q -> signUp(q, f[0], f[1], q.b()));
            r.get("api/" + f[0] + "/list/{unicode}", q -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject su : Store.eq(q.eq(q.st.where("signups", "unicode", q.p("unicode")), "status", "status"), "role", f[0])) {
                    l.add(contract(q.st, su, f[1]));
                }
                return q.page(l);
            });
            for (final String when : new String[]{"myun", "mying", "myend"}) {
                r.get("api/" + f[0] + "/" + when, q -> q.page(mySignUps(q, f[0], f[1], when)));
            }
        }
        r.post("api/complex/makeshowcase/myshowcase", q -> signUp(q, "complex/makeshowcase", null, q.b()));
        r.post("api/exhibition/myexhibitor/direct/{unicode}", q -> {
            JsonObject card = CompanyApi.card(q.st, q.myCode());
            return signUp(q, "exhibition/myexhibitor", "exhibitions", o("unicode", q.p("unicode"), "companyname", s(card, "companyName"),
                    "yourname", s(card, "contact"), "tel", s(card, "phone"), "email", s(card, "email")));
        });
        r.get("api/exhibition/myshowcase/myehlist", q -> q.page(mySignUps(q, "exhibition/myshowcase", "exhibitions", null)));

        // ---- 我的发布 / 已结束 / 审核中 / 被驳回, 驳回原因, 审核详情, 下架 ----
        String[][] mods = {{"exhibition", "exhibitions"}, {"complex/infomation", "news"}, {"meeting", "meetings"}, {"design/moxing", "models"}};
        for (final String[] m : mods) {
            r.get("api/" + m[0] + "/myinfo/myrelease", q -> q.page(releases(q, m[1], 1)));
            r.get("api/" + m[0] + "/myinfo/myallend", q -> q.page(releases(q, m[1], 3)));
            r.get("api/" + m[0] + "/myaudit/myaudit", q -> q.page(releases(q, m[1], 0)));
            r.get("api/" + m[0] + "/myaudit/myreject", q -> q.page(releases(q, m[1], 2)));
            r.get("api/" + m[0] + "/myaudit/rejectreason/{auditId}", q -> s(audited(q, m[1]), "rejectReason"));
            r.act("PUT", "api/" + m[0] + "/myinfo/end/{unicode}", q -> {
                JsonObject x = mine(q, m[1], q.p("unicode"));
                x.addProperty("status", i(x, "status") == 3 ? 1 : 3);
            });
        }
        r.get("api/exhibition/myaudit/view/{auditId}", q -> detail(q, audited(q, "exhibitions"), 3));
        r.get("api/meeting/myaudit/view/{auditId}", q -> detail(q, audited(q, "meetings"), 4));
        r.get("api/complex/infomation/myaudit/view/{auditId}", q -> FindApi.news(q, audited(q, "news")));
        r.get("api/design/moxing/myaudit/view/{auditId}", q -> FindApi.model(q, audited(q, "models")));
    }

    static List<JsonObject> published(Store st, String kind) {
        return st.where(kind, "status", 1);
    }

    static List<JsonObject> owned(Store st, String kind, String owner) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject c = st.find("companies", "comunicode", owner);
        for (JsonObject x : published(st, kind)) {
            if (owner.equals(s(x, "memberCode")) || c != null && s(c, "memunicode").equals(s(x, "memberCode"))) {
                l.add(x);
            }
        }
        return l;
    }

    /** year / month 参数按开始时间过滤 */
    private static List<JsonObject> dated(Req q, List<JsonObject> l, String field) {
        String y = q.q("year");
        String m = q.q("month");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : l) {
            String t = String.valueOf(s(x, field));
            if ((empty(y) || t.startsWith(y)) && (empty(m) || t.length() >= 7 && Integer.parseInt(t.substring(5, 7)) == Integer.parseInt(m))) {
                r.add(x);
            }
        }
        return r;
    }

    /** 活动状态按今天算: 1 未开始, 2 进行中, 3 已结束 */
    private static JsonObject opened(JsonObject x) {
        String now = Store.now();
        x.addProperty("openStatus", String.valueOf(s(x, "beginTime")).compareTo(now) > 0 ? 1 : String.valueOf(s(x, "endTime")).compareTo(now) < 0 ? 3 : 2);
        return x;
    }

    /** 参展商 logo 列表 (companyVOS) */
    static JsonArray logos(Store st, JsonObject x) {
        JsonArray a = new JsonArray();
        for (JsonObject e : exhibitors(st, s(x, "unicode"))) {
            a.add(o("companyLogo", s(e, "companyLogo")));
        }
        return a;
    }

    private static List<JsonObject> withLogos(Store st, List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : l) {
            JsonObject v = opened(x.deepCopy());
            v.add("companyVOS", logos(st, x));
            r.add(v);
        }
        return r;
    }

    /** 展览/会议详情: info + 描述/费用/场馆/扩展信息, 计数现算 */
    private static JsonObject detail(Req q, JsonObject x, int module) {
        JsonObject info = opened(x.deepCopy());
        JsonObject d = new JsonObject();
        for (String k : NESTED) {
            info.remove(k);
            if (x.has(k)) {
                d.add(k, x.get(k));
            }
        }
        String u = s(x, "unicode");
        JsonObject c = CompanyApi.company(q.st, s(x, "memberCode"));
        Store.merge(info, o("hadFav", MiscApi.hadFav(q, module, u), "huanxinId", s(x, "memberCode"),
                "roleId", i(q.st.find("users", "memunicode", s(x, "memberCode")), "roleId"), "companyName", s(c, "companyName"),
                "companyLogo", s(c, "logo"), "numCanzhan", exhibitors(q.st, u).size(), "numEnter", exhibitors(q.st, u).size(),
                "numProduct", q.st.where("products", "exhibitionCode", u).size(), "numThirdDCompany", q.st.where("thirdd", "exhibitionCode", u).size(),
                "numLive", LiveApi.count(q.st, module == 3 ? "exhibitionUnicode" : "meetingUnicode", u, -1),
                "numAlbum", q.st.where("photos", "unicode", u).size(), "numFav", q.st.where("favs", "bizUnicode", u).size()));
        d.add("info", info);
        return d;
    }

    private static JsonArray items(Store st, String kind, String owner, String thirdDType) {
        JsonArray a = new JsonArray();
        for (JsonObject x : st.where(kind, "memberCode", owner)) {
            if (thirdDType == null || thirdDType.equals(s(x, "thirdDType"))) {
                a.add(Store.merge(Store.pick(x, "unicode", "threeDimensionalId", "title", "pic", "status"),
                        o("url", s(x, "thriddUrl") != null ? s(x, "thriddUrl") : s(x, "url"))));
            }
        }
        return a;
    }

    /** 展览的参展商: 报名参展的会员 + 其公司 + 其在本展的产品 */
    static List<JsonObject> exhibitors(Store st, String unicode) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject su : Store.eq(st.where("signups", "unicode", unicode), "role", "exhibition/myexhibitor")) {
            String m = s(su, "memberCode");
            JsonObject c = CompanyApi.company(st, m);
            JsonArray goods = new JsonArray();
            for (JsonObject p : st.where("products", "exhibitionCode", unicode)) {
                if (m.equals(s(p, "memberCode"))) {
                    goods.add(Store.pick(p, "unicode", "title", "pic"));
                }
            }
            JsonObject v = contract(st, su, "exhibitions");
            Store.merge(v, o("unicode", s(su, "id"), "exhibitorUniCode", m, "companyLogo", s(c, "logo"),
                    "companyDescription", s(c, "description"), "companyThriddUrl", s(Store.obj(c, "thirdDFullView"), "url"), "productInfoVOS", goods));
            if (c != null) {
                v.addProperty("companyname", s(c, "companyName"));
            }
            l.add(v);
        }
        return l;
    }

    private static List<JsonObject> album(Store st, String unicode) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject f : st.where("photos", "unicode", unicode)) {
            String day = s(f, "dateKey");
            if (!days.containsKey(day)) {
                days.put(day, new JsonArray());
            }
            days.get(day).add(Store.pick(f, "id", "fileUrl"));
        }
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            l.add(o("dateKey", e.getKey(), "files", e.getValue()));
        }
        return l;
    }

    /** 当前用户自己的记录, 否则拒绝 */
    static JsonObject mine(Req q, String kind, String unicode) {
        JsonObject x = CompanyApi.must(q.st.find(kind, "unicode", unicode), "记录不存在");
        if (!q.myCode().equals(s(x, "memberCode"))) {
            throw Req.fail(1008, "无权操作他人的发布");
        }
        return x;
    }

    /** 可以挂直播的展览/会议: 自己发布的或报名参加的 */
    private static List<JsonObject> forLive(Req q, String kind, int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : published(q.st, kind)) {
            boolean joined = s(x, "memberCode").equals(q.myCode());
            for (JsonObject su : q.st.where("signups", "unicode", s(x, "unicode"))) {
                joined |= q.myCode().equals(s(su, "memberCode"));
            }
            if (joined) {
                l.add(Store.merge(Store.pick(x, "unicode", "title", "pic", "beginTime", "cityName", "liveFlag"), o("type", type, "select", false)));
            }
        }
        return l;
    }

    private static Object signUp(Req q, String role, String kind, JsonObject b) {
        String me = q.myCode();
        JsonObject target = kind == null ? null : CompanyApi.must(q.st.find(kind, "unicode", s(b, "unicode")), "活动不存在");
        for (JsonObject su : q.st.where("signups", "memberCode", me)) {
            if (role.equals(s(su, "role")) && String.valueOf(s(b, "unicode")).equals(s(su, "unicode"))) {
                throw Req.fail(1, "您已报名");
            }
        }
        JsonObject su = Store.merge(b.deepCopy(), o("id", q.st.next("S"), "role", role, "memberCode", me, "status", 1));
        su.remove("createTime");
        q.st.add("signups", su);
        if (target != null) {
            MessageApi.push(q.st, s(target, "memberCode"), "新的报名", s(b, "yourname") + " 报名了 " + s(target, "title"), role, s(target, "unicode"));
        }
        return null;
    }

    /** 报名记录 (MineContractsEntity 字段) */
    private static JsonObject contract(Store st, JsonObject su, String kind) {
        JsonObject t = st.find(kind, "unicode", s(su, "unicode"));
        return Store.merge(Store.pick(su, "status", "createTime", "yourname", "companyname", "tel", "email", "wechat", "remark"),
                o("endtime", s(t, "endTime")));
    }

    private static List<JsonObject> mySignUps(Req q, String role, String kind, String when) {
        String now = Store.now();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject su : q.st.where("signups", "memberCode", q.myCode())) {
            JsonObject t = q.st.find(kind, "unicode", s(su, "unicode"));
            if (!role.equals(s(su, "role")) || t == null) {
                continue;
            }
            String begin = String.valueOf(s(t, "beginTime"));
            String end = String.valueOf(s(t, "endTime"));
            boolean keep = when == null || ("myun".equals(when) ? begin.compareTo(now) > 0
                    : "mying".equals(when) ? begin.compareTo(now) <= 0 && end.compareTo(now) >= 0 : end.compareTo(now) < 0);
            if (keep) {
                // 展馆和地址没有的取场馆的; 产品数是我在这个展的展品
                JsonObject hall = Store.obj(t, "exhibitions".equals(kind) ? "showroom" : "hall");
                JsonObject v = Store.merge(o("showRoomTitle", s(hall, "title"), "showroomName", s(hall, "title"), "address", s(hall, "address")), opened(t.deepCopy()));
                for (String k : NESTED) {
                    v.remove(k);
                }
                v.addProperty("productNum", Store.eq(q.st.where("products", "exhibitionCode", s(t, "unicode")), "memberCode", q.myCode()).size());
                l.add(Store.merge(v, Store.pick(su, "status", "yourname", "tel", "email", "wechat", "remark")));
            }
        }
        return l;
    }

    /** 我的发布 (status: 1 已发布, 3 已结束 (含已过结束时间的), 0 审核中, 2 被驳回), 带现算计数 */
    private static List<JsonObject> releases(Req q, String kind, int status) {
        List<JsonObject> l = new ArrayList<>();
        String now = Store.now();
        for (JsonObject x : q.st.where(kind, "memberCode", q.myCode())) {
            boolean expired = i(x, "status") == 1 && s(x, "endTime") != null && s(x, "endTime").compareTo(now) < 0;
            if ((expired ? 3 : i(x, "status")) != status) {
                continue;
            }
            String u = s(x, "unicode");
            JsonObject v = x.deepCopy();
            // app 的状态码: 0 发布中, 1 审核中, 2 审核不通过, 3 到期自动结束, 4 用户手动结束
            v.addProperty("status", expired ? 3 : new int[]{1, 0, 2, 4}[i(x, "status")]);
            for (String k : NESTED) {
                v.remove(k);
            }
            if ("models".equals(kind)) {
                v.addProperty("priceText", s(x, "price") + "金币");
            }
            int canzhan = 0;
            int canguan = 0;
            int zhantai = 0;
            int sponsor = 0;
            for (JsonObject su : q.st.where("signups", "unicode", u)) {
                String role = s(su, "role");
                canzhan += role.endsWith("myexhibitor") ? 1 : 0;
                canguan += role.endsWith("myvisitor") ? 1 : 0;
                zhantai += role.endsWith("myshowcase") ? 1 : 0;
                sponsor += role.endsWith("mysponsor") ? 1 : 0;
            }
            int goods = q.st.where("products", "exhibitionCode", u).size();
            Store.merge(v, o("auditId", s(x, "auditId") != null ? s(x, "auditId") : u, "editFlag", status == 2 ? 1 : 0,
                    "numCanzhan", canzhan, "numCanguan", canguan, "numZhantai", zhantai, "numSponsor", sponsor, "numProduct", goods,
                    "productNum", goods, "numAlbum", q.st.where("photos", "unicode", u).size(), "numFav", q.st.where("favs", "bizUnicode", u).size(),
                    "lookLiveNum", LiveApi.count(q.st, "exhibitionUnicode", u, -1) + LiveApi.count(q.st, "meetingUnicode", u, -1),
                    "sumPay", OrderApi.paidFor(q.st, u)));
            l.add(v);
        }
        return l;
    }

    /** 按审核号 (或编号) 找自己的一条发布 */
    private static JsonObject audited(Req q, String kind) {
        String id = q.p("auditId");
        JsonObject x = q.st.find(kind, "auditId", id);
        return x != null ? x : mine(q, kind, id);
    }
}
