/*
 * Shows a two-column grid of option cells and a next button that opens CreatLiveForecastActivity
 * with 0. The grid is filled from a fixed list of eight empty strings through SelectTypeAdapter.
 * The empty-state view and the grid are toggled from that list's size. The static open method
 * starts the screen without extras.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.SelectTypeAdapter;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeActivity extends SimpleActivity {


    BlackStyleBackTitleBar topToolbar;
    ImageView ivNoContent;
    TextView tvNoContent;
    RelativeLayout rNoContent;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvNext;

    /**
     * Starts this activity through IntentUtil from any Context, with no extras attached.
     */
    public static void open(Context cxt) {
        IntentUtil.startActivity(cxt, SelectTypeActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_type;
    }

    @Override
    protected void initView() {
        initRecyclerView(recyclerview);
    }

    private void initRecyclerView(RecyclerView recycler) {
        // The grid is made non-focusable and its nested scrolling is switched off, so it does not
        // take focus on entry or scroll on its own inside an enclosing scroll parent.
        recycler.setFocusable(false);
        recycler.setNestedScrollingEnabled(false);
        List<String> dataList = new ArrayList<>();

        // Eight entries in a two-column grid give four rows. Each entry is an empty string, so
        // every cell starts from the same data.
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");

        // With the eight entries added above, the size is 8 and the else branch always runs.
        if (dataList.size() == 0) {
            rNoContent.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.INVISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the empty-state view's space in the layout while it
            // is hidden.
            rNoContent.setVisibility(View.INVISIBLE);
            recycler.setVisibility(View.VISIBLE);
        }
        recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        SelectTypeAdapter adapter = new SelectTypeAdapter(mContext, R.layout.list_item_exhibition_select, dataList);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    /**
     * Bound to tv_next by SelectTypeActivity_ViewBinding. Other ids are ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                CreatLiveForecastActivity.open(mContext, 0);

                break;
        }
    }
}
