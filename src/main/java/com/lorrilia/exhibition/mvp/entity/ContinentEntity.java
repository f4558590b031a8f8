/*
 * Holds one continent as an int id and a name; an unset id reads as 0 and an unset name as null.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 大洲 */
public class ContinentEntity {
    private int id;
    private String name;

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
}
