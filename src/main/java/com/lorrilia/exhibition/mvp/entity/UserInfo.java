package com.lorrilia.exhibition.mvp.entity;

/**
 * The signed-in user's row in the local database, looked up by id.
 */
public class UserInfo {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
