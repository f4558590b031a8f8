/*
 * Loads one page of income account flow records for the view. getList sends pageNum to
 * accountflowIncome, applies the response scheduler transform and shows the loading dialog on
 * mView. It then passes the list of records to mView.updateList.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.AccountFlowInComeContract;
import com.lorrilia.exhibition.mvp.entity.AccountFlowIncomeEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AccountFlowIncomePresenter extends RxPresenter <AccountFlowInComeContract.View> implements AccountFlowInComeContract.Presenter {

    @Inject
    public AccountFlowIncomePresenter() {
    }

    /**
     * pageNum is passed through untouched. The presenter holds no paging state, so the caller
     * decides which page to ask for next.
     */
    @Override
    public void getList(final int pageNum ) {
        NetClient.getInstance(mContext).getNetApi().accountflowIncome(pageNum)
                .compose(RxUtil.<AccountFlowIncomeEntity>aTSchedulers())
                .compose(RxUtil.<AccountFlowIncomeEntity>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))  //是否显示加载对话框
                .subscribe(new MyObserver<AccountFlowIncomeEntity>(mContext) {

                    @Override
                    public void onNext(AccountFlowIncomeEntity accountFlowIncomeEntity) {
                        // A null entity or null records means no update reaches the view. An empty
                        // records list is still passed on, so the view can tell an empty page from
                        // a skipped one.
                        if (accountFlowIncomeEntity!=null&&accountFlowIncomeEntity.getRecords()!=null) {
                            List<AccountFlowIncomeEntity.RecordsBean> list = accountFlowIncomeEntity.getRecords();
                            mView.updateList(list);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

}
