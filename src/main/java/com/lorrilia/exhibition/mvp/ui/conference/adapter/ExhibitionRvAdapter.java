/*
 * Binds global exhibition records into list rows through BaseQuickAdapter: each row gets its
 * picture through GlideLoaderUtils, the title, an opening-time line and a hyphen-joined location,
 * with the status label hidden.
 */
package com.lorrilia.exhibition.mvp.ui.conference.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.GlobalExhibitionEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.List;

public class ExhibitionRvAdapter extends BaseQuickAdapter<GlobalExhibitionEntity.RecordsBean, BaseViewHolder> {
    private Context context;
    public ExhibitionRvAdapter(Context context,int layoutResId, List<GlobalExhibitionEntity.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalExhibitionEntity.RecordsBean item) {
        helper.getView(R.id.tv_status).setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext,item.getPic(),imageView);
        helper.setText(R.id.tv_title, item.getTitle());
        // Prefixes the raw begin time with the kaimu1 string resource, without reformatting it.
        helper.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) +item.getBeginTime());
        // Each level is added only if the one before it is non-empty: China, Guangdong, Shenzhen
        // gives China-Guangdong-Shenzhen, an empty state gives just China even when a city is set,
        // and no country leaves the field blank.
        String address = "";
        if (item.getCountryName() != null && !item.getCountryName().isEmpty()) {
            address = item.getCountryName();
            if (item.getStateName() != null && !item.getStateName().isEmpty()) {
                address = address + "-" + item.getStateName();
                if (item.getCityName() != null && !item.getCityName().isEmpty()) {
                    address = address + "-" + item.getCityName();
                }
            }
        }
        helper.setText(R.id.tv_address, address);
        helper.setGone(R.id.tv_status,false);
    }
}
