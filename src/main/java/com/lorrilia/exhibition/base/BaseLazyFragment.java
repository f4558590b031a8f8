package com.lorrilia.exhibition.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 懒加载Fragment基类: 页面第一次对用户可见时才调用 initData
 */
public abstract class BaseLazyFragment extends SimpleFragment {

    private boolean isViewCreated;
    private boolean isDataLoaded;

    /**
     * 第一次可见时加载数据
     */
    protected abstract void initData();

    /**
     * 页面变为不可见
     */
    protected abstract void onInvisible();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * ViewPager pages get this from FragmentPagerAdapter; a fragment added on its own stays
     * visible, so it loads as soon as its view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoadData();
        } else if (isViewCreated) {
            onInvisible();
        }
    }

    private void tryLoadData() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }
}
