/*
 * Gathers the fields of a live-preview edit in one mutable object. The caller fills it through the
 * setters, and the getters hand each value back unchanged.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * Edit of a live preview (直播预告).
 */
public class ModifyPreRequest {

    /**
     * Every String field stays null until its setter runs, so a partly filled request keeps null
     * for each field that was left out.
     */
    private String unicode;
    /**
     * A primitive, so it cannot be absent: a request whose status was never set reads 0.
     */
    private int status;
    private String industryId;
    private String banner;
    private String title;
    private String notice;
    /**
     * The start and end times are plain Strings. Nothing here checks their format or that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
