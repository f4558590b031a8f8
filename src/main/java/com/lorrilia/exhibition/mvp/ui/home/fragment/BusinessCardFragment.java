/*
 * Shows a paged list of business cards in a RecyclerView inside a pull-to-refresh layout, with the
 * injected presenter doing the fetching and calling back into updateList. The refresh and
 * load-more listeners and updateList share the fields page, isRefresh, mTotal and datas, and
 * together they decide whether a response replaces the list or is appended to it. Every request
 * carries the unicode value taken from a sticky MessageEvent. Taps on a card's exchange action in
 * the adapter are passed to the presenter as a card-info check.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.BusinessCardContract;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.MessageEvent;
import com.lorrilia.exhibition.mvp.presenter.BusinessCardPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.BusinessCardAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessCardFragment extends BaseFragment<BusinessCardPresenter> implements BusinessCardContract.View {
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.no_data)
    RelativeLayout noData;

    /**
     * Tells updateList whether to replace the list (true) or append to it (false). It starts as
     * true so the first response fills an empty list.
     */
    private boolean isRefresh = true;
    /**
     * Set only by the sticky MessageEvent subscriber and sent with every getList call. It stays
     * null until such an event has been delivered.
     */
    private String unicode;
    private BusinessCardAdapter cardAdapter;
    /**
     * This is the same list instance the adapter was built with, so updateList changes it in place
     * and then notifies the adapter. Assigning a new list here would cut it off from the adapter.
     */
    private List<BusinessCardEntity.RecordsBean> datas;
    /**
     * One-based page index. Refresh resets it to 1, load-more increments it, and reload
     * re-requests the current value.
     */
    private int page = 1;
    /**
     * Server-side record count from the latest updateList. Load-more compares it with datas.size()
     * to know when every record has been fetched.
     */
    private int mTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_member_card;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void initView() {
        datas = new ArrayList<>();
        cardAdapter = new BusinessCardAdapter(mContext, R.layout.item_layout_bussiness_card, datas);
        rvCard.setAdapter(cardAdapter);
        cardAdapter.setonBusinessCardListener(new BusinessCardAdapter.onBusinessCardListener() {
            @Override
            public void onExchangerOnClick(String unicode, CardInfoBean cardInfo) {
                // The result of the check comes back through the view contract, not here.
                mPresenter.chackCardInfo(unicode, cardInfo);
            }
        });
        // The first load asks for page 1 with whatever unicode holds at this moment.
        mPresenter.getList(unicode, page);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 with isRefresh set makes the response replace the current
                // rows instead of being added after them.
                page = 1;
                isRefresh = true;
                mPresenter.getList(unicode, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when every record is loaded. For example, with a total of 25 and page size
                // 10, pages 1 to 3 bring datas to 25, and the next pull only ends the loading
                // indicator without sending a request.
                if (datas.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                // With isRefresh false, updateList appends the new page to the rows already shown.
                isRefresh = false;
                mPresenter.getList(unicode, page);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Registering with the default bus makes EventBus deliver the most recent sticky
        // MessageEvent straight away. This is how unicode gets filled in.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so the bus does not keep
        // delivering events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread, so the write to unicode happens on the same thread that builds
     * requests from it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //得到消息，记下标志位
        unicode = event.getMessage();
    }

    @Override
    public void updateList(List<BusinessCardEntity.RecordsBean> list, int total) {
        // mTotal is overwritten on every response, so the load-more stop check always uses the
        // server's latest count.
        mTotal = total;
        if (isRefresh) {
            datas.clear();
        }
        datas.addAll(list);
        cardAdapter.notifyDataSetChanged();
        // Both indicators are closed whichever gesture started the request, so neither spinner is
        // left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Decided after the merge, so the placeholder shows only when the whole list is empty, not
        // just when the latest page is.
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkCardSuccess(String memberUnicode) {

    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reload) {
            // isRefresh is left as the last gesture set it, so the reloaded page either replaces
            // or appends depending on whether that gesture was a refresh or a load-more.
            mPresenter.getList(unicode, page);
        }
    }


}
