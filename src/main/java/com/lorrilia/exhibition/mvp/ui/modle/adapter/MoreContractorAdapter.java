/*
 * Shows contractor records, each with a logo and a company name, in the fixed
 * list_item_service_child layout. Tapping the item layout opens CloudSystemMainActivity with the
 * record's member code under the key memberCode.
 */
package com.lorrilia.exhibition.mvp.ui.modle.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.EnggineerEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class MoreContractorAdapter extends BaseQuickAdapter<EnggineerEntity.RecordsBean,BaseViewHolder> {


    public MoreContractorAdapter() {
        super(R.layout.list_item_service_child);

    }

    @Override
    protected void convert(BaseViewHolder holder, final EnggineerEntity.RecordsBean item) {

        ImageView iv = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext,item.getLogo(),iv);
        holder.setText(R.id.tv_name, item.getCompanyName());
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast on the next step requires the adapter's context to be a SimpleActivity,
                // whose startActivity takes this bundle and the target class. Any other context
                // throws a ClassCastException on tap.
                Bundle bundle = new Bundle();
                bundle.putString("memberCode",item.getMemunicode());
                ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
    }
}
