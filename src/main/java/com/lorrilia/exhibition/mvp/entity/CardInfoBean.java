/*
 * Flat holder of eight String fields with no logic. Each getter returns null until its setter is
 * called, and no field depends on another.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 交换名片弹窗、联系人列表显示的名片信息 */
public class CardInfoBean {
    private String name;
    private String position;
    private String companyName;
    private String logo;
    /**
     * phone and fixedphone are independent values; setting one leaves the other null.
     */
    private String phone;
    private String fixedphone;
    private String email;
    /**
     * Location is one String here, while the card entity classes split it into country, state,
     * city and region names; nothing here converts between the two forms.
     */
    private String local;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
