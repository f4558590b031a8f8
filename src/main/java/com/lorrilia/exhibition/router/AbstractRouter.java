/*
 * Routers are serializable so they can travel in an intent, and the back class travels with them.
 * back looks for a public one-argument constructor of that class that accepts the runtime type of
 * the data. It builds the return router from that constructor and hands it to Router.back. With no
 * back class or no matching constructor, back does nothing.
 */
package com.lorrilia.exhibition.router;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * 路由参数基类: 子类给出目标页面的路径, 自身作为 "ROUTER" 参数交给目标页面
 */
public abstract class AbstractRouter implements Serializable {
    /**
     * 返回页面的路由类, 由 Router.navigation(router, backClass) 设置
     */
    private Class<? extends AbstractRouter> backClass;

    public abstract String getPath();

    void setBackClass(Class<? extends AbstractRouter> backClass) {
        this.backClass = backClass;
    }

    /**
     * 把结果带回打开本页面的页面: 用结果构造返回页面的路由, 回到已打开的那个页面
     */
    public void back(Object data) {
        if (backClass == null) {
            return;
        }
        for (Constructor<?> constructor : backClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(data)) {
                try {
                    Router.back((AbstractRouter) constructor.newInstance(data));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
