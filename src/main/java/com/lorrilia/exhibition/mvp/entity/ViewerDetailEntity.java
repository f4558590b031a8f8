/*
 * Holds one viewer's card as flat fields: identity strings, two int codes, contact details, and a
 * location split into names from continent down to region plus a free-text address. It has no
 * logic; each getter returns whatever its setter last stored, and unset strings read as null.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * Card of one viewer.
 */
public class ViewerDetailEntity {

    private String memUnicode;
    private String huanxinId;
    /**
     * Both int codes default to 0, so a card whose roleId or companyAuthentication was never set
     * cannot be told apart from one set to 0.
     */
    private int roleId;
    private int companyAuthentication;
    private String avatar;
    private String contact;
    private String post;
    /**
     * phone and fixedphone are two independent strings; neither is checked or formatted here, so
     * either may be null or empty.
     */
    private String phone;
    private String fixedphone;
    private String email;
    private String companyName;
    /**
     * The location is spread over five name fields, each independent, so a card may have a city
     * without a country. A display line has to skip the null parts; for example, with country,
     * state and city set and region null, it has three parts.
     */
    private String continentName;
    private String countryName;
    private String stateName;
    private String cityName;
    private String regionName;
    /**
     * Free text kept apart from the five location names, with no link between them.
     */
    private String address;

    public String getMemUnicode() {
        return memUnicode;
    }

    public void setMemUnicode(String memUnicode) {
        this.memUnicode = memUnicode;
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

    public int getCompanyAuthentication() {
        return companyAuthentication;
    }

    public void setCompanyAuthentication(int companyAuthentication) {
        this.companyAuthentication = companyAuthentication;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContinentName() {
        return continentName;
    }

    public void setContinentName(String continentName) {
        this.continentName = continentName;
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

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
