/*
 * Shows the tender fragment for the member named by memberCode under a titled toolbar, and tracks
 * how long the screen stays visible. onGetBundle supplies memberCode, which initView passes to the
 * fragment. onStart begins a counter that mCounter raises about every second on mHander. onStop
 * stops it and, past three ticks, reports the total with module id 18 through trackSave.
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
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageTenderFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

public class PersonalPageTenderServiceActivity extends SimpleActivity {


    /**
     * Package-private so the binding class in this package can assign it; initView needs it set
     * before it runs.
     */
    BlackStyleBackTitleBar topToolbar;

    private String memberCode;

    /**
     * 浏览计时，每秒加一
     */
    private Handler mHander = new Handler();
    private int mCount = 0;
    /**
     * Runs, increments and reposts itself, so one post from onStart keeps counting until onStop
     * cancels it.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayout() {
        // This layout needs R.id.top_toolbar for the binding and R.id.frame_container as the
        // fragment's host.
        return R.layout.activity_personal_page3_d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // A null bundle or absent key leaves memberCode null, which then flows into the
            // fragment and the tracking body.
            memberCode = bundle.getString("memberCode");
        }
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.zhaobiaoxuqiu));
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, PersonalPageTenderFragment.newInstance(memberCode)).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // Reset at each start so separate visits are timed apart; the first run is immediate, so
        // the count reads 1 at once.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Cancels the loop so it does not keep counting, and holding the activity, while the
        // screen is not visible.
        mHander.removeCallbacks(mCounter);
        // About 3.5 s of visibility yields ticks at 0, 1, 2 and 3 s, so 4 is reported; about 2.5 s
        // ends at 3 and is skipped.
        if (mCount > 3) {
            TrackSaveBody trackSaveBody = new TrackSaveBody();
            trackSaveBody.setModuleId(18);
            trackSaveBody.setBrowseDuration(mCount);
            trackSaveBody.setTargetMemberCode(memberCode);
            trackSave(trackSaveBody);
        }
    }

    /**
     * Issues one tracking request; onNext drops the response and the Disposable from onSubscribe
     * is discarded.
     */
    public void trackSave(TrackSaveBody body) {
        NetClient.getInstance(mContext).getNetApi().trackSave(body)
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
}
