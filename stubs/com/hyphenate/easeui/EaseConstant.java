// Stand-in for Easemob EaseUI 3.x (com.hyphenate.easeui): written from the app's calls.
package com.hyphenate.easeui;

/**
 * 聊天页参数的键（ChatActivity 放入 EaseChatFragment 的 arguments）。
 */
public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_COMPANY_NAME = "companyName";
}
