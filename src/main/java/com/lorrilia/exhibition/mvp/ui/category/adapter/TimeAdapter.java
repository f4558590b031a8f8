/*
 * Lists time options with single selection, shown through each TextView's selected state, and
 * reports the chosen option's text to TimeAdapterListener. Binding a row whose entity is already
 * selected also records its position and reports its text. The listener can therefore fire on
 * every rebind, not only on clicks.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.TimeEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TimeAdapter extends CommonAdapter<TimeEntity> {
    /**
     * Index of the row last seen as selected, during binding or on a click. It starts at 0 until a
     * selected row is bound.
     */
    private int oldPosition;
    private TimeAdapterListener mTimeAdapterListener;
    public TimeAdapter(Context context, int layoutId, List<TimeEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final TimeEntity timeEntity, final int position) {
        if (timeEntity != null) {
            holder.setText(R.id.tv_first,timeEntity.getTimeText());
            final TextView tv = holder.getView(R.id.tv_first);
            if(timeEntity.isSelect()){
                tv.setSelected(true);
                // Remembered so that a later click on another row knows which entity and row to
                // clear.
                oldPosition=position;
                if(mTimeAdapterListener!=null){
                    mTimeAdapterListener.getTimeString(timeEntity.getTimeText());
                }
            }else {
                tv.setSelected(false);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the row that is already selected does nothing.
                    if (!tv.isSelected()) {
                        // Clears the old entity's flag and rebinds that row so its view loses the
                        // selected state. For example, with oldPosition 0 a click on row 3 unsets
                        // and redraws row 0, selects row 3 and stores 3.
                        mDatas.get(oldPosition).setSelect(false);
                        notifyItemChanged(oldPosition);
                        tv.setSelected(true);
                        timeEntity.setSelect(true);
                        // The position here is the one captured when this row was bound.
                        oldPosition=position;
                        if(mTimeAdapterListener!=null){
                            mTimeAdapterListener.getTimeString(timeEntity.getTimeText());
                        }

                    }
                }
            });

        }
    }

    public interface TimeAdapterListener{
        void getTimeString(String timeString);
    }
    public void setTimeAdapterListener(TimeAdapterListener timeAdapterListener){
            mTimeAdapterListener=timeAdapterListener;
    }
}
