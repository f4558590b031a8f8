/*
 * Turns a tapped banner entry into navigation. jump prefers a non-empty web URL; otherwise it
 * parses the features string as "type,unicode" and routes to the matching detail screen. Live
 * entries go through jumpLive, which fetches the exhibition detail and picks a screen from the
 * fetched charge flag and the live status. In one case jumpLive chains into getDetail for a second
 * fetch that yields the stream URL. The context from the latest jump is kept in a field for these
 * asynchronous callbacks.
 */
package com.lorrilia.exhibition.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.router.RouterLivePlayer;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;

import io.reactivex.disposables.Disposable;

public class BannerManager {
    /**
     * Set by each jump and read by the later network callbacks, so jump must run before getDetail
     * is called directly.
     */
    private Context mContext;

    /**
     * A null entry is ignored, and a non-empty URL wins even when features are also set.
     */
    public void jump(Context context, LocationEntity.DetailsBean detailsBean) {
        if (detailsBean == null) return;
        this.mContext = context;
        String url = detailsBean.getUrl();
        String features = detailsBean.getFeatures();
        if (url != null && !TextUtils.isEmpty(url)) {
            Router.navigation(new RouterWebView("3", detailsBean.getBizUnicode(), detailsBean.getBizVO().getMemunicode(), url,detailsBean.getTitle()));
        } else if (features != null && !TextUtils.isEmpty(features)) {
            // Features without a comma are ignored. Example: "exhibition,abc123" gives type
            // "exhibition" and unicode "abc123" and opens the exhibition detail. Fields after the
            // second are ignored, and an unknown type does nothing.
            if (features.contains(",")) {
                String[] split = features.split(",");
                if (split.length >= 2) {
                    String type = split[0];
                    String unicode = split[1];
                    if (type.equals("cloudExhibition")) {//云展馆
                        Router.navigation(new RouterYunExhibitionNewDetail(unicode));
                    } else if (type.equals("exhibition")) {//首页展会
                        Router.navigation(new RouterExhibitionDetail(unicode));
                    } else if (type.equals("meeting")) {//首页线上会议
                        Router.navigation(new RouterMeetingDetail(unicode));
                    } else if (type.equals("model")) {//首页模版
                        Router.navigation(new RouterModleDetail(unicode));
                    } else if (type.equals("product")) {//首页商品
                        Router.navigation(new RouterGoodsDetail(unicode));
                    } else if (type.equals("live")) {//直播
                        // The status from bizVO is passed on because the target screen depends on
                        // it together with the charge flag that jumpLive fetches.
                        jumpLive(detailsBean.getBizVO().getStatus(), unicode);
                    } else if (type.equals("info")) {//最新资讯
                        Router.navigation(new RrouterReallyTimeInfoDetail(unicode));
                    } else if (type.equals("card")) {//个人名片
                        // The card branch and the live paths cast the context to SimpleActivity,
                        // so those entries need an activity of that type.
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", unicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                }
            }
        }


    }

    private void jumpLive(int liveStatus, String unicode) {
        NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExhibitionDetailEntity info) {
                // A null result leaves the user on the current screen.
                if (info != null) {
                    // A charge of 1 sends every status to PreviewDetailActivity with the unicode
                    // as orderId. The type extra is set only for statuses 0, 1 and 2.
                    if (info.getCharge() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", unicode);
                        if (liveStatus == 1) {//预告
                            bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                        }
                        if (liveStatus == 2) {//回放
                            bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                        }
                        if (liveStatus == 0) {//正在直播
                            bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE);
                        }
                        ((SimpleActivity) BannerManager.this.mContext).startActivity(bundle, PreviewDetailActivity.class);
                    } else {
                        // Other charge values route by status: 1 opens the preview route, 2 the
                        // playback activity and 0 a second fetch. Any other status does nothing.
                        if (liveStatus == 1) {//预告
                            Router.navigation(new RouterPreviewDetail(unicode));
                        } else if (liveStatus == 2) {//回放
                            Bundle bundle = new Bundle();
                            bundle.putString("unicode", unicode);
                            ((SimpleActivity) BannerManager.this.mContext).startActivity(bundle, PlayBackActivity.class);
                        } else if (liveStatus == 0) {//正在直播
                            // 290 is the only type getDetail acts on, so this call ends in the
                            // live player.
                            BannerManager.this.getDetail(290, unicode);
                        }
                    }

                }
            }
        });

    }


    /**
     * Fetches the same detail again. Only for type 290 with a non-null result does it open the
     * live player, passing the pull URL, the fixed value 1, the unicode and the chat room id.
     */
    public void getDetail(int type, String unicode) {
        NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExhibitionDetailEntity info) {
                if (info != null && type == 290) { //直播跳转
                    String url = info.getPullurl();
                    Router.navigation(new RouterLivePlayer(url, 1, unicode, info.getHuanxinRoomid()));
                }
            }
        });
    }

}
