/*
 * Collects an exhibitor certification application in two language tabs, Chinese and English, and
 * posts it to the server. Text watchers copy four fields into separate Zh or En strings, chosen by
 * langType: company name, introduction, contact name and contact post. Email, phone and fixed
 * phone live only in their EditTexts and are shared by both tabs. Switching tabs relabels the
 * screen and reloads the EditTexts from the saved strings for that language, and picked logo and
 * licence images are previewed and uploaded, with the strings the upload returns kept for the
 * request. Submitting validates the current tab, attaches every complete language, asks for
 * confirmation when one language is incomplete, and closes with RESULT_OK once the success screen
 * returns OK.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netBody.NewExhibitorBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.NameLengthFilter;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 展商认证申请
 */

public class ExhibitorCertificationApplyTabActivity extends SimpleActivity {

    /**
     * ButterKnife fills these views from the layout; chinese() and english() overwrite most of
     * their texts and hints on every tab change, starting with the chinese() call in initView.
     */
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.tv_chinese_tab)
    TextView tvChineseTab;
    @BindView(R.id.tv_english_tab)
    TextView tvEnglishTab;
    @BindView(R.id.tv_enter_company_info)
    TextView tvEnterCompanyInfo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_company_logo)
    TextView tvCompanyLogo;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_logo_upload_text)
    TextView tvLogoUploadText;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.tv_logo_upload_tip)
    TextView tvLogoUploadTip;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tv_business_license_upload_text)
    TextView tvBusinessLicenseUploadText;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.rl_business_license)
    RelativeLayout rlBusinessLicense;
    @BindView(R.id.tv_business_license_upload_tip)
    TextView tvBusinessLicenseUploadTip;
    @BindView(R.id.tv_company_brief)
    TextView tvCompanyBrief;
    @BindView(R.id.et_company_brief)
    EditText etCompanyBrief;
    @BindView(R.id.tv_enter_contact_info)
    TextView tvEnterContactInfo;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    /**
     * textView1 to textView7 hold the required-field markers beside the labels, and both language
     * methods rewrite them.
     */
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.et_contact_email)
    EditText etContactEmail;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;
    @BindView(R.id.et_professional)
    EditText etProfessional;
    @BindView(R.id.tv_at_least_one_enter)
    TextView tvAtLeastOneEnter;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_fix_phone)
    TextView tvFixPhone;
    @BindView(R.id.et_fix_phone)
    EditText etFixPhone;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    /**
     * Either "zh" or "en", set only by chinese() and english(); the text watchers read it to
     * decide which language's field receives typed text, and commit() reads it to choose which tab
     * to validate.
     */
    private String langType;
    private String mType;

    /**
     * Request codes for the two picker results and the success screen; onActivityResult tells the
     * three apart by these values, so they must stay distinct.
     */
    private static final int REQ_CODE_LICENSE=999;
    private static final int REQ_CODE_LOGO=998;
    private static final int REQ_CODE_COMMIT=1000;
    /**
     * Strings returned by the image upload; they start empty, so commit() refuses to submit until
     * both the logo and the licence have been picked.
     */
    private String mLicenseUrl ="";
    private String mLogoUrl ="";
    @Override
    protected int getLayout() {
        return R.layout.activity_exhibitor_certification_apply_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {

        // Caps passed to NameLengthFilter are 120 for the company name, 2000 for the introduction,
        // 20 for contact name and post, and 60 for email; setFilters replaces any filters the
        // layout declared, and the two phone fields get none here.
        etCompanyName.setFilters(new InputFilter[]{new NameLengthFilter(120)});
        etCompanyBrief.setFilters(new InputFilter[]{new NameLengthFilter(2000)});
        etContactName.setFilters(new InputFilter[]{new NameLengthFilter(20)});
        etContactEmail.setFilters(new InputFilter[]{new NameLengthFilter(60)});
        etProfessional.setFilters(new InputFilter[]{new NameLengthFilter(20)});


        // chinese() runs before the watchers below are attached, so its setText calls write into
        // no saved field; it also sets langType to "zh" as the starting tab.
        chinese();

        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit, including the setText done by a tab switch, stores the whole text into
            // the field of the language named by langType; for example typing in the English tab
            // fills companyNameEn and leaves companyNameZh untouched.
            @Override
            public void afterTextChanged(Editable editable) {
                if ("zh".equals(langType)) {
                    companyNameZh = editable.toString();
                }else{
                    companyNameEn = editable.toString();
                }
            }
        });

        /**
         * 企业介绍
         */
        etCompanyBrief.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("zh".equals(langType)) {
                    descriptionZh = editable.toString();
                }else{
                    descriptionEn = editable.toString();
                }
            }
        });


        /**
         * 联系人姓名
         */
        etContactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("zh".equals(langType)) {
                    memberCardContactNameZh = editable.toString();
                }else{
                    memberCardContactNameEn = editable.toString();
                }

            }
        });

        /**
         * 联系人职位
         */
        etProfessional.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("zh".equals(langType)) {
                    memberCardContactPostZh = editable.toString();
                }else{
                    memberCardContactPostEn = editable.toString();
                }

            }
        });
    }

    /**
     * Per-language copies of the four bilingual fields, written only by the watchers; each stays
     * null until its tab receives text, and TextUtils.isEmpty treats null and "" alike in the
     * checks below.
     */
    private String companyNameZh;//公司名称（中文）
    private String companyNameEn;//公司名称（英文）
    private String descriptionZh;//企业介绍（中文）
    private String descriptionEn;//企业介绍（英文）
    private String memberCardContactNameZh;//联系人姓名（中文）
    private String memberCardContactNameEn;//联系人姓名（英文）
    private String memberCardContactPostZh;//联系人职位（中文）
    private String memberCardContactPostEn;//联系人职位（英文）
    /**
     * rl_chinese and rl_english are clickable containers with no bound field; the two image views
     * open the pickers and btn_next runs validation and submission.
     */
    @OnClick({R.id.rl_chinese, R.id.rl_english,R.id.iv_logo,R.id.iv_business_license, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chinese:
                chinese();
                break;
            case R.id.rl_english:
                english();
                break;

            case R.id.iv_logo:     //logo
                selectLogo();
                break;

            case R.id.iv_business_license:     //营业执照
                selectLicense();
                break;
            case R.id.btn_next:     //提交
                commit();
                break;
        }
    }

    /**
     * Highlights the Chinese tab and clears the English one, then relabels every label, marker,
     * hint and the button in Chinese.
     */
    private void chinese() {
        tvChinese.setTextColor(Color.parseColor("#C21F30"));
        tvChineseTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvEnglish.setTextColor(Color.parseColor("#222222"));
        tvEnglishTab.setBackgroundColor(getResources().getColor(R.color.transparent));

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
        tvContactName.setText("联系人姓名");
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

        // langType must change before the setText calls below, because each setText fires the
        // watchers. If the value were still "en" when switching from English,
        // setText(companyNameZh) would be stored into companyNameEn and erase what was typed
        // there.
        langType = "zh";
        // A language with no saved text gets an empty box instead of keeping the other language's
        // text, and the watcher then stores "" into this language's field.
        if (!TextUtils.isEmpty(companyNameZh)) {
            etCompanyName.setText(companyNameZh);
        }else{
            etCompanyName.setText("");
        }
        if (!TextUtils.isEmpty(descriptionZh)) {
            etCompanyBrief.setText(descriptionZh);
        }else{
            etCompanyBrief.setText("");
        }
        if (!TextUtils.isEmpty(memberCardContactNameZh)) {
            etContactName.setText(memberCardContactNameZh);
        }else{
            etContactName.setText("");
        }
        if (!TextUtils.isEmpty(memberCardContactPostZh)) {
            etProfessional.setText(memberCardContactPostZh);
        }else{
            etProfessional.setText("");
        }
    }

    /**
     * Mirror of chinese() with English labels; email, phone and fixed phone are not touched, so
     * their text carries across tabs.
     */
    private void english() {
        tvEnglish.setTextColor(Color.parseColor("#C21F30"));
        tvEnglishTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvChinese.setTextColor(Color.parseColor("#222222"));
        tvChineseTab.setBackgroundColor(getResources().getColor(R.color.transparent));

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

        // Set before restoring for the same reason as in chinese(), so that the restores below
        // land in the En fields.
        langType = "en";
        if (!TextUtils.isEmpty(companyNameEn)) {
            etCompanyName.setText(companyNameEn);
        }else{
            etCompanyName.setText("");
        }
        if (!TextUtils.isEmpty(descriptionEn)) {
            etCompanyBrief.setText(descriptionEn);
        }else{
            etCompanyBrief.setText("");
        }
        if (!TextUtils.isEmpty(memberCardContactNameEn)) {
            etContactName.setText(memberCardContactNameEn);
        }else{
            etContactName.setText("");
        }
        if (!TextUtils.isEmpty(memberCardContactPostEn)) {
            etProfessional.setText(memberCardContactPostEn);
        }else{
            etProfessional.setText("");
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // Email and both phone numbers are read and trimmed here because they have no per-language
        // copy.
        String email = etContactEmail.getText().toString().trim();//联系邮箱
        String phone = etPhone.getText().toString().trim();//电话
        String fix_phone = etFixPhone.getText().toString().trim();//固话

        // Filled after validation with one bean per complete language, then passed unchanged to
        // the dialog or to submit().
        ArrayList<NewExhibitorBody.MulLangFieldListBean> list = new ArrayList<>();//多语言集合

        // Only the tab on screen must be complete here; the other language may be partly filled or
        // empty, which is handled after the shared checks. The first missing field stops the
        // method with a toast built from two string resources.
        if ("zh".equals(langType)){//当前为中文

            if (TextUtils.isEmpty(companyNameZh)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.qiyemingcheng), 2);
                return;
            }
            if (TextUtils.isEmpty(descriptionZh)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.qiyejianjie), 2);
                return;
            }
            if (TextUtils.isEmpty(memberCardContactNameZh)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.lianxiren), 2);
                return;
            }
            if (TextUtils.isEmpty(memberCardContactPostZh)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.zhiwei), 2);
                return;
            }
        }else{//当前为英文
            if (TextUtils.isEmpty(companyNameEn)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.qiyemingcheng), 2);
                return;
            }
            if (TextUtils.isEmpty(descriptionEn)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.qiyejianjie), 2);
                return;
            }
            if (TextUtils.isEmpty(memberCardContactNameEn)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.lianxiren), 2);
                return;
            }
            if (TextUtils.isEmpty(memberCardContactPostEn)) {
                ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.zhiwei), 2);
                return;
            }

        }
        // Logo and licence are required whichever tab is shown; an empty upload result counts as
        // missing.
        if (TextUtils.isEmpty(mLogoUrl)) {
            ToastUitl.show(getString(R.string.qingshangchuan)+getString(R.string.qiyelogo), 2);
            return;
        }
        if (TextUtils.isEmpty(mLicenseUrl)) {
            ToastUitl.show(getString(R.string.qingshangchuan)+getString(R.string.yingyezhizhao), 2);
            return;
        }
        // Email is checked only for presence.
        if (TextUtils.isEmpty(email)) {
            ToastUitl.show(getString(R.string.qingtianxie)+getString(R.string.lianxiyouxiang), 2);
            return;
        }

        // At least one of mobile or fixed phone is needed: both empty is rejected, and one filled
        // is enough.
        if (TextUtils.isEmpty(phone)&&TextUtils.isEmpty(fix_phone)) {
            ToastUitl.show(getString(R.string.lianxifangshi)+getString(R.string.zhishaotianxieyixiang), 2);
            return;
        }

        // A language is sent only when all four of its fields are filled, so the list holds one or
        // two entries, and a partly filled tab is left out entirely.
        if (!TextUtils.isEmpty(companyNameZh)&&!TextUtils.isEmpty(descriptionZh)&&!TextUtils.isEmpty(memberCardContactNameZh)&&!TextUtils.isEmpty(memberCardContactPostZh)) {
            NewExhibitorBody.MulLangFieldListBean mulLangFieldListBean = new NewExhibitorBody.MulLangFieldListBean();
            mulLangFieldListBean.setCompanyName(companyNameZh);
            mulLangFieldListBean.setDescription(descriptionZh);
            mulLangFieldListBean.setMemberCardContactName(memberCardContactNameZh);
            mulLangFieldListBean.setMemberCardContactPost(memberCardContactPostZh);
            mulLangFieldListBean.setLangType("zh");
            list.add(mulLangFieldListBean);
        }

        if (!TextUtils.isEmpty(companyNameEn)&&!TextUtils.isEmpty(descriptionEn)&&!TextUtils.isEmpty(memberCardContactNameEn)&&!TextUtils.isEmpty(memberCardContactPostEn)) {
            NewExhibitorBody.MulLangFieldListBean mulLangFieldListBean = new NewExhibitorBody.MulLangFieldListBean();
            mulLangFieldListBean.setCompanyName(companyNameEn);
            mulLangFieldListBean.setDescription(descriptionEn);
            mulLangFieldListBean.setMemberCardContactName(memberCardContactNameEn);
            mulLangFieldListBean.setMemberCardContactPost(memberCardContactPostEn);
            mulLangFieldListBean.setLangType("en");
            list.add(mulLangFieldListBean);
        }

        // Because the current tab was validated, at most one of these two checks can match. Worked
        // case: English tab complete and shown, Chinese tab empty; validation passes, the list
        // holds only the "en" entry, this check finds Chinese incomplete and shows the yuyantishi5
        // prompt, and confirming submits the one-entry list.
        if (TextUtils.isEmpty(companyNameZh)||TextUtils.isEmpty(descriptionZh)||TextUtils.isEmpty(memberCardContactNameZh)||TextUtils.isEmpty(memberCardContactPostZh)){
            showTwoDialog(email, phone, fix_phone, list,R.string.yuyantishi5);
            return;
        }
        if (TextUtils.isEmpty(companyNameEn)||TextUtils.isEmpty(descriptionEn)||TextUtils.isEmpty(memberCardContactNameEn)||TextUtils.isEmpty(memberCardContactPostEn)){
            showTwoDialog(email, phone, fix_phone, list,R.string.yuyantishi4);
            return;
        }
        // Reached only when both languages are complete and the list holds two entries.
        submit(email, phone, fix_phone, list);


    }

    /**
     * The dialog keeps the values commit() already collected; only the confirm button gets a
     * listener here, and it submits exactly those values.
     */
    private void showTwoDialog(String email, String phone, String fix_phone, ArrayList<NewExhibitorBody.MulLangFieldListBean> list,int resid) {
        TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
        twoBtnDialog.setTextTitle(getString(R.string.tishi));
        twoBtnDialog.setTextContent(getString(resid));
        twoBtnDialog.setBtnConfirm(getString(R.string.jixutijao));
        twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
            @Override
            public void onConfirmOnClick() {
                submit(email, phone, fix_phone, list);
            }
        });
        twoBtnDialog.show();
    }

    /**
     * Packs the upload strings, contact data and language list into one NewExhibitorBody and posts
     * it through newexhibitor.
     */
    private void submit(String email, String phone, String fix_phone, ArrayList<NewExhibitorBody.MulLangFieldListBean> list) {
        NewExhibitorBody exhibitorBody=new NewExhibitorBody();
        exhibitorBody.setLogo(mLogoUrl);
        exhibitorBody.setBusinessLicense(mLicenseUrl);
        // Phone and fixed phone are sent as read, so one of them may be an empty string.
        exhibitorBody.setEmail(email);
        exhibitorBody.setPhone(phone);
        exhibitorBody.setFixedphone(fix_phone);
        exhibitorBody.setMulLangFieldList(list);

        // cTSchedulers and dialogSchedulers are composed before subscribing; the second casts
        // mContext to IBaseView, so mContext must implement that interface or the cast throws
        // ClassCastException.
        NetClient.getInstance(mContext).getNetApi().newexhibitor(
                exhibitorBody
        ).compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext,mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {


                    @Override
                    public void onNext(BaseResponse baseResponse) {
                       // A successful response opens the success screen under REQ_CODE_COMMIT;
                       // this form stays open until that screen returns RESULT_OK to
                       // onActivityResult.
                       startForResult(null,REQ_CODE_COMMIT,ExhibitorCertificationApplySuccessActivity.class);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });

    }

    /**
     * 选择LOGO
     */
    private void selectLogo() {
        // Logo picks are single images from the gallery or camera, cropped to a 1:1 ratio and
        // compressed, and come back under REQ_CODE_LOGO.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//相册
                .minSelectNum(1)//最小
                .previewImage(false)//预览图片
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)//是否有拍照
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(300, 300)
                .withAspectRatio(1, 1)// 裁剪比例
                .rotateEnabled(false)
                .forResult(REQ_CODE_LOGO);//结果回调onActivityResult code
    }

    /**
     * 选择营业执照
     */
    private void selectLicense() {
        // Licence picks are neither cropped nor compressed, so setSelectImagParams reads the
        // original path; the result returns under REQ_CODE_LICENSE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//相册
                .minSelectNum(1)//最小
                .previewImage(false)//预览图片
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)//是否有拍照
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .rotateEnabled(false)
                .forResult(REQ_CODE_LICENSE);//结果回调onActivityResult code
    }


    /**
     * 获取图片
     *
     * @param data
     * @param iv
     * @param type
     */
    private void setSelectImagParams(Intent data, ImageView iv, int type) {

        // Expects at least one selection, since get(0) below throws IndexOutOfBoundsException on
        // an empty list; only the first item is used because both pickers are single-select.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        String path = "";

        //type  0  logo     1 证件
        if (type==0) {
            // type 0 reads the cropped file because selectLogo enables cropping; type 1 reads the
            // original path.
            path = selectList.get(0).getCutPath();
        }else{
            path = selectList.get(0).getPath();
        }

        // Preview options: centre-crop into the slot, a white placeholder while loading, and disk
        // caching of both the source and the transformed image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext).load(path).apply(options).into(iv);

        // init runs before every upload, once per pick.
        OSSClientUtil.init(mContext);

        // The string returned by upload replaces any earlier one, so picking again swaps the image
        // sent with the request; commit() only checks that it is non-empty.
        if (type==0){
            mLogoUrl = OSSClientUtil.upload(path);

        }else {
            mLicenseUrl = OSSClientUtil.upload(path);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. Cancelled picks and a success screen closed
        // without OK are ignored.
        if (resultCode==RESULT_OK){
            // Each picker request code refreshes its own preview and upload string, while
            // REQ_CODE_COMMIT passes RESULT_OK on to whoever started this screen and closes it;
            // any other code falls through unhandled.
            switch (requestCode) {
                case REQ_CODE_LICENSE:
                    setSelectImagParams(data, ivBusinessLicense, 1);
                    break;

                case REQ_CODE_LOGO:
                    setSelectImagParams(data, ivLogo, 0);
                    break;
                case REQ_CODE_COMMIT:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
