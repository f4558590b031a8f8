/*
 * Shows the album of the member named by the "memberCode" bundle entry, with a share button and a
 * browse-time record. initView puts a CompanyAlbumFragment into frame_container and makes the
 * toolbar's right icon open a share popup. onStart and onStop run a one-second counter, and stays
 * above three ticks are sent through trackSave with module id 5.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.ui.find.fragment.CompanyAlbumFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class CompanyAlbumActivity extends SimpleActivity {
	BlackStyleBackTitleBar topToolbar;
	LinearLayout llRoot;
	/**
	 * Member code from the bundle; used for the fragment, the share data and the track record.
	 */
	private String mUnicode;
	private String mType;
	private SharePop mSharePop;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_company_album;
	}

	@Override
	protected void onGetBundle(Bundle bundle) {
		if (null != bundle) {
			mUnicode = bundle.getString("memberCode");
		}
	}

	@Override
	protected void initView() {
		topToolbar.setTitle("企业相册");
		CompanyAlbumFragment companyAlbumFragment=CompanyAlbumFragment.newInstance(mUnicode);
		getSupportFragmentManager().beginTransaction().replace(R.id.frame_container,companyAlbumFragment).commit();
		//分享
		topToolbar.rightIcon.setVisibility(View.VISIBLE);
		topToolbar.rightIcon.setImageResource(R.mipmap.icon_share01);
		topToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share();
			}
		});
	}

	private void share() {
		// The popup is built on the first tap and reused on later ones; onDestroy releases it.
		if(mSharePop==null){
			mSharePop = new SharePop();
			mSharePop.initPopWindow((SimpleActivity) mContext);
		}
		// Shown anchored at llRoot first, then given the share type key with the member code
		// passed as both of its values.
		mSharePop.showBottom(llRoot);
		mSharePop.setData((IBaseView) mContext, "companyPhotoAlbumShare", mUnicode,mUnicode);
	}

	private int mCount=0;
	private Handler mHander=new Handler();
	private Runnable mCounter=new Runnable() {
		@Override
		public void run() {
			mCount++;
			mHander.postDelayed(this,1000);
		}
	};

	@Override
	protected void onStart() {
		super.onStart();
		Log.e(TAG,"onStart()");
		// Each start begins a new count; the first tick runs right away, so mCount is 1 at once.
		mCount=0;
		mHander.post(mCounter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e(TAG, "onStop():" + mCount);
		mHander.removeCallbacks(mCounter);

		// Stopped after 5.4 s, mCount is 6 and is sent; a count of three or less is not sent.
		if (mCount>3){
			TrackSaveBody trackSaveBody = new TrackSaveBody();
			trackSaveBody.setModuleId(5);
			trackSaveBody.setBrowseDuration(mCount);
			trackSaveBody.setTargetMemberCode(mUnicode);
			trackSave(trackSaveBody);
		}
	}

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
	protected void onDestroy() {
		super.onDestroy();
		// Only a popup that was actually created needs releasing.
		if(mSharePop!=null){
			mSharePop.toNull();
		}
	}
}
