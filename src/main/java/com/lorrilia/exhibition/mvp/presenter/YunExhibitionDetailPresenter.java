/*
 * Loads and shows one exhibition's detail, and also applies to it, loads product recommendations
 * and records tracking. getDatailData fetches the detail in the app's language and turns its info
 * block into a six-entry list of counts with labels through setDetailList. It stores that list in
 * yunDetailBeanList and then calls mView.updateDetail. getDetailList later hands the stored list
 * to mView.updateNum. So getDetailList has data only after a getDatailData response has been
 * handled; before that it passes null. getExamineDetailExibition shows a detail without rebuilding
 * the stored list.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.YunExhibitionDetailContract;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.entity.YunDetailBean;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class YunExhibitionDetailPresenter extends RxPresenter<YunExhibitionDetailContract.View> implements YunExhibitionDetailContract.Presenter {
    @Inject
    public YunExhibitionDetailPresenter() {
        super();
    }

    //这个私有成员变量用来存储数据
    private List<YunDetailBean> yunDetailBeanList;

    @Override
    public void getDatailData(String id) {
        // An empty lan is sent when MultiLanguageUtil.isZh reports Chinese, and "1" for any other
        // language.
        String lan = "";
        //判断中英文
        if (!MultiLanguageUtil.isZh(mContext)) {
            lan = "1";
        }
        NetClient.getInstance(mContext).getNetApi().getAllExhibitionDetail(id, lan)
                .compose(RxUtil.<BaseResponse<YunExhiDetailEntity>>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> baseResponse) {
                        // A null data payload skips both the stored list and the view update,
                        // leaving any earlier list in place.
                        if (baseResponse.getData() != null) {
                            YunExhiDetailEntity list = baseResponse.getData();

                            YunExhiDetailEntity.InfoBean infoBean = list.getInfo();
                            // The list is rebuilt before updateDetail, so a getDetailList call
                            // made from inside the view's updateDetail already sees this
                            // exhibition's counts; info must be non-null here because
                            // setDetailList reads its getters directly.
                            setDetailList(infoBean);

                            mView.updateDetail(list);
                        }
                    }
                });
    }

    @Override
    public void getDetailList() {
        //这里就是获取到数据
        mView.updateNum(yunDetailBeanList);
    }

    /**
     * Fetches the detail through examineDetailExhibition with no language argument and only
     * updates the view; yunDetailBeanList stays as it was.
     */
    @Override
    public void getExamineDetailExibition(String id) {
        NetClient.getInstance(mContext).getNetApi().examineDetailExhibition(id)
                .compose(RxUtil.<BaseResponse<YunExhiDetailEntity>>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> baseResponse) {
                        if (baseResponse.getData() != null) {
                            YunExhiDetailEntity list = baseResponse.getData();
                            mView.updateDetail(list);
                        }
                    }

                });
    }

    /**
     * Sends a direct application for the given id. Response code 0 counts as success and triggers
     * appSuccess; any other code shows the server's msg in a toast, with 3 as the second argument.
     */
    @Override
    public void appay(String id) {
        NetClient.getInstance(mContext).getNetApi().directApply(id)
                .compose(RxUtil.<BaseResponse>cTSchedulers())
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mView.appSuccess();
                        } else {
                            ToastUitl.show(response.getMsg(), 3);
                        }
                    }
                });
    }

    /**
     * Uses aListTSchedulers because the stream carries a plain list; a null or empty list leaves
     * the view's recommendations unchanged.
     */
    @Override
    public void productRecommend(String id) {
        NetClient.getInstance(mContext).getNetApi().yunProductRecommendList(id)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.<List<ProductRecommendEntity>>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<List<ProductRecommendEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ProductRecommendEntity> list) {
                        if (list != null && list.size() > 0) {
                            mView.updateProductRecommend(list);
                        }
                    }
                });
    }

    /**
     * Fire-and-forget tracking call: only bTSchedulers is applied, so no loading dialog appears
     * and the response is ignored.
     */
    @Override
    public void trackSave(TrackSaveBody body) {
        NetClient.getInstance(mContext).getNetApi().trackSave(body)
                .compose(RxUtil.<BaseResponse>bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }


    //设置数据
    public void setDetailList(YunExhiDetailEntity.InfoBean yunExhiDetailEntity) {
        // Each call creates a fresh list, so entries from an earlier exhibition never remain. The
        // six entries always follow the getter order getNumEnter, getNumCanzhan, getNumProduct,
        // getNumThirdDCompany, getNumLive, getNumAlbum.
        yunDetailBeanList = new ArrayList<>();
        yunDetailBeanList.add(new YunDetailBean(yunExhiDetailEntity.getNumEnter(),
                mContext.getResources().getString(R.string.jinchangrenshu)));
        yunDetailBeanList.add(new YunDetailBean(yunExhiDetailEntity.getNumCanzhan(),
                mContext.getResources().getString(R.string.canzhanqiye)));
        // The last four labels get " >" appended and the first two do not; for example, the
        // product entry reads as the canzhanshangpin string followed by " >".
        yunDetailBeanList.add(new YunDetailBean(yunExhiDetailEntity.getNumProduct(),
                mContext.getResources().getString(R.string.canzhanshangpin)+" >"));
        yunDetailBeanList.add(new YunDetailBean(yunExhiDetailEntity.getNumThirdDCompany(),
                mContext.getResources().getString(R.string.company3d)+" >"));
        yunDetailBeanList.add(new YunDetailBean(yunExhiDetailEntity.getNumLive(),
                mContext.getResources().getString(R.string.xianchangzhibo)+" >"));
        yunDetailBeanList.add(new YunDetailBean(yunExhiDetailEntity.getNumAlbum(),
                mContext.getResources().getString(R.string.zhaopianzhibo)+" >"));
    }


}
