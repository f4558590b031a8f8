/*
 * Request body for exhibitor certification that splits text by language. Logo, licence, email and
 * phone numbers apply to all languages, while company name, description and the card contact's
 * name and post go in one MulLangFieldListBean per language. All fields start null and are filled
 * through setters.
 */
package com.lorrilia.exhibition.netBody;

import java.util.ArrayList;

/**
 * Exhibitor certification application with Chinese and English fields.
 */
public class NewExhibitorBody {

    private String logo;
    private String businessLicense;
    private String email;
    private String phone;
    private String fixedphone;
    /**
     * Nothing limits this to one entry per langType or requires both languages.
     */
    private ArrayList<MulLangFieldListBean> mulLangFieldList;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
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
     * One language's company name, description and card contact fields.
     */
    public static class MulLangFieldListBean {

        private String langType; // zh / en
        private String companyName;
        private String description;
        /**
         * The contact name and post sit in each language entry, so each language can have a
         * different contact.
         */
        private String memberCardContactName;
        private String memberCardContactPost;

        public String getLangType() {
            return langType;
        }

        public void setLangType(String langType) {
            this.langType = langType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getMemberCardContactName() {
            return memberCardContactName;
        }

        public void setMemberCardContactName(String memberCardContactName) {
            this.memberCardContactName = memberCardContactName;
        }

        public String getMemberCardContactPost() {
            return memberCardContactPost;
        }

        public void setMemberCardContactPost(String memberCardContactPost) {
            this.memberCardContactPost = memberCardContactPost;
        }
    }
}
