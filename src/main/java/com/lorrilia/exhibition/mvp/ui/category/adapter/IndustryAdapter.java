/*
 * Lists IndustryBean names as rows of which one can be selected. Binding mirrors the bean's select
 * flag onto the TextView and remembers the flagged row. A click on an unselected row clears the
 * remembered bean's flag, rebinds that row, flags the clicked bean and passes its name and id to
 * the listener.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.IndustryBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IndustryAdapter extends CommonAdapter<IndustryBean> {
    private AdapterListener mListener;
    /**
     * Index of the selected row; set when a flagged bean is bound or a row is clicked.
     */
    private int oldPosition;

    public IndustryAdapter(Context context, int layoutId, List<IndustryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, IndustryBean item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_first, item.getName());
            TextView tv = holder.getView(R.id.tv_first);
            if (item.isSelect()) {
                tv.setSelected(true);
                // Kept at bind time so the next click can clear this row; with no flagged bean it
                // stays 0.
                oldPosition = position;

            } else {
                tv.setSelected(false);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!tv.isSelected()) {
                        mDatas.get(oldPosition).setSelect(false);
                        notifyItemChanged(oldPosition);

                        tv.setSelected(true);
                        item.setSelect(true);
                        oldPosition = position;
                        if (mListener != null) {
                            // The callback carries the bean's name and id rather than the row
                            // position.
                            mListener.onItemClick(item.getName(), item.getId());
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

        /**
         * Here the id is a String, whereas AreaAdapter's callback passes an int.
         */
        void onItemClick(String name,String id);
    }

}
