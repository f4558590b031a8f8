/*
 * Shows a company's contact card. It receives a CompanyInfoEntity through the fragment arguments
 * and unpacks it in initView. bindData then fills the name, logo, contact person, phones, email,
 * address and social entries, and hides each row whose source value is empty. Views are bound in
 * onCreateView and released in onDestroyView, and initView reads them, so it depends on binding
 * having happened first. Taps on the four social icons reach onViewClicked, which opens the
 * matching profile link in a web view through the router.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageContactFragment extends SimpleFragment {
    /**
     * Read once in initView. It stays null when there are no arguments or no entry under the key,
     * and then bindData leaves every view as inflated.
     */
    private CompanyInfoEntity companyInfoEntity;

    // Views are bound by PersonalPageContactFragment_ViewBinding
    RelativeLayout rlContact;
    TextView tvTitle;
    TextView tvCompanyName;
    ImageView ivCompanyIcon;
    TextView tvContactName;
    TextView tvContactPhone;
    TextView tvContactEmail;
    TextView tvContactAddress;

    ImageView ivFaceBook;
    ImageView ivTwitter;
    ImageView ivWeibo;
    ImageView ivYoutb;

    ImageView ivOfficialAccount;
    LinearLayout rlOfficialAccount;
    ImageView ivMiniProgram;
    LinearLayout rlMiniProgram;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.item_person_contact;
    }

    /**
     * Stores the entity under "companyInfoEntity", the same key initView reads back. Passing it
     * through the arguments lets a recreated fragment get the same data.
     */
    public static PersonalPageContactFragment newInstance(CompanyInfoEntity companyInfoEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyInfoEntity", companyInfoEntity);
        PersonalPageContactFragment fragment = new PersonalPageContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            companyInfoEntity = (CompanyInfoEntity) getArguments().getSerializable("companyInfoEntity");
        }
        // The whole contact container is hidden every time initView runs, whatever the entity
        // holds.
        rlContact.setVisibility(View.GONE);
        bindData();
    }

    /**
     * Does nothing when the entity is null. Otherwise each optional row follows one rule: when its
     * source value is non-empty it is shown with that text, and when it is empty it is set to
     * GONE.
     */
    private void bindData() {
        if (companyInfoEntity != null) {
            tvCompanyName.setText(companyInfoEntity.getCompanyName());
            GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), ivCompanyIcon);
            if (!TextUtils.isEmpty(companyInfoEntity.getContactName())) {
                tvContactName.setVisibility(View.VISIBLE);
                // A contactSex of exactly 1 picks the first honorific. Any other value, including
                // 0, picks the second, which is joined to the name by two spaces.
                tvContactName.setText(companyInfoEntity.getContactName() + "  " + (companyInfoEntity.getContactSex() == 1 ? "先生" : "小姐"));
            } else {
                tvContactName.setVisibility(View.GONE);
            }
            String companyPhone = companyInfoEntity.getTelephone();
            String personPhone = companyInfoEntity.getPhone();
            // Joins the company telephone and the personal phone with " / " only when both are
            // present. For example, "123" and "456" give "123 / 456", only "456" gives "456", and
            // neither gives an empty buffer.
            StringBuffer contactPhone1 = new StringBuffer();
            if (!TextUtils.isEmpty(companyPhone)) {
                contactPhone1.append(companyPhone);
                if (!TextUtils.isEmpty(personPhone)) {
                    contactPhone1.append(" / ");
                    contactPhone1.append(personPhone);
                }
            } else if (!TextUtils.isEmpty(personPhone)) {
                contactPhone1.append(personPhone);
            }
            // Trimming before the emptiness test hides the row for values made only of spaces. For
            // example, a telephone of "  " with no phone trims to "".
            if (!TextUtils.isEmpty(contactPhone1.toString().trim())) {
                tvContactPhone.setVisibility(View.VISIBLE);
                tvContactPhone.setText(contactPhone1.toString().trim());
            } else {
                tvContactPhone.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(companyInfoEntity.getEmail())){
                tvContactEmail.setVisibility(View.VISIBLE);
                tvContactEmail.setText(companyInfoEntity.getEmail());
            } else {
                tvContactEmail.setVisibility(View.GONE);
            }
            tvContactEmail.setText(companyInfoEntity.getEmail());
            String country = companyInfoEntity.getCountry();
            String province = companyInfoEntity.getProvince();
            String city = companyInfoEntity.getCity();
            String address = companyInfoEntity.getAddress();
            // Country, province, city and address are joined in that fixed order with no
            // separator, skipping empty parts. For example, "A", "", "C", "D" becomes "ACD".
            StringBuffer contactAddress = new StringBuffer();
            if (!TextUtils.isEmpty(country)) {
                contactAddress.append(country);
            }
            if (!TextUtils.isEmpty(province)) {
                contactAddress.append(province);
            }
            if (!TextUtils.isEmpty(city)) {
                contactAddress.append(city);
            }
            if (!TextUtils.isEmpty(address)) {
                contactAddress.append(address);
            }
            if (!TextUtils.isEmpty(contactAddress.toString().trim())) {
                tvContactAddress.setVisibility(View.VISIBLE);
                tvContactAddress.setText(contactAddress.toString().trim());
            } else {
                tvContactAddress.setVisibility(View.GONE);
            }
            // Each social icon is visible only when its profile link is non-empty. onViewClicked
            // reads the same link again on tap.
            if(!TextUtils.isEmpty(companyInfoEntity.getSocialFacebook())){
                ivFaceBook.setVisibility(View.VISIBLE);
            } else {
                ivFaceBook.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(companyInfoEntity.getSocialTwitter())){
                ivTwitter.setVisibility(View.VISIBLE);
            } else {
                ivTwitter.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(companyInfoEntity.getSocialWeibo())){
                ivWeibo.setVisibility(View.VISIBLE);
            } else {
                ivWeibo.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(companyInfoEntity.getSocialYoutube())){
                ivYoutb.setVisibility(View.VISIBLE);
            } else {
                ivYoutb.setVisibility(View.GONE);
            }
            // The same value drives this container's visibility and is loaded below as the image
            // source.
            if(!TextUtils.isEmpty(companyInfoEntity.getSocialWechat())){
                rlOfficialAccount.setVisibility(View.VISIBLE);
            } else {
                rlOfficialAccount.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(companyInfoEntity.getSocialWechatapp())){
                rlMiniProgram.setVisibility(View.VISIBLE);
            } else {
                rlMiniProgram.setVisibility(View.GONE);
            }
            GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechat(), ivOfficialAccount);
            GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechatapp(), ivMiniProgram);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder returned here is kept for onDestroyView. Binding uses the view returned by
        // the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Reached only from the four social icons. Each id maps to its link and a fixed page title for
     * RouterWebView, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_face_book:
                Router.navigation(new RouterWebView(companyInfoEntity.getSocialFacebook(), "Facebook"));
                break;
            case R.id.iv_twitter:
                Router.navigation(new RouterWebView(companyInfoEntity.getSocialTwitter(), "Twitter"));
                break;
            case R.id.iv_weibo:
                Router.navigation(new RouterWebView(companyInfoEntity.getSocialWeibo(), "新浪微博"));
                break;
            case R.id.iv_youtb:
                Router.navigation(new RouterWebView(companyInfoEntity.getSocialYoutube(), "YouTube"));
                break;
        }
    }
}
