/*
 * Edits a member's business card in Chinese and English, where the name and position inputs show
 * one language at a time. initView copies a serializable card entity from the bundle into
 * per-language fields and into shared phone, fixed phone, email and avatar fields, then selects
 * Chinese. Text watchers write name and position edits into the fields of whichever language
 * langType names, so switching tabs reloads the inputs from those fields. A picked image is
 * uploaded and its remote URL stored in avatar. Submitting validates the input, packs each
 * complete language into a list, sends it through the network client and closes the screen on
 * success.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoNewEntity;
import com.lorrilia.exhibition.netBody.EditCardNewBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//我的名片-编辑名片
public class CardEditTabActivity extends SimpleActivity {

    Unbinder unbinder;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_fixphone_number)
    EditText etFixphoneNumber;
    @BindView(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.tv_chinese_tab)
    TextView tvChineseTab;
    @BindView(R.id.tv_english_tab)
    TextView tvEnglishTab;

    /*input标题*/
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    /*input标题*/

    @BindView(R.id.iv_logo)
    ImageView ivPic;
    @BindView(R.id.tv_company_logo)
    TextView tvCompanyLogo;
    @BindView(R.id.tv_upload_text)
    TextView tvUploadText;
    @BindView(R.id.tv_upload_tip)
    TextView tvUploadTip;
    @BindView(R.id.tv_contact_info_text)
    TextView tvContactInfoText;
    @BindView(R.id.tv_phone_text)
    TextView tvPhoneText;
    @BindView(R.id.tv_fixphone_text)
    TextView tvFixphoneText;
    /**
     * Either "zh" or "en", set by chinese and english and read by the text watchers, by commit and
     * by the upload-failure toast.
     */
    private String langType;

    /**
     * Per-language values that keep each language's edits while the user switches tabs;
     * descriptions and tags are loaded from the entity and sent back unchanged, since no input
     * here edits them.
     */
    private String contactZh;
    private String contactEn;
    private String postZh;
    private String postEn;
    private String descriptionsZh;
    private String descriptionsEn;
    private ArrayList<String> tagListZh;
    private ArrayList<String> tagListEn;
    private String phone;
    private String email;
    private String fixedphone;
    /**
     * Remote URL of the card picture. It is loaded from the entity, replaced after a successful
     * upload, and commit requires it.
     */
    private String avatar;

    private String mType;
    private MyCardInfoNewEntity.MemberCardVOBean memberCardVOBean;//我的名片详情实体

    @Override
    protected int getLayout() {
        return R.layout.activity_card_edit_tab;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (null != bundle) {
            // The entity is read under the key "entity"; if it is absent, memberCardVOBean stays
            // null and initView skips prefilling.
            memberCardVOBean = (MyCardInfoNewEntity.MemberCardVOBean) bundle.getSerializable("entity");

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Set up before any image upload in onActivityResult uses the client.
        OSSClientUtil.init(mContext);//oss
        if (memberCardVOBean != null) {
            //多语言信息
            ArrayList<MyCardInfoNewEntity.MemberCardVOBean.MulLangFieldListBeanX> mulLangFieldList = memberCardVOBean.getMulLangFieldList();
            if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                for (int i = 0; i < mulLangFieldList.size(); i++) {
                    MyCardInfoNewEntity.MemberCardVOBean.MulLangFieldListBeanX mulLangFieldListBeanX = mulLangFieldList.get(i);
                    // Any entry whose langType is not "zh" counts as English, so if several such
                    // entries exist, the last one wins.
                    if ("zh".equals(mulLangFieldListBeanX.getLangType())) {//中文
                        contactZh = mulLangFieldListBeanX.getContact();
                        postZh = mulLangFieldListBeanX.getPost();
                        descriptionsZh = mulLangFieldListBeanX.getDescriptions();
                        tagListZh = mulLangFieldListBeanX.getTagList();
                    } else {//英文
                        contactEn = mulLangFieldListBeanX.getContact();
                        postEn = mulLangFieldListBeanX.getPost();
                        descriptionsEn = mulLangFieldListBeanX.getDescriptions();
                        tagListEn = mulLangFieldListBeanX.getTagList();
                    }
                }

            }
            //基础信息
            phone = memberCardVOBean.getPhone();
            fixedphone = memberCardVOBean.getFixedphone();
            email = memberCardVOBean.getEmail();
            avatar = memberCardVOBean.getCardAvatar();

            // Only non-empty values are written, so otherwise the input stays empty and shows its
            // hint.
            if (!TextUtils.isEmpty(phone)) {
                etPhoneNumber.setText(phone);
            }
            if (!TextUtils.isEmpty(fixedphone)) {
                etFixphoneNumber.setText(fixedphone);
            }
            if (!TextUtils.isEmpty(email)) {
                etEmail.setText(email);
            }

            if (!TextUtils.isEmpty(avatar)) {
                GlideLoaderUtils.commonImg(mContext, avatar, ivPic);
            }

        }

        //默认切到中文页面
        chinese();

        // The watchers are attached after the first chinese() call, so that first prefill does not
        // pass through them.
        etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any langType other than "zh" routes the edit to the English field.
                if ("zh".equals(langType)) {//中文
                    contactZh = s.toString();
                } else {//英文
                    contactEn = s.toString();
                }
            }
        });
        etPosition.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("zh".equals(langType)) {//中文
                    postZh = s.toString();
                } else {//英文
                    postEn = s.toString();
                }
            }
        });
    }

    @OnClick({R.id.iv_logo, R.id.tv_update, R.id.rl_chinese, R.id.rl_english})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo://形象照片
                // Opens the gallery with a 450 by 450 crop; the chosen image comes back in
                // onActivityResult.
                PictureSelectorUtils.openGalleryCropWidthHeight(this, 450, 450);
                break;
            case R.id.tv_update:
                commit();
                break;
            case R.id.rl_chinese://中文
                chinese();
                break;
            case R.id.rl_english://英文
                english();
                break;
            default:
                break;
        }
    }

    /**
     * 中文页面
     */
    private void chinese() {
        // The active tab gets the red text and underline, and the other tab goes back to dark text
        // on a transparent bar.
        tvChinese.setTextColor(Color.parseColor("#C21F30"));
        tvChineseTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvEnglish.setTextColor(Color.parseColor("#222222"));
        tvEnglishTab.setBackgroundColor(getResources().getColor(R.color.transparent));

        tvCompanyLogo.setText("形象照片");
        tvUploadText.setText("请上传");
        tvUploadTip.setText("名片形象建议上传个人生活艺术照片格式为jpg、png，大小20M以内建议尺寸大于450*450");
        tvName.setText("您的姓名");
        tvEmail.setText("邮箱");
        tvPosition.setText("岗位");
        tvContactInfoText.setText("联系方式(至少填写一项)");
        tvPhoneText.setText("手机号码");
        tvFixphoneText.setText("固定电话");
        tvUpdate.setText("提交");


        etName.setHint("请输入");
        etEmail.setHint("请输入");
        etPosition.setHint("请输入");
        etPhoneNumber.setHint("请输入");
        etFixphoneNumber.setHint("请输入");
        // langType must be set before the setText calls below, because those calls fire the
        // watchers. The watchers then write the loaded values back into the Chinese fields. If it
        // were set afterwards, the Chinese name and position would overwrite the English ones.
        langType = "zh";

        // Clearing the input when the value is empty stops the other language's text from staying
        // on screen and being stored as this language's.
        if (!TextUtils.isEmpty(contactZh)) {
            etName.setText(contactZh);
        } else {
            etName.setText("");
        }
        if (!TextUtils.isEmpty(postZh)) {
            etPosition.setText(postZh);
        } else {
            etPosition.setText("");
        }

    }

    /**
     * 英文页面
     */
    private void english() {
        tvEnglish.setTextColor(Color.parseColor("#C21F30"));
        tvEnglishTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvChinese.setTextColor(Color.parseColor("#222222"));
        tvChineseTab.setBackgroundColor(getResources().getColor(R.color.transparent));

        tvCompanyLogo.setText("Profile Picture");
        tvUploadText.setText("Please Upload");
        tvUploadTip.setText("JPG/PNG formats are accepted. Maximum file size: 20M. It’s recommended to upload a portrait photo that shows your professionalism.");
        tvName.setText("Your Name");
        tvEmail.setText("E-mail");
        tvPosition.setText("Position");
        tvContactInfoText.setText("Contact Info (Fill out at least one field.)");
        tvPhoneText.setText("Phone Number");
        tvFixphoneText.setText("Fixed Phone Number");
        tvUpdate.setText("Submit");


        etName.setHint("Please Enter");
        etEmail.setHint("Please Enter");
        etPosition.setHint("Please Enter");
        etPhoneNumber.setHint("Please Enter");
        etFixphoneNumber.setHint("Please Enter");

        // Set before the setText calls for the same reason as in chinese(): the watchers must
        // write back into the English fields.
        langType = "en";
        //切换语言后填充对应内容
        if (!TextUtils.isEmpty(contactEn)) {
            etName.setText(contactEn);
        } else {
            etName.setText("");
        }
        if (!TextUtils.isEmpty(postEn)) {
            etPosition.setText(postEn);
        } else {
            etPosition.setText("");
        }
    }

    //点击提交
    private void commit() {
        //基础信息
        String emailCommit = etEmail.getText().toString().trim();
        String phoneCommit = etPhoneNumber.getText().toString().trim();
        String fixphoneCommit = etFixphoneNumber.getText().toString().trim();

        //多语言
        ArrayList<EditCardNewBody.MulLangFieldListBean> mulList = new ArrayList<>();


        // Only the language now shown must have both name and position. For example, on the
        // English tab, contactEn "Ann" and postEn "Chef" pass even when both Chinese fields are
        // empty.
        if ("zh".equals(langType)) {//当前切换的语言是中文
            if (TextUtils.isEmpty(contactZh)) {
                ToastUitl.showShort(getString(R.string.qingshurunidexingming));
                return;
            }
            if (TextUtils.isEmpty(postZh)) {
                ToastUitl.showShort(getString(R.string.qingtianxie) + getString(R.string.gangwei));
                return;
            }
        } else {
            //当前切换的语言是英文
            if (TextUtils.isEmpty(contactEn)) {
                ToastUitl.showShort(getString(R.string.qingshurunidexingming));
                return;
            }
            if (TextUtils.isEmpty(postEn)) {
                ToastUitl.showShort(getString(R.string.qingtianxie) + getString(R.string.gangwei));
                return;
            }
        }

        //形象照片
        if (TextUtils.isEmpty(avatar)) {
            ToastUitl.show(getString(R.string.qingshangchuan) + getString(R.string.xingxiangzhaopian), 2);
            return;
        }
        if (TextUtils.isEmpty(emailCommit)) {
            ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.lianxiyouxiang), 2);
            return;
        }

        //判断手机座机是否为空
        if (TextUtils.isEmpty(phoneCommit) && TextUtils.isEmpty(fixphoneCommit)) {
            ToastUitl.show(getString(R.string.lianxifangshi) + getString(R.string.zhishaotianxieyixiang), 2);
            return;
        }

        //封装中文
        if (!TextUtils.isEmpty(contactZh) && !TextUtils.isEmpty(postZh)) {
            EditCardNewBody.MulLangFieldListBean mulLangFieldListBeanZh = new EditCardNewBody.MulLangFieldListBean();
            mulLangFieldListBeanZh.setContact(contactZh);
            mulLangFieldListBeanZh.setPost(postZh);
            mulLangFieldListBeanZh.setDescriptions(descriptionsZh);
            mulLangFieldListBeanZh.setLangType("zh");
            mulLangFieldListBeanZh.setTagList(tagListZh);
            mulList.add(mulLangFieldListBeanZh);
        }

        //封装英文
        if (!TextUtils.isEmpty(contactEn) && !TextUtils.isEmpty(postEn)) {
            EditCardNewBody.MulLangFieldListBean mulLangFieldListBeanEn = new EditCardNewBody.MulLangFieldListBean();
            mulLangFieldListBeanEn.setContact(contactEn);
            mulLangFieldListBeanEn.setPost(postEn);
            mulLangFieldListBeanEn.setDescriptions(descriptionsEn);
            mulLangFieldListBeanEn.setLangType("en");
            mulLangFieldListBeanEn.setTagList(tagListEn);
            mulList.add(mulLangFieldListBeanEn);
        }


        //中英文都已填写则直接提交，否则先提示
        if (!TextUtils.isEmpty(contactZh) && !TextUtils.isEmpty(postZh)) {
            if (!TextUtils.isEmpty(contactEn) && !TextUtils.isEmpty(postEn)) {

                //调用提交接口
                submit(emailCommit, phoneCommit, fixphoneCommit, mulList);
            } else {
                showTwoDialog(emailCommit, phoneCommit, fixphoneCommit, mulList, R.string.yuyantishi4);
            }
        } else {
            showTwoDialog(emailCommit, phoneCommit, fixphoneCommit, mulList, R.string.yuyantishi5);
        }


    }

    /**
     * 提示框
     */
    private void showTwoDialog(String email, String phone, String fixphone,
                               ArrayList<EditCardNewBody.MulLangFieldListBean> mulLangList, int type) {
        // The confirm handler submits the values and list exactly as commit built them, with no
        // further check.
        TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
        //带标题 确定取消
        twoBtnDialog.setTextTitle(getString(R.string.tishi));
        twoBtnDialog.setTextContent(getString(type));
        twoBtnDialog.setBtnConfirm(getString(R.string.jixutijao));
        twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
            //确定
            @Override
            public void onConfirmOnClick() {
                submit(email, phone, fixphone, mulLangList);
            }
        });

        twoBtnDialog.show();
    }

    //调用编辑名片
    private void submit(String emailCommit, String phoneCommit, String fixphoneCommit,
                        ArrayList<EditCardNewBody.MulLangFieldListBean> mulLangList) {
        // Avatar comes from the field, not a parameter, so an upload finishing while the dialog is
        // open changes what is sent.
        EditCardNewBody editCardNewBody = new EditCardNewBody();
        editCardNewBody.setCardAvatar(avatar);
        editCardNewBody.setEmail(emailCommit);
        editCardNewBody.setPhone(phoneCommit);
        editCardNewBody.setFixedphone(fixphoneCommit);
        editCardNewBody.setMulLangFieldList(mulLangList);

        //调用编辑名片接口
        NetClient.getInstance(mContext)
                .getNetApi()
                .mycardEditLang(editCardNewBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        // Success closes the screen; no result is returned to the caller here.
                        finish();

                    }

                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择返回
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The cropped file path is used because the gallery was opened with cropping.
            String cutPath = selectList.get(0).getCutPath();
            // The progress dialog stays until the success or failure callback dismisses it on the
            // UI thread.
            showProgressDialog(getString(R.string.jiazaizhong));

            OSSClientUtil myOss = new OSSClientUtil();
            myOss.upLoadUrl(cutPath);
            // Both callbacks switch to the UI thread with runOnUiThread before touching views.
            myOss.setUpLoadingListener(new OSSClientUtil.OnUpLoadingListener() {

                @Override
                public void progressCallback(long currentSize, long totalSize) {

                }

                @Override
                public void upLoadSuccess(String filRemoteUrl) {
                    // avatar is set in the callback's own thread, and only the view update is
                    // moved to the UI thread.
                    avatar = filRemoteUrl;
                    Log.e("头像", avatar);

                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The preview shows the local cropped file rather than the remote URL
                            // stored in avatar.
                            GlideLoaderUtils.commonImg(mContext, cutPath, ivPic);
                            dimissProgressDialog();
                        }
                    });
                }
                @Override
                public void uploadFail() {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dimissProgressDialog();
                            // On failure avatar keeps its earlier value, so the previous picture
                            // is the one submitted. The message follows the tab now shown.
                            ToastUitl.showShort("zh".equals(langType) ? "上传失败" : "Upload failed");
                        }
                    });
                }
            });

        }
    }
}
