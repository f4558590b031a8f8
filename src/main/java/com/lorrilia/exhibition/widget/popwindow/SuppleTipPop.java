/*
 * Tells the user that a member has not uploaded some content and lets them send that member a
 * reminder. setData stores the module type and member code and picks the tip text. Tapping the
 * supple button posts a RemindBody with those two values and dismisses the popup when a response
 * arrives.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import io.reactivex.disposables.Disposable;

/**
 * 补充提示提醒成员上传.
 *
 */
public class SuppleTipPop extends BasePopWindow implements View.OnClickListener{

    private TextView tvTip;
    /**
     * Sent as the module id. Only 2 (cloud showroom) and 3 (video) change the tip text.
     */
    private int mType;
    private String mUnicode;

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.pop_supple_tip, null);
        tvTip = view.findViewById(R.id.tv_tip);
        TextView tvSupple = view.findViewById(R.id.tv_supple);
        tvSupple.setOnClickListener(this);
        return view;
    }

    /**
     * Must run after getContentViewCus, because tvTip is used without a null check. Types other
     * than 2 or 3 leave the layout's own tip text.
     */
    public void setData(int type, String unicode) {
        mType = type;
        mUnicode = unicode;
        if (2 == mType) {
            tvTip.setText("暂未上传企业云上展厅");
        } else if (3 == mType) {
            tvTip.setText("暂未上传企业视频");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_supple:
                remind();
                break;
        }
    }

    private void remind(){
        RemindBody body = new RemindBody();
        body.setModuleId(mType);
        body.setTargetMemberCode(mUnicode);
        NetClient.getInstance(mContext)
                .getNetApi()
                .remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        dismiss();

                    }
                });
    }
}
