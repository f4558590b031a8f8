/*
 * Holds the values for a live session: text fields, one long id, a product code list, and charge
 * and amount, all open to setters. The constructor fills eight fields but leaves unicode and
 * amount null and charge 0, so those must be set afterwards when needed. The product list is
 * stored by reference, not copied.
 */
package com.lorrilia.exhibition.netBody;

import java.util.List;

public class CreateLiveBody {
    /**
     * title and unicode share one declaration, but only title is filled by the constructor.
     */
    private String title, unicode;
    private String banner;
    private String exhibitionUnicode;
    /**
     * Stored as long although setIndustryId accepts only int.
     */
    private long industryId;
    private String notice;
    private String prestartTime;
    private List<String> productCodes;
    private String meetingUnicode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    /**
     * Parameter order differs from field order: meetingUnicode comes fourth, before industryId,
     * and prestartTime comes last, after productCodes, so positional calls must follow this
     * signature.
     */
    public CreateLiveBody(String title, String banner, String exhibitionUnicode, String meetingUnicode, long industryId, String notice, List<String> productCodes, String prestartTime) {
        this.title = title;
        this.banner = banner;
        this.exhibitionUnicode = exhibitionUnicode;
        this.industryId = industryId;
        this.notice = notice;
        this.prestartTime = prestartTime;
        this.productCodes = productCodes;
        this.meetingUnicode = meetingUnicode;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }


    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getExhibitionUnicode() {
        return exhibitionUnicode;
    }

    public void setExhibitionUnicode(String exhibitionUnicode) {
        this.exhibitionUnicode = exhibitionUnicode;
    }

    public long getIndustryId() {
        return industryId;
    }

    /**
     * Takes an int although the field and getter use long. The value widens, so 7 becomes 7L, but
     * ids beyond the int range can only come in through the constructor.
     */
    public void setIndustryId(int industryId) {
        this.industryId = industryId;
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

    /**
     * An unset charge reads 0; amount, declared below, is a String that is never parsed here.
     */
    private int charge;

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

    private String amount;
}
