/*
 * Runs the organiser application screen. The screen tracks three sections (company info with
 * files, contact info, and industries, which are stored as personalized data) and shows whether
 * each is done, in Chinese or English. Tab clicks call chinese() or english(), which set the
 * static langType and relabel the screen. Section clicks open the matching editor through Router,
 * passing the body collected so far. Each onResume merges the returned body, or the shared
 * Constants.ApplyRoleBody, into applyRoleBody through onResult. The next button runs commit, which
 * checks the multi-language fields, may ask for confirmation, and then submit hands a fresh body
 * to the presenter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.mvp.contract.ApplyOrganiserTabContract;
import com.lorrilia.exhibition.mvp.presenter.ApplyOrganiserTabPresenter;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterApplyOrganiserTab;
import com.lorrilia.exhibition.router.RouterCompanyInfo;
import com.lorrilia.exhibition.router.RouterContactInfo;
import com.lorrilia.exhibition.router.RouterExhibitorinterest;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.AppDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import java.util.List;

public class ApplayOrganiserTabActivity extends BaseActivity<ApplyOrganiserTabPresenter> implements ApplyOrganiserTabContract.View {

    /**
     * Set to "zh" or "en" by the tab methods, and read by onResult to choose label language; being
     * static, it is shared by every instance of this screen.
     */
    public static String langType;
    TextView tvChinese;
    TextView tvChineseTab;
    TextView tvEnglish;
    TextView tvEnglishTab;
    TextView tvCompany;
    TextView tvContact;
    TextView tvExhibitor;
    TextView tvInterest;
    TextView tvNext;
    TextView tvCompanyText;
    TextView tvContactText;
    /**
     * Collected application; stays null until onResult first runs, and commit treats null as
     * nothing filled in.
     */
    private ApplyRoleBody applyRoleBody;
    private boolean isFirst;
    private ApplyRoleBody.ContactInfoBean contactInfoBean;
    private List<ApplyRoleBody.FilesBean> filesBeanList;
    private ApplyRoleBody.InfoBean infoBean;
    private ApplyRoleBody.PersonalizedBean personalized;
    private List<ApplyRoleBody.MulLangFieldListBean> mulLangFieldList;
    /**
     * Filled only by commit's scan of the multi-language list; an empty string counts as missing
     * in the checks that follow.
     */
    private String companyNameZh = "";
    private String descriptionZh = "";
    private String addressZh = "";
    private String companyNameEn = "";
    private String descriptionEn = "";
    private String addressEn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Starts in Chinese; while applyRoleBody is still null all three sections read "请填写".
        chinese();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tab_apply_organiser;
    }

    /**
     * Receives clicks for all six views wired in the view binding and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chinese:
                chinese();
                break;
            case R.id.rl_english:
                english();
                break;
            case R.id.ll_company_info:
                // Passes the current applyRoleBody, which may still be null if no section has
                // returned yet.
                Router.navigation(new RouterCompanyInfo(0, applyRoleBody), RouterApplyOrganiserTab.class);
                break;
            case R.id.ll_contact_info:
                Router.navigation(new RouterContactInfo(0, applyRoleBody), RouterApplyOrganiserTab.class);
                break;
            case R.id.ll_exhibitor_interest:
                // Unlike the other two sections, the interest editor gets no body, only the
                // integer 2.
                Router.navigation(new RouterExhibitorinterest(2), RouterApplyOrganiserTab.class);
                break;
            case R.id.tv_next:
                commit();
                break;
        }
    }

    private void chinese() {
        tvChinese.setTextColor(Color.parseColor("#C21F30"));
        tvChineseTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvEnglish.setTextColor(Color.parseColor("#222222"));
        tvEnglishTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        langType = "zh";
        tvCompanyText.setText("公司资料");
        tvContactText.setText("联系信息");
        tvExhibitor.setText("擅长行业");

        // A section counts as done when its part of the body is non-null; for company info the
        // check is on files, not on info.
        if (applyRoleBody != null) {
            if (applyRoleBody.getFiles() != null) {
                tvCompany.setText("已完成");
            } else {
                tvCompany.setText("请填写");
            }
            if (applyRoleBody.getContactInfo() != null) {
                tvContact.setText("已完成");
            } else {
                tvContact.setText("请填写");
            }
            if (applyRoleBody.getPersonalized() != null) {
                tvInterest.setText("已完成");
            } else {
                tvInterest.setText("请填写");
            }
        } else {
            tvCompany.setText("请填写");
            tvContact.setText("请填写");
            tvInterest.setText("请填写");
        }
        tvNext.setText("提交审核");
    }

    private void english() {
        tvEnglish.setTextColor(Color.parseColor("#C21F30"));
        tvEnglishTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvChinese.setTextColor(Color.parseColor("#222222"));
        tvChineseTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        langType = "en";
        tvCompanyText.setText("Company Info");
        tvContactText.setText("Contact Info");
        tvExhibitor.setText("Industries You Are Experienced in");

        if (applyRoleBody != null) {
            if (applyRoleBody.getFiles() != null) {
                tvCompany.setText("Complete");
            } else {
                tvCompany.setText("Please Enter");
            }
            if (applyRoleBody.getContactInfo() != null) {
                tvContact.setText("Complete");
            } else {
                tvContact.setText("Please Enter");
            }
            if (applyRoleBody.getPersonalized() != null) {
                tvInterest.setText("Complete");
            } else {
                tvInterest.setText("Please Enter");
            }
        } else {
            tvCompany.setText("Please Enter");
            tvContact.setText("Please Enter");
            tvInterest.setText("Please Enter");
        }
        tvNext.setText("Submit");
    }

    /**
     * Guards submission: with no body at all, it shows one toast naming all three sections and
     * stops. Otherwise it scans the multi-language list; "zh" entries fill the Zh fields, "en"
     * entries fill the En fields, and other types are ignored. A later entry of the same type
     * overwrites an earlier one.
     */
    private void commit() {
        if (applyRoleBody == null) {
            ToastUitl.show(getString(R.string.tianxiegongsiziliao) + "\n" + getString(R.string.tianxielianxixinxi) + "\n" + getString(R.string.tianxieshanchanghangye), 1);
            return;
        }
        mulLangFieldList = applyRoleBody.getMulLangFieldList();
        if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
            for (int i = 0; i < mulLangFieldList.size(); i++) {
                ApplyRoleBody.MulLangFieldListBean mulLangFieldListBean = mulLangFieldList.get(i);
                if ("zh".equals(mulLangFieldListBean.getLangType())) {
                    companyNameZh = mulLangFieldListBean.getCompanyName();
                    descriptionZh = mulLangFieldListBean.getDescription();
                    addressZh = mulLangFieldListBean.getAddress();
                } else if ("en".equals(mulLangFieldListBean.getLangType())) {
                    companyNameEn = mulLangFieldListBean.getCompanyName();
                    descriptionEn = mulLangFieldListBean.getDescription();
                    addressEn = mulLangFieldListBean.getAddress();
                }
            }
        }

        // TextUtils.isEmpty counts null as empty, so a null getter result is missing too. Example:
        // Chinese complete but the English address empty gives the yuyantishi4 dialog. Any missing
        // Chinese field gives yuyantishi5, whatever the English state.
        if (TextUtils.isEmpty(companyNameZh) || TextUtils.isEmpty(descriptionZh) || TextUtils.isEmpty(addressZh)) {
            showTwoDialog(R.string.yuyantishi5);
        } else if (!TextUtils.isEmpty(companyNameEn) && !TextUtils.isEmpty(descriptionEn) && !TextUtils.isEmpty(addressEn)) {
            submit();
        } else {
            showTwoDialog(R.string.yuyantishi4);
        }
    }

    /**
     * Shows a warning built from a heading (yuyantishi3), a blank line and the given detail
     * string. Only confirm has a handler, and it submits anyway, so missing language fields warn
     * but never block submission.
     */
    private void showTwoDialog(int id) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringUtils.Builder()
                .append(getString(R.string.yuyantishi3) + "\n\n")
                .setForegroundColor(Color.parseColor("#333333"))
                .setFontSize(DensityUtils.sp2px(mContext, 15.0F))
                .append(getString(id))
                .setForegroundColor(Color.parseColor("#EA4335"))
                .setFontSize(DensityUtils.sp2px(mContext, 15.0F))
                .create();

        TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
        twoBtnDialog.setTextTitle(getString(R.string.tishi));
        twoBtnDialog.setTextContent(spannableStringBuilder.toString());
        twoBtnDialog.setBtnConfirm(getString(R.string.jixutijao));
        twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
            @Override
            public void onConfirmOnClick() {
                submit();
            }
        });
        twoBtnDialog.show();
    }

    private void submit() {
        // Sends a new body holding contact, files with info, personalized data and the
        // multi-language list. Info is sent only when files are present.
        ApplyRoleBody applyRoleBody1 = new ApplyRoleBody();
        // The multi-language list is set even when null; the three sections below are added only
        // when present.
        applyRoleBody1.setMulLangFieldList(applyRoleBody.getMulLangFieldList());
        if (applyRoleBody.getContactInfo() != null) {
            contactInfoBean = applyRoleBody.getContactInfo();
            applyRoleBody1.setContactInfo(contactInfoBean);
        }
        if (applyRoleBody.getFiles() != null) {
            filesBeanList = applyRoleBody.getFiles();
            infoBean = applyRoleBody.getInfo();
            applyRoleBody1.setFiles(filesBeanList);
            applyRoleBody1.setInfo(infoBean);
        }
        if (applyRoleBody.getPersonalized() != null) {
            personalized = applyRoleBody.getPersonalized();
            applyRoleBody1.setPersonalized(personalized);
        }

        // mPresenter is assigned by the members injector when initInject runs.
        mPresenter.organize(applyRoleBody1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. A body in the router extra takes priority; otherwise
        // the shared Constants.ApplyRoleBody is used. With no extra, nothing is merged.
        RouterApplyOrganiserTab extra = getExtra(RouterApplyOrganiserTab.class);
        if (extra != null) {
            if (extra.getApplyRoleBody() != null) {
                ApplyRoleBody applyRoleBodyActive = extra.getApplyRoleBody();
                onResult(applyRoleBodyActive);
            } else {
                if (Constants.ApplyRoleBody != null) {
                    onResult(Constants.ApplyRoleBody);
                }
            }
        }
    }

    /**
     * Merges section by section: only non-null sections overwrite, so returning from one editor
     * keeps sections merged earlier. Example: contact merged first, then a return with only files
     * leaves both set. Labels use the current langType and turn grey (#ff666666).
     */
    private void onResult(ApplyRoleBody applyRoleBodyActive) {
        if (applyRoleBody == null) {
            applyRoleBody = new ApplyRoleBody();
        }

        if (applyRoleBodyActive.getContactInfo() != null) {
            contactInfoBean = applyRoleBodyActive.getContactInfo();
            applyRoleBody.setContactInfo(contactInfoBean);
            if ("zh".equals(langType)) {
                tvContact.setText("已完成");
            } else {
                tvContact.setText("Complete");
            }
            tvContact.setTextColor(Color.parseColor("#ff666666"));
        }
        // Files and info are taken together, so info is replaced even when the incoming info is
        // null.
        if (applyRoleBodyActive.getFiles() != null) {
            filesBeanList = applyRoleBodyActive.getFiles();
            infoBean = applyRoleBodyActive.getInfo();
            applyRoleBody.setFiles(filesBeanList);
            applyRoleBody.setInfo(infoBean);
            if ("zh".equals(langType)) {
                tvCompany.setText("已完成");
            } else {
                tvCompany.setText("Complete");
            }
            tvCompany.setTextColor(Color.parseColor("#ff666666"));
        }
        if (applyRoleBodyActive.getPersonalized() != null) {
            personalized = applyRoleBodyActive.getPersonalized();
            applyRoleBody.setPersonalized(personalized);
            if ("zh".equals(langType)) {
                tvInterest.setText("已完成");
            } else {
                tvInterest.setText("Complete");
            }
            tvInterest.setTextColor(Color.parseColor("#ff666666"));
        }
        // An empty incoming list leaves the earlier list in place.
        if (applyRoleBodyActive.getMulLangFieldList() != null && applyRoleBodyActive.getMulLangFieldList().size() > 0) {
            mulLangFieldList = applyRoleBodyActive.getMulLangFieldList();
            applyRoleBody.setMulLangFieldList(mulLangFieldList);
        }
    }

    @Override
    protected void initInject() {
        // Must run before any presenter call, since submit relies on mPresenter.
        getActivityComponent().inject(this);
    }

    /**
     * Success dialog from the contract view; confirm closes activities through MyApplication and
     * then finishes this one, and cancel does nothing.
     */
    @Override
    public void showDialog() {
        AppDialog.applyDialog(mContext,
                getResources().getString(R.string.shenqingchenggong),
                getResources().getString(R.string.shenhetishi1) + getResources().getString(R.string.shenhetishi2),
                "",
                getResources().getString(R.string.wozhidaole),
                "",
                0,
                new AppDialog.ApplyOnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        MyApplication.getInstance().closeActivity();
                        finish();
                    }

                    @Override
                    public void onCancleClick() {
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared body so that a later instance's onResume cannot fall back to this
        // application's data.
        Constants.ApplyRoleBody = null;
    }
}
