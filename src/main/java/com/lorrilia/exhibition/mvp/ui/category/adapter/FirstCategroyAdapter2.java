/*
 * Applies the same single-selection rows to YunIndustryEntity.ChildrenBean items. Binding mirrors
 * each child's flag onto the TextView and stores the flagged row in oldPosition. A click on an
 * unselected row clears the flag at oldPosition, redraws that row, flags the clicked child and
 * reports its position to the listener. Clicking the selected row again does nothing.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FirstCategroyAdapter2 extends CommonAdapter<YunIndustryEntity.ChildrenBean> {
    private AdapterListener mListener;
    private int oldPosition;

    public FirstCategroyAdapter2(Context context, int layoutId, List<YunIndustryEntity.ChildrenBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, YunIndustryEntity.ChildrenBean item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_first, item.getName());
            TextView tv = holder.getView(R.id.tv_first);
            if (item.isSelect()) {
                tv.setSelected(true);
                // If several children are flagged, the last one bound wins here, and only that one
                // is cleared on the next click.
                oldPosition = position;
            } else {
                tv.setSelected(false);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv.isSelected()) {
                        mDatas.get(oldPosition).setSelect(false);
                        // Rebinding the old row lets its view drop the selected state, based on
                        // the flag just cleared.
                        notifyItemChanged(oldPosition);

                        tv.setSelected(true);
                        item.setSelect(true);
                        oldPosition = position;

                        if (mListener != null) {
                            // The position is the one captured when this row was bound.
                            mListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }

    public void setOnAdapterListener(AdapterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 回调接口
     */
    public interface AdapterListener {
        void onItemClick(int position);
    }
}
