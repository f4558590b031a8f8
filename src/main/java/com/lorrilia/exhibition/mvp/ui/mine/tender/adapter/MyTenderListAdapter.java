/*
 * Binds one row of the published-tender list per RecordsBean. The row shows the publish time, a
 * status tag, the title and the read and favourite counts. getAllStatus decides which action views
 * are shown. The edit view opens a notice dialog, the reason view shows the offline remark, and
 * both the detail view and the whole row open TenderServiceDetailActivity keyed by the item's
 * unicode. Clicks on the take-down view go to the adapter's child-click listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.MyTenderListEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.TenderServiceDetailActivity;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

/**
 * @Notes 我的招标列表adapter
 */
public class MyTenderListAdapter extends BaseQuickAdapter<MyTenderListEntity.RecordsBean, BaseViewHolder> {

    public MyTenderListAdapter() {
        super(R.layout.item_my_tender_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyTenderListEntity.RecordsBean item) {

        helper.setText(R.id.tv_time, String.format("%s %s", mContext.getString(R.string.fabuyu), item.getCreateTime()));
        helper.setText(R.id.tv_tag, item.getOffLineStatusText());
        helper.setText(R.id.tv_title, item.getTitle());
        // Joining with "" turns the count into a String before it is passed to setText.
        helper.setText(R.id.tv_read_number, "" + item.getNumLook());
        helper.setText(R.id.tv_collect_number, "" + item.getFavCount());

        // setGone(id, true) shows the view and false hides it. Status 1 hides the tag, the detail
        // and the reason views, and shows edit and take-down with the label R.string.xiajia.
        if (1 == item.getAllStatus()) {
            helper.setGone(R.id.tv_tag, false);

            helper.setGone(R.id.tv_edit, true);
            helper.setGone(R.id.tv_take_down, true);
            helper.setText(R.id.tv_take_down, mContext.getString(R.string.xiajia));
            helper.setGone(R.id.tv_detail, false);
            helper.setGone(R.id.tv_reason, false);

        } else {
            // For any other status the tag is shown and edit is hidden. Only -1 and -2 set the
            // other three views; any other value leaves them as the reused row last had them.
            helper.setGone(R.id.tv_tag, true);

            // -1 shows take-down with the label R.string.shangjia and the detail view, and hides
            // the reason view. -2 shows only the reason view.
            if (-1 == item.getAllStatus()) {
                helper.setGone(R.id.tv_reason, false);
                helper.setGone(R.id.tv_take_down, true);
                helper.setText(R.id.tv_take_down, mContext.getString(R.string.shangjia));
                helper.setGone(R.id.tv_detail, true);
            } else if (-2 == item.getAllStatus()) {
                helper.setGone(R.id.tv_reason, true);
                helper.setGone(R.id.tv_take_down, false);
                helper.setGone(R.id.tv_detail, false);
            }

            helper.setGone(R.id.tv_edit, false);
        }


        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(mContext.getString(R.string.bianjitishi));
                dialog.setTextContent(mContext.getString(R.string.fabuzhaobiaotishi));
                dialog.setBtnConfirm(mContext.getString(R.string.haode));
                dialog.show();
            }
        });


        // Only this view is routed through addOnClickListener, so its click reaches the adapter's
        // OnItemChildClickListener instead of a handler in this class.
        helper.addOnClickListener(R.id.tv_take_down);

        // The cast needs the adapter's context to be a SimpleActivity; any other context throws
        // ClassCastException on click.
        helper.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("unicode", item.getUnicode());
                ((SimpleActivity) mContext).startActivity(bundle, TenderServiceDetailActivity.class);
            }
        });


        // The dialog text is the item's offline remark, shown as it comes with no empty check.
        helper.getView(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(mContext.getString(R.string.chakanyuanyin));
                dialog.setTextContent(item.getAdminOfflineRemark());
                dialog.setBtnConfirm(mContext.getString(R.string.wozhidaole));
                dialog.show();
            }
        });

        // A click on the row opens the same detail screen as the detail view.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("unicode", item.getUnicode());
                ((SimpleActivity) mContext).startActivity(bundle, TenderServiceDetailActivity.class);
            }
        });
    }
}
