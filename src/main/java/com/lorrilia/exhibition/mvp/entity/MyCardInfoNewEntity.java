/*
 * Wraps a card whose bean adds a list of per-language field sets to everything it inherits from
 * MyCardInfoEntity.MemberCardVOBean and, through it, from CardInfoDetailEntity. Each list entry
 * holds one language's copy of the text fields, told apart by langType. A reader therefore picks
 * an entry by that value rather than by its position.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's business card with its Chinese and English fields.
 */
public class MyCardInfoNewEntity {

    /**
     * This MemberCardVOBean is the subclass declared below, not the one in MyCardInfoEntity. The
     * two share a simple name, so an import must pick the right one.
     */
    private MemberCardVOBean memberCardVO;

    public MemberCardVOBean getMemberCardVO() {
        return memberCardVO;
    }

    public void setMemberCardVO(MemberCardVOBean memberCardVO) {
        this.memberCardVO = memberCardVO;
    }

    /**
     * The card with its Chinese and English fields; the rest (contact, phone, privacy switches)
     * it shares with the card of MyCardInfoEntity, which the card menu takes.
     */
    public static class MemberCardVOBean extends MyCardInfoEntity.MemberCardVOBean {

        /**
         * Null until set. Nothing here stops two entries from having the same langType, or
         * requires one entry per language.
         */
        private ArrayList<MulLangFieldListBeanX> mulLangFieldList;

        public ArrayList<MulLangFieldListBeanX> getMulLangFieldList() {
            return mulLangFieldList;
        }

        public void setMulLangFieldList(ArrayList<MulLangFieldListBeanX> mulLangFieldList) {
            this.mulLangFieldList = mulLangFieldList;
        }

        public static class MulLangFieldListBeanX implements Serializable {

            private String langType; // zh / en
            private String contact;
            private String post;
            private String companyName;
            private String address;
            private String descriptions;
            /**
             * The tags are plain Strings kept in their given order. The list is null until set.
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

            public ArrayList<String> getTagList() {
                return tagList;
            }

            public void setTagList(ArrayList<String> tagList) {
                this.tagList = tagList;
            }
        }
    }
}
