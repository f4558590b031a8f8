/*
 * Handles loss of the IM connection, and acts only when the server reports that the account logged
 * in on another device. It then logs the user out and posts a sticky event, and it opens the login
 * screen only when no live session is running.
 */
package com.lorrilia.exhibition.livechat;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.lorrilia.exhibition.event.LiveInfoEvent;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class MyConnectionListener implements EMConnectionListener {
	@Override
	public void onConnected() {
	}
	@Override
	public void onDisconnected(final int error) {
		if(error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
			// During a live session the screen is left in place, and the sticky event posted below
			// reaches any subscriber registered later.
			if (!UserManager.getInstance().isLiveing()) {
				Router.navigation(new RouterLoginAndRegist());
			}
			LogUtil.d("ggyyUSER_LOGIN_ANOTHER_DEVICE");
			UserManager.getInstance().LoginOut();
			EventBus.getDefault().postSticky(new LiveInfoEvent(true));
		}
	}

}
