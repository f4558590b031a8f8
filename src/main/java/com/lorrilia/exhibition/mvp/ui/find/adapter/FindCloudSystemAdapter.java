/*
 * Binds each company record into a card with logo, name, description and a small nested grid of
 * that company's business items. convert fills the card and makes a tap on the whole card open
 * CloudSystemMainActivity with the record's member code. It then picks the nested grid's column
 * count, inner adapter and item cap from the record's role id. The inner adapters are built in
 * FIND_TYPE mode, so they size their cells from the screen width.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FindCloudSystemAdapter extends CommonAdapter<CloudSystemEntity.RecordsBean> {

    public FindCloudSystemAdapter(Context mContext, int layoutId, List<CloudSystemEntity.RecordsBean> list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;
    }

    /**
     * Runs for each row as it comes into view, and builds a new layout manager and inner adapter
     * on every bind in each role branch.
     */
    @Override
    protected void convert(ViewHolder viewHolder, final CloudSystemEntity.RecordsBean item, int position) {
        RecyclerView rvInner = viewHolder.getView(R.id.rv_inner);
        ImageView ivCompanyIcon = viewHolder.getView(R.id.iv_company_icon);

        GlideLoaderUtils.commonImg(mContext, item.getLogo(), ivCompanyIcon);
        viewHolder.setText(R.id.tv_company_name, item.getCompanyName());
        viewHolder.setText(R.id.tv_company_des, item.getDescription());
        List<CloudSystemEntity.RecordsBean.BizVOListBean> list = item.getBizVOList();
        // The cast requires mContext to be a SimpleActivity; the record's member code is passed
        // under the key memberCode.
        viewHolder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", item.getMemberUnicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
        // A null or empty item list hides the grid and shows the ll_none placeholder; any
        // non-empty list shows the grid instead.
        if (list != null && list.size() > 0) {
            rvInner.setVisibility(View.VISIBLE);
            viewHolder.setVisible(R.id.ll_none, false);
        } else {
            rvInner.setVisibility(View.GONE);
            viewHolder.setVisible(R.id.ll_none, true);
        }

        // Role 3 shows up to three items in three columns: a list of five becomes subList(0, 3), a
        // view over the first three entries, while a list of two is passed as is.
        if (item.getRoleId() == 3) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            rvInner.setLayoutManager(layoutManager);
            FindCloudSystemInnerOneAdapter innerAdapter = new FindCloudSystemInnerOneAdapter(FindCloudSystemInnerOneAdapter.FIND_TYPE);
            rvInner.setAdapter(innerAdapter);
            // A null or empty list skips the trimming and reaches the inner adapter unchanged.
            List<CloudSystemEntity.RecordsBean.BizVOListBean> listInner = list;
            if (list != null && list.size() > 0) {
                if (list.size() > 3)
                    listInner = list.subList(0, 3);
                else
                    listInner = list;
            }
            innerAdapter.setNewData(listInner);
        } else if (item.getRoleId() == 2) {
            // Role 2 uses two columns and caps the list at two items, so a list of four is cut to
            // its first two.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            rvInner.setLayoutManager(layoutManager);
            List<CloudSystemEntity.RecordsBean.BizVOListBean> listInner = list;
            if (list != null && list.size() > 0) {
                if (list.size() > 2)
                    listInner = list.subList(0, 2);
                else
                    listInner = list;
            }
            FindCloudSystemInnerTwoAdapter adapter = new FindCloudSystemInnerTwoAdapter(FindCloudSystemInnerTwoAdapter.FIND_TYPE);
            rvInner.setAdapter(adapter);
            adapter.setNewData(listInner);
        }else if(item.getRoleId()==4||item.getRoleId()==5){
            // Roles 4 and 5 share the three-column, three-item layout but use the third inner
            // adapter; any other role id skips the grid setup.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            rvInner.setLayoutManager(layoutManager);
            FindCloudSystemInnerThreeAdapter innerAdapter = new FindCloudSystemInnerThreeAdapter(FindCloudSystemInnerThreeAdapter.FIND_TYPE);
            rvInner.setAdapter(innerAdapter);
            List<CloudSystemEntity.RecordsBean.BizVOListBean> listInner = list;
            if (list != null && list.size() > 0) {
                if (list.size() > 3)
                    listInner = list.subList(0, 3);
                else
                    listInner = list;
            }
            innerAdapter.setNewData(listInner);
        }
    }
}
