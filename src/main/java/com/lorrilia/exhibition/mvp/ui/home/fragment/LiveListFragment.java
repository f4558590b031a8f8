/*
 * Shows a paged list of live entries for the exhibition whose code arrives in the fragment
 * arguments, loads more as the user scrolls, and opens a screen chosen by the tapped item's charge
 * flag and status. initView asks the presenter for the first page. The presenter hands each page
 * back through updateList, which appends to the list the adapter shares and toggles the empty
 * view. Pull-to-refresh is turned off, so only load-more and the reload view send requests. A
 * sticky event can replace the exhibition code used by later requests.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.LiveListContract;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.MessageEvent;
import com.lorrilia.exhibition.mvp.model.LiveListPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.LiveListAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveListFragment extends BaseFragment<LiveListPresenter> implements LiveListContract.View {

    SmartRefreshLayout refreshLayout;
    RecyclerView rvLivelist;
    RelativeLayout noData;

    /**
     * Page number of the latest request; it starts at 1 and only grows through load-more.
     */
    private int page = 1;
    private boolean isRefresh = true;
    Unbinder unbinder;
    private LiveListAdapter liveListAdapter;
    /**
     * The same list instance is handed to the adapter, so new rows appear by appending here and
     * then notifying.
     */
    private List<ExhibiEntity.RecordsBean> datas;
    private int type;
    private String unicode;
    /**
     * Total record count reported with the last page; load-more stops once datas holds this many.
     */
    private int mTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_livelist;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Type is set to 1 only when arguments exist; without them no first request is made, type
        // stays 0 and the code stays null.
        if (arguments != null) {
            type = 1;
            unicode = arguments.getString("unicode");
            mPresenter.getList(type, unicode, page);
        }

        datas = new ArrayList<>();
        liveListAdapter = new LiveListAdapter(mContext, R.layout.item_layout_livelist, datas);
        rvLivelist.setAdapter(liveListAdapter);
        liveListAdapter.setOnLiveItemListener(new LiveListAdapter.OnLiveItemListener() {
            @Override
            public void onClickItem(int status, String unicode) {
                // Fetches the tapped exhibition's details first, because the destination depends
                // on its charge flag.
                NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode)
                        .compose(RxUtil.<ExhibitionDetailEntity>aTSchedulers())
                        .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ExhibitionDetailEntity exhibitionDetailEntity) {
                                if (exhibitionDetailEntity != null) {
                                    //1 付费 0 免费 ,如果是付费，则跳转到预览详情
                                    if (exhibitionDetailEntity.getCharge() == 1) {
                                        // Status maps to the detail screen's type: 1 preview, 2
                                        // back, 0 live; any other status leaves "type" unset in
                                        // the bundle.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", unicode);
                                        if (status == 1) {
                                            bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                                        }
                                        if (status == 2) {
                                            bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                                        }
                                        if (status == 0) {
                                            bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE);
                                        }
                                        startActivity(bundle, PreviewDetailActivity.class);
                                    } else {
                                        //如果是 1  预约 到直播预览页面, 2 回看到回看页面。 0  开始直播, 到直播页面
                                        if (status == 1) {
                                            Router.navigation(new RouterPreviewDetail(unicode));
                                        }
                                        // Playback is started through the hosting activity, so
                                        // mContext must be a SimpleActivity here or the cast
                                        // throws.
                                        if (status == 2) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("unicode", unicode);
                                            ((SimpleActivity) mContext).startActivity(bundle, PlayBackActivity.class);
                                        }

                                        if (status == 0) {
                                            mPresenter.getLiveDetail(290, unicode);
                                        }

                                    }
                                }
                            }
                        });


            }
        });

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the indicator without a request once every reported record is loaded.
                // With mTotal 25 and 25 rows it stops; with 20 rows page goes from 2 to 3 and the
                // next page is requested. Before the first page returns, both counts are 0, so
                // load-more does nothing until then.
                if (datas.size()==mTotal){
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                mPresenter.getList(type, unicode, page);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields onto the view the base class returned; the unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this fragment into event bus registration, which onMessageEvent
        // needs in order to receive events.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Because delivery is sticky, an event posted before registration still arrives; it changes
     * only the code used by later requests, not the rows already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        unicode = event.getMessage();
    }

    /**
     * Appends rather than replaces, so each page adds to the rows. Both finish calls close
     * whichever indicator is active, and the empty view shows only when no rows exist at all.
     */
    @Override
    public void updateList(List<ExhibiEntity.RecordsBean> recordsBeans, int mTotal) {
        this.mTotal = mTotal;
        datas.addAll(recordsBeans);
        liveListAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // Requests the current page number again, with the current type and code.
        if (view.getId() == R.id.tv_reload) {
            mPresenter.getList(type, unicode, page);
        }
    }
}
