/*
 * Application subclass that sets up the process-wide services when the app starts. onCreate
 * assigns the static instance first, then starts each SDK in a fixed sequence (preferences, Umeng
 * push and share, Qiniu RTC and streaming, routing, Hyphenate push and chat, toast, video player,
 * WeChat, cache, network monitor, X5 WebView, OkGo), then registers activity lifecycle callbacks
 * and the crash handler. Umeng push payloads are turned into EventBus events that screens
 * elsewhere react to. Two separate foreground trackers run side by side: AppStateTracker starts
 * and stops KeepAppAliveService, while the lifecycle callbacks count started activities to set
 * isBackground. Activities register themselves in a set so that login-related screens, or all
 * screens, can be finished together.
 */
package com.lorrilia.exhibition.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.qiniu.droid.rtc.QNRTCEnv;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.chat.DemoHelper;
import com.lorrilia.exhibition.di.component.AppComponent;
import com.lorrilia.exhibition.di.component.DaggerAppComponent;
import com.lorrilia.exhibition.di.module.AppModule;
import com.lorrilia.exhibition.event.LiveInfoEvent;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.BeGoodAtActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.ExhibitorInterestyActivity;
import com.lorrilia.exhibition.networkState.NetWorkMonitorManager;
import com.lorrilia.exhibition.qiniuyun.push.service.KeepAppAliveService;
import com.lorrilia.exhibition.qiniuyun.push.utils.AppStateTracker;
import com.lorrilia.exhibition.utils.GlobalCrashCapture;
import com.lorrilia.exhibition.utils.SharedPreferencesUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.utils.language.SpUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * 全局 Application,负责初始化各第三方组件并管理 Activity 列表
 */
public class MyApplication extends Application {
    /**
     * Built lazily by getAppComponent; because it is public and static, callers can also read or
     * replace it directly.
     */
    public static AppComponent appComponent;
    /**
     * 获取 AppComponent
     */
    public static AppComponent getAppComponent() {
        // Relies on instance, which only onCreate assigns; a call made before onCreate hands
        // AppModule a null instance.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .build();
        }
        return appComponent;
    }
    /**
     * Created on the first startService call and set back to null by stopService, so each
     * background period after a stop builds a new Intent.
     */
    private Intent mServiceIntent;
    /**
     * Started minus stopped activities; zero means no activity is visible.
     */
    private int mActivityCount = 0;
    private int mActivityOnResume;

    /**
     * 记录是否已经处于后台
     */
    private boolean isBackground = false;
    {
        // 微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    static {
        // Static blocks run when the class loads, before any layout is created, so day mode and
        // these refresh defaults apply to every SmartRefreshLayout in the app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //静态代码块 默认全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs once for each layout that needs a header, recolouring that layout before
                // the header is returned.
                layout.setPrimaryColorsId(R.color.background, R.color.ffaaaaaa);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //静态代码块 默认全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    public static final String UMENG_TAG = "Umengte";

    /**
     * 当前的 Application 实例
     */
    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    private boolean isInit = false;


    /**
     * android 系统中 微信分享配置
     */
    public IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init call, so code reached from the steps below can already use
        // getInstance or getAppComponent.
        instance = this;

        //SharedPreferences 初始化
        SharedPreferencesUtil.init(this);
        umengInit();
        //qiniuyun 初始化
        initQiniu();
        //路由初始化
        initRouter();
        //环信推送初始化
        initHuanxinPush();
        //环信初始化
        initHuanxin();
        //吐司工具类初始化
        ToastUitl.init(this);
        //播放器初始化
        initGYSPlayer();
        //微信注册
        registToWX();
        //缓存组建初始化
        Hawk.init(this).build();
        //网络状态监听
        NetWorkMonitorManager.getInstance().init(this);
        //腾讯X5 初始化
        initTenXunX5();
        //网络请求初始化
        OkGo.getInstance().init(this);
        //Activity的生命周期监听
        registerActivityLifecycleCallbacks(callbacks);
        //全局异常捕获初始化
        GlobalCrashCapture.instance().init(this);
    }

    private void initHuanxinPush() {
        // Clears any existing Hyphenate push registration, then builds a config with the Vivo and
        // Huawei push channels enabled.
        EMPushHelper.getInstance().unregister(true);
        EMPushConfig.Builder builder = new EMPushConfig.Builder(this);
        builder
                .enableVivoPush()
                .enableHWPush();
        EMOptions options = new EMOptions();
        options.setPushConfig(builder.build());//设置推送

    }

    private void initTenXunX5() {
        /**腾讯X5内核加速**/
        HashMap<String, Object> map = new HashMap<>();
        //由于sdk的优化，需要在使用WebView之前设置预加载
        map.put("use_speedy_classloader", true);
        // These TBS settings go in before initX5Environment below, because the map is only read
        // when the environment starts.
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //非wifi情况下也允许下载内核
        QbSdk.setDownloadWithoutWifi(true);
        // Both callback methods only log; app startup neither waits on them nor reacts to their
        // result.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调
                LogUtils.d("开启TBS===X5加速成功");
            }

            @Override
            public void onCoreInitFinished() {
                // 内核初始化完成
                LogUtils.d("开启TBS===X5加速失败");
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void registToWX() {
        /*
         * android 系统中 微信分享配置
         */
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Registers with the same app id the API object was created with; the public wxapi field
        // keeps the handle for share code.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initGYSPlayer() {
        //替换IjkPlay
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //缓存采用了exo2的缓存方案
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    private void initHuanxin() {
        DemoHelper.getInstance().init(this);
    }

    private void initRouter() {
        // Logging and debug mode are turned on before init so they are already active while
        // ARouter initializes.
        ARouter.openLog();  // 打印日志
        ARouter.openDebug();  // 开启调试模式
        ARouter.init(this);
    }

    /**
     * Stays null until the first addActivity; a HashSet, so iteration order is unspecified and an
     * activity is held at most once.
     */
    private Set<Activity> allActivities;

    /**
     * 关闭Activity列表中的登录、注册及申请相关的Activity
     */
    public void closeActivity() {
        if (null != allActivities) {
            // Iteration locks on the set itself, and finish() leaves entries in place; an activity
            // leaves the set only through removeActivity.
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    // Only these five screen types are finished; every other activity stays open.
                    if (activity instanceof LoginActivity) {
                        activity.finish();
                    }
                    if (activity instanceof LoginAndRegistActivity) {
                        activity.finish();
                    }
                    if (activity instanceof RegistActivity){
                        activity.finish();
                    }
                    if (activity instanceof BeGoodAtActivity){
                        activity.finish();
                    }
                    if (activity instanceof ExhibitorInterestyActivity){
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * 添加到Activity列表中
     */
    public void addActivity(Activity activity) {
        // Created lazily, so methods that read the set must handle null.
        if (null == allActivities) {
            allActivities = new HashSet<>();
        }
        allActivities.add(activity);

    }

    /**
     * 从集合中删除Activity
     */
    public void removeActivity(Activity activity) {
        if (null != allActivities) {
            // Does nothing when the set was never created or the activity is not in it.
            allActivities.remove(activity);
        }
    }

    /**
     * 结束应用
     */
    public void exitApp() {
        if (null != allActivities) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
        // The process ends here, so the finish() calls above may not get to finish their lifecycle
        // callbacks.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void umengInit() {
        //配置友盟
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_APP_KEY");
        UMConfigure.setLogEnabled(true);
        UMShareConfig config = new UMShareConfig();
        // Makes the share SDK ask for authorization again when fetching user info.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        final PushAgent mPushAgent = PushAgent.getInstance(this);
        //设置通知显示的条目数,表示最多允许有多少个同时显示。
        mPushAgent.setDisplayNotificationNumber(5);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.i(UMENG_TAG, "-----------注册成功：deviceToken：-------->  " + deviceToken);
                // The token is stored before the event is posted, so a "post_token" subscriber can
                // read it straight from UserManager.
                UserManager.getInstance().setDeviceToken(deviceToken);
                EventBus.getDefault().post(new MessageEventEntity("post_token"));
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure nothing is stored and no event is posted, so "post_token" subscribers
                // never run.
                Log.e(UMENG_TAG, "------------注册失败：-------->  " + "s:" + s + "," + "s1:" + s1);
            }
        });

        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The default handler opens the app first, then one routing event may be posted
                // for the screen the payload names.
                super.launchApp(context, msg);
                Log.i(UMENG_TAG, "-----------msg2：-------->  " + msg);
                JSONObject object = msg.getRaw(); //  这个json对象包含了控制台上的所有信息

                try {
                    // getJSONObject and getString throw JSONException when "extra" or
                    // "targetOneLevel" is missing. The catch below logs it and no event is posted.
                    // A missing "targetTwoLevel" reads as null, so a one-level push is routed.
                    JSONObject extraObject = object.getJSONObject("extra");	//控制台上自定义的键值对将放置在“extra”字段内
                    String targetOneLevel = extraObject.getString("targetOneLevel");
                    String targetTwoLevel = extraObject.optString("targetTwoLevel", null);

                    // targetTwoLevel takes priority. With extra {"targetOneLevel":"person_center"}
                    // and no second level, "per_centre" is posted; with
                    // {"targetOneLevel":"x","targetTwoLevel":"my_poster"}, "my_poster" is posted
                    // and the first level is ignored.
                    if (targetTwoLevel == null && targetOneLevel != null){
                        if (targetOneLevel.equals("person_center")){
                            EventBus.getDefault().post(new MessageEventEntity("per_centre"));
                        }
                    }else {
                        if (targetTwoLevel == null){
                            return;
                        } else if (targetTwoLevel.equals("my_production_manage")
                                || targetTwoLevel.equals("my_account") || targetTwoLevel.equals("my_three_dimensions")) {  //个人中心

                            EventBus.getDefault().post(new MessageEventEntity("per_centre"));
                        } else if (targetTwoLevel.equals("product_manage")){  //产品管理
                            EventBus.getDefault().post(new MessageEventEntity("product_manage"));
                        } else if (targetTwoLevel.equals("my_exhibition")){  //我的展会
                            EventBus.getDefault().post(new MessageEventEntity("my_exhibition"));
                        }else if (targetTwoLevel.equals("exhibition_manage") || targetTwoLevel.equals("push_exhibition")){  //展会管理
                            EventBus.getDefault().post(new MessageEventEntity("exhibition_manage"));
                        }else if (targetTwoLevel.equals("my_poster")) {   //我的海报
                            EventBus.getDefault().post(new MessageEventEntity("my_poster"));
                        }else if (targetTwoLevel.equals("my_model")) {    //我的模板
                            EventBus.getDefault().post(new MessageEventEntity("my_model"));
                        }else if (targetTwoLevel.equals("my_purchase")) {   //采购管理
                            EventBus.getDefault().post(new MessageEventEntity("my_purchase"));
                        }else if (targetTwoLevel.equals("meeting_manage")) {    //会议管理
                            EventBus.getDefault().post(new MessageEventEntity("meeting_manage"));
                        }else if (targetTwoLevel.equals("information_manage")) {    //资讯管理
                            EventBus.getDefault().post(new MessageEventEntity("information_manage"));
                        }else if (targetTwoLevel.equals("exhibition_hall_manage")) {    //展馆管理
                            EventBus.getDefault().post(new MessageEventEntity("exhibition_hall_manage"));
                        }else if (targetTwoLevel.equals("my_meeting")) {    //我的会议
                            EventBus.getDefault().post(new MessageEventEntity("my_meeting"));
                        }else if (targetTwoLevel.equals("my_live")) {    //我的直播
                            EventBus.getDefault().post(new MessageEventEntity("my_live"));
                        }else if (targetTwoLevel.equals("my_member_card")) {    //会员管理
                            EventBus.getDefault().post(new MessageEventEntity("my_customer_data"));
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }



            @Override
            public void openUrl(Context context, UMessage umsg) {
                // Keeps the SDK's default URL handling unchanged.
                super.openUrl(context, umsg);
            }

            @Override
            public void openActivity(Context context, UMessage umsg) {
                super.openActivity(context, umsg);
                Log.i(UMENG_TAG, "-----------msg2：-------->  " + umsg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage umsg) {
                Log.i(UMENG_TAG, "-----------msg5：-------->  " + umsg.custom);
                // A custom-action click only logs and shows msg.custom as a long toast; no event
                // is posted.
                Toast.makeText(context, umsg.custom, Toast.LENGTH_LONG).show();
            }
        });

        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Log.i(UMENG_TAG, "-----------msg1：-------->  " + msg);

                JSONObject object = msg.getRaw(); //  这个json对象包含了控制台上的所有信息

                try {
                    // "extra", "body", "targetType" and "text" are all required; if any is missing
                    // the catch logs it and no live event is posted, but the notification below is
                    // still built.
                    JSONObject jsonObject = object.getJSONObject("extra");
                    JSONObject contentObject = object.getJSONObject("body");
                    String targetType = jsonObject.getString("targetType");
                    String content = contentObject.getString("text");
                    // Substring match, so any targetType containing "liveoffline" (for example
                    // "liveoffline_notice") posts LiveInfoEvent(false) carrying the body text.
                    if (targetType != null && targetType.contains("liveoffline")){
                        LiveInfoEvent liveInfoEvent = new LiveInfoEvent(false);
                        liveInfoEvent.setMsg(content);
                        EventBus.getDefault().post(liveInfoEvent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.i(UMENG_TAG, "-----------msg6：-------->  " + object);
                // The default notification is returned in every case, whether or not a live event
                // was posted.
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Custom messages go through the default handling and are logged only.
                super.dealWithCustomMessage(context, msg);
                Log.i(UMENG_TAG, "-----------msg4：-------->  " + msg.toString());
            }
        });

    }

    /**
     * Guards stopService, so a stop without a start (for example the first foreground event) does
     * nothing.
     */
    private boolean mIsServiceAlive;

    private void startService() {
        if (mServiceIntent == null) {
            mServiceIntent = new Intent(this, KeepAppAliveService.class);
        }
        // Starts the service on every background transition; the flag lets the next foreground or
        // destroy event stop it.
        startService(mServiceIntent);
        mIsServiceAlive = true;
    }

    private void stopService() {
        if (mIsServiceAlive) {
            // Stops using the same Intent that started the service, then clears both fields so the
            // next start begins fresh.
            stopService(mServiceIntent);
            mServiceIntent = null;
            mIsServiceAlive = false;
        }
    }

    private void initQiniu() {
        // 初始化 RTC 环境，启动引擎
        QNRTCEnv.init(getApplicationContext());
        // Both Qiniu environments get the application context, so they do not hold on to an
        // activity.
        StreamingEnv.init(getApplicationContext());
        // Background starts KeepAppAliveService; foreground or app destruction stops it. This
        // tracking is independent of the isBackground flag kept by the lifecycle callbacks.
        AppStateTracker.track(this, new AppStateTracker.AppStateChangeListener() {
            @Override
            public void appTurnIntoForeground() {
                //APP进入前台运行，停服务
                stopService();
            }

            @Override
            public void appTurnIntoBackGround() {
                //APP进入后台运行，开启服务
                startService();
            }

            @Override
            public void appDestroyed() {
                //APP结束运行，停服务
                stopService();
            }
        });
    }

    /**
     * A single shared instance: every caller of getMywmParams gets the same object, so a change
     * made by one caller is seen by all.
     */
    private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

    public WindowManager.LayoutParams getMywmParams() {
        return wmParams;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android only calls onTerminate in emulated processes, so on a device this ARouter
        // cleanup is not reached.
        ARouter.getInstance().destroy();
    }

    /**
     * Looks through the running app processes for the given pid and returns that process's name,
     * or null when no entry matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The saved locale is applied only when both language and country are non-empty;
            // otherwise the activity keeps its current configuration.
            String language = SpUtil.getString(getApplicationContext(), "locale_language");
            String country = SpUtil.getString(getApplicationContext(), "locale_country");

            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                // Changes the locale only when the activity differs from the saved setting, which
                // avoids reapplying it on each creation.
                boolean sameWithSetting = MultiLanguageUtil.isSameWithSetting(activity);
                if (!sameWithSetting) {
                    MultiLanguageUtil.changeAppLanguage(activity, new Locale(language, country), false);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: A starts (1), B starts (2), A stops (1), B stops (0) sets isBackground; the
            // next start brings the count back to 1 and clears it.
            mActivityCount++; // 打开一个Activity+1
            // 从后台转到前台
            if (mActivityCount == 1 && isBackground) {
                Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                isBackground = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }


        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            mActivityCount--; // 关闭一个Activity-1

            // Checking for at most zero rather than exactly zero still triggers the background
            // state if the count ever drops below zero.
            if (mActivityCount <= 0) {
                if (!isBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    // 处于后台
                    isBackground = true;
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before super stores it, so application resources use the
        // saved language from the start.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base));
    }
}
