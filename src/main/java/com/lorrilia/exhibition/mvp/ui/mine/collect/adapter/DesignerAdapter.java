/*
 * Shows designer rows with BaseQuickAdapter, using the layout id and string list supplied by the
 * caller, so that layout must contain tv_name, tv_good_at, iv_head and design_item. convert sets
 * both texts, loads the head image through GlideLoaderUtils.userIconLoad with the stored Context
 * and attaches a click listener to design_item. The item string is not read, so only the list's
 * size shapes the rows.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.List;

/*
* 设计师适配器
*
* */
public class DesignerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public DesignerAdapter(Context context, int layoutResId, List<String> list) {
        super(layoutResId, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, "");
        helper.setText(R.id.tv_good_at, "");
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideLoaderUtils.userIconLoad(context, "", imageView);
        helper.getView(R.id.design_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
}
