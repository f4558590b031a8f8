/*
 * Describes one filter choice keyed by either an int id or a string id, with an optional parent
 * and a select flag. Equality is by content, so list lookups find a matching bean even when it is
 * a different instance.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import java.util.Objects;

/** 筛选项：text 显示名，id / idStr 数字或字符串 id，parentId / parentStr 上一级 */
public class FilterBean {
    private String text;
    private int id;
    private String idStr;
    private String parentId;
    private String parentStr;
    private boolean select;

    /**
     * Leaves idStr and both parent fields null.
     */
    public FilterBean(String text, int id) {
        this.text = text;
        this.id = id;
    }

    /**
     * Leaves id at 0.
     */
    public FilterBean(String text, String idStr) {
        this.text = text;
        this.idStr = idStr;
    }

    public FilterBean() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentStr() {
        return parentStr;
    }

    public void setParentStr(String parentStr) {
        this.parentStr = parentStr;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    // 选择列表用 contains / remove 按内容比较
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterBean)) return false;
        FilterBean that = (FilterBean) o;
        // select and parentStr are left out, so a bean still matches after its flag flips. new
        // FilterBean("A", 3) and new FilterBean("A", "3") differ: one has id 3 and idStr null, the
        // other has id 0 and idStr "3".
        return id == that.id && Objects.equals(text, that.text) && Objects.equals(idStr, that.idStr)
                && Objects.equals(parentId, that.parentId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal beans get equal hash codes.
        return Objects.hash(text, id, idStr, parentId);
    }
}
