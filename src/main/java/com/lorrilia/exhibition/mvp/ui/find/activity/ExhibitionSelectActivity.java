/*
 * Lists the user's own lives as pages, so that one can be picked before creating a live. The type
 * from the router extra chooses the endpoint: 1 uses exhibitionMyLive and any other value uses
 * meetingMyLive. page and isRefresh are shared by the refresh, load-more and reload paths. A
 * refresh resets to page 1 and replaces the list, a load-more moves to the next page and appends,
 * and a failed load-more moves back one page. The adapter reports the picked item, and tv_next
 * passes it on with RouterFindCreateLive.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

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
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibitionTypeSelectEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.ExhibitionSelectAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.netWork.NetService;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionSelect;
import com.lorrilia.exhibition.router.RouterFindCreateLive;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionSelectActivity extends SimpleActivity {

    RecyclerView rvExhibition;
    SmartRefreshLayout refreshLayout;
    BlackStyleBackTitleBar topToolbar;

    /**
     * Defaults to 0 when there is no extra, and 0 also takes the meeting branch in getList.
     */
    private int type;
    /**
     * Only the value 290 is checked. Any other value sends 307 on next.
     */
    private int status;
    private String unicode;
    RelativeLayout noData;
    /**
     * A 1-based page number. It moves forward before a load-more request and back only if that
     * request fails.
     */
    private int page = 1;
    private List<ExhibitionTypeSelectEntity.RecordsBean> datas;
    /**
     * True for a refresh or reload, which replaces the list. False for a load-more, which appends
     * to it.
     */
    private boolean isRefresh = true;
    /**
     * The last item reported by the adapter. It stays null until the user picks one, and while it
     * is null, next is refused.
     */
    private ExhibitionTypeSelectEntity.RecordsBean recordsBean;
    private ExhibitionSelectAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_layout_create_exhi_live;
    }

    @Override
    protected void initView() {
        RouterExhibitionSelect object = getExtra(RouterExhibitionSelect.class);
        if (object != null) {
            type = object.getType();//1:我的直播列表  2   我的会议直播列表
            status = object.getStatus();
            unicode = object.getUnicode();
            if(type==2){
                topToolbar.setTitle(getString(R.string.xuanzehuiyi));
            }
        }

        // The list and adapter must exist before the first request, because updateList writes to
        // datas and notifies adapter when the response arrives.
        initRecylerView();
        initRefreshLayout();
        getList(page);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, page 2 becomes 3 and page 3 is requested. If that request fails,
                // loadFailed puts page back to 2.
                page++;
                isRefresh = false;
                getList(page);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The first page is requested directly, and isRefresh makes updateList clear the
                // old rows first.
                page = 1;
                isRefresh = true;
                getList(1);
            }
        });
    }

    private void initRecylerView() {
        // updateList changes this same list in place and then notifies the adapter, so the list
        // handed to the adapter is never replaced.
        datas = new ArrayList<>();
        // type is passed as well, so the adapter receives the same list mode that getList uses.
        adapter = new ExhibitionSelectAdapter(mContext, R.layout.item_select_exhibition, datas,type);
        rvExhibition.setAdapter(adapter);
        adapter.setAdapterListener(new ExhibitionSelectAdapter.AdaterListener() {

            @Override
            public void getItemObject(ExhibitionTypeSelectEntity.RecordsBean object) {
                recordsBean = object;
            }
        });
    }

    // The request uses the page passed in.
    public void getList(int pageIndex) {
        NetService netApi = NetClient.getInstance(mContext).getNetApi();
        if (type == 1) {
            // The request is composed with RxUtil.dialogSchedulers, which is given this activity
            // and the loading text.
            netApi
                    .exhibitionMyLive(pageIndex)
                    .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse<ExhibitionTypeSelectEntity>>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<ExhibitionTypeSelectEntity> data) {
                            // A response with no data or no records is handled as an empty
                            // page.
                            if(data.getData()!=null&&data.getData().getRecords()!=null){
                                List<ExhibitionTypeSelectEntity.RecordsBean> records = data.getData().getRecords();
                                for (int i = 0; i < records.size(); i++) {
                                    // Each record is given the type 375 before it reaches the
                                    // list. The meeting branch uses 392 instead.
                                    records.get(i).setType(375);
                                }
                                updateList(records);
                            }else {
                                updateList(new ArrayList<ExhibitionTypeSelectEntity.RecordsBean>());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base observer's error handling runs first, and then the paging
                            // state is rolled back and the indicators are stopped.
                            super.onError(e);
                            loadFailed();
                        }
                    });
        } else {
            netApi
                    .meetingMyLive(pageIndex)
                    .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse<ExhibitionTypeSelectEntity>>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<ExhibitionTypeSelectEntity> data) {
                            // This mirrors the type 1 branch: a response with no data or no
                            // records becomes an empty page.
                            if(data.getData()!=null&&data.getData().getRecords()!=null) {
                                List<ExhibitionTypeSelectEntity.RecordsBean> records = data.getData().getRecords();
                                for (int i = 0; i < records.size(); i++) {
                                    records.get(i).setType(392);
                                }
                                updateList(records);
                            }else {
                                updateList(new ArrayList<ExhibitionTypeSelectEntity.RecordsBean>());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadFailed();
                        }
                    });
        }
    }

    /** A failed load-more steps the page back, and both indicators stop. */
    private void loadFailed() {
        // A refresh has already set page to 1, so only a load-more rolls back. For example, a
        // failed page 3 leaves page at 2.
        if (!isRefresh) {
            page--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void updateList(List<ExhibitionTypeSelectEntity.RecordsBean> list) {
        // For example, 10 rows followed by a load-more that returns 5 gives 15, while a refresh
        // that returns 5 gives 5.
        if (isRefresh) {
            datas.clear();
        }
        // Both callers in this class pass a non-null list, so the notify and finish calls always
        // run for them.
        if (list != null) {
            datas.addAll(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // The empty view depends on the total row count. A load-more page with no records
        // therefore leaves earlier rows showing.
        if (datas.size() != 0) {
            noData.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Next is blocked with a toast until the adapter has reported a selection.
                if(recordsBean==null){
                    ToastUitl.show(getString(R.string.xuanzezhiboleixing),1);
                    return;
                }
                // The picked record and unicode are sent on together with 290 when status is 290,
                // and with 307 otherwise.
                if(status==290){
                    Router.navigation(new RouterFindCreateLive(290,recordsBean,unicode));
                }else {
                    Router.navigation(new RouterFindCreateLive(307,recordsBean,unicode));
                }

                break;
            case R.id.tv_reload:
                // Reload starts again from the first page and replaces the list.
                page = 1;
                isRefresh = true;
                getList(1);
                break;
        }
    }
}
