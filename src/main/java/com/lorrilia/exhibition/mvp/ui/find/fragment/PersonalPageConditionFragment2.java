/*
 * Shows a paged, refreshable list of "dynamic" condition records for one member, using
 * BaseListCustomerFragment for paging and for the empty state. newInstance stores the member code
 * and a whole CompanyInfoEntity in the arguments, and initView reads them back before the base
 * initView runs. Each load asks for the current page with 10 items per page and passes the records
 * to onLoadListSuccess. The reload hook sends a remind request about this member instead of
 * loading again. The empty state shows a title from a string resource and hides the content line.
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
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageConditionAdapter2;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PersonalPageConditionFragment2 extends BaseListCustomerFragment {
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
    private CompanyInfoEntity companyInfoEntity;
    private String mType;

    /**
     * putSerializable requires CompanyInfoEntity to implement Serializable.
     */
    public static PersonalPageConditionFragment2 newInstance(String unicode, CompanyInfoEntity companyInfoEntity) {

        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        args.putSerializable("entity", companyInfoEntity);
        PersonalPageConditionFragment2 fragment = new PersonalPageConditionFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // With no arguments, mUnicode and companyInfoEntity stay null and are passed on as null.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
            // The cast assumes that the "entity" key holds a CompanyInfoEntity; any other stored
            // type throws ClassCastException.
            companyInfoEntity = (CompanyInfoEntity) getArguments().getSerializable("entity");
        }
        // The base setup runs only after both fields are set, so anything it starts sees them.
        super.initView();
    }


    @Override
    protected BaseQuickAdapter createAdapter() {

        // Unlike the other condition fragment, this adapter gets the whole company entity instead
        // of separate name and logo strings.
        return new PersonalPageConditionAdapter2(companyInfoEntity, mUnicode);
    }

    @Override
    protected void getListData() {
        // mType is never read here; the content type sent is always the literal "dynamic". The
        // dialog helper casts the host context to IBaseView.
        NetClient.getInstance(mContext)
                .getNetApi()
                .getCondition("dynamic", mUnicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyConditionEntity conditionEntity) {
                        // The records go through unchanged; handling of an empty page is left to
                        // onLoadListSuccess.
                        ArrayList<CompanyConditionEntity.RecordsBean> records =
                                conditionEntity.getRecords();
                        onLoadListSuccess(records);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view the base class inflated, and the Unbinder is kept for
        // onDestroyView.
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
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void setNoDataContent() {
        // The secondary empty-state line is hidden rather than given text.
        tvNoDataContent.setVisibility(View.GONE);
    }

    /**
     * This request uses bTSchedulers and casts the context to SimpleActivity, so the host must be
     * a SimpleActivity. The response body is ignored.
     */
    private void remind(int moduleId) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(moduleId);
        remindBody.setTargetMemberCode(mUnicode);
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
