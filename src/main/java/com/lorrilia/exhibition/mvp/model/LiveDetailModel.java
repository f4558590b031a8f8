/*
 * Fetches an exhibition's detail by its unicode and hands it on. getDetail runs the network call
 * through RxUtil.aTSchedulers. On a non-null result it may first launch the live player through
 * Router, then passes the entity to the listener set by setFilterListener. The listener is read
 * only when the result arrives, so it has to be set before the response comes back or that update
 * is missed.
 */
package com.lorrilia.exhibition.mvp.model;

import android.content.Context;

import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLivePlayer;

import io.reactivex.disposables.Disposable;

public class LiveDetailModel {


    private Context mContext;
    /**
     * Null until setFilterListener is called. A null listener only skips the update callback; it
     * does not stop the player launch.
     */
    private OnLiveDetailModel mlistener;
    /**
     * Holds the pull url of the latest detail that opened the player. It starts empty and stays
     * that way while type is anything other than 290.
     */
    private String rtmpUrl = "";

    public LiveDetailModel(Context context) {
        mContext = context;
    }

    public void getDetail(int type, final String unicode) {
        NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExhibitionDetailEntity mExhibitionDetailEntity) {
                        // A null entity skips both the player launch and the listener.
                        if (mExhibitionDetailEntity != null) {
                            // 290: open the live player with the pull url
                            if (type == 290) {
                                rtmpUrl = mExhibitionDetailEntity.getPullurl();
                                Router.navigation(new RouterLivePlayer(rtmpUrl, 1, unicode,mExhibitionDetailEntity.getHuanxinRoomid()));
                            }
                            if (mlistener != null) {
                                mlistener.updateData(mExhibitionDetailEntity);
                            }
                        }
                    }
                });
    }


    public void setFilterListener(OnLiveDetailModel listener) {
        mlistener = listener;
    }

    /**
     * The default updateData body does nothing, so a subclass overrides it only when it wants the
     * detail.
     */
    public static abstract class OnLiveDetailModel {
        public void updateData(ExhibitionDetailEntity mExhibitionDetailEntity) {
        }
    }
}
