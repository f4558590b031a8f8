// Stand-in for the app's backend (news, posters, tenders, 3D rooms, models, designers, booth design requests): written from the app's NetService calls.
package backend;

import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现: 资讯, 海报, 招标, 三维, 模型, 设计师/工程商, 展台定制
 */
class FindApi {
    static void routes(Router r) {
        r.get("api/complex/infomation/info/page", q -> q.page(q.kw(q.eq(q.eq(q.eq(ExhibitionApi.published(q.st, "news"),
                "industryId", "industryId"), "categoryId", "categoryId"), "memunicode", "memberCode"), "title", "title", "content")));
        r.get("api/complex/infomation/info/{unicode}", q -> {
            JsonObject n = CompanyApi.must(q.st.find("news", "unicode", q.p("unicode")), "资讯不存在");
            Store.inc(n, "numRead", 1);
            CompanyApi.track(q, "view", 6, s(n, "memberCode"), s(n, "unicode"), 0);
            return news(q, n);
        });
        r.get("api/design/poster/info/page", q -> q.page(q.kw(q.eq(q.eq(q.eq(q.eq(ExhibitionApi.published(q.st, "posters"),
                "industryId", "industryId"), "scenePid", "scenePid"), "sceneId", "sceneId"), "memunicode", "memberCode"), "title", "title")));
        r.get("api/design/poster/info/{unicode}", q -> {
            JsonObject p = CompanyApi.must(q.st.find("posters", "unicode", q.p("unicode")), "海报不存在");
            CompanyApi.track(q, "view", 8, s(p, "memberCode"), s(p, "unicode"), 0);
            return Store.merge(p.deepCopy(), o("hadFav", MiscApi.hadFav(q, 8, s(p, "unicode"))));
        });
        r.get("api/biding/info/page", q -> {
            List<JsonObject> l = q.eq(q.eq(q.eq(q.eq(q.eq(q.eq(q.eq(ExhibitionApi.published(q.st, "tenders"), "industryPid", "industryPid"),
                    "industryId", "industryId"), "type", "type"), "continentId", "continentId"), "countryId", "countryId"), "stateId", "stateId"), "cityId", "cityId");
            return q.page(q.kw(l, "title", "title", "content"));
        });
        r.get("api/biding/info/{unicode}", q -> {
            JsonObject t = CompanyApi.must(q.st.find("tenders", "unicode", q.p("unicode")), "招标不存在");
            Store.inc(t, "numLook", 1);
            CompanyApi.track(q, "view", 13, s(t, "memberCode"), s(t, "unicode"), 0);
            JsonObject card = CompanyApi.card(q.st, s(t, "memberCode"));
            return Store.merge(t.deepCopy(), o("hadFav", MiscApi.hadFav(q, 13, s(t, "unicode")), "memberName", s(card, "userName"),
                    "roleId", s(card, "roleId"), "avatar", s(card, "avatar"), "companyName", s(card, "companyName"), "companyLogo", s(card, "companyLogo")));
        });
        r.get("api/biding/info/organize/{memunicode}", q -> q.page(ExhibitionApi.owned(q.st, "tenders", q.p("memunicode"))));
        r.get("api/biding/myinfo/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : q.eq(q.st.where("tenders", "memberCode", q.myCode()), "status", "status")) {
                l.add(Store.merge(Store.pick(t, "unicode", "title", "createTime", "numLook", "adminOfflineRemark"), o("allStatus", i(t, "status"),
                        "offLineStatusText", i(t, "status") == 1 ? "已上架" : "已下架", "favCount", q.st.where("favs", "bizUnicode", s(t, "unicode")).size())));
            }
            return q.page(l);
        });
        r.get("api/biding/myaudit/alllist", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : q.eq(q.st.where("tenders", "memberCode", q.myCode()), "status", "auditStatus")) {
                l.add(Store.merge(Store.pick(t, "title", "createTime", "auditRemark"), o("id", s(t, "unicode"), "status", i(t, "auditStatus"),
                        "editFlag", i(t, "auditStatus") == 2 ? 1 : 0)));
            }
            return q.page(l);
        });
        r.get("api/biding/myaudit/edit/{auditid}", q -> {
            JsonObject t = ExhibitionApi.mine(q, "tenders", q.p("auditid"));
            return Store.merge(t.deepCopy(), o("status", i(t, "auditStatus")));
        });
        r.act("PUT", "api/biding/myinfo/updatestatus", q -> {
            ExhibitionApi.mine(q, "tenders", s(q.b(), "unicode")).addProperty("status", i(q.b(), "status"));
        });
        r.get("api/design/moxing/info/page", q -> q.page(q.kw(q.eq(q.eq(q.eq(q.eq(q.eq(ExhibitionApi.published(q.st, "models"),
                "industryId", "industryId"), "categoryId", "categoryId"), "dicKaikou", "dicKaikou"), "area", "areaId"), "memberCode", "memberCode"), "title", "title")));
        r.get("api/design/moxing/info/{unicode}", q -> {
            JsonObject m = CompanyApi.must(q.st.find("models", "unicode", q.p("unicode")), "模型不存在");
            Store.inc(m, "numRead", 1);
            CompanyApi.track(q, "view", 5, s(m, "memberCode"), s(m, "unicode"), 0);
            return model(q, m);
        });
        r.get("api/company/info/moxingdesign", q -> q.page(designers(q, 5)));
        r.get("api/company/info/showroomprovider", q -> q.page(designers(q, 4)));
        r.get("api/complex/promotion/thirddfile/page", q -> q.page(q.kw(q.eq(q.eq(q.st.all("thirdd"), "categoryPid", "categoryPid"),
                "categoryId", "categoryId"), "title", "title", "companyName")));
        // thirdDType: app 以 2 企业, 3 全景 (场景), 4 商品 传类型
        r.get("api/company/info/thirdd/{memunicode}", q -> {
            String t = q.q("thirdDType");
            if (t != null) {
                q.q.put("thirdDType", "2".equals(t) ? "company" : "3".equals(t) ? "scene" : "4".equals(t) ? "product" : t);
            }
            return q.page(q.eq(q.st.where("thirdd", "memberCode", q.p("memunicode")), "thirdDType", "thirdDType"));
        });
        r.post("api/company/mycustomized", q -> {
            q.st.add("customized", Store.merge(q.b().deepCopy(), o("id", q.st.next("C"), "memberCode", q.myCode(),
                    "yourname", s(q.me(), "username"), "telephone", s(q.me(), "phone"))));
            // 这个接口 app 以 code 1 为提交成功
            return new Router.Raw(o("code", 1, "message", "提交成功"));
        });
        r.get("api/company/mycustomized", q -> q.page(q.st.where("customized", "memberCode", q.myCode())));
        r.act("PUT", "api/company/mycustomized/addmark/{id}", q -> {
            JsonObject c = CompanyApi.must(q.st.find("customized", "id", q.p("id")), "申请不存在");
            if (!q.myCode().equals(s(c, "memberCode"))) {
                throw Req.fail(1008, "无权操作");
            }
            c.addProperty("remark", q.q("remark"));
        });
    }

    static JsonObject news(Req q, JsonObject n) {
        JsonObject c = CompanyApi.company(q.st, s(n, "memberCode"));
        return Store.merge(n.deepCopy(), o("hadFav", MiscApi.hadFav(q, 6, s(n, "unicode")), "companyLogo", s(c, "logo")));
    }

    static JsonObject model(Req q, JsonObject m) {
        JsonObject info = m.deepCopy();
        info.remove("files");
        JsonObject u = q.st.find("users", "memunicode", s(m, "memberCode"));
        JsonObject c = CompanyApi.company(q.st, s(m, "memberCode"));
        Store.merge(info, o("hadFav", MiscApi.hadFav(q, 5, s(m, "unicode")), "memberunicode", s(m, "memberCode"), "memberAvatar", s(u, "avatar"),
                "companyName", c != null ? s(c, "companyName") : s(u, "username"), "numFav", q.st.where("favs", "bizUnicode", s(m, "unicode")).size(),
                "industryName", MiscApi.industryName(q.st, s(m, "industryId"))));
        boolean bought = s(m, "memberCode").equals(q.user) || OrderApi.paid(q.st, q.user, s(m, "unicode"));
        return o("info", info, "files", Store.arr(m, "files"), "roleId", i(u, "roleId"), "companyFlag", i(u, "companyFlag"), "buyStatus", bought ? 1 : -1);
    }

    /** 设计师 (roleId 5) 或工程商 (4), 带各自的模型与海报 */
    private static List<JsonObject> designers(Req q, int role) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : q.eq(q.eq(q.st.all("companies"), "industryId", "industryId"), "categoryId", "categoryId")) {
            if (i(c, "roleId") != role) {
                continue;
            }
            JsonArray works = new JsonArray();
            for (String[] k : new String[][]{{"models", "5"}, {"posters", "8"}}) {
                for (JsonObject x : q.st.where(k[0], "memberCode", s(c, "memunicode"))) {
                    works.add(Store.merge(Store.pick(x, "unicode", "title", "pic"), o("moduleId", Integer.parseInt(k[1]))));
                }
            }
            // companyFlag 1: 个人设计师, 没有企业主页
            int personal = i(c, "roleId") == 5 && i(q.st.find("users", "memunicode", s(c, "memunicode")), "companyFlag") == 1 ? 1 : 0;
            l.add(Store.merge(Store.pick(c, "memunicode", "companyName", "logo"), o("companyFlag", personal, "listVOS", works)));
        }
        return q.kw(l, "title", "companyName");
    }
}
