/*
 * Item-view delegate of a multi-type home list that claims sections with data module id 2. It
 * renders a titled block holding a horizontal list of company cards. Each card shows a picture,
 * title and description, opens CloudSystemMainActivity with the company's code when tapped, and
 * holds an inner grid of that company's cloud entries. The grid's column count and adapter are
 * picked by role id. The "more" link posts a sticky ViewPageEvent chosen by the section's sort
 * value.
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
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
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

public class EnterpriseItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;
    /**
     * Listener stored by setOnHomeCardListener.
     */
    private OnHomeCardListener mListener;

    public EnterpriseItemDelagate(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        // Only sections whose datamoduleId is 2 use this delegate. The multi-type adapter hands
        // other ids to its other registered delegates.
        return item.getDatamoduleId() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }


    @Override
    public void convert(ViewHolder holder, LocationEntity item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sort 1 posts ViewPageEvent(2, 1, true), sort 2 posts (2, 2, true), and any other
                // sort posts (3, 0, true). postSticky keeps the last event of its type, so a
                // subscriber that registers afterwards still receives it.
                if (item.getSort() == 1) {
                    EventBus.getDefault().postSticky(new ViewPageEvent(2, 1, true));
                } else if (item.getSort() == 2) {
                    EventBus.getDefault().postSticky(new ViewPageEvent(2, 2, true));
                } else {
                    EventBus.getDefault().postSticky(new ViewPageEvent(3, 0, true));
                }
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // A new horizontal layout manager and adapter are made on every bind, so a recycled holder
        // does not keep the previous section's list. Nested scrolling is off so the inner list
        // does not drive the outer list's scroll, and the inner list cannot take focus.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        List<LocationEntity.DetailsBean> details = item.getDetails();

        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_home_cloud_system, details) {

            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                // getBizVO is used right away, so every detail must carry a bizVO. The clouds list
                // may be null and is passed on as is.
                final LocationEntity.DetailsBean.BizVOBean bizVO = detailsBean.getBizVO();
                final List<CloudSystemEntity.RecordsBean.BizVOListBean> cloudListBean = bizVO.getClouds();
                ImageView logoIcon = holder.getView(R.id.iv_company_icon);

                GlideLoaderUtils.commonImg(mContext, detailsBean.getPic(), logoIcon);
                holder.setText(R.id.tv_company_name, detailsBean.getTitle());
                holder.setText(R.id.tv_company_des, bizVO.getDescription());
                RecyclerView rvCloudSystem = holder.getView(R.id.rv_inner);
                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",bizVO.getMemunicode());
                        ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);

                    }
                });
                // roleId picks the inner grid. 3 gives three columns, 2 gives two, and 4 or 5 give
                // three, each with its own adapter. Any other roleId clears the adapter, so a
                // recycled holder shows no earlier company's entries.
                if (bizVO.getRoleId() == 3) {
                    rvCloudSystem.setLayoutManager(new GridLayoutManager(mContext, 3));
                    FindCloudSystemInnerOneAdapter innerOneAdapter = new FindCloudSystemInnerOneAdapter("1");
                    rvCloudSystem.setAdapter(innerOneAdapter);
                    // The list is cut to its first three entries only when it has more than three.
                    // A null or shorter list is passed unchanged. For example, 5 entries become
                    // subList(0, 3), which is a view backed by the original list.
                    innerOneAdapter.setNewData(cloudListBean != null && cloudListBean.size() > 0 && cloudListBean.size() > 3 ? cloudListBean.subList(0, 3) : cloudListBean);
                } else if (bizVO.getRoleId() == 2) {
                    rvCloudSystem.setLayoutManager(new GridLayoutManager(mContext, 2));
                    FindCloudSystemInnerTwoAdapter innerTwoAdapter = new FindCloudSystemInnerTwoAdapter("1");
                    rvCloudSystem.setAdapter(innerTwoAdapter);
                    // The same cut with a limit of two, matching the two-column grid: 4 entries
                    // become subList(0, 2).
                    innerTwoAdapter.setNewData(cloudListBean != null && cloudListBean.size() > 0 && cloudListBean.size() > 2 ? cloudListBean.subList(0, 2) : cloudListBean);
                } else if (bizVO.getRoleId() == 4 || bizVO.getRoleId() == 5) {
                    rvCloudSystem.setLayoutManager(new GridLayoutManager(mContext, 3));
                    FindCloudSystemInnerThreeAdapter innerThreeAdapter = new FindCloudSystemInnerThreeAdapter("1");
                    rvCloudSystem.setAdapter(innerThreeAdapter);
                    innerThreeAdapter.setNewData(cloudListBean != null && cloudListBean.size() > 0 && cloudListBean.size() > 3 ? cloudListBean.subList(0, 3) : cloudListBean);
                } else {
                    rvCloudSystem.setAdapter(null);
                }


            }

            @Override
            public int getItemCount() {
                // getItemCount reads mDatas directly, so a section's details must be non-null when
                // it is bound.
                return mDatas.size();
            }
        });
    }

    /**
     * 首页名片交换事件
     *
     */
    public void setOnHomeCardListener(OnHomeCardListener onHomeCardListener) {
        mListener = onHomeCardListener;
    }

    public interface OnHomeCardListener {
        void onExchangerOnClick(String dataBiz, CardInfoBean bizVO);
    }
}
