/*
 * Shows a single-page, non-looping image banner with login, register and skip buttons. Each button
 * first reads the stored protocol_check flag from Hawk. If the flag is set, login and register
 * open the combined login/register route and close this screen, and skip opens MainActivity.
 * Otherwise a SplashPop agreement popup appears after a one-second delay, and only its confirm
 * callback sets the flag, so the user has to tap a button again to move on. onDestroy removes the
 * pending delayed post.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.widget.popwindow.SplashPop;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @类名: GuideActivity
 * @功能描述: 导航页
 */

public class GuideActivity extends SimpleActivity {


    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.cb_test)
    ConvenientBanner cbTest;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Banner data. It holds drawable resource ids, which LocalImageHolderView reads as Integers.
     */
    private List<Object> arrayList;
    private SplashPop mSplashPop;
    /**
     * Created on the thread that constructs the activity. It posts the delayed popup, and its
     * callbacks are cleared in onDestroy.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        arrayList = new ArrayList<>();
        // The banner has exactly one page, the bg_error image.
        arrayList.add(R.mipmap.bg_error);
    }


    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_skip})
    public void onViewClicked(View view) {
        // Read on every click, so a confirm made in the popup takes effect on the next tap.
        Boolean protocolCheck = Hawk.get("protocol_check", false);
        switch (view.getId()) {
            case R.id.tv_login:
            case R.id.tv_register:
                if (protocolCheck) {
                    Router.navigation(new RouterLoginAndRegist());
                    finish();
                } else {
                    showProtocolDialog();
                }
                break;
            case R.id.tv_skip:
                if (protocolCheck) {
                    goHome();
                } else {
                    showProtocolDialog();
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is expected to bind views and fill arrayList before the
        // banner is set up.
        initGuidePage();
    }

    private void initGuidePage() {
        cbTest.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guide_page;
            }
        }, arrayList)
                //设置指示器的方向 水平方向 居中
                .setPageIndicator(new int[]{R.drawable.bg_shape_num_trans_oval, R.drawable.bg_shape_num_red_oval})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(true).setCanLoop(false)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onPageSelected(int index) {
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                });
    }

    /**
     * 跳转到主页
     */
    private void goHome() {
        ((SimpleActivity) mContext).startActivity(null, MainActivity.class);
        finish();
    }

    /**
     * Each call posts a new show after 1000 ms. The popup is created on first use and reused after
     * that, and the callback is replaced on every show.
     */
    private void showProtocolDialog() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSplashPop == null) {
                    mSplashPop = new SplashPop();
                    mSplashPop.initPopWindow(mContext, false);
                }
                mSplashPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
                mSplashPop.setOnSplashPopCallback(new SplashPop.OnSplashPopCallback() {
                    @Override
                    public void ok() { //确定
                        // Only this persists agreement. Exit leaves the flag false, so the next
                        // click shows the popup again.
                        Hawk.put("protocol_check", true);
                    }

                    @Override
                    public void exit() { //退出
                    }
                });
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending popup post so it does not run on a destroyed activity, then releases
        // the popup.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mSplashPop != null) {
            mSplashPop.toNull();
        }
    }

    /**
     * Banner page holder that shows one drawable id stretched over the item with FIT_XY.
     */
    public class LocalImageHolderView extends Holder<Integer> {
        private ImageView mImageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {

            mImageView = itemView.findViewById(R.id.iv_guide_page);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(Integer data) {
            mImageView.setImageResource(data);

        }
    }
}
