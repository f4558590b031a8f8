/*
 * Groups one meeting's detail into four nested holders. info holds identity, time and location
 * strings and an int hadFav. hall holds venue fields. descriptions is a list of key-value entries.
 * extendInfo holds four unit strings. Only HallBean and DescriptionsBean implement Serializable,
 * so those two can be written out on their own, while the outer object and the other two beans
 * cannot.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Meeting detail: info, hall, description tabs and organiser units.
 */
public class MeetingDetailEntity {

    /**
     * Each of the four parts is null until set, so callers reading nested fields must check the
     * part first.
     */
    private InfoBean info;
    /**
     * The hall part is Serializable on its own, even though the outer class holding it is not.
     */
    private HallBean hall;
    /**
     * Kept in the order set; each entry is a descKey and descValue pair, and duplicate keys are
     * not rejected.
     */
    private List<DescriptionsBean> descriptions;
    private ExtendInfoBean extendInfo;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public HallBean getHall() {
        return hall;
    }

    public void setHall(HallBean hall) {
        this.hall = hall;
    }

    public List<DescriptionsBean> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<DescriptionsBean> descriptions) {
        this.descriptions = descriptions;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public static class InfoBean {

        /**
         * unicode here is a string key; nothing ties it to memberCode.
         */
        private String unicode;
        private String title;
        /**
         * pic and title are stored as given; nothing here checks for empty strings.
         */
        private String pic;
        private String beginTime;
        private String endTime;
        /**
         * memberCode is a plain string; nothing links it to another entity here.
         */
        private String memberCode;
        /**
         * Continent, country, state and city are kept as name strings, while HallBean keeps
         * country, state and city as ids, so the two parts use different representations.
         */
        private String continentName;
        private String countryName;
        private String stateName;
        private String cityName;
        /**
         * An int rather than a boolean, reading 0 when never set.
         */
        private int hadFav;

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

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getContinentName() {
            return continentName;
        }

        public void setContinentName(String continentName) {
            this.continentName = continentName;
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

        public int getHadFav() {
            return hadFav;
        }

        public void setHadFav(int hadFav) {
            this.hadFav = hadFav;
        }
    }

    /**
     * Serializable, so instances can go through Java serialization by themselves. With no declared
     * serialVersionUID, the default one is computed from the class shape, so adding or removing
     * fields breaks reading instances written earlier. Every field is a String, which keeps the
     * class serializable.
     */
    public static class HallBean implements Serializable {

        private String title;
        private String pic;
        /**
         * Area kept as a string, so it must be parsed before any numeric use.
         */
        private String square;
        /**
         * Location ids are strings, not numbers, and each may be null.
         */
        private String countryId;
        private String stateId;
        private String cityId;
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
     * Also Serializable, with the same rule about changing fields; both fields are Strings.
     */
    public static class DescriptionsBean implements Serializable {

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
     * Not Serializable, unlike the two beans above; each unit field is one string stored as given.
     */
    public static class ExtendInfoBean {

        private String unitZhuban;
        private String unitZhichi;
        private String unitChengban;
        private String unitXieban;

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
    }
}
