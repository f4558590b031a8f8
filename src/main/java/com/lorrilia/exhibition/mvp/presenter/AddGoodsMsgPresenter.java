/*
 * Lists the exhibits for an exhibition and adds goods to it. getAddGoodList pages through
 * exhibitionorcanlist and passes each page's records to mView.updateList. addGoods posts an
 * AddGoodsBody; on success it shows the server message in a toast and then calls mView.addSuccess.
 * Both requests show the loading dialog on mView while they run.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.AddGoodsMsgContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.netBody.AddGoodsBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AddGoodsMsgPresenter extends RxPresenter<AddGoodsMsgContract.View> implements AddGoodsMsgContract.Presenter {

    @Inject
    public AddGoodsMsgPresenter() {
    }

    /**
     * Sends the unicode and page to exhibitionorcanlist while the loading dialog is shown.
     */
    @Override
    public void getAddGoodList(String unicode, final int pageNum) {

        NetClient.getInstance(mContext).getNetApi().exhibitionorcanlist(unicode, pageNum)
                .compose(RxUtil.<ExhibitsEntity>aTSchedulers())
                .compose(RxUtil.<ExhibitsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))  //是否显示加载对话框
                .subscribe(new MyObserver<ExhibitsEntity>(mContext) {

                    @Override
                    public void onNext(ExhibitsEntity bodyEntity) {
                        // Records are read straight from the entity. A null records list skips the
                        // update, while an empty one is still passed to the view.
                        List<ExhibitsEntity.RecordsBean> list = bodyEntity.getRecords();
                        if (list != null) {
                            mView.updateList(list);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

    @Override
    public void addGoods(AddGoodsBody body) {

        // This request uses bTSchedulers rather than aTSchedulers, and the observer receives the
        // whole BaseResponse so that its message can be shown.
        NetClient.getInstance(mContext).getNetApi().addproductstoexhibition(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))  //是否显示加载对话框
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse bodyEntity) {
                        // The toast text comes from the server response, not from resources.
                        // addSuccess is called only after the toast has been requested.
                        ToastUitl.show(bodyEntity.getMsg(), 2);
                        mView.addSuccess();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }
}
