/*
 * Shows a member's page fragment for the memberCode from the launch bundle and measures how long
 * the screen stays visible. A main-thread Handler ticks a counter once a second from onStart until
 * onStop. When more than three ticks have been counted, a track record with module id 10 and the
 * tick count is sent to the server.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPage3DFragment2;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

public class PersonalPage3DActivity extends SimpleActivity {
    BlackStyleBackTitleBar topToolbar;
    private String memberCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // memberCode stays null when there is no bundle or no such key, and the fragment then
            // gets null.
            memberCode = bundle.getString("memberCode");
        }
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.yunshangqiye));
        // Puts the fragment into frame_container, with "2" as its second argument.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, PersonalPage3DFragment2.newInstance(memberCode,"2")).commit();
    }

    private Handler mHander = new Handler();
    private int mCount = 0;

    /**
     * Each run bumps mCount and re-posts itself 1000 ms later, so mCount counts seconds plus the
     * first immediate tick.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(mCounter, 1000);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // The count is reset here so each visible period is measured on its own.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Stops the self-posting chain, which would otherwise keep counting while the screen is
        // hidden. For example, stopping 3.5 s after onStart gives ticks at 0, 1, 2 and 3 s, so
        // mCount is 4 and the duration sent is 4.
        mHander.removeCallbacks(mCounter);
        if (mCount > 3) {
            TrackSaveBody saveBody = new TrackSaveBody();
            saveBody.setModuleId(10);
            saveBody.setBrowseDuration(mCount);
            saveBody.setTargetMemberCode(memberCode);
            trackSave(saveBody);
        }
    }

    /**
     * Sends the record on the schedulers from RxUtil.bTSchedulers. onSubscribe and onNext are
     * empty, so the response is dropped.
     */
    public void trackSave(TrackSaveBody saveBody) {
        NetClient.getInstance(mContext).getNetApi().trackSave(saveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_page3_d;
    }
}
