/*
 * Shows each string in the list as an image URL loaded into the layout's iv view.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PosterAdapter extends CommonAdapter<String> {

    /**
     * Kept from the constructor and used for image loading instead of the base class's context.
     */
    private Context context;

    public PosterAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        ImageView iv = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(context, s, iv);
    }
}
