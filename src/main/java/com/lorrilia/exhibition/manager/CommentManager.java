/*
 * Keeps DataBean records in the local database through DbManager. One lazily created instance
 * offers insert, read-all and delete-all, and each call is forwarded straight to DbManager's typed
 * methods.
 */
package com.lorrilia.exhibition.manager;

import com.lorrilia.exhibition.netBody.DataBean;

import java.util.List;

public class CommentManager {
    /**
     * volatile lets the double-checked getInstance see a fully built instance without locking on
     * every call.
     */
    private volatile static CommentManager instance;

    public static CommentManager getInstance() {
        if (instance == null) {
            synchronized (CommentManager.class) {
                if (instance == null) {
                    instance = new CommentManager();
                }
            }
        }
        return instance;
    }

    private CommentManager() {

    }

    public void insert(DataBean dataBean) {
        DbManager.getInstance().insert(dataBean);
    }

    public List<DataBean> getQueryAll() {
        return DbManager.getInstance().getQueryAll(DataBean.class);
    }

    public void deletAll() {
        DbManager.getInstance().delete(DataBean.class);
    }
}
