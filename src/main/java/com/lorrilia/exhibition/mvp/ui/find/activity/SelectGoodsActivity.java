/*
 * A screen with a static open method that starts it from any context. It supplies its layout and,
 * in initView, gives its RecyclerView a vertical LinearLayoutManager with nested scrolling turned
 * off. Its view fields are filled by ButterKnife.bind in onCreate.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsActivity extends SimpleActivity {
    BlackStyleBackTitleBar topToolbar;
    LinearLayout llSearch;
    SmartRefreshLayout refreshLayout;
    LinearLayout llCheckboxAll;
    CheckBox checkboxAll;
    TextView tvAdd;
    RelativeLayout rlPay;
    RecyclerView recyclerview;
    ClearableEditText etSearch;
    TextView tvNext;
    ImageView ivNoContent;
    TextView tvNoContent;
    LinearLayout rNoContent;

    /**
     * Starts this activity from the given context through IntentUtil.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context,SelectGoodsActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_goods;
    }

    @Override
    protected void initView() {
        initRecyclerView(recyclerview);
    }

    private void initRecyclerView(RecyclerView recyclerView) {

        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Turning nested scrolling off stops the list from sending nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
