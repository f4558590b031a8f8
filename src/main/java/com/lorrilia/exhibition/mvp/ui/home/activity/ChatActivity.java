/*
 * Shows a one-to-one chat screen. On creation it turns notifications off and checks the IM login.
 * It then reads the peer's id, name, picture and company, first from plain intent extras and then
 * from a RouterChat stored under "ROUTER", and hosts a ChatFragment built from them. Both the
 * current user and the peer are registered with MyUserProvider, and the server is told about the
 * conversation through updateTalk. Tapping the title looks up the peer's member record and may
 * open CloudSystemMainActivity. The static activityInstance and the notification switch are set
 * during creation and undone in onDestroy.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.util.EasyUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.chat.ChatFragment;
import com.lorrilia.exhibition.chat.MyUserProvider;
import com.lorrilia.exhibition.chat.runtimepermissions.PermissionsManager;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.MemberInfoBean;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.netBody.UpdataTalkBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.utils.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 聊天界面
 */
public class ChatActivity extends FragmentActivity {
	/**
	 * Static handle to the open chat screen. It is set only after initView passes the login check
	 * and is cleared in onDestroy, so it stays null when initView returned early.
	 */
	public static ChatActivity activityInstance;
	/**
	 * Stays null when the IM client was never logged in; onBackPressed checks for this and falls
	 * back to the default back handling.
	 */
	private EaseChatFragment chatFragment;
	/**
	 * Peer identity, filled in initView. onNewIntent compares it against an incoming id to decide
	 * whether this screen can be reused.
	 */
	String toChatUserId;
	String toChatUsername;
	String toChatUserPic;
	String toChatUserCompanyName;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_chat);
		//禁用 通知
		UserManager.getInstance().setNotify(false);
		// The notification switch turned off above is turned back on in onDestroy, so the two
		// calls bracket the screen's lifetime.
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	protected void initView() {
		// With no earlier IM login, a "huanxin_login" event goes to the default EventBus and setup
		// stops. The container stays empty, no profiles are registered and updateTalk is not
		// called.
		if(!EMClient.getInstance().isLoggedInBefore()){
			EventBus.getDefault().post(new MessageEventEntity("huanxin_login"));
			return;
		}


		activityInstance = this;
		//get user id
		Bundle bundle = getIntent().getExtras();
		if (bundle!= null ) {
			toChatUserId = bundle.getString("toChatUserId");
			toChatUsername = bundle.getString("toChatUsername");
			toChatUserPic = bundle.getString("toChatUserPic");
			toChatUserCompanyName = bundle.getString("toChatUserCompanyName");
		}
		// The router object is read after the plain extras, so when it is present all four fields
		// take its values, even null ones.
		RouterChat extra = getExtra(RouterChat.class);
		if(extra != null){
			toChatUserId = extra.getUserId();
			toChatUsername = extra.getName();
			toChatUserPic = extra.getPicUrl();
			toChatUserCompanyName = extra.getCompanyName();
		}

		// The fragment receives userId, userName and companyName only; the peer picture reaches
		// the chat only through MyUserProvider below.
		chatFragment = new ChatFragment();
		//pass parameters to chat fragment
		Bundle argument = new Bundle();
		argument.putString("userId", toChatUserId);
		argument.putString("userName", toChatUsername);
		argument.putString("companyName",toChatUserCompanyName);
		chatFragment.setArguments(argument);
		getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
		// The title callback is set right after the add is committed and captures toChatUserId for
		// the member lookup.
		chatFragment.setEaseTitleBarCallback(new EaseChatFragment.EaseTitleBarCallback() {
			@Override
			public void titleClick() {
				judgeRole(toChatUserId);
			}
		});

		// The current user's picture is the company logo when it is non-empty, otherwise the
		// personal avatar.
		if(UserManager.getInstance().getCompanyLogo() != null && !TextUtils.isEmpty(UserManager.getInstance().getCompanyLogo())){
			MyUserProvider.getInstance().setUser(UserManager.getInstance().getMemunicode(),UserManager.getInstance().getUserame(),UserManager.getInstance().getCompanyLogo(),UserManager.getInstance().getCompanyName());
		}else {
			MyUserProvider.getInstance().setUser(UserManager.getInstance().getMemunicode(),UserManager.getInstance().getUserame(),UserManager.getInstance().getAvatar(),UserManager.getInstance().getCompanyName());
		}
		// The peer is registered after the current user, so both profiles are available to the
		// chat UI.
		MyUserProvider.getInstance().setUser(toChatUserId,toChatUsername,toChatUserPic,toChatUserCompanyName);
		updateTalk();
	}

	/**
	 * 判断角色，角色2、3、4或有公司名的角色5跳转
	 * @param userCode
	 */
	private void judgeRole(String userCode) {
		// Looks up the member by code and inspects only the first record. It navigates when the
		// role is 2, 3 or 4, or 5 with a non-empty company name. For example, role 5 with company
		// "" opens nothing, while role 3 opens CloudSystemMainActivity with "memberCode" set. A
		// null or empty list does nothing.
		NetClient.getInstance(this).getNetApi().getMemberInfoBycode(userCode)
				.compose(RxUtil.<List<MemberInfoBean>>aListTSchedulers())
				.subscribe(new MyObserver<List<MemberInfoBean>>(this){
					@Override
					public void onSubscribe(Disposable d) {
					}
					@Override
					public void onNext(List<MemberInfoBean> responses) {
						if(responses!=null&&responses.size()>0){
							MemberInfoBean dataEntity = responses.get(0);
							if(dataEntity!=null){
								String companyName = dataEntity.getCompanyName();
								int roleId = dataEntity.getRoleId();
								if(roleId == 2||roleId == 3||roleId == 4||(roleId == 5&&companyName!=null&&!TextUtils.isEmpty(companyName))){
									Bundle bundle = new Bundle();
									bundle.putString("memberCode",userCode);
									Intent intent = new Intent(ChatActivity.this, CloudSystemMainActivity.class);
									intent.putExtras(bundle);
									startActivity(intent);
								}
							}
						}
					}
				});
	}

	/**
	 * 更新IM
	 */
	private void updateTalk() {
		// Sends the peer's member code to the server. The response is received but not used.
		UpdataTalkBody updataTalkBody = new UpdataTalkBody();
		updataTalkBody.setTargetMemberCode(toChatUserId);
		NetClient.getInstance(this).getNetApi().updateTalk(updataTalkBody)
				.compose(RxUtil.<BaseResponse>bTSchedulers())
				.subscribe(new MyObserver<BaseResponse>(this){
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(BaseResponse baseResponse) {

					}
				});
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		//设置 通知
		UserManager.getInstance().setNotify(true);
		// Cleared here so that code reading the static field after this screen closes sees null.
		activityInstance = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// enter the new chat page
		String username = intent.getStringExtra("toChatUserId");
		Object router = intent.getSerializableExtra("ROUTER");
		if (router instanceof RouterChat) {
			username = ((RouterChat) router).getUserId();
		}
		// The same peer keeps this page; a different peer id closes it and reopens the chat with
		// the new intent.
		if (TextUtils.equals(toChatUserId, username)){
			super.onNewIntent(intent);
		} else {
			finish();
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		if (chatFragment != null) {
			chatFragment.onBackPressed();
		} else {
			super.onBackPressed();
		}
		// After the fragment or the default handling runs, MainActivity is started when EasyUtils
		// reports this as the only activity. Backing out of a chat then lands on the main screen
		// rather than leaving the app.
		if (EasyUtils.isSingleActivity(this)) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permission results are forwarded to PermissionsManager and nothing else.
		PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
	}

	/**
	 * 登陆环信
	 */
	public void loginHuanxin() {
		// Logs in with the current user's trimmed code. On success, groups and conversations are
		// loaded into the client; failures are only logged.
		final String currentUsername = UserManager.getInstance().getMemunicode().trim();
		LogUtil.d("ggyylogin2");
		EMClient.getInstance().login(currentUsername,"<IM_PASSWORD>",new EMCallBack() {

			@Override
			public void onSuccess() {
				EMClient.getInstance().groupManager().loadAllGroups();
				EMClient.getInstance().chatManager().loadAllConversations();
				Log.d("main", "登录聊天服务器成功！");
			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, String message) {
				Log.d("main", "登录聊天服务器失败！");
			}
		});
	}
	//1、获取路由传递的对象
	public <T> T getExtra(Class<T> t){
		// The Class argument only fixes T; no type check happens here. The caller receives
		// whatever is stored under "ROUTER", or null when it is absent.
		try {
			return (T) getViewIntent().getSerializableExtra("ROUTER");
		} catch (Exception e) {
			return null;
		}
	}

	//2、获取Intent
	public Intent getViewIntent(){
		// Indirection used by getExtra to reach the launching intent.
		return getIntent();
	}
}
