/*
 * Request body for a card edit that splits text by language. Avatar, email and phone numbers apply
 * to every language, while contact, post, descriptions and tags go in one MulLangFieldListBean per
 * language. All fields start null and are filled through setters.
 */
package com.lorrilia.exhibition.netBody;

import java.util.ArrayList;

/**
 * Card edit with Chinese and English fields.
 */
public class EditCardNewBody {

    private String cardAvatar;
    private String email;
    private String phone;
    private String fixedphone;
    /**
     * Nothing stops two entries from having the same langType, and nothing requires both languages
     * to be present.
     */
    private ArrayList<MulLangFieldListBean> mulLangFieldList;

    public String getCardAvatar() {
        return cardAvatar;
    }

    public void setCardAvatar(String cardAvatar) {
        this.cardAvatar = cardAvatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public ArrayList<MulLangFieldListBean> getMulLangFieldList() {
        return mulLangFieldList;
    }

    public void setMulLangFieldList(ArrayList<MulLangFieldListBean> mulLangFieldList) {
        this.mulLangFieldList = mulLangFieldList;
    }

    /**
     * One language's version of the card's text fields; langType picks the language the entry
     * applies to.
     */
    public static class MulLangFieldListBean {

        private String langType; // zh / en
        private String contact;
        private String post;
        private String descriptions;
        /**
         * Held as given by setTagList, with no copy made.
         */
        private ArrayList<String> tagList;

        public String getLangType() {
            return langType;
        }

        public void setLangType(String langType) {
            this.langType = langType;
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
    }
}
