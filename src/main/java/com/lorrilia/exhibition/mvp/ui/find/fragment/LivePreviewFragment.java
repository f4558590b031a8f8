/*
 * Shows live-stream preview records in a list with pull-to-refresh and load-more, and passes row
 * actions to LivePreViewPresenter. initView builds the adapter over ListData, wires the refresh
 * listeners and asks the presenter for page 1. The presenter answers through the
 * LivePreviewContract.View callbacks, mainly updatePreviewList. page and isRefresh are set before
 * each request and read when the answer arrives, so a refresh replaces the list and a load-more
 * appends to it. Row buttons open the create-live screen, call the presenter's weatherEnable, or
 * delete an entry after the user confirms. A network failure closes the hosting activity after a
 * delay.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.LivePreviewContract;
import com.lorrilia.exhibition.mvp.entity.LivePreviewEntity;
import com.lorrilia.exhibition.mvp.presenter.LivePreViewPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LivePreviewAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCreateLive;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import java.util.ArrayList;
import java.util.List;

public class LivePreviewFragment extends BaseFragment<LivePreViewPresenter> implements LivePreviewContract.View{

    @BindView(R.id.rl_preview)
    RecyclerView rlPreview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data)
    RelativeLayout noData;

    /**
     * Next page index passed to myreleaselist. It starts at 1, is reset to 1 on refresh and is
     * incremented before each load-more, so two load-mores after a refresh request pages 2 and 3.
     */
    private int page = 1;
    /**
     * Read by updatePreviewList: true clears ListData before adding the answer, and false appends
     * to it. Only the refresh and load-more listeners change it.
     */
    private boolean isRefresh = true;

    Unbinder unbinder;

    /**
     * Backing list shared with mAdapter. updatePreviewList changes it in place and then notifies
     * the adapter, so it must not be replaced after initRecycerView.
     */
    private List<LivePreviewEntity.RecordsBean> ListData;
    private LivePreviewAdapter mAdapter;

    @Override
    protected void initInject() {
         // Fills mPresenter through the fragment component, and every presenter call below relies
         // on it.
         getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    protected void initView() {
        initRecycerView();

        initRefreshLayout();

        // The first load asks for page 1 while isRefresh is still at its initial true, so the
        // answer fills the empty list.
        mPresenter.myreleaselist(1);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets paging so the next load-more asks for page 2.
                page=1;
                isRefresh=true;
                mPresenter.myreleaselist(1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // After a refresh, the first load-more moves page from 1 to 2, and isRefresh false
                // makes the answer append.
                page++;
                isRefresh=false;
                mPresenter.myreleaselist(page);
            }
        });

    }

    private void initRecycerView() {
        ListData = new ArrayList<>();
        mAdapter = new LivePreviewAdapter(mContext,R.layout.item_live_preview,ListData);
        rlPreview.setAdapter(mAdapter);
        mAdapter.setpreviewViewAdapterListener(new LivePreviewAdapter.previewViewAdapterListener() {
            @Override
            public void modifyOnclick(String unicode) {
                // Opens the create-live screen through Router, passing 307 and this entry's
                // unicode.
                Router.navigation(new RouterCreateLive(
                        307, unicode));
            }

            @Override
            public void beginShowOnclick(String unicode) {
                // Passes the entry's unicode to the presenter. startLive is the view callback that
                // requests the stream for a unicode.
                mPresenter.weatherEnable(unicode);
            }

            @Override
            public void delete(String unicode, int position) {
                // Nothing is deleted until the user confirms. position is kept so that
                // deleteSuccess removes the same row.
                TwoBtnDialog dialog = new TwoBtnDialog(mContext);
                dialog.setTextTitle("删除直播预告");
                dialog.setTextContent("确定要删除吗？");
                dialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        mPresenter.deleteLive(unicode,position);
                    }
                });
                dialog.show();
            }

            @Override
            public void continueLive(String unicode) {

            }

            @Override
            public void reLive(String unicode) {

            }

            @Override
            public void playback(String unicode) {

            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @BindView fields and the tv_reload click to the inflated view. The returned
        // unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment does not hold them after its view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void updatePreviewList(List<LivePreviewEntity.RecordsBean> data) {
        // Example: with 10 rows shown, a load-more answer of 5 gives 15 rows, and a refresh answer
        // of 5 gives 5. A null or empty answer adds nothing but still stops both indicators.
        if (isRefresh) {
            ListData.clear();
        }
        if (data != null && data.size() != 0){
            ListData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls run on every answer, so whichever indicator is active stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty-state view depends on the whole list, not on this page, so an empty load-more
        // page keeps the existing rows visible.
        if (ListData.size() != 0){
            noData.setVisibility(View.GONE);
        }else {
            noData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the row at the position that the delete dialog passed to deleteLive.
        mAdapter.removeData(position);
    }

    @Override
    public void startLive(String unicode) {
        // Presenter callback that forwards the same unicode to request a live stream.
        mPresenter.getCreatLiveStream(unicode);
    }

    @OnClick({R.id.tv_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                mPresenter.myreleaselist(1);
                break;
        }
    }


    /**
     * 网络异常的时候,退出页面
     */
    @Override
    public void onFailure() {
        // runOnUiThread makes the new Handler use the main looper, so the toast and finish run on
        // the UI thread 2000 ms later.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUitl.showShort("网络异常，即将退出");
                        // The fragment may be detached by the time the delay ends, so finish is
                        // called only if an activity is still there.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                },2000);
            }
        });
    }

    @Override
    public void ban(String msg) {

    }
}
