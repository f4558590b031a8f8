/*
 * Shows a paged, append-only list of meeting records for a member code passed as an argument.
 * Unlike the exhibition list, the code is read and the first page requested inside
 * initRecyclerview, which is called from initView. Load-more then requests following pages. The
 * presenter delivers results through updateList, which appends, stops the spinners and toggles the
 * empty state. Tapping tv_reload sends a remind request with module id 16 for the same member
 * code.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PublishMeetingContract;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.mvp.presenter.PublishMeetingPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishMeetingAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PublishMeetingFragment extends BaseFragment<PublishMeetingPresenter> implements PublishMeetingContract.View {
    RecyclerView rvPublishMeeting;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;
    Unbinder unbinder;
    /**
     * One-based page number, reset before the first request and advanced only by load-more.
     */
    private int page = 1;
    private PublishMeetingAdapter meetingAdapter;
    private List<MeetinEntity.RecordsBean> datas;
    /**
     * Total reported by the latest response; load-more stops once datas.size() equals it.
     */
    private int mTotal;
    private String unicode;

    /**
     * Stores the member code under "unicode", the key initRecyclerview reads back.
     */
    public static PublishMeetingFragment newInstance(String unicode) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        PublishMeetingFragment fragment = new PublishMeetingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_publish_meeting;

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        initRecyclerview();
        initRefreshLayout();


    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 12 and 12 rows loaded, the spinner just closes. With 5 rows,
                // page becomes 2 and the next page is requested.
                if (datas.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    mPresenter.getList(unicode,page);
                }
            }
        });
    }


    private void initRecyclerview() {
        Bundle arguments = getArguments();
        if (arguments!=null){
            unicode = arguments.getString("unicode");
            // An empty code sends no request, so the list stays empty and no updateList arrives to
            // show the empty state.
            if (!unicode.isEmpty()){
                page = 1;
                mPresenter.getList(unicode,page);
            }
        }
        // The first request is sent before datas and meetingAdapter exist. updateList relies on
        // both, so its answer must arrive after this method returns.
        datas = new ArrayList<>();
        meetingAdapter = new PublishMeetingAdapter(mContext, R.layout.item_layout_publish_meeting, datas,"2");
        rvPublishMeeting.setAdapter(meetingAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder returned here is the one onDestroyView releases; it also registers the
        // tv_reload click.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateList(List<MeetinEntity.RecordsBean> records, int total) {
        this.mTotal = total;
        datas.addAll(records);
        meetingAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            tvNoDataTitle.setText(getString(R.string.zanwuneirong));
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Only tv_reload is acted on; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                remind(16);
                break;
        }
    }

    private void remind(int contractId) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(contractId);
        remindBody.setTargetMemberCode(unicode);
        // Casts mContext to SimpleActivity for the loading dialog, so the host must be one. The
        // response is discarded.
        NetClient.getInstance(mContext).getNetApi().remind(remindBody).compose(RxUtil.bTSchedulers()).compose(RxUtil.dialogSchedulers((SimpleActivity) mContext,
                mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
