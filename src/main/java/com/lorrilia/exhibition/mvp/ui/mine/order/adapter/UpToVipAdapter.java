/*
 * Lists VIP membership options and tracks one selected row. A caller picks a row through
 * setPosition, which stores the index and rebinds every row. Convert then draws the selected row
 * with the red outlined background and check icon, and all others with the gray background.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MemberVipMerchandiseVOListEntity;

public class UpToVipAdapter extends BaseQuickAdapter<MemberVipMerchandiseVOListEntity, BaseViewHolder> {
    /**
     * This starts at -1, so no row is selected until setPosition is called.
     */
    private int mPosition = -1;
    private int mWidth;

    public UpToVipAdapter(int width) {
        super(R.layout.item_up_to_vip);
        mWidth = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberVipMerchandiseVOListEntity item) {
        RelativeLayout view = helper.getView(R.id.rl_root);

        helper.setText(R.id.tv_price, item.getNowPrice() + "");
        helper.setText(R.id.tv_origin_price, mContext.getResources().getString(R.string.yuanjia) + item.getPrice());
        helper.setText(R.id.tv_tip, item.getName());

        // A defaultChose of 1 shows the tv_tag2 label; any other value hides it with GONE. The
        // selection styling that follows is the same in both branches.
        if (item.getDefaultChose() == 1) {
            helper.setGone(R.id.tv_tag2, true);
            if (mPosition == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_trans_red_sto_5dp);
                helper.setVisible(R.id.iv_chose, true);
            } else {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_gray_5dp);
                helper.setVisible(R.id.iv_chose, false);
            }
        } else {
            helper.setGone(R.id.tv_tag2, false);
            if (mPosition == helper.getAdapterPosition()) {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_trans_red_sto_5dp);
                helper.setVisible(R.id.iv_chose, true);
            } else {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_gray_5dp);
                helper.setVisible(R.id.iv_chose, false);
            }
        }


    }

    public void setPosition(int position) {
        mPosition = position;
        // A full refresh is needed so the previously selected row also rebinds and loses its
        // highlight.
        notifyDataSetChanged();
    }
}
