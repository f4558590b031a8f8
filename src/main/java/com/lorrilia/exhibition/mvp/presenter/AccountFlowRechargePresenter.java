/*
 * Loads one page of recharge account flow records for the view. getList sends pageNum to
 * accountflowRecharge, applies the response scheduler transform and shows the loading dialog on
 * mView. It then passes the records list to mView.updateList.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.AccountFlowRechargeContract;
import com.lorrilia.exhibition.mvp.entity.AccountFlowRechargeEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AccountFlowRechargePresenter extends RxPresenter <AccountFlowRechargeContract.View > implements AccountFlowRechargeContract.Presenter {

    @Inject
    public AccountFlowRechargePresenter() {
    }

    /**
     * The page number is forwarded without change. No page count or offset is kept here, so the
     * calling screen drives paging.
     */
    @Override
    public void getList(final int pageNum ) {
        NetClient.getInstance(mContext).getNetApi().accountflowRecharge(pageNum)
                .compose(RxUtil.<AccountFlowRechargeEntity>aTSchedulers())
                .compose(RxUtil.<AccountFlowRechargeEntity>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))  //是否显示加载对话框
                .subscribe(new MyObserver<AccountFlowRechargeEntity>(mContext) {

                    @Override
                    public void onNext(AccountFlowRechargeEntity accountFlowRechargeEntity) {
                        // If the entity or its records list is null, the view is not updated. An
                        // empty list is still passed through, so a page with zero rows does reach
                        // updateList.
                        if (accountFlowRechargeEntity!=null&&accountFlowRechargeEntity.getRecords()!=null) {
                            List<AccountFlowRechargeEntity.RecordsBean> list = accountFlowRechargeEntity.getRecords();
                            mView.updateList(list);
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

}
