/*
 * Flat holder for one upcoming live entry: identifier, title, banner, the industry id it belongs
 * to and its start time, all strings that start null.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 直播预告 */
public class LiveListBean {
    private String unicode;
    private String title;
    private String banner;
    /**
     * Kept as a string, the same type as the id in LiveIndustryEntity.
     */
    private String industryId;
    /**
     * Raw string; nothing here parses or validates its format.
     */
    private String startTime;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
