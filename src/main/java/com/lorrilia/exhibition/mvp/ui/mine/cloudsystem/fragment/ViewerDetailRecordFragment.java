/*
 * Shows a paged list of records for one id and one type, fetched 10 rows at a time from the
 * viewerRecord endpoint. The base list fragment supplies the page number and receives each page
 * through onLoadListSuccess. The type also configures the row adapter. This list turns off the
 * refresh option through the base hook.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ViewRecordEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter.ViewerRecordAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

/**
 * Description:云系统，访客记录
 */
public class ViewerDetailRecordFragment extends BaseListFragment {

    ImageView ivNoContent;
    LinearLayout llRoot;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvReload;

    /**
     * Both values come from the arguments. mType is used by both the adapter and the request.
     */
    private String mId;
    private String mType;


    public static ViewerDetailRecordFragment newInstance(String id, String type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        ViewerDetailRecordFragment fragment = new ViewerDetailRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Reads mType, so the arguments must already have been read when this runs.
        return new ViewerRecordAdapter(mType);
    }

    @Override
    protected void initView() {
        // The arguments are read before super.initView(), so mType and mId are set before any base
        // setup that builds the adapter or loads data.
        if (getArguments() != null) {
            mId = getArguments().getString("id");
            mType = getArguments().getString("type");
        }
        super.initView();
    }

    /**
     * Each call fetches the base's current page, 10 records per page, and passes the records on to
     * the base.
     */
    @Override
    protected void getListData() {
        //浏览记录
        NetClient.getInstance(mContext).getNetApi().viewerRecord(mId, mType, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ViewRecordEntity>(mContext) {
                    @Override
                    public void onNext(ViewRecordEntity viewerListEntity) {
                        onLoadListSuccess(viewerListEntity.getRecords());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Returns false to the base's setEnableRefresh hook.
     */
    @Override
    protected boolean setEnableRefresh() {
        return false;
    }

}
