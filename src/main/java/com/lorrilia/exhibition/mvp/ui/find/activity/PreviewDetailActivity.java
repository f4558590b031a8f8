/*
 * Shows a read-only detail page for one item, identified by unicode and fetched through the
 * presenter, and lets the user share it, browse its goods in a dialog, and buy or open it. The
 * unicode and a type come from the bundle, or from a RouterPreviewDetail extra when no type was
 * given; the type decides the title and the buy button text. The presenter callbacks
 * updateDatalive and updateListDailog fill the fields and the goods dialog. The stored entity is
 * what share, the buy click and the browse tracking rely on. A Handler counts seconds between
 * onStart and onStop, and a stay above three counts is reported through trackSave.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PreviewDetailContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.OrderCreateEntity;
import com.lorrilia.exhibition.mvp.presenter.PreviewDetailPresenter;
import com.lorrilia.exhibition.netBody.OrderCreateBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.EditLayout;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.SeeLiveGoodsDialog;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PreviewDetailActivity extends BaseActivity<PreviewDetailPresenter> implements PreviewDetailContract.View {


    /**
     * These are the values compared with the bundle's "type": LIVE_TYPE 0, PREVIEW_TYPE 1,
     * BACK_TYPE 2. A value of -1 means no type was passed.
     */
    public static int LIVE_TYPE = 0;
    public static int BACK_TYPE = 2;
    public static int PREVIEW_TYPE = 1;
    /**
     * These view fields are filled by PreviewDetailActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate.
     */
    RelativeLayout rlroot;
    BlackStyleBackTitleBar topToolbar;
    RoundImageView ivPreview;
    EditText liveName;
    EditLayout liveChannel;
    EditLayout selectTime;
    EditLayout liveGoods;
    EditText etNotic;
    TextView tvBuy;
    EditText etCharge;
    EditText etPrice;
    RelativeLayout elPrice;
    /**
     * -1 marks an entry without a type. In that case the buy button stays hidden and the data is
     * loaded through the RouterPreviewDetail extra.
     */
    private int mType = -1;
    private Handler mHander = new Handler();
    /**
     * Counts seconds while the screen is started. The runnable reposts itself every 1000 ms, so
     * mCount rises by one per second until onStop removes it.
     */
    private int mCount = 0;
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };


    private SeeLiveGoodsDialog goodsDialog;
    private ExhibitionDetailEntity mExhibitionDetailEntity;
    /**
     * The code of the item shown. It is used for every presenter request, order creation, sharing
     * and the playback screen.
     */
    private String unicode;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Without a bundle, mType stays -1 and unicode stays null until initView reads the router
        // extra.
        if (bundle != null) {
            mType = bundle.getInt("type", -1);
            unicode = bundle.getString("orderId");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_preview_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // With no type, the data comes only from a RouterPreviewDetail extra. If that extra is
        // absent too, nothing is requested and mExhibitionDetailEntity stays null, which leaves
        // share and the buy button doing nothing.
        if (mType == -1) {
            RouterPreviewDetail previewDetail = getExtra(RouterPreviewDetail.class);
            if (previewDetail != null) {
                unicode = previewDetail.getUnicode();
                mPresenter.getLiveDetail(0, unicode);
                mPresenter.getGoodsList(1, unicode);
            }
        } else {
            mPresenter.getLiveDetail(0, unicode);
            mPresenter.getGoodsList(1, unicode);
        }
        // The dialog's refresh reloads page 1 and its load-more passes the page it asks for, so
        // the dialog drives the goods paging.
        goodsDialog = new SeeLiveGoodsDialog(mContext);
        goodsDialog.setOnSeeLiveGoodsListener(new SeeLiveGoodsDialog.OnSeeLiveGoodsListener() {
            @Override
            public void refreshList() {
                mPresenter.getGoodsList(1, unicode);
            }

            @Override
            public void loaderMore(int page) {
                mPresenter.getGoodsList(page, unicode);
            }
        });
        // The add button is hidden because this page only shows goods.
        goodsDialog.getIvAddGoods().setVisibility(View.GONE);

        //显示右上角分享按钮
        topToolbar.tvAction.setVisibility(View.VISIBLE);
        topToolbar.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_share01), null);

        // A click does nothing until the detail has loaded, because share returns early while the
        // entity is null.
        topToolbar.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });


    }

    private SharePop mSharePop;

    /**
     * The pop window is created on the first share and reused afterwards. Each show sets its data
     * again with the current unicode and the loaded entity's master code, and anchors it to the
     * root layout.
     */
    private void share() {
        if (mExhibitionDetailEntity == null) {
            return;
        }
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(PreviewDetailActivity.this);
        }
        mSharePop.setData(this, "liveShare", unicode, mExhibitionDetailEntity.getMasterCode());
        mSharePop.showBottom(rlroot);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // toNull runs only if share ever created the pop window.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires clicks on live_goods and tv_buy to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * For tv_buy, nothing happens until the detail is loaded. When getCurrentCharge() is 1, a live
     * type reloads the detail with a different first argument than the initial load, a back type
     * opens PlayBackActivity with the unicode, and a preview type does nothing. Any other charge
     * value opens the purchase dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_goods:
                goodsDialog.show();
                break;
            case R.id.tv_buy:
                if (mExhibitionDetailEntity != null) {
                    if (mExhibitionDetailEntity.getCurrentCharge() == 1) {
                        //已购买
                        if (mType == LIVE_TYPE) {
                            mPresenter.getLiveDetail(290, unicode);
                        } else if (mType == BACK_TYPE) {
                            Bundle b = new Bundle();
                            b.putString("unicode", unicode);
                            startActivity(b, PlayBackActivity.class);
                        }
                    } else {
                        createOrder();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation with a message formatted from three strings and the entity's
     * getAmount(); only the positive button creates the order. The order body holds one detail
     * line for this unicode with quantity 1, plus agreement 1 and type 7.
     */
    private void createOrder() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        builder.setTitle(getString(R.string.tishi))
                .setMessage(String
                        .format(Locale.CHINESE, "%s%s%s %s?", getString
                                        (R.string.querenyaohuafei),

                                mExhibitionDetailEntity.getAmount(), getString(R.string.jinbi),
                                getString(R.string.goumaicifuwu)))
                .setPositiveButton(getString(R.string.queren), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OrderCreateBody createBody = new OrderCreateBody();
                        createBody.setAgreement(1);
                        List<OrderCreateBody.DetailBean> details = new ArrayList<>();
                        OrderCreateBody.DetailBean detailBean = new OrderCreateBody.DetailBean();
                        detailBean.setCode(unicode);
                        detailBean.setQuantity(1);
                        details.add(detailBean);
                        createBody.setDetails(details);
                        createBody.setType(7);
                        // aTSchedulers and dialogSchedulers are applied in turn, the second with
                        // this activity and a loading string. onSubscribe is empty and onNext is
                        // the only other override, so other outcomes are left to MyObserver.
                        NetClient.getInstance(mContext).getNetApi().orderCreate(createBody).compose
                                (RxUtil.aTSchedulers()).compose(RxUtil.dialogSchedulers
                                (PreviewDetailActivity.this, getString(R.string.jiazaizhong))).subscribe
                                (new MyObserver<OrderCreateEntity>(mContext) {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(OrderCreateEntity orderCreateEntity) {

                                        // After a successful order, the detail and page 1 of the
                                        // goods are reloaded, so the button and title follow the
                                        // purchase state the server now reports.
                                        mPresenter.getLiveDetail(0, unicode);
                                        mPresenter.getGoodsList(1, unicode);
                                    }

                                });
                    }
                })
                .setNegativeButton(getString(R.string.quxiao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

    }

    /**
     * The presenter calls this with the loaded detail. It stores the entity for share, the buy
     * click and onStop, then fills each field and disables the editable ones so the page is
     * read-only.
     */
    @Override
    public void updateDatalive(ExhibitionDetailEntity entity) {
        mExhibitionDetailEntity = entity;
        GlideLoaderUtils.commonImg(mContext, entity.getBanner(), ivPreview);
        liveName.setEnabled(false);
        liveName.setText(entity.getTitle());
        EditText editText = liveChannel.getEditText();
        editText.setEnabled(false);
        editText.setText(entity.getIndustryName());
        EditText editText1 = selectTime.getEditText();
        editText1.setEnabled(false);
        editText1.setText(entity.getPrestartTime());

        etNotic.setEnabled(false);

        etNotic.setText(entity.getNotice());
        // Clears the hint when the notice is empty, so the empty field shows nothing.
        if (entity.getNotice().isEmpty()) {
            etNotic.setHint("");
        }
        // A charge of 1 shows the price row with the amount; any other value hides the row.
        if (entity.getCharge() == 1) {
            elPrice.setVisibility(View.VISIBLE);
            etPrice.setText("" + entity.getAmount());
            etCharge.setText(getString(R.string.fufei));
        } else {
            elPrice.setVisibility(View.GONE);
            etCharge.setText(getString(R.string.mianfei));
        }

        // Visibility, title and button text depend on both mType and getCurrentCharge(). For
        // example, type 1 with currentCharge 0 gets the zhiboyugao title and yudinggoumai text,
        // while type 1 with currentCharge 1 hides the button. A type outside 0, 1 and 2 shows the
        // button with its text left unchanged.
        if (mType == -1) {
            tvBuy.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.VISIBLE);

            if (entity.getCurrentCharge() == 1) {
                //已购买
                topToolbar.setTitle(getString(R.string.xiangqing));
                if (mType == LIVE_TYPE) {
                    tvBuy.setText(getString(R.string.jinruzhibojian));
                } else if (mType == BACK_TYPE) {
                    tvBuy.setText(getString(R.string.guankanhuifang));
                } else if (mType == PREVIEW_TYPE) {
                    tvBuy.setVisibility(View.GONE);
                }
            } else {
                //去购买
                if (mType == LIVE_TYPE) {
                    topToolbar.setTitle(getString(R.string.goumaizhibofuwu));
                    tvBuy.setText(getString(R.string.lijigoumai));
                } else if (mType == BACK_TYPE) {
                    topToolbar.setTitle(getString(R.string.goumaizhibofuwu));
                    tvBuy.setText(getString(R.string.lijigoumai));
                } else if (mType == PREVIEW_TYPE) {
                    topToolbar.setTitle(getString(R.string.zhiboyugao));
                    tvBuy.setText(getString(R.string.yudinggoumai));
                }
            }
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Removing the runnable first fixes mCount for this visit. The first tick runs at once on
        // start, so leaving after about 3.5 s gives 4 and sends a record, while leaving after 2.5
        // s gives 3 and sends nothing.
        mHander.removeCallbacks(mCounter);
        //大于3秒保存下
        if (mPresenter != null && mCount > 3 && mExhibitionDetailEntity != null) {
            // The record carries module id 13, the counted seconds, and the entity's unicode and
            // master code. The condition above needs the entity, so a visit that ends before the
            // detail loads is not tracked.
            TrackSaveBody trackBody = new TrackSaveBody();
            trackBody.setModuleId(13);
            trackBody.setBrowseDuration(mCount);
            trackBody.setBizUnicode(mExhibitionDetailEntity.getUnicode());
            trackBody.setTargetMemberCode(mExhibitionDetailEntity.getMasterCode());
            mPresenter.trackSave(trackBody);
        }
    }


    @Override
    public void updateListDailog(List<LiveGoodsEntity.RecordsBean> recordsBeans, int total) {
        goodsDialog.setListData(recordsBeans);
        liveGoods.getNextTv().setText(getString(R.string.yixuanze) + total + getString(R.string.ge));
    }


}
