/*
 * Stores per-user values in a preferences file named after the username, through a single instance
 * that is created by init or lazily from the current IM user. The register flag lives in a
 * separate shared file reached through static methods, which need no instance.
 */
package com.lorrilia.exhibition.livechat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.app.MyApplication;

/**
 * 保存数据的工具类
 */
public class PreferenceManager {
	private SharedPreferences mSharedPreferences;
	private static SharedPreferences mDefaultSp;
	private static SharedPreferences.Editor mDefaultEditor;

	/**
	 * Static, yet assigned by the constructor, so it writes to the per-user file of the one
	 * instance.
	 */
	private static SharedPreferences.Editor editor;

	private static PreferenceManager mPreferencemManager;
	private final String KEY_USER_ID = "key_user_id";
	private final String KEY_LIVING_ID = "key_living_id";

	private static final String KEY_CAN_REGISTER = "key_can_register";
	
	private static final String KEY_LIKE_NUM = "key_like_num";
	
	private PreferenceManager(Context cxt,String username) {
		mSharedPreferences = cxt.getSharedPreferences(username,Context.MODE_PRIVATE);
		editor = mSharedPreferences.edit();
	}

	/**
	 * Opens the shared file on first use, and later calls reuse it.
	 */
	private static void getDefaultSp(Context context) {
		if (mDefaultSp == null) {
			mDefaultSp = context.getSharedPreferences("demo", Context.MODE_PRIVATE);
			mDefaultEditor = mDefaultSp.edit();
		}
	}

	/**
	 * Only the first call has an effect, so a later username keeps the first user's file.
	 */
	public static synchronized void init(Context cxt,String username) {
		if(mPreferencemManager == null){
			mPreferencemManager = new PreferenceManager(cxt,username);
		}
	}
	
	/**
	 * With no instance and no logged-in IM user, nothing is created and the call throws.
	 */
	public synchronized static PreferenceManager getInstance() {
		if(mPreferencemManager == null){
			String username = EMClient.getInstance().getCurrentUser();
			if (!TextUtils.isEmpty(username)) {
				init(MyApplication.getInstance(), username);
			}
		}
		if(mPreferencemManager == null){
			throw new RuntimeException("please init first!");
		}
		
		return mPreferencemManager;
	}

	public void saveLivingId(String userid) {
		editor.putString(KEY_LIVING_ID, userid);
		editor.apply();
	}
	public String getLivingId() {
		return mSharedPreferences.getString(KEY_LIVING_ID, null);
	}

	public static void setCanRegister(boolean canRegister) {
		getDefaultSp(MyApplication.getInstance());
		mDefaultEditor.putBoolean(KEY_CAN_REGISTER, canRegister);
		mDefaultEditor.apply();
	}

	public static boolean isCanRegister() {
		getDefaultSp(MyApplication.getInstance());
		// Returns false until setCanRegister has stored a value.
		return mDefaultSp.getBoolean(KEY_CAN_REGISTER, false);
	}
	public void saveUserId(String userid) {
		editor.putString(KEY_USER_ID, userid);
		editor.apply();
	}

	public String getUserId() {
		return mSharedPreferences.getString(KEY_USER_ID, null);
	}
	public void saveLikeNum(String chatroomId , int likeNum) {
		if(TextUtils.isEmpty(chatroomId)) {
			return ;
		}
		// The room id itself is the key, so room "r1" saving 5 stores r1=5 beside the fixed keys
		// in the same file.
		editor.putInt(chatroomId, likeNum);
		editor.apply();
	}
	
	public int getLikeNum(String chatroomId) {
		// Returns 0 for a room with no saved count.
		return mSharedPreferences.getInt(chatroomId, 0);
	}
}
