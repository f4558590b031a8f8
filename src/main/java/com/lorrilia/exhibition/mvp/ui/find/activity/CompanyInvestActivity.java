/*
 * Hosts a CompanyInvestFragment, created with the company code from the bundle, in the frame
 * container and sets the title bar text. Unlike the sibling company screens it wires no share
 * action. A one-second Handler counter runs from onStart to onStop, and a count above 3 sends a
 * browse track record tagged with module id 8.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.ui.find.fragment.CompanyInvestFragment;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

public class CompanyInvestActivity extends SimpleActivity  {


    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    private String mUnicode;
    private SharePop mSharePop;

    @Override
    protected int getLayout() {
        // Uses the partners layout, which must provide ll_root, top_toolbar and frame_container
        // for the binding and the fragment transaction.
        return R.layout.activity_company_partners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle !=null){
            // Reads the "memberCode" key into mUnicode, where the employees screen reads
            // "unicode".
            mUnicode = bundle.getString("memberCode");
        }
    }

    @Override
    protected void initView() {
        // A null code from a missing bundle is passed to the fragment unchanged.
        CompanyInvestFragment fragment = CompanyInvestFragment.newInstance(mUnicode);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container,fragment).commit();
        topToolbar.setTitle("投资机构");
    }

    //以下是日志统计代码
    private Handler mHander = new Handler();
    private int mCount = 0;    //阅读时间(秒)

    /**
     * Ticks once when posted and then every 1000 ms, so mCount is about the seconds visible plus
     * one.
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

        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Stops the counter before the count is checked.
        mHander.removeCallbacks(mCounter);

        // A stop at 3.2 s reads 4 and sends a record; one at 2.5 s reads 3 and sends nothing.
        if (mCount > 3) {
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(8);
            body.setBrowseDuration(mCount);
            body.setTargetMemberCode(mUnicode);

            trackSave(body);
        }
    }


    /**
     * The response is ignored, so a failed record has no effect on the screen.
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
}
