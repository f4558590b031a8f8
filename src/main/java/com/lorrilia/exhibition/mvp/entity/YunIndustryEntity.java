/*
 * Models a two-level industry tree: each entry has an id, a name and a list of child entries, and
 * both levels carry a select flag for UI state. choseNum is a separate stored count. Nothing here
 * keeps it in step with how many children are selected, so the code that toggles a child's select
 * flag must update it as well.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One industry / category with its children.
 */
public class YunIndustryEntity {

    private String id;
    private String name;
    /**
     * Defaults to false and is independent of the children's select flags.
     */
    private boolean select;
    private int choseNum;
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getChoseNum() {
        return choseNum;
    }

    public void setChoseNum(int choseNum) {
        this.choseNum = choseNum;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {

        private String id;
        private String name;
        /**
         * Stored as given; nothing here checks it against the enclosing entity's id.
         */
        private String parentId;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
