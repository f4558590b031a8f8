/*
 * A plain holder pairing a type string with a list of CategoryItemBean items. Both fields are
 * public and are also exposed through getters and setters.
 */
package com.lorrilia.exhibition.mvp.ui.category.domain;

import java.util.List;

public class CategoryListBean {
    public String type;
    public List<CategoryItemBean> mList;

    /**
     * Leaves both fields null until the setters are called.
     */
    public CategoryListBean(){

    }

    public CategoryListBean(String type, List<CategoryItemBean> mList) {
        this.type = type;
        this.mList = mList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CategoryItemBean> getmList() {
        return mList;
    }

    public void setmList(List<CategoryItemBean> mList) {
        this.mList = mList;
    }
}
