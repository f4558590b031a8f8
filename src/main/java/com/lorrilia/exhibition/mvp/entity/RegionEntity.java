/*
 * A region row: an int id, a name and an int cityId, with plain accessors and nothing derived.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * 区
 */
public class RegionEntity {

    private int id;
    private String name;
    /**
     * Like id, an int that reads 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int cityId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
