/*
 * Lists the user's collected tender records in pages on top of BaseListFragment, with module id 13
 * fixed in code. Tapping a row opens TenderServiceDetailActivity with the record's bizUnicode.
 * Tapping the iv_collect child sends an uncollect request for module 13, and when it succeeds
 * getListData reloads the list. Unlike NewsFragment, it takes no constructor arguments.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;
import com.lorrilia.exhibition.mvp.ui.find.activity.TenderServiceDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.collect.adapter.TenderCollectAdapter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TenderCollectFragment extends BaseListFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * The bundle stays empty because the module id is fixed in code rather than passed in.
     */
    public static TenderCollectFragment newInstance() {
        Bundle args = new Bundle();

        TenderCollectFragment fragment = new TenderCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter starts with an empty list; rows come later through onLoadListSuccess in
        // getListData.
        return new TenderCollectAdapter(new ArrayList<>());
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initView() {
        // Listeners are attached after the base setup; the handlers below read mAdapter, which the
        // base fills from createAdapter.
        super.initView();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectListBean.RecordsBean item = (MyCollectListBean.RecordsBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail activity receives the record id under the key "unicode".
                bundle.putString("unicode", item.getBizUnicode());
                startActivity(bundle, TenderServiceDetailActivity.class);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectListBean.RecordsBean item = (MyCollectListBean.RecordsBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Only iv_collect triggers an action; other child views are ignored.
                    case R.id.iv_collect:
                        unCollect(item.getBizUnicode());
                        break;
                }
            }
        });
    }


    @Override
    protected void getListData() {
        // Sends "13" as a string here, while unCollect sends the int 13, so both places must
        // change together to switch modules. The page size is 10.
        NetClient.getInstance(mContext).getNetApi().myCollectList("13", page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(((IBaseView) mContext), ""))
                .subscribe(new MyObserver<MyCollectListBean>(mContext) {
                    // Empty override, so the Disposable is dropped and MyObserver's own
                    // onSubscribe does not run.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(MyCollectListBean myCollectListBean) {
                        // The records for this page go to the base class, which updates the list.
                        List<MyCollectListBean.RecordsBean> records = myCollectListBean.getRecords();
                        onLoadListSuccess(records);
                    }

                });
    }

    /**
     * 取消收藏
     */
    private void unCollect(String bizUnicode) {
        // Builds the uncollect request for the record's bizUnicode in module 13.
        CollectBody body = new CollectBody();
        body.setBizUnicode(bizUnicode);
        body.setModuleId(13);
        // Passes the fragment itself as the IBaseView that shows the R.string.jiazaizhong dialog,
        // where NewsFragment casts mContext instead.
        NetClient.getInstance(mContext).getNetApi().unCollec(body)
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        //刷新页面
                        getListData();
                    }
                });
    }
}
