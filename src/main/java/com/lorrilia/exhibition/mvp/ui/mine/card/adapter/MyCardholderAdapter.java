/*
 * Binds card holder records into item_my_card_holder rows. Each row shows forward and view counts,
 * name, post, avatar, a combined phone text, email, company and address, and most of these are
 * passed through StringUtil.ifNullReplace with "— —" as the replacement. The share icon on each
 * row opens a single SharePop, created on the first tap and reused for later rows, and fed a
 * bitmap of that row's card area. toNull lets the owner release the popup.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.wxshareutils.ShareToolUtil;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

public class MyCardholderAdapter extends BaseQuickAdapter<CardHolderEntity.RecordsBean, BaseViewHolder> {

    /**
     * Created lazily on the first share tap and shared by all rows. It is built with mContext cast
     * to SimpleActivity, so any other context type would throw ClassCastException there.
     */
    private SharePop mSharePop;

    public MyCardholderAdapter() {
        super(R.layout.item_my_card_holder);
    }

    @Override
    protected void convert(BaseViewHolder helper,  final CardHolderEntity.RecordsBean  item) {

        final LinearLayout ll_root = helper.getView(R.id.ll_root);
        final RelativeLayout rl_card = helper.getView(R.id.rl_company_employees);


        // Each count sits between two localized strings joined by spaces: a forward count of 3
        // renders as prefix + " 3 " + suffix.
        helper.setText(R.id.tv_forward_num, String.format("%s %s %s", mContext.getString(R.string.tazhuanfalenidemingpian), item.getForwardNum(), mContext.getString(R.string.ci)));
        helper.setText(R.id.tv_look_num, String.format("%s %s %s", mContext.getString(R.string.tachakanlenidemingpian), item.getViewNum(), mContext.getString(R.string.ci)));
        helper.setVisible(R.id.iv_exchange, false);

        helper.setText(R.id.tv_name, StringUtil.ifNullReplace(item.getContact(), "— —"));
        TextView tv_post = helper.getView(R.id.tv_post);
        tv_post.setText(StringUtil.ifNullReplace(item.getPost(), "— —"));

        ImageView iv_user_header = helper.getView(R.id.iv_user_header);
        // The avatar loads only when a URL is present. Otherwise the image view shows the default
        // avatar.
        if (item.getCardAvatar() != null && !TextUtils.isEmpty(item.getCardAvatar())) {
            GlideLoaderUtils.commonImg(mContext, item.getCardAvatar(), iv_user_header,R.mipmap.default_avatar);
        } else {
            iv_user_header.setImageResource(R.mipmap.default_avatar);
        }
        // Phone and fixed phone are merged. Both present gives "138/010", and only one present
        // gives that one alone. Neither gives an empty string, which is then passed to
        // ifNullReplace with the dash replacement.
        String phone = StringUtil.ifNullReplace(item.getPhone(), "");
        String fixedphone = StringUtil.ifNullReplace(item.getFixedphone(), "");
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(phone)) {
            stringBuffer.append(phone);
            if (!TextUtils.isEmpty(fixedphone)) {
                stringBuffer.append("/");
                stringBuffer.append(fixedphone);
            }
        } else {
            stringBuffer.append(fixedphone);
        }
        helper.setText(R.id.tv_phone, StringUtil.ifNullReplace(stringBuffer.toString(), "— —"));
        helper.setText(R.id.tv_email, StringUtil.ifNullReplace(item.getEmail(), "— —"));
        helper.setText(R.id.tv_company_name, StringUtil.ifNullReplace(item.getCompanyName(), "— —"));

        // Country, state, city, region and street are concatenated with no separator before the
        // dash replacement is applied to the whole string.
        String address = StringUtil.ifNullReplace(StringUtil.ifNullReplace(item.getCountryName())
                + StringUtil.ifNullReplace(item.getStateName())
                + StringUtil.ifNullReplace(item.getCityName())
                + StringUtil.ifNullReplace(item.getRegionName())
                + StringUtil.ifNullReplace(item.getAddress()), "— —");

        helper.setText(R.id.tv_company_address, address);
        // In BaseQuickAdapter, setGone(id, true) makes the view visible, so the share icon shows
        // on every row.
        helper.setGone(R.id.image_share, true);

        helper.getView(R.id.image_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null == mSharePop) {
                    mSharePop = new SharePop();
                    mSharePop.initPopWindow((SimpleActivity) mContext);
                }

                // The record's memunicode is passed for two parameters, and the context is also
                // cast to IBaseView.
                mSharePop.setData((IBaseView) mContext, "memberCardShare",item.getMemunicode(),item.getMemunicode());
                // The card layout is snapshotted at tap time, so the shared image matches what the
                // row shows at that moment.
                mSharePop.setBitmap(ShareToolUtil.convertViewToBitmap(rl_card));
                mSharePop.showBottom(ll_root);
            }
        });

        // Role 1 hides the company name row and every other role shows it. Setting the visibility
        // in both branches keeps recycled rows correct.
        if (item.getRoleId() == 1) {
            helper.setGone(R.id.rl_company_name, false);
        } else {
            helper.setGone(R.id.rl_company_name, true);
        }

    }

    /**
     * Does nothing if no share tap ever created the popup.
     */
    public void toNull(){
        if(null!=mSharePop){
            mSharePop.toNull();
        }
    }
}
