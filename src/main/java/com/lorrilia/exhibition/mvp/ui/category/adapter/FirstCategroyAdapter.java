/*
 * Binds YunIndustryEntity names into selectable text rows and reports each click by position.
 * Binding sets the view's selected state from the entity's flag. A click first tells the listener
 * the position, whether or not the row is already selected. For an unselected row it then finds
 * the first flagged entity in mDatas, clears it, redraws that row and flags the clicked entity.
 * oldPosition is never set at bind time, only by that scan and by the click.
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

public class FirstCategroyAdapter extends CommonAdapter<YunIndustryEntity> {
    private AdapterListener mListener;
    private int oldPosition;

    public FirstCategroyAdapter(Context context, int layoutId, List<YunIndustryEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, YunIndustryEntity item, int position) {

        holder.setText(R.id.tv_first, item.getName());
        TextView tv = holder.getView(R.id.tv_first);
        if (item.isSelect()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The callback fires before the selection moves, and also when the selected
                    // row is clicked again.
                    mListener.onItemOnClick(position);
                }
                if (!tv.isSelected()) {
                    // oldPosition is taken from the entity currently flagged as selected, so a
                    // selection made before binding is cleared as well.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isSelect()) {
                            oldPosition = i;
                            break;
                        }
                    }
                    // If the scan finds no flagged entity, oldPosition keeps its previous value (0
                    // at first); clearing that flag changes nothing, because none is set.
                    mDatas.get(oldPosition).setSelect(false);
                    notifyItemChanged(oldPosition);
                    tv.setSelected(true);
                    item.setSelect(true);
                    oldPosition = position;
                }
            }
        });

    }

    /**
     * The listener is optional; while it is null, clicks still move the selection.
     */
    public void setOnAdapterListener(AdapterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 回调接口
     */
    public interface AdapterListener {
        void onItemOnClick(int position);
    }
}
