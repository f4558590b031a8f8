/*
 * Binds FilterBean items into single-text rows and keeps one item chosen at a time. Binding copies
 * each bean's select flag onto the TextView and records the flagged row in oldPosition. A click on
 * an unselected row clears the flag at oldPosition and redraws that row. It then flags the clicked
 * bean and view and hands the bean's text and id to the listener set through setOnAdapterListener.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AreaAdapter extends CommonAdapter<FilterBean> {
    private AdapterListener mListener;
    /**
     * Row index of the current selection; written both during binding and on click, and read to
     * find the row to clear.
     */
    private int oldPosition;

    public AreaAdapter(Context context, int layoutId, List<FilterBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FilterBean item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_first, item.getText());
            TextView tv = holder.getView(R.id.tv_first);
            if (item.isSelect()) {
                tv.setSelected(true);
                // Recorded at bind time so a later click knows which row to deselect; if no bean
                // is flagged it stays 0, and the first click clears row 0's flag.
                oldPosition = position;

            } else {
                tv.setSelected(false);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on the already selected row changes nothing and sends no callback.
                    if (!tv.isSelected()) {
                        mDatas.get(oldPosition).setSelect(false);
                        // Rebinding the old row lets convert set its view unselected from the now
                        // cleared flag.
                        notifyItemChanged(oldPosition);

                        tv.setSelected(true);
                        item.setSelect(true);
                        oldPosition = position;
                        if (mListener != null) {
                            mListener.onItemClick(item.getText(), item.getId());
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

        void onItemClick(String text, int id);
    }

}
