/*
 * Shows a company's honour pictures as a paged two-column grid for the member code passed in at
 * creation. getListData asks the album endpoint for the "honour" category, page `page` of ten
 * rows, and hands the records of the returned ComPanyAlbumEntity to onLoadListSuccess. The
 * fragment binds its views in onCreateView and releases them in onDestroyView. reload posts a
 * remind record with module id 7.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ComPanyAlbumEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.CompanyHonorAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CompanyHonorFragment extends BaseListCustomerFragment {

    ImageView ivNoContent;
    LinearLayout llRoot;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvNoDataContent;
    TextView tvNoDataTitle;
    TextView tvReload;

    /**
     * Company member code from the "unicode" argument, sent with both the album request and
     * remind.
     */
    private String mUnicode;
    private String mType;


    public static CompanyHonorFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", unicode);
        CompanyHonorFragment fragment = new CompanyHonorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        //获取传递的
        if (getArguments() != null) {
            // Read before super.initView() so the code is set before the base setup runs.
            mUnicode = getArguments().getString("unicode");
        }
        super.initView();

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CompanyHonorAdapter("2");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so each honour picture takes half the row width.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void getListData() {
        // This response is a bare ComPanyAlbumEntity rather than a BaseResponse, and aTSchedulers
        // is composed before the loading dialog.
        NetClient.getInstance(mContext)
                .getNetApi()
                .companyAlbum("honour",mUnicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComPanyAlbumEntity baseResponse) {
                        // The records go to onLoadListSuccess exactly as returned, whether empty
                        // or not.
                        List<ComPanyAlbumEntity.RecordsBean> data = baseResponse.getRecords();
                        onLoadListSuccess(data);
                    }

                });
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base has inflated the view and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields through CompanyHonorFragment_ViewBinding and relies on
        // onCreateView having set unbinder.
        unbinder.unbind();
    }

    @Override
    protected void reload() {
        // Module id 7, where the employee lists send 6.
        remind(7);

    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void setNoDataContent() {
        // Hides the secondary no-data line, so only the title shows.
        tvNoDataContent.setVisibility(View.GONE);

    }



    /**
     * 记录花名册提醒
     */
    private void remind(int type) {
        // The reply is ignored, and mContext must be a SimpleActivity for the loading dialog cast.
        RemindBody body = new RemindBody();
        body.setModuleId(type);
        body.setTargetMemberCode(mUnicode);

        NetClient.getInstance(mContext)
                .getNetApi()
                .remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponseResponse) {
                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
