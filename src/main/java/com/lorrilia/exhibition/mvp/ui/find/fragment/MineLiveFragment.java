/*
 * Shows the user's own live records in a list with pull-to-refresh and load-more, and passes row
 * actions to LivePreViewPresenter. initView builds the adapter over ListData, wires the refresh
 * listeners and asks for page 1. The presenter answers through the LivePreviewContract.View
 * callbacks. page and isRefresh, set before each request, decide whether updatePreviewList
 * replaces or extends the list. Start, continue and relive go through weatherEnable, and playback
 * opens PlayBackActivity. A ban callback shows a reusable BannedPop, and a network failure closes
 * the activity after a delay.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LivePreviewAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCreateLive;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;
import com.lorrilia.exhibition.widget.popwindow.BannedPop;

import java.util.ArrayList;
import java.util.List;

public class MineLiveFragment extends BaseFragment<LivePreViewPresenter> implements LivePreviewContract.View {

    @BindView(R.id.rl_preview)
    RecyclerView rlPreview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    Unbinder unbinder;

    /**
     * Page passed to myreleaselist. Refresh and reload reset it to 1, and each load-more
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * true makes updatePreviewList clear ListData before adding, and false makes it append.
     */
    private boolean isRefresh = true;

    /**
     * Shared with mAdapter and changed in place, so the adapter always sees the same list object.
     */
    private List<LivePreviewEntity.RecordsBean> ListData;
    private LivePreviewAdapter mAdapter;

    /**
     * 封禁提示弹窗
     */
    private BannedPop mBannedPop;

    /**
     * Attaches an empty arguments Bundle. Each call returns a new fragment.
     */
    public static MineLiveFragment newInstance() {
        Bundle args = new Bundle();
        MineLiveFragment fragment = new MineLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecycerView();

        initRefreshLayout();

        // The first request is page 1 with isRefresh true, so the answer fills the empty list.
        mPresenter.myreleaselist(1);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Sets page back to 1 so the next load-more requests page 2.
                page=1;
                isRefresh=true;
                mPresenter.myreleaselist(1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: after a refresh, load-mores request pages 2, 3 and so on, and each
                // answer appends.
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
                // Opens the create-live screen with 307 and this entry's unicode.
                Router.navigation(new RouterCreateLive(
                        307, unicode));
            }

            @Override
            public void beginShowOnclick(String unicode) {
                mPresenter.weatherEnable(unicode);
            }

            @Override
            public void delete(String unicode, int position) {
                TwoBtnDialog dialog = new TwoBtnDialog(mContext);
                // Title and message come from string resources, so getString needs the fragment to
                // be attached when the row is tapped.
                dialog.setTextTitle(getString(R.string.shanchuzhiboyugao));
                dialog.setTextContent(getString(R.string.quedingyaoshanchuma));
                dialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        // position is passed along so that deleteSuccess can remove the same row.
                        mPresenter.deleteLive(unicode,position);
                    }
                });
                dialog.show();
            }

            @Override
            public void playback(String unicode) {
               // PlayBackActivity receives the entry's id under the key "unicode".
               Bundle bundle = new Bundle();
               bundle.putString("unicode", unicode);
                startActivity(bundle, PlayBackActivity.class);
            }

            @Override
            public void continueLive(String unicode) {
                // Continue and relive use the same weatherEnable call as start, and startLive then
                // requests the stream.
                mPresenter.weatherEnable(unicode);
            }

            @Override
            public void reLive(String unicode) {
                mPresenter.weatherEnable(unicode);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views and the tv_reload click. The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the view is gone.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Reload asks for page 1 and replaces the list, as pull-to-refresh does.
                page = 1;
                isRefresh = true;
                mPresenter.myreleaselist(1);
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_live;
    }

    @Override
    public void updatePreviewList(List<LivePreviewEntity.RecordsBean> data) {
        // Example: 8 rows plus a load-more answer of 4 gives 12 rows, and a refresh answer of 4
        // gives 4. A null or empty answer adds nothing, but the indicators still stop.
        if (isRefresh) {
            ListData.clear();
        }
        if (data != null && data.size() != 0){
            ListData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls run on every answer, so the active indicator stops whichever request
        // produced it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty-state view follows the whole list, so an empty later page keeps existing rows
        // visible.
        if (ListData.size() != 0){
            noData.setVisibility(View.GONE);
        }else {
            noData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the confirmed row from the adapter by its position.
        mAdapter.removeData(position);
    }

    @Override
    public void startLive(String unicode) {
        // Presenter callback that requests a live stream for the same unicode.
        mPresenter.getCreatLiveStream(unicode);
    }


    /**
     * 网络异常的时候,退出页面
     */
    @Override
    public void onFailure() {
        // The Handler is created on the UI thread, so the toast and finish run there 2000 ms
        // later, unless the page has been left by then.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the 2000 ms delay the fragment may be detached. isAdded guards
                        // getString and getActivity, which need an attached fragment.
                        if (!isAdded()) {
                            return;
                        }
                        ToastUitl.showShort(getString(R.string.wangluoyichangjijiangtuichu));
                        getActivity().finish();
                    }
                },2000);
            }
        });
    }

    /**
     * 用户被封禁时回调
     */
    @Override
    public void ban(String msg) {
        // Shows msg in the ban popup.
        showBannedPop(msg);
    }

    /**
     * 被封禁提示框
     */
    private void showBannedPop(String msg) {
        // The popup is built once with mContext and reused, and later bans only replace its
        // message.
        if (mBannedPop == null) {
            mBannedPop = new BannedPop();
            mBannedPop.initPopWindow(mContext, false);
        }
        mBannedPop.setMsg(msg);
        // Shown centered over this fragment's root view with no offset.
        mBannedPop.showAtLocationCus(getView(),Gravity.CENTER,0,0);
        // The callback is set again on each show. next only dismisses the popup.
        mBannedPop.setOnBannedPopCallback(new BannedPop.OnBannedPopCallback() {
            @Override
            public void next() {
                mBannedPop.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // toNull is called only if a ban created the popup.
        if (mBannedPop != null) {
            mBannedPop.toNull();
        }
    }
}
