/*
 * Binds each designer record to a row with an avatar, a company name, an optional link to the
 * member's home screen and a nested list of exactly three showcase items. convert fills the header
 * views, then initRecyclerView copies the record's listVOS, trims or pads it to three entries and
 * hands it to a new DesignerChildRvAdapter, which handles taps on each item. The home link starts
 * CloudSystemMainActivity with the record's member code under the key memberCode, so the adapter's
 * context must be a SimpleActivity.
 */
package com.lorrilia.exhibition.mvp.ui.modle.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DesignerRvAdapter extends CommonAdapter<DesinerEntiy.RecordsBean> {

    private Context context;

    public DesignerRvAdapter(Context context, int layoutId, List<DesinerEntiy.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final DesinerEntiy.RecordsBean item, int position) {
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        GlideLoaderUtils.userIconLoad(mContext, item.getLogo(), iv_head);
        holder.setText(R.id.tv_name, item.getCompanyName());
        // A company flag of 1 hides the home link. Visibility is set in both branches because rows
        // are recycled and would otherwise keep the previous record's state.
        if (item.getCompanyFlag() == 1){
            holder.setVisible(R.id.tv_designer_home, false);
        }else {
            holder.setVisible(R.id.tv_designer_home, true);
        }
        holder.getView(R.id.tv_designer_home).setOnClickListener(new View.OnClickListener() {//设计师主页
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode",item.getMemunicode());
                ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        initRecyclerView(recyclerView, item.getListVOS());
    }

    /**
     * Copying into list2 leaves the record's own list untouched while placeholders are appended,
     * and a null list counts as empty. Example: one real item gets two no-argument placeholders
     * added, giving three cells. Five items keep only the first three through subList, which is a
     * view backed by list2.
     */
    private void initRecyclerView(RecyclerView recyclerView, List<DesinerEntiy.RecordsBean.ListVOSBean> list) {
        recyclerView.setFocusable(false);
        // Disables nested scrolling so the outer list handles scroll gestures for this row.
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
