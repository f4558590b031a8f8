/*
 * Shows replay records as BaseQuickAdapter rows: title, banner loaded by Glide with the
 * constructor's context, prestart time, a fixed replay badge and a duration worked out from the
 * start and end times. Two buttons pass the record's unicode to previewViewAdapterListener. The
 * click handlers are attached only if a listener is already set when a row binds, so
 * setpreviewViewAdapterListener must be called before the data is shown.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LiveBackEntity;
import com.lorrilia.exhibition.utils.CommonUtils;
import com.lorrilia.exhibition.utils.DateUtil;

import java.util.List;

public class LiveBackAdapter extends BaseQuickAdapter<LiveBackEntity.RecordsBean, BaseViewHolder> {
    private previewViewAdapterListener mListener;
    private Context context;

    public LiveBackAdapter(Context context, int layoutId, List<LiveBackEntity.RecordsBean> datas) {
        super(layoutId, datas);
        this.context=context;
    }



    @Override
    protected void convert(BaseViewHolder helper, final LiveBackEntity.RecordsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView iv_01 = helper.getView(R.id.iv_01);
        Glide.with(context).load(item.getBanner()).into(iv_01);
        helper.setText(R.id.tv_time,item.getPrestartTime());
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setText("回放");
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_replay);
        tv_status.setBackground(drawable);
        // A row bound while mListener is null gets no click handlers on these buttons until it is
        // bound again.
        if (mListener!=null){
            //我的回放
            helper.getView(R.id.tv_his_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.seeComment(item.getUnicode());
                }
            });

            //开始直播
            helper.getView(R.id.tv_show_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.beginVideo(item.getUnicode());
                }
            });
        }
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        // Only an end time that is present but empty shows "00:00". A null end time goes to the
        // else branch and is passed straight to getTimeStamp.
        if (endTime!=null&&endTime.isEmpty()){
            helper.setText(R.id.video_time,"00:00");
        }else {
            long stringLong = CommonUtils.getTimeStamp(startTime, DateUtil.FORMAT);
            long endlong = CommonUtils.getTimeStamp(endTime, DateUtil.FORMAT);
            // The timestamp difference is cast to int before Math.abs, so it does not matter which
            // time comes first. stringForTime then formats that int for display.
            int abs = Math.abs((int)(endlong - stringLong));
            helper.setText(R.id.video_time, CommonUtils.stringForTime(abs));
        }
    }
    /**
     * The listener takes effect only for rows bound after this call, as shown in convert.
     */
    public void setpreviewViewAdapterListener(previewViewAdapterListener listener) {
        this.mListener = listener;
    }
    public interface previewViewAdapterListener {
        void seeComment(String unicode);
        void beginVideo(String unicode);
    }
}
