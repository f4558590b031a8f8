/*
 * Holds one tender's details in a single flat object. First come the tender's own fields (unicode,
 * title, type, industry, place, content, createTime, counters), then the publisher's member code,
 * name, role, avatar and company. There are no nested types, and the class only stores what its
 * setters receive.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * One tender (招标) with its publisher.
 */
public class TenderDetailEntity {

    private String unicode;
    private String title;
    private String type;
    private String industryPName;
    private String countryName;
    private String stateName;
    /**
     * Stored as given, with no length or content processing.
     */
    private String content;
    private String createTime;
    /**
     * An int counter that reads 0 when unset. Nothing here increments it.
     */
    private int numLook;
    /**
     * An int, not a boolean. The values it takes are not defined here, and 0 is also its value
     * when unset.
     */
    private int hadFav;
    /**
     * From here on, the fields describe the publisher rather than the tender itself.
     */
    private String memberCode;
    private String memberName;
    /**
     * A String here, unlike the int roleId of SubAccountDetailEntity. A comparison must use equals
     * on text, such as "1".equals(roleId), not ==.
     */
    private String roleId;
    private String avatar;
    private String companyName;
    private String companyLogo;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNumLook() {
        return numLook;
    }

    public void setNumLook(int numLook) {
        this.numLook = numLook;
    }

    public int getHadFav() {
        return hadFav;
    }

    public void setHadFav(int hadFav) {
        this.hadFav = hadFav;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
}
