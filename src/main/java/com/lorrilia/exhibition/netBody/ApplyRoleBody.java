/*
 * Collects one role application as a Serializable graph of nested classes: contact details, a main
 * info block, a list of uploaded files, personalized code selections in two forms, and
 * per-language text entries. An instance is either built empty and filled through setters, or
 * built through a constructor taking contact, info and files, with an optional PersonalizedBean.
 * Every nested class also implements Serializable, and list fields are declared as ArrayList, a
 * Serializable type, rather than List. No member validates, copies or derives anything; getters
 * hand back the very objects and lists that were set.
 */
package com.lorrilia.exhibition.netBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplyRoleBody implements Serializable {


    /**
     * Set only by the four-argument constructor or by setPersonalized; otherwise null.
     */
    private PersonalizedBean personalized;
    /**
     * Primitive, so it reads 0 until setAuditId is called; neither constructor sets it.
     */
    private int auditId;
    private ContactInfoBean contactInfo;
    private InfoBean info;
    /**
     * Declared as ArrayList so the body stays serializable. Values arriving as List are cast, not
     * copied, so they must be a java.util.ArrayList or null. A list from Arrays.asList, for
     * example, is a different class and makes the cast throw ClassCastException.
     */
    private ArrayList<FilesBean> files;

    /**
     * personalizedListDTO is independent of personalized: no code fills one from the other or
     * keeps them in step, so callers set whichever form they need.
     */
    public PersonalizedListDTOBean getPersonalizedListDTO() {
        return personalizedListDTO;
    }

    public void setPersonalizedListDTO(PersonalizedListDTOBean personalizedListDTO) {
        this.personalizedListDTO = personalizedListDTO;
    }

    /**
     * Declared below its accessors, which has no effect in Java. It stays null until set, because
     * no constructor touches it.
     */
    private PersonalizedListDTOBean personalizedListDTO;

    public PersonalizedBean getPersonalized() {
        return personalized;
    }

    public void setPersonalized(PersonalizedBean personalized) {
        this.personalized = personalized;
    }

    /**
     * Per-language entries, null until setMulLangFieldList, which applies the same ArrayList cast
     * rule as files. Duplicate langType values are not prevented.
     */
    private ArrayList<ApplyRoleBody.MulLangFieldListBean> mulLangFieldList;

    public int getAuditId() {
        return auditId;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    /**
     * Leaves every reference null and auditId 0, for building through setters alone.
     */
    public ApplyRoleBody() {
    }

    /**
     * Fills contact, info and files only; personalized, personalizedListDTO and mulLangFieldList
     * stay null and auditId stays 0.
     */
    public ApplyRoleBody(ContactInfoBean contactInfo, InfoBean info, List<FilesBean> files

    ) {
        this.contactInfo = contactInfo;
        this.info = info;
        // The cast keeps the caller's list object, so later changes to it show in this body; a
        // null list casts without error.
        this.files = (ArrayList<FilesBean>) files;

    }

    /**
     * Same as the three-argument constructor plus personalized; the files cast rule applies here
     * too.
     */
    public ApplyRoleBody(ContactInfoBean contactInfo, InfoBean info, List<FilesBean> files,PersonalizedBean personalized
    ) {
        this.contactInfo = contactInfo;
        this.info = info;
        this.personalized = personalized;
        this.files = (ArrayList<FilesBean>) files;

    }

    public ContactInfoBean getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfoBean contactInfo) {
        this.contactInfo = contactInfo;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Returns the stored list itself, typed as List; adding to it changes this body.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Casts rather than copies, so only an ArrayList or null is accepted.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = (ArrayList<FilesBean>) files;
    }

    public List<MulLangFieldListBean> getMulLangFieldList() {
        return mulLangFieldList;
    }

    public void setMulLangFieldList(List<MulLangFieldListBean> mulLangFieldList) {
        this.mulLangFieldList = (ArrayList<MulLangFieldListBean>) mulLangFieldList;
    }


    /**
     * Contact person block. isSecret is an int rather than a boolean, so any int can be stored and
     * an unset one reads 0. phonearea is kept apart from phone, and nothing joins the two.
     */
    public static class ContactInfoBean implements Serializable {

        private String contact;
        private String phone;
        private String email;
        private String wechat;
        private String post;
        /**
         * No range check limits this value; whatever int is set comes back unchanged from
         * getIsSecret.
         */
        private int isSecret;
        private String phonearea;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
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

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public int getIsSecret() {
            return isSecret;
        }

        public void setIsSecret(int isSecret) {
            this.isSecret = isSecret;
        }

        public String getPhonearea() {
            return phonearea;
        }

        public void setPhonearea(String phonearea) {
            this.phonearea = phonearea;
        }
    }

    /**
     * Main info block. The six id fields are ints, so an unset id reads 0 and cannot be told apart
     * from an explicit 0, while String fields read null. phone, email and wechat also exist in
     * ContactInfoBean; the two copies are separate fields and nothing keeps them equal.
     */
    public static class InfoBean implements Serializable {

        /**
         * continentId, countryId, stateId and cityId are separate ints, with no check that they
         * belong together.
         */
        private int continentId;
        private int countryId;
        private int stateId;
        private int cityId;
        private String phone;
        /**
         * The area strings sit next to phone and telephone but are never combined with them here.
         */
        private String phoneArea;
        private String telephone;
        private String telephoneArea;
        private int industryId;
        private String email;
        private String description;
        private String identityCardNumber;
        private String corporation;
        private String socialCode;
        private String persionname;
        private String address;
        private String area;
        private String comunicode;
        private String website;
        private String wechat;
        private String video;
        private String persionintroduction;
        /**
         * regionId is separate from the four place ids above and is set on its own.
         */
        private int regionId;
        private String logo;
        /**
         * companyName and logo are declared last, but their accessors come first; the order has no
         * effect.
         */
        private String companyName;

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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getContinentId() {
            return continentId;
        }

        public void setContinentId(int continentId) {
            this.continentId = continentId;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public int getStateId() {
            return stateId;
        }

        public void setStateId(int stateId) {
            this.stateId = stateId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneArea() {
            return phoneArea;
        }

        public void setPhoneArea(String phoneArea) {
            this.phoneArea = phoneArea;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTelephoneArea() {
            return telephoneArea;
        }

        public void setTelephoneArea(String telephoneArea) {
            this.telephoneArea = telephoneArea;
        }

        public int getIndustryId() {
            return industryId;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIdentityCardNumber() {
            return identityCardNumber;
        }

        public void setIdentityCardNumber(String identityCardNumber) {
            this.identityCardNumber = identityCardNumber;
        }

        public String getCorporation() {
            return corporation;
        }

        public void setCorporation(String corporation) {
            this.corporation = corporation;
        }

        public String getSocialCode() {
            return socialCode;
        }

        public void setSocialCode(String socialCode) {
            this.socialCode = socialCode;
        }

        public String getPersionname() {
            return persionname;
        }

        public void setPersionname(String persionname) {
            this.persionname = persionname;
        }



        public String getComunicode() {
            return comunicode;
        }

        public void setComunicode(String comunicode) {
            this.comunicode = comunicode;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getPersionintroduction() {
            return persionintroduction;
        }

        public void setPersionintroduction(String persionintroduction) {
            this.persionintroduction = persionintroduction;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }
    }

    /**
     * One uploaded file. fileExt, fileKey, title and fileUrl are independent strings: nothing here
     * derives the extension from the title or the URL from the key, so each must be set on its
     * own. id is an int and reads 0 when unset, the same value the sample shows.
     */
    public static class FilesBean implements Serializable {
        /**
         * fileExt : jpg
         * fileKey : applyrole/1911/269683785813.jpg
         * id : 0
         * title : 营业执照.jpg
         */

        private String fileExt;
        private String fileKey;
        private int id;
        private String title;
        /**
         * fileUrl does not appear among the sample fields above and is filled only through
         * setFileUrl.
         */
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileExt() {
            return fileExt;
        }

        public void setFileExt(String fileExt) {
            this.fileExt = fileExt;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * Personalized selections in joined form: as the sample shows, each category field holds
     * several codes separated by semicolons, and repeats such as a code listed twice are kept.
     * Nothing in this class splits, joins, sorts or removes duplicates.
     */
    public static class PersonalizedBean implements Serializable {
        /**
         * exhibitionIndustry : 025002;025002
         * exhibitionPindustry : 060001;060003
         * id : 33
         * informationCategory : 013003;013003
         * informationIndustry : 025003;004
         * meetingIndustry : 025002;020
         * moxingCategory : 023003;024003;024001
         * moxingIndustry : 019;002;002
         * posterCategory : 004;026;026
         * posterIndustry : 013003;013003;013003
         */

        private int id;
        private String informationCategory;
        private String posterCategory;
        private String exhibitionIndustry;
        private String exhibitionPindustry;
        private String informationIndustry;
        private String meetingIndustry;
        private String moxingCategory;
        private String moxingIndustry;
        /**
         * There are nine joined-code fields in all. The getters return each string untouched, with
         * no trimming of empty parts such as a trailing semicolon.
         */
        private String posterIndustry;

        public String getExhibitionIndustry() {
            return exhibitionIndustry;
        }

        public void setExhibitionIndustry(String exhibitionIndustry) {
            this.exhibitionIndustry = exhibitionIndustry;
        }

        public String getExhibitionPindustry() {
            return exhibitionPindustry;
        }

        public void setExhibitionPindustry(String exhibitionPindustry) {
            this.exhibitionPindustry = exhibitionPindustry;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInformationCategory() {
            return informationCategory;
        }

        public void setInformationCategory(String informationCategory) {
            this.informationCategory = informationCategory;
        }

        public String getInformationIndustry() {
            return informationIndustry;
        }

        public void setInformationIndustry(String informationIndustry) {
            this.informationIndustry = informationIndustry;
        }

        public String getMeetingIndustry() {
            return meetingIndustry;
        }

        public void setMeetingIndustry(String meetingIndustry) {
            this.meetingIndustry = meetingIndustry;
        }

        public String getMoxingCategory() {
            return moxingCategory;
        }

        public void setMoxingCategory(String moxingCategory) {
            this.moxingCategory = moxingCategory;
        }

        public String getMoxingIndustry() {
            return moxingIndustry;
        }

        public void setMoxingIndustry(String moxingIndustry) {
            this.moxingIndustry = moxingIndustry;
        }

        public String getPosterCategory() {
            return posterCategory;
        }

        public void setPosterCategory(String posterCategory) {
            this.posterCategory = posterCategory;
        }

        public String getPosterIndustry() {
            return posterIndustry;
        }

        public void setPosterIndustry(String posterIndustry) {
            this.posterIndustry = posterIndustry;
        }
    }


    /**
     * Text for one language, tagged by langType. Nothing ties these values to the matching fields
     * of InfoBean or ContactInfoBean, and a list may hold several entries with the same langType.
     */
    public static class MulLangFieldListBean implements Serializable {
        private String companyName;
        private String description;
        private String memberCardContactName;
        private String memberCardContactPost;
        private String video;
        private String address;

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

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLangType() {
            return langType;
        }

        public void setLangType(String langType) {
            this.langType = langType;
        }

        /**
         * Declared after its accessors; a null langType is stored like any other value.
         */
        private String langType;
    }

    /**
     * Holds the same nine categories and id as PersonalizedBean, but each category is an ArrayList
     * of strings instead of one joined string. The setters take ArrayList directly, so no cast
     * occurs, and the getters return the stored lists themselves. Each list is null until set.
     */
    public static class PersonalizedListDTOBean implements Serializable {

        private int id;
        /**
         * Lists are held by reference, so a list passed to a setter and changed later changes this
         * bean too.
         */
        private ArrayList<String> informationCategory;
        private ArrayList<String> posterCategory;
        private ArrayList<String> exhibitionIndustry;
        private ArrayList<String> exhibitionPindustry;
        private ArrayList<String> informationIndustry;
        private ArrayList<String> meetingIndustry;
        private ArrayList<String> moxingCategory;
        private ArrayList<String> moxingIndustry;
        private ArrayList<String> posterIndustry;

        public ArrayList<String> getExhibitionIndustry() {
            return exhibitionIndustry;
        }

        public void setExhibitionIndustry(ArrayList<String> exhibitionIndustry) {
            this.exhibitionIndustry = exhibitionIndustry;
        }

        public ArrayList<String> getExhibitionPindustry() {
            return exhibitionPindustry;
        }

        public void setExhibitionPindustry(ArrayList<String> exhibitionPindustry) {
            this.exhibitionPindustry = exhibitionPindustry;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ArrayList<String> getInformationCategory() {
            return informationCategory;
        }

        public void setInformationCategory(ArrayList<String> informationCategory) {
            this.informationCategory = informationCategory;
        }

        public ArrayList<String> getInformationIndustry() {
            return informationIndustry;
        }

        public void setInformationIndustry(ArrayList<String> informationIndustry) {
            this.informationIndustry = informationIndustry;
        }

        public ArrayList<String> getMeetingIndustry() {
            return meetingIndustry;
        }

        public void setMeetingIndustry(ArrayList<String> meetingIndustry) {
            this.meetingIndustry = meetingIndustry;
        }

        public ArrayList<String> getMoxingCategory() {
            return moxingCategory;
        }

        public void setMoxingCategory(ArrayList<String> moxingCategory) {
            this.moxingCategory = moxingCategory;
        }

        public ArrayList<String> getMoxingIndustry() {
            return moxingIndustry;
        }

        public void setMoxingIndustry(ArrayList<String> moxingIndustry) {
            this.moxingIndustry = moxingIndustry;
        }

        public ArrayList<String> getPosterCategory() {
            return posterCategory;
        }

        public void setPosterCategory(ArrayList<String> posterCategory) {
            this.posterCategory = posterCategory;
        }

        public ArrayList<String> getPosterIndustry() {
            return posterIndustry;
        }

        public void setPosterIndustry(ArrayList<String> posterIndustry) {
            this.posterIndustry = posterIndustry;
        }
    }
}
