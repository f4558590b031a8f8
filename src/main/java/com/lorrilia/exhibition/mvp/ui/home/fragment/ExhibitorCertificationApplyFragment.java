/*
 * Collects a company's exhibitor certification application: company name, logo, business licence,
 * description, contact person, email, position and at least one phone number. The "type" argument
 * from newInstance selects Chinese or English labels in initView. Tapping the logo or licence
 * image opens PictureSelector, and onActivityResult hands the chosen image to setSelectImagParams,
 * which previews it and stores the string returned by OSSClientUtil.upload in mLogoUrl or
 * mLicenseUrl. commit validates the fields in a fixed order, posts the form, opens the success
 * screen for a result, and finishes the host activity once that screen returns RESULT_OK.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitorCertificationApplySuccessActivity;
import com.lorrilia.exhibition.netBody.ExhibiCerApplyBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.NameLengthFilter;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 描述：展商认证申请页面
 * </p>
 */
public class ExhibitorCertificationApplyFragment extends SimpleFragment {
    TextView tvEnterCompanyInfo;
    TextView tvCompanyName;
    EditText etCompanyName;
    TextView tvCompanyLogo;
    TextView tvLogoUploadText;
    TextView tvLogoUploadTip;
    ImageView ivLogo;
    TextView tvBusinessLicense;
    TextView tvBusinessLicenseUploadText;
    TextView tvBusinessLicenseUploadTip;
    ImageView ivBusinessLicense;
    TextView tvCompanyBrief;
    EditText etCompanyBrief;
    RelativeLayout rlLogo;
    RelativeLayout rlBusinessLicense;
    TextView tvEnterContactInfo;
    TextView tvContactName;
    EditText etContactName;
    TextView tvContactEmail;
    EditText etContactEmail;
    TextView tvProfessional;
    EditText etProfessional;
    TextView tvAtLeastOneEnter;
    TextView tvPhone;
    EditText etPhone;
    TextView tvFixPhone;
    EditText etFixPhone;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView btnNext;
    TextView text1;
    TextView text2;
    TextView text3;
    ImageView iv1;
    ImageView iv2;

    BlackStyleBackTitleBar topToolbar;

    Unbinder unbinder;

    //用来判断sp页面显示文本
    private String mType;

    /**
     * Distinct request codes let onActivityResult tell the logo pick, the licence pick and the
     * return from the success screen apart, so they must stay unequal.
     */
    private static final int REQ_CODE_LICENSE = 999;
    private static final int REQ_CODE_LOGO = 998;
    private static final int REQ_CODE_COMMIT = 1000;

    /**
     * These start empty rather than null so that commit's isEmpty checks reject a submission until
     * an upload has returned a non-empty string for each image.
     */
    private String mLicenseUrl = "";
    private String mLogoUrl = "";

    /**
     * The type string is stored under "type" in the arguments, so it survives fragment recreation
     * and initView can read it back.
     */
    public static ExhibitorCertificationApplyFragment newInstance(String  mType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", mType);
        ExhibitorCertificationApplyFragment fragment = new ExhibitorCertificationApplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exhibitor_certification_apply;
    }

    @Override
    protected void initView() {
        // Arguments are absent when the fragment was created without newInstance; mType then stays
        // null.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }

        // setFilters replaces any filters declared in the layout, so each field ends up with only
        // its own NameLengthFilter. The limits are 120 for company name, 2000 for description, 20
        // for contact and position, and 60 for email; the phone fields get none here.
        etCompanyName.setFilters(new InputFilter[]{new NameLengthFilter(120)});
        etCompanyBrief.setFilters(new InputFilter[]{new NameLengthFilter(2000)});
        etContactName.setFilters(new InputFilter[]{new NameLengthFilter(20)});
        etContactEmail.setFilters(new InputFilter[]{new NameLengthFilter(60)});
        etProfessional.setFilters(new InputFilter[]{new NameLengthFilter(20)});

        //1是中文，2是英文
        if ("1".equals(mType)) {
            tvEnterCompanyInfo.setText("填写企业资料");
            tvCompanyName.setText("企业名称");
            textView1.setText("(必填)");
            etCompanyName.setHint("请填写");
            tvCompanyLogo.setText("企业LOGO");
            textView2.setText("(必填)");
            tvLogoUploadText.setText("请上传");
            tvLogoUploadTip.setText("格式为jpg、png，大小5M以内建议尺寸大于300*300建议底图为白色或透明");
            tvBusinessLicense.setText("营业执照");
            textView3.setText("(必填)");
            tvBusinessLicenseUploadText.setText("请上传");
            tvBusinessLicenseUploadTip.setText("格式为jpg、png，大小10M以内此营业执照会在客户查询企业增信展示请确保照片边框完整字体清晰，亮度适中");
            tvCompanyBrief.setText("企业简介");
            textView4.setText("(必填)");
            etCompanyBrief.setHint("请填写");
            tvEnterContactInfo.setText("填写业务联系信息");
            tvContactName.setText("联系人信息");
            textView5.setText("(必填)");
            etContactName.setHint("请填写");
            tvContactEmail.setText("联系邮箱");
            textView6.setText("(必填)");
            etContactEmail.setHint("请填写");
            tvProfessional.setText("职位");
            textView7.setText("(必填)");
            etProfessional.setHint("请填写");
            tvAtLeastOneEnter.setText("联系方式至少填写一项");
            tvPhone.setText("手机号码");
            etPhone.setHint("请填写");
            tvFixPhone.setText("固定号码");
            etFixPhone.setHint("请填写");
            btnNext.setText("提交");
        } else if ("2".equals(mType)) {
            tvEnterCompanyInfo.setText("Enter Company Info");
            tvCompanyName.setText("Company name");
            textView1.setText("（Required）");
            etCompanyName.setHint("Please Enter");
            tvCompanyLogo.setText("Company LOGO");
            textView2.setText("（Required）");
            tvLogoUploadText.setText("Please Upload");
            tvLogoUploadTip.setText("JPG/PNG formats are accepted. Maximum file size: 5M. Preferably white or transparent background. Minimum image resolution: 300x300px.");
            tvBusinessLicense.setText("Business License");
            textView3.setText("（Required）");
            tvBusinessLicenseUploadText.setText("Please Upload");
            tvBusinessLicenseUploadTip.setText("JPG/PNG formats are accepted. Maximum file size: 10M. Please make sure the business licence shown on the photo is complete, clear, and legible.");
            tvCompanyBrief.setText("Introduction");
            textView4.setText("（Required）");
            etCompanyBrief.setHint("Please Enter");
            tvEnterContactInfo.setText("Enter business contact info.");
            tvContactName.setText("Contact Name");
            textView5.setText("（Required）");
            etContactName.setHint("Please Enter");
            tvContactEmail.setText("E-mail");
            textView6.setText("（Required）");
            etContactEmail.setHint("Please Enter");
            tvProfessional.setText("Position");
            textView7.setText("（Required）");
            etProfessional.setHint("Please Enter");
            tvAtLeastOneEnter.setText("Contact Info (Fill out at least one field.)");
            tvPhone.setText("Phone Number");
            etPhone.setHint("Please Enter");
            tvFixPhone.setText("Fixed Phone");
            etFixPhone.setHint("Please Enter");
            btnNext.setText("Submit");
        }
    }

    /**
     * Dispatches by view id: the logo and licence images start a picker, and the next button
     * starts submission; other ids are ignored.
     */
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
     * 选择LOGO
     */
    private void selectLogo() {
        // Logo picks are cropped to a 1:1 ratio and compressed, which is why setSelectImagParams
        // reads the cut path for ossType 0; results come back under REQ_CODE_LOGO.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(1)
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
     * 选择营业执照
     */
    private void selectLicense() {
        // The licence is neither cropped nor compressed, so for ossType 1 setSelectImagParams uses
        // the plain path of the picked file; results come back under REQ_CODE_LICENSE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .previewImage(false)
                .selectionMode(1)
                .isCamera(true)
                .imageFormat(".JPEG")
                .enableCrop(false)
                .compress(false)
                .rotateEnabled(false)
                .forResult(REQ_CODE_LICENSE);
    }

    /**
     * 选择照片之后设置参数
     *
     * @param data    Intent
     * @param img     ImageView
     * @param ossType 立即上传OSS返回的地址位置
     */
    private void setSelectImagParams(Intent data, ImageView img, int ossType) {
        // Only the first picked item is read. ossType 0 (logo) takes the cropped file and any
        // other value takes the original path, matching the crop setting of the picker that
        // produced the result.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        String fileName = "";
        if (ossType == 0) {
            fileName = selectList.get(0).getCutPath();
        } else {
            fileName = selectList.get(0).getPath();
        }
        // The white placeholder shows while the local file loads into the preview image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;
        Glide.with(mContext).load(fileName).apply(options).into(img);
        // The upload result replaces the stored address for that slot, so picking again overwrites
        // the earlier value, and commit later sends whatever string is stored here.
        OSSClientUtil.init(mContext);
        if (ossType == 0) {
            mLogoUrl = OSSClientUtil.upload(fileName);
        } else {
            mLicenseUrl = OSSClientUtil.upload(fileName);
        }
    }

    /**
     * 提交数据
     */
    private void commit() {
        // Every value is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String companyName = etCompanyName.getText().toString().trim();//公司名称
        String companyBrief = etCompanyBrief.getText().toString().trim();//公司简介
        String contactName = etContactName.getText().toString().trim();//联系人
        String contactEmail = etContactEmail.getText().toString().trim();//联系邮箱
        String professional = etProfessional.getText().toString().trim();//职位
        String phone = etPhone.getText().toString().trim();//手机号码
        String fixPhone = etFixPhone.getText().toString().trim();//固定号码

        // Checks run in form order and stop at the first failure with one toast. For example, a
        // filled name with no uploaded logo shows the upload prompt plus the logo label and sends
        // nothing.
        if (TextUtils.isEmpty(companyName)) {
            ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.qiyemingcheng), 2);
            return;
        }
        if (TextUtils.isEmpty(mLogoUrl)) {
            ToastUitl.show(getString(R.string.qingshangchuan) + getString(R.string.qiyelogo), 2);
            return;
        }
        if (TextUtils.isEmpty(mLicenseUrl)) {
            ToastUitl.show(getString(R.string.qingshangchuan) + getString(R.string.yingyezhizhao), 2);
            return;
        }
        if (TextUtils.isEmpty(companyBrief)) {
            ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.qiyejianjie), 2);
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.lianxiren), 2);
            return;
        }
        if (TextUtils.isEmpty(contactEmail)) {
            ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.lianxiyouxiang), 2);
            return;
        }
        if (TextUtils.isEmpty(professional)) {
            ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.zhiwei), 2);
            return;
        }
        // The phone numbers are the only optional pair: the form passes if either the mobile or
        // the fixed number is non-empty, and the empty one is sent as an empty string.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(fixPhone)) {
            ToastUitl.show(getString(R.string.lianxifangshi) + getString(R.string.zhishaotianxieyixiang), 2);
            return;
        }

        ExhibiCerApplyBody params = new ExhibiCerApplyBody();
        params.setCompanyName(companyName);
        params.setLogo(mLogoUrl);
        params.setBusinessLicense(mLicenseUrl);
        params.setDescription(companyBrief);
        params.setContact(contactName);
        params.setEmail(contactEmail);
        params.setPost(professional);
        params.setPhone(phone);
        params.setFixedphone(fixPhone);
        // The request passes through the app's scheduler transformer and then its dialog
        // transformer, which is given the loading text resource. The onSubscribe override keeps no
        // Disposable.
        NetClient.getInstance(mContext).getNetApi()
                .newexhibitor(params)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Each response reaching onNext opens the success activity, whose result
                        // arrives back in onActivityResult under REQ_CODE_COMMIT.
                        startForResult(null, REQ_CODE_COMMIT, ExhibitorCertificationApplySuccessActivity.class);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the picker keeps the previous preview
        // and stored address.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_LOGO:
                    setSelectImagParams(data, ivLogo, 0);
                    break;
                case REQ_CODE_LICENSE:
                    setSelectImagParams(data, ivBusinessLicense, 1);
                    break;
                // When the success screen returns OK, RESULT_OK is passed on to the host activity
                // and the activity is closed, ending the application flow.
                case REQ_CODE_COMMIT:
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass returns the inflated view, because ButterKnife
        // needs that view to find the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView when the view is torn down.
        unbinder.unbind();
    }
}
