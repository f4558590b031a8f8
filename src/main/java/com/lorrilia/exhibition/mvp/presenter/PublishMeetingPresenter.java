/*
 * Lists a member's published meetings page by page. getList requests pushMeeting with the member
 * code, the page and a fixed 10, runs it through aTSchedulers and dialogSchedulers, and gives the
 * records and total of a non-null result to updateList. Unlike the exhibition list, no language
 * argument is sent.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PublishMeetingContract;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PublishMeetingPresenter extends RxPresenter<PublishMeetingContract.View> implements PublishMeetingContract.Presenter {

    @Inject
    public PublishMeetingPresenter() {
        super();
    }

    @Override
    public void getList(String memberCode, int page) {

        NetClient.getInstance(mContext).getNetApi()
                .pushMeeting(memberCode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MeetinEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MeetinEntity entity) {
                        // A null entity produces no updateList call, so the view receives no
                        // update for that page.
                        if (entity != null) {
                            List<MeetinEntity.RecordsBean> records = entity.getRecords();
                            mView.updateList(records, entity.getTotal());
                        }
                    }
                });
    }
}
