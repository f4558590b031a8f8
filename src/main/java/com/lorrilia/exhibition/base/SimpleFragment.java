/*
 * Fragment base that caches its activity on attach, inflates getLayoutId's layout, and in
 * onViewCreated binds views, styles the status bar, calls initView and then optionally registers
 * with EventBus. onDestroyView undoes the binding and the registration. It also offers the same
 * loading-dialog, launch and keyboard helpers as SimpleActivity, with startActivity delegating to
 * the host, which therefore has to be a SimpleActivity.
 */
package com.lorrilia.exhibition.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */
public abstract class SimpleFragment extends Fragment implements IBaseView {
    public String TAG = "Test";

    public Unbinder mUnBinder;
    public LoadingDialog dialog;
    LoadingDialog.Builder builder;
    public Activity mContext;

    public boolean isFirstCount = true;

    @Override
    public void useNightMode(boolean isNight) {}
    /**
     * 显示dialog
     */
    public synchronized void showProgressDialog(String keyword) {
        // Built against getActivity(), so it works only while attached; any previous dialog is
        // dismissed first, so one dialog shows at a time.
        builder = new LoadingDialog.Builder(getActivity())
                .setMessage(keyword)
                .setCancelable(false);
        if (dialog == null) {
            dialog = builder.create();
            dialog.show();
        } else {
            dialog.dismiss();
            dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * 取消dialog显示
     */
    public synchronized void dimissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public View mView;

    /**
     * 获取布局文件
     */
    protected abstract int getLayoutId();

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
     * 是否使用EventBus，默认不使用
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        // Cached for helpers and subclasses; BaseListFragment posts its UI work through it.
        mContext = getActivity();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root layout_ attributes in the layout file have
        // no container to apply to; the fragment manager attaches the returned view.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // initView runs after binding, so bound views are available to it.
        initView();

        // Registration comes after initView, so events posted while initView runs are not
        // delivered to this fragment.
        if (isRegisteredEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化沉浸式效果
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnBinder is set only in onViewCreated, so this assumes that method ran.
        mUnBinder.unbind();

        if (isRegisteredEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public <T> T getExtra(Class<T> clazz) {
        T iface = null;
        try {
            Intent intent = getViewIntent();
            // Reads the host activity's intent, so the fragment sees the extras its activity was
            // started with; any failure yields null.
            iface = (T) intent.getSerializableExtra("ROUTER");
        } catch (Exception e) {
        }
        return iface;
    }

    public Intent getViewIntent() {
        return getActivity().getIntent();
    }

    /**
     * Casts the host to SimpleActivity; a host of any other type throws ClassCastException.
     */
    public void startActivity(Class<?> intentClass) {
        ((SimpleActivity) getActivity()).startActivity(intentClass);
    }

    public void startActivity(Bundle bundle, Class<?> i) {
        ((SimpleActivity) getActivity()).startActivity(bundle, i);
    }

    /**
     * Started from the fragment, so the result is delivered to this fragment's onActivityResult
     * with requestCode.
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> intentClass) {
        Intent intent = new Intent(mContext, intentClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 显示输入法
     */
    public void showInput(EditText mEditText) {
        mEditText.requestFocus();
        //InputMethodManager：输入法管理器
        InputMethodManager imm= (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }
    /**
     * 关闭输入法
     */
    protected void hideInput( ) {
        InputMethodManager imm= (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the host window's decor view, so the keyboard is hidden whatever view has focus.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 这行代码执行后,会关闭输入法
        }
    }
}
