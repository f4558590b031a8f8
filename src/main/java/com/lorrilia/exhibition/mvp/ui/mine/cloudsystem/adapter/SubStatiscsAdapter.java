/*
 * Binds one sub-account record per row: avatar, names, two ratios with a percent sign and six
 * counters shown as text. Taps on the name go to the adapter's item-child click listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.SubStatiscsEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;

public class SubStatiscsAdapter extends BaseQuickAdapter<SubStatiscsEntity.RecordsBean, BaseViewHolder> {
    public SubStatiscsAdapter() {
        super(R.layout.item_sub_statiscs);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubStatiscsEntity.RecordsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext, item.getAvatar(), ivIcon);
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_account_level, mContext.getString(R.string.zizhanghao) + item.getLoginName());
        // Ratios get a "%" suffix, so 12.5 shows as "12.5%". The counters below are prefixed with
        // an empty string to turn each one into a String.
        helper.setText(R.id.tv_check_rate, item.getViewRatio() + "%");
        helper.setText(R.id.tv_contact_rate, item.getLineRatio() + "%");
        helper.setText(R.id.tv_share_num, "" + item.getOwnNumForward());
        helper.setText(R.id.tv_be_forwarded, "" + item.getNumForward());
        helper.setText(R.id.tv_be_viewed_num, "" + item.getNumView());
        helper.setText(R.id.tv_be_viewed_user_num, "" + item.getNumViewUser());
        helper.setText(R.id.tv_be_contact_user_num, "" + item.getNumHasBeenLine());
        helper.setText(R.id.tv_be_viewed_duration, "" + item.getAverageBrowseDuration());

        helper.addOnClickListener(R.id.tv_name);
        // The account-level line is shown only when the login name, after
        // StringUtil.ifNullReplace, is non-empty. Otherwise it is GONE and takes no space, even
        // though its text was already set above.
        helper.setGone(R.id.tv_account_level, !TextUtils.isEmpty(StringUtil.ifNullReplace(item.getLoginName())));
    }
}
