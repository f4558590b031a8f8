/*
 * Submits a role application (exhibitor, organiser, venue, construction company or construction
 * individual) to the matching endpoint of the network API, and all five public methods follow the
 * same path. Each one first folds its argument into a body that the presenter keeps between calls,
 * using setmApplyRoleBody. It then sends that stored body through the cTSchedulers and
 * loading-dialog transformers. A response code of 0 asks the view to show its dialog, and any
 * other code shows the server's message in a long toast. Because the stored body survives across
 * calls, parts sent by one application carry over into the next unless they are replaced.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.widget.Toast;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ApplyOrganiserContract;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ApplyOrganiserPresenter extends RxPresenter<ApplyOrganiserContract.View> implements ApplyOrganiserContract.Presenter {
    /**
     * Body sent by every request. It is created on the first merge and afterwards only updated,
     * never replaced, so it keeps parts from earlier calls.
     */
    private ApplyRoleBody mApplyRoleBody;
    /**
     * Each of these holds the last non-null part taken from an argument, and each is written only
     * inside setmApplyRoleBody, together with the matching part of mApplyRoleBody.
     */
    private ApplyRoleBody.ContactInfoBean contactInfoBean;
    private List<ApplyRoleBody.FilesBean> filesBeanList;
    private ApplyRoleBody.InfoBean infoBean;
    private ApplyRoleBody.PersonalizedBean personalized;

    @Inject
    public ApplyOrganiserPresenter() {
    }

    //申请参展商
    @Override
    public void exhibitorI(ApplyRoleBody mApplyRoleBody) {
        // This must run before the request is built, since the request reads this.mApplyRoleBody
        // rather than the argument.
        setmApplyRoleBody(mApplyRoleBody);
        NetClient.getInstance(mContext).getNetApi().exhibitorI(this.mApplyRoleBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        // Code 0 is the only success case here. The view's showDialog is the only
                        // reaction to success, and nothing is returned to the caller.
                        if (entity.getCode() == 0){
                           mView.showDialog();
                        }else {
                            Toast.makeText(mContext,entity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }

                    // Overrides MyObserver's onSubscribe without calling super, so the Disposable
                    // is not handed on from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    //申请组织方
    @Override
    public void organize(ApplyRoleBody mApplyRoleBody) {
        setmApplyRoleBody(mApplyRoleBody);
        // Same merge-then-send flow as exhibitorI, posted to the organiser endpoint.
        NetClient.getInstance(mContext).getNetApi().organize(this.mApplyRoleBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getCode() == 0){
                            mView.showDialog();
                            }else {
                                Toast.makeText(mContext,entity.getMsg(),Toast.LENGTH_LONG).show();
                            }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    //申请展馆方
    @Override
    public void showroom(ApplyRoleBody mApplyRoleBody) {
        setmApplyRoleBody(mApplyRoleBody);
        // Same merge-then-send flow, posted to the venue endpoint.
        NetClient.getInstance(mContext).getNetApi().showroom(this.mApplyRoleBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getCode() == 0){
                            mView.showDialog();
                        }else {
                            Toast.makeText(mContext,entity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    //施工布展企业
    @Override
    public void designcompany(ApplyRoleBody mApplyRoleBody) {
        setmApplyRoleBody(mApplyRoleBody);
        // Same merge-then-send flow, posted to the construction-company endpoint.
        NetClient.getInstance(mContext).getNetApi().designcompany(this.mApplyRoleBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getCode() == 0){
                            mView.showDialog();
                        }else {
                            Toast.makeText(mContext,entity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {


                    }
                });
    }

    //施工布展个人
    @Override
    public void designperson(ApplyRoleBody mApplyRoleBody) {

        setmApplyRoleBody(mApplyRoleBody);
        // This call sends the merged body, not the argument. Any part the argument leaves null
        // goes out with the value stored by an earlier call.
        NetClient.getInstance(mContext).getNetApi().designperson(this.mApplyRoleBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        if (entity.getCode() == 0){
                            mView.showDialog();
                        }else {
                            Toast.makeText(mContext,entity.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void setmApplyRoleBody(ApplyRoleBody mApplyRoleBody){
        // The stored body is created before the null check, so even a null argument leaves a
        // non-null body for the request that follows.
        if (this.mApplyRoleBody == null){
            this.mApplyRoleBody = new ApplyRoleBody();
        }
        // A null argument shows a prompt and returns without merging. The calling method still
        // goes on to send whatever body is already stored, which on the first call is a freshly
        // created empty one.
        if (mApplyRoleBody == null){
            ToastUitl.show("请填写信息",Toast.LENGTH_LONG);
            return;
        }
        // Each part is copied only when it is non-null. A body with only contactInfo set therefore
        // keeps the files, info and personalized values from an earlier call.
        if (mApplyRoleBody.getContactInfo() != null){
            contactInfoBean = mApplyRoleBody.getContactInfo();
            this.mApplyRoleBody.setContactInfo(contactInfoBean);
        }
        // info and files are copied separately, each only when it is non-null.
        if (mApplyRoleBody.getFiles() != null){
            filesBeanList = mApplyRoleBody.getFiles();
            this.mApplyRoleBody.setFiles(filesBeanList);
        }
        if (mApplyRoleBody.getInfo() != null){
            infoBean = mApplyRoleBody.getInfo();
            this.mApplyRoleBody.setInfo(infoBean);
        }
        if (mApplyRoleBody.getPersonalized() != null){
            personalized = mApplyRoleBody.getPersonalized();
            this.mApplyRoleBody.setPersonalized(personalized);
        }
    }
}
