/*
 * Shows a two-column, paged list of playback records for the code passed in the "unicode" extra,
 * with pull-to-refresh and load-more. initView sets up the grid and adapter, then the refresh
 * callbacks, then requests page 1. Every response goes through bindData, which reads the shared
 * isRefresh flag to decide whether to replace or append to datas. Tapping an item fetches that
 * record's detail and only then opens PlayerTwoActivity.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.PlayBackDetailEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LiveAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PlayBackActivity extends SimpleActivity {

    RecyclerView rlPreview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;


    /**
     * The adapter gets this list by reference, so bindData changes it in place and then notifies
     * the adapter.
     */
    private List<ExhibiEntity.RecordsBean> datas = new ArrayList<>();
    private LiveAdapter adapter;
    /**
     * Read from the launch bundle and sent with every list request; stays null when no bundle
     * arrives.
     */
    private String mUniCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_play_back;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mUniCode = bundle.getString("unicode");
        }
    }

    private int page = 1;
    /**
     * True when the next response should replace the list rather than append to it; every page-1
     * request sets it first.
     */
    private boolean isRefresh = true;//是否是刷新
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The adapter and refresh layout must exist before getListData, because bindData uses both
        // when the first response arrives.
        initRecycerView();
        initRefreshLayout();
        getListData(1);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both fields are reset before asking for page 1, so bindData clears the old rows
                // instead of appending duplicates.
                page = 1;
                isRefresh = true;
                getListData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request. For example, after pages 1 and 2, a
                // load-more asks for page 3, and bindData appends its rows because isRefresh is
                // false.
                page++;
                isRefresh = false;
                getListData(page);
            }
        });
    }

    private void initRecycerView() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rlPreview.setLayoutManager(manager);
        adapter = new LiveAdapter(mContext, R.layout.list_item_live, datas);
        rlPreview.setAdapter(adapter);
        adapter.setOnLiveListener(new LiveAdapter.OLiveListener() {
            @Override
            public void onItemOnClick(int type, final int position) {
                // The detail is fetched on each tap, from the tapped record's code; position is
                // final so the callback can read the same row again.
                NetClient.getInstance(mContext).getNetApi().myPlayBackDetail((datas.get(position).getUnicode())).compose(RxUtil.<PlayBackDetailEntity>aTSchedulers()).subscribe(new MyObserver<PlayBackDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlayBackDetailEntity entity) {
                        Bundle bundle = new Bundle();
                        // The row's code and the fetched detail go to the next screen under
                        // "outUnicode" and "entity".
                        bundle.putString("outUnicode", datas.get(position).getUnicode());
                        bundle.putSerializable("entity", entity);
                        startActivity(bundle, PlayerTwoActivity.class);
                    }
                });

            }
        });
    }

    /**
     * Uses the parameter, not the page field. Requests 10 records per page for mUniCode, shows a
     * loading dialog while the request runs, and hands the records to bindData.
     */
    private void getListData(int page) {
        NetClient.getInstance(mContext).getNetApi().myPlayBackList(mUniCode, page, 10).compose(RxUtil.<ExhibiEntity>aTSchedulers()).compose(RxUtil.<ExhibiEntity>dialogSchedulers(this, mContext.getString(R.string.jiazaizhong))).subscribe(new MyObserver<ExhibiEntity>(mContext) {
            @Override
            public void onNext(ExhibiEntity entity) {
                bindData(entity.getRecords());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Clears the list first on refresh and appends only a non-empty list. It then ends both the
     * refresh and load-more animations, whichever one was running. The empty-state view follows
     * datas: a refresh that returns no rows shows it, while an empty load-more after earlier pages
     * keeps the rows and hides it.
     */
    public void bindData(List<ExhibiEntity.RecordsBean> list) {
        if (isRefresh)
            datas.clear();
        if (list != null && list.size() != 0) {
            datas.addAll(list);
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas.size() != 0) {
            noData.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Bound to the reload button; does the same as pull-to-refresh.
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                getListData(1);
                break;
        }
    }


}
