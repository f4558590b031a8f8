/*
 * Shows recommended products in a two-column grid inside a popup dimmed to 0.7. getContentViewCus
 * inflates the layout and creates the adapter, and setData then replaces the adapter's list, so
 * data only shows once the content view has been built.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.RecommendGoodsAdapter;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import java.util.List;

/**
 * 智能推荐.
 *
 */
public class SmartRecommendPop extends BasePopWindow{

    /**
     * Created in getContentViewCus and null before that, so setData called earlier drops its list
     * silently.
     */
    private RecommendGoodsAdapter mRecommendGoodsAdapter;

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.pop_smart_recommend, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecommendGoodsAdapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(mRecommendGoodsAdapter);
        return view;
    }

    public void setData(List<ProductRecommendEntity> data) {
        if (mRecommendGoodsAdapter != null) {
            mRecommendGoodsAdapter.setNewData(data);
        }
    }
}
