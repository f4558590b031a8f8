/*
 * Shows each CategoryListBean as a titled section whose items are drawn as tags in a TagFlowLayout
 * through a new DrugTagAdapter. Tapping a tag unchecks every item in that section and checks the
 * tapped one. It then rebuilds the tag views and shows a Snackbar with the item's name. Checks are
 * kept per section, so tags in other sections keep their state.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.category.domain.CategoryItemBean;
import com.lorrilia.exhibition.mvp.ui.category.domain.CategoryListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {


    public RightAdapter(List<CategoryListBean> data) {
        super(R.layout.item_main_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean item) {

        helper.setText(R.id.item_main_right_title, item.getType());

        TagFlowLayout tagFlowLayout = helper.getView(R.id.item_main_right_taglayout);

        // Shared with the tag adapter, so the flag changes made on click reach the views
        // DrugTagAdapter.getView builds.
        final List<CategoryItemBean> drugItemBeen = item.getmList();

        final DrugTagAdapter drugAdapter = new DrugTagAdapter(mContext, drugItemBeen);

        tagFlowLayout.setAdapter(drugAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                CategoryItemBean mbean = drugItemBeen.get(position);
                //切换背景
                for (CategoryItemBean bean : drugItemBeen) {
                    bean.setCheck(false);
                }
                mbean.setCheck(true);
                // Makes the flow layout rebuild its tag views, which restyles them from the new
                // check flags.
                drugAdapter.notifyDataChanged();
                // The message is the item's name after a fixed prefix, anchored to this section's
                // row view.
                Snackbar.make(helper.convertView, "点击了" + mbean.getName(), Snackbar.LENGTH_SHORT).show();
                return false;
            }
        });

    }


}
