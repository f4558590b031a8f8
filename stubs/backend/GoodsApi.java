// Stand-in for the app's backend (goods, goods in exhibitions and lives, recommendations, purchase lists): written from the app's NetService calls.
package backend;

import static backend.Store.arr;
import static backend.Store.d;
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
 * 产品 (云品): 列表/详情/上下架/上展/上直播, 推荐, 采购清单
 */
class GoodsApi {
    static void routes(Router r) {
        r.get("api/product/info/page", q -> {
            List<JsonObject> l = onSale(q.st.all("products"));
            if (!empty(q.q("wetherThridd"))) {
                l = q.eq(l, "wetherThridd", "wetherThriddUrl");
            }
            return page(q, q.kw(q.eq(q.eq(l, "industryPid", "industryPid"), "industryId", "industryId"), "title", "title", "tags", "companyName"));
        });
        r.get("api/product/info/{unicode}", q -> detail(q, CompanyApi.must(q.st.find("products", "unicode", q.p("unicode")), "产品不存在"), true));
        r.get("api/product/info/myallproduct", q -> page(q, onSale(q.st.where("products", "memberCode", q.q("unicode")))));
        r.get("api/product/myinfo/myallproduct", q -> page(q, q.eq(Store.eq(q.st.where("products", "memberCode", q.myCode()), "auditStatus", 0), "status", "sellStatus")));
        r.get("api/product/myaudit/alllist", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : q.eq(q.st.where("products", "memberCode", q.myCode()), "status", "auditStatus")) {
                l.add(Store.merge(Store.pick(p, "unicode", "title", "pic", "createTime"), o("auditId", s(p, "unicode"), "liveFlag", 0,
                        "editFlag", i(p, "auditStatus") == 2 ? 1 : 0)));
            }
            return q.page(l);
        });
        r.get("api/product/myaudit/rejectreason/{auditId}", q -> s(ExhibitionApi.mine(q, "products", q.p("auditId")), "rejectReason"));
        r.get("api/product/myaudit/edit/{auditId}", q -> detail(q, ExhibitionApi.mine(q, "products", q.p("auditId")), false));
        r.act("PUT", "api/product/myinfo/updatesell", q -> {
            // app 下架发 -1, 已下架列表按 3 查
            ExhibitionApi.mine(q, "products", s(q.b(), "unicode")).addProperty("sellStatus", i(q.b(), "sellStatus") == -1 ? 3 : i(q.b(), "sellStatus"));
        });
        r.act("POST", "api/product/myinfo/addproductstoexhibition", q -> {
            String ex = s(q.b(), "exhibitionCode");
            JsonObject e = CompanyApi.must(q.st.find("exhibitions", "unicode", ex), "展览不存在");
            boolean joined = q.myCode().equals(s(e, "memberCode"));
            for (JsonObject su : q.st.where("signups", "unicode", ex)) {
                joined |= q.myCode().equals(s(su, "memberCode")) && "exhibition/myexhibitor".equals(s(su, "role"));
            }
            if (!joined) {
                throw Req.fail(1, "请先报名参展");
            }
            for (String code : Store.strings(arr(q.b(), "productCodes"))) {
                ExhibitionApi.mine(q, "products", code).addProperty("exhibitionCode", ex);
            }
        });
        r.act("PUT", "api/exhibition/myexhibitorproduct/offline", q -> {
            String ex = s(q.b(), "exhibitionCode");
            JsonObject e = q.st.find("exhibitions", "unicode", ex);
            for (String code : Store.strings(arr(q.b(), "productCodes"))) {
                JsonObject p = CompanyApi.must(q.st.find("products", "unicode", code), "产品不存在");
                if (ex != null && ex.equals(s(p, "exhibitionCode"))
                        && (q.myCode().equals(s(p, "memberCode")) || e != null && q.myCode().equals(s(e, "memberCode")))) {
                    p.remove("exhibitionCode");
                }
            }
        });
        r.get("api/exhibition/myexhibitorproduct/exhibitionorcanlist/{unicode}", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : onSale(q.st.where("products", "memberCode", q.myCode()))) {
                if (!q.p("unicode").equals(s(p, "exhibitionCode"))) {
                    l.add(p);
                }
            }
            return page(q, l);
        });
        r.get("api/exhibition/myexhibitorproduct/exhibitionlist/{unicode}", q -> {
            return page(q, Store.eq(q.st.where("products", "exhibitionCode", q.p("unicode")), "memberCode", q.myCode()));
        });
        r.get("api/exhibition/product/page", q -> {
            List<JsonObject> l = q.st.where("products", "exhibitionCode", q.q("unicode"));
            if ("true".equals(q.q("wetherThridd"))) {
                l = q.eq(l, "wetherThridd", "wetherThriddUrl");
            }
            return page(q, q.kw(q.eq(q.eq(l, "industryPid", "industryPid"), "industryId", "industryId"), "productName", "title"));
        });
        r.get("api/productRecommend/product", q -> list(q, onSale(q.st.where("products", "recommend", true))));
        r.get("api/productRecommend/exhibition/{exhibitionCode}", q -> list(q, onSale(q.st.where("products", "exhibitionCode", q.p("exhibitionCode")))));
        r.get("api/productRecommend/productInfo/{productCode}", q -> {
            JsonObject p = CompanyApi.must(q.st.find("products", "unicode", q.p("productCode")), "产品不存在");
            List<JsonObject> l = onSale(q.st.where("products", "industryPid", s(p, "industryPid")));
            l.remove(p);
            return list(q, l);
        });

        // 直播间商品
        r.act("POST", "api/live/myinfo/addproducts", q -> {
            JsonObject live = ExhibitionApi.mine(q, "lives", s(q.b(), "unicode"));
            JsonArray codes = arr(live, "productCodes");
            for (String code : Store.strings(arr(q.b(), "productCodes"))) {
                ExhibitionApi.mine(q, "products", code);
                if (!Store.strings(codes).contains(code)) {
                    codes.add(code);
                }
            }
            live.add("productCodes", codes);
        });
        r.get("api/live/info/productlist", q -> page(q, inLive(q.st, q.q("unicode"), true)));
        r.get("api/live/info/mylivecanproduct", q -> {
            List<JsonObject> l = onSale(q.st.where("products", "memberCode", q.myCode()));
            l.removeAll(inLive(q.st, q.q("unicode"), true));
            return page(q, l);
        });

        // ---- 采购清单 ----
        // 一键采购: 为所选分类下他人在售的产品各生成一张意向采购单 (按起售量, 已有的不重复生成)
        r.get("api/order/purchase/quickConfirm", q -> {
            long n = 0;
            for (JsonObject p : onSale(q.st.all("products"))) {
                if ((empty(q.q("industryPid")) || q.q("industryPid").equals(s(p, "industryPid")))
                        && (empty(q.q("industryId")) || q.q("industryId").equals(s(p, "industryId")))
                        && !q.myCode().equals(s(p, "memberCode")) && arr(p, "skus").size() > 0) {
                    n++;
                    if (Store.eq(q.st.where("purchases", "memberCode", q.myCode()), "productCode", s(p, "unicode")).isEmpty()) {
                        JsonObject sku = arr(p, "skus").get(0).getAsJsonObject();
                        int num = Math.max(1, i(sku, "minStartNum"));
                        JsonArray skus = new JsonArray();
                        skus.add(Store.merge(Store.pick(sku, "skucode", "name", "previewPic", "price", "unit"), o("quantity", num, "totalprice", d(sku, "price") * num)));
                        purchase(q, p, skus, d(sku, "price") * num, s(p, "exhibitionCode"), 1);
                    }
                }
            }
            return o("orderNums", n);
        });
        r.post("api/order/purchase/create", q -> {
            JsonObject b = q.b();
            JsonObject p = CompanyApi.must(q.st.find("products", "unicode", s(b, "productCode")), "产品不存在");
            JsonArray skus = new JsonArray();
            double sum = 0;
            for (JsonElement e : arr(b, "skus")) {
                JsonObject want = e.getAsJsonObject();
                JsonObject sku = null;
                for (JsonElement x : arr(p, "skus")) {
                    if (String.valueOf(s(want, "skucode")).equals(s(x.getAsJsonObject(), "skucode"))) {
                        sku = x.getAsJsonObject();
                    }
                }
                if (sku == null || i(want, "quantity") <= 0) {
                    throw Req.fail(1, "规格或数量无效");
                }
                double total = d(sku, "price") * i(want, "quantity");
                sum += total;
                skus.add(Store.merge(Store.pick(sku, "skucode", "name", "previewPic", "price", "unit"), o("quantity", i(want, "quantity"), "totalprice", total)));
            }
            if (skus.size() == 0) {
                throw Req.fail(1, "请选择规格");
            }
            // app 的"提交"即提交采购单: 直接到卖家的客户采购单
            String code = purchase(q, p, skus, sum, s(b, "exhibitionCode"), i(b, "type"));
            submit(q, q.st.find("purchases", "purchaseunicode", code));
            return code;
        });
        r.act("POST", "api/order/purchase/confirm/{unicode}", q -> {
            JsonObject pu = CompanyApi.must(q.st.find("purchases", "purchaseunicode", q.p("unicode")), "采购单不存在");
            if (!q.myCode().equals(s(pu, "memberCode"))) {
                throw Req.fail(1008, "无权操作");
            }
            submit(q, pu);
        });
        r.get("api/order/mypurchase/list", q -> q.page(q.st.where("purchases", "memberCode", q.myCode())));
        r.get("api/order/mypurchase/consumerlist", q -> {
            return q.page(Store.eq(q.st.where("purchases", "mchMemberCode", q.myCode()), "status", 1));
        });
        r.get("api/order/mypurchase/mydetail/{code}", q -> purchase(q, "memberCode"));
        r.get("api/order/mypurchase/detail/{code}", q -> purchase(q, "mchMemberCode"));
    }

    static List<JsonObject> onSale(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : l) {
            if (i(p, "sellStatus") == 1 && i(p, "auditStatus") == 0) {
                r.add(p);
            }
        }
        return r;
    }

    /** 列表里的一条产品: 加上是否已收藏, 收藏数 */
    static JsonObject goods(Req q, JsonObject p) {
        JsonObject v = p.deepCopy();
        for (String k : new String[]{"files", "descriptions", "skus"}) {
            v.remove(k);
        }
        v.addProperty("hadFav", MiscApi.hadFav(q, 10, s(p, "unicode")));
        v.addProperty("numFav", q.st.where("favs", "bizUnicode", s(p, "unicode")).size());
        v.addProperty("mainPic", s(p, "pic"));
        if (!v.has("priceText")) {
            v.addProperty("priceText", !empty(s(p, "priceFlag")) ? s(p, "priceFlag") + s(p, "price") : "面议");
        }
        return v;
    }

    private static JsonObject page(Req q, List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : l) {
            r.add(goods(q, p));
        }
        return q.page(r);
    }

    private static JsonArray list(Req q, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject p : l) {
            a.add(goods(q, p));
        }
        return a;
    }

    static List<JsonObject> inLive(Store st, String live, boolean onlyOnSale) {
        List<JsonObject> l = new ArrayList<>();
        for (String code : Store.strings(arr(st.find("lives", "unicode", live), "productCodes"))) {
            JsonObject p = st.find("products", "unicode", code);
            if (p != null) {
                l.add(p);
            }
        }
        return onlyOnSale ? onSale(l) : l;
    }

    private static JsonObject detail(Req q, JsonObject p, boolean count) {
        if (count) {
            Store.inc(p, "numRead", 1);
            CompanyApi.track(q, "view", 10, s(p, "memberCode"), s(p, "unicode"), 0);
        }
        JsonArray skus = new JsonArray();
        for (JsonElement e : arr(p, "skus")) {
            skus.add(Store.merge(e.getAsJsonObject().deepCopy(), o("first", skus.size() == 0)));
        }
        return o("info", goods(q, p), "memberCardVO", CompanyApi.card(q.st, s(p, "memberCode")), "files", arr(p, "files"),
                "descriptions", arr(p, "descriptions"), "skus", skus);
    }

    /** 新采购单 (待提交), 返回单号 */
    private static String purchase(Req q, JsonObject p, JsonArray skus, double sum, String exhibitionCode, int type) {
        JsonObject card = CompanyApi.card(q.st, q.myCode());
        String code = q.st.next("PU");
        q.st.add("purchases", o("purchaseunicode", code, "memberCode", q.myCode(), "mchMemberCode", s(p, "memberCode"),
                "productCode", s(p, "unicode"), "productUnicode", s(p, "unicode"), "productName", s(p, "title"), "productPic", s(p, "pic"),
                "priceFlag", s(p, "priceFlag"), "amount", sum, "skus", skus, "exhibitionCode", exhibitionCode, "type", type,
                "status", 0, "contact", s(card, "contact"), "phone", s(card, "phone")));
        return code;
    }

    /** 提交采购单 (status 1), 通知卖家 */
    private static void submit(Req q, JsonObject pu) {
        pu.addProperty("status", 1);
        MessageApi.push(q.st, s(pu, "mchMemberCode"), "新的采购单", s(q.me(), "username") + " 提交了 " + s(pu, "productName") + " 的采购单",
                "purchase", s(pu, "purchaseunicode"));
    }

    private static JsonObject purchase(Req q, String who) {
        JsonObject pu = CompanyApi.must(q.st.find("purchases", "purchaseunicode", q.p("code")), "采购单不存在");
        if (!q.myCode().equals(s(pu, who))) {
            throw Req.fail(1008, "无权查看");
        }
        JsonObject seller = CompanyApi.card(q.st, s(pu, "mchMemberCode"));
        JsonObject head = Store.pick(pu, "productCode", "productName", "productPic", "priceFlag", "amount", "mchMemberCode", "contact", "phone");
        Store.merge(head, o("mchcompanyName", s(seller, "companyName"), "mchMemberHuanxinId", s(pu, "mchMemberCode"),
                "createTimeText", s(pu, "createTime")));
        return o("orderPurchaseProduct", head, "skus", arr(pu, "skus"));
    }
}
