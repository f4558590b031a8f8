/*
 * Shows the detail page of one item whose code and type arrive in a RouterModleDetail extra.
 * initView asks the presenter for that item's data, and updateInfo fills the text views, top icons
 * and image banner from a ModelDetailEntity. updateInfo also stores hadFav, mBuyStatus, mInfo and
 * memberunicode, which the click, collect, share and tracking paths read later, so those actions
 * depend on the data having arrived first. Collecting and downloading require login. While the
 * screen is visible a one-second counter runs, and onStop reports the elapsed count through the
 * presenter when it exceeds 3.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.ModleDetailContract;
import com.lorrilia.exhibition.mvp.entity.ModelDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.ModleDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ModleDetailActivity extends BaseActivity<ModleDetailPresenter> implements ModleDetailContract.View, TopDetailLayout.TopDetailLayoutCallback {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_ttitle_01)
    TextView tvTtitle01;
    @BindView(R.id.tv_designer_home)
    TextView tvDesignerHome;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_long)
    TextView tvLength;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_dic_kai_kou)
    TextView tvDicKaiKou;
    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.tv_soft_version)
    TextView tvSoftVersion;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.iv)
    ImageView userIcon;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_period)
    LinearLayout llPeriod;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layout_top)
    TopDetailLayout topDetailLayout;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_down_num)
    TextView tvDownNum;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Built lazily on the first share and released in onDestroy.
     */
    private SharePop mSharePop;

    /**
     * Starts this screen through IntentUtil with only the target class, so initView requests data
     * only if getExtra still returns a RouterModleDetail.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ModleDetailActivity.class);
    }


    /**
     * Ticks of mCounter since the last onStart; onStop sends it as the browse duration in seconds.
     */
    private int mCount = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * mCounter runs on that same thread.
     */
    private Handler mHander = new Handler();

    /**
     * The first run comes at once from onStart and each later run reposts itself 1000 ms on, so
     * ticks at 0, 1, 2 and 3 seconds leave mCount at 4.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);//mCounter中执行postDelayed，实现每隔一秒，循环执行
        }
    };

    @Override
    protected void initView() {
        // unicode and type come only from this extra; without it they keep null and 0 and no
        // detail request is sent.
        RouterModleDetail extra = getExtra(RouterModleDetail.class);
        if (extra != null) {
            unicode = extra.getUnicode();
            type=extra.getType();
            // Type 6 loads through getModelDeTail; every other value, including the default 0,
            // goes through getInfoDetail.
            if (type==6) {
                mPresenter.getModelDeTail(unicode);
            } else {
                mPresenter.getInfoDetail(unicode);
            }
        }
        topDetailLayout.setTopDetailLayoutCallback(this);
        // Hawk returns the default true when "open_goods" was never stored, so the title and
        // bottom bars show unless false has been saved.
        if (Hawk.get("open_goods", true)) {
            llTitle.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llTitle.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
    }


    /**
     * 1 marks the item as collected; set by updateInfo, flipped by collect after a successful
     * request, and read to choose between collect and uncollect.
     */
    private int hadFav;
    private String unicode;
    private int type;
    /**
     * Owner code of the item, filled by updateInfo and passed to both the share popup and the
     * tracking record.
     */
    private String memberunicode;
    /**
     * Read by commit: 1 shows a notice, -1 opens the purchase screen, any other value does
     * nothing.
     */
    private int mBuyStatus;
    /**
     * Kept for the designer-home click and as the payload handed to BuyModelActivity.
     */
    private ModelDetailEntity.InfoBean mInfo;

    /**
     * 轮播图
     */
    private void initBanner(List<String> list) {
        //设置banner样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置换图时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // The listener body is empty, so tapping a slide does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click listeners through
        // ModleDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        // Requests field injection, which supplies the mPresenter used by initView and onStop.
        getActivityComponent().inject(this);
    }

    @Override
    public void updateInfo(ModelDetailEntity modelDetailEntity) {
        // A null entity returns early, leaving the views, banner and mBuyStatus as they were.
        if (modelDetailEntity == null) {
            return;
        }
        ModelDetailEntity.InfoBean info = modelDetailEntity.getInfo();
        // With a null info the text views, top icons and designer link stay unchanged, yet the
        // banner and mBuyStatus below are still updated.
        if (info != null) {
            ModelDetailEntity.InfoBean infoBean = modelDetailEntity.getInfo();
            mInfo = infoBean;
            // Reads as the item code inside 【】 followed by the title; Java string concatenation
            // prints a null value as "null".
            tvTtitle01.setText("【" + infoBean.getUnicode() + "】" + infoBean.getTitle());
            tvIndustry.setText(":" + infoBean.getIndustryName()
            );
            tvGoodAt.setText(getResources().getString(R.string.shanchang) + ":" + infoBean.getIndustryName());
            tvCompanyName.setText(infoBean.getCompanyName());
            tvArea.setText(":" + infoBean.getArea() + "㎡");
            tvHeight.setText(":" + infoBean.getHeight() + "米");
            tvLength.setText(":" + infoBean.getLength() + "米*" + infoBean.getWidth() + "米");
            tvFileSize.setText(":" + infoBean.getFileSize() + "MB");
            tvSoftVersion.setText(":" + infoBean.getFileVersion());
            tvDicKaiKou.setText(":" + infoBean.getDicKaikouName());
            tvLight.setText(":" + infoBean.getDengguang());
            tvUploadTime.setText(":" + infoBean.getCategoryName());
            GlideLoaderUtils.userIconLoad(mContext, infoBean.getMemberAvatar(), userIcon);
            // Unlike the other fields the price has no leading colon; appending "" only turns the
            // number into text.
            tvOriginPrice.setText(infoBean.getPrice() + "");
            tvMaterial.setText(":" + infoBean.getQietu());
            tvLookNum.setText(":" + infoBean.getNumRead());
            tvCollectNum.setText(":" + infoBean.getNumFav());
            tvDownNum.setText(":" + infoBean.getNumDownload());
            memberunicode = infoBean.getMemberunicode();

            // The collect icon mirrors hadFav: 1 shows the selected icon, any other value the
            // plain one.
            hadFav = infoBean.getHadFav();
            if (hadFav == 1) {
                //收藏
                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
            } else {
                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
            }

            // Roles 2, 3 and 4 always show the designer-home link; role 5 shows it only when
            // companyFlag is 0, so role 5 with companyFlag 1, or any other role, hides it.
            if (modelDetailEntity.getRoleId() == 2 || modelDetailEntity.getRoleId() == 3 || modelDetailEntity.getRoleId() == 4 || (modelDetailEntity.getRoleId() == 5 && modelDetailEntity.getCompanyFlag() == 0)) {
                tvDesignerHome.setVisibility(View.VISIBLE);
            } else {
                tvDesignerHome.setVisibility(View.GONE);
            }
        }
        // Slides are the pic first when present, then every file URL in list order; a pic and two
        // files give three slides, while no pic and no files give an empty list.
        List<String> listImg = new ArrayList<>();

        if (info != null && info.getPic() != null) {
            listImg.add(info.getPic());
        }
        if (modelDetailEntity.getFiles() != null && modelDetailEntity.getFiles().size() > 0) {
            List<ModelDetailEntity.FilesBean> files = modelDetailEntity.getFiles();
            for (int i = 0; i < files.size(); i++) {
                listImg.add(files.get(i).getFileUrl());
            }
        }
        initBanner(listImg);
        // Set even when info is null; it alone decides what commit does on the download tap.
        mBuyStatus = modelDetailEntity.getBuyStatus();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modle_detail;
    }


    @OnClick({R.id.iv_back, R.id.tv_designer_home, R.id.tv_down})
    public void onViewClicked(View view) {
        // Read once per click, though only the download button uses it.
        boolean login = UserManager.getInstance().isLogin();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_designer_home:
                Bundle bundle = new Bundle();
                // Sends the owner code of mInfo under "memberCode" to CloudSystemMainActivity;
                // mInfo is set only by updateInfo.
                bundle.putString("memberCode", mInfo.getMemberunicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                break;
            case R.id.tv_down:
                // Logged-out users are routed to login instead of reaching commit.
                if (login) {
                    commit();
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            default:
                break;
        }
    }

    private void commit() {
        // Status 1 builds a dialog with the download title, confirm text and purchase prompt as
        // its body.
        if (mBuyStatus == 1) {
            ExamineDialog dialog = new ExamineDialog(mContext);
            dialog.setTextTitle(getResources().getString(R.string.xiazaitishi));
            dialog.setBtnConfirm(getResources().getString(R.string.queding));
            String moxinggoumaitishi = getResources().getString(R.string.moxinggoumaitishi);
            SpannableString val = new SpannableString(moxinggoumaitishi + "");
            dialog.getTextContent().setText(val);
            dialog.show();
        } else if (mBuyStatus == -1) {
            // Without loaded info there is nothing to hand the purchase screen, so the tap is
            // ignored.
            if (mInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", mInfo);
                startActivity(bundle, BuyModelActivity.class);
            }
        }
    }


    /**
     * 收藏、取消收藏
     */
    @Override
    public void collect() {
        // Logged-out users are routed to login and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody collectBody = new CollectBody();
        collectBody.setBizUnicode(unicode);
        // The same body, item code plus module 5, serves both the collect and the uncollect call.
        collectBody.setModuleId(5);
        // hadFav picks the call: 1 uncollects, any other value collects.
        if (hadFav == 1) {
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .unCollec(collectBody)
                    .compose(RxUtil.dialogSchedulers(ModleDetailActivity.this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // hadFav and the icon change only in onNext, after a success; on
                            // failure both stay as they were, so the next tap retries the same
                            // call.
                            hadFav = 0;
                            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        } else {
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .collec(collectBody)
                    .compose(RxUtil.dialogSchedulers(ModleDetailActivity.this, mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Mirror of the uncollect branch: the item counts as collected only
                            // once the request succeeds.
                            hadFav = 1;
                            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select, R.mipmap.icon_share01);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    /**
     * 分享
     */
    @Override
    public void share() {
        // The popup is built once and reused; setData runs on every share so it picks up the
        // unicode and memberunicode current at that moment.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(ModleDetailActivity.this);

        }
        mSharePop.setData(ModleDetailActivity.this, "modelShare", unicode, memberunicode);
        mSharePop.showBottom(rlRoot);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // Resetting to 0 makes each visible span count on its own; post runs mCounter at once, so
        // the count starts at 1.
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // Removing the callback ends the self-reposting loop, so no ticks are added while the
        // screen is hidden.
        mHander.removeCallbacks(mCounter);//去掉mCounter中的postDelayed
        // Only spans above 3 ticks are sent: leaving after 2.5 s gives 3 and nothing is saved,
        // after 3.2 s gives 4 and a record with duration 4 is saved.
        if (mPresenter != null && mCount > 3) {
            TrackSaveBody trackSaveBody = new TrackSaveBody();
            trackSaveBody.setModuleId(17);
            trackSaveBody.setBrowseDuration(mCount);
            trackSaveBody.setBizUnicode(unicode);
            trackSaveBody.setTargetMemberCode(memberunicode);

            mPresenter.trackSave(trackSaveBody);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSharePop != null) {
            // Only a popup that was created by an earlier share has anything to release.
            mSharePop.toNull();
        }
    }
}
