/*
 * Holds one country as an int id, a name and an int continentId; each int reads as 0 and the name
 * as null until set.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 国家 */
public class CountryEntity {
    private int id;
    private String name;
    private int continentId;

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

    public int getContinentId() {
        return continentId;
    }

    public void setContinentId(int continentId) {
        this.continentId = continentId;
    }
}
