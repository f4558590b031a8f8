/*
 * A state or province row: an int id, a name and an int countryId, set and read with no checks.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * 州 / 省
 */
public class StateEntity {

    private int id;
    private String name;
    /**
     * Reads 0 when never set, the same as id, so 0 cannot mark "absent" reliably.
     */
    private int countryId;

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

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
