/*
 * Shows a paged, pull-to-refresh list of live sessions for one item, identified by the unicode,
 * type and status passed in a RouterWatchLive extra. Type picks which presenter query loads the
 * list, and every load path (first show, pull-down, load-more, reload button) repeats that same
 * three-way choice. The presenter answers through updateList, which reads the page and isRefresh
 * fields set just before each request to decide whether to replace or append rows. Tapping a row
 * first fetches that item's exhibition detail, then routes by its charge flag and the row's
 * status.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.WatchLiveContract;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.WatchLivePresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.LiveListAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.router.RouterWatchLive;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WatchLiveActivity extends BaseActivity<WatchLivePresenter> implements WatchLiveContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_icon)
    RoundImageView ivIcon;
    @BindView(R.id.tv_titel)
    TextView tvTitel;
    @BindView(R.id.rv_livelist)
    RecyclerView rvLivelist;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with liveListAdapter; updateList changes it in place and then notifies
     * the adapter, so the adapter keeps showing this same list object.
     */
    private List<ExhibiEntity.RecordsBean> mData;
    private LiveListAdapter liveListAdapter;
    /**
     * Next page number for load-more: refresh and reload reset it to 1, and each load-more
     * increments it before requesting, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Read by updateList: true means the incoming page replaces mData, false means it is appended;
     * every request path sets it before calling the presenter.
     */
    private boolean isRefresh = true;
    /**
     * Copied from the RouterWatchLive extra in initView and reused by every later list request;
     * with no extra they stay null, 0 and 0, so type 0 takes the getLiveList branch.
     */
    private String unicode;
    private int type;
    private int status;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_watch_live;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // When no extra was passed, no list request is made here, but the adapter and refresh
        // listeners below are still set up.
        RouterWatchLive extra = getExtra(RouterWatchLive.class);
        if (extra != null) {
            unicode = extra.getUnicode();
            type = extra.getType();
            status = extra.getStatus();
            // Status 2 swaps the title string; the same status value is also forwarded as a filter
            // to the type 3 and 4 queries.
            if (status == 2) {
                topToolbar.setTitle(R.string.kanhuifang);
            }
            // Types 3 and 4 send the status filter with the page; any other type calls getLiveList
            // with only the unicode and page.
            if (type == 3) {
                mPresenter.getExhibitionLiveList(unicode, status, 1);
            } else if (type == 4) {
                mPresenter.getMeetingLiveList(unicode, status, 1);
            } else {
                mPresenter.getLiveList(unicode, 1);
            }
        }
        mData = new ArrayList<>();
        liveListAdapter = new LiveListAdapter(mContext, R.layout.item_layout_livelist, mData);
        rvLivelist.setAdapter(liveListAdapter);
        liveListAdapter.setOnLiveItemListener(new LiveListAdapter.OnLiveItemListener() {
            // The status and unicode parameters shadow the activity fields, so inside this
            // listener they belong to the tapped row, not to the screen's own extra.
            @Override
            public void onClickItem(int status, String unicode) {
                //查下是否是收费
                NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ExhibitionDetailEntity bean) {
                                // A null detail does nothing; charge 1 sends every status to
                                // PreviewDetailActivity, and any other charge value routes by
                                // status to a different screen.
                                if (bean != null) {
                                    if (bean.getCharge() == 1) {
                                        //收费展会
                                        //跳转到预览详情页
                                        Bundle bundle = new Bundle();
                                        // The charged path passes the row's unicode under the key
                                        // orderId, while the free playback path below uses the key
                                        // unicode.
                                        bundle.putString("orderId", unicode);
                                        // Status selects the preview page mode: 1 gives
                                        // PREVIEW_TYPE, 2 gives BACK_TYPE, 0 gives LIVE_TYPE; any
                                        // other status puts no type into the bundle.
                                        if (status == 1) {
                                            bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE); //预约直播
                                        }
                                        if (status == 2) {
                                            bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                                        }
                                        if (status == 0) {
                                            bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE);
                                        }
                                        startActivity(bundle, PreviewDetailActivity.class);
                                    } else {
                                        // Free items: status 1 opens the preview detail through
                                        // the router, 2 opens PlayBackActivity, 0 asks the
                                        // presenter for the live detail, and any other status does
                                        // nothing.
                                        if (status == 1) {
                                            //跳转到预览详情页
                                            Router.navigation(new RouterPreviewDetail(unicode));
                                        }
                                        if (status == 2) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("unicode", unicode);
                                            ((SimpleActivity) mContext).startActivity(bundle, PlayBackActivity.class);
                                        }
                                        if (status == 0) {
                                            //获取直播详情
                                            mPresenter.getLiveDetail(290, unicode);
                                        }
                                    }
                                }
                            }
                        });
            }
        });
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Pull-down resets to page 1 in replace mode and repeats the same type dispatch as
        // initView.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                if (type == 3) {
                    mPresenter.getExhibitionLiveList(unicode, status, 1);
                } else if (type == 4) {
                    mPresenter.getMeetingLiveList(unicode, status, 1);
                } else {
                    mPresenter.getLiveList(unicode, 1);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incrementing before the request asks for pages 2, 3 and so on in turn, and
                // append mode makes updateList add them after the current rows.
                page++;
                isRefresh = false;
                if (type == 3) {
                    mPresenter.getExhibitionLiveList(unicode, status, page);
                } else if (type == 4) {
                    mPresenter.getMeetingLiveList(unicode, status, page);
                } else {
                    mPresenter.getLiveList(unicode, page);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_reload click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void updateList(List<ExhibiEntity.RecordsBean> list) {
        // Replace mode drops the old rows first; append mode keeps them, so a load-more page lands
        // at the end.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        liveListAdapter.notifyDataSetChanged();

        // Both finish calls run for every response, ending whichever of the refresh or load-more
        // animations is active.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty view follows the total row count, not this page: a load-more returning an
        // empty list while rows are shown keeps the list visible, but a refresh returning nothing
        // shows noData.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View v) {
        // Only tv_reload is bound to this method, so as written the id check always passes.
        if (v.getId() == R.id.tv_reload) {
            // Requests page 1 in replace mode, as pull-to-refresh does.
            page = 1;
            isRefresh = true;
            if (type == 3) {
                mPresenter.getExhibitionLiveList(unicode, status, 1);
            } else if (type == 4) {
                mPresenter.getMeetingLiveList(unicode, status, 1);
            } else {
                mPresenter.getLiveList(unicode, 1);
            }
        }
    }

}
