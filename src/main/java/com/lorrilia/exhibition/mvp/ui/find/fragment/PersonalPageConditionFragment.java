/*
 * Shows a paged, refreshable list of "dynamic" condition records for one member, using
 * BaseListCustomerFragment for paging and for the empty state. newInstance stores memunicode,
 * companyName and logo in the arguments. initView reads them back before calling the base
 * initView, so later steps find the fields filled in. Each load asks for the current page with 10
 * items per page and passes the records to onLoadListSuccess. The reload hook does not fetch
 * again; it sends a remind request about this member.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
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
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageConditionAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PersonalPageConditionFragment extends BaseListCustomerFragment {
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;
    Unbinder unbinder;
    private String memunicode;
    private String companyName;
    private String logo;

    /**
     * The three values travel in the arguments Bundle, which the framework restores when it
     * recreates the fragment, so they are not lost the way plain fields would be.
     */
    public static PersonalPageConditionFragment newInstance(String memunicode, String companyName, String logo) {

        Bundle args = new Bundle();
        args.putString("memunicode", memunicode);
        args.putString("companyName", companyName);
        args.putString("logo", logo);
        PersonalPageConditionFragment fragment = new PersonalPageConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // With no arguments, all three fields stay null, and the adapter and the list request then
        // receive null.
        if (getArguments() != null) {
            memunicode = getArguments().getString("memunicode");
            companyName = getArguments().getString("companyName");
            logo = getArguments().getString("logo");
        }
        // The base setup runs only after the fields are set, so anything it starts sees them.
        super.initView();
    }


    @Override
    protected BaseQuickAdapter createAdapter() {

        // The adapter takes company name, logo and member code, which is a different order from
        // newInstance's parameters.
        return new PersonalPageConditionAdapter(companyName, logo,memunicode);
    }

    @Override
    protected void getListData() {
        // page is kept by the base class. The dialog helper receives the host context cast to
        // IBaseView, so a host that does not implement IBaseView throws ClassCastException here.
        NetClient.getInstance(mContext)
                .getNetApi()
                .getCondition("dynamic", memunicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyConditionEntity conditionEntity) {
                        // The records go through unchanged; handling of an empty or last page is
                        // left to onLoadListSuccess.
                        ArrayList<CompanyConditionEntity.RecordsBean> records =
                                conditionEntity.getRecords();
                        onLoadListSuccess(records);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view the base class inflated, and the Unbinder is kept so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void reload() {
        // Reloading sends a remind with module id 20 instead of requesting the list again.
        remind(20);
    }

    @Override
    protected void setNodataTitle() {
        // The title here is a fixed literal, not a string resource.
        tvNoDataTitle.setText("暂无内容");
    }

    @Override
    protected void setNoDataContent() {

    }

    /**
     * This request uses bTSchedulers, and it casts the context to SimpleActivity rather than
     * IBaseView, so the host must be a SimpleActivity. The response body is ignored.
     */
    private void remind(int moduleId) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(moduleId);
        remindBody.setTargetMemberCode(memunicode);
        NetClient.getInstance(mContext).getNetApi()
                .remind(remindBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity)mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {


                    }
                });
    }
}
