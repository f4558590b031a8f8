// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate;

/**
 * 错误码（本地内存服务自己的编号）。
 */
public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int USER_NOT_LOGIN = 2;
    public static final int INVALID_USER_NAME = 3;
    public static final int INVALID_PASSWORD = 4;
    public static final int USER_ALREADY_EXIST = 5;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 6;
    public static final int CHATROOM_NOT_EXIST = 7;
    public static final int CHATROOM_NOT_JOINED = 8;
    public static final int ATTRIBUTE_NOT_FOUND = 9;
}
