/*
 * Binds sponsor entries as a name line and a sponsor text line. Tapping the more view opens an
 * ExamineDialog that repeats the full title and sponsor text, with its confirm button labelled by
 * the guanbi string.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.SponsorBean;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import java.util.List;

public class SponsorRvAdapter extends BaseQuickAdapter<SponsorBean, BaseViewHolder> {
    private Context context;

    public SponsorRvAdapter(Context context, int layoutResId, List<SponsorBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SponsorBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        TextView tv = helper.getView(R.id.tv_spansor);
        tv.setText(item.getSponsor());

        // A new dialog is built on every tap from the base adapter's mContext, not the
        // constructor's context. That context must be able to host a dialog, as an Activity can.
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        ExamineDialog logoutDialog = new ExamineDialog(mContext);
                        logoutDialog.setTextTitle(item.getTitle());
                        logoutDialog.setTextContent(item.getSponsor());
                        logoutDialog.setBtnConfirm(mContext.getResources().getString(R.string.guanbi));
                        logoutDialog.show();
            }
        });
    }
}
