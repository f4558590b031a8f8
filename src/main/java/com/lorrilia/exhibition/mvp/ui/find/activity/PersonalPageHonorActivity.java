/*
 * Shows CompanyHonorFragment for the member code from the launch bundle, with a toolbar whose
 * right icon opens a share popup. The SharePop is built on the first tap, reused on later taps,
 * and released in onDestroy. Separately, a Handler counts seconds between onStart and onStop. If
 * the count exceeds 3 on stop, a TrackSaveBody with module id 7, the duration and memberCode is
 * posted through NetClient, and the reply is ignored.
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
import com.lorrilia.exhibition.mvp.ui.find.fragment.CompanyHonorFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class PersonalPageHonorActivity extends SimpleActivity {

    private String memberCode;
    BlackStyleBackTitleBar topToolbar;
    LinearLayout rlRoot;
    /**
     * This field is created lazily by share() and stays null until the first tap, which onDestroy
     * checks.
     */
    private SharePop mSharePop;
    @Override
    protected int getLayout() {
        return R.layout.activity_personal_page3_d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // If there is no bundle, memberCode remains null for the fragment, the share data and the
        // tracking body.
        if (bundle != null){
            memberCode = bundle.getString("memberCode");
        }
    }


    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.rongyuqiang));
        // rightIcon is a public view on the toolbar. It is made visible, given the share image and
        // wired to share().
        topToolbar.rightIcon.setVisibility(View.VISIBLE);
        topToolbar.rightIcon.setImageResource(R.mipmap.icon_share01);
        topToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, CompanyHonorFragment.newInstance(memberCode))
                .commit();
    }

    private void share(){
        // Built only once. initPopWindow needs mContext to be a SimpleActivity, or the cast throws
        // ClassCastException.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow((SimpleActivity) mContext);
        }
        // The popup is anchored at the bottom of rlRoot. setData then casts mContext to IBaseView
        // and passes memberCode in both code arguments with the key companyHonorShare.
        mSharePop.showBottom(rlRoot);
        mSharePop.setData(((IBaseView) mContext), "companyHonorShare", memberCode, memberCode);
    }

    private Handler mHander = new Handler();
    private int mCount = 0;
    // counts the seconds the page stays visible
    private Runnable mCounter = new Runnable() {
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };
    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // Reset on each start, then posted to run at once, so the first tick makes the count 1.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        mHander.removeCallbacks(mCounter);
        // For example, hidden at 3.1 s after ticks at 0, 1, 2 and 3 s gives 4, which is sent.
        // Hidden at 1.5 s gives 2, which is not sent.
        if (mCount > 3) {
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(7);
            body.setBrowseDuration(mCount);
            body.setTargetMemberCode(memberCode);
            trackSave(body);
        }
    }
    public void trackSave(TrackSaveBody body){
        NetClient.getInstance(mContext).getNetApi()
                .trackSave(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    // The Disposable is dropped and onNext does nothing. Any error goes to
                    // MyObserver.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the share icon was never tapped and no popup
        // exists.
        if (mSharePop != null){
            mSharePop.toNull();
        }
    }
}
