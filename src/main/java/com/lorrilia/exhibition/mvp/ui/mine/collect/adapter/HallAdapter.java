/*
 * Fills hall rows from a layout and string list supplied by the caller, using BaseQuickAdapter.
 * Each row's ll_conference gets a click listener, iv_01 gets an image loaded through
 * GlideLoaderUtils with the stored Context, and tv_title gets its text. None of these read the
 * item string, so the list only sets how many rows appear.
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
* 展馆适配器
*
* */
public class HallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public HallAdapter(Context context, int layoutId, List<String> list) {
        super(layoutId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.ll_conference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ImageView imageView = helper.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(context, "", imageView);
        helper.setText(R.id.tv_title, "");

    }
}
