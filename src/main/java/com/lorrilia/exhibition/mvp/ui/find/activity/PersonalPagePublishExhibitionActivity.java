/*
 * Shows the exhibition-publishing fragment for the member named by memberCode under a titled
 * toolbar, and measures how long the screen stays visible. onGetBundle reads memberCode, and
 * initView then passes it on. onStart restarts a per-second counter on mHander. onStop halts it
 * and, if more than three ticks passed, reports the count with module id 15 through trackSave.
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
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishExhibitionFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

public class PersonalPagePublishExhibitionActivity extends SimpleActivity {

    /**
     * Package-private so the binding class in this package can assign it; initView needs it bound
     * or it throws NullPointerException.
     */
    BlackStyleBackTitleBar topToolbar;

    private String memberCode;

    /**
     * 浏览计时，每秒加一
     */
    private Handler mHander = new Handler();
    private int mCount = 0;
    /**
     * Reposts itself after every increment, so one post keeps it running until removeCallbacks in
     * onStop.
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
        // This layout must contain R.id.top_toolbar for the binding and R.id.frame_container for
        // the fragment transaction.
        return R.layout.activity_personal_page3_d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // With no bundle or no such key, memberCode stays null and is passed along unchanged.
            memberCode = bundle.getString("memberCode");
        }
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.fabudezhanlan));
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, PublishExhibitionFragment.newInstance(memberCode)).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // Cleared on every start so a return to the screen is timed afresh; the immediate first
        // run makes the count 1 at once.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Stopping the ticks here keeps the counter from running on, and holding the activity,
        // after the screen is hidden.
        mHander.removeCallbacks(mCounter);
        // A visit of about 2.5 s yields ticks at 0, 1 and 2 s, so a count of 3 is not sent; about
        // 3.5 s gives 4, which is sent as the duration.
        if (mCount > 3) {
            TrackSaveBody trackSaveBody = new TrackSaveBody();
            trackSaveBody.setModuleId(15);
            trackSaveBody.setBrowseDuration(mCount);
            trackSaveBody.setTargetMemberCode(memberCode);
            trackSave(trackSaveBody);
        }
    }

    /**
     * Fires one tracking request; the response is ignored in onNext and the Disposable is not
     * stored.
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
