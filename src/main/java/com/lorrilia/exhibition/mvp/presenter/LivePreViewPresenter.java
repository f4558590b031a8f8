/*
 * Manages the list of live entries from myLivelist and the flow that starts a new broadcast.
 * myreleaselist loads pages of ten, deleteLive removes one entry and reports its list position,
 * and weatherEnable calls wetherEnable to decide whether to start, ban or show a toast. Starting a
 * stream is a chain: getCreatLiveStream asks for an orientation in a wheel dialog, confirming
 * calls createLvieStream, and the push address it returns is stored before createChatRoom requests
 * a room. The room id and both stored strings then go to the streaming screen through Router. The
 * streamUnicode and rtmpPushUrl fields carry state between these steps, so one chain should finish
 * before another starts.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.LivePreviewContract;
import com.lorrilia.exhibition.mvp.entity.LivePreviewEntity;
import com.lorrilia.exhibition.netBody.CreateRoomBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLiveStreaming;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.dialog.SingleWheelViewDialog;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LivePreViewPresenter extends RxPresenter<LivePreviewContract.View> implements LivePreviewContract.Presenter {
    /**
     * Assigned in getCreatLiveStream and read by createChatRoom for both the room body and the
     * navigation.
     */
    private String streamUnicode;
    /**
     * Stays null until a create-stream response with code 0 and non-null data arrives.
     */
    private String rtmpPushUrl;

    @Inject
    public LivePreViewPresenter() {

    }

    @Override
    public void myreleaselist(int page) {
        // The page size is fixed at 10, so callers pass only the page index.
        NetClient.getInstance(mContext).getNetApi().myLivelist(page, 10)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<LivePreviewEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<LivePreviewEntity> livePreviewEntityBaseResponse) {
                        // The view is updated only when both the data and its records are
                        // non-null.
                        if (livePreviewEntityBaseResponse.getData() != null && livePreviewEntityBaseResponse.getData().getRecords() != null) {
                            List<LivePreviewEntity.RecordsBean> list = livePreviewEntityBaseResponse.getData().getRecords();
                            mView.updatePreviewList(list);
                        }
                    }

                    // Empty, so the Disposable is not stored.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getCreatLiveStream(String streamUnicode) {

        // Wheel positions follow the order of these adds: position 0 is the first string and maps
        // to LIVE_ORIENTATION 0, position 1 is the second and maps to 1. Reordering these lines
        // changes that mapping.
        ArrayList<String> list=new ArrayList<>();
        list.add(mContext.getString(R.string.shupingzhibo));
        list.add(mContext.getString(R.string.hengpingzhibo));
        final SingleWheelViewDialog dialog = new SingleWheelViewDialog(mContext, list, mContext.getString(R.string.xuanzezhibofangxiang));
        // Item 0 is preselected, so confirming without scrolling picks the first option.
        dialog.setSelectItem(0);
        dialog.setOnWheelViewListener(new SingleWheelViewDialog.OnWheelViewListener() {
            @Override
            public void onClickConfirm(int position, String data) {
                // Constants.LIVE_ORIENTATION is static, so the choice is shared state rather than
                // held per presenter. Any position other than 0 or 1 would leave its previous
                // value in place.
                if(position==0){
                    Constants.LIVE_ORIENTATION=0;
                }else if (position==1){
                    Constants.LIVE_ORIENTATION=1;
                }
               dialog.setSelectItem(position);
                // The stream request is made only from this confirm callback.
                createLvieStream(streamUnicode);

            }
        });

                dialog.show();
                // createChatRoom reads this field, not the parameter captured by the listener.
                this.streamUnicode = streamUnicode;

    }

    /**
     * Requests a new stream for the unicode. A response with code 0 and non-null data supplies the
     * push address and leads into createChatRoom.
     */
    private void createLvieStream(String streamUnicode) {
        NetClient.getInstance(mContext).getNetApi().getCreatLiveStream(streamUnicode)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // When data is null the flow stops silently, whatever the code is, because
                        // the code is checked only inside this branch.
                        if (baseResponse.getData() != null) {
                            if (baseResponse.getCode() == 0) {
                                // The data is cast to String. It is stored before createChatRoom
                                // runs so that the later navigation can use it.
                                rtmpPushUrl = (String) baseResponse.getData();
                                createChatRoom();
                            } else {
                                ToastUitl.show(baseResponse.getMsg(), 2);
                            }
                        }
                    }

                    @Override
                    public void onFaile(int code, String msg) {
                        // Calling super first keeps MyObserver's own failure handling before the
                        // view is notified.
                        super.onFaile(code, msg);
                        mView.onFailure();

                    }
                });

    }


    /**
     * Reads both streamUnicode and rtmpPushUrl, so the earlier steps must have set them.
     */
    public void createChatRoom() {
        CreateRoomBody body = new CreateRoomBody(streamUnicode);
        body.toString();
        NetClient.getInstance(mContext).getNetApi().createRoom(body)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getData() != null) {
                            // The data is cast to double, so the room id must arrive as a number.
                            // DecimalFormat with "#" prints it without a fraction or grouping, so
                            // 12345.0 becomes "12345".
                            double roomId = (double) baseResponse.getData();
                            DecimalFormat df = new DecimalFormat("#");
                            String format = df.format(roomId);
                            // Passes the push address, the formatted room id and the stream
                            // unicode to the streaming screen.
                            Router.navigation(new RouterLiveStreaming(rtmpPushUrl, format, streamUnicode));
                        }
                    }

                    @Override
                    public void onFaile(int code, String msg) {
                        // As in createLvieStream, super runs before the view's onFailure.
                        super.onFaile(code, msg);
                        mView.onFailure();

                    }
                });

    }

    @Override
    public void deleteLive(String id, int position) {

        // The position is not sent to the server. It is only handed back to deleteSuccess when the
        // code is 0, and any other code gives no callback.
        NetClient.getInstance(mContext).getNetApi().deletLive(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mView.deleteSuccess(position);
                        }
                    }
                });
    }

    @Override
    public void weatherEnable(String unicode) {
        // The unicode is not sent with this request. It is only passed back to startLive on code
        // 0.
        NetClient.getInstance(mContext).getNetApi().wetherEnable()
                .compose(RxUtil.cTSchedulers()).compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Code 0 starts the live, code 1 passes the server message to ban, and any
                        // other code (for example 2) shows that message in a toast.
                        if (baseResponse.getCode() == 0) {
                            mView.startLive(unicode);
                        } else if (baseResponse.getCode() == 1) {
                            mView.ban(baseResponse.getMsg());
                        } else {
                            ToastUitl.show(baseResponse.getMsg(), 3);
                        }
                    }
                });

    }
}
