/*
 * Holds one card's full details as a Serializable bean: contact and company strings, a split
 * location, a description, a tag list and a list of MyCardInfoEntity.MemberCardRecommends. The
 * getters return the stored lists themselves, so changes made through them affect this object.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

/** 名片详情 */
public class CardInfoDetailEntity implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * changing fields makes earlier serialized copies fail to read.
     */
    private String memunicode;
    /**
     * An int, so an unset roleId reads 0.
     */
    private int roleId;
    private String contact;
    private String post;
    private String companyName;
    /**
     * cardAvatar and memberAvatar are two separate image fields; neither falls back to the other
     * when null.
     */
    private String cardAvatar;
    private String memberAvatar;
    private String phone;
    private String fixedphone;
    private String email;
    private String countryName;
    private String stateName;
    private String cityName;
    private String regionName;
    private String address;
    private String descriptions;
    /**
     * Declared as ArrayList rather than List. ArrayList is Serializable, and Java serialization
     * writes its String elements along with this object.
     */
    private ArrayList<String> tagList;
    /**
     * Serializing this object also writes every element of this list, so each element's class must
     * be Serializable for writing to succeed. A null list is written as null.
     */
    private ArrayList<MyCardInfoEntity.MemberCardRecommends> memberCardRecommends;

    public String getMemunicode() {
        return memunicode;
    }

    public void setMemunicode(String memunicode) {
        this.memunicode = memunicode;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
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

    public String getCardAvatar() {
        return cardAvatar;
    }

    public void setCardAvatar(String cardAvatar) {
        this.cardAvatar = cardAvatar;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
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

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public ArrayList<String> getTagList() {
        return tagList;
    }

    /**
     * Stores the reference given. Passing null leaves tagList null, and getTagList returns it as
     * is.
     */
    public void setTagList(ArrayList<String> tagList) {
        this.tagList = tagList;
    }

    public ArrayList<MyCardInfoEntity.MemberCardRecommends> getMemberCardRecommends() {
        return memberCardRecommends;
    }

    /**
     * Keeps the caller's list rather than copying it, so later edits to that list show up here.
     */
    public void setMemberCardRecommends(ArrayList<MyCardInfoEntity.MemberCardRecommends> memberCardRecommends) {
        this.memberCardRecommends = memberCardRecommends;
    }
}
