/*
 * Collects an exhibitor certification application. The user picks a logo image, which is cropped
 * square, and a business license image. Each comes back through onActivityResult, is shown with
 * Glide and is uploaded through OSSClientUtil, and the value the upload returns is kept as that
 * image's URL. The Next button validates the text fields and both URLs, then posts an
 * ExhibiCerApplyBody. After a response it opens the success screen for a result; when that screen
 * returns OK, this activity also returns OK and finishes.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netBody.ExhibiCerApplyBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.NameLengthFilter;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ExhibitorCertificationApplyActivity extends SimpleActivity {
    /**
     * These three request codes let onActivityResult tell the logo picker, the license picker and
     * the success screen apart.
     */
    private static final int REQ_CODE_LOGO = 998;
    private static final int REQ_CODE_LICENSE = 999;
    private static final int REQ_CODE_COMMIT = 1000;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_brief)
    EditText etCompanyBrief;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_email)
    EditText etContactEmail;
    @BindView(R.id.et_professional)
    EditText etProfessional;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_fix_phone)
    EditText etFixPhone;
    /**
     * This stays "" until a license upload returns a value. commit refuses to submit while it or
     * mLogoUrl is empty.
     */
    private String mLicenseUrl="";

    private String mLogoUrl ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The caps are 120, 2000, 20, 60 and 20. How length is counted is set by NameLengthFilter.
        // The phone fields get no filter.
        etCompanyName.setFilters(new InputFilter[]{new NameLengthFilter(120)});
        etCompanyBrief.setFilters(new InputFilter[]{new NameLengthFilter(2000)});
        etContactName.setFilters(new InputFilter[]{new NameLengthFilter(20)});
        etContactEmail.setFilters(new InputFilter[]{new NameLengthFilter(60)});
        etProfessional.setFilters(new InputFilter[]{new NameLengthFilter(20)});
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibitor_certification_apply;
    }

    /**
     * One handler covers the logo, the license and the Next button, and dispatches on the view id.
     */
    @OnClick({R.id.iv_logo, R.id.iv_business_license, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                selectLogo();
                break;
            case R.id.iv_business_license:
                selectLicense();
                break;
            case R.id.btn_next:
                commit();
                break;
        }
    }

    /**
     * The logo is cropped to a 1:1 ratio and compressed. Because cropping is on, the picker
     * returns a cut path, which setSelectImagParams reads for type 0.
     */
    private void selectLogo() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageFormat(".JPEG")
                .enableCrop(true)
                .compress(true)
                .glideOverride(300, 300)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(REQ_CODE_LOGO);
    }

    /**
     * The license picker turns off cropping and compression, so only the original path is used for
     * type 1.
     */
    private void selectLicense() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageFormat(".JPEG")
                .enableCrop(false)
                .compress(false)
                .rotateEnabled(false)
                .forResult(REQ_CODE_LICENSE);
    }

    /**
     * The type argument is 0 for the logo and anything else for the license. It chooses both which
     * path to read and which URL field receives the upload result.
     */
    private void setSelectImagParams(Intent data, ImageView imageView,int type) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the first selected item is used, since both pickers run in single-selection mode.
        LocalMedia media = selectList.get(0);

        String imagePath = "";
        if (type == 0){
            imagePath = media.getCutPath();
        }else {
            imagePath = media.getPath();
        }

        //展示选中图片
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(imagePath)
                .apply(options)
                .into(imageView);

        //上传到阿里云服务器
        OSSClientUtil.init(mContext);
        if (type == 0){
            // The URL is whatever upload returns at this point. If that is empty, the field stays
            // empty and commit reports the image as missing.
            mLogoUrl = OSSClientUtil.upload(imagePath);
        }else {
            mLicenseUrl = OSSClientUtil.upload(imagePath);
        }
    }

    /**
     * Fields are trimmed and then checked in a fixed order, and the first failure shows its
     * message and returns. For example, if both the company name and the logo are empty, only the
     * company-name message appears.
     */
    private void commit() {
        String companyName = etCompanyName.getText().toString().trim();
        String companyBrief = etCompanyBrief.getText().toString().trim();
        String contactName = etContactName.getText().toString().trim();
        String contactEmail = etContactEmail.getText().toString().trim();
        String professional = etProfessional.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String fixPhone = etFixPhone.getText().toString().trim();

        if (TextUtils.isEmpty(companyName)) {
            ToastUitl.show("企业名称不能为空", 2);
            return;
        }
        if (TextUtils.isEmpty(mLogoUrl)) {
            ToastUitl.show("企业logo不能为空！", 2);
            return;
        }
        if (TextUtils.isEmpty(mLicenseUrl)) {
            ToastUitl.show("企业营业执照不能为空！", 2);
            return;
        }
        if (TextUtils.isEmpty(mLicenseUrl)) {
            ToastUitl.show("企业营业执照不能为空！", 2);
            return;
        }
        if (TextUtils.isEmpty(companyBrief)) {
            ToastUitl.show("企业简介不能为空！", 2);
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            ToastUitl.show("联系人姓名不能为空！", 2);
            return;
        }
        if (TextUtils.isEmpty(contactEmail)) {
            ToastUitl.show("联系邮箱不能为空！", 2);
            return;
        }
        if (TextUtils.isEmpty(professional)) {
            ToastUitl.show("职位不能为空！", 2);
            return;
        }
        // Only one phone number is needed. The check fails only when both the mobile and the fixed
        // phone are empty, and an empty one is sent as "".
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(fixPhone)) {
            ToastUitl.show("手机号/固定电话至少填一个！", 2);
            return;
        }

        ExhibiCerApplyBody body = new ExhibiCerApplyBody();
        body.setCompanyName(companyName);
        body.setLogo(mLogoUrl);
        body.setBusinessLicense(mLicenseUrl);
        body.setDescription(companyBrief);
        body.setContact(contactName);
        body.setEmail(contactEmail);
        body.setPost(professional);
        body.setPhone(phone);
        body.setFixedphone(fixPhone);

        // The request goes out only after every check above has passed, with the collected values
        // mapped onto the body's fields.
        NetClient.getInstance(mContext).getNetApi().newexhibitor(body)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    // This overrides MyObserver's onSubscribe with an empty body, so nothing runs
                    // when the subscription starts.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The success screen is started for a result so that its return arrives as
                        // REQ_CODE_COMMIT and can close this form.
                        startForResult(null, REQ_CODE_COMMIT, ExhibitorCertificationApplySuccessActivity.class);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a non-OK return from the success screen is ignored. The images and
        // URLs chosen before stay as they are.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQ_CODE_LOGO:
                setSelectImagParams(data, ivLogo,0);
                break;
            case REQ_CODE_LICENSE:
                setSelectImagParams(data, ivBusinessLicense,1);
                break;
            case REQ_CODE_COMMIT:
                // Reports success to whatever started this form before closing it.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
