/*
 * Hosts the app's five-tab main screen and connects chat notifications, version checks and
 * app-wide event routing to it. Startup runs initData from initView, which asks the presenter for
 * a version check, the location list and a device-token upload, shows the privacy popup if it was
 * never accepted, and registers a chat message listener. The tabs are built only after the
 * presenter reports that locations loaded. Incoming chat messages move to mHandler, are throttled,
 * and start a sender lookup whose result getMsgFromSuccess turns into a notification, using fields
 * the handler filled. EventBus events switch tabs or sub-pages, open management screens, or chain
 * a user-info fetch into a chat login.
 */
package com.lorrilia.exhibition.mvp.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.chat.MyUserProvider;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.MainContract;
import com.lorrilia.exhibition.mvp.entity.ChatListEntity;
import com.lorrilia.exhibition.mvp.entity.CheckVersionEntity;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.entity.WalkEntity;
import com.lorrilia.exhibition.mvp.presenter.MainPresenter;
import com.lorrilia.exhibition.mvp.ui.home.activity.CheckVersionActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ExhibitionAndConferenceFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.FindFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.HomeFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.MineFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ModleFragment;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.CustomerInfoActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.OrderManagementActivity;
import com.lorrilia.exhibition.mvp.ui.mine.poster.MyPosterActivity;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.activity.MyPurchase2Activity;
import com.lorrilia.exhibition.netBody.WalkBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterMineLive;
import com.lorrilia.exhibition.router.RouterMyConference;
import com.lorrilia.exhibition.router.RouterMyExhibition;
import com.lorrilia.exhibition.router.RouterMyExhibitionMsg;
import com.lorrilia.exhibition.router.RouterMyPurchase;
import com.lorrilia.exhibition.utils.AppUtils;
import com.lorrilia.exhibition.utils.NotificationUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.WindowUtils;
import com.lorrilia.exhibition.widget.NoAnimationViewPager;
import com.lorrilia.exhibition.widget.popwindow.SharePop;
import com.lorrilia.exhibition.widget.popwindow.SplashPop;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Tab buttons. Every use in this class checks them for null except rbPersoner in
     * messageEventBus, and checking one fires the rgGroup listener set in initFragment, which
     * shows the matching fragment.
     */
    RadioButton rbHomepage, rbExhibition, rbModel, rbFind, rbPersoner;
    RadioGroup rgGroup;
    LinearLayout llRoot;
    /**
     * Fragments are created lazily by showFragment and cached here, so switching tabs hides and
     * shows them instead of rebuilding them.
     */
    private HomeFragment homeFragment;
    private ExhibitionAndConferenceFragment exhibitionAndConferenceFragment;
    private ModleFragment modleFragment;
    private FindFragment findFragment;
    private MineFragment mineFragment;
    private FragmentManager fm;
    private boolean isFirstCheckVersion = true;
    /**
     * Privacy popup. It is built on first use in showProtocolDialog, and while it is showing,
     * dispatchTouchEvent blocks touches to this activity.
     */
    private SplashPop mSplashPop;

    /**
     * These three fields are written by mHandler and read later by getMsgFromSuccess, so they
     * always describe the most recent message that passed the throttle.
     */
    private EMMessage emMessage;  //接收到的未读消息
    private String fromId;   //消息的发送方Id
    private EMMessage.Type mEmMessageType;   //消息的类型
    private EMMessageListener mMessageListener;
    /**
     * The default constructor binds to the looper of the thread that builds the activity, which is
     * the main thread. The chat listener's callbacks therefore reach the UI side through messages
     * with what == 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Throttle: a message arriving within 2000 ms of the last accepted one is dropped
                // without a notification. For example, messages at t = 10000 and t = 11500 give
                // one notification, while t = 12500 gives a second. lastNotifyTime starts at 0, so
                // the first message always passes.
                if ((System.currentTimeMillis() - lastNotifyTime) < 2000) {
                    return;
                }
                lastNotifyTime = System.currentTimeMillis();
                // The sender's id is stored before the lookup because the presenter's asynchronous
                // answer, getMsgFromSuccess, carries only the record list and matches it against
                // fromId.
                EMMessage received = (EMMessage) msg.obj;
                emMessage = received;
                mEmMessageType = received.getType();
                fromId = received.getFrom();
                //根据id查询用户名
                if (mPresenter != null) {
                    mPresenter.getMsgFrom(fromId);
                }
            }
        }
    };
    /**
     * Time in milliseconds of the last message accepted by mHandler; it is used only for the 2000
     * ms throttle.
     */
    private long lastNotifyTime;
    /**
     * Counts getMsgFromSuccess calls. Its current value is passed to NotificationUtil with each
     * notification.
     */
    private int i;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        initData();
    }

    /**
     * The presenter calls run in order, but their results arrive later through startOut,
     * getAllLocationSuccess and the token upload. The protocol_check flag is read with a default
     * of false, so a fresh install always shows the popup.
     */
    private void initData() {
        mPresenter.checkVersion();
        mPresenter.getAllLocation();
        //上传token
        mPresenter.postDeviceToken(UserManager.getInstance().getDeviceToken());
        //如果没同意隐私政策
        if (!(boolean) Hawk.get("protocol_check", false)) {
            showProtocolDialog();

        }

        // The listener is registered once per activity instance and removed in onDestroy.
        receiveMessage();
    }

    private void receiveMessage() {

        // The listener is kept in mMessageListener so onDestroy can unregister the same instance.
        EMClient.getInstance().chatManager().addMessageListener(mMessageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //接收到消息后保存用户信息
                for (EMMessage emmessage : messages) {
                    // Each message may carry the sender's display name, avatar URL and company as
                    // string attributes. Missing ones become "", and the provider is updated for
                    // every message before any notification decision.
                    String sendName = emmessage.getStringAttribute("sendName", "");
                    String sendUrl = emmessage.getStringAttribute("sendUrl", "");
                    String senderCompanyName = emmessage.getStringAttribute("company", "");
                    MyUserProvider.getInstance().setUser(emmessage.getFrom(), sendName, sendUrl, senderCompanyName);
                }
                //获取消息后发送通知
                if (UserManager.getInstance().getNotify()) {
                    // Only the last message of a batch is forwarded. For example, a batch of three
                    // messages from different senders yields at most one notification, for the
                    // third.
                    if (messages != null && messages.size() > 0) {
                        EMMessage lastMessage = messages.get(messages.size() - 1);
                        // The message is handed to mHandler rather than processed here because the
                        // rest of the flow touches the presenter and UI state.
                        Message message = mHandler.obtainMessage();
                        message.what = 1;
                        message.obj = lastMessage;
                        mHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }
        });
    }





    /**
     * The popup is shown from a one-second delayed runnable on a new Handler bound to the calling
     * thread, anchored at the centre of llRoot. The SplashPop instance is reused if it already
     * exists.
     */
    private void showProtocolDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSplashPop == null) {
                    mSplashPop = new SplashPop();
                    mSplashPop.initPopWindow(mContext, false);
                }
                mSplashPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                mSplashPop.setOnSplashPopCallback(new SplashPop.OnSplashPopCallback() {
                    @Override
                    public void ok() {
                        // Stores acceptance so that initData skips the popup on later launches.
                        // Choosing exit closes this activity without storing anything.
                        Hawk.put("protocol_check", true);
                    }

                    @Override
                    public void exit() {
                        finish();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Part of MainContract.View. This screen uses a RadioGroup instead of a tab layout, so it
     * returns null, and callers must handle that.
     */
    @Override
    public CommonTabLayout getCommonTabLayout() {
        return null;
    }

    /**
     * Called only from getAllLocationSuccess. The home tab is shown and checked before the
     * listener is attached, so that setChecked does not trigger a second showFragment(0).
     */
    private void initFragment() {
        showFragment(0);
        if (rbHomepage != null) {
            rbHomepage.setChecked(true);
        }
        // rgGroup is used without a null check, so it must be bound by the time locations load.
        // Each radio id maps to the index handled by showFragment.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_homepage://桌面
                        showFragment(0);
                        break;
                    case R.id.rb_exhibition://展会会议
                        showFragment(1);
                        break;
                    case R.id.rb_model://模型
                        showFragment(2);
                        break;
                    case R.id.rb_find://发现
                        showFragment(3);
                        break;
                    case R.id.rb_personer://个人
                        showFragment(4);
                        break;
                }
            }
        });
    }

    /**
     * Also a MainContract.View member with no counterpart on this screen; it returns null.
     */
    @Override
    public NoAnimationViewPager getNoAnimationViewPager() {
        return null;
    }

    /**
     * Every call hides all existing fragments in one transaction and then shows or adds the
     * requested one, so only one tab is visible after commit. An index outside 0 to 4 only hides
     * everything.
     */
    public void showFragment(int index) {
        if (fm == null) fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragments(ft);
        switch (index) {
            case 0://首页
                // If the cached fragment is no longer attached, it is removed and replaced by a
                // fresh instance instead of being shown. This keeps the field pointing at a
                // fragment that this transaction actually adds.
                if (homeFragment != null) {
                    if (homeFragment.isAdded()) {
                        ft.show(homeFragment);
                    } else {
                        ft.remove(homeFragment);
                        homeFragment = HomeFragment.newInstance();
                        ft.add(R.id.framelayout, homeFragment);
                    }
                } else {
                    homeFragment = HomeFragment.newInstance();
                    ft.add(R.id.framelayout, homeFragment);
                }
                break;
            case 1://展会会议
                if (exhibitionAndConferenceFragment != null) {
                    if (exhibitionAndConferenceFragment.isAdded()) {
                        ft.show(exhibitionAndConferenceFragment);
                    } else {
                        ft.remove(exhibitionAndConferenceFragment);
                        exhibitionAndConferenceFragment = ExhibitionAndConferenceFragment.newInstance();
                        ft.add(R.id.framelayout, exhibitionAndConferenceFragment);
                    }
                } else {
                    exhibitionAndConferenceFragment = ExhibitionAndConferenceFragment.newInstance();
                    ft.add(R.id.framelayout, exhibitionAndConferenceFragment);
                }
                break;
            case 2://模型
                if (modleFragment != null) {
                    if (modleFragment.isAdded()) {
                        ft.show(modleFragment);
                    } else {
                        ft.remove(modleFragment);
                        modleFragment = ModleFragment.newInstance();
                        ft.add(R.id.framelayout, modleFragment);
                    }
                } else {
                    modleFragment = ModleFragment.newInstance();
                    ft.add(R.id.framelayout, modleFragment);
                }
                break;
            case 3://发现
                if (findFragment != null) {
                    if (findFragment.isAdded()) {
                        ft.show(findFragment);
                    } else {
                        ft.remove(findFragment);
                        findFragment = FindFragment.newInstance();
                        ft.add(R.id.framelayout, findFragment);
                    }
                } else {
                    findFragment = FindFragment.newInstance();
                    ft.add(R.id.framelayout, findFragment);
                }
                break;
            case 4://个人
                if (mineFragment != null) {
                    if (mineFragment.isAdded()) {
                        ft.show(mineFragment);
                    } else {
                        ft.remove(mineFragment);
                        mineFragment = MineFragment.newInstance();
                        ft.add(R.id.framelayout, mineFragment);
                    }
                } else {
                    mineFragment = MineFragment.newInstance();
                    ft.add(R.id.framelayout, mineFragment);
                }
                // The personal tab asks its fragment to reload user info on every switch to it,
                // not just when the fragment is created. The null check always passes here because
                // the branches above assign mineFragment.
                if (mineFragment != null) {
                    mineFragment.getUserInfo();
                }
                break;
        }
        // commit schedules the transaction asynchronously, so the fragment's views may not exist
        // right after this returns. updatePage waits 200 ms for this reason.
        ft.commit();
    }

    /**
     * Hides only fragments that have been created. Fragments that were never opened stay null and
     * are skipped.
     */
    public void hideFragments(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (exhibitionAndConferenceFragment != null) {
            ft.hide(exhibitionAndConferenceFragment);
        }
        if (modleFragment != null) {
            ft.hide(modleFragment);
        }
        if (findFragment != null) {
            ft.hide(findFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    /**
     * Version numbers are compared as integers built by replacing each dot in the installed
     * version name with 0. For example, "1.2.3" becomes 10203, so a server value of 10204 opens
     * the update screen. A version name that is not only digits and dots would make
     * Integer.valueOf throw.
     */
    @Override
    public void startOut(CheckVersionEntity entity) {
        if (entity.getVersionNum() > Integer.valueOf(AppUtils.getVersionName(mContext).replace(".", "0"))) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            // A server status of "2" marks the update as forced for CheckVersionActivity; any
            // other status makes it optional.
            if (entity.getStatus().equals("2")) {
                bundle.putBoolean("isForce", true);
            } else {
                bundle.putBoolean("isForce", false);
            }
            startActivity(bundle, CheckVersionActivity.class);
        }

        //打开商品模块
        if (entity.getVersionNum() >= Integer.valueOf(AppUtils.getVersionName(mContext).replace(".", "0"))) {
            // Uses >= rather than >, so the goods module is enabled when the server number equals
            // the installed one. For example, 10203 against 10203 sets open_goods true but opens
            // no update screen.
            Hawk.put("open_goods", true);
        } else {
            Hawk.put("open_goods", false);
        }
        //打开弹幕(1:开启)
        if ("1".equals(entity.getTitle())) {
            // The danmu flag is taken from the entity's title field: exactly "1" enables it, and
            // null or any other value disables it.
            Hawk.put("open_danmu", true);
        } else {
            Hawk.put("open_danmu", false);
        }

    }

    /**
     * Tab setup waits for the location list, so no tab fragment exists until the presenter reports
     * success.
     */
    @Override
    public void getAllLocationSuccess() {
        initFragment();
    }

    /**
     * Builds notification text from the message saved by mHandler. Text messages use their body.
     * Image, video, location, voice and file messages use a fixed label, and any other type leaves
     * the text empty.
     */
    @Override
    public void getMsgFromSuccess(List<ChatListEntity.RecordsBean> data) {
        i++;
        String msgTxt = "";
        switch (mEmMessageType) {
            case TXT: //文本消息
                EMTextMessageBody textMessageBody = (EMTextMessageBody) emMessage.getBody();
                msgTxt = textMessageBody.getMessage();
                break;
            case IMAGE: //图片消息
                msgTxt = "图片";

                break;
            case VIDEO: //视频信息
                msgTxt = "视频";
                break;
            case LOCATION: //位置消息
                msgTxt = "位置";
                break;
            case VOICE: //语音消息
                msgTxt = "语音";
                break;
            case FILE: //文件消息
                msgTxt = "文件";
                break;
            default:
                break;
        }


        //根据回传过来的名称发送通知
        if (data != null && data.size() > 0) {
            String sendName = "";
            String sendImg = "";
            String company = "";
            // Scans every record for one whose counterpart's chat id equals fromId; a later match
            // overwrites an earlier one. If nothing matches, the notification is still sent with
            // an empty name, image and company.
            for (int i1 = 0; i1 < data.size(); i1++) {
                ChatListEntity.RecordsBean bean = data.get(i1);
                bean.getTalkMessageLog();
                ChatListEntity.RecordsBean.ToMemberCardVOBean toMemberCardVO = bean.getToMemberCardVO();
                if (fromId.equals(toMemberCardVO.getHuanxinId())) {
                    // Role 1 is left without a company name; any other role uses the card's
                    // company.
                    if (toMemberCardVO.getRoleId() != 1) {//非普通个人
                        company = toMemberCardVO.getCompanyName();
                    }
                    sendName = toMemberCardVO.getContact();
                    // Prefers the company logo as the notification image and falls back to the
                    // member avatar when the logo is empty or null.
                    if (!TextUtils.isEmpty(toMemberCardVO.getCompanyLogo())) {
                        sendImg = toMemberCardVO.getCompanyLogo();
                    } else {
                        sendImg = toMemberCardVO.getMemberAvatar();
                    }
                }
            }
            // A notification is sent only when the lookup returned at least one record; an empty
            // or null list sends nothing.
            new NotificationUtil().createNotificationChannel(mContext, i, fromId, sendName, sendImg, msgTxt, company);
        }
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    //两次按返回键退出程序
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // A second back release within 2000 ms exits the app. For example, presses at t = 5000
            // and t = 6500 exit, while presses at t = 5000 and t = 7500 show the hint again and
            // reset the timer. The consumed first press returns true, so the activity is not
            // closed by the default back handling.
            if (secondTime - firstTime > 2000) {
                ToastUitl.show("再按一次退出程序", 2);
                firstTime = secondTime;
                return true;
            } else {
                MyApplication.getInstance().exitApp();
            }

        }
        // Exiting still falls through to the default key handling after exitApp.
        return super.onKeyUp(keyCode, event);
    }

    //是否要跳转页面
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updatePage(ViewPageEvent event) {
        // The event is sticky, so one posted before this activity registered is delivered when it
        // registers. Events with isChange false are ignored.
        if (event.isChange()) {
            if (event.getCurrentPage() == 0) {
                if (rbHomepage != null) {
                    // Checking the radio switches the top-level tab through the rgGroup listener.
                    // The inner page is set 200 ms later because the fragment transaction commits
                    // asynchronously and the ViewPager may not exist yet.
                    rbHomepage.setChecked(true);
                }
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (homeFragment != null) {
                            if (homeFragment.getViewPager() != null) {
                                // If the fragment or its ViewPager is still null when the delay
                                // ends, the sub-page request is silently dropped.
                                homeFragment.getViewPager().setCurrentItem(event.getCurrentSubPage(), true);
                            }
                        }
                    }
                }, 200);
            } else if (event.getCurrentPage() == 1) {
                if (rbExhibition != null) {
                    rbExhibition.setChecked(true);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (exhibitionAndConferenceFragment != null) {
                            if (exhibitionAndConferenceFragment.getViewPager() != null) {
                                exhibitionAndConferenceFragment.getViewPager().setCurrentItem(event.getCurrentSubPage(), true);
                            }
                        }
                    }
                }, 200);
            } else if (event.getCurrentPage() == 2) {
                if (rbModel != null) {
                    rbModel.setChecked(true);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (modleFragment != null) {
                            if (modleFragment.getViewPager() != null) {
                                modleFragment.getViewPager().setCurrentItem(event.getCurrentSubPage(), true);
                            }
                        }
                    }
                }, 200);
            } else if (event.getCurrentPage() == 3) {
                if (rbFind != null) {
                    rbFind.setChecked(true);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (findFragment != null) {
                            if (findFragment.getViewPager() != null) {
                                findFragment.getViewPager().setCurrentItem(event.getCurrentSubPage(), true);
                            }
                        }
                    }
                }, 200);
            } else if (event.getCurrentPage() == 4) {
                // The personal tab has no sub-page, so only the tab is switched.
                if (rbPersoner != null) {
                    rbPersoner.setChecked(true);
                }
            }
        }
    }



    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEventEntity messageEventEntity) {
        // Dispatches on the event's message string. Keys that match no branch are ignored, and
        // some keys choose their target by the stored role id.
        if ("per_centre".equals(messageEventEntity.getMessage())) {//个人中心
            rbPersoner.setChecked(true);
        } else if ("product_manage".equals(messageEventEntity.getMessage())) {//产品管理
            Router.navigation(new RouterMyExhibitionMsg(5));
        } else if ("my_exhibition".equals(messageEventEntity.getMessage())) {//我的展会
            Router.navigation(new RouterMyExhibition());
        } else if ("exhibition_manage".equals(messageEventEntity.getMessage())) {//展会管理
            // Role 2 opens the management screen on section 2; every other role opens the plain
            // exhibition list.
            if (UserManager.getInstance().getRoleId() == 2) {
                Router.navigation(new RouterMyExhibitionMsg(2));
            } else {
                Router.navigation(new RouterMyExhibition());
            }
        } else if ("my_poster".equals(messageEventEntity.getMessage())) {//我的海报
            MyPosterActivity.open(mContext);
        } else if ("my_model".equals(messageEventEntity.getMessage())) {//我的模型
            OrderManagementActivity.open(mContext);
        } else if ("my_purchase".equals(messageEventEntity.getMessage())) {//我的采购
            int roleId = UserManager.getInstance().getRoleId();
            // Roles 1, 2, 4 and 5 open the same purchase screen, and role 3 goes through the
            // router. Any other role id opens nothing.
            if (roleId == 1 || roleId == 2) {
                startActivity(MyPurchase2Activity.class);
            } else if (roleId == 3) {
                Router.navigation(new RouterMyPurchase());
            } else if (roleId == 4 || roleId == 5) {
                startActivity(MyPurchase2Activity.class);
            }
        } else if ("meeting_manage".equals(messageEventEntity.getMessage())) {//会议管理
            if (UserManager.getInstance().getRoleId() == 2) {
                Router.navigation(new RouterMyExhibitionMsg(1));
            } else {
                Router.navigation(new RouterMyConference());
            }
        } else if ("information_manage".equals(messageEventEntity.getMessage())) {//资讯管理
            Router.navigation(new RouterMyExhibitionMsg(4));
        } else if ("exhibition_hall_manage".equals(messageEventEntity.getMessage())) {//展馆管理
            Router.navigation(new RouterMyExhibitionMsg(6));
        } else if ("my_meeting".equals(messageEventEntity.getMessage())) {//我的会议
            Router.navigation(new RouterMyConference());
        } else if ("my_live".equals(messageEventEntity.getMessage())) {//我的直播
            Router.navigation(new RouterMineLive());
        } else if ("my_customer_data".equals(messageEventEntity.getMessage())) {//客户资料管理
            startActivity(null, CustomerInfoActivity.class);
        } else if ("re_login".equals(messageEventEntity.getMessage())) {//重新登录
            //交互完退出登录
            ToastUitl.show("账号异地登录,您已被踢下线！", 3);
            // Both forced-logout branches run the same three steps in this order: clear the local
            // login, broadcast a sticky logged-out event for screens created later, then open
            // login.
            UserManager.getInstance().LoginOut();
            EventBus.getDefault().postSticky(new UserInfoEvent(false));
            Router.navigation(new RouterLoginAndRegist());

        } else if ("account_forbidden".equals(messageEventEntity.getMessage())) {//账号禁用
            ToastUitl.show("操作失败，该账户已被禁用！", 2);
            //交互完退出登录
            UserManager.getInstance().LoginOut();
            EventBus.getDefault().postSticky(new UserInfoEvent(false));
            Router.navigation(new RouterLoginAndRegist());
        } else if ("post_token".equals(messageEventEntity.getMessage())) {//上传token
            // Re-uploads the stored device token; the mPresenter check covers events arriving
            // before injection.
            String deviceToken = UserManager.getInstance().getDeviceToken();
            if (mPresenter != null) {
                mPresenter.postDeviceToken(deviceToken);
            }
        } else if ("huanxin_login".equals(messageEventEntity.getMessage())) {//环信登录
            //获取数据
            getUserinfo();
        } else if ("walk".equals(messageEventEntity.getMessage())) {//一起逛展
            // The module id and member code from the event form the request body. The response's
            // room code and token are saved in the shared constants and passed to the floating
            // video window.
            String moduleId = messageEventEntity.getModuleId();
            String memberCode = messageEventEntity.getMemberCode();
            WalkBody walkBody = new WalkBody();
            walkBody.setModuleId(moduleId);
            walkBody.setBizUnicode(memberCode);
            NetClient.getInstance(mContext).getNetApi()
                    .goWalk(walkBody)
                    .compose(RxUtil.aTSchedulers())
                    .subscribe(new MyObserver<WalkEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WalkEntity walkEntity) {
                            Constants.ROOM_CODE = walkEntity.getUnicode();
                            Constants.ROOM_TOKEN = walkEntity.getRoomToken();
                            //显示视频悬浮窗口,加入聊天室
                            WindowUtils.initWindowQNRTC(MainActivity.this, walkEntity.getUnicode(), walkEntity.getRoomToken(), memberCode);
                            //加入房间
                            WindowUtils.joinRoom();
                            // The window is initialised with the room data, joined and only then
                            // shown, and this order relies on the init step having set up the room
                            // first.
                            WindowUtils.show();
                        }
                    });
        } else if ("share2".equals(messageEventEntity.getMessage())) {//分享
            // Sharing happens only when the event carries a room code. The popup shares to WeChat
            // friends with the fixed type watchTogetherShare, and mContext must implement
            // IBaseView for the cast to succeed.
            String key = messageEventEntity.getRoomCode();
            String type = "watchTogetherShare";
            String memberCode = messageEventEntity.getMemberCode();
            if (key != null) {
                SharePop sharePop = new SharePop();
                sharePop.initPopWindow(MainActivity.this);
                sharePop.setData((IBaseView) mContext, type, key, memberCode);
                //微信好友分享
                sharePop.getShareData(mContext, "webchat_friend", SHARE_MEDIA.WEIXIN);
            }
        }
    }

    /**
     * Fetches the logged-in user's profile. On a response code of 0 with data, it saves the member
     * code, user name, avatar and company name, and then logs into chat with the member code.
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi()
                .getUserinfo()
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            //保存数据
                            Users data = (Users) baseResponse.getData();
                            if (data != null) {
                                //保存用户信息
                                UserManager.getInstance().setMemunicode(data.getMemunicode());
                                // The company name is updated only when the profile has a company,
                                // so an earlier value stays for users without one.
                                UserManager.getInstance().setUserame(data.getUsername());
                                UserManager.getInstance().setAvatar(data.getAvatar());
                                if (data.getCompany() != null) {
                                    UserManager.getInstance().setCompanyName(data.getCompany().getCompanyName());
                                }
                                //登录环信
                                String loginUsername = data.getMemunicode();
                                // The chat login is attempted only when the profile has a member
                                // code.
                                if (loginUsername != null) {
                                    loginHuanxin(loginUsername);
                                }

                            }
                        }
                    }
                });
    }

    /**
     * The chat username is read back from UserManager, where getUserinfo stored it just before,
     * and trimmed.
     */
    public void loginHuanxin(String loginUsername) {
        String username = UserManager.getInstance().getMemunicode().trim();
        String password = "YOUR_CHAT_PASSWORD";
        EMClient.getInstance().login(username, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // After a successful login, groups and conversations are loaded into the chat SDK,
                // a sticky logged-in event is posted, and the current user's profile is registered
                // with the chat user provider.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("ggyy", "登录聊天服务器成功！");
                EventBus.getDefault().postSticky(new UserInfoEvent(true));
                MyApplication.getInstance().closeActivity();
                // The company logo is preferred as the user's chat image, and the personal avatar
                // is used when the logo is empty or null.
                if (!TextUtils.isEmpty(UserManager.getInstance().getCompanyLogo())) {//设置用户头像
                    MyUserProvider.getInstance().setUser(username, UserManager.getInstance().getUserame(), UserManager.getInstance().getCompanyLogo(), UserManager.getInstance().getCompanyName());
                } else {//个人图像
                    MyUserProvider.getInstance().setUser(username, UserManager.getInstance().getUserame(), UserManager.getInstance().getAvatar(), UserManager.getInstance().getCompanyName());
                }
            }

            @Override
            public void onError(int code, String error) {
                // A failed login is only logged, and the app's logged-in state is not changed.
                Log.d("ggyy", "登录聊天服务器失败！" + error);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //隐私政策弹窗显示时屏蔽触摸
        if (mSplashPop != null) {
            // Returning false while the privacy popup is showing stops touch events from reaching
            // any view of this activity.
            if (mSplashPop.isShow()) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSplashPop != null) {
            mSplashPop.toNull();
        }
        // Clears any pending notification message, so mHandler does not start a lookup after the
        // activity is gone.
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
        // Unregisters the chat listener so that later messages do not reach this destroyed
        // instance.
        if (mMessageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(mMessageListener);
        }
    }

}
