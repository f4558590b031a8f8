/*
 * Lists, page by page, the meetings the user started, with pull-to-refresh and load-more.
 * initRecyclerView reads the launch type, builds the adapter over a shared list and asks the
 * presenter for page 1. The presenter answers through updateSponsorList, which either replaces or
 * extends that list depending on isRefresh. Refresh, load-more and the reload button all set page
 * and isRefresh before calling the presenter, and those two fields decide how the next answer is
 * merged.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.ConferenceSponsorContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.presenter.ConferenceSponsorPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.BulidSignupAdapter;
import com.lorrilia.exhibition.router.RouterConferenceSponsor;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ConferenceSponsorActivity extends BaseActivity<ConferenceSponsorPresenter> implements ConferenceSponsorContract.View  {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;

    private List<ReleaseEntity.RecordsBean> datas;
    private BulidSignupAdapter adapter;
    /**
     * The last page requested. It resets to 1 on refresh or reload and goes up by one on
     * load-more.
     */
    private int page = 1;
    /**
     * When true, the next result replaces the list. It starts true, so the first answer replaces
     * the list.
     */
    private boolean isRefresh = true;
    /**
     * Launch type from RouterConferenceSponsor, passed only to the adapter. It is 0 if no extra
     * arrived.
     */
    private int type;

    //打开
    public static void open(Context context) {
        IntentUtil.startActivity(context, ConferenceSponsorActivity.class);
    }

    @Override
    protected void initView() {
        initRecyclerView(recyclerview);

    }

    public void initRecyclerView(RecyclerView recyclerview) {
        datas = new ArrayList<>();
        // The type must be read before the adapter is built, because the adapter takes it at
        // construction.
        RouterConferenceSponsor params = this.getExtra(RouterConferenceSponsor.class);
        if (null != params) {
            // Extract parameters
            type = params.getType();
        }
        //我发起的会议
        adapter = new BulidSignupAdapter(mContext, R.layout.item_layout_build_sign, datas, type);
        recyclerview.setAdapter(adapter);
        // The first request uses page 1 while isRefresh is still true, which matches the field
        // defaults. The listeners are attached after it.
        mPresenter.getSponsorList(1);
        initRefreshLayout();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    private void initRefreshLayout() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getSponsorList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so with three pages loaded the next
                // load-more asks for page 4 and appends the result.
                page++;
                isRefresh = false;
                mPresenter.getSponsorList(page);
            }
        });
    }

    @Override
    public void updateSponsorList(List<ReleaseEntity.RecordsBean> entities) {
        // On refresh, the old rows are removed before the new ones are added. On load-more, the
        // new page is appended, so 10 rows shown plus 10 returned gives 20.
        if (isRefresh) {
            datas.clear();
        }
        datas.addAll(entities);
        adapter.notifyDataSetChanged();
        // Both indicators are finished, because the request may have come from either a refresh or
        // a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view reflects the whole merged list, so an empty load-more page keeps it
        // hidden when earlier rows exist.
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_conference_sponsor;
    }

    /**
     * Reload requests page 1 and resets page and isRefresh, like a refresh.
     */
    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                mPresenter.getSponsorList(page);
                break;
        }
    }
}
