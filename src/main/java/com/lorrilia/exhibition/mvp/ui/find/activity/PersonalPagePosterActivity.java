/*
 * Shows one fragment for the member named by memberCode under a titled toolbar, and times how long
 * the screen stays visible. onGetBundle reads memberCode, and initView then hands it to the
 * fragment. onStart restarts a counter that mCounter bumps about once a second on mHander. onStop
 * halts it and, past three ticks, sends the count with module id 19 through trackSave.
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
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPagePosterFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

public class PersonalPagePosterActivity extends SimpleActivity {

    /**
     * Package-private so the binding class in this package can assign it; it is null until that
     * binding runs, and initView depends on it being set.
     */
    BlackStyleBackTitleBar topToolbar;

    private String memberCode;

    /**
     * 浏览计时，每秒加一
     */
    private Handler mHander = new Handler();
    private int mCount = 0;
    /**
     * Each run reposts itself after incrementing, so the single post from onStart keeps it ticking
     * until onStop removes it.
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
        // This layout must hold R.id.top_toolbar, which the binding requires, and
        // R.id.frame_container, which initView fills.
        return R.layout.activity_personal_page3_d;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing bundle or key leaves memberCode null, and that null passes on to the
            // fragment and to the tracking body.
            memberCode = bundle.getString("memberCode");
        }
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.haibaozhizuo));
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, PersonalPagePosterFragment.newInstance(memberCode)).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // Reset before posting so each visible stretch is timed on its own; the first run comes at
        // once, so the count reaches 1 right away.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Without this removal the counter would keep ticking and holding the activity while it is
        // not visible.
        mHander.removeCallbacks(mCounter);
        // Ticks land near 0, 1, 2 and 3 s, so a 2.5 s visit stops at 3 and is dropped, while a 3.5
        // s visit reaches 4 and is reported.
        if (mCount > 3) {
            TrackSaveBody trackSaveBody = new TrackSaveBody();
            trackSaveBody.setModuleId(19);
            trackSaveBody.setBrowseDuration(mCount);
            trackSaveBody.setTargetMemberCode(memberCode);
            trackSave(trackSaveBody);
        }
    }

    /**
     * Sends one tracking record; onNext discards the response and onSubscribe leaves the
     * Disposable unused.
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
