/*
 * Shows a company's employees by placing a CompanyEmployeesFragment, built with the company code
 * from the bundle, into the frame container, and adds a share icon to the title bar's right icon.
 * The share popup is created on the first tap, reused after that and passed to toNull in
 * onDestroy. A one-second Handler counter runs from onStart to onStop, and a count above 3 sends a
 * browse track record for the company.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.ui.find.fragment.CompanyEmployeesFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class CompanyEmployeesActivity extends SimpleActivity  {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    /**
     * Company code from the "unicode" bundle key; it goes to the fragment, the share data and the
     * track record, and stays null without a bundle.
     */
    private String mUnicode;
    private SharePop mSharePop;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_employees;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mUnicode = bundle.getString("unicode");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The fragment receives the code through newInstance, and replace puts it into
        // frame_container.
        CompanyEmployeesFragment companyEmployeesFragment = CompanyEmployeesFragment.newInstance(mUnicode);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container,companyEmployeesFragment).commit();
        // On this screen the right icon, not the action text view, carries the share icon.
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
        if (mSharePop == null){
            mSharePop = new SharePop();
            // Both casts need mContext to be a SimpleActivity that also implements IBaseView.
            mSharePop.initPopWindow((SimpleActivity) mContext);
        }
        // Here the popup is shown before setData is called, and the company code is passed as both
        // share ids.
        mSharePop.showBottom(llRoot);
        mSharePop.setData((IBaseView) mContext, "companyEmployeeShare",mUnicode,mUnicode);
    }

    //以下是日志统计代码
    private Handler mHander = new Handler();
    private int mCount = 0;    //阅读时间(秒)

    /**
     * Ticks at once when posted and then every 1000 ms, so about 3 s on screen gives mCount 4.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);    // 1 秒
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");

        // Reset on each start, so each visible period is counted from zero.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Stops the self-posting counter before its value is used.
        mHander.removeCallbacks(mCounter);

        // Only a count above 3 is sent; the record carries module id 6 and the company code as the
        // target, with no business code set.
        if (mCount > 3) {
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(6);
            body.setBrowseDuration(mCount);
            body.setTargetMemberCode(mUnicode);

            trackSave(body);
        }
    }


    /**
     * The response is ignored, and nothing is shown to the user.
     */
    public void trackSave(TrackSaveBody body) {
        NetClient.getInstance(mContext).getNetApi().trackSave(body).compose(RxUtil.<BaseResponse>bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse model) {

                    }

                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // toNull is called only if share created the popup.
        if (mSharePop !=null){
            mSharePop.toNull();
        }
    }
}
