/*
 * Fills one coupon page with a vertical RecyclerView backed by CouponNotUseAdapter, using the
 * list_item_coupon row layout.
 */
package com.lorrilia.exhibition.mvp.ui.mine.coupon;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.adapter.CouponNotUseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponNotUseFragment extends SimpleFragment{
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_not_use;
    }

    @Override
    protected void initView() {
        initRecyclerView(recyclerview);
    }

    /**
     * Configures the RecyclerView passed in, which initView supplies from the bound recyclerview
     * field. The adapter receives three empty-string items.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        List<String> l=new ArrayList();
        l.add("");
        l.add("");
        l.add("");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new CouponNotUseAdapter(mContext, R.layout.list_item_coupon, l));
    }
}
