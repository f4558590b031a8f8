/*
 * Holds the signed-in user's session and profile for the whole app through one lazily created
 * instance. Most values live in SharedPreferences through SharedPreferencesUtil, with each getter
 * and setter pair reading and writing a single key. The full UserInfo object sits in the database
 * through DbManager and is looked up by the stored id. LoginOut clears the session fields and the
 * stored UserInfo rows, then signs the chat client out asynchronously.
 */
package com.lorrilia.exhibition.manager;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.mvp.entity.UserInfo;
import com.lorrilia.exhibition.utils.SharedPreferencesUtil;

public class UserManager {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static UserManager instance;
    /**
     * Unlike the other settings, this flag is held only in memory. It starts as true whenever the
     * instance is created in a new process, and LoginOut does not touch it.
     */
    private boolean mNotify = true; //推送消息开关，true开，false关

    private UserManager() {

    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void save(UserInfo userInfo) {
        DbManager.getInstance().insert(userInfo);
    }

    public UserInfo getUserInfo() {
        // Finds the row by the id saved with setUserId, so that id must be stored for this lookup
        // to find a row written by save.
        return DbManager.getInstance().getQueryById(getUserId(), UserInfo.class);
    }

    public void deleteInfo() {
        // Removes every UserInfo row, not only the current user's.
        DbManager.getInstance().delete(UserInfo.class);
    }


    public void setMemunicode(String memunicode) {
        SharedPreferencesUtil.keepShared("memunicode", memunicode);
    }


    public String getMemunicode() {
        return SharedPreferencesUtil.queryValue("memunicode");
    }

    public long getUserId() {
        return SharedPreferencesUtil.queryLongValue("id");
    }

    public void setUserId(long id) {
        SharedPreferencesUtil.keepShared("id", id);
    }

    public void setBackground(String background) {
        SharedPreferencesUtil.keepShared("background", background);
    }

    public String getBackground() {
        return SharedPreferencesUtil.queryValue("background");
    }

    public void setFirstEnterFlag(String flag) {
        SharedPreferencesUtil.keepShared("FIRSTFLAG", flag);
    }

    public String getFirstEnterFlag() {
        return SharedPreferencesUtil.queryValue("FIRSTFLAG");
    }

    public String getUserToken() {
        // The token and the refresh token are plain string keys, and LoginOut blanks both to empty
        // strings rather than removing them.
        return SharedPreferencesUtil.queryValue("token");
    }

    public void setUserToken(String value) {
        SharedPreferencesUtil.keepShared("token", value);
    }

    public String getRefreshToken() {
        return SharedPreferencesUtil.queryValue("refresh_token");
    }

    public void setRefreshToken(String value) {
        SharedPreferencesUtil.keepShared("refresh_token", value);
    }

    public String getAvatar() {
        return SharedPreferencesUtil.queryValue("avatar");
    }

    public void setAvatar(String value) {
        SharedPreferencesUtil.keepShared("avatar", value);
    }

    public String getLoginPhone() {
        return SharedPreferencesUtil.queryValue("phone");
    }

    public void setLoginPhone(String phone) {
        SharedPreferencesUtil.keepShared("phone", phone);
    }
    //角色id
    public int getRoleId() {
        // The role id is stored as an int, and LoginOut resets it to 0.
        return SharedPreferencesUtil.queryIntValue("roleId");
    }

    public void setRoleId(int value) {
        SharedPreferencesUtil.keepShared("roleId", value);
    }

    public String getUserame() {
        return SharedPreferencesUtil.queryValue("username");
    }

    public void setUserame(String userame) {
        SharedPreferencesUtil.keepShared("username", userame);
    }

    public String getEmail() {
        return SharedPreferencesUtil.queryValue("email");
    }

    public void setEmail(String email) {
        SharedPreferencesUtil.keepShared("email", email);
    }

    public void setContract(String value) {
        SharedPreferencesUtil.keepShared("contract", value);
    }

    public String getContract() {
        return SharedPreferencesUtil.queryValue("contract");
    }

    public void setCompanyLogo(String value) {
        SharedPreferencesUtil.keepShared("logo", value);
    }

    public String getCompanyLogo() {
        return SharedPreferencesUtil.queryValue("logo");
    }

    /**
     * The company name uses the key "name" and the logo the key "logo", which are separate from
     * the user name's "username" key.
     */
    public void setCompanyName(String value) {
        SharedPreferencesUtil.keepShared("name", value);
    }

    public String getCompanyName() {
        return SharedPreferencesUtil.queryValue("name");
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // Reads only the boolean written by setLogin; it is not derived from the stored token.
        return SharedPreferencesUtil.queryBooleanValue("login");
    }


    public void setLogin(boolean value) {
        SharedPreferencesUtil.keepShared("login", value);
    }

    public boolean isFirstInApp() {
        return SharedPreferencesUtil.queryBooleanValue("first_in");
    }

    public void setFirstInApp(boolean isFirst) {
        SharedPreferencesUtil.keepShared("first_in", isFirst);
    }

    public int getCompanyflag() {
        return SharedPreferencesUtil.queryIntValue("companyFlag");
    }

    public void setCompanyflag(int companyflag) {
        SharedPreferencesUtil.keepShared("companyFlag", companyflag);
    }

    public void setRoomId(String roomId) {
        SharedPreferencesUtil.keepShared("roomid", roomId);
    }

    public String getRoomId() {
        return SharedPreferencesUtil.queryValue("roomid");
    }

    public void setDeviceToken(String token) {
        SharedPreferencesUtil.keepShared("devicetoken", token);
    }

    public String getDeviceToken() {
        return SharedPreferencesUtil.queryValue("devicetoken");
    }

    public void setLiving(boolean isliving) {
        SharedPreferencesUtil.keepShared("isliving", isliving);
    }

    public boolean isLiveing() {
        return SharedPreferencesUtil.queryBooleanValue("isliving");
    }

    public void setOpenid(String value) {
        SharedPreferencesUtil.keepShared("openid", value);
    }

    public String getOpenid() {
        return SharedPreferencesUtil.queryValue("openid");
    }

    public void setUnionid(String value) {
        SharedPreferencesUtil.keepShared("unionid", value);
    }

    public String getUnionid() {
        return SharedPreferencesUtil.queryValue("unionid");
    }


    public boolean isShowDelete() {
        return SharedPreferencesUtil.queryBooleanValue("isdelete");
    }

    public void setShowDelete(boolean value) {
        SharedPreferencesUtil.keepShared("isdelete", value);

    }

    /**
     * 退出登录
     */
    public void LoginOut() {
        // Database rows are removed first. Then each profile key is overwritten with an empty
        // string, the role with 0 and the login flag with false. Keys not touched here keep their
        // values after logout, such as the user id, device token, room id, background and
        // first-launch flags.
        deleteInfo();
        setUserToken("");
        setRefreshToken("");
        setMemunicode("");
        setRoleId(0);
        setLogin(false);
        setUserame("");
        setCompanyName("");
        setLoginPhone("");
        setEmail("");
        setAvatar("");
        setRoleId(0);
        setOpenid("");
        setUnionid("");
        setCompanyLogo("");
        setNickName("");
        setHeadImageUrl("");

        //退出环信
        logoutHx();
    }

    //退出环信
    public void logoutHx() {
        // The chat logout runs asynchronously, so LoginOut returns before it finishes. Success and
        // failure are only logged, and local data is already cleared either way.
        EMClient.getInstance().logout(false, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d("mainggyy", "hxout");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.d("mainggyy", "hxouterror");
            }
        });
    }


    public void setNotify(boolean isOpen) {
        // Changes only the in-memory flag; nothing is persisted, so the choice is lost when the
        // process ends.
        this.mNotify = isOpen;
    }

    public boolean getNotify() {
        return mNotify;
    }

    public void setNickName(String nickName) {
        // The nick name and head image are cleared by LoginOut along with the rest of the profile.
        SharedPreferencesUtil.keepShared("nickName", nickName);
    }

    public String getNickName() {
        return SharedPreferencesUtil.queryValue("nickName");
    }

    public void setHeadImageUrl(String picpath) {
        SharedPreferencesUtil.keepShared("headImageUrl", picpath);
    }

    public String getHeadImageUrl() {
        return SharedPreferencesUtil.queryValue("headImageUrl");
    }
}
