/*
 * Holds the profile data for one member card: code, contact name and post, image URL, phone,
 * email, company, address, description text and a list of tag strings. It is Serializable so
 * instances can be passed as serialized objects. No serialVersionUID is declared, so the runtime
 * computes one from the class shape, and adding or removing fields changes it.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Card shown at the top of a personal page.
 */
public class PersonalPageCardBean implements Serializable {

    private String memberCode;
    private String contact;
    private String post;
    private String imgUrl;
    private String phone;
    private String email;
    private String companyName;
    private String address;
    private String descriptions;
    /**
     * Serializing this object also serializes the list instance stored here, which succeeds only
     * if that list's runtime class is itself Serializable. getTagList returns the stored
     * reference, not a copy, and returns null when the list is unset.
     */
    private List<String> tagList;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
