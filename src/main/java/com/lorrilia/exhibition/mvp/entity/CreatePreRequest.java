/*
 * Carries six String fields for a create request: title, banner, industryId, notice, startTime and
 * endTime. Nothing here checks that a field is set or that startTime comes before endTime.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 创建直播预告 */
public class CreatePreRequest {
    private String title;
    private String banner;
    /**
     * industryId is a String, not an int, so it is passed on as given without conversion.
     */
    private String industryId;
    private String notice;
    /**
     * startTime and endTime stay as raw text, so any format the receiver expects must be produced
     * before they are set.
     */
    private String startTime;
    private String endTime;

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
