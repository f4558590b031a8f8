/*
 * Shows a paged, append-only list of exhibition records for one member code passed in as an
 * argument. newInstance stores the code, initView reads it and builds the list and load-more
 * handling, and initData asks the presenter for the first page. The presenter answers through
 * updateList, which appends records, stops the refresh spinners and toggles the empty state.
 * Tapping tv_reload sends a remind request for the same member code with module id 15.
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
import com.lorrilia.exhibition.mvp.contract.PublishExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.mvp.presenter.PublishExhibitionPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishExhibitionAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PublishExhibitionFragment extends BaseFragment<PublishExhibitionPresenter> implements PublishExhibitionContract.View {
    RecyclerView rvPublishExhibition;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;
    Unbinder unbinder;
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<PushExhibitionEntity.RecordsBean> datas;
    private PublishExhibitionAdapter adapter;
    /**
     * One-based page number; it is reset in initView and advanced only by load-more before each
     * request.
     */
    private int page=1;
    private String unicode;
    /**
     * Total count reported by the latest response; load-more compares it with datas.size() to
     * decide whether to stop.
     */
    private int mTotal;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The "unicode" key must match the one read in initView, or the fragment starts with a null
     * member code.
     */
    public static PublishExhibitionFragment newInstance(String unicode) {
        Bundle args = new Bundle();
        args.putString("unicode",unicode);
        PublishExhibitionFragment fragment = new PublishExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_publish_exhibition;
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Without arguments, unicode stays null and page keeps its current value; initData still
        // sends that null code.
        if (arguments!=null){
            unicode = arguments.getString("unicode");
            page = 1;
        }
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        mPresenter.getList(unicode,page);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The stop test is equality only. With total 25 and 25 rows loaded, the spinner
                // just closes. With 10 rows loaded, page goes to 2 and another request is sent.
                if (datas.size()==mTotal){
                    refreshLayout.finishLoadMore();
                }else {
                    page++;
                    mPresenter.getList(unicode,page);
                }
            }
        });
    }

    private void initRecyclerView() {
        datas = new ArrayList<>();
        // datas is passed by reference; updateList relies on this same list being the adapter's
        // data.
        adapter = new PublishExhibitionAdapter(mContext, R.layout.item_layout_publish_exhibition, datas,"2");
        rvPublishExhibition.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the view fields and registers the tv_reload click. The returned
        // Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null again and unbinding a second time throws.
        unbinder.unbind();
    }

    @Override
    public void updateList(List<PushExhibitionEntity.RecordsBean> records, int total) {
        // Results are added, never replaced. A first page of 10 with total 25 leaves 10 rows and
        // enables another load-more; each later page adds to them.
        this.mTotal = total;
        datas.addAll(records);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Checked after appending, so the empty state appears only when no page has returned any
        // record.
        if (datas.size()==0){
            noData.setVisibility(View.VISIBLE);
            tvNoDataTitle.setText(getString(R.string.zanwuneirong));
        }else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Only tv_reload is handled; taps from any other id fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                remind(15);
                break;
        }
    }

    private void remind(int contractId) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(contractId);
        remindBody.setTargetMemberCode(unicode);
        // Requires mContext to be a SimpleActivity for the loading dialog. The response is
        // received but not used.
        NetClient.getInstance(mContext).getNetApi().remind(remindBody).compose(RxUtil.bTSchedulers()).compose(RxUtil.dialogSchedulers((SimpleActivity) mContext,
                mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext){
            @Override
            public void onNext(BaseResponse baseResponse) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
