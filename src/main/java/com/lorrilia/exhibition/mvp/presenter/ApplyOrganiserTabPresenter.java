/*
 * Sends an organiser application to the organizeLang endpoint behind a loading dialog and reports
 * the outcome to the view.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.widget.Toast;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ApplyOrganiserTabContract;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ApplyOrganiserTabPresenter  extends RxPresenter<ApplyOrganiserTabContract.View> implements ApplyOrganiserTabContract.Presenter {
    @Inject
    public ApplyOrganiserTabPresenter() {
    }

    @Override
    public void organize(ApplyRoleBody mApplyRoleBody) {
        // The argument is sent as it is, with no merging into a stored body, so nothing carries
        // over between calls.
        NetClient.getInstance(mContext).getNetApi().organizeLang(mApplyRoleBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        // Code 0 triggers the view's showDialog, and any other code shows the
                        // server message in a long toast.
                        if (entity.getCode() == 0){
                            mView.showDialog();
                        }else {
                            Toast.makeText(mContext,entity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }

                    // This empty override replaces MyObserver's onSubscribe without calling super.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
