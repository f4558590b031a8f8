/*
 * Shows one member's partner records as a paged three-column grid on top of
 * BaseListCustomerFragment. initView reads the member code from the arguments set by newInstance.
 * getListData fetches pages of 10 "partner" records through the same getInvest call used for
 * investments and passes each page to onLoadListSuccess. A tap shows a details pop-up or opens the
 * partner's CloudSystemMainActivity page, reload posts a remind request for module 4, and
 * onDestroy releases the last pop-up.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageInvestAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CompanyPartnersFragment extends BaseListCustomerFragment implements BaseQuickAdapter.OnItemClickListener{
    Unbinder unbinder;
    /**
     * CompanyPartnersFragment_ViewBinding assigns these views and sets them back to null in
     * unbind, which is why they are package-private.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;
    LinearLayout llRoot;

    /**
     * Member code from the "unicode" argument. It stays null if no arguments were given, and it is
     * used unchanged in both requests.
     */
    private String mUnicode;

    /**
     * Places the code under the "unicode" key that initView reads back. Keeping it in the
     * arguments lets it survive fragment recreation.
     */
    public static CompanyPartnersFragment newInstance(String unicode) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        CompanyPartnersFragment fragment = new CompanyPartnersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
        }

        // The member code is set before the base setup. The click listener is attached to the base
        // class's mAdapter only after that setup.
        super.initView();
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void setNoDataContent() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(){
        return new GridLayoutManager(mContext, 3);
    }

    /**
     * Sends a remind request for module 4 about this member instead of fetching again; the reply
     * is ignored.
     */
    @Override
    protected void reload() {
        remind(4);
    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText("暂无内容");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPageInvestAdapter("2");
    }

    /**
     * Same request as the investment list but with kind "partner", asking for the base class's
     * current page with 10 records. The loading dialog needs the host activity to implement
     * IBaseView.
     */
    @Override
    protected void getListData() {
        NetClient.getInstance(mContext).getNetApi().getInvest("partner", mUnicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView)mContext,getString(R.string.jiazaizhong) ))
                .subscribe(new MyObserver<InvestEntity>(mContext) {
                    // With this empty override, MyObserver's own onSubscribe does not run and the
                    // Disposable is dropped.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InvestEntity value) {
                        ArrayList<InvestEntity.RecordsBean> list = value.getRecords();
                        onLoadListSuccess(list);
                    }
                });
    }

    /**
     * The dialog cast requires mContext to be a SimpleActivity. Only MyObserver's onError reacts
     * to a failure.
     */
    private void remind(int moduleId) {
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(mUnicode);
        NetClient.getInstance(mContext).getNetApi().remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity)mContext,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * A record with non-empty details opens a fresh pop-up centered on llRoot and replaces the
     * stored reference. Otherwise a non-empty partMemberUnicode opens CloudSystemMainActivity with
     * it as "memberCode", and any other record does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
        if (item.getDetails() != null && item.getDetails().size() > 0) {
            mInvestMutilRolePop = new InvestMutilRolePop();
            mInvestMutilRolePop.initPopWindow(mContext);
            mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
            mInvestMutilRolePop.setData(item.getDetails());
        } else {
            if (item.getPartMemberUnicode() != null && !TextUtils.isEmpty(item.getPartMemberUnicode())) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", item.getPartMemberUnicode());
                ((SimpleActivity)mContext).startActivity(bundle,CloudSystemMainActivity.class);
            }

        }
    }

    /**
     * Holds only the most recently created pop-up, and that one alone is released in onDestroy.
     */
    private InvestMutilRolePop mInvestMutilRolePop;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }
    }
}
