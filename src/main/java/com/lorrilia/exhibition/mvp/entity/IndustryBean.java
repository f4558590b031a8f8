/*
 * Holds one industry choice: a name, an id and a select flag.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 行业（分类筛选） */
public class IndustryBean {
    private String name;
    private String id;
    private boolean select;

    /**
     * Sets name and id only; select stays false, so new IndustryBean("A", "1").isSelect() returns
     * false until setSelect(true) is called.
     */
    public IndustryBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public IndustryBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
