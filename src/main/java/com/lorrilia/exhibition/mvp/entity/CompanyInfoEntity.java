/*
 * Holds what a profile page shows about one company and its member: identity codes, name, logo,
 * description and video, the contact person and channels, a location in parts, listing and
 * registration details, six social links, and one nested ThirdDFullViewBean with an id, title,
 * picture and url. The class and its nested bean both implement Serializable, so a whole instance
 * can be written out with Java serialization in one piece. Nothing is computed: each getter
 * returns the stored value, and unset fields read as 0 or null.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/** 企业（个人主页）信息 */
public class CompanyInfoEntity implements Serializable {
    /**
     * Two opaque String codes held side by side; neither is derived from the other here.
     */
    private String companyUnicode;
    private String memunicode;
    /**
     * roleId is a String in this class, while the list beans in this package hold roleId as an
     * int, so comparing the two needs a conversion such as Integer.parseInt, which throws on null
     * or non-numeric text.
     */
    private String roleId;
    private String huanxinId;
    private String companyName;
    private String logo;
    private String description;
    /**
     * video is a String and may be null, so a view showing it must handle a profile without one.
     */
    private String video;
    /**
     * memberUserName, memberAvatar and contactName are separate values; nothing here falls back
     * from one to another when a value is missing.
     */
    private String memberUserName;
    private String memberAvatar;
    private String contactName;
    /**
     * contactSex is an int with no range check; an unset value reads as 0, which cannot be told
     * apart from a real code 0.
     */
    private int contactSex;
    /**
     * telephone and phone are two independent numbers, and either may be null; email sits beside
     * them under the same rule.
     */
    private String telephone;
    private String phone;
    private String email;
    /**
     * country, province, city and region are separate display Strings; building one address line
     * from them plus address, and skipping null parts, is left to the caller.
     */
    private String country;
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * hadFav is an int rather than a boolean, so callers compare it against a number; it reads as
     * 0 when unset.
     */
    private int hadFav;
    /**
     * globalFlag follows the same rule: a plain int with no range check, 0 until set.
     */
    private int globalFlag;
    /**
     * The three listing fields are independent Strings; any of them may be null, and nothing here
     * checks that they are set together.
     */
    private String listedCountry;
    private String listedInstitutions;
    private String listedCode;
    /**
     * dicNatureName and dicEmployeesName are display text held as given; no lookup happens here.
     */
    private String dicNatureName;
    private String dicEmployeesName;
    /**
     * registerMoney and registerTime stay as raw text, so no amount or date is parsed; sorting or
     * arithmetic on them needs parsing by the caller.
     */
    private String registerMoney;
    private String registerTime;
    private String industryText;
    private String mainProducts;
    /**
     * The six social fields are independent Strings; a view listing them must skip each one that
     * is null or empty.
     */
    private String socialFacebook;
    private String socialTwitter;
    private String socialWeibo;
    private String socialYoutube;
    private String socialWechat;
    private String socialWechatapp;
    /**
     * Null until set; reading its fields without a check throws NullPointerException.
     */
    private ThirdDFullViewBean thirdDFullView;

    public String getCompanyUnicode() {
        return companyUnicode;
    }

    public void setCompanyUnicode(String companyUnicode) {
        this.companyUnicode = companyUnicode;
    }

    public String getMemunicode() {
        return memunicode;
    }

    public void setMemunicode(String memunicode) {
        this.memunicode = memunicode;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getMemberUserName() {
        return memberUserName;
    }

    public void setMemberUserName(String memberUserName) {
        this.memberUserName = memberUserName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getContactSex() {
        return contactSex;
    }

    public void setContactSex(int contactSex) {
        this.contactSex = contactSex;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getHadFav() {
        return hadFav;
    }

    public void setHadFav(int hadFav) {
        this.hadFav = hadFav;
    }

    public int getGlobalFlag() {
        return globalFlag;
    }

    public void setGlobalFlag(int globalFlag) {
        this.globalFlag = globalFlag;
    }

    public String getListedCountry() {
        return listedCountry;
    }

    public void setListedCountry(String listedCountry) {
        this.listedCountry = listedCountry;
    }

    public String getListedInstitutions() {
        return listedInstitutions;
    }

    public void setListedInstitutions(String listedInstitutions) {
        this.listedInstitutions = listedInstitutions;
    }

    public String getListedCode() {
        return listedCode;
    }

    public void setListedCode(String listedCode) {
        this.listedCode = listedCode;
    }

    public String getDicNatureName() {
        return dicNatureName;
    }

    public void setDicNatureName(String dicNatureName) {
        this.dicNatureName = dicNatureName;
    }

    public String getDicEmployeesName() {
        return dicEmployeesName;
    }

    public void setDicEmployeesName(String dicEmployeesName) {
        this.dicEmployeesName = dicEmployeesName;
    }

    public String getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(String registerMoney) {
        this.registerMoney = registerMoney;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public String getMainProducts() {
        return mainProducts;
    }

    public void setMainProducts(String mainProducts) {
        this.mainProducts = mainProducts;
    }

    public String getSocialFacebook() {
        return socialFacebook;
    }

    public void setSocialFacebook(String socialFacebook) {
        this.socialFacebook = socialFacebook;
    }

    public String getSocialTwitter() {
        return socialTwitter;
    }

    public void setSocialTwitter(String socialTwitter) {
        this.socialTwitter = socialTwitter;
    }

    public String getSocialWeibo() {
        return socialWeibo;
    }

    public void setSocialWeibo(String socialWeibo) {
        this.socialWeibo = socialWeibo;
    }

    public String getSocialYoutube() {
        return socialYoutube;
    }

    public void setSocialYoutube(String socialYoutube) {
        this.socialYoutube = socialYoutube;
    }

    public String getSocialWechat() {
        return socialWechat;
    }

    public void setSocialWechat(String socialWechat) {
        this.socialWechat = socialWechat;
    }

    public String getSocialWechatapp() {
        return socialWechatapp;
    }

    public void setSocialWechatapp(String socialWechatapp) {
        this.socialWechatapp = socialWechatapp;
    }

    public ThirdDFullViewBean getThirdDFullView() {
        return thirdDFullView;
    }

    public void setThirdDFullView(ThirdDFullViewBean thirdDFullView) {
        this.thirdDFullView = thirdDFullView;
    }

    /**
     * Must stay Serializable: the outer class is Serializable and holds this bean in a
     * non-transient field, so writing an instance would throw NotSerializableException if this
     * class were not.
     */
    public static class ThirdDFullViewBean implements Serializable {
        private String id;
        private String title;
        private String pic;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
