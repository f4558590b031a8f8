/*
 * Edits a single-language member card: name, position, mobile phone, fixed phone, email and
 * avatar. initView fills the inputs from the card passed in. Tapping the avatar opens a cropping
 * gallery, and onActivityResult uploads the cropped image and stores the returned URL in avatar.
 * On submit, the inputs are validated in order and combined with the unchanged description, the
 * tag list and the current avatar into an EditCardBody. postEditCard sends it and closes the page
 * when a response arrives.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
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

/**
 * Describe: 描述：名片编辑
 */
public class CardEditActivity extends SimpleActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;

    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_fixphone_number)
    EditText etFixphoneNumber;

    /**
     * This is the card received under the "entity" bundle key; when it is null, all inputs start
     * empty.
     */
    private CardInfoDetailEntity memberCardVOBean;

    /**
     * The tag list and description cannot be edited on this page. They are taken from the card and
     * sent back as they are.
     */
    private ArrayList<String> mTagList = new ArrayList<>();
    private String descriptions;
    /**
     * This is the avatar URL sent on submit. It starts as the card's avatar and is replaced after
     * a successful upload.
     */
    private String avatar;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_card_edit;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            memberCardVOBean = (CardInfoDetailEntity) bundle.getSerializable("entity");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills the @BindView fields and attaches the @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // This is called first in initView, before any avatar upload the page can start.
        OSSClientUtil.init(mContext);
        if (memberCardVOBean != null && memberCardVOBean != null) {
            etPosition.setText(memberCardVOBean.getPost());
            etPhoneNumber.setText(memberCardVOBean.getPhone());
            etEmail.setText(memberCardVOBean.getEmail());
            etFixphoneNumber.setText(memberCardVOBean.getFixedphone());
            etName.setText(memberCardVOBean.getContact());
            descriptions = memberCardVOBean.getDescriptions();
            avatar = memberCardVOBean.getCardAvatar();
            GlideLoaderUtils.commonImg(mContext, avatar, ivPic);
            ArrayList<String> tagList = memberCardVOBean.getTagList();
            if (tagList != null && tagList.size() > 0) {
                // Only a non-empty tag list replaces the initial empty list, so mTagList is not
                // null on submit.
                mTagList = tagList;
            }
        }
    }

    @OnClick({
            R.id.iv_logo,
            R.id.tv_update
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                //选择头像
                PictureSelectorUtils.openGalleryCropWidthHeight(mContext, 450, 450);
                break;
            case R.id.tv_update:
                //名片编辑提交
                String email = etEmail.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phone = etPhoneNumber.getText().toString().trim();
                String fixedPhone = etFixphoneNumber.getText().toString().trim();
                String position = etPosition.getText().toString().trim();
                // The checks run in this order and stop at the first failure: name, email present,
                // email format, mobile format, then at least one phone number.
                if (name != null && name.isEmpty()) {
                    ToastUitl.showShort(getString(R.string.qingshurunidexingming));
                    return;
                }
                if (email != null && email.isEmpty()) {
                    ToastUitl.showShort(getString(R.string.shuruyouxiang));
                    return;
                }
                if (!PhoneFormatCheckUtils.matchesEmail(email)) {
                    ToastUitl.showShort(getString(R.string.shuruzhengqueyouxiang));
                    return;
                }
                // A mobile phone number, when entered, must be well formed.
                if (!TextUtils.isEmpty(phone)) {
                    if (!PhoneFormatCheckUtils.matchesPhoneNumber(phone)) {
                        ToastUitl.showShort(getString(R.string.shuruzhengqueshoujihao));
                        return;
                    }
                }
                // Example: an empty mobile with a filled fixed phone passes; if both are empty,
                // submission stops here.
                if (TextUtils.isEmpty(fixedPhone)&&TextUtils.isEmpty(phone)) {
                    ToastUitl.showShort(getString(R.string.lianxifangshizhishaoyixiang));//联系方式至少要输入一项
                    return;
                }
                // The constructor takes its arguments in the order name, position, phone, email,
                // fixed phone.
                EditCardBody body = new EditCardBody(name, position, phone, email, fixedPhone);
                body.setDescriptions(descriptions);
                body.setTagList(mTagList);
                body.setCardAvatar(avatar);
                postEditCard(body);
                break;
        }
    }

    /**
     * Describe: 描述：我的--名片编辑
     *
     * @param body
     */
    private void postEditCard(EditCardBody body) {
        // Shows the loading dialog while the request runs and closes the page when a response is
        // emitted.
        NetClient.getInstance(mContext).getNetApi().mycardEdit(body).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        finish();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //添加图片返回
            case PictureConfig.CHOOSE_REQUEST:
                // Only a successful gallery pick is handled, and only the cropped file of the
                // first selected item is uploaded.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    final String path = selectList.get(0).getCutPath();
                    //头像ossUrl
                    showProgressDialog(getString(R.string.jiazaizhong));//加载中
                    OSSClientUtil ossClientUtil = new OSSClientUtil();
                    ossClientUtil.upLoadUrl(path);
                    ossClientUtil.setUpLoadingListener(new OSSClientUtil.OnUpLoadingListener() {
                        @Override
                        public void upLoadSuccess(String resultUrl) {
                            // The remote URL goes into avatar for the next submit, while the
                            // preview shows the local cropped file.
                            avatar = resultUrl;
                            Log.e("头像", avatar);
                            // The preview update and the dialog dismissal are posted to the UI
                            // thread with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlideLoaderUtils.commonImg(mContext, path, ivPic);
                                    dimissProgressDialog();
                                }
                            });
                        }

                        @Override
                        public void progressCallback(long bytesWritten, long totalSize) {

                        }

                        @Override
                        public void uploadFail() {
                            // On failure, avatar keeps its earlier value, so a later submit still
                            // sends the previous image.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dimissProgressDialog();
                                    ToastUitl.showShort("上传失败");
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

}
