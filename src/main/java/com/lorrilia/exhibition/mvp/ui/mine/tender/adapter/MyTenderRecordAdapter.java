/*
 * Binds one row of the tender publication-record list. The row shows the time, the title and a tag
 * chosen by getEditFlag, and getStatus decides whether the edit and reason views appear. The edit
 * view shows a notice dialog and the reason view shows the audit remark. Both the detail view and
 * the whole row open MyTenderDetailActivity, passing the item id under "auditId".
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.MyTenderRecordEntity;
import com.lorrilia.exhibition.mvp.ui.mine.tender.activity.MyTenderDetailActivity;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

/**
 * @Notes 我的招标发布记录列表adapter
 */
public class MyTenderRecordAdapter extends BaseQuickAdapter<MyTenderRecordEntity.RecordsBean, BaseViewHolder> {

    public MyTenderRecordAdapter() {
        super(R.layout.item_my_tender_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyTenderRecordEntity.RecordsBean item) {

        helper.setText(R.id.tv_time, String.format("%s %s", mContext.getString(R.string.fabuyu), item.getCreateTime()));
        helper.setText(R.id.tv_title, item.getTitle());

        // Only flag 1 gives R.string.xinzeng; every other value, 0 included, shows
        // R.string.bianji.
        helper.setText(R.id.tv_tag, item.getEditFlag() == 1 ? mContext.getString(R.string.xinzeng) : mContext.getString(R.string.bianji));

        // Status 1 hides edit and reason and status 2 shows both. Any other status leaves them as
        // the reused row last had them.
        if (1 == item.getStatus()) {
            helper.setGone(R.id.tv_edit, false);
            helper.setGone(R.id.tv_reason, false);
        } else if (2 == item.getStatus()) {
            helper.setGone(R.id.tv_edit, true);
            helper.setGone(R.id.tv_reason, true);
        }


        helper.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The key has to stay "auditId", the key MyTenderDetailActivity.onGetBundle reads,
                // or the detail request is sent with a null id.
                bundle.putString("auditId", item.getId());
                ((SimpleActivity) mContext).startActivity(bundle, MyTenderDetailActivity.class);
            }
        });

        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(mContext.getString(R.string.bianjitishi));
                dialog.setTextContent(mContext.getString(R.string.bianjizhaobiaotishi));
                dialog.setBtnConfirm(mContext.getString(R.string.haode));
                dialog.show();
            }
        });


        helper.getView(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(mContext.getString(R.string.chakanyuanyin));
                dialog.setTextContent(item.getAuditRemark());
                dialog.setBtnConfirm(mContext.getString(R.string.wozhidaole));
                dialog.show();
            }
        });


        // A click on the row opens the same detail screen with the same id as the detail view.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("auditId", item.getId());
                ((SimpleActivity) mContext).startActivity(bundle, MyTenderDetailActivity.class);
            }
        });
    }
}
