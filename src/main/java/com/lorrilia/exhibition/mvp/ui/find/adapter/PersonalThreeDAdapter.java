/*
 * Shows 3D records as tiles with an image, an optional category tag and a title whose first line
 * makes room for the tag.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.ViewUtil;

public class PersonalThreeDAdapter extends BaseQuickAdapter<PersonalThreeDEntity.RecordsBean, BaseViewHolder> {
    public PersonalThreeDAdapter() {
        super(R.layout.item_personal_three_d);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalThreeDEntity.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.icon);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), imageView);
        TextView tvTag = helper.getView(R.id.tv_tag);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // A null or empty category hides the tag and shows the title with no indent.
        if (item.getCategoryName() == null || TextUtils.isEmpty(item.getCategoryName())) {
            tvTag.setVisibility(View.GONE);
            tvTitle.setText(new SpannableStringUtils.Builder()
                    .append(item.getTitle())
                    .create());
        } else {
            // The tag text is set and made visible before its width is read below, so the indent
            // is measured on the tag as it will show.
            helper.setText(R.id.tv_tag, item.getCategoryName());
            // The second margin argument is 0, so only the first line is pushed past the tag and
            // wrapped lines return to the left edge. For example, a 120px tag on a density-3
            // screen indents the first line by 150px.
            tvTag.setVisibility(View.VISIBLE);

            // indent the title so it starts after the tag
            tvTitle.setText(new SpannableStringUtils.Builder()
                    .append(item.getTitle())
                    .setLeadingMargin(ViewUtil.getViewWidth(tvTag) + ScreenUtils.dip2px(mContext, 10), 0)
                    .create());
        }
    }
}
