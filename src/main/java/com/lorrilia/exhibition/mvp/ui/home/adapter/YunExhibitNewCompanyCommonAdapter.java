/*
 * Shows one item of a company's list as a card with an image, a title and, depending on the tab, a
 * tag icon and a status badge. The owning adapter picks the tab with setTabId, and that tab
 * decides both how convert lays out each card and where a click on the card leads. Tabs 0 to 2
 * open a web page, tab 3 opens goods detail, and tab 4 asks the server for exhibition detail
 * before routing. On tab 4, routing depends on the server's charge flag and the item's status, and
 * a live item takes a second request through getDetail. The memunicode given to the constructor
 * goes into every web-page route.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionNewDetailCompanyEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.router.RouterLivePlayer;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

public class YunExhibitNewCompanyCommonAdapter extends BaseQuickAdapter<YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean, BaseViewHolder> {
    /**
     * Stays -1 until setTabId is called. Any value outside 0 to 4 hides both the tag and the badge
     * and makes card clicks do nothing.
     */
    private int mTabId = -1;
    /**
     * The same for every row; it is passed unchanged as the third argument of RouterWebView for
     * tabs 0 to 2.
     */
    private String  memunicode;

    public YunExhibitNewCompanyCommonAdapter(String memunicode) {
        super(R.layout.item_yunexhibit_new_company_common);
        this.memunicode=memunicode;
    }

    @Override
    protected void convert(BaseViewHolder helper, YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean item) {
        // In BaseViewHolder, setGone with true shows the view and false removes it from layout.
        // Tabs 0 to 2 show only the tag icon.
        if (mTabId == 0) {
            helper.setGone(R.id.iv_tag, true);
            helper.setGone(R.id.tv_status, false);
        } else if (mTabId == 1) {
            helper.setGone(R.id.iv_tag, true);
            helper.setGone(R.id.tv_status, false);
        } else if (mTabId == 2) {
            helper.setGone(R.id.iv_tag, true);
            helper.setGone(R.id.tv_status, false);

        } else if (mTabId == 3) {
            // Tab 3 hides both the tag and the badge.
            helper.setGone(R.id.iv_tag, false);
            helper.setGone(R.id.tv_status, false);

        } else if (mTabId == 4) {
            // Tab 4 shows the badge only for status 1, 2, 3 or 0, each with its own text and
            // background. Any other status hides it, which also resets a recycled view that showed
            // a badge before.
            helper.setGone(R.id.iv_tag, false);
            TextView tvStaus = helper.getView(R.id.tv_status);
            if (item.getStatus() == 1) {//预告
                tvStaus.setText(R.string.yugao);
                helper.setGone(R.id.tv_status, true);
                tvStaus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_notice));
            } else if (item.getStatus() == 2) {//回放
                tvStaus.setText(R.string.huifang);
                helper.setGone(R.id.tv_status, true);
                tvStaus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_replay));
                //下架
            } else if (item.getStatus() == 3) {
                tvStaus.setText(R.string.xiajia);
                helper.setGone(R.id.tv_status, true);
                tvStaus.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_playing));
            } else if (item.getStatus() == 0) {//0 直播中
                tvStaus.setText(R.string.zhibozhong);
                helper.setGone(R.id.tv_status, true);
                tvStaus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fffe7f59_ffff3c1c));
            } else {
                helper.setGone(R.id.tv_status, false);
            }
        } else {
            helper.setGone(R.id.iv_tag, false);
            helper.setGone(R.id.tv_status, false);
        }
        ImageView itemPic = helper.getView(R.id.iv_pic);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), itemPic, R.mipmap.result_pic_content);
        // TextUtils.isEmpty is already true for null. Blank padding items added by the owning
        // adapter have no title and fall back to R.string.wait.
        if (item.getTitle() != null && !TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, mContext.getResources().getString(R.string.wait));
        }
        // The listener is set again on each bind because views are recycled. It reads mTabId when
        // the click happens, not when the card was bound.
        helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //资讯跳转链接
                if (mTabId == 0 || mTabId == 1 || mTabId == 2) {
                    if (item.getUrl() == null || TextUtils.isEmpty(item.getUrl())) {
                        ToastUitl.show(mContext.getResources().getString(R.string.wait), 2);
                    } else {
                        // The first RouterWebView argument is "3", "1" or "2" for tabs 0, 1 and 2.
                        // Tab 0 sends the unicode as the id, while tabs 1 and 2 send the
                        // three-dimensional id.
                        if (mTabId == 0) {
                            Router.navigation(new RouterWebView("3", item.getUnicode(),memunicode, item.getUrl(), item.getTitle()));
                        } else if (mTabId == 1) {
                            Router.navigation(new RouterWebView("1", item.getThreeDimensionalId(),memunicode, item.getUrl(), item.getTitle()));
                        } else if (mTabId == 2) {
                            Router.navigation(new RouterWebView("2", item.getThreeDimensionalId(),memunicode, item.getUrl(), item.getTitle()));
                        }
                    }
                } else if (mTabId == 3) {
                    // Blank padding items have no unicode, so clicking them only shows the toast.
                    if (item.getUnicode() == null || TextUtils.isEmpty(item.getUnicode())) {
                        ToastUitl.show(mContext.getResources().getString(R.string.wait), 2);
                    } else {
                        Router.navigation(new RouterGoodsDetail(item.getUnicode()));
                    }
                } else if (mTabId == 4) {
                    if (item.getUnicode() == null || TextUtils.isEmpty(item.getUnicode())) {
                        ToastUitl.show(mContext.getResources().getString(R.string.wait), 2);
                    } else {
                        // The choice of screen needs the server's charge flag, so tab 4 makes a
                        // request first instead of routing at once.
                        jumpLive(item.getStatus(), item.getUnicode());
                    }
                }
            }
        });
    }

    /**
     * Fetches the detail for unicode and routes by charge and by the status seen at bind time. A
     * null response does nothing. Both branches cast mContext to SimpleActivity, so the adapter
     * must be attached in such an activity.
     */
    private void jumpLive(int status, String unicode) {
        NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExhibitionDetailEntity entity) {
                        if (entity != null) {
                            // For a paid item, PreviewDetailActivity always opens with "orderId".
                            // Status 3 or any unlisted status puts no "type" in the bundle.
                            if (entity.getCharge() == 1) {//需要购票的跳预告详情
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", unicode);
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
                                // For a free item, status 3 leads nowhere. Status 0 makes a second
                                // request through getDetail with type 290.
                                if (status == 1) {//预告跳预告详情
                                    Router.navigation(new RouterPreviewDetail(unicode));
                                } else if (status == 2) {//回放跳回放页
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unicode", unicode);
                                    ((SimpleActivity) mContext).startActivity(bundle, PlayBackActivity.class);
                                } else if (status == 0) {//跳到播放页
                                    getDetail(290, unicode);

                                }
                            }
                        }
                    }
                });
    }

    //获取直播间详情
    public void getDetail(int type, String unicode) {
        // Requests the same detail again. Only type 290 is acted on; for any other type the
        // response is received and dropped.
        NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(unicode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExhibitionDetailEntity bean2) {
                        if (bean2 != null) {
                            if (type == 290) {//直播
                                String streamurl = bean2.getPullurl();
                                // Opens the player with the pull URL and room id from this second
                                // response. The literal 1 is passed as the player's second
                                // argument.
                                Router.navigation(new RouterLivePlayer(streamurl, 1, unicode, bean2.getHuanxinRoomid()));
                            }
                        }
                    }
                });
    }

    public void setTabId(int mTabId) {
        this.mTabId = mTabId;
        // Rebinds the rows already shown so their badges and click targets follow the new tab.
        notifyDataSetChanged();
    }
}
