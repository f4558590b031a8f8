/*
 * Binds interview rows with the zhy CommonAdapter, one for each string in the list the caller
 * passes along with its layout id. convert loads iv_head through GlideLoaderUtils, sets tv_name
 * and tv_time, and attaches a click listener to reall_item. The string s is never read, so every
 * row gets the same content.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/*
*  访谈适配器
*
* */
public class ReallyInfoAdapter extends CommonAdapter<String> {
    /**
     * Shadows any mContext inherited from CommonAdapter, so convert uses this field, which is set
     * from the constructor argument.
     */
    private Context mContext;

    public ReallyInfoAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }


    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        ImageView imageView = holder.getView(R.id.iv_head);
        //s表示条目
        GlideLoaderUtils.commonImg(mContext, "", imageView);
        holder.setText(R.id.tv_name, "");
        holder.setText(R.id.tv_time, "");
        holder.getView(R.id.reall_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
