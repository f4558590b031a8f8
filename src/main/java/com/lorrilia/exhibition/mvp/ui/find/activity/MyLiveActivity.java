/*
 * Shows the user's own live-stream area as a two-page pager, with forecasts first and playbacks
 * second, under a tab strip. The tab strip and the pager follow each other through listeners in
 * both directions, and each page change restyles the tab titles. The title-bar action opens
 * deposit records. Of the two buttons, one starts streaming only after a runtime-permission check
 * and the other opens forecast type selection. initView uses the bound view fields, so the binding
 * class must have filled them by then.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.MyLiveForecastFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.MyLivePlaybackFragment;
import com.lorrilia.exhibition.mvp.ui.mine.deposit.DepositRecordActivity;
import com.lorrilia.exhibition.qiniuyun.push.activity.AVStreamingActivity;
import com.lorrilia.exhibition.qiniuyun.push.activity.AudioStreamingActivity;
import com.lorrilia.exhibition.qiniuyun.push.activity.ImportStreamingActivity;
import com.lorrilia.exhibition.qiniuyun.push.activity.ScreenStreamingActivity;
import com.lorrilia.exhibition.qiniuyun.push.activity.StreamingByCameraActivity;
import com.lorrilia.exhibition.qiniuyun.push.utils.PermissionChecker;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;

public class MyLiveActivity extends SimpleActivity {
    /**
     * These view fields are set by MyLiveActivity_ViewBinding and nulled again by its unbind, so
     * they are only usable between the two calls.
     */
    SlidingTabLayout tabLayout;
    ViewPager viewpager;
    BlackStyleBackTitleBar topToolbar;
    LinearLayout llStart, llForecast;

    /**
     * Streaming activity classes indexed 0 to 3, in the order their trailing comments label.
     */
    private static final Class[] ACTIVITY_CLASSES = {
            AVStreamingActivity.class, //0 推流
            AudioStreamingActivity.class, //1 音频推流
            ImportStreamingActivity.class, //2 导入直播推流
            ScreenStreamingActivity.class, //3 录屏推流
    };
    /**
     * Holds whichever publish URL was last assigned by OnClick or startLive, and is passed on to
     * the streaming screen.
     */
    String publishURL;
    /**
     * This checker is bound to the activity and receives the permission results forwarded below.
     */
    private PermissionChecker mPermissionChecker = new PermissionChecker(this); // 权限检测器

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system's grant results to the checker, since the checker gets them only
        // through this override.
        mPermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Starts this screen from any Context through IntentUtil.
     */
    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, MyLiveActivity.class);
    }

    @Override
    protected void initView() {
        // The action text lives inside the title bar, so it is looked up there and restyled to
        // 11sp grey before its click is wired to deposit records.
        TextView tvAction = topToolbar.findViewById(R.id.tv_action);
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvAction.setTextColor(Color.parseColor("#ff666666"));

        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DepositRecordActivity.open(mContext);
            }
        });

        initTabLayout();
    }

    /**
     * The title array and the fragment list are paired by position, so index 0 is the forecast
     * page and index 1 the playback page. Reordering one without the other mislabels the tabs.
     */
    public void initTabLayout() {
        String[] mTitles = {"直播预告", "直播回放"};
        ArrayList<Fragment> mFragments = new ArrayList<>();

        mFragments.add(new MyLiveForecastFragment());
        mFragments.add(new MyLivePlaybackFragment());


        // The adapter hands back the two fragment instances held in mFragments, so getCount is 2.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // Attached after setAdapter so the strip can read the pager's pages and label them from
        // mTitles.
        tabLayout.setViewPager(viewpager, mTitles);

        // A tab tap moves the pager. Reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {///如果是Tab选中  setTextSize 和 setTypeface

                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);//取消加粗
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager.setCurrentItem(0);
    }

    /**
     * Click target for ll_start and ll_forecast, wired by the binding class. Any other view id
     * falls through the switch with no effect.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                publishURL="rtmp://live-publish.example/hzdl2020/75051271202004091149039574?e=1586921322&token=YOUR_PUBLISH_TOKEN";
                // When permissions are missing, the method returns before opening the streaming
                // screen, and the toast from isPermissionOK is the only feedback.
                if(!isPermissionOK()){
                    return;
                }
                LiveStreamingActivity.open(mContext,publishURL);
                break;
            case R.id.ll_forecast:
                LiveForecastTypeActivity.open(mContext);
                break;
        }
    }

    /**
     * Assigns a publish URL and launches the camera streaming screen on a new thread, passing the
     * URL under the extra key "stream_publish_url". Any exception is only printed.
     */
    private void startLive(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    publishURL="rtmp://live-publish.example/hzdl2020/75051271202004091149039574?e=1586856939&token=YOUR_PUBLISH_TOKEN";
                    Intent intent = new Intent(MyLiveActivity.this, StreamingByCameraActivity.class);
                    intent.putExtra("stream_publish_url", publishURL);
                    MyLiveActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns true at once below Android M, which has no runtime permissions. From M on, the
     * result comes from a separate checker built on mContext, and a false result also shows a
     * toast asking the user to grant the permissions.
     */
    public boolean isPermissionOK(){
        PermissionChecker checker = new PermissionChecker(mContext); // 权限检测器
        boolean ret=true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checker.checkPermission()) {
            ret=false;
        }
        if (!ret) {
            ToastUitl.show("请获取相关的权限", 3);
        }
        return ret;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_live;
    }
}
