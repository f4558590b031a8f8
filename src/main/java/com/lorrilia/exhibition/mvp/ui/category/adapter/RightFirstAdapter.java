/*
 * Renders each String as a titled row holding a three-column grid of every Exhibition, through a
 * new RightFirstChildAdapter over the shared exhibitions list. Tapping a grid cell shows a toast
 * with the exhibition's name, checks only that exhibition and stores its children. It then passes
 * those children to the RightFirstChildClickListener and refreshes that grid. Every row's grid
 * reads the same list, so a check made in one row appears in the other rows once they rebind.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.Exhibition;
import com.lorrilia.exhibition.utils.ToastUitl;

import java.util.List;

public class RightFirstAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Children of the most recently tapped exhibition; null until the first tap.
     */
    List<Exhibition.ChildrenBean> children;
    List<Exhibition> exhibitions;
    /**
     * Optional; while it is null, taps still update the check flags.
     */
    RightFirstChildClickListener rightFirstChildClickListener;

    public void setRightFirstChildClickListener(RightFirstChildClickListener rightFirstChildClickListener) {
        this.rightFirstChildClickListener = rightFirstChildClickListener;
    }

    public RightFirstAdapter(int layoutResId, List<String> data, List<Exhibition> exhibitions) {
        super(layoutResId, data);
        this.exhibitions = exhibitions;
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        helper.setText(R.id.tv_first, bean);
        final RecyclerView view = helper.getView(R.id.recyclerView);
        initRecyclerView(view);
    }

    private void initRecyclerView(final RecyclerView view) {
        // A new layout manager and child adapter are attached on every bind, so a recycled row
        // gets a fresh grid.
        view.setLayoutManager(new GridLayoutManager(mContext, 3));
        final RightFirstChildAdapter childAdapter = new RightFirstChildAdapter(mContext, R.layout.list_item_right_first_child, exhibitions);
        view.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUitl.show(exhibitions.get(position).getName(), 3);
                // Example: with 4 exhibitions, tapping position 2 checks index 2 only and takes
                // index 2's children.
                for (int i = 0; i < exhibitions.size(); i++) {
                    if (i == position) {
                        exhibitions.get(i).setCheck(true);
                        children = exhibitions.get(i).getChildren();
                    } else {
                        exhibitions.get(i).setCheck(false);
                    }
                }
                if (rightFirstChildClickListener != null) {
                    rightFirstChildClickListener.onCheckClick(children);
                }
                // Only this row's grid is refreshed; grids in other rows keep their old look until
                // they rebind.
                childAdapter.notifyDataSetChanged();
            }
        });

    }


    public interface RightFirstChildClickListener {
        void onCheckClick(List<Exhibition.ChildrenBean> lists);
    }
}
