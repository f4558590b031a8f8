/*
 * Shows designer records in the fixed list_item_designer_select layout, each with an avatar, a
 * company name, a home link and a nested list of three showcase items. convert fills the header
 * and the link, which opens CloudSystemMainActivity with the member code under memberCode. It then
 * calls initRecyclerView, which pads or trims the record's listVOS to three entries for a new
 * DesignerChildRvAdapter. Unlike DesignerRvAdapter, this adapter reads no company flag and leaves
 * the home link's visibility unchanged.
 */
package com.lorrilia.exhibition.mvp.ui.modle.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreDesignerAdapter extends BaseQuickAdapter<DesinerEntiy.RecordsBean,BaseViewHolder> {


    public MoreDesignerAdapter() {
        super(R.layout.list_item_designer_select);

    }

    @Override
    protected void convert(BaseViewHolder holder, final DesinerEntiy.RecordsBean item) {

        ImageView iv_head = holder.getView(R.id.iv_head);
        GlideLoaderUtils.userIconLoad(mContext,item.getLogo(),iv_head);
        holder.setText(R.id.tv_name, item.getCompanyName());
        holder.getView(R.id.tv_designer_home).setOnClickListener(new View.OnClickListener() {//设计师主页
            @Override
            public void onClick(View v) {
                // Needs the context to be a SimpleActivity. The bundle carries the record's member
                // code under memberCode.
                Bundle bundle = new Bundle();
                bundle.putString("memberCode",item.getMemunicode());
                ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        initRecyclerView(recyclerView, item.getListVOS());
    }
    

    /**
     * A null list counts as empty and becomes three placeholders, and two real items get one
     * placeholder. Four or more items keep only the first three through subList, a view of list2.
     * Every branch ends with exactly three cells.
     */
    private void initRecyclerView(RecyclerView recyclerView, List<DesinerEntiy.RecordsBean.ListVOSBean> list) {
        recyclerView.setFocusable(false);
        // Turns off nested scrolling so the outer list takes the row's scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        List<DesinerEntiy.RecordsBean.ListVOSBean> list2 = new ArrayList<>();
        if (null != list) {
            list2.addAll(list);
        }

        // always show three items, padding with empty placeholders
        DesignerChildRvAdapter jingxuanAdapter = null;
        if (list2.size() >= 3) {
            jingxuanAdapter = new DesignerChildRvAdapter(mContext, R.layout.list_item_designer_select_child, list2.subList(0, 3));
        } else if (list2.size() == 0) {
            for (int i = 0; i < 3; i++) {
                list2.add(new DesinerEntiy.RecordsBean.ListVOSBean());
            }
            jingxuanAdapter = new DesignerChildRvAdapter(mContext, R.layout.list_item_designer_select_child, list2);
        } else if (list2.size() == 1) {
            for (int i = 0; i < 2; i++) {
                list2.add(new DesinerEntiy.RecordsBean.ListVOSBean());
            }
            jingxuanAdapter = new DesignerChildRvAdapter(mContext, R.layout.list_item_designer_select_child, list2);
        } else if (list2.size() == 2) {
            for (int i = 0; i < 1; i++) {
                list2.add(new DesinerEntiy.RecordsBean.ListVOSBean());
            }
            jingxuanAdapter = new DesignerChildRvAdapter(mContext, R.layout.list_item_designer_select_child, list2);
        }

        recyclerView.setAdapter(jingxuanAdapter);

    }



}
