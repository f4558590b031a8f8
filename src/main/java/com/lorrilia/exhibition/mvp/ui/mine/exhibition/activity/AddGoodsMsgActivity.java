/*
 * Shows a paged, pull-to-refresh list of exhibits for the unicode passed in the router extra, lets
 * the user tick items, and submits the ticked product codes through the presenter. initView reads
 * the extra, wires the adapter over mData and requests page 1. Refresh, load-more and the reload
 * button each set page and isRefresh before requesting, and updateList reads isRefresh to replace
 * or append. Tick callbacks from the adapter maintain productCodes, which tv_confirm deduplicates
 * into an AddGoodsBody; addSuccess closes the screen.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.AddGoodsMsgContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.presenter.AddGoodsMsgPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.AddGoodsAdapter;
import com.lorrilia.exhibition.netBody.AddGoodsBody;
import com.lorrilia.exhibition.router.RouterAddGoodsMsg;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AddGoodsMsgActivity extends BaseActivity<AddGoodsMsgPresenter> implements AddGoodsMsgContract.View {


    BlackStyleBackTitleBar topToolbar;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * List handed to the adapter in initView; updateList changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ExhibitsEntity.RecordsBean> mData;
    private AddGoodsAdapter adapter;
    /**
     * Page of the most recent request: 1 at first, raised by one per load-more, reset to 1 by
     * refresh and reload.
     */
    private int page = 1;
    /**
     * Tells updateList whether the next response replaces mData (true) or is appended (false); it
     * starts true so the first response replaces.
     */
    private boolean isRefresh = true;

    /**
     * Stays null when no RouterAddGoodsMsg extra is present, and is then still passed to every
     * request and to the body.
     */
    private String unicode;
    /**
     * Ticked codes in tick order; may hold duplicates until the confirm step removes them.
     */
    private List<String> productCodes;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_add_goods;
    }

    @Override
    protected void initView() {
        RouterAddGoodsMsg router = getExtra(RouterAddGoodsMsg.class);
        if (router != null) {
            unicode = router.getUnicode();
        }
        mData = new ArrayList<>();
        adapter = new AddGoodsAdapter(mContext, R.layout.item_layout_exhibits, mData);
        recyclerView.setAdapter(adapter);
        // Asks for page 1 while page is 1 and isRefresh is true, so this response goes through the
        // replace path of updateList.
        mPresenter.getAddGoodList(unicode, 1);
        productCodes = new ArrayList<>();
        adapter.setOnAddGoodsListener(new AddGoodsAdapter.OnAddGoodsListener() {
            @Override
            public void onUnChenck(int position, String productCode) {
                // removeAll drops every matching entry, not only the first.
                productCodes.removeAll(Collections.singleton(productCode));
            }

            @Override
            public void onChenck(int position, String productCode) {
                // Appends without checking for an existing entry, so ticking one code twice stores
                // it twice.
                productCodes.add(productCode);
            }
        });
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getAddGoodList(unicode, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page is advanced before the request, e.g. 1 becomes 2; isRefresh false makes
                // updateList append that page after the first.
                page++;
                isRefresh = false;
                mPresenter.getAddGoodList(unicode, page);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void updateList(List<ExhibitsEntity.RecordsBean> records) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(records);
        adapter.notifyDataSetChanged();
        // Both indicators are finished whichever gesture started the request, so one callback
        // serves the initial load, refresh, load-more and reload.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view depends on the merged list, so an empty load-more page keeps showing the
        // rows already loaded.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void addSuccess() {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                mPresenter.getAddGoodList(unicode, page);
                break;
            case R.id.tv_confirm:
                // With nothing ticked, only a toast is shown and no request is sent.
                if (productCodes.size() == 0) {
                    ToastUitl.show("请选择商品", 2);
                    return;
                }
                // LinkedHashSet drops repeats but keeps first-seen order, e.g. ["A","B","A"]
                // becomes ["A","B"] before it goes into the body.
                Set<String> set = new LinkedHashSet<>();
                set.addAll(productCodes);
                List<String> list = new ArrayList<>();
                list.addAll(set);
                AddGoodsBody body = new AddGoodsBody(unicode, list);
                mPresenter.addGoods(body);
                break;

        }
    }
}
