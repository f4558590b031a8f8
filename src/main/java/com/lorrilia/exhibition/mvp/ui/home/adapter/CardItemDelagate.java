/*
 * Renders a home page module as a titled block holding a vertical list of business cards. convert
 * sets the title and makes the more button post a sticky ViewPageEvent. It also builds a fresh
 * inner CommonAdapter over the module's details on every bind. Each inner card shows contact data
 * from its BizVO and opens CloudSystemMainActivity with the BizUnicode on tap. Its swap button
 * passes a CardInfoBean to the OnHomeCardListener when one is set.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页名片item
 */
public class CardItemDelagate implements ItemViewDelegate<LocationEntity> {

    private Context mContext;
    /**
     * Optional and read at click time, so setting it after rows are bound still takes effect for
     * those rows.
     */
    private OnHomeCardListener mListener;

    public CardItemDelagate(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_layout_poster;
    }

    @Override
    public boolean isForViewType(LocationEntity item, int position) {
        // Matches items whose DatamoduleId is 1, so the multi-type adapter that holds this
        // delegate routes those modules here.
        return item.getDatamoduleId() == 1 ? true : false;
    }

    @Override
    public void convert(ViewHolder holder, LocationEntity locationEntity, int position) {
        holder.setText(R.id.tv_title, locationEntity.getTitle());

        // The event is posted sticky, so a subscriber that registers after the tap still receives
        // the page switch.
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至进入名片夹
                EventBus.getDefault().postSticky(new ViewPageEvent(3, 5, true));
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are installed on each bind. With nested scrolling
        // off, drags on the cards scroll the outer list rather than this inner one.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);// 禁止滑动
        recyclerView.setFocusable(false);

        List<LocationEntity.DetailsBean> details = locationEntity.getDetails();
        CommonAdapter<LocationEntity.DetailsBean> detailsBeanCommonAdapter = new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_layout_bussiness_card, details) {
            @Override
            protected void convert(ViewHolder viewHolder, final LocationEntity.DetailsBean detailsBean1, int i1) {
                final LocationEntity.DetailsBean.BizVOBean bizVO = detailsBean1.getBizVO();

                // Role 5 hides the company name and icon, and other roles show them again. Inner
                // rows are recycled, so both branches are needed.
                if (bizVO.getRoleId() == 5) {
                    viewHolder.getView(R.id.tv_commpany_name).setVisibility(View.GONE);
                    viewHolder.getView(R.id.icon).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.tv_commpany_name).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.icon).setVisibility(View.VISIBLE);
                }

                ImageView headIcon = viewHolder.getView(R.id.icon);
                // Unlike the swap payload below, the row icon always loads the detail's pic and
                // never the company logo.
                GlideLoaderUtils.userIconLoad(mContext, detailsBean1.getPic(), headIcon);
                viewHolder.setText(R.id.tv_name, bizVO.getContact());
                viewHolder.setText(R.id.tv_position, bizVO.getRoleName() + "·" + bizVO.getPost());
                viewHolder.setText(R.id.tv_commpany_name, bizVO.getCompanyName());
                // textOf turns null into an empty string, and the parts are joined with no
                // separator. Example: country A, state null, city C, address D gives "ACD".
                viewHolder.setText(R.id.tv_address, textOf(bizVO.getCountryName()) + textOf(bizVO.getStateName()) + textOf(bizVO.getCityName()) + textOf(bizVO.getCompanyaddress()));
                // 互换动态二维码
                viewHolder.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            CardInfoBean cardInfoBean = new CardInfoBean();
                            cardInfoBean.setPosition(bizVO.getPost());
                            cardInfoBean.setCompanyName(bizVO.getCompanyName());
                            cardInfoBean.setName(bizVO.getContact());
                            // The logo handed on falls back to the detail's pic when the company
                            // logo is null or empty.
                            if (bizVO.getCompanylogo() != null && !bizVO.getCompanylogo().isEmpty()) {
                                cardInfoBean.setLogo(bizVO.getCompanylogo());
                            } else {
                                cardInfoBean.setLogo(detailsBean1.getPic());
                            }
                            mListener.onExchangerOnClick(detailsBean1.getBizUnicode(), cardInfoBean);
                        }
                    }
                });

                viewHolder.getView(R.id.rl_commpany).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The cast below needs the context to be a SimpleActivity; the BizUnicode
                        // is passed under the key memberCode.
                        bundle.putString("memberCode", detailsBean1.getBizUnicode());
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count comes straight from the details list given to the constructor, so that
                // list must be non-null by the time the inner list is laid out.
                return mDatas.size();
            }
        };
        recyclerView.setAdapter(detailsBeanCommonAdapter);
    }

    public void setOnHomeCardListener(OnHomeCardListener listener) {
        this.mListener = listener;
    }

    private static String textOf(Object value) {
        // Returns an empty string for null and String.valueOf otherwise, so any non-null object is
        // shown through its toString.
        return value == null ? "" : String.valueOf(value);
    }

    public interface OnHomeCardListener {
        void onExchangerOnClick(String unicode, CardInfoBean cardInfoBean);
    }
}
