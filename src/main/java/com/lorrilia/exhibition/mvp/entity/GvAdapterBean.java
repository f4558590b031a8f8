/*
 * Pairs a title and an int res with either a String mod_type or an int roleType, chosen by which
 * constructor is called, plus a remindCount that only setRemindCount changes. Fields a constructor
 * leaves out keep their defaults of null or 0.
 */
package com.lorrilia.exhibition.mvp.entity;

@SuppressWarnings("ALL")
public class GvAdapterBean {
    private String title;
    private int res;
    private int roleType;
    private int remindCount;
    private String mod_type;

    /**
     * Leaves roleType and remindCount at 0 and mod_type at null.
     */
    public GvAdapterBean(String title, int res) {
        this.title = title;
        this.res = res;
    }

    /**
     * Picked over the int overload when the first argument is a String; roleType stays 0.
     */
    public GvAdapterBean(String mod_type, String title, int res) {
        this.title = title;
        this.res = res;
        this.mod_type = mod_type;
    }
    /**
     * Picked when the first argument is an int; mod_type stays null.
     */
    public GvAdapterBean(int roleType, String title, int res) {
        this.title = title;
        this.res = res;
        this.roleType = roleType;
    }

    /**
     * Reads roleType despite the name, so getType and setType are the only way to reach that field
     * after construction.
     */
    public int getType() {
        return roleType;
    }

    public void setType(int type) {
        this.roleType = type;
    }

    /**
     * Starts at 0 with every constructor and changes only through the setter below.
     */
    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public String getMod_type() {
        return mod_type;
    }

    public void setMod_type(String mod_type) {
        this.mod_type = mod_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
