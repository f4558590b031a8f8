/*
 * Shows exactly one row, titled with a fixed label, that holds a three-column grid of the shared
 * childrens entries. Tapping a grid cell marks that entry as the only checked one, reports it
 * through RightChildClickListener, and redraws the grid. The String data passed to the constructor
 * only supplies items to convert, because the row count is fixed.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.Exhibition;

import java.util.List;

public class RightSecondAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Shared by reference with the inner RightSecondChildAdapter, so the check flags set in the
     * click handler are what the grid reads when it redraws.
     */
    List<Exhibition.ChildrenBean> childrens;
    RightChildClickListener rightChildClickListener;

    public void setRightFirstChildClickListener(RightChildClickListener rightChildClickListener) {
        this.rightChildClickListener = rightChildClickListener;
    }

    public RightSecondAdapter(int layoutResId, List<String> data, List<Exhibition.ChildrenBean> childrens) {
        super(layoutResId, data);
        this.childrens = childrens;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv_first, "二级分类");

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // A new grid adapter and click listener are built each time the row binds, so any
        // selection state lives in childrens, not in the adapter.
        initRecyclerView(recyclerView);

    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final RightSecondChildAdapter firstChildAdapter = new RightSecondChildAdapter(mContext, R.layout.list_item_right_first_child, childrens);
        recyclerView.setAdapter(firstChildAdapter);
        firstChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is read before the loop so that the same object is passed to
                // the listener after the flags change.
                final Exhibition.ChildrenBean s = childrens.get(position);
                // Keeps a single selection: tapping position 2 of 4 sets the check flag on item 2
                // and clears it on items 0, 1 and 3.
                for(int i=0;i<childrens.size();i++){
                    if(i==position){
                        childrens.get(i).setCheck(true);

                    }else {
                        childrens.get(i).setCheck(false);

                    }
                }
                if (rightChildClickListener != null) {
                    rightChildClickListener.onCheckClick(s);
                }
                // A full refresh is needed because the previously checked cell can be anywhere in
                // the grid and must lose its highlight.
                firstChildAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the size of the String data list.
        return 1;
    }


    public interface RightChildClickListener {
        void onCheckClick(Exhibition.ChildrenBean first);
    }
}
