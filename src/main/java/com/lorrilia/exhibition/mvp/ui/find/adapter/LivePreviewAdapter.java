/*
 * Lists the user's own live sessions and picks labels for the tag, the two action buttons, the
 * delete button and the time line from each record's status code, showing the countdown only for
 * status 1. The click handlers read the status again when clicked and send the unicode to one of
 * the previewViewAdapterListener callbacks. Delete also passes the position, so the caller can
 * then call removeData for that row. Tapping the row itself navigates through Router to the
 * preview detail and needs no listener.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LivePreviewEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.CountDownView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LivePreviewAdapter extends CommonAdapter<LivePreviewEntity.RecordsBean> {
    /**
     * May be null; every callback below checks it first, so clicks before
     * setpreviewViewAdapterListener are ignored.
     */
    private previewViewAdapterListener mListener;

    public LivePreviewAdapter(Context context, int layoutId, List<LivePreviewEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LivePreviewEntity.RecordsBean item, int position) {
        CountDownView time_count = holder.getView(R.id.time_count);
        String prestartTime = item.getPrestartTime();
        // Computed once per bind: the status-1 branch uses it for the time text, and the edit
        // click reuses this same value, so it does not change until the row is bound again.
        boolean startCompare = DateUtil.compareStrTime(prestartTime, null);
        // Status values other than 0, 1 and 2 set none of these views, so a recycled holder keeps
        // the previous record's labels and countdown.
        if (item.getStatus() == 0) {
            // Hiding the countdown here matters because this holder may earlier have shown a
            // status-1 record with it visible.
            time_count.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_delete, false);
            holder.setText(R.id.tv_his_detail, mContext.getString(R.string.wodehuifang));
            holder.setText(R.id.tv_show_video, mContext.getString(R.string.jixuzhibo));
            holder.setText(R.id.tv_tag, mContext.getString(R.string.zhibozhong));
            holder.setText(R.id.tv_time, mContext.getString(R.string.kaiboshijian) + "：" + item.getPrestartTime());
        } else if (item.getStatus() == 2) {
            time_count.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_delete, true);
            holder.setText(R.id.tv_his_detail, mContext.getString(R.string.wodehuifang));
            holder.setText(R.id.tv_show_video, mContext.getString(R.string.chongxinzhibo));
            holder.setText(R.id.tv_tag, mContext.getString(R.string.yijieshu));
            holder.setText(R.id.tv_time, mContext.getString(R.string.kaiboshijian) + "：" + item.getPrestartTime());
        } else if (item.getStatus() == 1) {
            time_count.setVisibility(View.VISIBLE);
            time_count.setTitleText(mContext.getString(R.string.julikaibo));

            // Restarted on every bind with the record's prestart time, so the countdown follows
            // whichever record the holder shows now.
            time_count.countTimeStart(item.getPrestartTime());
            holder.setVisible(R.id.tv_delete, true);
            holder.setText(R.id.tv_his_detail, mContext.getString(R.string.xiugai));
            holder.setText(R.id.tv_show_video, mContext.getString(R.string.kaibo));
            holder.setText(R.id.tv_tag, mContext.getString(R.string.yugao));
            // When the comparison is false, a fixed text replaces the "label: time" line.
            if (!startCompare) {
                holder.setText(R.id.tv_time, ""  + mContext.getString(R.string.kaiboshijianyidao));
            } else {
                holder.setText(R.id.tv_time, mContext.getString(R.string.kaiboshijian) + "：" + item.getPrestartTime());
            }
        }
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView iv_01 = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, item.getBanner(), iv_01);

        holder.getView(R.id.tv_his_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statuses 0 and 2 both go to playback, even though the button text is set in
                // separate branches.
                if (item.getStatus() == 0) {
                    if (mListener != null) {
                        //回放
                        mListener.playback(item.getUnicode());
                    }
                } else if (item.getStatus() == 2) {
                    //回放
                    if (mListener != null) {
                        //回放
                        mListener.playback(item.getUnicode());
                    }
                } else if (item.getStatus() == 1) {
                    // For status 1 the edit tap does nothing unless startCompare was true at bind
                    // time.
                    if (startCompare) {
                        //修改
                        if (mListener != null) {
                            mListener.modifyOnclick(item.getUnicode());
                        }
                    }
                }
            }
        });

        //开始直播
        holder.getView(R.id.tv_show_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getStatus() == 0) {
                    //继续直播
                    if (mListener != null) {
                        mListener.continueLive(item.getUnicode());
                    }
                } else if (item.getStatus() == 2) {
                    //重新直播
                    if (mListener != null) {
                        mListener.reLive(item.getUnicode());
                    }
                } else if (item.getStatus() == 1) {
                    if (mListener != null) {
                        mListener.beginShowOnclick(item.getUnicode());
                    }
                }
            }
        });
        //删除
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // position is the value captured at bind. removeData calls
                    // notifyDataSetChanged, which rebinds all rows and so refreshes these captured
                    // positions.
                    mListener.delete(item.getUnicode(),position);
                }
            }
        });

        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterPreviewDetail(item.getUnicode()));
            }
        });

    }

    /**
     * Removes by index from mDatas and redraws the whole list. An index outside the list makes
     * List.remove throw.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void setpreviewViewAdapterListener(previewViewAdapterListener listener) {
        this.mListener = listener;
    }
    public interface previewViewAdapterListener {
        void playback(String unicode);
        void modifyOnclick(String unicode);
        void beginShowOnclick(String unicode);
        void continueLive(String unicode);
        void reLive(String unicode);
        void delete(String unicode, int position);
    }
}
