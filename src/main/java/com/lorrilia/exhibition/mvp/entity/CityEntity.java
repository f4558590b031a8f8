/*
 * Holds one city as an int id, a name and an int stateId; unset ints read as 0 and an unset name
 * as null.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 城市 */
public class CityEntity {
    private int id;
    private String name;
    private int stateId;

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

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }
}
