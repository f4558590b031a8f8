/*
 * Wraps a whole YunIndustryEntity list in one outer row that holds a nested RecyclerView.
 * getItemCount returns 1 for a non-empty list and 0 for an empty one. convert installs a new
 * FirstCategroyAdapter over the same list and forwards its click positions to this adapter's
 * listener. The inner adapter shares the list, so selection flags it sets persist in the entities
 * themselves.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IndustryCategrayAdapter extends CommonAdapter<YunIndustryEntity> {
    private AdapterListener mListener;
    private Context mContext;
    /**
     * Same reference as the base adapter's list, held here so getItemCount can read its size.
     */
    private List<YunIndustryEntity> mDatas;

    public IndustryCategrayAdapter(Context context, int layoutId, List<YunIndustryEntity> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, YunIndustryEntity item, int position) {

        RecyclerView oneRecyclerView = holder.getView(R.id.one_right_rv);
        // A fresh inner adapter is built on every bind, so selection survives rebinding only
        // through the entities' flags.
        FirstCategroyAdapter adapter = new FirstCategroyAdapter(mContext, R.layout.item_layout_text, mDatas);
        oneRecyclerView.setAdapter(adapter);

        adapter.setOnAdapterListener(new FirstCategroyAdapter.AdapterListener() {
            @Override
            public void onItemOnClick(int position) {
                // There is no null check here, so setOnAdapterListener must be called before the
                // user can click an inner row.
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 entities give 1 row; 0 entities give 0 rows, so no inner list is built.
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
