/*
 * Shows one poster's detail screen. initView reads the poster code and price model from the router
 * extras and asks the presenter for the detail. The presenter's callback updateDetail stores the
 * entity, loads the image scaled to the screen width, and sets the title, favourite icon and VIP
 * badge. The stored entity and hadFav are shared state: share, the edit click and onStop all do
 * nothing until a detail has arrived, and collect flips hadFav only after the server answers.
 * Between onStart and onStop a handler counts visible seconds, and a visit longer than three
 * seconds is reported through the presenter as a browsing track.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.PosterDetailContract;
import com.lorrilia.exhibition.mvp.entity.PosterDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.PosterDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterAdapter;
import com.lorrilia.exhibition.mvp.ui.home.activity.PersonDesignerHomeActivity;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterPosterDetail;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 海报详情
 */
public class PosterDetailActivity extends BaseActivity<PosterDetailPresenter> implements PosterDetailContract.View {
    /**
     * Filled by PosterDetailActivity_ViewBinding when ButterKnife.bind runs in onCreate; null
     * before that and after unbind.
     */
    LinearLayout llRoot;
    ImageView ivHead;
    TextView tvName;
    TextView tvType;
    TextView tvDesignerHome;
    RecyclerView recyclerView;
    RelativeLayout rlPoster;
    RoundImageView ivPoster;
    ImageView ivVip;
    TopDetailLayout topToolbar;
    private SharePop mSharePop;
    private PosterDetailEntity mDetailEntity;
    /**
     * Poster code from the router extras, reused as the business code for the detail, share,
     * favourite and track requests.
     */
    private String unicode;
    /**
     * Price model from the extras; only the value 1 shows the VIP badge in updateDetail.
     */
    private int pricemodel;
    /**
     * A value of 1 means the user has favourited the poster; it is set from the detail and flipped
     * by collect once its request succeeds.
     */
    private int hadFav;

    public static void open(Context context) {
        IntentUtil.startActivity(context, PosterDetailActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poster_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Without extras no detail is requested, so mDetailEntity stays null and sharing, editing
        // and track saving all do nothing.
        RouterPosterDetail extra = getExtra(RouterPosterDetail.class);
        if (extra != null) {
            unicode = extra.getUnicode();
            pricemodel = extra.getPricemodel();
            mPresenter.getDetail(unicode);
        }
        topToolbar.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        topToolbar.ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });
    }

    private void initRVPoster(RecyclerView rv) {
        ArrayList<String> list = new ArrayList<>();

        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PosterAdapter posterAdapter = new PosterAdapter(mContext, R.layout.list_item_poster_detail, list);
        rv.setAdapter(posterAdapter);
    }


    /**
     * Click target for the designer-home and edit views, wired by the view binding with debounced
     * listeners.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_designer_home:
                //设计师主页
                PersonDesignerHomeActivity.open(mContext);
                break;
            case R.id.tv_edit:
                // Edit only opens once a detail has loaded; the whole entity travels as a
                // Serializable under the key "entity".
                if (mDetailEntity != null) {
                    Bundle data = new Bundle();
                    data.putSerializable("entity", mDetailEntity);
                    startActivity(data, PosterEditActivity.class);
                }
                break;
        }
    }

    @Override
    public void updateDetail(PosterDetailEntity entity) {
        // A null detail leaves the screen and all stored state as they were.
        if (entity == null) {
            return;
        }
        mDetailEntity = entity;
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().centerCrop().
                placeholder(R.mipmap.com_load_m).
                error(R.mipmap.com_load_m).fitCenter()).asBitmap().load(entity.getPic()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Fits the poster to the screen width less 20dp and keeps the aspect ratio. For
                // example, a 1080px screen at density 3 gives w = 1020, and a 600x900 bitmap gives
                // h = 1020 * 900 / 600 = 1530. Multiplying before dividing keeps integer
                // precision.
                int w = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 20);
                int h = w * resource.getHeight() / resource.getWidth();
                ivPoster.getLayoutParams().width = w;
                ivPoster.getLayoutParams().height = h;
                ivPoster.setImageBitmap(resource);
            }
        });
        topToolbar.setTvName(entity.getTitle());
        hadFav = entity.getHadFav();
        if (hadFav == 1) {
            topToolbar.ivCollection.setImageResource(R.mipmap.icon_collection04);
        } else {
            topToolbar.ivCollection.setImageResource(R.mipmap.shoucang);
        }
        // The badge is only ever made visible here; any other price model leaves it as the layout
        // defines it.
        if (pricemodel == 1) {
            ivVip.setVisibility(View.VISIBLE);
        }
    }

    private void share() {
        // 详情未加载时无法分享
        if (mDetailEntity == null) {
            return;
        }
        // The popup is built on the first share and reused after that; its data is refreshed on
        // every share with the poster code and the owner's member code.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        mSharePop.setData(this, "postShare", unicode, mDetailEntity.getMemberCode());
        mSharePop.showBottom(llRoot);
    }

    /**
     * 收藏操作
     */
    private void collect() {
        //检查登录状态
        if (!UserManager.getInstance().isLogin()) {
            // Logged-out users are sent to login, and no request is made.
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody body = new CollectBody();
        body.setBizUnicode(unicode);
        body.setModuleId(8);
        // The request direction follows hadFav: 1 removes the favourite, and any other value adds
        // it. The flag and icon change only in onNext, so a request that fails leaves both
        // unchanged.
        if (hadFav == 1) {
            NetClient.getInstance(mContext).getNetApi().unCollec(body).compose(RxUtil.
                    <BaseResponse>dialogSchedulers(this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse requestBean) {
                            hadFav = 0;
                            topToolbar.ivCollection.setImageResource(R.mipmap.shoucang);
                        }
                    });
        } else {
            NetClient.getInstance(mContext).getNetApi().collec(body).compose(RxUtil.
                    <BaseResponse>dialogSchedulers(this, getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse requestBean) {
                            hadFav = 1;
                            topToolbar.ivCollection.setImageResource(R.mipmap.icon_collection04);
                        }
                    });
        }

    }

    private int mCount = 0;
    private Handler mHander = new Handler();
    /**
     * Ticks once a second while posted. onStart posts it with no delay, so the first tick lands at
     * once and mCount is roughly the whole seconds visible plus one.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart()");
        // 开始记时
        mCount = 0;
        mHander.post(mCounter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop():" + mCount);
        // 结束记时
        mHander.removeCallbacks(mCounter);
        // 保存足迹
        if (mPresenter != null && mCount>3 && mDetailEntity != null) {
            // Reached only when mCount is above 3 and a detail has loaded. A visit of about 2.5
            // seconds ticks at 0, 1 and 2 seconds, gives 3, and is skipped. One of 3.5 seconds
            // gives 4 and is saved with that tick count as its duration.
            TrackSaveBody body = new TrackSaveBody();
            body.setModuleId(19);
            body.setBrowseDuration(mCount);
            body.setBizUnicode(unicode);
            body.setTargetMemberCode(mDetailEntity.getMemberCode());
            mPresenter.trackSave(body);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the popup through toNull; a screen that never shared has no popup to release.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
