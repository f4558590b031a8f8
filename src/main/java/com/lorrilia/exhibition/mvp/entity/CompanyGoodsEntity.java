/*
 * Models one page of goods listings: a total kept as text and a list of RecordsBean items, each a
 * flat set of fields with getters and setters. The outer getter hands back the stored list
 * reference itself, so changes made through it are seen by the entity. records stays null until
 * set, so callers need a null check before iterating. Fields inside RecordsBean are declared in
 * scattered spots among the accessors, but declaration order has no effect on behaviour.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class CompanyGoodsEntity {

    /**
     * A String rather than a number, so comparing it with records.size() requires parsing. It is
     * not derived from the list and may differ from its size.
     */
    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the same List object that was set, not a copy, and null if setRecords has not been
     * called.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getRecords.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so instances are created without an enclosing CompanyGoodsEntity.
     */
    public static class RecordsBean {

        /**
         * wetherVideoUrl and wetherThriddUrl are booleans kept apart from videoUrl and thriddUrl.
         * Nothing here keeps a flag in step with whether its URL is set.
         */
        private boolean wetherVideoUrl;
        private String title;
        private String pic;
        private String priceText;
        private String huanxinId;
        private String companyLogo;

        /**
         * Typed Object, so these carry whatever value was assigned and readers must cast.
         * dicDeliveryName and dicExchangeName further down are separate String fields, not derived
         * from dicDelivery and dicExchange.
         */
        private Object industryId;
        private Object dicDelivery;
        private Object dicExchange;
        private Object industryPid;

        private String industryName;

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        /**
         * An int, not a boolean; it reads 0 until set and any int can be stored.
         */
        private int hadFav;

        public int getHadFav() {
            return hadFav;
        }

        public void setHadFav(int hadFav) {
            this.hadFav = hadFav;
        }

        /**
         * sellStatus and showroomId are also Object-typed and null by default.
         */
        private Object sellStatus;
        private Object showroomId;
        private String productAttributes;
        /**
         * Plain counters with no bounds; the setters overwrite the stored value.
         */
        private int numFav;
        private int numPurchase;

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

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public Object getIndustryId() {
            return industryId;
        }

        public void setIndustryId(Object industryId) {
            this.industryId = industryId;
        }

        private String companyunicode;
        private String companyName;

        public String getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(String huanxinId) {
            this.huanxinId = huanxinId;
        }

        private String mchcompanyName;


        public Object getDicDelivery() {
            return dicDelivery;
        }

        public void setDicDelivery(Object dicDelivery) {
            this.dicDelivery = dicDelivery;
        }

        public Object getDicExchange() {
            return dicExchange;
        }

        public void setDicExchange(Object dicExchange) {
            this.dicExchange = dicExchange;
        }

        public Object getIndustryPid() {
            return industryPid;
        }

        public void setIndustryPid(Object industryPid) {
            this.industryPid = industryPid;
        }

        private String exhibitionCode;
        private String thriddUrl;
        private boolean wetherThriddUrl;
        private String videoUrl;
        private String introduction;

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        private String unicode;

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        private String memberCode;

        public String getOffLineRemark() {
            return offLineRemark;
        }

        public void setOffLineRemark(String offLineRemark) {
            this.offLineRemark = offLineRemark;
        }

        private String offLineRemark;

        /**
         * The boolean accessors use the is prefix, the JavaBeans form for boolean properties, so
         * bean-property tools see them as properties named wetherVideoUrl and wetherThriddUrl.
         */
        public boolean isWetherVideoUrl() {
            return wetherVideoUrl;
        }

        public void setWetherVideoUrl(boolean wetherVideoUrl) {
            this.wetherVideoUrl = wetherVideoUrl;
        }

        public String getCompanyunicode() {
            return companyunicode;
        }

        public void setCompanyunicode(String companyunicode) {
            this.companyunicode = companyunicode;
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


        public String getMchcompanyName() {
            return mchcompanyName;
        }

        public void setMchcompanyName(String mchcompanyName) {
            this.mchcompanyName = mchcompanyName;
        }

        public String getExhibitionCode() {
            return exhibitionCode;
        }

        public void setExhibitionCode(String exhibitionCode) {
            this.exhibitionCode = exhibitionCode;
        }

        public boolean isWetherThriddUrl() {
            return wetherThriddUrl;
        }

        public void setWetherThriddUrl(boolean wetherThriddUrl) {
            this.wetherThriddUrl = wetherThriddUrl;
        }

        public String getThriddUrl() {
            return thriddUrl;
        }

        public void setThriddUrl(String thriddUrl) {
            this.thriddUrl = thriddUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public Object getSellStatus() {
            return sellStatus;
        }

        public void setSellStatus(Object sellStatus) {
            this.sellStatus = sellStatus;
        }

        public Object getShowroomId() {
            return showroomId;
        }

        public void setShowroomId(Object showroomId) {
            this.showroomId = showroomId;
        }

        public String getProductAttributes() {
            return productAttributes;
        }

        public void setProductAttributes(String productAttributes) {
            this.productAttributes = productAttributes;
        }

        public int getNumFav() {
            return numFav;
        }

        public void setNumFav(int numFav) {
            this.numFav = numFav;
        }

        public int getNumPurchase() {
            return numPurchase;
        }

        public void setNumPurchase(int numPurchase) {
            this.numPurchase = numPurchase;
        }


        /**
         * tags, like productAttributes, is a single String; any structure inside it is not parsed
         * here.
         */
        private String tags;
        private String dicDeliveryName;
        private String dicExchangeName;
        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getDicDeliveryName() {
            return dicDeliveryName;
        }

        public void setDicDeliveryName(String dicDeliveryName) {
            this.dicDeliveryName = dicDeliveryName;
        }

        public String getDicExchangeName() {
            return dicExchangeName;
        }

        public void setDicExchangeName(String dicExchangeName) {
            this.dicExchangeName = dicExchangeName;
        }

        public String getIndustryPName() {
            return industryPName;
        }

        public void setIndustryPName(String industryPName) {
            this.industryPName = industryPName;
        }

        /**
         * Kept apart from industryPid above and not looked up from it.
         */
        private String industryPName;

        /**
         * Stored as text, so no date parsing or ordering happens in this class.
         */
        private String createTime;


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
