/*
 * Activity base whose onCreate runs a fixed setup: portrait lock unless turned off, layout,
 * injection of route parameters, the push start hook, view binding, status-bar styling,
 * registration in the application's activity list, optional EventBus registration, handling of
 * intent extras, then initView. onDestroy reverses the registrations and the binding. It also
 * supplies the loading dialog for IBaseView, helpers for launching activities and toggling the
 * soft keyboard, and an EventBus handler that opens a share popup.
 */
package com.lorrilia.exhibition.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.tu.loadingdialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */
public abstract class SimpleActivity extends BasePermissionActivity implements IBaseView {
    /**
     * Uses the runtime subclass's simple name, so the tag identifies the concrete screen.
     */
    public String TAG = getClass().getSimpleName();
    public Unbinder mUnBinder;
    public LoadingDialog dialog;
    LoadingDialog.Builder builder;

    BlackStyleBackTitleBar topToolbar;

    /**
     * dialog显示状态
     */
    public synchronized void showProgressDialog(String keyword) {
        // A new builder is made on each call and the dialog is rebuilt from it, so each call
        // shows its own message.
        builder = new LoadingDialog.Builder(this)
                .setMessage(keyword)
                .setCancelable(false);
        if (dialog == null) {
            dialog = builder.create();
            dialog.show();
        } else {
            // Any dialog still showing is dismissed before its replacement is shown, so at most
            // one of these dialogs is visible at a time.
            dialog.dismiss();
            dialog = builder.create();
            dialog.show();
        }
    }
    @Override
    public void useNightMode(boolean isNight) {}
    /**
     * 是否可以自定义[竖屏显示]
     */
    private boolean customOrientation;

    /**
     * 设置[竖屏显示]
     */
    protected void setCustomOrientation(boolean customOrientation) {
        // Takes effect only if called before SimpleActivity.onCreate reads the flag, that is, in a
        // subclass's onCreate before its super call.
        this.customOrientation = customOrientation;
    }
    /**
     * dialog取消状态
     */
    public synchronized void dimissProgressDialog() {
        // Because of the isShowing check, calling this with no dialog or an already dismissed one
        // does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * 获取布局文件
     */
    protected abstract int getLayout();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 是否使用ImmersionBar，默认为true
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 是否使用EventBus，默认为true
     */
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Hook that runs after binding and status-bar setup but before EventBus registration, extras
     * handling and initView.
     */
    protected void onViewCreated() {

    }

    /**
     * Receives the launching intent's extras, only when they are non-null, before initView runs.
     */
    protected void onGetBundle(Bundle bundle) {

    }
    /**
     * Called on every onResume, including the first one after onCreate, so subclasses can reload
     * data each time the screen returns to the front.
     */
    public void onRefresh() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // customOrientation starts out false, so every screen is locked to portrait unless
        // setCustomOrientation(true) ran first.
        if (!customOrientation) {
            // 默认竖屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(getLayout());
        // Fills the router-annotated fields from the intent before initView reads them.
        ARouter.getInstance().inject(this);
        PushAgent.getInstance(this).onAppStart();
        // Binding needs the content view set above; the unbinder is released in onDestroy.
        mUnBinder = ButterKnife.bind(this);

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        onViewCreated();
        MyApplication.getInstance().addActivity(this);

        // Registration is on by default, and EventBus requires a registered class to have a
        // @Subscribe method, which messageEventBus below provides for every subclass.
        if (isRegisteredEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            onGetBundle(getIntent().getExtras());
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent lets getIntent, getViewIntent and getExtra see the new
        // extras when an existing instance is reused.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * 初始化沉浸式效果
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.5f).init();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
        // mUnBinder is set only in onCreate, so this assumes onCreate completed.
        mUnBinder.unbind();

        if (isRegisteredEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reads the Serializable extra under key "ROUTER" with an unchecked cast; clazz is not
     * consulted, so a wrong type surfaces as a ClassCastException where the caller assigns the
     * result, and any exception during the lookup is swallowed and yields null.
     */
    public <T> T getExtra(Class<T> clazz) {
        T iface = null;
        try {
            Intent intent = getViewIntent();
            iface = (T) intent.getSerializableExtra("ROUTER");
        } catch (Exception e) {
        }
        return iface;
    }
/**
 * Returns "" for null or empty input and cuts names longer than 10 characters to their first 10
 * plus " ...", so a 12-character name becomes 10 characters followed by " ...".
 */
public String loadTitle(String name){
        if (name==null||(name!=null&&TextUtils.isEmpty(name))){
            return "";
        }
        if (name.length()>10){
            return   name.substring(0,10)+" ...";
        }else {
            return  name;
        }
}

    /**
     * Overridable source of the intent that getExtra reads.
     */
    public Intent getViewIntent() {
        return getIntent();
    }

    public void startActivity(Class<?> intentClass) {
        Intent intent = new Intent(this, intentClass);
        startActivity(intent);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void startActivity(Bundle bundle, Class<?> i) {
        Intent intent = new Intent(this, i);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d("onSaveInstanceState", "调用了onSaveInstanceState()");
    }

    /**
     * The result comes back to onActivityResult with this requestCode.
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> intentClass) {
        Intent intent = new Intent(this, intentClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * 显示输入法
     */
    public void showInput(EditText mEditText) {
        // The field takes focus first so that the keyboard request applies to it.
        mEditText.requestFocus();
        //InputMethodManager：输入法管理器
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 关闭输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, in which case nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 订阅
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEventEntity result) {

        // Only "share" messages that carry a room code open the popup; the popup receives the room
        // and member codes and a share is requested right away.
        if ("share".equals(result.getMessage())) {
            String roomCode = result.getRoomCode();
            String memberCode = result.getMemberCode();
            if (roomCode != null) {
                SharePop sharePop = new SharePop();
                sharePop.initPopWindow(this);
                // mContext is this activity, set in BasePermissionActivity.onCreate, and
                // SimpleActivity implements IBaseView, so the cast holds.
                sharePop.setData((IBaseView) mContext, "watchTogetherShare", roomCode, memberCode);
                sharePop.getShareData(mContext, "webchat_friend", SHARE_MEDIA.WEIXIN);
            }
        }

    }

}
