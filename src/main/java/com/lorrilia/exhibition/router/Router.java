/*
 * Navigation builds an ARouter postcard from the router's path and attaches the router itself as a
 * serializable extra.
 */
package com.lorrilia.exhibition.router;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面跳转: 按路由的路径打开页面, 路由对象本身作为参数 "ROUTER" 传过去 (SimpleActivity.getExtra 读取)
 */
public class Router {
    public static final String EXTRA = "ROUTER";

    public static void navigation(AbstractRouter router) {
        ARouter.getInstance().build(router.getPath()).withSerializable(EXTRA, router).navigation();
    }

    /**
     * 打开页面, 该页面用 router.back(data) 把结果带回 backClass 对应的页面
     */
    public static void navigation(AbstractRouter router, Class<? extends AbstractRouter> backClass) {
        // The back class is set before the router is serialized, so it travels with the extra.
        router.setBackClass(backClass);
        navigation(router);
    }

    static void back(AbstractRouter router) {
        // CLEAR_TOP with SINGLE_TOP returns to an existing instance of the target page, closing
        // the pages above it, and delivers the new router to that instance instead of creating a
        // copy.
        ARouter.getInstance().build(router.getPath()).withSerializable(EXTRA, router)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }
}
