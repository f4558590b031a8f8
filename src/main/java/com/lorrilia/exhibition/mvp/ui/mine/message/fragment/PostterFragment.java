/*
 * Shows a paged list of system messages, ten per request, and opens PostterDetailActivity for a
 * tapped record. getListData runs the request through RxUtil's scheduler and dialog transformers
 * and hands the records to onLoadListSuccess. The isFirstLoad flag, cleared by the first non-null
 * reply, makes every later onResume fetch again. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PostterEntity;
import com.lorrilia.exhibition.mvp.ui.mine.message.activity.PostterDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.message.adapter.PostterAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PostterFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener {

    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Assigned in onCreateView and released in onDestroyView, so that pair must run in that order.
     */
    Unbinder unbinder;

    private String mType = NOTICE_TYPE;
    public static final String NOTICE_TYPE = "1";
    public static final String POSTER_TYPE = "2";
    /**
     * True until a non-null reply arrives; onResume uses it to skip reloading before any data has
     * arrived.
     */
    private boolean isFirstLoad = true;


    public static PostterFragment newInstance() {
        Bundle args = new Bundle();
        PostterFragment fragment = new PostterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initView() {
        super.initView();
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PostterAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls getListData directly, so it reloads whatever page value is current rather than
        // resetting to page 0 as ChatListFragment's doRefresh(0) does.
        if (!isFirstLoad) {
            getListData();
        }
    }

    @Override
    protected void getListData() {
        // Requests the current page of system messages with a page size of 10.
        NetClient.getInstance(mContext).getNetApi().sysMessageList(page,10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<PostterEntity>dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PostterEntity>(mContext) {
                    @Override
                    public void onNext(PostterEntity entity) {
                        // Only a non-null reply clears isFirstLoad and updates the list; a null
                        // one leaves both unchanged.
                        if (entity != null) {
                            isFirstLoad = false;
                            List<PostterEntity.RecordsBean> records = entity.getRecords();
                            onLoadListSuccess(records);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item is a PostterEntity.RecordsBean, as supplied by
        // PostterAdapter.
        PostterEntity.RecordsBean recordsBean = (PostterEntity.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The record id travels under the key "unicode", which PostterDetailActivity must read by
        // the same key.
        bundle.putString("unicode",recordsBean.getId());
        startActivity(bundle, PostterDetailActivity.class);
    }
}
