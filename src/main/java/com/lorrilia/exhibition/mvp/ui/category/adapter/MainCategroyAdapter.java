/*
 * Drives a category list in which one MainCategroyEntity is highlighted. The constructor flags the
 * first entity. convert paints each row from its select flag: #C21F30 text, visible indicator and
 * #F1F1F1 background when flagged, otherwise black text, hidden indicator and white. A click on an
 * unflagged row moves the flag from oldPosition to that row, refreshes the list and reports the
 * position. The flags in the shared list are the lasting selection state.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MainCategroyEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MainCategroyAdapter extends CommonAdapter<MainCategroyEntity> {
    private AdapterListener mListener;
    /**
     * Starts at 0 to match the constructor flagging the first entity; only clicks update it.
     */
    private int oldPosition;
    private List<MainCategroyEntity> mDatas;

    public MainCategroyAdapter(Context context, int layoutId, List<MainCategroyEntity> datas) {
        super(context, layoutId, datas);
        this.mDatas = datas;
        // get(0) requires at least one entity, so an empty list throws here.
        mDatas.get(0).setSelect(true);

    }

    @Override
    protected void convert(ViewHolder holder, MainCategroyEntity itme, int position) {
        View indicatorView = holder.getView(R.id.view_indicator);
        LinearLayout llLayout = holder.getView(R.id.ll_layout);
        TextView maintv = holder.getView(R.id.tv_main);
        holder.setText(R.id.tv_main, itme.getStr());

        // The select-flag branch below always overwrites this styling, so a row's final look
        // depends only on its flag.
        if (position == 0) {
            maintv.setTextColor(Color.parseColor("#C21F30"));
            indicatorView.setVisibility(View.VISIBLE);
            llLayout.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }
        if (!itme.isSelect()) {
            maintv.setTextColor(Color.parseColor("#000000"));
            indicatorView.setVisibility(View.INVISIBLE);
            llLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));


        } else {
            maintv.setTextColor(Color.parseColor("#C21F30"));
            indicatorView.setVisibility(View.VISIBLE);
            llLayout.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with oldPosition 0, clicking row 3 clears row 0's flag, flags row 3 and
                // sets oldPosition to 3. Clicking the highlighted row again skips this step.
                if (!itme.isSelect()) {
                    mDatas.get(oldPosition).setSelect(false);
                    maintv.setTextColor(Color.parseColor("#C21F30"));
                    indicatorView.setVisibility(View.VISIBLE);
                    itme.setSelect(true);
                    notifyItemChanged(oldPosition);
                    oldPosition = position;
                }
                // Rebinds every row so the colours come from the flags, repainting the direct view
                // changes made above; runs on every click.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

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
