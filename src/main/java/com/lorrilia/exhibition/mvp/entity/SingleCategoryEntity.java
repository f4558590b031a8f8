package com.lorrilia.exhibition.mvp.entity;

/**
 * One option of a single-level filter (opening size, area size).
 */
public class SingleCategoryEntity {

    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
