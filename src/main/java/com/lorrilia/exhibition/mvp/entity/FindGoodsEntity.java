/*
 * Holds a list of goods rows, each a RecordsBean with one getter and setter per field and no logic
 * beyond storing and returning values. The rows carry the same field names as ExhibitsEntity rows
 * except isSelect, but several types differ: dicDelivery, dicDeliveryName, companyName,
 * companyLogo and memberCode are Object here, while sellStatus is int. Rows therefore cannot be
 * copied field by field between the two classes without casts or boxing. Unlike ExhibitsEntity
 * there is no total, so the only count available is the size of the list.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class FindGoodsEntity {

    /**
     * Null until setRecords is called; the getter then hands back this same reference, so callers
     * must check for null.
     */
    private List<RecordsBean> records;

    /**
     * Returns the stored list, not a copy, so changes made through it alter this entity.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Stores the caller's reference, so this entity and the caller share one list from then on.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so rows are built on their own and keep no reference to an outer
     * FindGoodsEntity.
     */
    public static class RecordsBean {

        private Object huanxinId;
        /**
         * Object here, unlike the int in ExhibitsEntity rows, so an unset code reads as null
         * rather than 0 and a stored number arrives boxed.
         */
        private Object dicDelivery;
        private Object dicDeliveryName;
        private Object dicExchange;
        private Object dicExchangeName;
        private Object industryId;
        private Object industryName;
        private Object industryPid;
        private Object industryPName;
        private String pic;
        private String exhibitionCode;
        /**
         * Company name and logo are Object rather than String, so any display code must convert
         * them, for example with String.valueOf, which turns null into the text "null".
         */
        private Object companyName;
        private Object companyLogo;
        private Object companyunicode;
        private String thriddUrl;
        private boolean wetherThriddUrl;
        private String videoUrl;
        private boolean wetherVideoUrl;
        private String unicode;
        private String introduction;
        private String tags;
        private String priceText;
        private String offLineRemark;
        private Object showroomId;
        /**
         * Object rather than the String used in ExhibitsEntity and LiveGoodsEntity rows, so
         * comparing member codes across those rows needs a type check first.
         */
        private Object memberCode;
        /**
         * An int here, so an unset status reads as 0, whereas ExhibitsEntity stores status as
         * Object and would read null.
         */
        private int sellStatus;
        private String createTime;
        private Object productAttributes;
        private int numFav;
        /**
         * Stored as an int with any value accepted, like the same field in ExhibitsEntity rows.
         */
        private int hadFav;
        private Object mchcompanyName;
        private String title;
        private int numPurchase;

        /**
         * Returns whatever int was last set, 0 by default; no other field changes when it is set.
         */
        public int getHadFav() {
            return hadFav;
        }

        public void setHadFav(int hadFav) {
            this.hadFav = hadFav;
        }

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        public Object getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(Object memberCode) {
            this.memberCode = memberCode;
        }

        public String getOffLineRemark() {
            return offLineRemark;
        }

        public void setOffLineRemark(String offLineRemark) {
            this.offLineRemark = offLineRemark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public Object getCompanyunicode() {
            return companyunicode;
        }

        public void setCompanyunicode(Object companyunicode) {
            this.companyunicode = companyunicode;
        }

        /**
         * Returns the stored Object unchanged, so callers expecting text must cast or convert it.
         */
        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(Object companyLogo) {
            this.companyLogo = companyLogo;
        }

        public Object getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(Object huanxinId) {
            this.huanxinId = huanxinId;
        }

        public Object getIndustryName() {
            return industryName;
        }

        public void setIndustryName(Object industryName) {
            this.industryName = industryName;
        }

        public Object getMchcompanyName() {
            return mchcompanyName;
        }

        public void setMchcompanyName(Object mchcompanyName) {
            this.mchcompanyName = mchcompanyName;
        }

        /**
         * Returns null when never set; unboxing that null to int would throw NullPointerException.
         */
        public Object getDicDelivery() {
            return dicDelivery;
        }

        public void setDicDelivery(Object dicDelivery) {
            this.dicDelivery = dicDelivery;
        }

        public Object getDicDeliveryName() {
            return dicDeliveryName;
        }

        public void setDicDeliveryName(Object dicDeliveryName) {
            this.dicDeliveryName = dicDeliveryName;
        }

        public Object getDicExchange() {
            return dicExchange;
        }

        public void setDicExchange(Object dicExchange) {
            this.dicExchange = dicExchange;
        }

        public Object getDicExchangeName() {
            return dicExchangeName;
        }

        public void setDicExchangeName(Object dicExchangeName) {
            this.dicExchangeName = dicExchangeName;
        }

        public Object getIndustryPid() {
            return industryPid;
        }

        public void setIndustryPid(Object industryPid) {
            this.industryPid = industryPid;
        }

        public Object getIndustryPName() {
            return industryPName;
        }

        public void setIndustryPName(Object industryPName) {
            this.industryPName = industryPName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getExhibitionCode() {
            return exhibitionCode;
        }

        public void setExhibitionCode(String exhibitionCode) {
            this.exhibitionCode = exhibitionCode;
        }

        /**
         * Flag and thriddUrl are set separately and nothing keeps them consistent.
         */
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

        public boolean isWetherVideoUrl() {
            return wetherVideoUrl;
        }

        public void setWetherVideoUrl(boolean wetherVideoUrl) {
            this.wetherVideoUrl = wetherVideoUrl;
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

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * Returns 0 when never set, indistinguishable from an explicit status of 0.
         */
        public int getSellStatus() {
            return sellStatus;
        }

        public void setSellStatus(int sellStatus) {
            this.sellStatus = sellStatus;
        }

        public Object getShowroomId() {
            return showroomId;
        }

        public void setShowroomId(Object showroomId) {
            this.showroomId = showroomId;
        }

        public Object getProductAttributes() {
            return productAttributes;
        }

        public void setProductAttributes(Object productAttributes) {
            this.productAttributes = productAttributes;
        }

        /**
         * Counters accept any int, negatives included, with no overflow or range check.
         */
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
         * Returned as the same String that was stored, with no parsing or time-zone handling.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
