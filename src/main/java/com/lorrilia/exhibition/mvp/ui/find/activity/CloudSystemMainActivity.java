/*
 * Shows a member's home page as a row of bottom tabs over a paging view, and records how long it
 * stayed visible. onGetBundle takes the member code from the launching bundle, initView uses it to
 * fetch the company info, and the response drives initFragment, which picks tab icons, titles and
 * fragments by role id and links each tab to its page by index. onStart and onStop run a
 * one-second counter whose value is reported through trackSave. A screen-capture result in
 * onActivityResult leads, once overlay permission is settled, to a "walk" event posted on
 * EventBus.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.luck.picture.lib.tools.ScreenUtils;
import com.qiniu.droid.rtc.QNScreenCaptureUtil;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.CompanyEmployeesFragment2;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPage3DFragment2;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageConditionFragment2;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageMainFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageModelFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishExhibitionFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.WindowUtils;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.CustomViewPager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CloudSystemMainActivity extends SimpleActivity{

	/**
	 * Request code for the overlay settings screen; onActivityResult matches on it to continue to
	 * showWalkWindow.
	 */
	private static final int REQUEST_OVERLAY = 4444;
    BlackStyleBackTitleBar topToolbar;
	RadioGroup rgGroup;
	CustomViewPager viewpager;

	/**
	 * Role read from the company info; 2, 3, 4 and 5 each select a tab set, and any other value
	 * leaves all three lists empty.
	 */
	private int roleId;
	private FragmentPagerAdapter adapter;
	private String memberCode;
	private CompanyInfoEntity mCompanyInfoEntity;

	/**
	 * drawableList, titleList and fragmentList run in parallel: entry i of each belongs to tab i,
	 * whose RadioButton id and pager position are also i.
	 */
	private ArrayList<Integer> drawableList = new ArrayList<>();
	private ArrayList<String> titleList = new ArrayList<>();
	private ArrayList<Fragment> fragmentList=new ArrayList<>();

	/**
	 * Seconds of visibility counted by mCounter; reset in onStart and read in onStop.
	 */
	private int mCount;
	private Handler mHander=new Handler();
	/**
	 * Runs on the main-thread handler, adds one and reposts itself every second until onStop
	 * removes it.
	 */
	private Runnable mCounter=new Runnable() {
		@Override
		public void run() {
			mCount++;
			mHander.postDelayed(this,1000);
		}
	};
	private WindowUtils mWindowUtils;

	@Override
	protected int getLayout() {
		return R.layout.activity_cloud_system_main;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onGetBundle(Bundle bundle) {
		if(null!=bundle){
			// Stays null when no bundle is given, and loadData then sends that null as the member
			// code.
			memberCode = bundle.getString("memberCode");
		}
	}

	@Override
	protected void initView() {
		// Only the back icon is set here; the tab bar and pages are built after loadData's
		// response arrives.
		topToolbar.ivBack.setVisibility(View.GONE);
		loadData(memberCode);
	}

	/**
	 * Requests this member's company info while a loading dialog is shown through the activity as
	 * IBaseView; a successful response is handed to initFragment.
	 */
	private void loadData(String memberCode) {
		NetClient.getInstance(mContext)
				.getNetApi()
				.companyInfo(memberCode)
				.compose(RxUtil.aTSchedulers())
				.compose(RxUtil.dialogSchedulers((IBaseView)mContext,getString(R.string.jiazaizhong)))
				.subscribe(new MyObserver<CompanyInfoEntity>(mContext) {
					@Override
					public void onSubscribe(Disposable disposable) {

					}

					@Override
					public void onNext(CompanyInfoEntity companyInfoEntity) {
						initFragment(companyInfoEntity);
					}

					@Override
					public void onFaile(int code, String msg) {
						// Failure code 1026 goes to forbidden and skips MyObserver's default
						// failure handling; every other code falls through to it.
						if (code == 1026) {
							forbidden(msg);
							return;
						}
						super.onFaile(code, msg);
					}
				});
	}

	/**
	 * The lists are only appended to, so this must run once per activity instance; a second call
	 * would double every tab.
	 */
	private void initFragment(CompanyInfoEntity companyInfoEntity) {
		mCompanyInfoEntity=companyInfoEntity;
		roleId = Integer.valueOf(companyInfoEntity.getRoleId() );
		// Only tab 1 differs between branches: PublishExhibitionFragment for role 2,
		// PersonalPageGoodsFragment for role 3, PersonalPageModelFragment for roles 4 and 5; the
		// other four tabs are the same in each.
		if (roleId == 2) {
			drawableList.add(R.drawable.selector_yunzhan_rb_bg);
			drawableList.add(R.drawable.selector_exhibition_rb_bg);
			drawableList.add(R.drawable.selector_sanwei_rb_bg);
			drawableList.add(R.drawable.selector_dongtai_rb_bg);
			drawableList.add(R.drawable.selector_mingpian_rb_bg);

			titleList.add(getString(R.string.yunqi));
			titleList.add(getString(R.string.zhanlan));
			titleList.add(getString(R.string.sanwei));
			titleList.add(getString(R.string.dongtai));
			titleList.add(getString(R.string.mingpian));

			fragmentList.add(PersonalPageMainFragment.newInstance(memberCode,companyInfoEntity,"1"));
			fragmentList.add(PublishExhibitionFragment.newInstance(memberCode));
			fragmentList.add(PersonalPage3DFragment2.newInstance(memberCode,"2"));
			fragmentList.add(PersonalPageConditionFragment2.newInstance(memberCode,mCompanyInfoEntity));
			fragmentList.add(CompanyEmployeesFragment2.newInstance(memberCode));

		} else if (roleId == 3) {
			drawableList.add(R.drawable.selector_yunzhan_rb_bg);
			drawableList.add(R.drawable.selector_shangpin_rb_bg);
			drawableList.add(R.drawable.selector_sanwei_rb_bg);
			drawableList.add(R.drawable.selector_dongtai_rb_bg);
			drawableList.add(R.drawable.selector_mingpian_rb_bg);

			titleList.add(getString(R.string.yunqi));
			titleList.add(getString(R.string.shangpin));
			titleList.add(getString(R.string.sanwei));
			titleList.add(getString(R.string.dongtai));
			titleList.add(getString(R.string.mingpian));

			fragmentList.add(PersonalPageMainFragment.newInstance(memberCode,companyInfoEntity,"1"));
			fragmentList.add(PersonalPageGoodsFragment.newInstance(memberCode));
			fragmentList.add(PersonalPage3DFragment2.newInstance(memberCode,"2"));
			fragmentList.add(PersonalPageConditionFragment2.newInstance(memberCode,mCompanyInfoEntity));
			fragmentList.add(CompanyEmployeesFragment2.newInstance(memberCode));

		} else if (roleId == 4 || roleId == 5)  {
			drawableList.add(R.drawable.selector_yunzhan_rb_bg);
			drawableList.add(R.drawable.selector_model_rb_bg2);
			drawableList.add(R.drawable.selector_sanwei_rb_bg);
			drawableList.add(R.drawable.selector_dongtai_rb_bg);
			drawableList.add(R.drawable.selector_mingpian_rb_bg);

			titleList.add(getString(R.string.yunqi));
			titleList.add(getString(R.string.moxing));
			titleList.add(getString(R.string.sanwei));
			titleList.add(getString(R.string.dongtai));
			titleList.add(getString(R.string.mingpian));

			fragmentList.add(PersonalPageMainFragment.newInstance(memberCode,companyInfoEntity,"1"));
			fragmentList.add(PersonalPageModelFragment.newInstance(memberCode));
			fragmentList.add(PersonalPage3DFragment2.newInstance(memberCode,"2"));
			fragmentList.add(PersonalPageConditionFragment2.newInstance(memberCode,mCompanyInfoEntity));
			fragmentList.add(CompanyEmployeesFragment2.newInstance(memberCode));
		}
		// One RadioButton per title, each taking an equal share of the screen width: a 1080 px
		// screen with five titles gives 1080 / 5 = 216 px per tab.
		for (int i = 0; i < titleList.size(); i++) {
			RadioButton radioButton = new RadioButton(this);
			int screenWidth = ScreenUtils.getScreenWidth(mContext);
			int i1 = screenWidth / titleList.size();
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(i1, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER;
			radioButton.setLayoutParams(layoutParams);
			radioButton.setText(titleList.get(i));
			radioButton.setTextSize(12);
			// The id is the tab index, so the click handler uses it directly as pager position and
			// title index.
			radioButton.setId(i);
			radioButton.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(drawableList.get(i)), null, null);
			radioButton.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext,5));
			// A transparent button drawable hides the radio circle, leaving only the top icon and
			// the text.
			radioButton.setButtonDrawable(android.R.color.transparent);
			radioButton.setGravity(Gravity.CENTER);
			radioButton.setTextColor(getResources().getColorStateList(R.color.selector_title_text2));
			rgGroup.addView(radioButton);
			radioButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// false switches pages without the scroll animation; checking the group keeps
					// the highlighted tab in step with the page.
					viewpager.setCurrentItem(v.getId(),false);
					rgGroup.check(v.getId());
					// Tab 0 hides the title bar; any other tab shows it, titled with that tab's
					// title.
					if (v.getId() == 0) {
						topToolbar.setVisibility(View.GONE);
					}else {
						topToolbar.setVisibility(View.VISIBLE);
						topToolbar.setTitle(titleList.get(v.getId()));
					}
				}
			});
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		adapter = new FragmentPagerAdapter(fragmentManager) {
			@Override
			public int getCount() {
				return fragmentList.size();
			}
			@Override
			public Fragment getItem(int position) {
				return fragmentList.get(position);
			}
		};
		viewpager.setAdapter(adapter);
		// Keeps every page alive: with five fragments the limit is 4, so all five stay attached
		// while switching tabs.
		viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
		// Highlights tab 0; the click listener does not run for this call, so the pager position
		// and title bar are left as they are.
		rgGroup.check(0);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e(TAG,"onStart()");
		// The count restarts on each start; post runs the first tick at once, so mCount is 1 right
		// away and grows by one each second after.
		mCount=0;
		mHander.post(mCounter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e(TAG, "onStop():" + mCount);
		// The counter is stopped before the check so no further tick changes the value being
		// judged.
		mHander.removeCallbacks(mCounter);

		// Only visits above three ticks are reported: stopped after 3.2 s, mCount is 4 (ticks at
		// 0, 1, 2 and 3 s) and is sent; after 2.5 s it is 3 and nothing is sent.
		if (mCount>3){
			TrackSaveBody trackSaveBody = new TrackSaveBody();
			trackSaveBody.setModuleId(1);
			trackSaveBody.setBrowseDuration(mCount);
			trackSaveBody.setTargetMemberCode(memberCode);
			trackSave(trackSaveBody);
		}
	}

	/**
	 * Sends the browse record; both callbacks are empty, so success is ignored and failures reach
	 * only MyObserver's own handling.
	 */
	public void trackSave(TrackSaveBody trackSaveBody) {
		NetClient.getInstance(mContext).getNetApi()
				.trackSave(trackSaveBody)
				.compose(RxUtil.bTSchedulers())
				.subscribe(new MyObserver<BaseResponse>(mContext) {
					@Override
					public void onSubscribe(Disposable disposable) {
					}

					@Override
					public void onNext(BaseResponse baseResponse) {

					}
				});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 8000 carries the screen-capture permission result; when QNScreenCaptureUtil
		// accepts it, overlay permission is handled next.
		if (requestCode == 8000)  {
			if (QNScreenCaptureUtil.onActivityResult(requestCode, resultCode, data)){
				requestOverlayPermission();
			}
		}else if(requestCode==REQUEST_OVERLAY){
			// Returning from the overlay settings screen continues straight to the walk event.
			showWalkWindow();
		}
	}
	// 申请悬浮窗权限
	private void requestOverlayPermission() {
		// Runtime overlay permission exists from API 23; below that, or when it is already
		// granted, the event is posted at once, otherwise this package's overlay settings page
		// opens and onActivityResult resumes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.canDrawOverlays(mContext)) {
				Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
				startActivityForResult(intent, REQUEST_OVERLAY);
			} else {
				showWalkWindow();
			}
		} else {
			showWalkWindow();
		}
	}

	private void showWalkWindow() {
		// Posted on the default EventBus with module id "2" and this member code; this activity
		// only posts it, subscribers elsewhere act on it.
		MessageEventEntity messageEventEntity=new MessageEventEntity("walk");
		messageEventEntity.setModuleId("2");
		messageEventEntity.setMemberCode(memberCode);
		EventBus.getDefault().post(messageEventEntity);
	}


	private void forbidden(String message){

	}
}
