/*
 * Adapter for string items in item_my_data rows whose convert binds no data, so each row shows the
 * layout as inflated.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;

public class MyDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyDataAdapter() {
        super(R.layout.item_my_data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {

    }
}
