/*
 * Plays a recorded video and shows the publisher's details around it. initView hides the info bar,
 * reads the RouterPlayer extra, starts playback through init and asks the presenter for the
 * detail. The detail arrives through updateDetail and fills the fields the click handlers use
 * later: masterCode for the profile and the close dialog, bizUnicode and moduleId for the title
 * link, and unicode for sharing. The lifecycle methods pause, resume and release the player and
 * the share popup.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.contract.PlayerContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.PlayerPresenter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterPlayer;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.LiveEndDialog;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

public class PlayerActivity extends BaseActivity<PlayerPresenter> implements PlayerContract.View {
  StandardGSYVideoPlayer videoPlayer;
  RoundImageView ivMine;
  TextView tvTitle;
  TextView tvRoomId;
  RelativeLayout rlInfo;
  TextView tvTitleExhibitionOrMetting;
  RelativeLayout commentImage;
  RelativeLayout rlRoot;
  /**
   * Created in init. onBackPressed uses it to tell whether the player is in landscape, and
   * onDestroy releases its listener.
   */
  OrientationUtils orientationUtils;
  private boolean isPlay;

  private String companyName;
  private String companyLogo;
  private String masterCode;
  private String unicode;
  private SharePop mSharePop;
  private String bizUnicode;
  /**
   * Chooses where the title link goes in onViewClicked: 3 asks the presenter for data, and any
   * other value opens a meeting detail.
   */
  private int moduleId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ButterKnife.bind(this);
  }

  @Override
  protected void initView() {
    rlInfo.setVisibility(View.GONE);
    RouterPlayer routerPlayer = getExtra(RouterPlayer.class);
    // Without the extra, nothing plays and no detail is requested, so the info bar stays hidden.
    if (routerPlayer != null) {
      init(routerPlayer.getVideoUrl());
      unicode = routerPlayer.getUnicode();
      mPresenter.getLiveDetail(0, unicode);
    }
    commentImage.setVisibility(View.INVISIBLE);
  }

  /**
   * videoUrl must not be null, since contains is called on it first.
   */
  private void init(String videoUrl) {
    //相对路径时补全点播地址前缀
    String start = "http://vod-host.example/";
    // A relative path gets the fixed host prefix; for example, "a/b.mp4" becomes the prefix
    // followed by "a/b.mp4". A URL that already contains the prefix is used unchanged.
    if (!videoUrl.contains(start)) {
      videoUrl = start + videoUrl;
    }
    videoPlayer.setUp(videoUrl, true, "");
    videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
    videoPlayer.getBackButton().setVisibility(View.GONE);
    orientationUtils = new OrientationUtils(this, videoPlayer);
    videoPlayer.setIsTouchWiget(true);
    videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
        finish();
      }
    });
    // Both the title and the back button end up hidden after these calls.
    videoPlayer.getTitleTextView().setVisibility(View.GONE);
    videoPlayer.getBackButton().setVisibility(View.GONE);
    //设置进度条小圆点
    videoPlayer.setBottomShowProgressBarDrawable(this.mContext.getResources().getDrawable(R.drawable.layer_play_progressbar), this.mContext.getDrawable(R.drawable.shape_progress_back_ffffff));
    videoPlayer.setBottomProgressBarDrawable(this.mContext.getResources().getDrawable(R.drawable.layer_play_progressbar));
    videoPlayer.setDialogVolumeProgressBar(this.mContext.getDrawable(R.drawable.layer_play_progressbar));
    // Playback options: no auto-rotation, no landscape lock, no looping and no caching while
    // playing. build applies them to videoPlayer, and startPlayLogic then starts loading.
    final GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
    gsyVideoOption
        .setIsTouchWiget(true)
        .setRotateViewAuto(false)
        .setLockLand(false)
        .setAutoFullWithSize(false)
        .setShowFullAnimation(false)
        .setNeedLockFull(false)
        .setLooping(false)
        .setUrl(videoUrl)
        .setCacheWithPlay(false)
        .setVideoAllCallBack(new GSYSampleCallBack() {
          @Override
          public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            isPlay = true;
          }

          @Override
          public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
          }
        }).setLockClickListener(new LockClickListener() {
      @Override
      public void onClick(View view, boolean b) {
      }
    }).build(videoPlayer);
    videoPlayer.startPlayLogic();
  }

  @Override
  protected void onPause() {
    super.onPause();
    videoPlayer.onVideoPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    videoPlayer.onVideoResume();
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_layout_video_player;
  }


  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    GSYVideoManager.releaseAllVideos();
    if (orientationUtils != null)
      orientationUtils.releaseListener();
    if (mSharePop != null) {
      mSharePop.toNull();
    }
  }

  @Override
  public void onBackPressed() {
    // In landscape, back first leaves full screen by pressing the player's own fullscreen button,
    // and the activity stays open.
    if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      videoPlayer.getFullscreenButton().performClick();
      return;
    }
    // The player callback is dropped before the activity goes, so onPrepared no longer reaches
    // this activity.
    videoPlayer.setVideoAllCallBack(null);
    super.onBackPressed();
  }

  @Override
  public void updateDetail(ExhibitionDetailEntity entities) {
    // The info bar becomes visible only once a detail has arrived.
    rlInfo.setVisibility(View.VISIBLE);
    masterCode = entities.getMasterCode();
    companyLogo = entities.getCompanyLogo();
    companyName = entities.getCompanyName();
    GlideLoaderUtils.commonImg(mContext, companyLogo, ivMine);
    // The label reads "Room number:" followed by the room id.
    tvRoomId.setText("房间号：" + entities.getRoomId());
    tvTitle.setText(companyName);
    String exhibitionOrMettingTitle = entities.getExhibitionOrMettingTitle();
    // bizUnicode and moduleId are stored only when a title exists. Otherwise they keep their
    // previous values (null and 0 on the first load), and the title view keeps the visibility it
    // already had.
    if (exhibitionOrMettingTitle != null && !exhibitionOrMettingTitle.isEmpty()) {
      tvTitleExhibitionOrMetting.setVisibility(View.VISIBLE);
      tvTitleExhibitionOrMetting.setText(exhibitionOrMettingTitle);
      bizUnicode = entities.getBizUnicode();
      moduleId = entities.getModuleId();
    }
  }

  @Override
  public void getExhibition(int type) {
    // Type 1 opens the exhibition detail; any other value opens the other exhibition detail route.
    // Both are keyed by bizUnicode.
    if (type == 1) {
      Router.navigation(new RouterExhibitionDetail(bizUnicode));
    } else {
      Router.navigation(new RouterYunExhibitionNewDetail(bizUnicode));
    }

  }

  /**
   * Handles clicks on the views hooked up by the view binding; an id with no branch here, or
   * rl_info, does nothing.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_mine:
        Bundle bundle = new Bundle();
        bundle.putString("memberCode", masterCode);
        ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
        break;
      case R.id.rl_info:
        break;
      case R.id.iv_share:
        share();
        break;
      case R.id.iv_close:
        // The end dialog offers the publisher's page or closing; only the close choice dismisses
        // the dialog and finishes this activity.
        final LiveEndDialog dialog = new LiveEndDialog(mContext, companyLogo, companyName);
        dialog.setOnLiveEndListener(new LiveEndDialog.OnLiveEndListener() {
          @Override
          public void onBackHomeOnclick() {
            Bundle bundle = new Bundle();
            bundle.putString("memberCode", masterCode);
            ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
          }

          @Override
          public void onFinishOnclick() {
            dialog.dismiss();
            finish();
          }
        });
        dialog.show();
        break;
      case R.id.tv_title_:
        if (moduleId == 3) {
          mPresenter.getDatailData(bizUnicode);
        } else {
          Router.navigation(new RouterMeetingDetail(bizUnicode));
        }
        break;
    }
  }


  /**
   * The popup is built once and reused. Its data is set again on every share, and it opens
   * anchored to the root layout.
   */
  private void share() {
    if (mSharePop == null) {
      mSharePop = new SharePop();
      mSharePop.initPopWindow(this);
    }
    mSharePop.setData(this, "liveShare", unicode, masterCode);
    mSharePop.showBottom(rlRoot);
  }
}
