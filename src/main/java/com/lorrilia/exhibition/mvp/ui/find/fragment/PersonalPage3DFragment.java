/*
 * Shows a two-column grid of a member's 3D entries, paged from the network for the member code and
 * type passed to newInstance. The base list fragment drives the flow: initView reads the
 * arguments, getListData fetches the current page of 10 and hands its records to
 * onLoadListSuccess, and the empty-state hooks set the no-data text. ButterKnife fills the
 * declared views in onCreateView and releases them in onDestroyView. The reload action sends a
 * remind request about this member rather than fetching the list again.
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
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPage3DAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPage3DFragment extends BaseListCustomerFragment {


    /**
     * Package-private because PersonalPage3DFragment_ViewBinding, in the same package, assigns
     * these fields directly.
     */
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;

    Unbinder unbinder;


    private String mUnicode;
    private String mType;

    /**
     * The values travel in the arguments Bundle, so they are still there when the fragment is
     * recreated; a null unicode or type is stored as is.
     */
    public static PersonalPage3DFragment newInstance(String unicode, String type) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        args.putString("type", type);
        PersonalPage3DFragment fragment = new PersonalPage3DFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPage3DAdapter("2");
    }

    @Override
    protected void initView() {
        // Fields are set before super.initView() so that anything it starts, including a first
        // getListData, already sees them; without arguments both stay null.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
            mType = getArguments().getString("type");
        }
        super.initView();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void getListData() {
        // Requests the base class's current page with a fixed size of 10; the cast needs the host
        // activity to be a SimpleActivity, which the loading dialog step takes.
        NetClient.getInstance(mContext).getNetApi().personalThreeDList(mUnicode, page, 10, mType)
                .compose(RxUtil.<PersonalThreeDEntity>aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PersonalThreeDEntity response) {
                        // A null response leaves the list untouched, so onLoadListSuccess is
                        // reached only with the records of a real reply.
                        if (response != null) {
                            List<PersonalThreeDEntity.RecordsBean> records = response.getRecords();
                            onLoadListSuccess(records);
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView uses the view the base class inflated; unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void reload() {
        // Module id 10 is sent as is; the reply body is not read.
        remind(10);
    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText("暂无内容");
    }

    @Override
    protected void setNoDataContent() {
        tvNoDataContent.setVisibility(View.VISIBLE);
    }

    private void remind(int moduleId) {
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(mUnicode);

        NetClient.getInstance(mContext).getNetApi().remind(body)
                .compose(RxUtil.<BaseResponse>bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }
}
