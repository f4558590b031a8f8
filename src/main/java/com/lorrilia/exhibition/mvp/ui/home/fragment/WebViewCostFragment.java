/*
 * Shows an exhibition's cost entries as a vertical list through CostAdapter, built from the
 * fragment arguments. The list is a serialized list under "costs", plus one extra entry holding
 * the "feiyong" string under a fixed key when that string is non-empty. ButterKnife binds the view
 * fields in onCreateView and clears them in onDestroyView, so initView has to run while the views
 * are bound. A second method formats the first cost entry as HTML text for the web view.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.CostAdapter;

import java.util.ArrayList;
import java.util.List;

public class WebViewCostFragment extends SimpleFragment {

    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String feiyong;
    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_webview_text;
    }

    @Override
    protected void initView() {

        // The adapter is attached empty and is filled only when there is at least one entry;
        // recyclerView must already be bound at this point.
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                mContext, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CostAdapter costAdapter = new CostAdapter();
        recyclerView.setAdapter(costAdapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String feiyong = bundle.getString("feiyong");
            // The arguments must hold an ArrayList under "costs" or this cast throws
            // ClassCastException; an absent key just gives null.
            ArrayList<YunExhiDetailEntity.CostsBean> costssBeans = (ArrayList<YunExhiDetailEntity.CostsBean>) bundle.getSerializable("costs");
            if (!TextUtils.isEmpty(feiyong)) {
                if (costssBeans == null) {
                    costssBeans = new ArrayList<>();
                } else {
                    // The list is copied so the added entry goes into a new list rather than into
                    // the one the arguments hold.
                    costssBeans = new ArrayList<>(costssBeans);
                }
                YunExhiDetailEntity.CostsBean costsBean = new YunExhiDetailEntity.CostsBean();
                costsBean.setCostKey("自定义");
                costsBean.setFeiyong(feiyong);
                costssBeans.add(costsBean);
            }
            // With no costs and an empty fee string, setNewData is never called and the list stays
            // empty.
            if (costssBeans != null && costssBeans.size() > 0) {
                costAdapter.setNewData(costssBeans);
            }

        }
    }

    /**
     * 标准展位费用详情
     */

    private void initWebview(ArrayList<YunExhiDetailEntity.CostsBean> costssBeans) {
        // Only the first entry is read, so the list needs at least one element or get(0) throws
        // IndexOutOfBoundsException.
        String desc = "标准展位：\n\n国内企业(RMB)    " + costssBeans.get(0).getGuonei() + "元/个\n境外企业(USD)    $"
                + costssBeans.get(0).getJingwai() + "/个";
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadDataWithBaseURL("", desc, "text/html", "UTF-8", null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
