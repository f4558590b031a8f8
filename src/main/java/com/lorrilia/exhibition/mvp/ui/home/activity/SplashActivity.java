/*
 * Shows a launch screen that resets the saved locale, asks for storage, camera, phone, microphone
 * and location permissions, then opens MainActivity either at once or after showing an advert.
 * When the permissions are granted, it fetches the "app_begin" advert list. It shows the first
 * entry's first detail picture and starts a five-second countdown, or goes home if there is
 * nothing to show. The skip tap, the end of the countdown, a denied request and an empty result
 * all lead to goHome. The timer field is the state shared by countDown, goHome and onDestroy, and
 * the last two cancel it so a pending countdown cannot call goHome later.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.AdvertisingEntity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.language.SpUtil;
import com.lorrilia.exhibition.utils.permission.PermissionHelper;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SplashActivity extends SimpleActivity {


    @BindView(R.id.rl_advertising)
    RelativeLayout rlAdvertising;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    /**
     * Created lazily by countDown and set back to null whenever it is cancelled, so null means no
     * countdown is pending.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_splash;
    }

    @Override
    protected void initView() {
        // Both arguments are empty, so this call always writes empty strings to both stored locale
        // keys.
        changeLanguage("", "");

        // Only the success path loads an advert; on failure the screen goes straight to
        // MainActivity. The string after the listener is a label handed to the helper, followed by
        // the permissions requested.
        PermissionHelper.reqPermission(mContext, new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                getAdvertising();
            }

            @Override
            public void onFailure() {
                goHome();
            }
        }, "存储、相机、电话、麦克风、位置", Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void getAdvertising() {
        // The dialog transformer casts mContext to IBaseView, so the hosting context must
        // implement it; onSubscribe is overridden with an empty body here.
        NetClient.getInstance(mContext).getNetApi()
                .getAdvertising("app_begin", 0)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, "加载中"))
                .subscribe(new MyObserver<List<AdvertisingEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AdvertisingEntity> entity) {
                        // A null or empty list, or a first entry without details, goes home; only
                        // the first detail of the first entry is ever shown.
                        if (entity == null || entity.size() <= 0) {
                            goHome();
                        } else {
                            List<AdvertisingEntity.DetailsBean> details = entity.get(0).getDetails();
                            if (details != null && details.size() > 0) {
                                String imgUrl = details.get(0).getPic();
                                // The advert container becomes visible only on this path, and the
                                // countdown starts right after the image request is handed to
                                // GlideLoaderUtils.
                                rlAdvertising.setVisibility(View.VISIBLE);
                                GlideLoaderUtils.commonImg(mContext, imgUrl, ivPic);
                                countDown();
                            } else {
                                goHome();
                            }
                        }
                    }
                });
    }

    /**
     * This is the single exit used by the skip tap, the timer end, a denied permission and an
     * empty advert response.
     * The timer is cancelled first so a later onFinish cannot open MainActivity a second time.
     * This also stores first_install as false in Hawk.
     */
    private void goHome() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        Hawk.put("first_install", false);
        ((SimpleActivity) mContext).startActivity(null, MainActivity.class);
        finish();
    }

    /**
     * Counts five seconds in one-second ticks; if a timer already exists it is restarted rather
     * than replaced.
     */
    private void countDown() {
        if (timer == null) {
            timer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors the remaining time, so 4600 ms left shows 4.
                    tvSkip.setText(String.format("%s秒,跳过", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    goHome();
                }
            };
        }
        timer.start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the skip click through SplashActivity_ViewBinding after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Acts only when both arguments are empty and then resets both stored locale keys; non-empty
     * arguments leave storage unchanged.
     */
    private void changeLanguage(String language, String country) {
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
            SpUtil.saveString("locale_language", "");
            SpUtil.saveString("locale_country", "");
        }
    }


    /**
     * Reached through the debounced listener that SplashActivity_ViewBinding installs on tv_skip.
     */
    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        goHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling goHome after the activity is gone, for
        // example when the user backs out during the countdown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
