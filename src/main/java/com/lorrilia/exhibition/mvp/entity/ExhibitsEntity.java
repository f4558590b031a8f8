/*
 * Holds one page of exhibit rows: an int total plus a list of RecordsBean rows, each a flat set of
 * exhibit, company, delivery, exchange, industry, media and counter fields with one getter and
 * setter per field. Nothing here validates, converts or links values, and no method calls another.
 * Callers fill an instance through the setters and read it back through the getters. Fields typed
 * Object accept any reference, so readers must check or cast them, while int and boolean fields
 * read as 0 and false until set.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class ExhibitsEntity {

    /**
     * Stored apart from records and nothing ties the two, so a total of 40 next to a list of 10
     * rows is kept exactly as given.
     */
    private int total;
    /**
     * Null until setRecords is called, so getRecords returns null on a fresh instance and callers
     * must check before iterating.
     */
    private List<RecordsBean> records;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this entity.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * as well.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so rows can be created without an outer ExhibitsEntity and hold no link back
     * to the list that contains them.
     */
    public static class RecordsBean {

        private String createTime;
        private String unicode;
        private String exhibitionCode;
        private String companyName;
        private String companyLogo;
        /**
         * Typed Object, unlike the String companyName above it, so any assigned value is kept
         * unconverted and must be type-checked before it is used as text.
         */
        private Object companyunicode;
        private Object mchcompanyName;
        private String pic;
        private String tags;
        private String title;
        private int numFav;
        private String memberCode;
        private int hadFav;
        private int numPurchase;
        private Object huanxinId;
        /**
         * Set independently of videoUrl; nothing here keeps this flag true only when a URL is
         * present, so code showing video should check both.
         */
        private boolean wetherVideoUrl;
        private String priceText;
        /**
         * The one field in this row with no counterpart in FindGoodsEntity.RecordsBean; it starts
         * false on every new row and changes only through setSelect.
         */
        private boolean isSelect;

        // 交换方式 配送方式 行业分类
        private int dicDelivery;  //配送方式
        /**
         * A String here, but Object in FindGoodsEntity rows, so moving a value from those rows
         * into this field needs a cast.
         */
        private String dicDeliveryName;  //配送方式名称

        /**
         * The exchange code and name stay Object while the delivery pair above is int and String,
         * so the two pairs must be read differently.
         */
        private Object dicExchange; //交换方式
        private Object dicExchangeName;  //交换方式名称

        /**
         * Id, parent id and both names are all Object, and nothing checks that industryPid really
         * is the parent of industryId or that the names match the ids.
         */
        private Object industryId;    //行业分类id
        private Object industryPid;  //父级分类id

        private Object industryName;  //分类名称
        private Object industryPName;  //父级分类名称

        /**
         * Like the video pair, this URL and wetherThriddUrl are set separately and may disagree.
         */
        private String thriddUrl;
        private boolean wetherThriddUrl;
        private String videoUrl;
        private String introduction;  //简介
        private String offLineRemark;  //下线原因
        private Object showroomId;
        private Object productAttributes;
        /**
         * Object here but int in FindGoodsEntity and LiveGoodsEntity rows, so sell status cannot
         * be compared across those classes without a cast or unboxing.
         */
        private Object sellStatus;   //出售状态

        /**
         * Named isSelect and setSelect, so JavaBeans-style tools that strip the is prefix see a
         * boolean property called select, not isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * The favourite marker is an int rather than a boolean and any value is accepted, so
         * callers decide which numbers count as favourited.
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

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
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
         * Returns 0 when never set, which cannot be told apart from an explicit delivery code of
         * 0; FindGoodsEntity and LiveGoodsEntity rows hold this as Object, where an unset value is
         * null instead.
         */
        public int getDicDelivery() {
            return dicDelivery;
        }

        public void setDicDelivery(int dicDelivery) {
            this.dicDelivery = dicDelivery;
        }

        public String getDicDeliveryName() {
            return dicDeliveryName;
        }

        public void setDicDeliveryName(String dicDeliveryName) {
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
         * Returned exactly as stored, so the caller must know the runtime type before comparing it
         * with a status number.
         */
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

        public Object getProductAttributes() {
            return productAttributes;
        }

        public void setProductAttributes(Object productAttributes) {
            this.productAttributes = productAttributes;
        }

        /**
         * No lower bound is enforced on this or numPurchase, so a negative count set by a caller
         * is returned unchanged.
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
         * Kept as a String with no parsing or format check, so ordering rows by this value is
         * plain text ordering.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
