/*
 * Lists companies as a logo plus a company name. Tapping an item opens CloudSystemMainActivity
 * with the record's memunicode under the "memberCode" key. The click handler casts the adapter's
 * context to SimpleActivity and uses its startActivity(Bundle, Class), so the adapter must be
 * built with a SimpleActivity context.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.EnggineerEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EngineerAdapter extends CommonAdapter<EnggineerEntity.RecordsBean> {

    public EngineerAdapter(Context context, int layoutId, List<EnggineerEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, EnggineerEntity.RecordsBean item, int position) {
        ImageView iconImg = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext, item.getLogo(), iconImg);
        holder.setText(R.id.tv_name, item.getCompanyName());
        // A new listener is set on each bind, replacing the one left by the holder's previous
        // item.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("memberCode",item.getMemunicode());
                ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
    }
}
