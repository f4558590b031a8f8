/*
 * Collects a designer's application details and hands them back as an ApplyRoleBody through the
 * RouterDesignerInfo extra. The details are name, ID card number, front and back card photos,
 * region, website and introduction. initView pre-fills the form from any body already in that
 * extra. The region wheel dialog fills the region fields through onClickConfirm, and
 * onActivityResult receives picked photos, showing them locally and uploading them. Tapping next
 * checks the fields in a fixed order, builds a fresh body with the two card files, returns it with
 * extra.back and then finishes.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.DesignerInfoContract;
import com.lorrilia.exhibition.mvp.presenter.DesignerInfoPresenter;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterDesignerInfo;
import com.lorrilia.exhibition.router.RouterIntroduct;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.SelectPhotoDialog;
import com.lorrilia.exhibition.widget.dialog.WheelViewDialog;

import java.util.ArrayList;
import java.util.List;

public class DesignerInfoActivity extends BaseActivity<DesignerInfoPresenter> implements DesignerInfoContract.View, WheelViewDialog.OnWheelViewListener {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.iv_id_card)
    RoundImageView ivIdCard;
    @BindView(R.id.tip_on_card)
    TextView tipOnCard;
    @BindView(R.id.ll_id_card_positive)
    LinearLayout llIdCardPositive;
    @BindView(R.id.iv_id_card_back)
    RoundImageView ivIdCardBack;
    @BindView(R.id.tip_up_card)
    TextView tipUpCard;
    @BindView(R.id.ll_id_card_back)
    LinearLayout llIdCardBack;
    @BindView(R.id.tv_address_star)
    TextView tvAddressStar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_web)
    EditText etWeb;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduct;

    private WheelViewDialog wheelViewDialog;
    private SelectPhotoDialog photoDialog;
    /**
     * Launch extra, read in initView for the pre-filled body. It is kept so that submit can call
     * back on the same object that supplied that body.
     */
    private RouterDesignerInfo extra;

    /**
     * Card side the next picked photo belongs to: 2 for the front, 3 for the back. The card click
     * handlers set it before opening the gallery, and onActivityResult reads it to route the
     * result, so a later click overwrites an earlier choice.
     */
    private int selectPictureType;
    /**
     * Values returned by OSSClientUtil.upload for picked photos, or the stored file URLs when
     * pre-filled. Submit requires both to be non-empty.
     */
    private String imgCardOn, imgCardBack;
    private String address;
    private String cardNumber;
    private String introduct;
    private String name;
    private String webstring;

    /**
     * Region ids from the wheel dialog or the pre-filled body. They stay 0 when neither supplied
     * them and are sent as they are.
     */
    int cityId,countryId,regionId , stateId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initView() {
        extra = getExtra(RouterDesignerInfo.class);
        // Each pre-fill step copies a value only when it is non-empty or non-zero, so blank saved
        // values leave the view as laid out.
        if (extra != null) {
           ApplyRoleBody body = extra.getApplyRoleBody();
           if (body != null){
               ApplyRoleBody.InfoBean infoBean = body.getInfo();
               if (infoBean != null) {
                   if (!infoBean.getWebsite().isEmpty()) {
                       webstring = infoBean.getWebsite();
                       etWeb.setText(webstring);
                   }
                   if (!infoBean.getArea().isEmpty()) {
                       address = infoBean.getArea();
                       tvAddress.setText(address);
                       tvAddress.setTextColor(mContext.getResources().getColor(R.color.C66));
                   }

                   if (infoBean.getCityId() != 0){
                       cityId = infoBean.getCityId();
                   }
                   if (infoBean.getCountryId() != 0){
                       countryId = infoBean.getCountryId();
                   }
                   if (infoBean.getRegionId() != 0){
                       regionId = infoBean.getRegionId();
                   }
                   if (infoBean.getStateId() != 0){
                       stateId = infoBean.getStateId();
                   }
                   if (!infoBean.getPersionname().isEmpty()) {
                       name = infoBean.getPersionname();
                       etName.setText(name);
                   }
                   if (!infoBean.getIdentityCardNumber().isEmpty()) {
                       cardNumber = infoBean.getIdentityCardNumber();
                       etIdCard.setText(cardNumber);
                   }
                   if (!infoBean.getPersionintroduction().isEmpty()) {
                       tvIntroduct.setText(infoBean.getPersionintroduction());
                       tvIntroduct.setTextColor(mContext.getResources().getColor(R.color.C66));
                       // The working introduction text lives in extraIntroduct, not introduct;
                       // submit copies it over.
                       extraIntroduct = infoBean.getPersionintroduction();
                   }
               }
               // Only files keyed "identity" and "identity_rev" are used, matching the keys
               // written on submit. For each, the image is loaded into its view, the URL is kept
               // for resubmission and the tip is hidden. Other keys are skipped, and if a key
               // repeats, the later entry wins.
               List<ApplyRoleBody.FilesBean> filesBeanList = body.getFiles();
               if (filesBeanList != null){
                  List<ApplyRoleBody.FilesBean> list = body.getFiles();
                  for (int i = 0;i< list.size();i++){
                      ApplyRoleBody.FilesBean fileBean = list.get(i);
                      String fileKey = fileBean.getFileKey();

                      if (fileKey != null && fileKey.equals("identity")) {
                          Glide.with(this).load(fileBean.getFileUrl()).into(ivIdCard);
                          imgCardOn = fileBean.getFileUrl();
                          tipOnCard.setVisibility(View.GONE);
                      }
                      if (fileKey != null && fileKey.equals("identity_rev")) {
                          Glide.with(this).load(fileBean.getFileUrl()).into(ivIdCardBack);
                          imgCardBack = fileBean.getFileUrl();
                          tipUpCard.setVisibility(View.GONE);
                      }

                  }
               }

           }
        }

        wheelViewDialog = new WheelViewDialog(mContext);
        // The activity itself receives the chosen region through onClickConfirm.
        wheelViewDialog.setOnWheelViewListener(this);

        photoDialog = new SelectPhotoDialog(this);
        photoDialog.setOnSelectListener(new SelectPhotoDialog.OnSelectListener() {
            @Override
            public void onClickGrllery() {
                boolean isOn = selectPictureType == 1;
                PictureSelectorUtils.openGallery(DesignerInfoActivity.this, isOn);
                photoDialog.dismiss();
            }

            @Override
            public void onClickCamera() {
                boolean isOn = selectPictureType == 1;
                PictureSelectorUtils.openCamera(DesignerInfoActivity.this, isOn);
                photoDialog.dismiss();
            }
        });


    }

    /**
     * Current introduction text, seeded from the pre-filled body and replaced in onRefresh. It is
     * passed to the introduction screen and is what submit checks.
     */
    private String extraIntroduct;

    /**
     * Re-reads the RouterDesignerInfo extra. When it carries a non-empty introduct, the text is
     * shown and stored; a null or empty one keeps the previous text.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        RouterDesignerInfo info2 = getExtra(RouterDesignerInfo.class);
        if (info2 != null) {
            String introductText = info2.getIntroduct();
            if (introductText != null && !introductText.isEmpty()) {
                extraIntroduct = introductText;
                tvIntroduct.setText(extraIntroduct);
                tvIntroduct.setTextColor(mContext.getResources().getColor(R.color.C66));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_designer_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * The address row opens the region wheel, and the two card rows record which side is picked
     * before opening the gallery. The introduction row navigates with the current text, and next
     * submits.
     */
    @OnClick({R.id.ll_address, R.id.ll_id_card_back, R.id.ll_id_card_positive,
            R.id.tv_next, R.id.ll_introduct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                wheelViewDialog.show();
                break;
            case R.id.ll_id_card_back:
                selectPictureType = 3;
                PictureSelectorUtils.openGallery(this, false);
                break;
            case R.id.ll_id_card_positive:
                selectPictureType = 2;
                PictureSelectorUtils.openGallery(this, false);
                break;
            case R.id.ll_introduct:
               Router.navigation(new RouterIntroduct(extraIntroduct), RouterDesignerInfo.class);
                break;
            case R.id.tv_next:
                // Fields are read fresh from the inputs at submit time. The checks then run in
                // order and stop at the first failure with a single toast. For example, with name
                // and card number filled but no front photo, only the third message shows, even if
                // the address is also missing. The website is never checked and may be empty.
                name = etName.getText().toString().trim();
                cardNumber = etIdCard.getText().toString().trim();
                webstring = etWeb.getText().toString().trim();
                introduct = extraIntroduct;
                if (name.isEmpty()) {
                    ToastUitl.show(getString(R.string.tianxiezhenshixingming), 2);
                    return;
                }

                if (cardNumber == null || cardNumber.isEmpty()) {
                    ToastUitl.show(getString(R.string.tianxieshenfenzheng), 2);
                    return;
                }

                if (imgCardOn == null || imgCardOn.isEmpty()) {
                    ToastUitl.show(getString(R.string.shangchuangshenfenzhengzhengmian), 2);
                    return;
                }

                if (imgCardBack == null || imgCardBack.isEmpty()) {
                    ToastUitl.show(getString(R.string.shangchuanshenfenzhengfanmian), 2);
                    return;
                }

                if (address == null || address.isEmpty()) {
                    ToastUitl.show(getString(R.string.xuanzesuozaidiqu), 2);
                    return;
                }

                if (introduct == null || introduct.isEmpty()) {
                    ToastUitl.show(getString(R.string.tianxieziwojieshao), 2);
                    return;
                }

                // A new InfoBean is built rather than the pre-filled one being edited, so any
                // field not set here is absent from the result.
                ApplyRoleBody.InfoBean infoBean = new ApplyRoleBody.InfoBean();
                infoBean.setCityId(cityId);
                infoBean.setCountryId(countryId);
                infoBean.setRegionId(regionId);
                infoBean.setStateId(stateId);
                infoBean.setPersionname(name);
                infoBean.setWebsite(webstring);
                infoBean.setIdentityCardNumber(cardNumber);
                infoBean.setArea(address);
                infoBean.setPersionintroduction(introduct);

                // These file keys must match the ones parsed in initView, so that a returned body
                // reopens with its photos shown.
                List<ApplyRoleBody.FilesBean> list = new ArrayList<>();
                ApplyRoleBody.FilesBean fileBean1 = new ApplyRoleBody.FilesBean();
                fileBean1.setFileKey("identity");//身份证前面的key
                fileBean1.setFileUrl(imgCardOn);
                list.add(fileBean1);
                
                ApplyRoleBody.FilesBean fileBean2 = new ApplyRoleBody.FilesBean();
                fileBean2.setFileKey("identity_rev");//身份证后面key
                fileBean2.setFileUrl(imgCardBack);
                list.add(fileBean2);

                ApplyRoleBody tempBody =new ApplyRoleBody(null,infoBean,list);

                // When there is no extra, the body is not handed on, but the screen still closes.
                if (extra != null) {
                    extra.back(tempBody);
                }
                finish();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OSSClientUtil.init runs on every result, before the request check.
        OSSClientUtil.init(mContext);
        // Only a successful CHOOSE_REQUEST is handled. The first selected item's compressed path
        // is shown at once through Glide, while the field keeps the value that upload returns,
        // which is what submit sends.
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector
                    .obtainMultipleResult(data);
            selectList.toString();
            if (selectPictureType == 2) {
                tipOnCard.setVisibility(View.GONE);
                String path = selectList.get(0)
                        .getCompressPath();
                Glide.with(this).load(path).into(ivIdCard);
                imgCardOn = OSSClientUtil.upload(path);
            }
            if (selectPictureType == 3) {
                tipUpCard.setVisibility(View.GONE);
                String path = selectList.get(0)
                        .getCompressPath();
                Glide.with(this).load(path).into(ivIdCardBack);
                imgCardBack =  OSSClientUtil.upload(path);
            }
        }
    }

    @Override
    public void onClickConfirm(String address, int countryId, int stateId, int cityId, int regionId) {
        tvAddress.setText(address);
        tvAddress.setTextColor(mContext.getResources().getColor(R.color.C66));
        this.address = address;
        this.countryId = countryId;
        this.stateId = stateId;
        this.cityId = cityId;
        this.regionId = regionId;
    }
}
