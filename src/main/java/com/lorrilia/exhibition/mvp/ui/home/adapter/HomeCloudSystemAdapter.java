/*
 * Binds home-page cloud system sections. Each LocationEntity row shows a title, a "more" button
 * that posts a sticky ViewPageEvent, and a vertical list of entries. Each entry shows the company
 * icon, name and description, opens CloudSystemMainActivity for the member's unicode when tapped,
 * and holds an inner grid of that member's clouds. The role id picks the inner adapter, the column
 * count and how many clouds are shown. When the cloud list is null or empty, the inner grid is
 * hidden and the "none" placeholder is shown instead.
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
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeCloudSystemAdapter extends CommonAdapter<LocationEntity> {

    public HomeCloudSystemAdapter(Context context, int layoutId, List<LocationEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity s, int position) {
        holder.setText(R.id.tv_title, s.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same sticky event values as the business card section's "more" button.
                EventBus.getDefault().postSticky(new ViewPageEvent(3,5,true));
            }
        });
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> details=s.getDetails();

        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_find_cloud_system,details) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailBean, int position) {
                final LocationEntity.DetailsBean.BizVOBean bizVOBean=detailBean.getBizVO();
                // Clouds come from the entry's biz object. Null and empty lists are both treated
                // below as having nothing to show.
                final List<CloudSystemEntity.RecordsBean.BizVOListBean> bizVOList = bizVOBean.getClouds();
                ImageView imageView = holder.getView(R.id.iv_company_icon);
                GlideLoaderUtils.commonImg(mContext,detailBean.getPic(),imageView);
                holder.setText(R.id.tv_company_name, bizVOBean.getCompanyName());
                holder.setText(R.id.tv_company_des, detailBean.getTitle());
                // This inner grid shadows the section's list of the same name, and it gets a new
                // layout manager and adapter on every bind.
                final RecyclerView recyclerView = holder.getView(R.id.rv_inner);
                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Reads the member unicode from the entry's biz object at tap time and
                        // passes it as "memberCode". mContext must be a SimpleActivity for the
                        // cast.
                        bundle.putString("memberCode",detailBean.getBizVO().getMemunicode());
                        ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                });
                // Role id 3 uses a three-column grid with the first inner adapter. The adapter is
                // attached before its data is set through setNewData.
                if (bizVOBean.getRoleId()==3){
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                        FindCloudSystemInnerOneAdapter one=new FindCloudSystemInnerOneAdapter("2");
                        recyclerView.setAdapter(one);
                    if (bizVOList!=null && bizVOList.size()>0){
                        // Caps the list at three. For example, five clouds show the first three
                        // through a subList view, while two clouds are shown as they are.
                        List<CloudSystemEntity.RecordsBean.BizVOListBean> list = bizVOList.size()>3?bizVOList.subList(0,3):bizVOList;
                        // Placeholder and grid visibility are set in both branches because entry
                        // views are reused.
                        holder.setVisible(R.id.ll_none,false);
                        recyclerView.setVisibility(View.VISIBLE);
                            one.setNewData(list);

                    }else {
                        recyclerView.setVisibility(View.GONE);
                        holder.setVisible(R.id.ll_none,true);
                    }
                    }
                else if (bizVOBean.getRoleId()==2){
                        // Role id 2 uses a two-column grid with the second inner adapter.
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        FindCloudSystemInnerTwoAdapter two=new FindCloudSystemInnerTwoAdapter("2");
                        recyclerView.setAdapter(two);
                    if (bizVOList!=null && bizVOList.size()>0){
                        // Caps the list at two, matching the column count. For example, four
                        // clouds show the first two, and one cloud shows one.
                        List<CloudSystemEntity.RecordsBean.BizVOListBean> list = bizVOList.size()>2?bizVOList.subList(0,2):bizVOList;
                        holder.setVisible(R.id.ll_none,false);
                        recyclerView.setVisibility(View.VISIBLE);
                            two.setNewData(list);
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        holder.setVisible(R.id.ll_none,true);
                    }
                    }
                else if (bizVOBean.getRoleId()==4||bizVOBean.getRoleId()==5){
                    // Role ids 4 and 5 share a three-column grid with the third inner adapter and
                    // a cap of three, like role 3. No other role id is handled here.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                    FindCloudSystemInnerThreeAdapter three=new FindCloudSystemInnerThreeAdapter("2");
                    recyclerView.setAdapter(three);
                    if (bizVOList!=null && bizVOList.size()>0){
                        List<CloudSystemEntity.RecordsBean.BizVOListBean> list = bizVOList.size()>3?bizVOList.subList(0,3):bizVOList;
                        recyclerView.setVisibility(View.VISIBLE);

                        holder.setVisible(R.id.ll_none,false);
                        three.setNewData(list);
                    }else {
                            recyclerView.setVisibility(View.GONE);
                            holder.setVisible(R.id.ll_none,true);
                    }
                    }
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
    }

}
