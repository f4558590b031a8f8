/*
 * Edits a business card's name, position, phone numbers, email and picture, prefilled from the
 * entity given to newInstance, and submits them to the server. initView fills the fields and keeps
 * the description and tag list, which this screen does not edit, so they go back in the request as
 * they came. Clicks arrive through onViewClicked: the picture opens a cropping gallery whose
 * result is uploaded in onActivityResult to replace avatar, and the submit button validates the
 * inputs before postEditCard sends them. A successful response closes the host activity.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CardInfoDetailEntity;
import com.lorrilia.exhibition.netBody.EditCardBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PhoneFormatCheckUtils;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CardEditFragment extends SimpleFragment {

    TextView tvCompanyLogo;
    TextView tvUploadText;
    TextView tvUploadTip;
    TextView tvName;
    TextView tvEmail;
    TextView tvPosition;
    TextView tvContactInfoText;
    TextView tvPhoneText;
    TextView tvFixphoneText;
    TextView tvUpdate;
    ImageView ivPic;
    BlackStyleBackTitleBar topToolbar;
    EditText etName;
    LinearLayout llName;
    EditText etPhoneNumber;
    LinearLayout llPhoneNumber;
    EditText etFixphoneNumber;
    EditText etEmail;
    LinearLayout llEmail;
    EditText etPosition;
    LinearLayout llPosition;
    Unbinder unbinder;

    private String descriptions;
    /**
     * Remote URL of the card picture: the entity's value at first, replaced by the uploaded URL
     * after a successful crop and upload, and sent as cardAvatar on submit.
     */
    private String avatar;
    /**
     * "2" selects English texts and "1" Chinese; other values keep the layout's own texts, and the
     * upload-failure toast then falls back to Chinese.
     */
    private String mType;
    private CardInfoDetailEntity memberCardVOBean;
    private ArrayList<String> mTagList = new ArrayList<>();

    public static CardEditFragment newInstance(String type, CardInfoDetailEntity memberCardVOBean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("entity", memberCardVOBean);
        CardEditFragment fragment = new CardEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            memberCardVOBean = (CardInfoDetailEntity) getArguments().getSerializable("entity");
        }
        OSSClientUtil.init(mContext);
        if (memberCardVOBean != null) {
            if (memberCardVOBean != null) {
                etPosition.setText(memberCardVOBean.getPost());
                etPhoneNumber.setText(memberCardVOBean.getPhone());
                etEmail.setText(memberCardVOBean.getEmail());
                etFixphoneNumber.setText(memberCardVOBean.getFixedphone());
                etName.setText(memberCardVOBean.getContact());
                descriptions = memberCardVOBean.getDescriptions();
                avatar = memberCardVOBean.getCardAvatar();

                GlideLoaderUtils.commonImg(mContext, avatar, ivPic);
                ArrayList<String> tagList = memberCardVOBean.getTagList();
                // With no entity tags mTagList keeps its empty list, so the request carries an
                // empty list rather than null.
                if (tagList != null && tagList.size() > 0) {
                    mTagList = tagList;
                }
            }
        }

        if ("1".equals(mType)) {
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

        } else if ("2".equals(mType)) {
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

        }

    }

    /**
     * Dispatches the two bound clicks by view id; the submit branch checks fields in a fixed order
     * and stops at the first failure with one toast, so the user sees one message at a time.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                // Opens the gallery with a crop of 450 by 450.
                PictureSelectorUtils.openGalleryCropWidthHeight(this, 450, 450);
                break;
            case R.id.tv_update:
                String email = etEmail.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phone = etPhoneNumber.getText().toString().trim();
                String fixPhone = etFixphoneNumber.getText().toString().trim();
                String position = etPosition.getText().toString().trim();

                // Name is required; because the text was trimmed first, a name of only spaces
                // counts as empty.
                if (name != null && name.isEmpty()) {
                    ToastUitl.showShort(getString(R.string.qingshurunidexingming));
                    return;
                }

                // An empty or malformed email shows a toast and stops the submit.
                if (email != null && email.isEmpty()) {
                    ToastUitl.showShort(getString(R.string.shuruyouxiang));
                    return;
                }
                if (!PhoneFormatCheckUtils.matchesEmail(email)) {
                    ToastUitl.showShort(getString(R.string.shuruzhengqueyouxiang));
                    return;
                }
                // A malformed non-empty mobile number shows a toast and stops the submit.
                if (phone != null && !phone.isEmpty()) {
                    if (!PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
                        ToastUitl.showShort(getString(R.string.shuruzhengqueshoujihao));
                        return;
                    }
                }

                // At least one of mobile or fixed phone must be filled, and the fixed number is
                // never format-checked: phone empty with fixed "12345" passes, while both empty
                // stops here.
                if (TextUtils.isEmpty(fixPhone) && TextUtils.isEmpty(phone)) {
                    ToastUitl.showShort(getString(R.string.lianxifangshizhishaoyixiang));
                    return;
                }

                // The constructor takes the five edited fields in the order name, position, phone,
                // email, fixed phone; swapping two arguments would send values in the wrong fields
                // without any error.
                EditCardBody editCardBody = new EditCardBody(name, position, phone, email, fixPhone);
                // The carried-over description and tags and the current avatar URL are added so
                // the request carries them along with the edited fields.
                editCardBody.setDescriptions(descriptions);
                editCardBody.setTagList(mTagList);
                editCardBody.setCardAvatar(avatar);
                postEditCard(editCardBody);
                break;
        }
    }

    /**
     * Sends the edit through the shared network client with two composed transformers; the second
     * is given mContext cast to IBaseView, so the host must implement IBaseView or the cast throws
     * ClassCastException.
     */
    private void postEditCard(EditCardBody model) {
        NetClient.getInstance(mContext).getNetApi().mycardEdit(model)
                .compose(RxUtil.<BaseResponse>bTSchedulers())
                .compose(RxUtil.<BaseResponse>dialogSchedulers((IBaseView) mContext, mContext.getString
                        (R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse tBaseResponse) {
                        // Any response reaching onNext ends the host activity and so closes the
                        // editor; the response body is not inspected.
                        getActivity().finish();
                    }

                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_card_edit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and also clears both click listeners.
        unbinder.unbind();
    }

    // 封面选择
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-selector result is handled; cancellations and other request
        // codes fall through untouched.
        if (requestCode == PictureConfig
                .CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its cropped file path, not the original,
            // is what gets uploaded and previewed.
            LocalMedia media = selectList.get(0);
            final String cutPath = media.getCutPath();

            // The progress dialog shown here is dismissed in both the success and the failure
            // callback.
            showProgressDialog(getString(R.string.jiazaizhong));
            //上传图片
            OSSClientUtil ossClientUtil = new OSSClientUtil();
            ossClientUtil.upLoadUrl(cutPath);
            ossClientUtil.setUpLoadingListener(new OSSClientUtil.OnUpLoadingListener() {


                @Override
                public void progressCallback(long currentSize, long totalSize) {

                }

                @Override
                public void upLoadSuccess(final String url) {
                    // avatar is set in the callback itself, before the UI work is posted, so a
                    // submit from this point on sends the new URL.
                    avatar = url;
                    Log.e("头像", avatar);
                    // View work is posted to the UI thread with runOnUiThread; the preview loads
                    // the local cropped file rather than the uploaded URL.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
                            // On failure avatar keeps its previous value, so a later submit still
                            // sends the old picture URL.
                            ToastUitl.showShort("2".equals(mType) ? "Upload failed" : "上传失败");
                        }
                    });
                }
            });

        }
    }

}
