/*
 * Renders each saved company record as a card with a logo, a name, a description and a nested grid
 * showing some of its business entries. Tapping the card opens CloudSystemMainActivity for that
 * company. convert picks the grid's column count, inner adapter and row cap from the record's role
 * id. Whether the grid or the ll_none view shows depends on whether the entry list has any items.
 * Taps on the collect icon are passed to the outer adapter's child-click listener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindCloudSystemInnerOneAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindCloudSystemInnerThreeAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindCloudSystemInnerTwoAdapter;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.List;

public class CollectCloudSystemAdapter extends BaseQuickAdapter<CloudSystemEntity.RecordsBean, BaseViewHolder> {

    public CollectCloudSystemAdapter() {
        super(R.layout.item_find_cloud_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CloudSystemEntity.RecordsBean item) {
        LinearLayout root = helper.getView(R.id.ll_root);
        ViewGroup.MarginLayoutParams rootLay = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        // Sets margins of 10dp, converted to pixels for the device, on the left, top and right and
        // 0 at the bottom; this runs on every bind because holders are recycled.
        rootLay.setMargins(ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10), 0);
        // In BaseQuickAdapter the flag means visible, so true shows the collect icon.
        helper.setGone(R.id.iv_collect, true);
        RecyclerView innerRv = helper.getView(R.id.rv_inner);

        ImageView companyIcon = helper.getView(R.id.iv_company_icon);
        GlideLoaderUtils.commonImg(mContext, item.getLogo(), companyIcon);
        helper.setText(R.id.tv_company_name, item.getCompanyName());
        helper.setText(R.id.tv_company_des, item.getDescription());
        final List<CloudSystemEntity.RecordsBean.BizVOListBean> list = item.getBizVOList();
        // The whole card opens the company's main page, passing getMemberUnicode under the key
        // "memberCode"; mContext must be a SimpleActivity for the cast to succeed.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", item.getMemberUnicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
        // A null or empty list hides the grid and shows ll_none; one or more entries do the
        // reverse.
        if (list != null && list.size() > 0) {
            innerRv.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.ll_none, false);
        } else {
            innerRv.setVisibility(View.GONE);
            helper.setVisible(R.id.ll_none, true);
        }
        // Role 3 gives 3 columns with InnerOne and at most 3 entries; role 2 gives 2 columns with
        // InnerTwo and at most 2; roles 4 and 5 give 3 columns with InnerThree and at most 3. Any
        // other role sets neither a layout manager nor an adapter.
        if (item.getRoleId() == 3) {
            innerRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            FindCloudSystemInnerOneAdapter adapter = new FindCloudSystemInnerOneAdapter("2");
            innerRv.setAdapter(adapter);
            List<CloudSystemEntity.RecordsBean.BizVOListBean> listBeans = null;
            // Example: five entries become subList(0, 3), the first three; two entries, or a null
            // list, are passed to the adapter as they are.
            if (list != null && list.size() > 0 && list.size() > 3) {
                listBeans = list.subList(0, 3);
            } else {
                listBeans = list;
            }
            adapter.setNewData(listBeans);
        } else if (item.getRoleId() == 2) {
            innerRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            List<CloudSystemEntity.RecordsBean.BizVOListBean> listBeans = null;
            if (list != null && list.size() > 0 && list.size() > 2) {
                listBeans = list.subList(0, 2);
            } else {
                listBeans = list;
            }
            FindCloudSystemInnerTwoAdapter adapter = new FindCloudSystemInnerTwoAdapter("2");
            innerRv.setAdapter(adapter);
            adapter.setNewData(listBeans);
        } else if (item.getRoleId() == 4 || item.getRoleId() == 5) {
            innerRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            FindCloudSystemInnerThreeAdapter adapter = new FindCloudSystemInnerThreeAdapter("2");
            innerRv.setAdapter(adapter);
            List<CloudSystemEntity.RecordsBean.BizVOListBean> listBeans = null;
            if (list != null && list.size() > 0 && list.size() > 3) {
                listBeans = list.subList(0, 3);
            } else {
                listBeans = list;
            }
            adapter.setNewData(listBeans);
        }
        // Clicks on iv_collect reach the adapter's OnItemChildClickListener together with this
        // row's position.
        helper.addOnClickListener(R.id.iv_collect);
    }
}
