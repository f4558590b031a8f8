/*
 * Lists records fetched page by page from the network, with pull-to-refresh and load-more. page
 * and isRefresh are shared state. The refresh and load-more listeners set them before each getList
 * call. The response handler uses isRefresh to decide whether to clear the list, and the error
 * handler uses it to roll page back. initView builds the adapter and sends the first request
 * before it attaches the refresh listeners.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MeetingTypeSelectEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.MeetingSelectAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MeetingSelectActivty extends SimpleActivity {


    @BindView(R.id.rv_exhibition)
    RecyclerView rvExhibition;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this list, and updateList changes it in place and then notifies the
     * adapter.
     */
    private List<MeetingTypeSelectEntity.RecordsBean> datas;
    private MeetingSelectAdapter adapter;
    private int oldItemPosition;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int page = 1;
    /**
     * True when the next response should replace the list (first load or pull-to-refresh), false
     * when it should be appended (load more).
     */
    private boolean isRefresh = true;

    @Override
    protected void initView() {
        initRecylerView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page goes up before the request. If the request fails, onError takes it back
                // down, so a failed load-more from page 2 to 3 leaves page at 2 and the next try
                // asks for 3 again.
                page++;
                isRefresh = false;
                getList(page);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 and sets isRefresh, so updateList clears the
                // old rows before adding the new ones.
                page = 1;
                isRefresh = true;
                getList(page);
            }
        });
    }

    private void initRecylerView() {
        datas = new ArrayList<>();
        adapter = new MeetingSelectAdapter(mContext, R.layout.item_select_exhibition, datas);
        rvExhibition.setAdapter(adapter);
        adapter.setAdapterListener(new MeetingSelectAdapter.AdaterListener() {
            @Override
            public void getItemObject(MeetingTypeSelectEntity.RecordsBean recordsBean) {

            }
        });

      // The first load runs with page 1 and isRefresh true, so the list starts from empty.
      getList(page);
    }

    public void getList(int mPage) {
        // The request sends the page field and is composed through RxUtil.dialogSchedulers, which
        // is given this activity and the jiazaizhong string.
        NetClient.getInstance(mContext).getNetApi().meetingMyLivew(page)
                .compose(RxUtil.<BaseResponse<MeetingTypeSelectEntity>> dialogSchedulers(this,mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<MeetingTypeSelectEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }
                    @Override
                    public void onNext(BaseResponse<MeetingTypeSelectEntity> reusltBean) {
                        // When data or records is null, updateList is skipped, but both indicators
                        // are still finished, so the spinners stop in every case.
                        if ( reusltBean.getData() != null) {
                            List<MeetingTypeSelectEntity.RecordsBean> records = reusltBean.getData().getRecords();
                            if (records!=null) {
                                updateList(records);
                            }
                        }
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load-more rolls page back; after a failed refresh page
                        // stays at 1.
                        super.onError(e);
                        if (!isRefresh) {
                            page--;
                        }
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                });
    }

    private void updateList(List<MeetingTypeSelectEntity.RecordsBean> records) {
        // In refresh mode the old rows are dropped first, so a refresh replaces the list and a
        // load-more extends it. For example, 10 rows plus a page of 10 records gives 20 rows.
        if (isRefresh){
            datas.clear();
        }
        if (records != null) {
            datas.addAll(records);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_create_exhi_live;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({  R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                break;
        }
    }
}
