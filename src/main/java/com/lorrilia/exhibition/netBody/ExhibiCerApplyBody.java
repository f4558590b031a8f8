/*
 * Request body for exhibitor certification. It holds company details, the logo and business
 * licence, and contact fields, all as Strings set through setters. With no constructor, every
 * field starts null.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Exhibitor certification application.
 */
public class ExhibiCerApplyBody {

    private String companyName;
    /**
     * logo and businessLicense are plain Strings; this class does not check what they refer to.
     */
    private String logo;
    private String businessLicense;
    private String description;
    private String contact;
    private String post;
    private String email;
    private String phone;
    /**
     * Kept apart from phone, so both numbers can be sent together.
     */
    private String fixedphone;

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

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
}
