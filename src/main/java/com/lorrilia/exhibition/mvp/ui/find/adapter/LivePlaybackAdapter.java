/*
 * Wires two buttons on each playback row without reading any of the item's fields. The comment
 * button opens CommentActivity. The start button shows a two-choice dialog: one choice goes to
 * recharge and the other continues to the live player. All navigation uses mContext from
 * BaseQuickAdapter.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LiveListBean;
import com.lorrilia.exhibition.mvp.ui.find.activity.CommentActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.LivePlayerActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeActivity;
import com.lorrilia.exhibition.widget.AppDialog;

import java.util.List;

public class LivePlaybackAdapter extends BaseQuickAdapter<LiveListBean, BaseViewHolder> {
    private Context context;

    public LivePlaybackAdapter(Context context,int layoutId, List<LiveListBean> datas) {
        super(layoutId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, LiveListBean item) {
        ((TextView) helper.getView(R.id.tv_comment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentActivity.open(mContext);
            }
        });
        helper.getView(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
    }

    public void showDialog(){
        // onConfirmClick opens RechargeActivity, and onCancleClick is the path that continues to
        // the live player.
        AppDialog.liveDialog(mContext, "提示", "去充值", "继续开播", new AppDialog.ApplyOnClickListener() {
            @Override
            public void onConfirmClick() {
                RechargeActivity.open(mContext);
            }
            @Override
            public void onCancleClick() {
                // The player gets a fixed stream address and the constant 1, not values taken from
                // the row.
                LivePlayerActivity.open(mContext,"rtmp://live-rtmp.example/live/STREAM_ID?sign=YOUR_SIGN&t=YOUR_TIMESTAMP",1);
            }
        }).show();
    }

}
