/*
 * Collects a company's application details, prefilled from an ApplyRoleBody carried in the router
 * extra, then validates the form on submit and builds a new ApplyRoleBody. The extra's type picks
 * the path. For type 0, labels follow ApplayOrganiserTabActivity.langType, watchers keep separate
 * zh and en copies of name, description and address, and the result goes to
 * Constants.ApplyRoleBody; other types hand it back through extra.back. Images are picked,
 * previewed with Glide and uploaded in onActivityResult, and selectPictureType, set before each
 * picker opens, tells which slot the result fills.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.mvp.contract.CompanyInfoContract;
import com.lorrilia.exhibition.mvp.entity.OrganizeInfoVO;
import com.lorrilia.exhibition.mvp.presenter.CompanyInfoPresenter;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.router.RouterCompanyInfo;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PhoneFormatCheckUtils;
import com.lorrilia.exhibition.utils.PickerViewUtils;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.SelectPhotoDialog;
import com.lorrilia.exhibition.widget.dialog.WheelViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can call getPathSuccess, and the wheel listener
 * so a confirmed region arrives in onClickConfirm.
 */
public class CompanyInfoActivity extends BaseActivity<CompanyInfoPresenter> implements CompanyInfoContract.View, WheelViewDialog.OnWheelViewListener {

    /**
     * ButterKnife.bind in onCreate fills every bound view below; each tip_ view is a placeholder
     * that is hidden once an image is shown in its slot.
     */
    @BindView(R.id.fl_tool_bar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tip_logo)
    TextView tipLogo;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_company_code)
    TextView tvCompanyCode;
    @BindView(R.id.et_company_code)
    EditText etCompanyCode;
    @BindView(R.id.ll_company_code)
    LinearLayout llCompanyCode;
    @BindView(R.id.tv_code_star)
    TextView tvCodeStar;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.tip_business_license)
    TextView tipBusinessLicense;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.et_home)
    EditText etHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_home_star)
    TextView tvHomeStar;
    @BindView(R.id.ll_businessLicense)
    LinearLayout llBusinessLicense;
    @BindView(R.id.tv_address_text)
    TextView tvAddressText;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_star)
    TextView tvAddressStar;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address_street)
    TextView tvAddressStreet;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_address_street_star)
    TextView tvAddressStreetStar;
    @BindView(R.id.ll_address_street)
    LinearLayout llAddressStreet;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.tv_company_phone_star)
    TextView tvCompanyPhoneStar;
    @BindView(R.id.ll_company_phone)
    LinearLayout llCompanyPhone;
    @BindView(R.id.et_area_num)
    EditText etAreaNum;
    @BindView(R.id.tv_company_fixed_text)
    TextView tvCompanyFixedText;
    @BindView(R.id.et_company_fixed)
    EditText etCompanyFixed;
    @BindView(R.id.tv_company_fixed_star)
    TextView tvCompanyFixedStar;
    @BindView(R.id.ll_company_fixed)
    LinearLayout llCompanyFixed;
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @BindView(R.id.et_company_email)
    EditText etCompanyEmail;
    @BindView(R.id.tv_company_email_star)
    TextView tvCompanyEmailStar;
    @BindView(R.id.ll_company_email)
    LinearLayout llCompanyEmail;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.et_company_info)
    EditText etCompanyInfo;
    @BindView(R.id.tv_company_star)
    TextView tvCompanyStar;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;
    @BindView(R.id.tv_company_legal)
    TextView tvCompanyLegal;
    @BindView(R.id.et_company_legal)
    EditText etCompanyLegal;
    @BindView(R.id.tv_company_legal_star)
    TextView tvCompanyLegalStar;
    @BindView(R.id.ll_company_legal)
    LinearLayout llCompanyLegal;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_id_card_back)
    LinearLayout llIdCardBack;
    @BindView(R.id.iv_ll_id_card)
    ImageView ivLlIdCard;
    @BindView(R.id.iv_ll_id_card_back)
    ImageView ivLlIdCardBack;
    @BindView(R.id.tv_ll_id_card_star)
    TextView tvLlIdCardStar;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tip_up_card)
    TextView tipUpCard;
    @BindView(R.id.tv_id_card_back)
    TextView tvIdCardBack;
    @BindView(R.id.tv_ll_id_card_back_star)
    TextView tvLlIdCardBackStar;
    @BindView(R.id.tip_on_card)
    TextView tipOnCard;
    @BindView(R.id.tv_logo_star)
    TextView tvLogoStar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    /**
     * Region picker created in initView; its confirm button calls back onClickConfirm on this
     * activity.
     */
    private WheelViewDialog wheelViewDialog;
    private PickerViewUtils picker;

    /**
     * Gallery-or-camera chooser, opened only from the logo row; the ID card rows and the licence
     * open the gallery directly.
     */
    private SelectPhotoDialog photoDialog;
    /**
     * Says which image slot the next picker result fills: 1 logo, 2 ID card front, 3 ID card back,
     * 4 business licence; onActivityResult reads it.
     */
    private int selectPictureType;
    /**
     * Upload host and directory from getPathSuccess; they are passed to the three-argument upload
     * used only for the business licence.
     */
    private String hostpath;
    private String dir;
    /**
     * Region ids from the prefill or the wheel dialog; countryId left at 0 stops a submit at the
     * first check.
     */
    int countryId;
    int cityId;
    int stateId;
    int regionId;

    /**
     * Trimmed form values, copied from the fields only when submit is pressed, then placed into
     * the new InfoBean.
     */
    String address;
    String area;
    String companyName;
    String corporation;
    String description;
    String email;
    /**
     * These start as empty strings, so the isEmpty checks in OnClick stop a submit when no image
     * was prefilled or picked for that slot.
     */
    String logo = "";
    String socialCode = "";
    String businessLicense = "";
    String identity = "";
    String identity_rev = "";
    String phone;
    String phoneArea;
    String telephone;
    String website;
    /**
     * Router data read in initView; when it is null, type stays -1, nothing is prefilled and a
     * submit delivers no result before finishing.
     */
    private RouterCompanyInfo extra;
    private ApplyRoleBody applyRoleBody;
    /**
     * Copied from the extra; 0 turns on per-language handling, 1 and 3 hide the ID card rows, 0
     * and 2 require both ID card images.
     */
    private int type = -1;

    /**
     * Per-language copies used only when type is 0, written by the text watchers and by the
     * prefill from mulLangFieldList.
     */
    private String companyNameZh;
    private String companyNameEn;
    private String descriptionEn;
    private String descriptionZh;
    private String addressEn;
    private String addressZh;
    /**
     * Per-language entries taken from the incoming body; on a type 0 submit they are rewritten
     * with the current copies.
     */
    private List<ApplyRoleBody.MulLangFieldListBean> mulLangFieldList;
    /**
     * Read from the intent extra "organizeInfoVO" near the end of initView.
     */
    public OrganizeInfoVO organizeInfoVO;

    public static void open(Context context, OrganizeInfoVO organizeInfoVO) {
    }

    /**
     * Starts this screen through IntentUtil with only the target class passed.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, CompanyInfoActivity.class);
    }

    /**
     * Sets up the counter and touch handling, reads the extra, localizes and prefills the form,
     * then builds the region and photo dialogs; the type 0 watchers are registered before the
     * prefill so its setText calls also fill the per-language copies.
     */
    @Override
    protected void initView() {

        // Registered for every type and ahead of the type 0 watcher on the same field, so the
        // counter keeps updating in both cases.
        etCompanyInfo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count uses the trimmed text, so "  abc " shows "3/2000"; this only displays
                // the count and does not stop typing past it.
                tvNum.setText(editable.toString().trim().length() + "/2000");
            }
        });
        // Lets the multi-line introduction field receive the whole touch gesture instead of its
        // parent taking it over.
        etCompanyInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On every event the parent is asked not to intercept, so drags inside the field
                // move its own text.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Interception is allowed again once the finger lifts, so the parent behaves
                    // normally for later touches elsewhere.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the EditText still handles
                // focus, cursor and scrolling itself.
                return false;
            }
        });

        // With no extra, the whole localize and prefill block is skipped and the layout's own text
        // stays.
        extra = getExtra(RouterCompanyInfo.class);
        if (extra != null) {
            applyRoleBody = extra.getApplyRoleBody();
            type = extra.getType();
            if (type == 0) {
                // Labels, tips and hints follow langType; any value other than "zh" or "en" leaves
                // the layout's text unchanged.
                if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                    tvLogo.setText("公司LOGO");
                    tvCompanyName.setText("公司名称");
                    tvCompanyCode.setText("公司统一社会信用代码");
                    tvBusinessLicense.setText("公司营业执照");
                    tvHome.setText("公司官网");
                    tvAddressText.setText("公司所在地区");
                    tvAddressStreet.setText("详细地址");
                    tvCompanyPhone.setText("公司联系方式");
                    tvCompanyFixedText.setText("公司固话");
                    tvCompanyEmail.setText("公司邮箱");
                    tvCompanyInfo.setText("公司简介");
                    tvCompanyLegal.setText("公司法人姓名");
                    tvIdCard.setText("法人身份证正面");
                    tvIdCardBack.setText("法人身份证反面");
                    tvNext.setText("提交");
                    tipLogo.setText("请上传");
                    etCompanyName.setHint("请填写");
                    etCompanyCode.setHint("请填写");
                    tipBusinessLicense.setText("请上传");
                    etHome.setHint("请填写");
                    tvAddress.setText("国家/省份/市/区");
                    etAddress.setHint("请填写");
                    etCompanyPhone.setHint("请填写");
                    etAreaNum.setHint("区号");
                    etCompanyFixed.setHint("固定号码");
                    etCompanyEmail.setHint("请填写");
                    etCompanyInfo.setHint("请填写公司简介");
                    etCompanyLegal.setHint("请填写");
                    tipOnCard.setText("请上传");
                    tipUpCard.setText("请上传");
                } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                    tvLogo.setText("Company LOGO");
                    tvCompanyName.setText("The name of the company");
                    tvCompanyCode.setText("Company’s Unified Social Credit Code");
                    tvBusinessLicense.setText("Company’s business license");
                    tvHome.setText("Company Official Website");
                    tvAddressText.setText("Company Location");
                    tvAddressStreet.setText("Detailed address");
                    tvCompanyPhone.setText("Company contact info");
                    tvCompanyFixedText.setText("Company fixed phone");
                    tvCompanyEmail.setText("Company E-mail");
                    tvCompanyInfo.setText("Company a short introduction");
                    tvCompanyLegal.setText("The name of the company’s legal representative");
                    tvIdCard.setText("Front-Side Copy of the Legal Representative’s ID Card");
                    tvIdCardBack.setText("Backside Copy of the Legal Representative’s ID Card");
                    tvNext.setText("Submit");
                    tipLogo.setText("Please Upload");
                    etCompanyName.setHint("Please Enter");
                    etCompanyCode.setHint("Please Enter");
                    tipBusinessLicense.setText("Please Upload");
                    etHome.setHint("Please Enter");
                    tvAddress.setText("Country/Province/City/District");
                    etAddress.setHint("Please Enter");
                    etCompanyPhone.setHint("Please Enter");
                    etAreaNum.setHint("Area code");
                    etCompanyFixed.setHint("Fixed Phone");
                    etCompanyEmail.setHint("Please Enter");
                    etCompanyInfo.setHint("Please enter a short company introduction.");
                    etCompanyLegal.setHint("Please Enter");
                    tipOnCard.setText("Please Upload");
                    tipUpCard.setText("Please Upload");
                }


                // Keeps the name typed for the current language; the submit check and the
                // mulLangFieldList for type 0 read these copies, not the field text.
                etCompanyName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Which copy is written depends on langType at the moment of each edit;
                        // with any other value the edit is not kept.
                        if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                            companyNameZh = editable.toString();
                        } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                            companyNameEn = editable.toString();
                        }
                    }
                });

                // A second watcher on the same field, so the character counter registered above
                // keeps running alongside it.
                etCompanyInfo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                            descriptionZh = editable.toString();
                        } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                            descriptionEn = editable.toString();
                        }
                    }
                });

                // Same pattern for the detailed address: the text goes to addressZh or addressEn
                // by the current langType.
                etAddress.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                            addressZh = editable.toString();
                        } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                            addressEn = editable.toString();
                        }
                    }
                });


            }
            // Prefills images and fields from the incoming body; empty or null values leave the
            // field at its hint.
            if (applyRoleBody != null) {
                ApplyRoleBody.InfoBean info = applyRoleBody.getInfo();
                mulLangFieldList = applyRoleBody.getMulLangFieldList();
                // A logo URL both hides the placeholder and is kept in logo, so an untouched logo
                // still passes the submit check.
                if (info != null && info.getLogo() != null) {
                    tipLogo.setVisibility(View.GONE);
                    Glide.with(CompanyInfoActivity.this).load(info.getLogo())
                            .into(ivLogo);
                    logo = info.getLogo();
                }
                // Matches each file by key; a null key is skipped and a key seen twice means the
                // later entry wins.
                List<ApplyRoleBody.FilesBean> files = applyRoleBody.getFiles();
                if (files != null) {
                    for (int i = 0; i < files.size(); i++) {
                        ApplyRoleBody.FilesBean filesBean = files.get(i);
                        String fileKey = filesBean.getFileKey();
                        if (fileKey != null) {
                            if (fileKey.equals("identity")) {
                                tipOnCard.setVisibility(View.GONE);
                                Glide.with(CompanyInfoActivity.this).load(filesBean.getFileUrl())
                                        .into(ivLlIdCard);
                                identity = filesBean.getFileUrl();
                            }
                        }
                        if (fileKey != null) {
                            if (fileKey.equals("identity_rev")) {
                                tipUpCard.setVisibility(View.GONE);
                                Glide.with(CompanyInfoActivity.this).load(filesBean.getFileUrl())
                                        .into(ivLlIdCardBack);
                                identity_rev = filesBean.getFileUrl();
                            }
                        }
                        if (fileKey != null) {
                            if (fileKey.equals("business_license")) {
                                tipBusinessLicense.setVisibility(View.GONE);
                                // The preview loads the URL with "_watermark" appended, while the
                                // plain URL is what is kept and sent back on submit.
                                Glide.with(CompanyInfoActivity.this).load(filesBean.getFileUrl() + "_watermark")
                                        .into(ivBusinessLicense);
                                businessLicense = filesBean.getFileUrl();
                            }
                        }
                    }
                }
                if (info != null) {
                    // For type 0, address, company name and description are not taken from info.
                    // They come from the per-language copies set below.
                    if (type != 0) {
                        if (info.getAddress() != null && !info.getAddress().isEmpty()) {
                            address = info.getAddress();
                            etAddress.setText(address);
                        }
                    }

                    // A non-empty area copies all four ids, even zeros. The checks below then copy
                    // each id again only when it is non-zero, so with area "" and countryId 5,
                    // countryId still becomes 5.
                    if (info.getArea() != null && !info.getArea().isEmpty()) {
                        area = info.getArea();
                        countryId = info.getCountryId();
                        stateId = info.getStateId();
                        cityId = info.getCityId();
                        regionId = info.getRegionId();
                        tvAddress.setText(area);
                        tvAddress.setTextColor(mContext.getResources().getColor(R.color.C66));
                    }
                    if (info.getCountryId() != 0) {
                        countryId = info.getCountryId();
                    }
                    if (info.getCityId() != 0) {
                        cityId = info.getCityId();
                    }
                    if (info.getRegionId() != 0) {
                        regionId = info.getRegionId();
                    }
                    if (info.getStateId() != 0) {
                        stateId = info.getStateId();
                    }
                    if (info.getEmail() != null && !info.getEmail().isEmpty()) {
                        etCompanyEmail.setText(info.getEmail());
                    }
                    if (info.getSocialCode() != null && !info.getSocialCode().isEmpty()) {
                        etCompanyCode.setText(info.getSocialCode());
                    }
                    if (type != 0) {
                        if (info.getCompanyName() != null && !info.getCompanyName().isEmpty()) {
                            etCompanyName.setText(info.getCompanyName());
                        }
                    }
                    if (info.getPhone() != null && !info.getPhone().isEmpty()) {
                        // Phone goes to the fixed-line field and telephone to the contact field,
                        // the same pairing OnClick uses when reading them back.
                        etCompanyFixed.setText(info.getPhone());
                    }
                    if (info.getPhoneArea() != null && !info.getPhoneArea().isEmpty()) {
                        etAreaNum.setText(info.getPhoneArea());
                    }
                    if (info.getTelephone() != null && !info.getTelephone().isEmpty()) {
                        etCompanyPhone.setText(info.getTelephone());
                    }
                    if (info.getCorporation() != null && !info.getCorporation().isEmpty()) {
                        etCompanyLegal.setText(info.getCorporation());
                    }
                    if (type != 0) {
                        if (info.getDescription() != null && !info.getDescription().isEmpty()) {
                            etCompanyInfo.setText(info.getDescription());
                        }
                    }


                    if (info.getWebsite() != null && !info.getWebsite().isEmpty()) {
                        etHome.setText(info.getWebsite());
                    }

                }
                // For type 0 the text comes from the per-language entries, not from info.
                if (type == 0) {
                    if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                        for (int i = 0; i < mulLangFieldList.size(); i++) {
                            ApplyRoleBody.MulLangFieldListBean bean = mulLangFieldList.get(i);
                            // Entries with any other langType are ignored; with two entries of the
                            // same language, the later one wins.
                            if ("zh".equals(bean.getLangType())) {
                                companyNameZh = bean.getCompanyName();
                                descriptionZh = bean.getDescription();
                                addressZh = bean.getAddress();
                            } else if ("en".equals(bean.getLangType())) {
                                companyNameEn = bean.getCompanyName();
                                descriptionEn = bean.getDescription();
                                addressEn = bean.getAddress();
                            }
                        }

                    }

                    // Fields show the copy for the current language. If no entry exists for that
                    // language, setText(null) shows an empty field, and the watchers then store an
                    // empty string.
                    if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                        etCompanyName.setText(companyNameZh);
                        etCompanyInfo.setText(descriptionZh);
                        etAddress.setText(addressZh);
                    } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                        etCompanyName.setText(companyNameEn);
                        etCompanyInfo.setText(descriptionEn);
                        etAddress.setText(addressEn);
                    }

                }


            }

            // With the ID card rows hidden, these types are also outside the ID card check in
            // OnClick.
            if (type == 1) {//取消法人
                llIdCardBack.setVisibility(View.GONE);
                llIdCard.setVisibility(View.GONE);
            } else if (type == 3) {//取消法人
                llIdCardBack.setVisibility(View.GONE);
                llIdCard.setVisibility(View.GONE);

            }
        }
        // Built on every start, whether or not an extra was given.
        wheelViewDialog = new WheelViewDialog(mContext);
        wheelViewDialog.setOnWheelViewListener(this);
        organizeInfoVO = (OrganizeInfoVO) getIntent().getSerializableExtra("organizeInfoVO");
        photoDialog = new SelectPhotoDialog(this);
        // The logo sets selectPictureType to 1 right after show() returns, before the user taps,
        // so cropping is on only for the logo.
        photoDialog.setOnSelectListener(new SelectPhotoDialog.OnSelectListener() {
            @Override
            public void onClickGrllery() {
                boolean isCrop = false;
                if (selectPictureType == 1) {
                    isCrop = true;
                }
                PictureSelectorUtils.openGallery(CompanyInfoActivity.this, isCrop);
                // The dialog is closed once the picker has been asked to open; the result arrives
                // later in onActivityResult.
                photoDialog.dismiss();
            }

            @Override
            public void onClickCamera() {
                boolean isCrop = false;
                if (selectPictureType == 1) {
                    isCrop = true;
                }
                PictureSelectorUtils.openCamera(CompanyInfoActivity.this, isCrop);
                photoDialog.dismiss();
            }
        });
    }

    /**
     * Reads the fields, checks them in a fixed order and stops at the first failure with a toast;
     * only a full pass builds the body, delivers it and finishes.
     */
    @OnClick(R.id.tv_next)
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // Values are trimmed here, so text made only of spaces counts as empty in the checks
            // below.
            companyName = etCompanyName.getText().toString().trim();
            socialCode = etCompanyCode.getText().toString().trim();//非空
            website = etHome.getText().toString().trim();//可空
            address = etAddress.getText().toString().trim();//非空
            telephone = etCompanyPhone.getText().toString().trim();
            phone = etCompanyFixed.getText().toString().trim();//可空
            phoneArea = etAreaNum.getText().toString().trim();//可空
            email = etCompanyEmail.getText().toString().trim();//非空
            description = etCompanyInfo.getText().toString().trim();
            corporation = etCompanyLegal.getText().toString().trim();

            // The region is checked first, then the licence, then the logo, before any text field
            // is checked.
            if (countryId == 0) {
                ToastUitl.show(getResources().getString(R.string.xuanzesuozaidiqu), Toast.LENGTH_LONG);
                return;
            }
            // Only an empty string fails this check, which is the initial value when nothing was
            // prefilled or picked.
            if (businessLicense != null && businessLicense.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.shangchuayingyezhizhao), Toast.LENGTH_LONG);
                return;
            }
            if (logo != null && logo.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.shangchuangongsiLogo), Toast.LENGTH_LONG);
                return;
            }
            // For type 0 the check reads the current language's copy kept by the watchers; other
            // types check the trimmed field text.
            if (type == 0) {
                if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                    if (TextUtils.isEmpty(companyNameZh)) {
                        ToastUitl.show(getResources().getString(R.string.tianxiegongsimingcheng), Toast.LENGTH_LONG);
                        return;
                    }
                } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                    if (TextUtils.isEmpty(companyNameEn)) {
                        ToastUitl.show(getResources().getString(R.string.tianxiegongsimingcheng), Toast.LENGTH_LONG);
                        return;
                    }
                }

            } else if (companyName != null && companyName.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.tianxiegongsimingcheng), Toast.LENGTH_LONG);
                return;
            }
            if (socialCode != null && socialCode.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.tianxiexinyongdaima), Toast.LENGTH_LONG);
                return;
            }
            if (type == 0) {
                if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                    if (TextUtils.isEmpty(addressZh)) {
                        ToastUitl.show(getResources().getString(R.string.tianxiexiangxidizhi), Toast.LENGTH_LONG);
                        return;
                    }
                } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                    if (TextUtils.isEmpty(addressEn)) {
                        ToastUitl.show(getResources().getString(R.string.tianxiexiangxidizhi), Toast.LENGTH_LONG);
                        return;
                    }
                }
            } else if (address != null && address.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.tianxiexiangxidizhi), Toast.LENGTH_LONG);
                return;
            }
            // && binds tighter than ||, so this fails when the contact is empty or when it does
            // not match the phone pattern.
            if (telephone != null && telephone.isEmpty() || (!PhoneFormatCheckUtils.matchesPhoneNumber(telephone))) {
                ToastUitl.show(getResources().getString(R.string.tianxielianxifangshi), Toast.LENGTH_LONG);

                return;
            }
            if (type == 0) {
                if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                    if (TextUtils.isEmpty(descriptionZh)) {
                        ToastUitl.show(getResources().getString(R.string.tianxiegongsijianjie), Toast.LENGTH_LONG);
                        return;
                    }
                } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                    if (TextUtils.isEmpty(descriptionEn)) {
                        ToastUitl.show(getResources().getString(R.string.tianxiegongsijianjie), Toast.LENGTH_LONG);
                        return;
                    }
                }
            } else if (description != null && description.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.tianxiegongsijianjie), Toast.LENGTH_LONG);
                return;
            }
            // Fails when the email is empty or does not match the email pattern.
            if ((email != null && email.isEmpty()) || (!PhoneFormatCheckUtils.matchesEmail(email))) {
                ToastUitl.show(getResources().getString(R.string.tianxiegongsiyouxiang), Toast.LENGTH_LONG);
                return;
            }
            if (businessLicense != null && businessLicense.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.shangchuayingyezhizhao), Toast.LENGTH_LONG);
                return;
            }
            if (corporation != null && corporation.isEmpty()) {
                ToastUitl.show(getResources().getString(R.string.tianxiegongsifaren), Toast.LENGTH_LONG);
                return;
            }
            // Types 1 and 3 skip this check; the front side is checked before the back side, so
            // only one toast shows.
            if (type == 0 || type == 2) {
                if (identity != null && identity.isEmpty()) {
                    ToastUitl.show(getResources().getString(R.string.shangchuanfarenshengfenzhengzhengming), Toast.LENGTH_LONG);
                    return;
                } else if (identity_rev != null && identity_rev.isEmpty()) {
                    ToastUitl.show(getResources().getString(R.string.shangchuanfarenshengfenzhengfanming), Toast.LENGTH_LONG);
                    return;
                }
            }


            // The info block uses the trimmed field values for every type, even when type 0 also
            // sends per-language copies.
            ApplyRoleBody.InfoBean bean = new ApplyRoleBody.InfoBean();
            bean.setLogo(logo);
            bean.setAddress(address);
            bean.setCityId(cityId);
            bean.setCountryId(countryId);
            bean.setRegionId(regionId);
            bean.setStateId(stateId);

            bean.setCompanyName(companyName);
            bean.setCorporation(corporation);
            bean.setDescription(description);
            bean.setEmail(email);
            bean.setSocialCode(socialCode);
            bean.setPhone(phone);
            bean.setPhoneArea(phoneArea);
            bean.setTelephone(telephone);
            bean.setWebsite(website);
            bean.setAddress(address);
            bean.setArea(area);

            // All three file entries are always sent, in this order; for types with hidden ID rows
            // the identity URLs keep whatever value they already had.
            List<ApplyRoleBody.FilesBean> files = new ArrayList<>();
            ApplyRoleBody.FilesBean filesBean1 = new ApplyRoleBody.FilesBean();
            filesBean1.setFileKey("identity");
            filesBean1.setFileUrl(identity);
            files.add(filesBean1);

            ApplyRoleBody.FilesBean filesBean2 = new ApplyRoleBody.FilesBean();
            filesBean2.setFileKey("identity_rev");
            filesBean2.setFileUrl(identity_rev);
            files.add(filesBean2);

            ApplyRoleBody.FilesBean filesBean3 = new ApplyRoleBody.FilesBean();
            filesBean3.setFileKey("business_license");
            filesBean3.setFileUrl(businessLicense);
            files.add(filesBean3);

            //生产bean
            ApplyRoleBody applyRoleBody = new ApplyRoleBody(null, bean, files);
            // With existing entries, each zh or en entry is rewritten with the current copies, and
            // one entry is added if the current language has none.
            if (type == 0) {
                if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                    boolean hasCurrentLang = false;
                    for (int i = 0; i < mulLangFieldList.size(); i++) {
                        ApplyRoleBody.MulLangFieldListBean bean1 = mulLangFieldList.get(i);
                        // hasCurrentLang becomes true only when an entry's langType equals the
                        // current langType; a null langType never matches.
                        if (ApplayOrganiserTabActivity.langType != null && ApplayOrganiserTabActivity.langType.equals(bean1.getLangType())) {
                            hasCurrentLang = true;
                        }
                        if ("zh".equals(bean1.getLangType())) {
                            bean1.setCompanyName(companyNameZh);
                            bean1.setDescription(descriptionZh);
                            bean1.setAddress(addressZh);
                            bean1.setLangType("zh");
                        } else if ("en".equals(bean1.getLangType())) {
                            bean1.setCompanyName(companyNameEn);
                            bean1.setDescription(descriptionEn);
                            bean1.setAddress(addressEn);
                            bean1.setLangType("en");
                        }
                    }
                    // The added entry uses the copies for the current language, which the checks
                    // above already required to be non-empty.
                    if (!hasCurrentLang && ("zh".equals(ApplayOrganiserTabActivity.langType) || "en".equals(ApplayOrganiserTabActivity.langType))) {
                        boolean isZh = "zh".equals(ApplayOrganiserTabActivity.langType);
                        ApplyRoleBody.MulLangFieldListBean currentLangBean = new ApplyRoleBody.MulLangFieldListBean();
                        currentLangBean.setCompanyName(isZh ? companyNameZh : companyNameEn);
                        currentLangBean.setDescription(isZh ? descriptionZh : descriptionEn);
                        currentLangBean.setAddress(isZh ? addressZh : addressEn);
                        currentLangBean.setLangType(ApplayOrganiserTabActivity.langType);
                        mulLangFieldList.add(currentLangBean);
                    }
                    applyRoleBody.setMulLangFieldList(mulLangFieldList);
                } else {
                    // This local list shadows the field, so the field mulLangFieldList is left as
                    // it was.
                    List<ApplyRoleBody.MulLangFieldListBean> mulLangFieldList = new ArrayList<>();
                    // A language is sent only when name, description and address are all
                    // non-empty. With zh complete and en holding only a name, just the zh entry is
                    // sent; the current language always qualifies because it passed the checks.
                    if (!TextUtils.isEmpty(companyNameZh) && (!TextUtils.isEmpty(descriptionZh) && (!TextUtils.isEmpty(addressZh)))) {
                        ApplyRoleBody.MulLangFieldListBean mulLangFieldListBean = new ApplyRoleBody.MulLangFieldListBean();
                        mulLangFieldListBean.setCompanyName(companyNameZh);
                        mulLangFieldListBean.setDescription(descriptionZh);
                        mulLangFieldListBean.setAddress(addressZh);
                        mulLangFieldListBean.setLangType("zh");
                        mulLangFieldList.add(mulLangFieldListBean);
                    }

                    if (!TextUtils.isEmpty(companyNameEn) && (!TextUtils.isEmpty(descriptionEn) && (!TextUtils.isEmpty(addressEn)))) {
                        ApplyRoleBody.MulLangFieldListBean mulLangFieldListBean = new ApplyRoleBody.MulLangFieldListBean();
                        mulLangFieldListBean.setCompanyName(companyNameEn);
                        mulLangFieldListBean.setDescription(descriptionEn);
                        mulLangFieldListBean.setAddress(addressEn);
                        mulLangFieldListBean.setLangType("en");
                        mulLangFieldList.add(mulLangFieldListBean);
                    }
                    applyRoleBody.setMulLangFieldList(mulLangFieldList);
                }
            }
            // Type 0 stores the result in a static slot in Constants; other types return it
            // through the extra's back call, and nothing is delivered when extra is null.
            if (type == 0) {
                Constants.ApplyRoleBody = applyRoleBody;
            } else {
                if (extra != null) {
                    extra.back(applyRoleBody);
                }

            }
            // The screen closes after the result is stored or handed back.
            finish();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then ButterKnife binds the @BindView fields and @OnClick
        // handlers to this activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayout() {
        // Layout resource id that the base class asks for.
        return R.layout.activity_company_info;
    }

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for injection.
        getActivityComponent().inject(this);
    }


    @OnClick({R.id.ll_address, R.id.ll_id_card, R.id.ll_id_card_back, R.id.ll_logo,  R.id.ll_businessLicense})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                wheelViewDialog.show();
                break;
            case R.id.ll_logo:
                photoDialog.show();
                selectPictureType = 1;

                break;
            case R.id.ll_businessLicense:
                // The licence picker is not opened here; getPathSuccess opens it once the upload
                // host and directory arrive.
                mPresenter.getUploadPath("protectionopen");
                break;
            case R.id.ll_id_card:
                // The ID card sides set their slot and open the gallery directly, without cropping
                // or the camera choice.
                selectPictureType = 2;
                PictureSelectorUtils.openGallery(this, false);
                break;
            case R.id.ll_id_card_back:
                selectPictureType = 3;
                PictureSelectorUtils.openGallery(this, false);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload client is initialized on every result, before the request code is checked.
        OSSClientUtil.init(mContext);
        List<LocalMedia> medias;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {//图库选择上传
            if (resultCode == RESULT_OK) {
                medias = PictureSelector.obtainMultipleResult(data);
                medias.toString();
                if (selectPictureType == 1) {
                    tipLogo.setVisibility(View.GONE);
                    // The logo uses the cropped path because the logo picker was opened with
                    // cropping on; the other slots use the compressed path.
                    String path = medias.get(0).getCutPath();
                    String pathUrl = medias.get(0).getCutPath();
                    Glide.with(CompanyInfoActivity.this).load(path)
                            .into(ivLogo);
                    // The local file is shown at once, and whatever upload returns is stored as
                    // logo and later sent in the InfoBean.
                    logo = OSSClientUtil.upload(path);

                }
                if (selectPictureType == 2) {
                    tipOnCard.setVisibility(View.GONE);
                    String path = medias.get(0).getCompressPath();
                    Glide.with(CompanyInfoActivity.this).load(path)
                            .into(ivLlIdCard);
                    identity = OSSClientUtil.upload(path);
                }
                if (selectPictureType == 3) {
                    tipUpCard.setVisibility(View.GONE);
                    String path = medias.get(0).getCompressPath();
                    Glide.with(CompanyInfoActivity.this).load(path)
                            .into(ivLlIdCardBack);
                    identity_rev = OSSClientUtil.upload(path);

                }
                if (selectPictureType == 4) {
                    tipBusinessLicense.setVisibility(View.GONE);
                    String path = medias.get(0).getCompressPath();
                    Glide.with(CompanyInfoActivity.this).load(path)
                            .into(ivBusinessLicense);
                    // Only the licence upload gets the host and directory returned by
                    // getPathSuccess.
                    businessLicense = OSSClientUtil.upload(path, hostpath, dir);
                }

            }
        }


    }


    @Override
    public void onClickConfirm(String address, int countryId, int stateId, int cityId, int regionId) {
        tvAddress.setText(address);
        tvAddress.setTextColor(mContext.getResources().getColor(R.color.C66));
        this.area = address;
        this.countryId = countryId;
        this.stateId = stateId;
        this.cityId = cityId;
        this.regionId = regionId;
    }

    @Override
    public void getPathSuccess(String hostpath, String dirPath) {
        this.hostpath = hostpath;
        dir = dirPath;
        selectPictureType = 4;
        PictureSelectorUtils.openGallery(CompanyInfoActivity.this, false);
    }

    /**
     * Fits text into width pixels using the EditText's paint, cutting the end when it does not
     * fit; null or empty text gives "".
     */
    public static CharSequence ellipsize(String text, EditText editText, int width) {
        if (!TextUtils.isEmpty(text)) {
            CharSequence ellipsize = TextUtils.ellipsize(text, editText.getPaint(), width,
                    TextUtils.TruncateAt.END);
            // The single ellipsis character is replaced by three dots, so a string cut to "Lorem…"
            // is returned as "Lorem...".
            CharSequence replace = TextUtils.replace(ellipsize, new String[]{"\u2026"},
                    new String[]{"..."});
            return replace;
        }
        return "";
    }
}
