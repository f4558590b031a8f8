/*
 * Hosts the company-updates fragment for a member and the CompanyInfoEntity passed in the launch
 * bundle, and times how long the screen is visible. A one-second Handler tick runs between onStart
 * and onStop. When more than three ticks were counted, a track record with module id 20 is sent.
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
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageConditionFragment2;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

/**
 * 个人主页动态
 */

public class PersonalPageConditionActivity extends SimpleActivity {
    BlackStyleBackTitleBar topToolbar;
    private CompanyInfoEntity companyInfoEntity;
    private String memberCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // On a null bundle both memberCode and companyInfoEntity stay null and are handed to the
        // fragment as null.
        if (bundle == null) {
            return;
        }
        memberCode = bundle.getString("memberCode");
        // The entity is read back by casting the Serializable stored under "entity", so the sender
        // must have put a CompanyInfoEntity there.
        companyInfoEntity = (CompanyInfoEntity) bundle.getSerializable("entity");
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.qiyedongtai));
        // Both bundle values go to the fragment factory, and the fragment fills frame_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, PersonalPageConditionFragment2.newInstance(memberCode, companyInfoEntity)).commit();
    }

    private Handler mHander = new Handler();
    private int mCount = 0;

    /**
     * Re-posts itself every 1000 ms, so mCount approximates whole seconds visible plus one.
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
        mCount = 0;
        // Resetting before the first post makes each visit count from zero.
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Removing the callback ends the chain. Any count of 3 or less, meaning roughly under
        // three seconds, is not reported.
        mHander.removeCallbacks(mCounter);
        if (mCount > 3) {
            TrackSaveBody saveBody = new TrackSaveBody();
            saveBody.setModuleId(20);
            saveBody.setBrowseDuration(mCount);
            saveBody.setTargetMemberCode(memberCode);
            trackSave(saveBody);
        }
    }

    /**
     * Fires the report and discards the result, because both overridden callbacks are empty.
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
        // Reuses the page layout that holds top_toolbar and frame_container.
        return R.layout.activity_personal_page3_d;
    }
}
