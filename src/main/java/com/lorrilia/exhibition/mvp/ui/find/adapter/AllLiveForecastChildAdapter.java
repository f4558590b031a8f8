/*
 * Fills each live-forecast row with the bean's banner (loaded through GlideLoaderUtils) and its
 * title. It also parses prestartTime into a timestamp, which TimeUtils renders as a day part and a
 * time part after the yujikaibo label.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.TimeUtils;

import java.util.List;

public class AllLiveForecastChildAdapter extends BaseQuickAdapter<ExhibiEntity.RecordsBean, BaseViewHolder> {
    private Context context;
    public AllLiveForecastChildAdapter(Context context, int layoutId, List<ExhibiEntity.RecordsBean> data) {
        super(layoutId, data);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, ExhibiEntity.RecordsBean bean) {
        ImageView iv = helper.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext,bean.getBanner(),iv);

        helper.setText(R.id.tv_name,bean.getTitle());
        // prestartTime must match the pattern yyyy-MM-dd HH:mm:ss for this parse to yield a
        // meaningful long.
        long stringToDate = TimeUtils.getStringToDate(bean.getPrestartTime(), "yyyy-MM-dd HH:mm:ss");
        // A full-width colon follows the label, and two spaces separate day and time; getToday
        // takes the timestamp as text, so the long is concatenated into a String first.
        helper.setText(R.id.tv_time, String.format("%s：%s",
                mContext.getString(R.string.yujikaibo),
                TimeUtils.getToday("" + stringToDate) + "  " +TimeUtils.getHourAndMinSec(stringToDate)));
    }

}
