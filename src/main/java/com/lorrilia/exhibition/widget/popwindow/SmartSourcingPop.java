/*
 * Lets a logged-in user pick a two-level purchase category and submit a quick sourcing request,
 * moving between three panels: the first holds the form, the second shows while the request runs,
 * and the third shows when nothing matched. Tapping the category text opens a two-wheel picker
 * whose confirm fills mFirstId, mSecondId and the label. Commit checks login, then both ids, then
 * calls quickConfirm on the network API. A positive order count closes the popup after one second
 * and notifies the callback half a second later. Any other reply shows the third panel, and an
 * error restores the first.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.QuickConfirmEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.dialog.TwoWheelViewDialog;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 一键精准寻源.
 *
 */
public class SmartSourcingPop extends BasePopWindow implements View.OnClickListener {

    private LinearLayout llRoot1;
    private LinearLayout llRoot2;
    private LinearLayout llRoot3;
    private TextView tvPub;
    private TextView tvCateGory;
    private TextView tvCommit;
    private TextView tvRegret;
    /**
     * Both ids stay empty until the picker confirms, and quickConfirm refuses to send while either
     * is empty.
     */
    private String mFirstId = "";
    private String mSecondId = "";
    private LinearLayout llCategory;
    /**
     * Built on the first category tap and reused on later taps.
     */
    private TwoWheelViewDialog mTwoWheelViewDialog;
    private SmartSourcingPopCallback mSmartSourcingPopCallback;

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
        View view = View.inflate(context, R.layout.pop_smart_sourcing, null);
        llRoot1 = view.findViewById(R.id.ll_root1);
        llRoot2 = view.findViewById(R.id.ll_root2);
        llRoot3 = view.findViewById(R.id.ll_root3);
        tvPub = view.findViewById(R.id.tv_pub);
        tvCateGory = view.findViewById(R.id.tv_category);
        tvCommit = view.findViewById(R.id.tv_commit);
        tvRegret = view.findViewById(R.id.tv_regret);
        tvCateGory.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvPub.setOnClickListener(this);

        // The regret message is the four string resources joined in order, with no separators
        // added.
        tvRegret.setText(context.getString(R.string.henyihanjingguofenxi)
                + context.getString(R.string.zanweipipeizhanpin)
                + context.getString(R.string.niyekeyifabuzhaobiao)
                + context.getString(R.string.rangqiyezhulianxini));

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pub:
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(mContext.getString(R.string.zhaobiao) + mContext.getString(R.string.tishi));
                dialog.setTextContent(mContext.getString(R.string.fabuzhaobiaotishi));
                dialog.setBtnConfirm(mContext.getString(R.string.wozhidaole));
                dialog.show();
                // The notice dialog is shown first, then the popup closes and the third panel is
                // hidden.
                dismiss();
                llRoot3.setVisibility(View.GONE);
                break;

            case R.id.tv_category:
                if (mTwoWheelViewDialog == null) {
                    mTwoWheelViewDialog = new TwoWheelViewDialog(mContext, "2");
                }
                mTwoWheelViewDialog.show();
                // The listener is set again on every tap, replacing the previous one. Confirm
                // stores both ids and shows the picked text on the category label.
                mTwoWheelViewDialog.setOnWheelViewListener(new TwoWheelViewDialog.OnWheelViewListener() {
                    @Override
                    public void onClickConfirm(String text, String selectFirId, String selsctSecId) {
                        mFirstId = selectFirId;
                        mSecondId = selsctSecId;
                        tvCateGory.setText(text);
                    }
                });
                break;
            case R.id.tv_commit:
                // A logged-out user is routed to login instead, and the picked ids are kept for
                // the next commit.
                if (UserManager.getInstance().isLogin()) {
                    quickConfirm();
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }

                break;
        }
    }

    private void quickConfirm() {
        // Both levels must be picked; otherwise only a toast is shown, with 2 passed as its second
        // argument.
        if (!TextUtils.isEmpty(mFirstId) && !TextUtils.isEmpty(mSecondId)) {
            // Switches to the second panel before the request starts.
            llRoot1.setVisibility(View.GONE);
            llRoot2.setVisibility(View.VISIBLE);
            llRoot3.setVisibility(View.GONE);
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .quickConfirm(mFirstId, mSecondId)
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            llRoot1.setVisibility(View.VISIBLE);
                            llRoot2.setVisibility(View.GONE);
                            llRoot3.setVisibility(View.GONE);
                        }
                    })
                    .subscribe(new MyObserver<BaseResponse<QuickConfirmEntity>>(mContext) {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(BaseResponse<QuickConfirmEntity> baseResponse) {
                            // Only code 0 with orderNums above zero goes to haveData. For example,
                            // orderNums 3 calls haveData, while a null entity, orderNums 0 or a
                            // non-zero code calls nodata.
                            if (baseResponse.getCode() == 0) {
                                QuickConfirmEntity quickConfirmEntity = baseResponse.getData();
                                if (quickConfirmEntity != null && quickConfirmEntity.getOrderNums() > 0) {
                                    haveData();
                                } else {
                                    nodata();
                                }
                            } else {
                                nodata();
                            }
                        }
                    });
        } else {
            ToastUitl.show(mContext.getString(R.string.qingxuanzecaigoushangpinfenlei), 2);
        }
    }

    private void haveData() {
        // After 1000 ms the popup closes and resets to the first panel so it reopens on the form.
        // A second 500 ms delay then calls orderSuccess, 1.5 s after the reply in total.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                llRoot1.setVisibility(View.VISIBLE);
                llRoot2.setVisibility(View.GONE);
                llRoot3.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSmartSourcingPopCallback != null) {
                            mSmartSourcingPopCallback.orderSuccess();
                        }
                    }
                }, 500);
            }
        }, 1000);
    }

    private void nodata() {
        // After 1000 ms only the third panel shows, and the popup stays open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llRoot1.setVisibility(View.GONE);
                llRoot2.setVisibility(View.GONE);
                llRoot3.setVisibility(View.VISIBLE);

            }
        }, 1000);
    }

    public interface SmartSourcingPopCallback {
        void orderSuccess();
    }

    /**
     * Can be set at any time before haveData's inner delay fires; if it is null, a match closes
     * the popup with no notification.
     */
    public void setSmartSourcingPopCallback(SmartSourcingPopCallback smartSourcingPopCallback) {
        mSmartSourcingPopCallback = smartSourcingPopCallback;
    }
}
