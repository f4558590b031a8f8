/*
 * Loads a page of exhibited goods for an exhibition and takes single goods offline. updateList
 * calls exhibitionGoods with the exhibition id and page number and composes aTSchedulers, and this
 * stream emits ExhibitsEntity itself rather than a BaseResponse. deleteGoods posts offlineGoods
 * through bTSchedulers, and both requests show the loading dialog labelled with
 * R.string.jiazaizhong.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ExhibitionGoodsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.netBody.DeleteGoodsBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ExhibitionGoodsPresenter extends RxPresenter<ExhibitionGoodsContract.View> implements ExhibitionGoodsContract.Presenter {

    @Inject
    public ExhibitionGoodsPresenter() {
    }

    @Override
    public void updateList(String exhibitionId, int pages) {
        NetClient.getInstance(mContext).getNetApi().exhibitionGoods(exhibitionId,pages).compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExhibitsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ExhibitsEntity entity) {
                        // A null entity or a null record list skips the update, while an empty
                        // list still reaches the view.
                        if (entity!=null&&entity.getRecords()!=null){
                            List<ExhibitsEntity.RecordsBean> mList = entity.getRecords();
                            mView.updateList(mList);
                        }
                    }
                });
    }

    @Override
    public void deleteGoods(DeleteGoodsBody deleteGoodsBody) {
        NetClient.getInstance(mContext).getNetApi().offlineGoods(deleteGoodsBody).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse response) {
                         // This runs for every emitted response without checking its code, so the
                         // view removes its item whatever code the server returns.
                         mView.removeListItem();
                    }
                });
    }


}
