// Stand-in for the app's backend (orders paid in coins, invoices, account, recharge, cash-out): written from the app's NetService calls.
package backend;

import static backend.Store.d;
import static backend.Store.empty;
import static backend.Store.i;
import static backend.Store.o;
import static backend.Store.s;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 订单与钱: 下单用金币支付 (余额不足时订单留在"待支付"), 发票, 账户, 充值 (微信支付, 这里没有微信, 一直未支付), 提现
 */
class OrderApi {
    private static final double MIN_CASHOUT = 100;
    /** app 把 coinCommissionRate 当百分数显示 ("手续费(10%)") */
    private static final int COMMISSION_PERCENT = 10;
    private static final double COMMISSION = COMMISSION_PERCENT / 100.0;
    private static final String[] TYPES = {"5", "模型", "7", "付费直播", "8", "海报", "10", "产品", "50", "VIP会员"};

    static void routes(Router r) {
        r.post("api/order/create", OrderApi::create);
        r.get("api/order/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : q.st.where("orders", "memberCode", q.myCode())) {
                l.add(Store.merge(x.deepCopy(), o("goodsPic", s(x, "goodPic"))));
            }
            return q.page(l);
        });
        r.get("api/order/detail/{unicode}", q -> {
            JsonObject x = myOrder(q, q.p("unicode"));
            JsonObject mch = CompanyApi.company(q.st, s(x, "mchMemberCode"));
            return Store.merge(x.deepCopy(), o("sumNumber", i(x, "number"), "myOrderDetailMchVO",
                    o("mchcompanyName", s(mch, "companyName"), "mchcompanyUnicode", s(mch, "comunicode"))));
        });
        r.act("POST", "api/invocie/apply", q -> {
            JsonObject x = myOrder(q, s(q.b(), "consumeUnicode"));
            if (i(x, "status") != 1) {
                throw Req.fail(1, "订单未支付, 不能开票");
            }
            if (i(x, "invoiceInfoStatus") != -1) {
                throw Req.fail(1, "该订单已申请过发票");
            }
            // app: -1 可申请, 0 开票中, 1 已开票
            x.addProperty("invoiceInfoStatus", 0);
            x.add("invoiceInfoVO", Store.merge(Store.obj(q.b(), "invoiceInfoOrderVO").deepCopy(), o("contentType", i(q.b(), "contentType"), "status", 0)));
        });
        r.get("api/member/myaccount", q -> account(q.me()));
        r.get("api/member/myaccount/cashout", q -> o("coinIncome", d(q.me(), "coinIncome"), "minCashout", MIN_CASHOUT,
                "coinCommissionRate", COMMISSION_PERCENT, "minRecharge", 1));
        for (final String kind : new String[]{"consume", "income", "recharge", "cashout"}) {
            r.get("api/member/myaccountflow/" + kind, q -> {
                return q.page(Store.eq(q.st.where("flows", "memberCode", q.myCode()), "kind", kind));
            });
        }
        r.post("api/member/myaccountflow/recharge", q -> {
            double coins = d(q.b(), "coinOriginal");
            if (coins <= 0) {
                throw Req.fail(1, "请输入充值金额");
            }
            String code = q.st.next("RC");
            flow(q, "recharge", code, coins, 0, "微信充值 (待支付)");
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            return o("flowunicode", code, "partnerId", "partner", "prepayId", "prepay" + code, "packages", "Sign=WXPay",
                    "nonceStr", nonce, "time", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((code + nonce).hashCode()));
        });
        r.post("api/member/myaccountflow/cashout/sendcode", q -> {
            JsonObject quote = quote(q);
            q.st.issueCode(login(q.me()), 6);
            return quote;
        });
        r.post("api/member/myaccountflow/cashout", q -> {
            JsonObject quote = quote(q);
            JsonObject u = q.me();
            if (!q.st.codeOk(login(u), s(q.b(), "verifycode"))) {
                throw Req.fail(1003, "验证码错误");
            }
            q.st.codes.remove(login(u));
            double coins = d(q.b(), "coinOriginal");
            u.addProperty("coinIncome", d(u, "coinIncome") - coins);
            u.addProperty("coinIncomeBlock", d(u, "coinIncomeBlock") + coins);
            JsonObject f = flow(q, "cashout", q.st.next("CO"), coins, 0, "提现审核中");
            f.addProperty("auditremark", "待审核");
            // app: 1 提现成功, 2 提现失败, 4 提现中
            f.addProperty("status", 4);
            Store.merge(f, o("coinCommissionRate", COMMISSION_PERCENT, "coinCommissionActual", d(quote, "coinCommissionActual"),
                    "coinActualSum", d(quote, "coinActualSum"), "coinActualIncome", d(quote, "coinActualSum"), "cashoutAccount", s(q.b(), "cashoutAccount"),
                    "cashoutName", s(q.b(), "cashoutName"), "terminalKey", "app", "platformPaytype", 1));
            return quote;
        });
        r.get("api/member/myaccountflow/cashout/{flowunicode}", q -> {
            JsonObject f = CompanyApi.must(q.st.find("flows", "flowunicode", q.p("flowunicode")), "记录不存在");
            if (!q.myCode().equals(s(f, "memberCode"))) {
                throw Req.fail(1008, "无权查看");
            }
            return f;
        });
    }

    /** 账户 (MyAccountEntity / Users.memberAccount) */
    static JsonObject account(JsonObject u) {
        double valid = d(u, "coinValid");
        double income = d(u, "coinIncome");
        double block = d(u, "coinIncomeBlock");
        return o("coinSum", valid + income + block, "coinValidSum", valid + income, "coinValid", valid, "coinIncome", income, "coinIncomeBlock", block);
    }

    static boolean paid(Store st, String member, String goodCode) {
        for (JsonObject x : st.where("orders", "goodCode", goodCode)) {
            if (i(x, "status") == 1 && String.valueOf(member).equals(s(x, "memberCode"))) {
                return true;
            }
        }
        return false;
    }

    static int paidFor(Store st, String goodCode) {
        int sum = 0;
        for (JsonObject x : st.where("orders", "goodCode", goodCode)) {
            sum += i(x, "status") == 1 ? (int) d(x, "priceTotal") : 0;
        }
        return sum;
    }

    private static Object create(Req q) {
        JsonObject b = q.b();
        JsonObject u = q.me();
        if (i(b, "agreement") != 1) {
            throw Req.fail(1, "请先同意购买协议");
        }
        if (Store.arr(b, "details").size() == 0) {
            throw Req.fail(1, "订单没有商品");
        }
        JsonObject line = Store.arr(b, "details").get(0).getAsJsonObject();
        int type = i(b, "type");
        JsonObject goods = type == 50 ? q.st.find("vips", "unicode", s(line, "code")) : MiscApi.findAny(q.st, s(line, "code"));
        CompanyApi.must(goods, "商品不存在");
        if (type != 50 && paid(q.st, q.myCode(), s(line, "code"))) {
            throw Req.fail(1, "您已购买过");
        }
        int n = Math.max(1, i(line, "quantity"));
        double price = d(goods, type == 50 ? "nowPrice" : type == 7 ? "amount" : "price");
        double total = price * n;
        String typeName = String.valueOf(type);
        for (int k = 0; k < TYPES.length; k += 2) {
            typeName = TYPES[k].equals(String.valueOf(type)) ? TYPES[k + 1] : typeName;
        }
        // 同一商品的待支付订单复用, 不重复下单
        JsonObject order = null;
        for (JsonObject x : q.st.where("orders", "goodCode", s(line, "code"))) {
            order = i(x, "status") == 0 && q.myCode().equals(s(x, "memberCode")) ? x : order;
        }
        q.st.all("orders").remove(order);
        order = q.st.add("orders", o("orderCode", order != null ? s(order, "orderCode") : q.st.next("OD"), "memberCode", q.myCode(), "type", type, "typeName", typeName,
                "goodCode", s(line, "code"), "goodTitle", s(goods, "title") != null ? s(goods, "title") : s(goods, "name"), "goodPic",
                s(goods, "pic") != null ? s(goods, "pic") : s(goods, "banner"), "price", price, "number", n, "priceTotal", total,
                "actualPriceTotal", total, "mchMemberCode", s(goods, "memberCode"), "invoiceInfoStatus", -1, "status", 0, "statusText", "待支付",
                "createOrderTime", Store.now()));
        if (d(u, "coinValid") < total) {
            // 没有支付: 订单留在待支付, app 收到 1021 后引导充值
            throw Req.fail(1021, "余额不足，请充值");
        }
        u.addProperty("coinValid", d(u, "coinValid") - total);
        order.addProperty("status", 1);
        order.addProperty("statusText", "已支付");
        JsonObject f = flow(q, "consume", s(order, "orderCode"), total, 1, "购买" + typeName);
        Store.merge(f, o("goodsTitle", s(order, "goodTitle"), "goodsUnicode", s(order, "goodCode"), "goodsPic", s(order, "goodPic"),
                "goodsPrice", price, "goodsNum", n, "orderunicode", s(order, "orderCode")));
        JsonObject seller = q.st.find("users", "memunicode", s(goods, "memberCode"));
        if (seller != null && total > 0) {
            seller.addProperty("coinIncome", d(seller, "coinIncome") + total);
            JsonObject in = Store.merge(f.deepCopy(), o("flowunicode", q.st.next("IN"), "memberCode", s(seller, "memunicode"), "kind", "income",
                    "financeTypeText", "出售" + typeName, "coinBalanceSum", d(seller, "coinIncome")));
            q.st.add("flows", in);
        }
        JsonObject r = o("consumeUnicode", s(order, "orderCode"), "calculation", String.valueOf(total));
        if (type == 50) {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            String start = fmt.format(c.getTime());
            c.add(Calendar.MONTH, Math.max(1, i(goods, "months")) * n);
            u.addProperty("vipStatus", 1);
            u.addProperty("memberVipEndTime", fmt.format(c.getTime()));
            Store.merge(r, o("vipStartTime", start, "vipEndTime", fmt.format(c.getTime())));
        }
        return r;
    }

    private static JsonObject myOrder(Req q, String code) {
        JsonObject x = CompanyApi.must(q.st.find("orders", "orderCode", code), "订单不存在");
        if (!q.myCode().equals(s(x, "memberCode"))) {
            throw Req.fail(1008, "无权查看该订单");
        }
        return x;
    }

    private static JsonObject flow(Req q, String kind, String code, double coins, int status, String text) {
        JsonObject u = q.me();
        return q.st.add("flows", o("flowunicode", code, "memberCode", q.myCode(), "kind", kind, "financeType", status, "financeTypeText", text,
                "coinOriginal", coins, "coinActualSum", coins, "coinBalanceSum", d(u, "coinValid"), "status", status));
    }

    /** 提现试算: 金额在可提现收入与最低提现额之间, 扣 10% 手续费 */
    private static JsonObject quote(Req q) {
        JsonObject b = q.b();
        double coins = d(b, "coinOriginal");
        if (empty(s(b, "cashoutAccount")) || empty(s(b, "cashoutName"))) {
            throw Req.fail(1, "请填写提现账号和姓名");
        }
        if (coins < MIN_CASHOUT) {
            throw Req.fail(1, "最低提现 " + (int) MIN_CASHOUT + " 金币");
        }
        if (coins > d(q.me(), "coinIncome")) {
            throw Req.fail(1, "可提现金币不足");
        }
        double fee = Math.round(coins * COMMISSION * 100) / 100.0;
        return o("cashoutAccount", s(b, "cashoutAccount"), "cashoutName", s(b, "cashoutName"), "coinOriginal", String.valueOf(coins),
                "coinCommissionRate", String.valueOf(COMMISSION_PERCENT), "coinCommissionActual", String.valueOf(fee), "coinActualSum", String.valueOf(coins - fee));
    }

    private static String login(JsonObject u) {
        return s(u, "phone") != null ? s(u, "phone") : s(u, "loginName");
    }
}
