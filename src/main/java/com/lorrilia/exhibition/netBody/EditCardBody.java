/*
 * Request body for editing a business card, with two constructors for the two kinds of edit. One
 * takes the five contact fields and leaves the switches null. The other sets only the three
 * switches. descriptions, tagList and cardAvatar can be set only through setters.
 */
package com.lorrilia.exhibition.netBody;

import java.util.ArrayList;

/**
 * Card edit: the contact fields, or the three privacy switches (0 on, 1 off). A switch left
 * unset (null) stays out of the body, so a contact edit keeps the card's switches.
 */
public class EditCardBody {

    private String contact;
    private String post;
    private String phone;
    private String email;
    private String fixedphone;
    private String descriptions;
    /**
     * Held as given by setTagList, so changes to the caller's list show up here.
     */
    private ArrayList<String> tagList;
    private String cardAvatar;
    /**
     * Boxed Integer, not int, so an unset switch stays null. An int would default to 0, which
     * means "on", so a contact-only edit would carry 0 for each switch.
     */
    private Integer isSecret;
    private Integer isAgree;
    private Integer isSerach;

    /**
     * Leaves descriptions, tagList, cardAvatar and all three switches null.
     */
    public EditCardBody(String contact, String post, String phone, String email, String fixedphone) {
        this.contact = contact;
        this.post = post;
        this.phone = phone;
        this.email = email;
        this.fixedphone = fixedphone;
    }

    /**
     * The int arguments are autoboxed; the contact, post, phone, email and fixedphone fields stay
     * null. Arguments go in the order secret, agree, search, and all three are ints, so swapping
     * them still compiles.
     */
    public EditCardBody(int isSecret, int isAgree, int isSerach) {
        this.isSecret = isSecret;
        this.isAgree = isAgree;
        this.isSerach = isSerach;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFixedphone() {
        return fixedphone;
    }

    public void setFixedphone(String fixedphone) {
        this.fixedphone = fixedphone;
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

    public void setTagList(ArrayList<String> tagList) {
        this.tagList = tagList;
    }

    public String getCardAvatar() {
        return cardAvatar;
    }

    public void setCardAvatar(String cardAvatar) {
        this.cardAvatar = cardAvatar;
    }

    public Integer getIsSecret() {
        return isSecret;
    }

    public void setIsSecret(Integer isSecret) {
        this.isSecret = isSecret;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public Integer getIsSerach() {
        return isSerach;
    }

    public void setIsSerach(Integer isSerach) {
        this.isSerach = isSerach;
    }
}
