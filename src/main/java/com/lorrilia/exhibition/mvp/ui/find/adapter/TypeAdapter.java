/*
 * Shows a list of strings, one row per string, inflating item_type for each row and writing the
 * string into its tv_type text view.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;

/**
 * 名片推荐分类列表 (MyCardRecommendOnePop): 每行一个分类名, 数据由 setNewData 给出
 */
public class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TypeAdapter() {
        super(R.layout.item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
    }
}
