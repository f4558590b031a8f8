/*
 * Collects the contact details of a role application (name, phone, email, WeChat ID and post),
 * filling the form from the ApplyRoleBody in the router payload and, when the save/next button is
 * tapped, validating the input and handing on a new ApplyRoleBody. The int type from the payload
 * selects one of two modes. With type 0, name and post are kept per language, "zh" or "en", as
 * chosen by the static ApplayOrganiserTabActivity.langType; text watchers copy edits into the
 * memberCardContact* fields, and the result goes to the static Constants.ApplyRoleBody. With any
 * other type, the plain fields are checked and the result is passed to the payload's back method.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.mvp.entity.OrganizeInfoVO;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.router.RouterContactInfo;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.PhoneFormatCheckUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人信息
 */
public class ContactInfoActivity extends SimpleActivity {
    /**
     * View references are assigned by ContactInfoActivity_ViewBinding, and unbind sets them back
     * to null.
     */
    BlackStyleBackTitleBar topToolbar;
    EditText etName;
    LinearLayout llName;
    EditText etPhone;
    LinearLayout llPhone;
    EditText etEmail;
    LinearLayout llEmail;
    TextView tvCompanyFixedStar;
    EditText etWechat;
    LinearLayout llCompanyFixed;
    TextView tvNext;
    EditText etPost;
    TextView tvName;
    TextView tvPhone;
    TextView tvEmail;
    TextView tvWechat;
    TextView tvPost;
    /**
     * Trimmed text from the five inputs, captured afresh on every tap of the save button.
     */
    String bizContent, bizEmail, bizTelephone, bizWechat, bizPost;
    /**
     * Router payload: it supplies the initial body and the mode type, and it receives the result
     * when type is not 0.
     */
    private RouterContactInfo extra;
    private ApplyRoleBody applyRoleBody;
    public OrganizeInfoVO organizeInfoVO;
    /**
     * Stays -1 when no payload is found, so every type 0 branch is skipped and the screen behaves
     * in plain mode.
     */
    private int type = -1;

    /**
     * Starts this screen with just its class; no router payload is attached by this method.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ContactInfoActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_info;
    }

    /**
     * Name and post per language, used only when type is 0. Only the current langType is updated
     * by the watchers; the other language's values come only from mulLangFieldList.
     */
    private String memberCardContactNameEn;
    private String memberCardContactNameZh;
    private String memberCardContactPostEn;
    private String memberCardContactPostZh;
    /**
     * The list taken from the incoming body. When type is 0, saving edits its beans in place and
     * may append a new entry to it.
     */
    private List<ApplyRoleBody.MulLangFieldListBean> mulLangFieldList;

    @Override
    protected void initView() {
        extra = getExtra(RouterContactInfo.class);
        if (extra != null) {
            applyRoleBody = extra.getApplyRoleBody();
            type = extra.getType();
            // Type 0 relabels the form in the current language and tracks name and post per
            // language. If langType is neither "zh" nor "en", the layout's labels stay and edits
            // are not recorded.
            if (type == 0) {
                if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                    tvName.setText("联系人");
                    tvPhone.setText("手机号码");
                    tvEmail.setText("邮箱");
                    tvWechat.setText("微信号");
                    tvPost.setText("岗位");
                    tvNext.setText("保存");
                    etName.setHint("请填写真实姓名!");
                    etPhone.setHint("请填写");
                    etEmail.setHint("请填写");
                    etWechat.setHint("请填写");
                    etPost.setHint("请填写");
                } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                    tvName.setText("The contact");
                    tvPhone.setText("Phone Number");
                    tvEmail.setText("E-mail");
                    tvWechat.setText("WeChat Account");
                    tvPost.setText("Position");
                    tvNext.setText("Save");
                    etName.setHint("Please enter your real name.");
                    etPhone.setHint("Please Enter");
                    etEmail.setHint("Please Enter");
                    etWechat.setHint("Please Enter");
                    etPost.setHint("Please Enter");
                }
                // Each edit of the name is stored in the field for the current language, so
                // switching language on the tab screen keeps the two names apart.
                etName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                            memberCardContactNameZh = s.toString();

                        } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                            memberCardContactNameEn = s.toString();

                        }
                    }
                });
                // Same per-language capture as the name watcher, applied to the post field.
                etPost.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                            memberCardContactPostZh = s.toString();

                        } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                            memberCardContactPostEn = s.toString();

                        }
                    }
                });
            }
            // Pre-fills the form from the body that was passed in. Phone, email and WeChat are
            // filled in both modes.
            if (applyRoleBody != null) {
                ApplyRoleBody.ContactInfoBean contactInfo = applyRoleBody.getContactInfo();
                mulLangFieldList = applyRoleBody.getMulLangFieldList();
                if (contactInfo != null) {
                    if (contactInfo != null) {
                        // Type 0 skips name and post here because they are filled per language
                        // further down.
                        if (type != 0 && !contactInfo.getContact().isEmpty()) {
                            etName.setText(contactInfo.getContact());
                        }
                        if (!contactInfo.getPhone().isEmpty()) {
                            etPhone.setText(contactInfo.getPhone());
                        }
                        if (!contactInfo.getEmail().isEmpty()) {
                            etEmail.setText(contactInfo.getEmail());
                        }
                        if (!contactInfo.getWechat().isEmpty()) {
                            etWechat.setText(contactInfo.getWechat());
                        }
                        if (type != 0 &&!contactInfo.getPost().isEmpty()) {
                            etPost.setText(contactInfo.getPost());
                        }
                    }
                }
                // For type 0, the per-language values are loaded from the list. If a language
                // appears more than once, its last entry wins.
                if (type == 0) {
                    if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                        for (int i = 0; i < mulLangFieldList.size(); i++) {
                            ApplyRoleBody.MulLangFieldListBean mulLangFieldListBean = mulLangFieldList.get(i);
                            if ("zh".equals(mulLangFieldListBean.getLangType())) {
                                memberCardContactNameZh = mulLangFieldListBean.getMemberCardContactName();
                                memberCardContactPostZh = mulLangFieldListBean.getMemberCardContactPost();
                            } else if ("en".equals(mulLangFieldListBean.getLangType())) {
                                memberCardContactNameEn = mulLangFieldListBean.getMemberCardContactName();
                                memberCardContactPostEn = mulLangFieldListBean.getMemberCardContactPost();
                            }
                        }
                    }
                    // These setText calls fire the watchers registered above, which write the same
                    // value back. A null value becomes empty text, so the field ends up holding
                    // "".
                    if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                        etName.setText(memberCardContactNameZh);
                        etPost.setText(memberCardContactPostZh);
                    } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                        etName.setText(memberCardContactNameEn);
                        etPost.setText(memberCardContactPostEn);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Invoked by the binding's debounced click listener. Checks run in order: name, phone, email,
     * WeChat, post. The first failure shows a toast and returns without finishing the activity.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // getText().toString() never yields null, so the null checks below always pass and
                // only the empty and format checks decide.
                bizContent = etName.getText().toString().trim();
                bizTelephone = etPhone.getText().toString().trim();
                bizEmail = etEmail.getText().toString().trim();
                bizWechat = etWechat.getText().toString().trim();
                bizPost = etPost.getText().toString().trim();
                // Type 0 checks the stored name for the current language, not bizContent. Example:
                // langType "zh" and the user clears the name; the watcher stores "", isEmpty is
                // true, and the toast is shown.
                if (type == 0) {
                    if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                        if (TextUtils.isEmpty(memberCardContactNameZh)) {
                            ToastUitl.show(getResources().getString(R.string.tianxiezhenshixingming), 1);
                            return;
                        }
                    } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                        if (TextUtils.isEmpty(memberCardContactNameEn)) {
                            ToastUitl.show(getResources().getString(R.string.tianxiezhenshixingming), 1);
                            return;
                        }
                    }


                } else {
                    if (bizContent != null && bizContent.isEmpty()) {
                        ToastUitl.show(getResources().getString(R.string.tianxiezhenshixingming), 1);
                        return;
                    }
                }

                // The phone number must pass the shared format helper. Whether an empty string
                // passes depends on that helper.
                if (bizTelephone != null) {
                    boolean b = PhoneFormatCheckUtils.matchesPhoneNumber(bizTelephone);
                    if (!b) {
                        ToastUitl.show(getResources().getString(R.string.shurushoujihao), 1);
                        return;
                    }
                }
                // The email is checked the same way, through the helper's email matcher.
                if (bizEmail != null) {
                    boolean b = PhoneFormatCheckUtils.matchesEmail(bizEmail);
                    if (!b) {
                        ToastUitl.show(getResources().getString(R.string.shuruyouxiang), 1);
                        return;
                    }
                }
                if (bizWechat != null && bizWechat.isEmpty()) {
                    ToastUitl.show(getResources().getString(R.string.tianxieweixinhao), 1);
                    return;
                }
                // The post is checked per language for type 0, and through the trimmed field text
                // otherwise.
                if (type == 0) {
                    if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                        if (TextUtils.isEmpty(memberCardContactPostZh)) {
                            ToastUitl.show(getResources().getString(R.string.tianxiegangwei), 1);
                            return;
                        }
                    } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                        if (TextUtils.isEmpty(memberCardContactPostEn)) {
                            ToastUitl.show(getResources().getString(R.string.tianxiegangwei), 1);
                            return;
                        }
                    }


                } else {
                    if (bizPost != null && bizPost.isEmpty()) {
                        ToastUitl.show(getResources().getString(R.string.tianxiegangwei), 1);
                        return;
                    }
                }


                // A fresh body is built rather than editing the incoming one. Only the contact
                // info is set here, and, for type 0, the language list below; the other two
                // constructor arguments are null. With type 0, the contact name is the
                // current-language text shown in etName.
                ApplyRoleBody.ContactInfoBean contactInfoBean = new ApplyRoleBody.ContactInfoBean();
                contactInfoBean.setContact(bizContent);
                contactInfoBean.setEmail(bizEmail);
                contactInfoBean.setPhone(bizTelephone);
                contactInfoBean.setWechat(bizWechat);
                contactInfoBean.setPost(bizPost);
                ApplyRoleBody applyRoleBody = new ApplyRoleBody(contactInfoBean, null, null);
                //type 为 0 时还要保存多语言列表
                if (type == 0) {
                    // Existing entries are updated in place with the stored values for their
                    // language. Example: the list holds only "zh" and langType is "en"; the zh
                    // entry is refreshed, hasCurrentLang stays false, and a new "en" entry with
                    // the En values is appended.
                    if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                        boolean hasCurrentLang = false;
                        for (int i = 0; i < mulLangFieldList.size(); i++) {
                            ApplyRoleBody.MulLangFieldListBean mulLangFieldListBean = mulLangFieldList.get(i);
                            if (ApplayOrganiserTabActivity.langType != null && ApplayOrganiserTabActivity.langType.equals(mulLangFieldListBean.getLangType())) {
                                hasCurrentLang = true;
                            }
                            if ("zh".equals(mulLangFieldListBean.getLangType())) {
                                mulLangFieldListBean.setMemberCardContactName(memberCardContactNameZh);
                                mulLangFieldListBean.setMemberCardContactPost(memberCardContactPostZh);
                                mulLangFieldListBean.setLangType("zh");
                            } else if ("en".equals(mulLangFieldListBean.getLangType())) {
                                mulLangFieldListBean.setMemberCardContactName(memberCardContactNameEn);
                                mulLangFieldListBean.setMemberCardContactPost(memberCardContactPostEn);
                                mulLangFieldListBean.setLangType("en");
                            }
                        }
                        // An entry is appended only for a recognised current language that had
                        // none, so an unknown langType adds nothing.
                        if (!hasCurrentLang && ("zh".equals(ApplayOrganiserTabActivity.langType) || "en".equals(ApplayOrganiserTabActivity.langType))) {
                            boolean isZh = "zh".equals(ApplayOrganiserTabActivity.langType);
                            ApplyRoleBody.MulLangFieldListBean currentLangBean = new ApplyRoleBody.MulLangFieldListBean();
                            currentLangBean.setMemberCardContactName(isZh ? memberCardContactNameZh : memberCardContactNameEn);
                            currentLangBean.setMemberCardContactPost(isZh ? memberCardContactPostZh : memberCardContactPostEn);
                            currentLangBean.setLangType(ApplayOrganiserTabActivity.langType);
                            mulLangFieldList.add(currentLangBean);
                        }
                        applyRoleBody.setMulLangFieldList(mulLangFieldList);
                    } else {
                        // With no list to start from, an entry is created for each language whose
                        // name and post are both non-empty. Example: zh filled in and en left
                        // empty gives a list with one zh entry.
                        List<ApplyRoleBody.MulLangFieldListBean> mulLangFieldListBeanList = new ArrayList<>();
                        if (!TextUtils.isEmpty(memberCardContactNameZh) && !TextUtils.isEmpty(memberCardContactPostZh)) {
                            ApplyRoleBody.MulLangFieldListBean mulLangFieldListBeanZh = new ApplyRoleBody.MulLangFieldListBean();
                            mulLangFieldListBeanZh.setMemberCardContactName(memberCardContactNameZh);
                            mulLangFieldListBeanZh.setMemberCardContactPost(memberCardContactPostZh);
                            mulLangFieldListBeanZh.setLangType("zh");
                            mulLangFieldListBeanList.add(mulLangFieldListBeanZh);
                        }
                        if (!TextUtils.isEmpty(memberCardContactNameEn) && !TextUtils.isEmpty(memberCardContactPostEn)) {
                            ApplyRoleBody.MulLangFieldListBean mulLangFieldListBeanEn = new ApplyRoleBody.MulLangFieldListBean();
                            mulLangFieldListBeanEn.setMemberCardContactName(memberCardContactNameEn);
                            mulLangFieldListBeanEn.setMemberCardContactPost(memberCardContactPostEn);
                            mulLangFieldListBeanEn.setLangType("en");
                            mulLangFieldListBeanList.add(mulLangFieldListBeanEn);
                        }
                        applyRoleBody.setMulLangFieldList(mulLangFieldListBeanList);
                    }
                }
                // Type 0 publishes the body through the static Constants.ApplyRoleBody for other
                // screens to read; other types return it through the payload's callback.
                if (type == 0) {
                    Constants.ApplyRoleBody = applyRoleBody;
                } else {
                    if (extra != null) {
                        extra.back(applyRoleBody);
                    }
                }
                // The screen closes only after every check has passed, whichever mode was used.
                finish();


                break;
        }
    }
}
