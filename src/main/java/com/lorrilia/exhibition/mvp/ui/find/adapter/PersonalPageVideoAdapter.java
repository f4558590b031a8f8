/*
 * Shows live, replay and preview video records as cards, and opens the matching screen when one is
 * tapped. In the home layout the card size depends on how many records the adapter holds: one
 * record fills the width, two split it, and three or more run past the edge. A tap first fetches
 * the exhibition detail over the network. Its charge flag then chooses between the paid detail
 * screen and the free preview, playback or live flows, and the record's status picks which one.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;

import io.reactivex.disposables.Disposable;

public class PersonalPageVideoAdapter extends BaseQuickAdapter<ExhibiEntity.RecordsBean, BaseViewHolder> {
    public static final String HOME_TYPE = "1";
    /**
     * Non-null and fixed. Only HOME_TYPE resizes cards; other types keep the inflated sizes.
     */
    private final String mType;

    public PersonalPageVideoAdapter(String type) {
        super(R.layout.item_person_page_video);
        this.mType = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, ExhibiEntity.RecordsBean item) {
        LinearLayout llConference = helper.getView(R.id.ll_conference);
        ImageView ivIcon = helper.getView(R.id.iv);

        if (mType.equals(HOME_TYPE)) {
            // Three or more records: card width is (screen − 30dp) / 1.5, so about one and a half
            // cards show. On a 1080px, density-3 screen that is (1080 − 90) / 1.5 = 660px.
            if (mData.size() >= 3) {
                int width = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30)) / 1.5);
                llConference.getLayoutParams().width = width;
                ivIcon.getLayoutParams().width = width;
                ivIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 124);
            } else if (mData.size() == 2) {
                // Two records share the row: on the same screen, (1080 − 135) / 2 = 472px after
                // integer division.
                int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 45)) / 2;
                llConference.getLayoutParams().width = width;
                ivIcon.getLayoutParams().width = width;
                ivIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 94);
            } else if (mData.size() == 1) {
                // A single record takes the full width minus 30dp (990px in the example) and is
                // 195dp tall.
                int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30);
                llConference.getLayoutParams().width = width;
                llConference.getLayoutParams().height = ScreenUtils.dip2px(mContext, 195);
                ivIcon.getLayoutParams().width = width;
                ivIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 195);
                // setGone takes a visible flag, so the lone card shows tv_title2 and hides
                // ll_bottom.
                helper.setGone(R.id.tv_title2, true);
                helper.setGone(R.id.ll_bottom, false);
            }
        }

        Glide.with(mContext).load(item.getBanner()).into(ivIcon);

        TextView tvStatus = helper.getView(R.id.tv_status);

        // Status 1, 2, 3 and 0 each get their own label and background. Any other value sets
        // neither, so the view keeps whatever it last showed.
        if (item.getStatus() == 1) {
            tvStatus.setText("预告");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_notice));
        } else if (item.getStatus() == 2) {
            tvStatus.setText("回放");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_replay));
        } else if (item.getStatus() == 3) {
            tvStatus.setText("下架");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_playing));
        } else if (item.getStatus() == 0) {
            tvStatus.setText("直播中");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fffe7f59_ffff3c1c));
        }

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_title2, item.getTitle());
        // The time line is hidden on every card, whatever the type or count.
        helper.setGone(R.id.tv_time, false);


        helper.getView(R.id.ll_conference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends its own detail request keyed by the record's unicode, and
                // navigation happens only when that request answers with a non-null entity.
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .getExhibitionDetail(item.getUnicode())
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                            @Override
                            public void onNext(ExhibitionDetailEntity entity) {
                                if (entity != null) {
                                    // Charge 1 opens PreviewDetailActivity with the unicode as
                                    // orderId and a type chosen by status; status 3 adds no type
                                    // to the bundle. The cast needs the adapter's context to be a
                                    // BaseActivity.
                                    if (entity.getCharge() == 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", item.getUnicode());
                                        if (item.getStatus() == 1) {
                                            bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                                        }
                                        if (item.getStatus() == 2) {
                                            bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                                        }
                                        if (item.getStatus() == 0) {
                                            bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE);
                                        }
                                        ((BaseActivity) mContext).startActivity(bundle, PreviewDetailActivity.class);
                                    } else {
                                        // For any other charge: status 1 routes to preview detail,
                                        // 2 opens PlayBackActivity (the context must then be a
                                        // SimpleActivity), 0 hands off to LiveDetailModel, and 3
                                        // does nothing.
                                        if (item.getStatus() == 1) {
                                            //预告
                                            Router.navigation(new RouterPreviewDetail(item.getUnicode()));
                                        } else if (item.getStatus() == 2) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("unicode", item.getUnicode());
                                            ((SimpleActivity) mContext).startActivity(bundle, PlayBackActivity.class);
                                        } else if (item.getStatus() == 0) {
                                            new LiveDetailModel(mContext).getDetail(290, item.getUnicode());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
        });

    }

}
