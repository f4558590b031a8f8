/*
 * Wraps the user's card in one MemberCardVOBean and defines the recommendation types shown with
 * cards. MemberCardRecommends groups a list of RecommendContent. Each RecommendContent may carry
 * an InfoBean, a list of MulLangFieldListBean and a company list typed from PushExhibitionEntity.
 * All nested types are static, and MemberCardRecommends, RecommendContent, InfoBean and
 * MulLangFieldListBean implement Serializable. The getters return the stored references, so
 * changing a returned list changes the entity.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's business card; its recommendation groups are shared with the other card entities.
 */
public class MyCardInfoEntity {

    /**
     * Null until set. It is the wrapper's only field.
     */
    private MemberCardVOBean memberCardVO;

    public MemberCardVOBean getMemberCardVO() {
        return memberCardVO;
    }

    public void setMemberCardVO(MemberCardVOBean memberCardVO) {
        this.memberCardVO = memberCardVO;
    }

    /**
     * The card's details plus its privacy switches (0 on, 1 off); the card editor reads it as a
     * CardInfoDetailEntity.
     */
    public static class MemberCardVOBean extends CardInfoDetailEntity {

        /**
         * No setters are declared for these three, so they are only read here. A bean built with
         * new reads 0 for each, which the class comment counts as on.
         */
        private int isAgree;
        private int isSecret;
        private int isSerach;

        public int getIsAgree() {
            return isAgree;
        }

        public int getIsSecret() {
            return isSecret;
        }

        public int getIsSerach() {
            return isSerach;
        }
    }

    /**
     * One group of card recommendations: recommendType 1 展览, 2 会议, 3 展品, 4 参与展览.
     */
    public static class MemberCardRecommends implements Serializable {

        /**
         * Held as a String, so the type codes arrive as text such as "1" and must be compared as
         * strings, not as ints.
         */
        private String recommendType;
        /**
         * Declared as ArrayList rather than List, so the setter needs an ArrayList, and the stored
         * list serializes along with the group.
         */
        private ArrayList<RecommendContent> recommendContent;

        public String getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        public ArrayList<RecommendContent> getRecommendContent() {
            return recommendContent;
        }

        public void setRecommendContent(ArrayList<RecommendContent> recommendContent) {
            this.recommendContent = recommendContent;
        }
    }

    /**
     * One recommended item. Fields that are never set stay null, and the int liveFlag stays 0.
     */
    public static class RecommendContent implements Serializable {

        private String unicode;
        private String title;
        private String pic;
        private String beginTime;
        private String endTime;
        private String countryName;
        private String stateName;
        private String cityName;
        /**
         * liveFlag is an int while priceFlag is a String, so the two flags have to be tested in
         * different ways.
         */
        private int liveFlag;
        private String priceFlag;
        private String price;
        private String unit;
        /**
         * The nested InfoBean repeats the title, pic and price fields that this class also holds
         * directly. The two sets are separate, and nothing here keeps them in step.
         */
        private InfoBean info;
        private ArrayList<MulLangFieldListBean> mulLangFieldList;
        /**
         * Reuses the company type nested in PushExhibitionEntity, and is typed as List where the
         * other collections here are ArrayList.
         */
        private List<PushExhibitionEntity.RecordsBean.CompanyVOSBean> companyVOS;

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

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public String getPriceFlag() {
            return priceFlag;
        }

        public void setPriceFlag(String priceFlag) {
            this.priceFlag = priceFlag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public ArrayList<MulLangFieldListBean> getMulLangFieldList() {
            return mulLangFieldList;
        }

        public void setMulLangFieldList(ArrayList<MulLangFieldListBean> mulLangFieldList) {
            this.mulLangFieldList = mulLangFieldList;
        }

        public List<PushExhibitionEntity.RecordsBean.CompanyVOSBean> getCompanyVOS() {
            return companyVOS;
        }

        public void setCompanyVOS(List<PushExhibitionEntity.RecordsBean.CompanyVOSBean> companyVOS) {
            this.companyVOS = companyVOS;
        }
    }

    /**
     * Serializable so that a RecommendContent holding it can itself be serialized. Java
     * serialization needs every non-transient field value to be serializable.
     */
    public static class InfoBean implements Serializable {

        private String unicode;
        private String title;
        private String pic;
        /**
         * priceFlag, price and unit are all Strings. Turning them into a number or a display text
         * is left to the reader.
         */
        private String priceFlag;
        private String price;
        private String unit;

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

        public String getPriceFlag() {
            return priceFlag;
        }

        public void setPriceFlag(String priceFlag) {
            this.priceFlag = priceFlag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Serializable for the same reason. pic and mainPic are two separate picture fields, and
     * nothing here says which to prefer.
     */
    public static class MulLangFieldListBean implements Serializable {

        private String title;
        private String pic;
        private String mainPic;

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

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }
    }
}
