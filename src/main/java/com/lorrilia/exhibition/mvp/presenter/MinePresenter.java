/*
 * Backs the mine screen. getUserinfo fetches the current user, hands it to the view, stores its
 * memunicode in UserManager and posts a sticky UserStatusEvent(true) on EventBus. getLocationInfo
 * maps a location code through LocationManager before asking OperationModel for banner items, and
 * passes the promotion type back with the result. Banner clicks arrive through OnBannerListener
 * but are ignored.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.event.UserStatusEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.MineContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 我的 presenter
 */
public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter, OnBannerListener {
    @Inject
    public MinePresenter() {
    }

    @Override
    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi().getUserinfo()
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<Users>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Users> baseResponse) {
                        // Only code 0 counts as success; other codes leave the view untouched. The
                        // view is updated first, then the memunicode is stored and the event
                        // posted. Because the event is sticky, subscribers that register later
                        // still receive it.
                        if (baseResponse.getCode() == 0) {
                            Users data = baseResponse.getData();
                            mView.getUserinfoSucceed(data);
                            UserManager.getInstance().setMemunicode(data.getMemunicode());
                            EventBus.getDefault().postSticky(new UserStatusEvent(true));

                        }
                    }
                });
    }

    @Override
    public void getLocationInfo(String code, int promotionType) {
        // The incoming code is replaced by the code of the matching LocaltionEntity. With no
        // match, codes stays empty and the banner request goes out with an empty code, not the
        // original one.
        String codes="";
        LocaltionEntity querys = LocationManager.getInstance().query(code);
        if (querys != null) {
            codes = querys.getCode();
        } else {
            codes = "";
        }
        OperationModel model = new OperationModel(mContext);
        // promotionType is copied to a final local so the listener can hand it back with the list,
        // telling the view which banner request the result belongs to.
        final int type = promotionType;
        model.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> lists) {
                if (lists != null) {
                    mView.updateLocationBanner(lists, type);
                }
            }
        });
        model.getOperationProject(mView, codes, promotionType);
    }

    /**
     * Required by OnBannerListener; clicks are ignored.
     */
    @Override
    public void OnBannerClick(int position) {

    }
}
