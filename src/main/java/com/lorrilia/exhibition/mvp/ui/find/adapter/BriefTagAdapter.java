/*
 * Shows each string as a tag chip in item_company_tag, with the zan icon drawn left of the text, a
 * 5dp gap and a rounded light red background.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;

public class BriefTagAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public BriefTagAdapter() {
        super(R.layout.item_company_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_tag);
        textView.setText(item);
        // Context.getDrawable(int) needs API 21 or higher; the icon, padding and background are
        // reapplied on every bind.
        Drawable drawable = mContext.getDrawable(R.mipmap.zan);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext,5));
        helper.setBackgroundRes(R.id.tv_tag,R.drawable.bg_shape_soi_light_red_25dp);
    }
}
