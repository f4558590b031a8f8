/*
 * Request body for signing up to an exhibition or meeting. unicode picks the event and the other
 * fields carry the sign-up form. Every field is a String, starts null and is set through a setter.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Sign-up to an exhibition or meeting.
 */
public class ExhibitorEnrollBody {

    /**
     * Identifies the event being signed up for; title is a separate field and does not have to
     * match it.
     */
    private String unicode;
    private String title;
    private String companyname;
    private String yourname;
    private String tel;
    private String email;
    private String wechat;
    private String remark;
    /**
     * createTime and endTime are plain Strings, so this class checks neither their format nor
     * their order.
     */
    private String createTime;
    private String endTime;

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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getYourname() {
        return yourname;
    }

    public void setYourname(String yourname) {
        this.yourname = yourname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
