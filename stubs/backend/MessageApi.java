// Stand-in for the app's backend (private chat log, push messages, system notices): written from the app's NetService calls.
package backend;

import static backend.Store.arr;
import static backend.Store.empty;
import static backend.Store.o;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: 私信记录, 推送消息, 系统消息
 */
class MessageApi {
    static void routes(Router r) {
        r.get("api/talkMessageLog/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : q.st.all("talks")) {
                String from = s(t, "memberCode");
                String to = s(t, "toMemberCode");
                if (q.myCode().equals(from) || q.myCode().equals(to)) {
                    String other = q.myCode().equals(from) ? to : from;
                    l.add(o("memberCardVO", vo(q.st, q.myCode()), "toMemberCardVO", vo(q.st, other),
                            "talkMessageLog", Store.pick(t, "lastMessage", "updateTime")));
                }
            }
            return q.page(l);
        });
        r.act("POST", "api/talkMessageLog/save", q -> {
            String to = s(q.b(), "toMemberCode");
            CompanyApi.must(q.st.find("users", "memunicode", to), "用户不存在");
            if (empty(s(q.b(), "lastMessage"))) {
                throw Req.fail(1, "消息不能为空");
            }
            JsonObject t = null;
            for (JsonObject x : q.st.all("talks")) {
                boolean pair = q.myCode().equals(s(x, "memberCode")) && to.equals(s(x, "toMemberCode"))
                        || to.equals(s(x, "memberCode")) && q.myCode().equals(s(x, "toMemberCode"));
                t = pair ? x : t;
            }
            if (t == null) {
                t = q.st.add("talks", o("memberCode", q.myCode(), "toMemberCode", to));
            } else {
                q.st.all("talks").remove(t);
                q.st.all("talks").add(0, t);
            }
            t.addProperty("lastMessage", s(q.b(), "lastMessage"));
            t.addProperty("updateTime", Store.now());
        });
        r.get("api/member/pushmessagelog/page", q -> q.page(q.st.where("messages", "memberCode", q.myCode())));
        r.get("api/sysmessage/page", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : q.st.all("sysmessages")) {
                JsonObject v = Store.pick(m, "id", "title", "content", "createTime");
                // app: -1 未读 (显示红点)
                v.addProperty("status", Store.strings(arr(m, "readBy")).contains(q.user) ? 1 : -1);
                l.add(v);
            }
            return q.page(l);
        });
        r.get("api/sysmessage/detail/{code}", q -> {
            JsonObject m = CompanyApi.must(q.st.find("sysmessages", "id", q.p("code")), "消息不存在");
            JsonArray read = arr(m, "readBy");
            if (q.user != null && !Store.strings(read).contains(q.user)) {
                read.add(q.user);
                m.add("readBy", read);
            }
            return Store.pick(m, "title", "createTime", "content");
        });
    }

    /** 给会员发一条推送消息 */
    static void push(Store st, String member, String title, String body, String one, String two) {
        if (member != null) {
            st.add("messages", o("memberCode", member, "title", title, "body", body, "targetOneLevel", one, "targetTwoLevel", two));
        }
    }

    private static JsonObject vo(Store st, String code) {
        JsonObject c = CompanyApi.card(st, code);
        return Store.pick(c, "huanxinId", "roleId", "contact", "companyName", "companyLogo", "memberAvatar");
    }
}
