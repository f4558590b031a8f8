package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Backend state the tests need that the app cannot make by itself: a fresh user whose coins are
 * already paid in (no WeChat app here confirms a recharge, so only test code may set a balance),
 * a test's own records, and a look at what the backend holds.
 */
public class TestAccounts {
    /** A new user with password "123456", {@code coins} to spend and {@code income} to cash out; returns its memunicode. */
    public static String newUser(String phone, String name, double coins, double income) {
        Store st = BackendServer.store();
        synchronized (st) {
            JsonObject u = AccountApi.newUser(st, phone, "123456", name, null);
            u.addProperty("coinValid", coins);
            u.addProperty("coinIncome", income);
            return Store.s(u, "memunicode");
        }
    }

    /** Sets a field of the user as an outside service would have (e.g. "wxOpenid" after a WeChat bind). */
    public static void set(String login, String key, String value) {
        Store st = BackendServer.store();
        synchronized (st) {
            AccountApi.byLogin(st, login).addProperty(key, value);
        }
    }

    /** A field of the user as the backend holds it now (e.g. "username", "password", "coinIncome"). */
    public static String field(String login, String key) {
        Store st = BackendServer.store();
        synchronized (st) {
            return Store.s(AccountApi.byLogin(st, login), key);
        }
    }

    /** Moves the {@code kind} record titled {@code title} to the front, as if it had just been published. */
    public static void makeNewest(String kind, String title) {
        Store st = BackendServer.store();
        synchronized (st) {
            JsonObject x = st.find(kind, "title", title);
            st.all(kind).remove(x);
            st.all(kind).add(0, x);
        }
    }

    /** The records of one kind as the backend holds them now, as JSON text. */
    public static String records(String kind) {
        Store st = BackendServer.store();
        synchronized (st) {
            return Store.GSON.toJson(st.all(kind));
        }
    }

    /** Adds a record of one kind (a test's own data), given as JSON text. */
    public static void insert(String kind, String json) {
        Store st = BackendServer.store();
        synchronized (st) {
            st.add(kind, JsonParser.parseString(json).getAsJsonObject());
        }
    }

    /** Removes the records of one kind whose {@code key} is {@code value} (a test's own data). */
    public static void remove(String kind, String key, String value) {
        Store st = BackendServer.store();
        synchronized (st) {
            st.remove(kind, key, value);
        }
    }
}
