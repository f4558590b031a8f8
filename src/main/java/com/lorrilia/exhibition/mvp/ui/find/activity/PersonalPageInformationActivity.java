/*
 * Presents PersonalPageInformationFragment for the member code in the launch bundle, beneath a
 * toolbar with a title. From onStart to onStop, a Handler adds one to mCount about each second.
 * When the page stops with a count above 3, a TrackSaveBody with module id 22, that count and
 * memberCode is sent through NetClient, and nothing is done with the response.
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
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageInformationFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

public class PersonalPageInformationActivity extends SimpleActivity {

    private String memberCode;
    BlackStyleBackTitleBar topToolbar;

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
        // No bundle leaves memberCode null for both the fragment and the tracking body.
        if (bundle != null){
            memberCode = bundle.getString("memberCode");
        }
    }


    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.chanyetoutiao));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, PersonalPageInformationFragment.newInstance(memberCode))
                .commit();
    }

    /**
     * Created with no looper argument, it runs on the constructing thread's looper, the same
     * thread as onStart and onStop.
     */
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
        // The zero reset plus the immediate post means the count reads 1 right away and roughly
        // n+1 after n seconds.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        mHander.removeCallbacks(mCounter);
        // For example, 3.8 s visible gives ticks at 0, 1, 2 and 3 s, so 4 is reported. 2.2 s
        // yields 3, and no request is made.
        if (mCount > 3) {
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(22);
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
                    // The subscription is not kept and the response is unused. Error handling
                    // comes from MyObserver.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
