/*
 * Lists the exhibits for a unicode, with pull-to-refresh, paging and deletion of single rows.
 * initView reads unicode and type from the RouterExhibitionGoods extra, builds GoodsMsgAdapter
 * over the shared datas list and loads page 1. It then wires the refresh, load-more and reload
 * triggers, each of which calls mPresenter.updateList. The presenter's updateList reply is merged
 * according to isRefresh. A delete goes through a confirm dialog, stores the row position and
 * sends a DeleteGoodsBody, and the presenter's removeListItem callback then removes the stored row
 * from the adapter.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.ExhibitionGoodsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionGoodsPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.GoodsMsgAdapter;
import com.lorrilia.exhibition.netBody.DeleteGoodsBody;
import com.lorrilia.exhibition.router.RouterExhibitionGoods;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionGoodsActivity extends BaseActivity<ExhibitionGoodsPresenter> implements ExhibitionGoodsContract.View {
    BlackStyleBackTitleBar topToolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    TextView tvReload;
    private String unicode;
    /**
     * Only passed to the adapter here; unlike in the contracts list, it does not choose the
     * request.
     */
    private int type;
    private int page = 1;
    private boolean isRefresh = true;
    private GoodsMsgAdapter exhibitsAdapter;
    private List<ExhibitsEntity.RecordsBean> datas;
    ///删除成功之后移除本地数据
    private int removePosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_exbition_goods;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        RouterExhibitionGoods data = getExtra(RouterExhibitionGoods.class);
        if (data != null){
            unicode = data.getUnicode();
            type = data.getType();
        }
        datas = new ArrayList<>();
        exhibitsAdapter = new GoodsMsgAdapter(mContext,R.layout.item_layout_exhibits,datas,type);
        recyclerView.setAdapter(exhibitsAdapter);

        // Each delete tap opens its own dialog, and nothing is sent unless the user confirms.
        exhibitsAdapter.setOnGoodsMagListener(new GoodsMsgAdapter.OnGoodsMagListener() {
            @Override
            public void onItemDeletedClick(final int position, final String productCode) {
                // Recorded on confirm, not when the dialog opens. removeListItem uses whatever
                // position was stored last.
                final ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setOnExamineListener(new ExamineDialog.OnExamineListener() {
                    @Override
                    public void onConfirmClick() {
                        removePosition = position;
                        List<String> list = new ArrayList<>();
                        // The body carries a one-element list holding this row's product code.
                        list.add(productCode);
                        DeleteGoodsBody deleteGoodsBody = new DeleteGoodsBody(unicode, list);
                        mPresenter.deleteGoods(deleteGoodsBody);
                    }
                });
                dialog.setTextContent("删除提示");
                dialog.setTextTitle("确定删除该展品？");
                dialog.show();
            }
        });

        // First load. isRefresh starts true, so the reply replaces the empty list.
        mPresenter.updateList(unicode,page);

        initRefreshLayout();

        // Reload always asks for page 1. It resets page and isRefresh, so its result replaces
        // the rows.
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isRefresh = true;
                mPresenter.updateList(unicode,1);
            }
        });

    }

    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.updateList(unicode,1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: from page 2 this asks for page 3, and its rows are appended because
                // isRefresh is false.
                page ++;
                isRefresh = false;
                mPresenter.updateList(unicode,page);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void updateList(List<ExhibitsEntity.RecordsBean> records) {
        // Only a refresh or reload reply drops the old rows.
        if (isRefresh){
            datas.clear();
        }
        datas.addAll(records);
        exhibitsAdapter.notifyDataSetChanged();
        // Both spinners are stopped after every reply, whichever one started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas.size() == 0){
            noData.setVisibility(View.VISIBLE);
        }else {
            noData.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeListItem() {
        // Removes by the index saved in onConfirmClick, not by product code.
        exhibitsAdapter.removeData(removePosition);
    }

    /**
     * Bound to tv_reload by the view binding. It does the same page-1 reload as the listener set
     * in initView.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                mPresenter.updateList(unicode,1);
                break;
        }
    }
}
