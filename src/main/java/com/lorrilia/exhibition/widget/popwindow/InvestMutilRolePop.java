/*
 * Lists the roles of one company in a two-column grid and opens the page of the chosen role.
 * getContentViewCus creates the RecyclerView, its InvestMutilRoleAdapter and the click handler.
 * setData later replaces the adapter's items, and tapping an item starts CloudSystemMainActivity
 * with that item's code.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.InvestMutilRoleAdapter;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import java.util.List;

/**
 *      该公司有多个角色人功能
 */

public class InvestMutilRolePop extends BasePopWindow {

    private InvestMutilRoleAdapter mInvestMutilRoleAdapter;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_invest_mutil_role, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mInvestMutilRoleAdapter = new InvestMutilRoleAdapter();
        recyclerView.setAdapter(mInvestMutilRoleAdapter);
        mInvestMutilRoleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's items are the DetailsBean objects given to setData, so the cast
                // matches what was stored.
                InvestEntity.RecordsBean.DetailsBean detailsBean = (InvestEntity.RecordsBean.DetailsBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The item's code travels in the bundle under the key memberCode. The host
                // activity must be a SimpleActivity or the cast below throws ClassCastException,
                // and the popup stays open after the launch.
                bundle.putString("memberCode", detailsBean.getMemunicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
        return view;
    }

    public void setData(List<InvestEntity.RecordsBean.DetailsBean> recordsBeans) {
        // Before getContentViewCus has run there is no adapter, and the list is dropped rather
        // than kept for later.
        if (mInvestMutilRoleAdapter != null) {
            mInvestMutilRoleAdapter.setNewData(recordsBeans);
        }
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }
}
