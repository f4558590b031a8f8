/*
 * Shows a paged list of one member's outgoing investment records, and a tap opens either a popup
 * of the record's details or the partner member's page. newInstance puts the member code in the
 * arguments, and initView reads it before the base setup and registers the click listener.
 * getListData requests the "out" records ten per page and passes them to the base list. Views are
 * bound by ButterKnife in onCreateView and unbound in onDestroyView, and the last popup is
 * released in onDestroy; reload posts a remind request with module 9 instead of fetching the list
 * again.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageInvestOutterAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PersonalPageInvestOutterFragment extends BaseListCustomerFragment implements BaseQuickAdapter.OnItemClickListener {
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;


    private String memunicode;

    public static PersonalPageInvestOutterFragment newInstance(String memunicode) {
        Bundle args = new Bundle();
        args.putString("memunicode", memunicode);
        PersonalPageInvestOutterFragment fragment = new PersonalPageInvestOutterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            // Without arguments memunicode stays null and is sent as null in both requests.
            memunicode = getArguments().getString("memunicode");
        }
        super.initView();
        // This relies on mAdapter having been created by super.initView(), so it must come after
        // that call.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPageInvestOutterAdapter("2");
    }


    @Override
    protected void getListData() {
        // The page number comes from the base class, and the dialog step needs mContext to
        // implement IBaseView.
        NetClient.getInstance(mContext).getNetApi().getInvest("out", memunicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InvestEntity investEntity) {
                        ArrayList<InvestEntity.RecordsBean> records = investEntity.getRecords();
                        // The super. prefix calls the base onLoadListSuccess directly, so any
                        // override of it in this class would be skipped.
                        PersonalPageInvestOutterFragment.super.onLoadListSuccess(records);
                    }
                });

    }

    /**
     * Holds only the most recently shown popup, because each click on a record with details
     * replaces it.
     */
    private InvestMutilRolePop mInvestMutilRolePop;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
        // Details take precedence: a record with two details and a partner code shows the popup
        // and does not navigate, and a record with neither does nothing.
        if (item.getDetails() != null && item.getDetails().size() > 0) {
            mInvestMutilRolePop = new InvestMutilRolePop();
            mInvestMutilRolePop.initPopWindow(mContext);
            mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
            // The popup is shown at the center of llRoot before its data is set.
            mInvestMutilRolePop.setData(item.getDetails());
        } else if (item.getPartMemberUnicode() != null && !TextUtils.isEmpty(item.getPartMemberUnicode())) {
            Bundle bundle = new Bundle();
            // The target activity receives the partner code under the memberCode key.
            bundle.putString("memberCode", item.getPartMemberUnicode());
            ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
        }
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView() nulls the bound view fields, and it requires
        // onCreateView to have run, since unbinder is set only there.
        unbinder.unbind();
    }


    @Override
    protected void reload() {
        remind(9);
    }

    @Override
    protected void setNoDataContent() {

    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }


    private void remind(int moduleId) {
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(memunicode);
        // Posts the body with bTSchedulers and a loading dialog that needs mContext to be a
        // SimpleActivity, and the reply is not used.
        NetClient.getInstance(mContext).getNetApi().remind(body).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(((SimpleActivity) mContext), mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse basicResultResponses) {


                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a popup created by an earlier click is released.
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }

    }
}
