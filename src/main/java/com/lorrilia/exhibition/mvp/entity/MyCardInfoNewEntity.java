package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's business card with its Chinese and English fields.
 */
public class MyCardInfoNewEntity {

    private MemberCardVOBean memberCardVO;

    public MemberCardVOBean getMemberCardVO() {
        return memberCardVO;
    }

    public void setMemberCardVO(MemberCardVOBean memberCardVO) {
        this.memberCardVO = memberCardVO;
    }

    public static class MemberCardVOBean implements Serializable {

        private String memunicode;
        private String cardAvatar;
        private String email;
        private String phone;
        private String fixedphone;
        private ArrayList<MulLangFieldListBeanX> mulLangFieldList;
        private ArrayList<MyCardInfoEntity.MemberCardRecommends> memberCardRecommends;

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
        }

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

        public ArrayList<MulLangFieldListBeanX> getMulLangFieldList() {
            return mulLangFieldList;
        }

        public void setMulLangFieldList(ArrayList<MulLangFieldListBeanX> mulLangFieldList) {
            this.mulLangFieldList = mulLangFieldList;
        }

        public ArrayList<MyCardInfoEntity.MemberCardRecommends> getMemberCardRecommends() {
            return memberCardRecommends;
        }

        public void setMemberCardRecommends(ArrayList<MyCardInfoEntity.MemberCardRecommends> memberCardRecommends) {
            this.memberCardRecommends = memberCardRecommends;
        }

        public static class MulLangFieldListBeanX implements Serializable {

            private String langType; // zh / en
            private String contact;
            private String post;
            private String companyName;
            private String address;
            private String descriptions;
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
