/*
 * Builds conference rows with the zhy CommonAdapter, one row for each string in the list passed in
 * with the layout id. convert fills the image, title, time and address views. Only the time text
 * comes from a resource, R.string.kaimu1, and no row content reads the item string, so the list
 * sets only how many rows appear.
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
* 会议适配器
* */
public class ConferenceAdapter extends CommonAdapter<String> {
    /**
     * Holds the constructor's Context for loading the image; the time text reads the inherited
     * mContext instead.
     */
    private Context context;

    public ConferenceAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        ImageView imageView = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(context, "", imageView);
        holder.setText(R.id.tv_title, "");
        holder.setText(R.id.tv_time, mContext.getString(R.string.kaimu1));
        holder.setText(R.id.tv_address, "");
        holder.getView(R.id.tv_had_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
}
