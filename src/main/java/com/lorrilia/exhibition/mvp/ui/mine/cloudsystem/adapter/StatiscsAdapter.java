/*
 * Binds one statistics entry per row and writes the same count and module name into a left block
 * and a right block, then shows only one of them, so consecutive rows alternate sides. The count
 * format depends on the type string given to the constructor: the viewed type gets a
 * slash-separated layout, and every other type gets a plain concatenation.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.AllCountEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;

public class StatiscsAdapter extends BaseQuickAdapter<AllCountEntity, BaseViewHolder> {
    /**
     * Type string fixed at construction; it is only compared with ViewerActivity.BE_VIEWED_TYPE.
     */
    private final String mType;

    public StatiscsAdapter(String type) {
        super(R.layout.item_statiscs);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCountEntity item) {
        LinearLayout llLeft = helper.getView(R.id.ll_left);
        LinearLayout llRight = helper.getView(R.id.ll_right);
        int position = helper.getAdapterPosition();
        if (ViewerActivity.BE_VIEWED_TYPE.equals(mType)) {
            // The viewed type builds num, R.string.ci, "/", averageNum, "/", R.string.fenzhong.
            // For num 5 and averageNum 2 this gives "5" + ci + "/2/" + fenzhong.
            helper.setText(R.id.tv_left_num,String.format("%s%s/%s/%s",item.getNum(),mContext.getString(R.string.ci) ,item.getAverageNum(), mContext.getString(R.string.fenzhong)));
            helper.setText(R.id.tv_right_num,String.format("%s%s/%s/%s",item.getNum(),mContext.getString(R.string.ci) ,item.getAverageNum(), mContext.getString(R.string.fenzhong)));
        } else {
            helper.setText(R.id.tv_left_num,String.format("%s%s%s",item.getNum(),item.getAverageNum() ,mContext.getString(R.string.ci)));
            helper.setText(R.id.tv_right_num,String.format("%s%s%s",item.getNum(),item.getAverageNum() ,mContext.getString(R.string.ci)));
        }
        helper.setText(R.id.tv_left_text, item.getModuleName());
        helper.setText(R.id.tv_right_text,item.getModuleName());
        // Even positions show the right block and odd positions the left, so position 0 is right,
        // 1 is left and 2 is right.
        if (position % 2 == 0) {
            llLeft.setVisibility(View.GONE);
            llRight.setVisibility(View.VISIBLE);
        } else {
            llLeft.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.GONE);
        }

    }
}
