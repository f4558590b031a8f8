/*
 * Loads one page of consumption account flow records for the view. getList sends pageNum to
 * accountflowConsume, applies the response scheduler transform and shows the loading dialog on
 * mView. It then passes the records to mView.updateList.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.AccountFlowConsumeContract;
import com.lorrilia.exhibition.mvp.entity.AccountFlowConsumeEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AccountFlowConsumePresenter extends RxPresenter <AccountFlowConsumeContract.View > implements AccountFlowConsumeContract.Presenter {

    @Inject
    public AccountFlowConsumePresenter() {
    }

    /**
     * The page number is forwarded as given. Nothing here remembers earlier pages, so appending or
     * replacing rows is up to the view and its caller.
     */
    @Override
    public void getList(final int pageNum ) {
        NetClient.getInstance(mContext).getNetApi().accountflowConsume(pageNum)
                .compose(RxUtil.<AccountFlowConsumeEntity>aTSchedulers())
                .compose(RxUtil.<AccountFlowConsumeEntity>dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))  //是否显示加载对话框
                .subscribe(new MyObserver<AccountFlowConsumeEntity>(mContext) {

                    @Override
                    public void onNext(AccountFlowConsumeEntity bodyEntity) {
                        // Both the entity and its records are checked. If either is null, no
                        // update is made, while an empty records list is still delivered.
                        if (bodyEntity != null && bodyEntity.getRecords() != null) {
                            List<AccountFlowConsumeEntity.RecordsBean> list = bodyEntity.getRecords();
                            mView.updateList(list);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

}
