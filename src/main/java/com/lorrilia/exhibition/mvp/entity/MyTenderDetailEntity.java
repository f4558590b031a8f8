/*
 * Holds one tender's review state and content as plain fields: an int status with its review
 * remark, then the title, type, industry, place and body text. Each field is read and written by
 * its own getter and setter.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * One tender (招标) as submitted for review.
 */
public class MyTenderDetailEntity {

    /**
     * A primitive, so it reads 0 until set. Its codes are not spelled out in this class.
     */
    private int status;
    private String auditRemark;
    private String title;
    private String type;
    private String industryPName;
    private String countryName;
    private String stateName;
    /**
     * Held as one String. Nothing here limits its length or checks its format.
     */
    private String content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndustryPName() {
        return industryPName;
    }

    public void setIndustryPName(String industryPName) {
        this.industryPName = industryPName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
