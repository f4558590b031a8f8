/*
 * Shows a paged list of live goods that the user picks from, and passes the unicodes of the picked
 * items to FindCreateLiveAndPreviewActivity. initView wires the adapter, the select-all checkbox
 * and the refresh listeners, then asks the presenter for page 1. The presenter answers through
 * updateList. The fields page and isRefresh are shared by the refresh, load-more and reload
 * handlers and by updateList. They decide whether an answer replaces the list or is appended to
 * it. The adapter's own list acts as the current selection: its size drives the "已选择N个" label, and
 * its contents are what the confirm button submits.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.SelectLiveGoodsContract;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.mvp.presenter.SelectLiveGoodsPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.SelectGoodsAdapter;
import com.lorrilia.exhibition.router.RouterSelectLiveGoods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectLiveGoodsActivity extends BaseActivity<SelectLiveGoodsPresenter> implements SelectLiveGoodsContract.View {

    /**
     * These view fields are package-private so that SelectLiveGoodsActivity_ViewBinding, in the
     * same package, can assign and null them.
     */
    RecyclerView rvSelectGoods;
    SmartRefreshLayout refreshLayout;
    TextView tvDefine;
    CheckBox checkbox;
    RelativeLayout noData;
    TextView tvSelect;
    private SelectGoodsAdapter adapter;

    /**
     * Holds every record loaded so far across pages. updateList clears it on a refresh and appends
     * to it on a load-more.
     */
    private List<LiveGoodsEntity.RecordsBean> datas;
    private RouterSelectLiveGoods extra;
    /**
     * Holds the page last requested. Load-more raises it by one, while refresh and reload set it
     * back to 1.
     */
    private int page=1;
    /**
     * Read by updateList to decide whether to clear the loaded list before adding the new records.
     * It starts as true, so the first answer replaces the list.
     */
    private boolean isRefresh=true;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // The extra may be null. onViewClicked checks for that before it submits a selection.
        extra = getExtra(RouterSelectLiveGoods.class);

        initRecyclerView();

        initCheck();

        initRefreshLayout();

        // Page 1 is requested directly. page is already 1 and isRefresh is already true, so the
        // result is treated as a refresh.
        mPresenter.getList(1);
    }

    private void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both fields are reset before the request so that updateList clears the old
                // records instead of appending page 1 to them.
                page = 1;
                isRefresh = true;
                mPresenter.getList(1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request. For example, after page 1 has loaded,
                // the first pull-up asks for page 2 with isRefresh false, so updateList appends
                // the new records.
                page++;
                isRefresh = false;
                mPresenter.getList(page);
            }
        });
    }

    private void initCheck() {

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This local datas is the adapter's list and shadows the field. The field is
                // reached as SelectLiveGoodsActivity.this.datas.
                List<LiveGoodsEntity.RecordsBean> datas = adapter.getDatas();

                // The adapter's list is emptied first. On check, it is then replaced by the whole
                // loaded list with every record flagged selected, so 12 loaded records show
                // "已选择12个". On uncheck, every flag is cleared and the adapter's list stays empty,
                // so the label shows 0.
                datas.clear();

                if (isChecked){
                    for (int i = 0; i < SelectLiveGoodsActivity.this.datas.size(); i++) {
                        SelectLiveGoodsActivity.this.datas.get(i).setSelect(true);
                    }
                    adapter.setDatas(SelectLiveGoodsActivity.this.datas);
                    tvSelect.setText("已选择"+SelectLiveGoodsActivity.this.datas.size()+"个");
                    adapter.notifyDataSetChanged();
                }else{
                    for (int i = 0; i < SelectLiveGoodsActivity.this.datas.size(); i++) {
                        SelectLiveGoodsActivity.this.datas.get(i).setSelect(false);
                    }
                    datas.size();
                    adapter.notifyDataSetChanged();
                    tvSelect.setText("已选择"+0+"个");
                }
            }
        });

    }

    private void initRecyclerView() {
        datas = new ArrayList<>();

        // The adapter receives the same list object that updateList later fills, so
        // notifyDataSetChanged there refreshes the rows from that list.
        adapter = new SelectGoodsAdapter(mContext, R.layout.item_layout_select_goods, datas,358);
        rvSelectGoods.setAdapter(adapter);
        // Fires when an item's checkbox is tapped. The label is rebuilt from the size of the
        // adapter's list, and the update is skipped when that list is null.
        adapter.setOnAdapterListener(new SelectGoodsAdapter.OnAdapterListener() {
            @Override
            public void cheboxOnClick() {
                List<LiveGoodsEntity.RecordsBean> datas = adapter.getDatas();

                if (datas!=null){
                    tvSelect.setText("已选择"+datas.size()+"个");
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound by SelectLiveGoodsActivity_ViewBinding to both tv_define and tv_reload. Other ids fall
     * through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_define:

                List<LiveGoodsEntity.RecordsBean> datas = adapter.getDatas();

                // Submission needs a router extra and a non-null selection. An empty selection
                // still proceeds and sends an empty list.
                if (extra != null && datas != null) {

                    // Collects the unicode of each selected record, in the same order as the
                    // adapter's list.
                    List<String> unicodes=new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        unicodes.add(datas.get(i).getUnicode());
                    }

                    Intent intent = new Intent(this, FindCreateLiveAndPreviewActivity.class);
                    // The ArrayList is cast to Serializable to pick that putExtra overload. The
                    // receiving screen must read it under the same key, "abc".
                    intent.putExtra("abc",(Serializable) unicodes);
                    startActivity(intent);

                    // finish removes this screen, so pressing back from the next screen skips over
                    // it.
                    finish();


                }

                break;
            case R.id.tv_reload:
                // Reload resets paging exactly as pull-to-refresh does, so the list is replaced by
                // page 1.
                page = 1;
                isRefresh = true;
                mPresenter.getList(1);

                break;
        }
    }

    @Override
    public void updateList(List<LiveGoodsEntity.RecordsBean> records) {

        // If page 1 returns 10 records and load-more then returns 10 more, the list holds 20. A
        // refresh brings it back to only the first page.
        if (isRefresh){
            datas.clear();
        }

        datas.addAll(records);
        adapter.notifyDataSetChanged();

        // Both are called because the answer may follow either a refresh or a load-more, so
        // whichever indicator is running gets stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The empty view appears only when no records are loaded at all, not when just the latest
        // page came back empty.
        if (datas.size()!=0){
            noData.setVisibility(View.GONE);
        }else{
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_select_live_goods;
    }
}
