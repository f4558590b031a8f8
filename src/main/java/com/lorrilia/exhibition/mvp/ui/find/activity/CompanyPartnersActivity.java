/*
 * Hosts CompanyPartnersFragment for the member code passed in the bundle, adds a share button to
 * the title bar, and times how long the page stays visible. A runnable on a Handler counts seconds
 * between onStart and onStop. On stop, a visit of about three seconds or more is posted to the
 * server as a TrackSaveBody with module id 4. The SharePop is created on the first share and
 * released in onDestroy. llRoot and topToolbar are filled by the companion view binding.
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
import com.lorrilia.exhibition.mvp.ui.find.fragment.CompanyPartnersFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class CompanyPartnersActivity extends SimpleActivity {

    private String mUnicode;
    private SharePop mSharePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // mUnicode stays null when the bundle or the key is missing, and it is passed
            // unchanged to the fragment, the share pop and the tracking body.
            mUnicode = bundle.getString("memberCode");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company_partners;
    }

    @Override
    protected void initView() {
        // Relies on onGetBundle having set mUnicode already; otherwise the fragment receives null.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, CompanyPartnersFragment.newInstance(mUnicode)).commit();

        topToolbar.rightIcon.setVisibility(View.VISIBLE);
        topToolbar.rightIcon.setImageResource(R.mipmap.icon_share01);
        topToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }

    private void share() {
        // The pop is built and initialised once, then reused on later clicks until onDestroy
        // releases it.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow((SimpleActivity) mContext);
        }
        mSharePop.showBottom(llRoot);
        // The member code is passed as both of the last two arguments.
        mSharePop.setData((IBaseView) mContext, "companyPartnerShare", mUnicode, mUnicode);
    }

    private int mCount = 0;
    private Handler mHander = new Handler();
    //页面停留计时，每秒加一
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();

        Log.e(TAG, "onStart()");
        // Reset on every start, so each visible period is measured on its own, for example after
        // coming back from another screen.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Stopping the counter before the check keeps mCount from changing while it is read.
        mHander.removeCallbacks(mCounter);

        // Because of the immediate first tick, mCount > 3 holds only after about three seconds on
        // screen; shorter visits send nothing.
        if (mCount > 3) {//停留3秒钟
            // 记录页面访问行为
            TrackSaveBody trackSaveBody = new TrackSaveBody();
            trackSaveBody.setModuleId(4);
            trackSaveBody.setBrowseDuration(mCount);
            trackSaveBody.setTargetMemberCode(mUnicode);

            trackSave(trackSaveBody);
        }
    }

    /**
     * Fire-and-forget: onSubscribe and onNext are empty, so the response is ignored here.
     */
    public void trackSave(TrackSaveBody trackSaveBody) {
        NetClient.getInstance(mContext).getNetApi().trackSave(trackSaveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse t) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }

    LinearLayout llRoot;
    BlackStyleBackTitleBar topToolbar;
}
