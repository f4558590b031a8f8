/*
 * Renders a home page module as a titled block with a horizontal row of company cards, each
 * holding a small grid of that company's clouds. convert sets the title and makes the more button
 * post a sticky ViewPageEvent. It builds a new inner CommonAdapter over the module's details on
 * each bind. Each company card loads its pic, title and description and opens
 * CloudSystemMainActivity with the BizUnicode on tap. The card picks its grid adapter and item cap
 * from the BizVO role.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindCloudSystemInnerOneAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindCloudSystemInnerThreeAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.FindCloudSystemInnerTwoAdapter;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页云系统item
 */
public class CloudSystemDelagate implements ItemViewDelegate<LocationEntity> {


    private Context mContext;

    public CloudSystemDelagate(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        // Claims items whose DatamoduleId is 1 for this delegate within the multi-type adapter.
        return item.getDatamoduleId() == 1 ? true : false;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity locationEntity, int position) {
        holder.setText(R.id.tv_title, locationEntity.getTitle());
        // The event is posted sticky, so a subscriber registered after this tap still receives it.
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至发现页面
                EventBus.getDefault().postSticky(new ViewPageEvent(3, 0, true));
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation puts the company cards side by side in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);// 禁止滑动
        recyclerView.setFocusable(false);


        List<LocationEntity.DetailsBean> details = locationEntity.getDetails();
        CommonAdapter<LocationEntity.DetailsBean> commonAdapter1 = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_home_cloud_system, details) {
            @Override
            protected void convert(ViewHolder viewHolder, final LocationEntity.DetailsBean item, int i) {
                final LocationEntity.DetailsBean.BizVOBean bizVO = item.getBizVO();
                // Clouds may be null; the capping expressions below pass null on unchanged to
                // setNewData.
                List<CloudSystemEntity.RecordsBean.BizVOListBean> clouds = bizVO.getClouds();
                ImageView icon = viewHolder.getView(R.id.iv_company_icon);
                // Picture and title come from the detail itself, while the description comes from
                // its BizVO.
                GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
                viewHolder.setText(R.id.tv_company_name, item.getTitle());
                viewHolder.setText(R.id.tv_company_des, bizVO.getDescription());
                RecyclerView rvInner = viewHolder.getView(R.id.rv_inner);
                viewHolder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转至公司展区
                        Bundle bundle = new Bundle();
                        // The company is opened by its BizUnicode under the key memberCode; the
                        // cast below needs the context to be a SimpleActivity.
                        bundle.putString("memberCode", item.getBizUnicode());
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                });

                // Role decides the grid. Role 3 gets 3 columns and at most 3 clouds, role 2 gets 2
                // columns and 2 clouds, and roles 4 and 5 get 3 columns and 3 clouds. Any other
                // role clears the grid, so a recycled holder shows no earlier company's clouds.
                if (bizVO.getRoleId() == 3) {
                    rvInner.setLayoutManager(new GridLayoutManager(mContext, 3));
                    FindCloudSystemInnerOneAdapter resourceAdapter = new FindCloudSystemInnerOneAdapter("1");
                    rvInner.setAdapter(resourceAdapter);
                    // Capping example: 5 clouds give subList(0, 3), the first three as a view over
                    // the original list. Two clouds, or an empty list, pass through as they are.
                    List<CloudSystemEntity.RecordsBean.BizVOListBean> data = clouds != null &&
                            clouds.size() > 0 && clouds.size() > 3 ? clouds.subList(0, 3) : clouds;
                    resourceAdapter.setNewData(data);
                } else if (bizVO.getRoleId() == 2) {
                    rvInner.setLayoutManager(new GridLayoutManager(mContext, 2));
                    FindCloudSystemInnerTwoAdapter resourceAdapter = new FindCloudSystemInnerTwoAdapter("1");
                    rvInner.setAdapter(resourceAdapter);
                    // Same capping with a limit of 2: four clouds become the first two, and one
                    // cloud stays as one.
                    List<CloudSystemEntity.RecordsBean.BizVOListBean> data = clouds != null &&
                            clouds.size() > 0 && clouds.size() > 2 ? clouds.subList(0, 2) : clouds;
                    resourceAdapter.setNewData(data);
                } else if (bizVO.getRoleId() == 4 || bizVO.getRoleId() == 5) {
                    rvInner.setLayoutManager(new GridLayoutManager(mContext, 3));
                    FindCloudSystemInnerThreeAdapter resourceAdapter = new FindCloudSystemInnerThreeAdapter("1");
                    rvInner.setAdapter(resourceAdapter);
                    List<CloudSystemEntity.RecordsBean.BizVOListBean> data = clouds != null &&
                            clouds.size() > 0 && clouds.size() > 3 ? clouds.subList(0, 3) : clouds;
                    resourceAdapter.setNewData(data);


                } else {
                    rvInner.setAdapter(null);
                }
            }

            @Override
            public int getItemCount() {
                // The count is read from the details list given to the constructor, which must
                // therefore be non-null when the row is laid out.
                return mDatas.size();
            }
        };

        // A fresh layout manager and adapter are installed on every bind, so the row starts again
        // from its first card each time it is rebound.
        recyclerView.setAdapter(commonAdapter1);
    }
}
