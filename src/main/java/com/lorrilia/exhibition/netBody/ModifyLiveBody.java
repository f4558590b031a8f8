/*
 * Request body for editing an existing live, identified by unicode. It carries the title, banner,
 * industry, linked exhibition or meeting, notice, start time, products and price settings. All
 * fields are filled through setters.
 */
package com.lorrilia.exhibition.netBody;

import java.util.List;

/**
 * Edit of a live.
 */
public class ModifyLiveBody {

    private String unicode;
    private String title;
    private String banner;
    /**
     * A primitive long, so it is sent as 0 when never set.
     */
    private long industryId;
    private String exhibitionUnicode;
    /**
     * exhibitionUnicode and meetingUnicode are separate fields, and this class does not stop both
     * from being set.
     */
    private String meetingUnicode;
    private String notice;
    private String prestartTime;
    private List<String> productCodes;
    /**
     * Defaults to 0 when never set, which is neither of the two listed values.
     */
    private int charge; // 1 收费, -1 免费
    /**
     * Kept as a String, so no number check is made here, and it is not tied to charge.
     */
    private String amount;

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

    public long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public String getExhibitionUnicode() {
        return exhibitionUnicode;
    }

    public void setExhibitionUnicode(String exhibitionUnicode) {
        this.exhibitionUnicode = exhibitionUnicode;
    }

    public String getMeetingUnicode() {
        return meetingUnicode;
    }

    public void setMeetingUnicode(String meetingUnicode) {
        this.meetingUnicode = meetingUnicode;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPrestartTime() {
        return prestartTime;
    }

    public void setPrestartTime(String prestartTime) {
        this.prestartTime = prestartTime;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
