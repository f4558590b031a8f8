/*
 * Binds meeting records into list rows: Glide loads the picture, and the title, a reformatted
 * opening date and a hyphen-joined location are set, with the status label hidden.
 */
package com.lorrilia.exhibition.mvp.ui.conference.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.utils.DateUtil;

import java.util.List;

public class MeetingAdapter extends BaseQuickAdapter<MeetinEntity.RecordsBean, BaseViewHolder> {
    private Context context;
    public MeetingAdapter(Context context, int layoutResId, List<MeetinEntity.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetinEntity.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.getPic()).into(imageView);
        helper.setText(R.id.tv_title, item.getTitle());
        // Converts the begin time string from the DateUtil.FORMAT_SLASH_1 pattern to FORMAT_YMD
        // before adding the kaimu1 prefix.
        helper.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) +DateUtil.string2string(item.getBeginTime(),DateUtil.FORMAT_SLASH_1, DateUtil.FORMAT_YMD));
        // State is appended only after a country, and city only after a state, so country plus
        // city without state shows just the country; no country leaves the field blank.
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
        // setGone with false sets the status view to GONE.
        helper.setGone(R.id.tv_status,false);
    }
}
