/*
 * Binds string items into sponsor rows without reading the item. Each row starts a countdown from
 * a fixed time string, loads an image from an empty URL, clears the title and writes label
 * prefixes with no value after them. The registration-info button opens a new ExamineDialog on
 * each tap, and the pending-review button gets an empty listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.CountDownView;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ConferenceSponsorAdapter extends CommonAdapter<String> {
    private Context mContext;
    /**
     * Holds only the last bound row's countdown view, because each convert overwrites it.
     */
    private CountDownView countDownView;

    public ConferenceSponsorAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        countDownView = holder.getView(R.id.cout_view);
        countDownView.countTimeStart("2020-08-23 11:59:59");

        ImageView ivPic = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, "", ivPic);
        holder.setText(R.id.tv_title_spon, "");
        holder.setText(R.id.tv_date, "开幕: ");
        holder.setText(R.id.tv_hall, "展馆: ");
        holder.setText(R.id.tv_address, "地址: ");

        holder.getView(R.id.tv_pending_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.getView(R.id.tv_regist_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built per tap, and no title or text is set on it here.
                ExamineDialog examineInfoDialog = new ExamineDialog(mContext);
                examineInfoDialog.show();
            }
        });

    }
}
