/*
 * Binds a company's live sessions into rows with a status badge, banner, company logo, company
 * name and title. A tap calls judgeJump, which fetches the exhibition detail for the session's
 * unicode and routes by its charge flag and the session status. Charged sessions open
 * PreviewDetailActivity with a type chosen from the status. Free sessions go to the preview detail
 * route, PlayBackActivity or LiveDetailModel, depending on status. Navigation happens only after
 * the network reply reaches the observer.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CompanyLiveEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import io.reactivex.disposables.Disposable;

public class CompanyLiveAdapter extends BaseQuickAdapter<CompanyLiveEntity.RecordsBean, BaseViewHolder> {

    public CompanyLiveAdapter() {
        super(R.layout.item_company_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanyLiveEntity.RecordsBean item) {
        // 直播状态标签
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Each of the status codes 1, 2, 3 and 0 gets its own badge text and background; status 3
        // reuses the icon_playing mipmap.
        if (item.getStatus() == 1) {
            tvStatus.setText("预告");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_notice));
        } else if (item.getStatus() == 2) {
            tvStatus.setText("回放");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_replay));
        } else if (item.getStatus() == 3) {
            // 下架
            tvStatus.setText("下架");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_playing));
        } else if (item.getStatus() == 0) {
            tvStatus.setText("直播中");
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fffe7f59_ffff3c1c));
        }

        ImageView iv = helper.getView(R.id.iv);
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        GlideLoaderUtils.commonImg(mContext, item.getBanner(), iv);
        GlideLoaderUtils.commonImg(mContext, item.getCompanyLogo(), ivIcon);
        helper.setText(R.id.tv_company, item.getCompanyName());
        helper.setText(R.id.tv_title, item.getTitle());

        helper.getView(R.id.ll_conference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status and unicode come from the record bound when the listener was set, which
                // is the record the row currently shows.
                judgeJump(item.getStatus(), item.getUnicode());
            }
        });

    }

    /**
     * Routing example: with charge 1, status 1, 2 or 0 opens PreviewDetailActivity with
     * PREVIEW_TYPE, BACK_TYPE or LIVE_TYPE, and status 3 opens it with no type extra. With any
     * other charge, status 1 uses RouterPreviewDetail, status 2 opens PlayBackActivity, status 0
     * goes to LiveDetailModel, and status 3 does nothing.
     */
    private void judgeJump(int status, String unicode) {
        // 判断是否收费
        NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode).compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {

                    @Override
                    public void onNext(ExhibitionDetailEntity entity) {
                        // A null entity leads to no navigation at all.
                        if (entity != null) {
                            if (entity.getCharge() == 1) {
                                // 表示收费 跳转预展界面
                                Bundle bundle = new Bundle();
                                // The session unicode travels under the key orderId here, but
                                // under the key unicode for PlayBackActivity below.
                                bundle.putString("orderId", unicode);
                                // These three checks are independent, so at most one type is put,
                                // and none for status 3.
                                if (status == 1) {
                                    bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                                }
                                if (status == 2) {
                                    bundle.putInt("type", PreviewDetailActivity.BACK_TYPE);
                                }
                                if (status == 0) {
                                    bundle.putInt("type", PreviewDetailActivity.LIVE_TYPE);
                                }

                                ((SimpleActivity) mContext).startActivity(bundle, PreviewDetailActivity.class);
                            } else {
                                if (status == 1) {
                                    Router.navigation(new RouterPreviewDetail(unicode));
                                } else if (status == 2) {
                                    // 回放

                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("unicode", unicode);
                                    ((SimpleActivity) mContext).startActivity(bundle1, PlayBackActivity.class);
                                } else if (status == 0) {
                                    // 直播中
                                    LiveDetailModel liveDetail = new LiveDetailModel(mContext);
                                    liveDetail.getDetail(290, unicode);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


}
