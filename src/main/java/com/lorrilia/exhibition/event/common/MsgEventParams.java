/*
 * Message-type keys held as string constants; each of the twenty values is distinct, so a key
 * identifies exactly one case.
 */
package com.lorrilia.exhibition.event.common;

/**
 * 消息类型
 */
public interface MsgEventParams {
	/**
	 * Interface fields are implicitly public, static and final, so the explicit static changes
	 * nothing and each value is a compile-time constant.
	 */
	static String  SHARE ="share";

	/**
	 * Compare keys with equals, not ==, because an equal string built at runtime need not be the
	 * same object.
	 */
	static String  SHARE2 ="share2";
	/**
	 * 行走
	 */
	static String WALK = "walk";
	/**
	 * 我的展览
	 */
	static String MY_EXHIBITION = "my_exhibition";
	/**
	 * 展览馆
	 */
	static String MY_MODEL = "my_model";
	/**
	 * 我的采购
	 */
	static String MY_PURCHASE = "my_purchase";

	/**
	 * 客户资料
	 */
	static String MY_CUSTOMER_DATA = "my_customer_data";

	/**
	 * 我的会议
	 */
	static String MY_MEETING = "my_meeting";

	/**
	 * 视讯直播
	 */
	static String MY_LIVE = "my_live";
	/**
	 * 我的海报
	 */
	static String MY_POSTER = "my_poster";

	/**
	 * 环信账号登录
	 */
	static String HUANXIN_LOGIN = "huanxin_login";
	/**
	 * 重新登录
	 */

	static String RE_LOGIN = "re_login";
	/**
	 * 个人中心
	 */
	static String PER_CENTRE = "per_centre";

	/**
	 * 账号封禁
	 */
	static String ACCOUNT_FORBIDDEN = "account_forbidden";

	static String POST_TOKEN = "post_token";

	/**
	 * 资料管理
	 */
	static String INFORMATION_MANAGE = "information_manage";

	/**
	 * 展览管理
	 */
	static String EXHIBITION_MANAGE = "exhibition_manage";

	/**
	 * 展馆管理
	 */
	static String EXHIBITION_HALL_MANAGE = "exhibition_hall_manage";

	/**
	 * 产品管理
	 */
	static String PRODUCT_MANAGE = "product_manage";

	/**
	 * 会议管理
	 */
	static String MEETING_MANAGE = "meeting_manage";



}
