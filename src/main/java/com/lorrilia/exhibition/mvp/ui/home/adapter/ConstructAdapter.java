/*
 * Adapter over a list of strings with a layout chosen by the caller. Each row gets an image in iv
 * through GlideLoaderUtils.userIconLoad and text in tv_name, and neither call reads the row's
 * string.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.List;

public class ConstructAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Context from the constructor, passed to the image loader on every bind.
     */
    private Context context;

    public ConstructAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView icon = helper.getView(R.id.iv);

        GlideLoaderUtils.userIconLoad(context, "", icon);
        helper.setText(R.id.tv_name, "");
    }
}
