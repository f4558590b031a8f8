/*
 * A single-select list of meeting types: each row shows a picture, title and prefixed begin time,
 * and its checkbox mirrors the item's select flag. Tapping the picture toggles that item and
 * clears the item recorded in oldPosition. It then reports the tapped item to AdaterListener
 * whether it became selected or deselected. mData holds the list given to the constructor and is
 * used to reach the previously selected item by index.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MeetingTypeSelectEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MeetingSelectAdapter extends CommonAdapter<MeetingTypeSelectEntity.RecordsBean> {

    private Context context;

    private AdaterListener mlistener;
    /**
     * -1 means no item has been selected yet.
     */
    private int oldPosition = -1;
    private List<MeetingTypeSelectEntity.RecordsBean> mData;

    public void setAdapterListener(AdaterListener listener){
        this.mlistener =listener;
    }
    public MeetingSelectAdapter(Context context, int layoutId, List<MeetingTypeSelectEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.mData=datas;
    }

    @Override
    protected void convert(ViewHolder holder, final MeetingTypeSelectEntity.RecordsBean item, final int position) {
        ImageView iv = holder.getView(R.id.iv);
        Glide.with(context).load(item.getPic()).into(iv);
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) +item.getBeginTime());
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        // Set on every bind because the holder is recycled and may still show the checkbox state
        // of another item.
        if (item.isSelect()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        // Only clicks on the picture update the select flag and oldPosition.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新上一个
                if (oldPosition != position) {
                    if (oldPosition != -1) {
                        mData.get(oldPosition).setSelect(false);
                        notifyItemChanged(oldPosition);
                    }
                }
                if (item.isSelect()) {
                    checkBox.setChecked(false);
                    item.setSelect(false);
                } else {
                    checkBox.setChecked(true);
                    item.setSelect(true);
                    // oldPosition changes only when an item is selected. After a deselect it still
                    // points at that row, and a later tap elsewhere clears a flag that is already
                    // false.
                    oldPosition=position;
                }
                if (mlistener!=null){
                    // Called after both selecting and deselecting, so the receiver must check
                    // isSelect to tell which happened.
                    mlistener.getItemObject(item);
                }
            }
        });

    }


    public interface AdaterListener {
        void getItemObject(MeetingTypeSelectEntity.RecordsBean item);
    }
}
