// Stand-in for the app's backend (favourites, sharing, adverts, app version, dictionaries, industries, categories, regions): written from the app's NetService calls.
package backend;

import static backend.Store.arr;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏, 分享, 广告位, 版本, 字典/行业/分类/地区
 */
class MiscApi {
    /** 可按编号查到的各类数据 */
    private static final String[] KINDS = {"exhibitions", "meetings", "products", "lives", "models", "posters", "news", "tenders", "thirdd", "vips"};
    private static final String[][] MODULES = {{"1", "名片"}, {"2", "云品牌"}, {"3", "展览"}, {"4", "会议"}, {"5", "模型"}, {"6", "资讯"},
            {"7", "直播"}, {"8", "海报"}, {"10", "产品"}, {"13", "招标"}, {"206", "云系统"}};
    /** 运营项内容的来源: 类型, 编号/标题/图片/所有者字段, 横幅点击的跳转类型, 横幅打开的网页地址字段 (h5/… 为分享链接同式的网页 h5/分享类型/编号) */
    private static final String[][] SOURCES = {{"exhibitions", "unicode", "title", "pic", "memberCode", "exhibition", ""},
            {"meetings", "unicode", "title", "pic", "memberCode", "meeting", ""}, {"lives", "unicode", "title", "banner", "memberCode", "live", ""},
            {"posters", "unicode", "title", "pic", "memberCode", "", "h5/postShare/"}, {"models", "unicode", "title", "pic", "memberCode", "model", ""},
            {"news", "unicode", "title", "pic", "memberCode", "info", ""}, {"products", "unicode", "title", "pic", "memberCode", "product", ""},
            {"thirdd", "unicode", "title", "pic", "memberCode", "", "thriddUrl"}, {"tenders", "unicode", "title", "pic", "memberCode", "", "h5/bidingShare/"},
            {"companies", "memunicode", "companyName", "logo", "memunicode", "card", ""}, {"cards", "memunicode", "contact", "pic", "memunicode", "card", ""}};
    /** 网页 (h5/分享类型/编号, vr/编号) 所示内容: 类型, 编号/标题/图片/介绍字段; 都不是时按会员编号显示名片 */
    private static final String[][] PAGES = {{"exhibitions", "unicode", "title", "pic", "introduction"}, {"meetings", "unicode", "title", "pic", "introduction"},
            {"products", "unicode", "title", "pic", "introduction"}, {"lives", "unicode", "title", "banner", "notice"}, {"records", "unicode", "title", "banner", "companyName"},
            {"models", "unicode", "title", "pic", "categoryName"}, {"posters", "unicode", "title", "pic", ""}, {"news", "unicode", "title", "pic", "content"},
            {"tenders", "unicode", "title", "", "content"}, {"thirdd", "unicode", "title", "pic", "categoryName"}, {"dynamics", "id", "description", "", ""},
            {"companies", "comunicode", "companyName", "logo", "description"}, {"users", "memunicode", "contact", "avatar", "companyName"}};

    static void routes(Router r) {
        r.act("POST", "api/member/myfav", q -> {
            JsonObject b = q.b();
            String biz = s(b, "bizUnicode");
            CompanyApi.must(i(b, "moduleId") == 206 ? q.st.find("companies", "comunicode", biz) : findAny(q.st, biz), "收藏的内容不存在");
            if (hadFav(q, i(b, "moduleId"), biz) == 1) {
                throw Req.fail(1, "已收藏");
            }
            q.st.add("favs", o("memberCode", q.myCode(), "moduleId", i(b, "moduleId"), "bizUnicode", biz));
        });
        r.post("api/member/myfav/del", q -> {
            for (JsonObject f : q.st.where("favs", "memberCode", q.myCode())) {
                if (String.valueOf(s(q.b(), "bizUnicode")).equals(s(f, "bizUnicode"))) {
                    q.st.all("favs").remove(f);
                    return null;
                }
            }
            throw Req.fail(1, "未收藏");
        });
        r.get("api/member/myfav/{moduleId}", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : Store.eq(q.st.where("favs", "memberCode", q.myCode()), "moduleId", q.p("moduleId"))) {
                String biz = s(f, "bizUnicode");
                if (i(f, "moduleId") == 206) {
                    JsonObject c = CompanyApi.cloudOf(q.st, s(q.st.find("companies", "comunicode", biz), "memunicode"));
                    if (c != null) {
                        l.add(c);
                    }
                    continue;
                }
                JsonObject x = findAny(q.st, biz);
                if (x != null) {
                    // 产品的价格文字按列表里的算法; 时间取内容自己的发布时间
                    JsonObject v = Store.pick(i(f, "moduleId") == 10 ? GoodsApi.goods(q, x) : x, "title", "pic", "beginTime", "countryName", "stateName", "cityName", "priceText", "liveFlag");
                    if (!v.has("pic") && x.has("banner")) {
                        v.add("pic", x.get("banner"));
                    }
                    l.add(Store.merge(v, o("bizUnicode", biz, "createTime", x.has("createTime") ? s(x, "createTime") : s(f, "createTime"))));
                }
            }
            return q.page(l);
        });

        r.get("api/share/create", q -> {
            JsonObject x = findAny(q.st, q.q("shareParam"));
            JsonObject card = x == null ? CompanyApi.card(q.st, q.q("shareParam")) : null;
            String id = q.st.next("SH");
            String target = q.q("targetMemberCode") != null ? q.q("targetMemberCode") : x != null ? s(x, "memberCode") : q.q("shareParam");
            q.st.add("shares", o("shareId", id, "memberCode", q.user, "shareChannel", q.q("shareChannel"), "shareType", q.q("shareType"),
                    "shareParam", q.q("shareParam"), "targetMemberCode", target, "status", 0));
            CompanyApi.track(q, "forward", 1, target, q.q("shareParam"), 0);
            String url = "http://" + q.host + "/h5/" + q.q("shareType") + "/" + q.q("shareParam") + "?share=" + id;
            return o("shareId", id, "url", url, "h5Page", url, "page", "pages/" + q.q("shareType") + "?id=" + q.q("shareParam"),
                    "wechatAppName", "exhibition", "title", x != null ? s(x, "title") : s(card, "contact"),
                    "content", x != null ? s(x, "introduction") : s(card, "companyName"), "image", x != null ? s(x, "pic") : s(card, "avatar"));
        });
        r.get("h5/{type}/{code}", q -> page(q.st, q.p("code")));
        r.get("vr/{code}", q -> page(q.st, q.p("code")));
        r.act("PUT", "api/share/update/status/{shareId}", q -> {
            CompanyApi.must(q.st.find("shares", "shareId", q.p("shareId")), "分享不存在").addProperty("status", 1);
        });
        r.get("api/complex/promotion/project", q -> {
            // 运营位按编号找, 也认运营位名 (会展大厅直接传名称)
            JsonObject loc = q.st.find("locations", "name", q.q("locationCode"));
            String code = loc != null ? s(loc, "code") : q.q("locationCode");
            List<JsonObject> l = Store.eq(q.st.where("adverts", "locationCode", code), "promotionType", q.q("promotionType"));
            l.sort((x, y) -> i(x, "sort") - i(y, "sort"));
            JsonArray a = new JsonArray();
            for (JsonObject ad : l) {
                JsonObject v = Store.pick(ad, "locationCode", "promotionType", "title", "datamoduleId", "datamodulesubId", "sort");
                JsonArray details = ad.has("source") ? fromSource(q.st, ad, q.host) : new JsonArray();
                for (JsonElement e : arr(ad, "details")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    JsonObject x = findAny(q.st, s(d, "bizUnicode"));
                    d.add("bizVO", bizVO(q.st, x, x != null ? s(x, "memberCode") : s(d, "bizUnicode")));
                    details.add(d);
                }
                // 没有内容的运营项不下发
                if (details.size() > 0) {
                    v.add("details", details);
                    a.add(v);
                }
            }
            return a;
        });
        r.get("api/complex/promotion/project/alllocation", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : q.st.all("locations")) {
                a.add(Store.pick(l, "name", "code"));
            }
            return a;
        });
        // 安装包放在本机的 app/ 下: 相对地址按请求的 Host 补全
        r.get("api/complex/appversion/page/android", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject v : q.st.all("versions")) {
                JsonObject c = v.deepCopy();
                if (s(v, "url") != null && s(v, "url").startsWith("app/")) {
                    c.addProperty("url", "http://" + q.host + "/" + s(v, "url"));
                }
                a.add(c);
            }
            return a;
        });
        r.get("app/{file}", q -> apk(q.p("file")));
        r.get("api/base/industry/{type}", q -> tree(q.st, "industries", q.p("type")));
        r.get("api/base/category/{type}", q -> tree(q.st, "categories", q.p("type")));
        r.get("api/base/scene/poster", q -> tree(q.st, "categories", "poster_scene"));
        r.get("api/base/area/{type}", q -> Store.list(q.st.where("areas", "level", q.p("type"))));
        r.get("api/base/dictionary/{type}", q -> Store.list(q.st.where("dicts", "type", q.p("type"))));
    }

    /** 编号所指内容的网页: 标题, 图片, 介绍 */
    private static Router.Html page(Store st, String code) {
        for (String[] p : PAGES) {
            JsonObject x = st.find(p[0], p[1], code);
            if (x != null) {
                x = p[0].equals("users") ? CompanyApi.card(st, code) : x;
                String title = esc(s(x, p[2]));
                String pic = s(x, p[3]);
                return new Router.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1>" + (pic == null ? "" : "<img src=\"" + esc(pic) + "\">") + "<p>" + esc(s(x, p[4])) + "</p></body></html>");
            }
        }
        throw new Req.Fail(404, "页面不存在", 404);
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** 安装包: 一个只含说明文件的 zip, 不是本 app 签名的包 */
    private static byte[] apk(String name) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("README"));
            zip.write(("backend stand-in package " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /**
     * 运营项的内容按当前数据现取: source 类型里满足 where 的前 limit 条 (默认 6),
     * features 为 BannerManager 认得的 "类型,编号", url 为内容自己的网页 (有网页的横幅点开网页)
     */
    private static JsonArray fromSource(Store st, JsonObject ad, String host) {
        String kind = s(ad, "source");
        String[] src = null;
        for (String[] k : SOURCES) {
            src = k[0].equals(kind) ? k : src;
        }
        JsonArray a = new JsonArray();
        int limit = ad.has("limit") ? i(ad, "limit") : 6;
        JsonObject where = Store.obj(ad, "where");
        for (JsonObject raw : st.all(kind)) {
            boolean keep = a.size() < limit;
            for (String k : where.keySet()) {
                keep &= String.valueOf(s(where, k)).equals(s(raw, k));
            }
            if (!keep) {
                continue;
            }
            JsonObject x = "cards".equals(kind) ? CompanyApi.card(st, s(raw, "memunicode")) : raw;
            String code = s(x, src[1]);
            String jump = i(ad, "datamodulesubId") == 301 ? "cloudExhibition" : src[5];
            String url = src[6].startsWith("h5/") ? "http://" + host + "/" + src[6] + code : src[6].isEmpty() ? "" : s(x, src[6]);
            a.add(o("bizUnicode", code, "title", s(x, src[2]), "pic", s(x, src[3]), "url", url,
                    "features", jump.isEmpty() ? "" : jump + "," + code, "bizVO", bizVO(st, x, s(x, src[4]))));
        }
        return a;
    }

    /** 运营项一条内容的 bizVO: 所有者名片 + 内容本身 + 所有者公司 */
    private static JsonObject bizVO(Store st, JsonObject x, String owner) {
        JsonObject biz = Store.pick(CompanyApi.card(st, owner), "memunicode", "roleId", "roleName", "contact", "post", "companyName");
        if (x != null) {
            Store.merge(biz, Store.pick(x, "title", "pic", "beginTime", "endTime", "createTime", "price", "pricemodel", "status",
                    "thriddUrl", "countryName", "stateName", "cityName"));
        }
        JsonObject c = CompanyApi.company(st, owner);
        JsonArray subs = new JsonArray();
        for (JsonObject e : x != null && x.has("unicode") ? ExhibitionApi.exhibitors(st, s(x, "unicode")) : new ArrayList<JsonObject>()) {
            subs.add(o("pic", s(e, "companyLogo")));
        }
        return Store.merge(biz, o("clouds", arr(CompanyApi.cloudOf(st, owner), "bizVOList"), "companylogo", s(c, "logo"),
                "companyaddress", s(c, "address"), "description", s(c, "description"), "goodedCategory", s(c, "mainProducts"),
                "subContents", subs));
    }

    /** 行业/分类树: 先找该类型自己的, 没有就用 default */
    private static JsonArray tree(Store st, String kind, String type) {
        List<JsonObject> l = st.where(kind, "type", type);
        return Store.list(l.isEmpty() ? st.where(kind, "type", "default") : l);
    }

    static int hadFav(Req q, int moduleId, String biz) {
        for (JsonObject f : q.st.where("favs", "bizUnicode", biz)) {
            if (String.valueOf(q.user).equals(s(f, "memberCode")) && i(f, "moduleId") == moduleId) {
                return 1;
            }
        }
        return 0;
    }

    static JsonObject findAny(Store st, String unicode) {
        for (String k : KINDS) {
            JsonObject x = st.find(k, "unicode", unicode);
            if (x != null) {
                return x;
            }
        }
        return null;
    }

    static String moduleName(int id) {
        for (String[] m : MODULES) {
            if (m[0].equals(String.valueOf(id))) {
                return m[1];
            }
        }
        return "其他";
    }

    static String industryName(Store st, String id) {
        for (JsonObject top : st.all("industries")) {
            if (String.valueOf(id).equals(s(top, "id"))) {
                return s(top, "name");
            }
            for (JsonElement c : arr(top, "children")) {
                if (String.valueOf(id).equals(s(c.getAsJsonObject(), "id"))) {
                    return s(c.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }
}
