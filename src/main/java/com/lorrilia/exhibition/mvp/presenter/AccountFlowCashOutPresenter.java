/*
 * Loads one page of cash-out account flow records for the view. getList sends pageNum to the
 * accountflowCashOut request, applies the response scheduler transform and shows the loading
 * dialog on mView. It then hands the records list to mView.updateList.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.AccountFlowCashOutContract;
import com.lorrilia.exhibition.mvp.entity.AccountFlowCashOutEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AccountFlowCashOutPresenter extends RxPresenter <AccountFlowCashOutContract.View > implements AccountFlowCashOutContract.Presenter {

    @Inject
    public AccountFlowCashOutPresenter() {
    }

    /**
     * pageNum goes to the server unchanged. The presenter keeps no page state, so the caller
     * tracks which page comes next.
     */
    @Override
    public void getList(final int pageNum ) {

        NetClient.getInstance(mContext).getNetApi().accountflowCashOut(pageNum)
                .compose(RxUtil.<AccountFlowCashOutEntity>aTSchedulers())
                .compose(RxUtil.<AccountFlowCashOutEntity>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))  //是否显示加载对话框
                .subscribe(new MyObserver<AccountFlowCashOutEntity>(mContext) {

                    @Override
                    public void onNext(AccountFlowCashOutEntity accountFlowCashOutEntity) {
                        // A null entity or a null records list skips the update, and the view
                        // keeps what it showed before. An empty list still reaches updateList.
                        if (accountFlowCashOutEntity!=null&&accountFlowCashOutEntity.getRecords()!=null) {
                            List<AccountFlowCashOutEntity.RecordsBean> list = accountFlowCashOutEntity.getRecords();
                            mView.updateList(list);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

}
