/*
 * Adapter over String items whose convert is empty. Each row is the given layout with no data
 * bound, and the list's length alone decides how many rows appear.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RechargAndCashOutAdapter extends CommonAdapter<String> {
    private Context mContext;

    public RechargAndCashOutAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
    }
}
