/*
 * Wraps a YunIndustryEntity.ChildrenBean list in one outer row. getItemCount returns 1 when the
 * list is non-empty and 0 when it is empty. convert installs a new FirstCategroyAdapter2 over the
 * shared list in that row's nested RecyclerView and keeps it in the adapter field. The listener
 * passed to setOnAdapterListener is only stored.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IndustryCategrayAdapter2 extends CommonAdapter<YunIndustryEntity.ChildrenBean> {
    private AdapterListener mListener;
    private Context mContext;
    private List<YunIndustryEntity.ChildrenBean> mDatas;
    /**
     * Inner adapter built by the most recent convert; it is replaced on each bind.
     */
    private FirstCategroyAdapter2 adapter;

    public IndustryCategrayAdapter2(Context context, int layoutId, List<YunIndustryEntity.ChildrenBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, YunIndustryEntity.ChildrenBean item, int position) {
        RecyclerView oneRecyclerView = holder.getView(R.id.one_right_rv);
        // The new inner adapter takes its oldPosition from whichever child is flagged when it
        // binds, so earlier selections carry over through the shared beans.
        adapter = new FirstCategroyAdapter2(mContext, R.layout.item_layout_text, mDatas);
        oneRecyclerView.setAdapter(adapter);

        adapter.setOnAdapterListener(new FirstCategroyAdapter2.AdapterListener() {
            @Override
            public void onItemClick(int position) {
                // clicks are not forwarded to mListener
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 children give one wrapper row, and an empty list gives none.
        if (mDatas.size() != 0) {
            return 1;
        }
        return 0;
    }


    public void setOnAdapterListener(AdapterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 回调接口
     */
    public interface AdapterListener {

        void onItemClick(int statu);
    }
}
