/*
 * Holds a category item's name and whether it is checked; check starts false and changes only
 * through its setter.
 */
package com.lorrilia.exhibition.mvp.ui.category.domain;

/** 分类项 */
public class CategoryItemBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
