/*
 * Holds a two-level choice tree: named top entries, each with its own check flag and a list of
 * named children that carry their own check flags.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 分类筛选的一级项 */
public class Exhibition {
    private String name;
    private boolean check;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only sets this entry's flag; the children's flags are left as they are, so checking a parent
     * does not check its children.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {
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
}
