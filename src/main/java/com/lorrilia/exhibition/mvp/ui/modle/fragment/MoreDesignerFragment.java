/*
 * Lists designer records fetched from the network inside a BaseListFragment. getListData requests
 * the inherited page number with three empty filter strings and applies RxUtil's scheduler and
 * loading-dialog transformers. It then hands the records of every non-null reply to
 * onLoadListSuccess. createAdapter supplies a MoreDesignerAdapter, while the layout id and view
 * setup are taken as is from the base class. Its four view fields are bound with ButterKnife on
 * creation and cleared when the view is destroyed.
 */
package com.lorrilia.exhibition.mvp.ui.modle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.ui.modle.adapter.MoreDesignerAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreDesignerFragment extends BaseListFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    private Unbinder unbinder;

    public static MoreDesignerFragment newInstance() {
        Bundle args = new Bundle();
        MoreDesignerFragment fragment = new MoreDesignerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MoreDesignerAdapter();
    }

    /**
     * Uses the base layout unchanged, so that layout must contain every id bound here.
     */
    @Override
    protected int getLayoutId() {

        return super.getLayoutId();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void getListData() {

        // Casting mContext to SimpleActivity for the loading dialog requires a SimpleActivity
        // host; any other host throws ClassCastException.
        NetClient.getInstance(mContext).getNetApi()
                .getDesignerList(page, "", "", "")
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<DesinerEntiy>(mContext) {
                    @Override
                    public void onNext(DesinerEntiy value) {
                        // A null reply is ignored, so the list gets no update from it.
                        if (value != null) {
                            List<DesinerEntiy.RecordsBean> entities = value.getRecords();
                            onLoadListSuccess(entities);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder from binding the base-inflated view is kept so onDestroyView can null the
        // fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
