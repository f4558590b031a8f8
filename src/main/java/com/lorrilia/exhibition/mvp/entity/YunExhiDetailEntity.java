/*
 * Groups an exhibition's detail into five parts: a main info object, a list of key-value
 * description entries, a list of cost entries, a showroom and an extended info object. Each part
 * is a nested static class with plain getters and setters and no logic. Every getter returns the
 * stored object, so changes made through it show in this entity. The description, cost and
 * showroom classes implement Serializable and can be written out on their own; the outer class,
 * the info class and the extended info class do not.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Exhibition detail: info, description tabs, costs, showroom and organiser units.
 */
public class YunExhiDetailEntity {

    private InfoBean info;
    /**
     * Null until set; an empty list and an absent one are different states to a caller, since the
     * getter returns null in the second case.
     */
    private List<DescriptionsBean> descriptions;
    /**
     * Typed as ArrayList rather than List, so setCosts accepts only an ArrayList, and a caller
     * with another List must copy it, for example new ArrayList<>(list). ArrayList is itself
     * Serializable, so the list and its Serializable entries can be written out together.
     */
    private ArrayList<CostsBean> costs;
    /**
     * showroom and extendInfo are single objects, each null when never set, so code reading a
     * field of either must check the object first.
     */
    private ShowroomBean showroom;
    private ExtendInfoBean extendInfo;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<DescriptionsBean> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<DescriptionsBean> descriptions) {
        this.descriptions = descriptions;
    }

    public ArrayList<CostsBean> getCosts() {
        return costs;
    }

    public void setCosts(ArrayList<CostsBean> costs) {
        this.costs = costs;
    }

    public ShowroomBean getShowroom() {
        return showroom;
    }

    public void setShowroom(ShowroomBean showroom) {
        this.showroom = showroom;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * Not Serializable, unlike three of its sibling classes; writing an object that holds an
     * InfoBean field through Java serialization would throw NotSerializableException.
     */
    public static class InfoBean {

        private String unicode;
        private String title;
        private String pic;
        /**
         * beginTime, endTime and createTime are strings stored exactly as set. Comparing them with
         * String.compareTo orders by text, which matches time order only when every value shares
         * one fixed-width format.
         */
        private String beginTime;
        private String endTime;
        private String createTime;
        /**
         * Only the value 1 is described; every other int, including the default 0, is stored
         * without a check.
         */
        private int liveFlag; // 1 线下
        /**
         * The listed codes start at 1, so an unset openStatus reads 0 and matches none of them;
         * nothing here rejects other values.
         */
        private int openStatus; // 1 未开始, 2 进行中, 3 已结束
        private int roleId;
        private String memberCode;
        private String huanxinId;
        private String companyName;
        private String companyLogo;
        private String introduction;
        /**
         * tags is one string, not a list; any splitting into separate tags is up to the reader.
         */
        private String tags;
        private String thriddUrl;
        /**
         * Location is held as names here, while ShowroomBean holds country, state and city as id
         * strings; the two sets are independent and not kept in step.
         */
        private String countryName;
        private String stateName;
        private String cityName;
        private String regionName;
        /**
         * hadFav is an int, not a boolean, so callers compare it to a code; if unset it reads 0.
         */
        private int hadFav;
        /**
         * The six num fields are independent counts that default to 0, so an absent count shows as
         * 0; nothing here sums them or checks them against each other.
         */
        private int numEnter;
        private int numCanzhan;
        private int numProduct;
        private int numThirdDCompany;
        private int numLive;
        private int numAlbum;

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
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

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getThriddUrl() {
            return thriddUrl;
        }

        public void setThriddUrl(String thriddUrl) {
            this.thriddUrl = thriddUrl;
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

        public int getHadFav() {
            return hadFav;
        }

        public void setHadFav(int hadFav) {
            this.hadFav = hadFav;
        }

        public int getNumEnter() {
            return numEnter;
        }

        public void setNumEnter(int numEnter) {
            this.numEnter = numEnter;
        }

        public int getNumCanzhan() {
            return numCanzhan;
        }

        public void setNumCanzhan(int numCanzhan) {
            this.numCanzhan = numCanzhan;
        }

        public int getNumProduct() {
            return numProduct;
        }

        public void setNumProduct(int numProduct) {
            this.numProduct = numProduct;
        }

        public int getNumThirdDCompany() {
            return numThirdDCompany;
        }

        public void setNumThirdDCompany(int numThirdDCompany) {
            this.numThirdDCompany = numThirdDCompany;
        }

        public int getNumLive() {
            return numLive;
        }

        public void setNumLive(int numLive) {
            this.numLive = numLive;
        }

        public int getNumAlbum() {
            return numAlbum;
        }

        public void setNumAlbum(int numAlbum) {
            this.numAlbum = numAlbum;
        }
    }

    /**
     * A Serializable key-value pair; the descriptions list keeps the order it was given, so
     * entries come back in the order they were set.
     */
    public static class DescriptionsBean implements Serializable {

        /**
         * Both strings may be null if unset, and nothing makes keys unique, so two entries may
         * share a descKey.
         */
        private String descKey;
        private String descValue;

        public String getDescKey() {
            return descKey;
        }

        public void setDescKey(String descKey) {
            this.descKey = descKey;
        }

        public String getDescValue() {
            return descValue;
        }

        public void setDescValue(String descValue) {
            this.descValue = descValue;
        }
    }

    /**
     * Serializable, so cost entries can be written out along with the ArrayList that holds them;
     * all six fields are strings, so any numeric text among them needs parsing before arithmetic.
     */
    public static class CostsBean implements Serializable {

        private String costKey; // base / haohua / ...
        private String feiyong;
        private String guonei;
        private String jingwai;
        private String wupin;
        /**
         * Each cost entry carries its own pic string, separate from the pics of the info and
         * showroom objects.
         */
        private String pic;

        public String getCostKey() {
            return costKey;
        }

        public void setCostKey(String costKey) {
            this.costKey = costKey;
        }

        public String getFeiyong() {
            return feiyong;
        }

        public void setFeiyong(String feiyong) {
            this.feiyong = feiyong;
        }

        public String getGuonei() {
            return guonei;
        }

        public void setGuonei(String guonei) {
            this.guonei = guonei;
        }

        public String getJingwai() {
            return jingwai;
        }

        public void setJingwai(String jingwai) {
            this.jingwai = jingwai;
        }

        public String getWupin() {
            return wupin;
        }

        public void setWupin(String wupin) {
            this.wupin = wupin;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Serializable on its own; holds seven strings and no logic.
     */
    public static class ShowroomBean implements Serializable {

        private String title;
        private String pic;
        /**
         * square is kept as a string here and in ExtendInfoBean; the two are separate fields, and
         * nothing copies one into the other.
         */
        private String square;
        /**
         * The ids are strings, not numbers, so matching them uses String equality, under which
         * "07" and "7" differ.
         */
        private String countryId;
        private String stateId;
        private String cityId;
        /**
         * Free-text address, separate from the three id fields.
         */
        private String address;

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

        public String getSquare() {
            return square;
        }

        public void setSquare(String square) {
            this.square = square;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Not Serializable; holds a contact string, four unit strings, an int and three more strings.
     */
    public static class ExtendInfoBean {

        private String contact;
        /**
         * The four unit fields are independent strings, each null if unset; any of them may be set
         * without the others.
         */
        private String unitZhuban;
        private String unitZhichi;
        private String unitChengban;
        private String unitXieban;
        /**
         * jieci is the only int here, so it reads 0 when unset, while the string fields read null.
         */
        private int jieci;
        /**
         * yearZhouqi and frequencyZhouqi are stored as text with no parsing.
         */
        private String yearZhouqi;
        private String frequencyZhouqi;
        private String square;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getUnitZhuban() {
            return unitZhuban;
        }

        public void setUnitZhuban(String unitZhuban) {
            this.unitZhuban = unitZhuban;
        }

        public String getUnitZhichi() {
            return unitZhichi;
        }

        public void setUnitZhichi(String unitZhichi) {
            this.unitZhichi = unitZhichi;
        }

        public String getUnitChengban() {
            return unitChengban;
        }

        public void setUnitChengban(String unitChengban) {
            this.unitChengban = unitChengban;
        }

        public String getUnitXieban() {
            return unitXieban;
        }

        public void setUnitXieban(String unitXieban) {
            this.unitXieban = unitXieban;
        }

        public int getJieci() {
            return jieci;
        }

        public void setJieci(int jieci) {
            this.jieci = jieci;
        }

        public String getYearZhouqi() {
            return yearZhouqi;
        }

        public void setYearZhouqi(String yearZhouqi) {
            this.yearZhouqi = yearZhouqi;
        }

        public String getFrequencyZhouqi() {
            return frequencyZhouqi;
        }

        public void setFrequencyZhouqi(String frequencyZhouqi) {
            this.frequencyZhouqi = frequencyZhouqi;
        }

        public String getSquare() {
            return square;
        }

        public void setSquare(String square) {
            this.square = square;
        }
    }
}
