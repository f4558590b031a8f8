// Stand-in for the Easemob (Hyphenate) IM SDK 3.x: written from the app's calls.
package com.hyphenate.chat;

/**
 * 消息内容的基类。
 */
public abstract class EMMessageBody {
}
