/*
 * Shows a company's cloud display summary: initView starts one network request whose result fills
 * the logo, name, completion text, progress bar and four counters. Taps go through onViewClicked,
 * which opens a detail screen or shows a dialog; memunicode from the launch bundle is forwarded
 * only to the preview screen.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CompanyCloudInfoEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import io.reactivex.disposables.Disposable;

public class CloudSystemActivity extends SimpleActivity {
    RoundImageView ivCompanyIcon;
    TextView tvCompanyName;
    ProgressBar progressBar;
    TextView tvProgress;
    TextView tvBeViewedNum;
    TextView tvBeForwardedNum;
    TextView tvBeLikedNum;
    TextView tvShareNum;
    /**
     * Set only when the launch bundle is non-null; otherwise it stays null and preview is opened
     * with a null member code.
     */
    private String memunicode;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle!=null){
            memunicode=bundle.getString("memunicode");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cloud_system;
    }

    @Override
    protected void initView() {
        loadData();
    }

    /**
     * The dialog transformer casts mContext to IBaseView, so the hosting context must implement
     * it; each result arrives in onNext and goes straight to bindData.
     */
    private void loadData() {
        NetClient.getInstance(mContext)
                .getNetApi()
                .companyCloudInfo()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView)mContext,getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CompanyCloudInfoEntity>(mContext) {

                    @Override
                    public void onNext(CompanyCloudInfoEntity entity) {
                        bindData(entity);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void bindData(CompanyCloudInfoEntity entity) {
        GlideLoaderUtils.commonImg(mContext,entity.getLogo(),ivCompanyIcon);
        tvCompanyName.setText(entity.getCompanyName());
        // Example: completion 80 and above 65 give the qiyeyunzhanwanshandu text, "80%", a
        // full-width comma, the chaoguole text, "65%" and the yonghu text, joined with no spaces.
        tvProgress.setText(String.format("%s%s，%s%s%s", getString(R.string.qiyeyunzhanwanshandu), entity.getDegreeCompletionAll()+"%"
                ,getString(R.string.chaoguole) , entity.getDegreeAbove()+"%",getString(R.string.yonghu)));

        // Appending an empty string turns each count into text, so setText shows the number
        // instead of taking an int as a string resource id.
        tvBeViewedNum.setText(entity.getNumRead()+"");
        tvBeForwardedNum.setText(entity.getNumTransmit()+"");
        tvBeLikedNum.setText(entity.getNumLiked()+"");
        // The same completion value shown in the text drives the bar.
        progressBar.setProgress(entity.getDegreeCompletionAll());
        tvShareNum.setText(entity.getNumOwnTransmit()+"");
    }

    /**
     * Every branch starts from a fresh Bundle; ids not listed fall through and do nothing.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_preview:
                // The value read under key memunicode is sent on under key memberCode.
                bundle.putString("memberCode",memunicode);
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                break;
            case R.id.tv_edit:
                // The dialog only gets a title, a confirm label and a message; no confirm action
                // is set here.
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(getString(R.string.bianjitishi));
                dialog.setBtnConfirm(getString(R.string.queding));
                SpannableString ss = new SpannableString(getString(R.string.bianjiqiye));
                dialog.getTextContent().setText(ss);
                dialog.show();
                break;
            case R.id.ll_be_viewed:
                // The four counter rows open the same ViewerActivity, differing only in the string
                // passed under key type.
                bundle.putString("type", ViewerActivity.BE_VIEWED_TYPE);
                startActivity(bundle, ViewerActivity.class);
                break;
            case R.id.ll_be_forwarded:
                bundle.putString("type", ViewerActivity.BE_FORWARDED_TYPE);
                startActivity(bundle, ViewerActivity.class);
                break;
            case R.id.ll_be_liked:
                bundle.putString("type", ViewerActivity.BE_LIKED_TYPE);
                startActivity(bundle, ViewerActivity.class);
                break;
            case R.id.ll_share:
                bundle.putString("type", ViewerActivity.BE_SHARE_TYPE);
                startActivity(bundle, ViewerActivity.class);
                break;
            case R.id.ll_child_account:
                // No arguments are sent to the child-account screen.
                startActivity(null, SubStatisticsActivity.class);
                break;
        }
    }
}
