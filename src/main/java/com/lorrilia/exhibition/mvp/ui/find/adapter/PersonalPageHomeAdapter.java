/*
 * Builds a sectioned personal page in which each item's view type alone picks the section; the
 * item's own fields are not read here. Types 0 to 6 share one layout holding a title and a
 * RecyclerView with id rv_invest. For those types, convert sets a fixed Chinese title and gives
 * the inner list a horizontal LinearLayoutManager and a section-specific child adapter. Type 7
 * uses the contact layout and has no case in convert, so that row shows its layout as inflated.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean;

import java.util.List;

public class PersonalPageHomeAdapter extends BaseMultiItemQuickAdapter<PersonalPageItemBean, BaseViewHolder> {
    /**
     * BaseMultiItemQuickAdapter reads each item's type and inflates the layout registered for it
     * here, so every item type the data uses needs a matching addItemType call.
     */
    public PersonalPageHomeAdapter(List<PersonalPageItemBean> data) {
        super(data);
        addItemType(0, R.layout.item_person_page);
        addItemType(1, R.layout.item_person_page);
        addItemType(2, R.layout.item_person_page);
        addItemType(3, R.layout.item_person_page);
        addItemType(4, R.layout.item_person_page);
        addItemType(5, R.layout.item_person_page);
        addItemType(6, R.layout.item_person_page);
        addItemType(7, R.layout.item_person_contact);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalPageItemBean item) {


        // Each bind creates a new LayoutManager and a new child adapter with no data, so a
        // recycled holder gets its inner list rebuilt and starting empty. Nested scrolling is
        // turned off so the horizontal inner list stays out of the outer list's nested scroll
        // handling.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_title, "我的投资机构");
                RecyclerView rv_invest = holder.getView(R.id.rv_invest);
                rv_invest.setNestedScrollingEnabled(false);
                rv_invest.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rv_invest.setAdapter(new PersonalPageInvestAdapter(PersonalPageInvestAdapter.HOME_TYPE));
                break;
            case 1:
                holder.setText(R.id.tv_title, "我的对外投资");
                RecyclerView rv_invest2 = holder.getView(R.id.rv_invest);
                rv_invest2.setNestedScrollingEnabled(false);
                rv_invest2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rv_invest2.setAdapter(new PersonalPageInvestOutterAdapter(PersonalPageInvestOutterAdapter.HOME_TYPE));
                break;
            case 2:
                holder.setText(R.id.tv_title, "我的3D企业");
                RecyclerView rv_invest3d = holder.getView(R.id.rv_invest);
                rv_invest3d.setNestedScrollingEnabled(false);
                rv_invest3d.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                // The investment and outward investment sections pass their adapter's own
                // HOME_TYPE constant. The 3D, goods, exhibition and video sections pass the
                // literal "1", and the condition section passes three empty strings.
                rv_invest3d.setAdapter(new PersonalPage3DAdapter("1"));
                break;
            case 3:
                holder.setText(R.id.tv_title, "我的企业展品");
                RecyclerView rv_gooods = holder.getView(R.id.rv_invest);
                rv_gooods.setNestedScrollingEnabled(false);
                rv_gooods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rv_gooods.setAdapter(new PersonalPageGoodsAdapter("1"));
                break;
            case 4:
                holder.setText(R.id.tv_title, "已参展的展览");
                RecyclerView rv_exhibition = holder.getView(R.id.rv_invest);
                rv_exhibition.setNestedScrollingEnabled(false);
                rv_exhibition.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rv_exhibition.setAdapter(new PersonalPageExhibitionAdapter("1"));
                break;
            case 5:
                holder.setText(R.id.tv_title, "我的直播视频");
                RecyclerView rv_video = holder.getView(R.id.rv_invest);
                rv_video.setNestedScrollingEnabled(false);
                rv_video.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rv_video.setAdapter(new PersonalPageVideoAdapter("1"));
                break;
            case 6:
                holder.setText(R.id.tv_title, "企业动态");
                RecyclerView rv_condition = holder.getView(R.id.rv_invest);
                rv_condition.setNestedScrollingEnabled(false);
                rv_condition.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                rv_condition.setAdapter(new PersonalPageConditionAdapter("", "", ""));
                break;
        }
    }
}
