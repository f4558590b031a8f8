/*
 * Shows the same paged company employee list as CompanyEmployeesFragment, laid out as a
 * three-column grid and without any row or child click handling. getListData asks for page `page`
 * of ten rows for the member code and passes the records to onLoadListSuccess only when both the
 * data object and its records are non-null. The fragment binds its own views in onCreateView and
 * releases them in onDestroyView. reload posts a remind record with module id 6 and does not fetch
 * the list again.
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
import com.lorrilia.exhibition.mvp.entity.CompanyEmployees;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageEmployeesAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CompanyEmployeesFragment2 extends BaseListCustomerFragment {

    ImageView ivNoContent;
    LinearLayout llRoot;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvNoDataContent;
    TextView tvNoDataTitle;
    TextView tvReload;
    /**
     * Company member code from the "unicode" argument, used by both loading and remind.
     */
    private String mUnicode;
    private String mType;


    public static CompanyEmployeesFragment2 newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", unicode);
        CompanyEmployeesFragment2 fragment = new CompanyEmployeesFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        //获取传递的
        if (getArguments() != null) {
            // Read before super.initView() so the member code is set before the base setup runs.
            mUnicode = getArguments().getString("unicode");
            mType = getArguments().getString("type");
        }
        super.initView();

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPageEmployeesAdapter("2");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three columns, so each employee cell takes a third of the row width.
        return new GridLayoutManager(mContext, 3);
    }

    @Override
    protected void getListData() {
        NetClient.getInstance(mContext)
                .getNetApi()
                .companyEmployees(mUnicode, page, 10)
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<CompanyEmployees>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CompanyEmployees> response) {
                        // A null data object or records list means onLoadListSuccess is not called
                        // for this page.
                        if (response.getData() != null) {
                            if (response.getData().getRecords() != null) {
                                List<CompanyEmployees.RecordsBean> records = response.getData().getRecords();
                                onLoadListSuccess(records);
                            }
                        }
                    }
                });
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base returned, so the fields are filled only after
        // inflation; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields through CompanyEmployeesFragment2_ViewBinding and relies on
        // onCreateView having set unbinder.
        unbinder.unbind();
    }

    @Override
    protected void reload() {
        // Module id 6, the same id the other employee list sends.
        remind(6);


    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText(getString(R.string.qiyeyuangong));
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
        // The reply is ignored, so the only visible effect is the loading dialog, which needs
        // mContext to be a SimpleActivity.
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
