/*
 * Shows a single, unpaged list of LiveListBean rows for the value held in status. initView sets
 * status to 0, builds the RecyclerView over datas, then calls liveList. The observer in liveList
 * replaces datas with each response and toggles an empty-list message. The views come from
 * ButterKnife.bind in onCreateView and are released in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.LiveListBean;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LivePlaybackAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyLivePlaybackFragment extends SimpleFragment {
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    int status;
    LivePlaybackAdapter adapter;
    /**
     * Created once in initRecyclerView and passed to the adapter; onNext clears and refills this
     * same instance rather than assigning a new one.
     */
    List<LiveListBean> datas;


    @Override
    protected void initView() {
        status = 0;

        // Must run before liveList so that datas and adapter exist when onNext fires.
        initRecyclerView(recyclerview);

        liveList();
    }

    private void initRecyclerView(RecyclerView recyclerview) {
        datas = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LivePlaybackAdapter(mContext, R.layout.list_item_my_live_playback, datas);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    public void liveList() {
        NetClient.getInstance(mContext).getLiveNetApi()
                .liveList(null, null, null, status, null, null)
                .compose(RxUtil.<List<LiveListBean>>aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<List<LiveListBean>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LiveListBean> liveListBeans) {
                        // Clearing first makes every response replace the list, so repeated calls
                        // do not duplicate rows.
                        datas.clear();
                        datas.addAll(liveListBeans);
                        adapter.notifyDataSetChanged();
                        // getView is null once the view is destroyed, so a late response skips the
                        // empty-state toggle; e.g. an empty result shows tv_no_data_content, while
                        // three items hide it.
                        if (getView() != null) {
                            getView().findViewById(R.id.tv_no_data_content).setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_live_forecast;
    }



}
