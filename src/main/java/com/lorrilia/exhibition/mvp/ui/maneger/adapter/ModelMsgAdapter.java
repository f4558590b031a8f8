/*
 * Binds ReleaseEntity.RecordsBean rows showing title, image, price, exchange count, a date range
 * prefixed by a resource label, and a status label chosen from the begin and end times. Tapping a
 * row opens a detail screen through RouterModleDetail. Only type 1 gets an inner menu, with edit
 * and take-down entries. A take-down tap goes to the registered OnModelMsgListener with the row
 * position and unicode, and an edit tap shows a hint dialog. removdata removes from the inherited
 * mDatas list and rebinds every row.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ModelMsgAdapter extends CommonAdapter<ReleaseEntity.RecordsBean> {

    /**
     * Receives take-down and put-on requests; while it is null, menu taps that need it do nothing.
     */
    public OnModelMsgListener mListener;

    private Context mContext;
    private int type;

    public void setOnModelMsgListener(OnModelMsgListener listener) {
        mListener = listener;
    }

    public ModelMsgAdapter(Context context, int layoutId, List<ReleaseEntity.RecordsBean> datas, int type) {
        super(context, layoutId, datas);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, final ReleaseEntity.RecordsBean item, final int outposition) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        // The status, price, download and exchange views are made visible on each bind, so every
        // row shows them whatever the layout's defaults are.
        tvStatus.setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_unit_price).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_time,mContext.getString(R.string.kaimu1) + DateUtil.toTimeSlash(item.getBeginTime()) + "-" + DateUtil.toTimeSlash(item.getEndTime()));

        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();
        // The status below is chosen from these two results. End true with begin false gives the
        // in-progress label. Begin true gives the not-yet-open label whatever the end result is.
        // Any other case gives the ended label.
        boolean notEnded = DateUtil.compareStrTime(endTime, null);
        boolean notBegun = DateUtil.compareStrTime(beginTime, null);

        //展示状态
        if (notEnded && !notBegun) {
            //进行中
            tvStatus.setText(mContext.getString(R.string.jinxinzhong));
        } else if (notBegun){
            //待开幕
            tvStatus.setText(mContext.getString(R.string.daikaimu));
        }else {
            // Reached when the begin result is false and the end result is false as well.
            tvStatus.setText(mContext.getString(R.string.yijieshu));
        }

        // Only type 1 gets entries; for any other type the inner list is empty and no menu shows.
        List<String> menuList = new ArrayList<>();
        if (type == 1) {
            menuList.add(mContext.getString(R.string.bianji));
            menuList.add(mContext.getString(R.string.xiajia));
        }

        holder.getView(R.id.ll_download).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_exchange).setVisibility(View.VISIBLE);
        // Appending an empty string turns the sum into text before it is set.
        holder.setText(R.id.tv_exchange_number, item.getSumPay() + "");
        holder.setText(R.id.tv_releas_time, item.getCreateTime());
        ImageView ivOne = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivOne);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_unit_price, item.getPriceText());

        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterModleDetail(item.getUnicode()));
            }
        });
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Created on each bind so the click handlers capture this row's item and outposition.
        CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_layout_text_level, menuList) {
            @Override
            protected void convert(ViewHolder holder, final String s, int position) {
                holder.setText(R.id.tv_first, s);
                holder.getView(R.id.tv_first).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Menu entries are matched by the resource text they contain. The checks
                        // are separate ifs, so an entry matching more than one string would fire
                        // each matching branch.
                        if (s.contains(mContext.getString(R.string.xiajia))) {
                            if (mListener != null) {
                                mListener.onOutGoodsOnClick(outposition, item.getUnicode());
                            }
                        }
                        if (s.contains(mContext.getString(R.string.shangjia))) {
                            if (mListener != null) {
                                mListener.onUpGoodsOnClick(outposition, item.getUnicode());
                            }
                        }

                        if (s.contains(mContext.getString(R.string.bianji))) {
                            ExamineDialog mDialog = new ExamineDialog(mContext);
                            mDialog.setTextTitle(mContext.getString(R.string.bianjitishi));
                            mDialog.setTextContent(mContext.getString(R.string.bianjizhanlan_huiyi_zixuntishi));
                            mDialog.setBtnConfirm(mContext.getString(R.string.haode));
                            mDialog.show();
                        }
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes from mDatas, the list field inherited from CommonAdapter, then signals a full data
     * change. Each remaining row is rebound, so its menu captures its new position.
     */
    public void removdata(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();

    }

    public interface OnModelMsgListener {

        void onOutGoodsOnClick(int position, String unicode);

        void onUpGoodsOnClick(int position, String unicode);
    }

}
