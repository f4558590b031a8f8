/*
 * Shows the detail page of an offline exhibition. It reads an id, a mode and an audit flag from
 * the router extra, asks the presenter for the detail, and fills the header, address, sponsor list
 * and start countdown when `updateDetail` is called back. Mode `type == 2` uses the examine-detail
 * request and disables the action buttons; audit mode hides the bottom bar and the collection and
 * share icons. The app bar offset drives the toolbar alpha and picks one of two icon sets.
 * `mPercent` and `hadFav` are shared with `collect`, so the icons after a favourite toggle match
 * the scroll state. A one-second counter runs from `onStart` to `onStop`, and a browse record is
 * sent on stop once the count passes 3.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.ExhibitionDetailContract;
import com.lorrilia.exhibition.mvp.entity.SponsorBean;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.SponsorRvAdapter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionApply;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterWatchLive;
import com.lorrilia.exhibition.utils.CountDownUtil;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下详情
 */
public class ExhibitionDetailActivity extends BaseActivity<ExhibitionDetailPresenter> implements
    ExhibitionDetailContract.View, TopDetailLayout.TopDetailLayoutCallback {
  /**
   * Shows `sponsorBeans`; `updateDetail` refills that same list in place, then notifies the
   * adapter.
   */
  private SponsorRvAdapter adapter;
  private List<SponsorBean> sponsorBeans;
  /**
   * Re-read from `UserManager` in `initView` and on every `OnClick`, so role checks use the
   * current user.
   */
  private int roleId;
  private List<YunExhiDetailEntity.DescriptionsBean> descriptions;
  private ArrayList<YunExhiDetailEntity.CostsBean> costs;
  /**
   * `title` and `time` are set only in `updateDetail` and passed to the apply route; they stay
   * null until a detail has loaded.
   */
  private String title;
  private String time;
  private String unicode;
  /**
   * A value of 2 selects the examine-detail request and turns the action buttons off in `OnClick`.
   */
  private int type;
  /**
   * 1 means collected. It is set from the server in `updateDetail` and flipped only in the success
   * callbacks of `collect`.
   */
  private int hadFav;
  private String memberCode;
  /**
   * The publisher's role; in `onStop` a value of 2 picks track module 15, otherwise 14.
   */
  private int publisherRoleId;
  private String from;

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
  }

  @Override
  protected void initView() {
    RouterExhibitionDetail extra = getExtra(RouterExhibitionDetail.class);
    if (extra != null) {
      unicode = extra.getUnicode();
      type = extra.getType();
      isAudit = extra.ismAudit();
      // Same request choice as the pull-to-refresh listener, so a refresh reloads the same kind of
      // detail.
      if (type == 2) {
        mPresenter.getExamineDetailExibition(unicode);
      }else  {
        mPresenter.getDataDetail(unicode);
      }
      // Audit mode shows `tvAudit` in place of the bottom actions and hides collection and share,
      // so `collect` and `share` cannot be reached from the top bar.
      if (isAudit) {
        llBottomBar.setVisibility(View.GONE);
        tvAudit.setVisibility(View.VISIBLE);
        topDetailLayout.ivCollection.setVisibility(View.INVISIBLE);
        topDetailLayout.ivShare.setVisibility(View.INVISIBLE);
      }
    }
    initRVSponsor(recyclerView);
    roleId = UserManager.getInstance().getRoleId();
    initRefresh();
    setAvatorChange();
    topDetailLayout.setTopDetailLayoutCallback(this);
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
  }

  private void initRefresh() {
    // Only pull-to-refresh is allowed; it repeats the initial request, and `updateDetail` ends the
    // refresh animation.
    refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        if (type == 2) {
          mPresenter.getExamineDetailExibition(unicode);
        } else {
          mPresenter.getDataDetail(unicode);
        }
      }
    });
  }

  private void initRVSponsor(RecyclerView view) {
    sponsorBeans = new ArrayList<>();
    LinearLayoutManager llm = new LinearLayoutManager(mContext);
    llm.setOrientation(LinearLayoutManager.HORIZONTAL);
    // Turned off so this horizontal list does not take part in the page's vertical nested
    // scrolling.
    view.setNestedScrollingEnabled(false);
    view.setLayoutManager(llm);
    adapter =
        new SponsorRvAdapter(mContext, R.layout.item_list_sponsor, sponsorBeans);
    view.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //无点击事件
      }
    });
  }

  public void OnClick(View v) {
    // For the examine mode, the tapped view is disabled and nothing navigates, so later taps on
    // that view do nothing.
    if (type == 2) {
      v.setEnabled(false);
      return;
    }
    roleId = UserManager.getInstance().getRoleId();
    switch (v.getId()) {
      case R.id.ll_watch_back:
        //观看直播回放
        Router.navigation(new RouterWatchLive(unicode, 2,3));
        break;
      case R.id.ll_watch_live:
        //观看直播
        Router.navigation(new RouterWatchLive(unicode, 0,3));
        break;
      case R.id.tv_apply_1:
        // roleId is read again on each tap. Option 1 is for role 3 only, option 3 for roles 2 or
        // 3, and option 2 has no role check.
        if (roleId != 3) {
          ToastUitl.show(getResources().getString(R.string.canzhanshangcainengbaoming), 1);
          return;
        }
        // Sends the `title` and `time` captured by the last `updateDetail`.
        Router.navigation(new RouterExhibitionApply(1, unicode, title, time));
        break;
      case R.id.tv_apply_2:
        Router.navigation(new RouterExhibitionApply(2, unicode, title, time));
        break;
      case R.id.tv_apply_3:
        if (roleId == 3 || roleId == 2) {
          Router.navigation(new RouterExhibitionApply(3, unicode, title, time));
        } else  {
          ToastUitl.show(getResources().getString(R.string.bushizhubanshangcanzhanshang), 1);
        }
        break;
    }
  }


  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  TextView tvTitleGlobel;
  SlidingTabLayout tabLayout;
  ViewPager viewpager;
  ImageView iv;
  RelativeLayout rlTitle;
  TextView tvTime;
  ImageView ivAddress;
  TextView tvAddress;
  TextView tvAddress2;
  RelativeLayout rlBanner;
  RecyclerView recyclerView;
  LinearLayout llBottomBar;
  TextView tvApply1;
  TextView tvApply2;
  TextView tvApply3;
  TextView tvAudit;
  TopDetailLayout topDetailLayout;
  RelativeLayout rlRoot;
  AppBarLayout appbar;
  Toolbar toolbar;
  CoordinatorLayout coordinatorLayout;
  SmartRefreshLayout refreshLayout;
  LinearLayout llWatchLive;
  LinearLayout llPeriod;
  FrameLayout flRecyclerView;
  ImageView ivTime;
  TextView tvDayTime;
  LinearLayout rlDate;
  TextView tvEnd;
  TextView tvTimes;
  TextView tvPeriod;
  TextView tvSquare;


  @Override
  public SlidingTabLayout getTabLayout() {
    return tabLayout;
  }

  @Override
  public ViewPager getViewPager() {
    return viewpager;
  }



  private String commpanyUnicode;


  @Override public void updateDetail(YunExhiDetailEntity entity) {
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
    }
    // `getInfo`, `getShowroom` and `getExtendInfo` are dereferenced without null checks, so the
    // response must contain all three.
    YunExhiDetailEntity.InfoBean info = entity.getInfo();
    publisherRoleId = info.getRoleId();
    Glide.with(mContext).load(info.getPic())
        .into(iv);
    title = info.getTitle();
    memberCode = info.getMemberCode();
    topDetailLayout.setTvName(loadTitle(title));
    tvTitleGlobel.setText(title);
    //显示开展时间
    String beginTime = info.getBeginTime();
    // Both ends are parsed and reformatted by `DateUtil`; the screen joins them with the localized
    // `zhi` string, while `time` joins them with a plain "-".
    String format = DateUtil.date2Str_1(DateUtil.str2Date(beginTime, null), null);

    String endTime = info.getEndTime();
    String endFormat = DateUtil.date2Str_1(DateUtil.str2Date(endTime, null), null);

    tvTime.setText(format + getResources().getString(R.string.zhi) + endFormat);
    time = format+"-"+endFormat;

    commpanyUnicode = info.getUnicode();
    descriptions = entity.getDescriptions();
    costs = entity.getCosts();
    YunExhiDetailEntity.ShowroomBean showroom = entity.getShowroom();

    // Hands the description, cost and showroom data to the presenter to build the tab pages for
    // this exhibition.
    mPresenter.initTabLayout(getSupportFragmentManager(),
        descriptions, costs, showroom,unicode);

    //地址
    String countryName;
    // Each level is added only when it and every level above it are non-empty. For example,
    // country "A", state "B", empty city and region "D" gives "A-B", because the region check sits
    // inside the city check.
    if (info.getCountryName() != null && !info.getCountryName().isEmpty()) {
      countryName = info.getCountryName();
      if (info.getStateName() != null && !info.getStateName().isEmpty()) {
        countryName = countryName + "-" + info.getStateName();
        if (info.getCityName() != null && !info.getCityName().isEmpty()) {
          countryName = countryName + "-" + info.getCityName();
          if (info.getRegionName() != null && !info.getRegionName().isEmpty()) {
            countryName = countryName + "-" + info.getRegionName();
          }
        }
      }
    } else {
      countryName = "";
    }
    YunExhiDetailEntity.ExtendInfoBean extendInfo = entity.getExtendInfo();
    StringBuilder builder = new StringBuilder();
    String address = entity.getShowroom().getAddress();
    // With a showroom address, that address is the first line and the region path the second;
    // without one, only the region path is shown, which may be empty.
    if (address != null && !address.isEmpty()) {
      builder.append(address).append("\n").append(countryName);
      tvAddress.setText(builder.toString());
    } else {
      tvAddress.setText(countryName);
    }
    hadFav = info.getHadFav();
    // Starts with the unscrolled icon set; the offset listener replaces it once the bar moves.
    if (hadFav == 1) {//已收藏
      topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select,
          R.mipmap.icon_share01);
    } else {
      topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01,
          R.mipmap.icon_share01);
    }

    String unitChengban = extendInfo.getUnitChengban();
    String unitShending = extendInfo.getUnitXieban();
    String unitZhichi = extendInfo.getUnitZhichi();
    String unitZhuban = extendInfo.getUnitZhuban();
    String chengban;
    // The placeholder is used only for a non-null empty string; a null value passes through
    // unchanged into the `SponsorBean`.
    if (unitChengban != null && unitChengban.isEmpty()) {
      chengban = getResources().getString(R.string.zanwushuju);
    } else {
      chengban =  unitChengban;
    }
    String shending;
    if (unitShending != null && unitShending.isEmpty()) {
      shending = getResources().getString(R.string.zanwushuju);
    } else {
      shending = unitShending;
    }
    String zhichi;
    if (unitZhichi != null && unitZhichi.isEmpty()) {
      zhichi = getResources().getString(R.string.zanwushuju);
    } else {
      zhichi = unitZhichi;
    }
    String zhuban;
    if (unitZhuban != null && unitZhuban.isEmpty())
      zhuban = getResources().getString(R.string.zanwushuju);
    else zhuban = unitZhuban;
    // Four fixed rows in this order: zhuban, zhichi, chengban, then the `getUnitXieban` value
    // (held in `shending`) under the `xiebandanwei` label.
    sponsorBeans.clear();
    sponsorBeans.add(new SponsorBean(getResources().getString(R.string.zhubandanwei), zhuban));
    sponsorBeans.add(new SponsorBean(getResources().getString(R.string.zhichidanwei), zhichi));
    sponsorBeans.add(new SponsorBean(getResources().getString(R.string.chengbandanwei), chengban));
    sponsorBeans.add(new SponsorBean(getResources().getString(R.string.xiebandanwei), shending));
    int jieci = extendInfo.getJieci();
    // Concatenated into a String because `setText(int)` would treat the number as a resource id.
    tvTimes.setText("" + jieci);
    String nian = getResources().getString(R.string.nian);
    String ci = getResources().getString(R.string.ci);
    tvPeriod.setText(extendInfo.getYearZhouqi() + nian + extendInfo.getFrequencyZhouqi() + ci);
    tvSquare.setText(extendInfo.getSquare() + "㎡");
    adapter.notifyDataSetChanged();

    int openStatus = info.getOpenStatus();//活动状态(1未开始2进行中3已结束)
    String startDate = info.getBeginTime();
    String endDate = info.getEndTime();
    // Status 1 shows the days left until the start. Status 2, and any value other than 1, hides
    // the date block and shows the end text, so 3 or an unknown status shows "ended".
    if (openStatus  == 1)
    {//倒计时
      int startDay = CountDownUtil.getStartDay(startDate);
      tvDayTime.setText("" + startDay);
    }else if (openStatus == 2)
    {//进行中
      rlDate.setVisibility(View.GONE);
      tvEnd.setVisibility(View.VISIBLE);
      tvEnd.setText(R.string.jinxinzhong);
    }else {//已结束
      rlDate.setVisibility(View.GONE);
      tvEnd.setVisibility(View.VISIBLE);
      tvEnd.setText(R.string.yijieshu);
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_exhibition_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  private void setAvatorChange() {
    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fraction of the collapse, from 0 when expanded to 1 when fully collapsed. For
        // example, an offset of -150 with a range of 300 gives 0.5: white at alpha 127, and the
        // light icons stay because the test below is strictly greater than 0.5.
        float alphaScale = Math.abs(verticalOffset * 1.0f) / (appBarLayout.getTotalScrollRange());
        toolbar.setBackgroundColor(changeAlpha(Color.WHITE, alphaScale));
        topDetailLayout.getTvName()
            .setTextColor(changeAlpha(Color.BLACK, alphaScale));
        // Saved so the `collect` callbacks pick the same icon set as the current scroll position.
        mPercent = alphaScale;
        if (alphaScale > 0.5) {
          if (hadFav == 1) {//已收藏
            topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection04,
                R.mipmap.icon_share02);
          } else {
            topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal,
                R.mipmap.icon_share02);
          }
        } else  {
          if (hadFav == 1) {//已收藏
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection_select,
                R.mipmap.icon_share01);
          } else {
            topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01,
                R.mipmap.icon_share01);
          }
        }
      }
    });
  }
  private float mPercent;

  /**
   * Scales the colour's own alpha and keeps its RGB. `Color.WHITE` (alpha 255) at fraction 0.5
   * gives 127, because the cast truncates.
   */
  public int changeAlpha(int color, float fraction) {
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    int alpha = (int) (Color.alpha(color) * fraction);
    return Color.argb(alpha, red, green, blue);
  }
  @Override
  public void collect() {
    // A guest is sent to login and no request is made.
    if (!UserManager.getInstance().isLogin()) {
      Router.navigation(new RouterLoginAndRegist());
      return;
    }
    CollectBody body = new CollectBody();
    body.setBizUnicode(unicode);
    body.setModuleId(3);
    // The request is chosen from the current `hadFav`. State and icon change only in `onNext`, so
    // a failed call leaves both as they were.
    if (hadFav == 1) {//已收藏
      NetClient.getInstance(mContext).getNetApi().unCollec(body).compose(RxUtil.dialogSchedulers(this,getResources().getString(R.string.jiazaizhong)))
          .subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
              hadFav = 0;
              // Uses the same 0.5 threshold as the offset listener.
              if (mPercent > 0.5) {
                topDetailLayout.setTopIcon(R.mipmap.ic_back, R.mipmap.icon_collection_nomal, R.mipmap.icon_share02);
              } else {
                topDetailLayout.setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01,
                    R.mipmap.icon_share01);
              }

            }
          });

    } else {//未收藏
      NetClient.getInstance(mContext).getNetApi().collec(body)
          .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
          .subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(BaseResponse response) {
              hadFav = 1;
              if (mPercent > 0.5) {
                topDetailLayout.setTopIcon(R.mipmap.ic_back,  R.mipmap.icon_collection04, R.mipmap.icon_share02);
              }else  {
                topDetailLayout.setTopIcon(R.mipmap.icon_back01,  R.mipmap.icon_collection_select, R.mipmap.icon_share01);
              }
            }

          });
    }
  }



  private SharePop mSharePop;
  @Override
  public void share() {
    // Created once and reused; its data is reset on every call so it always shares the current
    // exhibition.
    if (mSharePop == null) {
      mSharePop = new SharePop();
      mSharePop.initPopWindow(this);
    }
    mSharePop.setData(this, "exhibitionInfoOffLineShare", unicode, memberCode);
    mSharePop.showBottom(rlRoot);

  }

  private boolean isAudit = false;
  @Override
  protected void onStart() {
    super.onStart();
    Log.e(TAG, "onStart()");
    // Reset on every start, so each visible period is measured on its own.
    mCount = 0;
    //开始计时
    mHander.post(mCounter);
  }
  @Override
  protected void onStop() {
    super.onStop();
    Log.e(TAG, "onStop():" + mCount);
    // Stops the counter. `post` runs it at once, so the count is about the visible seconds plus
    // one. For example, 2.5 s visible gives 3, and nothing is sent; 3.2 s gives 4, and a record
    // with duration 4 is sent.
    mHander.removeCallbacks(mCounter);
    if (mPresenter != null && mCount > 3) {
      TrackSaveBody body = new TrackSaveBody();
      if (publisherRoleId == 2) {
        body.setModuleId(15);
      } else {
        body.setModuleId(14);
      }
      body.setBrowseDuration(mCount);
      body.setBizUnicode(unicode);
      body.setTargetMemberCode(memberCode);
      mPresenter.trackSave(body);
    }
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Lets the popup release what it holds when the activity is destroyed.
    if (mSharePop != null) {
      mSharePop.toNull();
    }
  }
  /**
   * Built without a looper argument, so it runs its callbacks on the thread that creates the
   * activity.
   */
  private Handler mHander = new Handler();
  private int mCount = 0;
  /**
   * Adds one and reposts itself every 1000 ms until `onStop` removes it.
   */
  private Runnable mCounter = new Runnable() {
    public void run() {
      mCount++;
      mHander.postDelayed(this, 1000);
    }
  };

}
