/*
 * Binds TailorApplayEntity.RecordsBean rows showing name, phone, category, industry and creation
 * time. Tapping the need view opens a dialog with the record's description.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.adapter;

import android.content.Context;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.TailorApplayEntity;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 量身定制申请适配器
 */
public class TailorApplayAdapter extends CommonAdapter<TailorApplayEntity.RecordsBean> {


    /**
     * Kept for building dialogs inside click handlers.
     */
    private Context mContext;

    public TailorApplayAdapter(Context context, int layoutId, List<TailorApplayEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        mContext=context;

    }

    @Override
    protected void convert(ViewHolder holder, final TailorApplayEntity.RecordsBean item, int position) {
        holder.setText(R.id.tv_name,item.getYourname());
        holder.setText(R.id.tv_phone,item.getTelephone());
        holder.setText(R.id.tv_categroyname,item.getCategoryName());
        holder.setText(R.id.tv_industryname,item.getIndustryName());
        holder.setText(R.id.tv_time,item.getCreateTime());
        // Each bind sets a new listener that captures this row's item, so a recycled view shows
        // the description of the record it currently holds, under a fixed title and confirm label.
        holder.getView(R.id.tv_need).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamineDialog mDialog = new ExamineDialog(mContext);
                mDialog.setBtnConfirm("知道了");
                mDialog.setTextTitle("客户需求");
                mDialog.setTextContent(item.getDescription());
                mDialog.show();
            }
        });
        holder.getView(R.id.tv_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }
}
