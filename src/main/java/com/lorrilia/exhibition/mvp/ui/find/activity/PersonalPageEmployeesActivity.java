/*
 * Shows a company's employee list for the memberCode from the launch bundle, with a share icon on
 * the title bar that opens a bottom share popup. Like the other page screens, it counts one-second
 * ticks from onStart to onStop and sends a track record with module id 6 when more than three were
 * counted. onDestroy releases the popup if it was ever created.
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
import com.lorrilia.exhibition.mvp.ui.find.fragment.CompanyEmployeesFragment2;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class PersonalPageEmployeesActivity extends SimpleActivity {
    /**
     * Root layout used as the popup's anchor, set by the binding class.
     */
    LinearLayout rlRoot;
    BlackStyleBackTitleBar topToolbar;

    private String memberCode;
    /**
     * Created lazily on the first share and reused for later shares.
     */
    private SharePop mSharePop;//弹窗工具类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        memberCode = bundle.getString("memberCode");
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.qiyeyuangong));
        // The right icon is shown, given the share image and wired to share.
        topToolbar.rightIcon.setVisibility(View.VISIBLE);
        topToolbar.rightIcon.setImageResource(R.mipmap.icon_share01);
        topToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, CompanyEmployeesFragment2.newInstance(memberCode)).commit();
    }

    /**
     * Casts mContext to SimpleActivity and to IBaseView, so this only works while mContext is this
     * activity and the activity implements IBaseView. The popup is built once and then shown above
     * rlRoot before its data is set with the key "companyEmployeeShare" and memberCode, which is
     * passed for both of the last two arguments.
     */
    private void share() {
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow((SimpleActivity) mContext);
        }
        mSharePop.showBottom(rlRoot);
        mSharePop.setData((IBaseView) mContext, "companyEmployeeShare", memberCode, memberCode);
    }

    private Handler mHander = new Handler();
    private int mCount = 0;

    /**
     * Re-posts every 1000 ms, so mCount grows by one per second while the screen is visible.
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
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        mHander.removeCallbacks(mCounter);
        // A visit of four or more ticks is reported. For example, a count of 4 is sent as a browse
        // duration of 4.
        if (mCount > 3) {
            TrackSaveBody saveBody = new TrackSaveBody();
            saveBody.setModuleId(6);
            saveBody.setBrowseDuration(mCount);
            saveBody.setTargetMemberCode(memberCode);
            trackSave(saveBody);
        }
    }

    /**
     * Sends the track record without handling the response, because onSubscribe and onNext are
     * empty.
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
    protected void onDestroy() {
        super.onDestroy();
        // toNull runs only when a share created the popup, so screens that were never shared skip
        // it.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_page3_d;
    }
}
