package com.lorrilia.exhibition.base;

import android.os.Bundle;

import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.di.component.ActivityComponent;
import com.lorrilia.exhibition.di.component.DaggerActivityComponent;
import com.lorrilia.exhibition.di.module.ActivityModule;
import com.lorrilia.exhibition.router.Router;

import javax.inject.Inject;

/**
 * MVP Activity基类: 注入并绑定 Presenter
 */
public abstract class BaseActivity<T extends IBasePresenter> extends SimpleActivity {

    /**
     * Set by initInject through ActivityComponent. A few inject overloads there set nothing, so it
     * may stay null.
     */
    @Inject
    protected T mPresenter;

    /**
     * 注入 Presenter, 子类调用 getActivityComponent().inject(this)
     */
    protected abstract void initInject();

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * The presenter is injected and attached before super.onCreate, so initView can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 读取 Router.navigation 传来的路由对象
     */
    @Override
    public <E> E getExtra(Class<E> clazz) {
        return clazz.cast(getIntent().getSerializableExtra(Router.EXTRA));
    }
}
