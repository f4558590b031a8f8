/*
 * Binds a list of strings into rows whose detail button opens GoodsDetailActivity; the string
 * itself is not put on screen.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.GoodsDetailActivity;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public GoodsAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvDetail = helper.getView(R.id.tv_detail);
        // Every row opens the same detail screen, because the listener uses no data from its row.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.open(mContext);
            }
        });
    }
}
