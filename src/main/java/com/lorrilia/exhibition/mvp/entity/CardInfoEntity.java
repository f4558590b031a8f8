/*
 * Serializable bean describing one card with its owner's contact, company and location details.
 * Its fields are only Strings and ints, both of which Java serialization writes directly. There is
 * no logic: each getter returns what its setter stored, and Strings stay null until set.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/** 名片信息（个人主页、联系方式） */
public class CardInfoEntity implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape, and a changed
     * field list makes previously serialized copies unreadable.
     */
    private String memunicode;
    private String huanxinId;
    /**
     * roleId and type are plain ints. Both read 0 until set, and the setters accept any value.
     */
    private int roleId;
    private int type;
    private String pic;
    /**
     * userName and contact are separate fields; setting one does not fill the other.
     */
    private String userName;
    private String contact;
    private String post;
    private String companyName;
    /**
     * companyLogo sits alongside pic as a second, independent image String.
     */
    private String companyLogo;
    /**
     * The company description, video and license fields are plain Strings with no format check.
     */
    private String companyDescription;
    private String companyVideo;
    private String businessLicense;
    /**
     * phonearea, phone and fixedphone are kept apart; nothing here builds a full number from them.
     */
    private String phonearea;
    private String phone;
    private String fixedphone;
    private String email;
    /**
     * Location is split into country, state and city names plus a free address. Unlike the
     * RecordsBean classes, there is no regionName field.
     */
    private String countryName;
    private String stateName;
    private String cityName;
    private String address;

    public String getMemunicode() {
        return memunicode;
    }

    public void setMemunicode(String memunicode) {
        this.memunicode = memunicode;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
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

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public String getCompanyVideo() {
        return companyVideo;
    }

    public void setCompanyVideo(String companyVideo) {
        this.companyVideo = companyVideo;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getPhonearea() {
        return phonearea;
    }

    public void setPhonearea(String phonearea) {
        this.phonearea = phonearea;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFixedphone() {
        return fixedphone;
    }

    public void setFixedphone(String fixedphone) {
        this.fixedphone = fixedphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Stores the value as given, including null or an empty string.
     */
    public void setAddress(String address) {
        this.address = address;
    }
}
