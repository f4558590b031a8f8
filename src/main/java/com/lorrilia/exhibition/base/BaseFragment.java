/*
 * MVP fragment base that injects the presenter in onCreate, attaches it to the host Activity and
 * this view, and detaches it in onDestroy. Data loading reaches lazyLoadData by two routes. A call
 * to load() runs it at once, or defers it to onViewCreated through isLoadPending when no view
 * exists yet. initData, which the lazy base fires on first visibility, runs it only for a page not
 * hosted in a ViewPager and only while isFirstOpen holds.
 */
package com.lorrilia.exhibition.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.di.component.DaggerFragmentComponent;
import com.lorrilia.exhibition.di.component.FragmentComponent;
import com.lorrilia.exhibition.di.module.FragmentModule;
import com.lorrilia.exhibition.router.Router;

import javax.inject.Inject;

/**
 * MVP Fragment基类: 注入并绑定 Presenter; 懒加载可由 load() (标签页 Presenter 调用) 或第一次可见时的 initData
 */
public abstract class BaseFragment<T extends IBasePresenter> extends BaseLazyFragment {

    @Inject
    protected T mPresenter;

    /**
     * Cleared by the tab presenters after their first load() of this page.
     */
    public boolean isFirstOpen = true;

    /**
     * load() before the view exists waits here until onViewCreated.
     */
    private boolean isLoadPending;

    /**
     * 注入 Presenter, 子类调用 getFragmentComponent().inject(this)
     */
    protected abstract void initInject();

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, unlike the activity base, and still comes before
        // any view callback, so the presenter is attached by the time the view is built.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(getActivity(), this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A load() that came before the view existed runs here once; the flag is cleared first, so
        // a later view recreation does not repeat it.
        if (isLoadPending) {
            isLoadPending = false;
            lazyLoadData(true);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 页面第一次显示时加载数据
     */
    public void load() {
        if (getView() == null) {
            isLoadPending = true;
        } else {
            lazyLoadData(true);
        }
    }

    /**
     * 第一次可见时调用, 需要的子类重写。不在 ViewPager 里的页面没有标签页 Presenter 调 load(),
     * 这时自己加载一次
     */
    @Override
    protected void initData() {
        // getView() is non-null here because the lazy base calls initData only after its
        // view-created flag is set; a ViewPager parent leaves the first load to an outside load()
        // call instead.
        if (isFirstOpen && !(getView().getParent() instanceof ViewPager)) {
            isFirstOpen = false;
            lazyLoadData(true);
        }
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * 懒加载数据, 子类重写
     */
    public void lazyLoadData(boolean isVisibleToUser) {

    }

    /**
     * 读取 Router.navigation 传给宿主 Activity 的路由对象
     */
    @Override
    public <E> E getExtra(Class<E> clazz) {
        return clazz.cast(getActivity().getIntent().getSerializableExtra(Router.EXTRA));
    }
}
