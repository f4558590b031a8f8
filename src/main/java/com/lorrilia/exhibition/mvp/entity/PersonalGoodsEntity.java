/*
 * Wraps a list of goods records, each a RecordsBean with the product's title, price fields, media
 * links, flags and counters. Apart from getPrice, every accessor just returns or stores its field;
 * getPrice passes the stored price through StringUtil.ifNullReplace with "0.00" as the fallback
 * argument. Many fields are typed Object, so their values keep whatever runtime type the code
 * filling them supplies and need a type check or toString before use.
 */
package com.lorrilia.exhibition.mvp.entity;

import com.lorrilia.exhibition.utils.StringUtil;

import java.util.List;

public class PersonalGoodsEntity  {
    /**
     * Null until setRecords runs; the list is held by reference, so a caller that adds to the
     * returned list changes this object's contents.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One goods record. The fields mainPic, pic, createTime, hadFav and offLineRemark do not
     * appear in the sample above.
     */
    public static class RecordsBean {
        /**
         * memberCode : null
         * priceFlag : 1
         * numFav : 0
         * sellStatus : 1
         * companyName : null
         * companyLogo : null
         * title : 轿车车头照片
         * exhibitionCode : E201812270000236 展会编号
         * showroomId : null
         * price : null
         * priceLabel : 0.00~0.00每件
         * wetherThriddUrl : false
         * thriddUrl : null
         * wetherVideoUrl : false
         * videoUrl : null
         * introduction : 轿车正前方
         * priceText : 0.00~0.00每件
         * tags : 轿车,正前方
         * industryId : null
         * unicode : P814385025Wu4Sz0
         * companyunicode : null
         * huanxinId : null
         * industryName : null
         * mchcompanyName : null
         * dicDelivery : null
         * dicDeliveryName : null
         * dicExchange : null
         * dicExchangeName : null
         * industryPid : null
         * industryPName : null
         * numPurchase : 0
         * unit : 辆
         * productAttributes : null
         */

        private Object memberCode;
        /**
         * priceFlag is a String while sellStatus and numFav are ints, so the sample's priceFlag 1
         * has to be compared as text, e.g. "1".equals(getPriceFlag()), not as a number.
         */
        private String priceFlag;
        private int numFav;
        private int sellStatus;
        private String title;
        /**
         * mainPic and pic are two independent picture fields; neither is derived from the other,
         * so code showing an image must choose which one to read.
         */
        private String mainPic;
        private String exhibitionCode;
        private Object showroomId;
        private String priceLabel;
        private String pic;
        /**
         * wetherThriddUrl is a boolean stored apart from thriddUrl, and nothing keeps them
         * consistent, so the flag can be true while the URL is null, or the reverse; the same
         * holds for wetherVideoUrl and videoUrl.
         */
        private boolean wetherThriddUrl;
        private String thriddUrl;
        private boolean wetherVideoUrl;
        private String videoUrl;
        private String introduction;
        /**
         * priceText and priceLabel hold the same text in the sample but are separate fields, with
         * no syncing here.
         */
        private String priceText;
        /**
         * tags is kept as one comma-separated string, as in the sample, and this class does not
         * split it.
         */
        private String tags;
        /**
         * industryId and the other Object-typed fields are null in the sample; because their
         * declared type is Object, a caller must check the runtime type before casting.
         */
        private Object industryId;
        private String unicode;
        private Object companyunicode;
        private Object companyName;
        private Object companyLogo;
        private Object huanxinId;
        private Object industryName;
        private Object mchcompanyName;
        private Object dicDelivery;
        private Object dicDeliveryName;
        private Object dicExchange;
        private Object dicExchangeName;
        private Object industryPid;
        private Object industryPName;
        /**
         * numPurchase and numFav are plain counts with no lower bound enforced.
         */
        private int numPurchase;
        /**
         * createTime is kept as a String and never parsed here, so sorting by it is text ordering
         * unless a caller parses it.
         */
        private String createTime;
        private String unit;
        private Object productAttributes;
        /**
         * The raw field can hold null, since setPrice stores any argument; reads through getPrice
         * go via StringUtil.ifNullReplace.
         */
        private String price;
        /**
         * numFav is the overall count and hadFav a separate flag; setting one doesn't update the
         * other, so a toggle has to change both.
         */
        private int hadFav;//0=没有用户点赞，1=用户点过赞
        private String offLineRemark;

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

        /**
         * offLineRemark has no sample value and no link to sellStatus in this class.
         */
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
         * The getter uses the "is" prefix for a boolean, so bean-based tools see the property as
         * wetherThriddUrl.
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

        /**
         * productAttributes is Object and null in the sample; this class fixes no structure for
         * it.
         */
        public Object getProductAttributes() {
            return productAttributes;
        }

        public void setProductAttributes(Object productAttributes) {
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Calls StringUtil.ifNullReplace with the raw price and "0.00", so calling getPrice and
         * then setPrice stores that call's result, which need not equal the original field value.
         */
        public String getPrice() {
            return StringUtil.ifNullReplace(price,"0.00");
        }

        /**
         * Stores the argument unchanged, null included; any fallback happens only on read, in
         * getPrice.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceLabel() {
            return priceLabel;
        }

        public void setPriceLabel(String priceLabel) {
            this.priceLabel = priceLabel;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getPriceFlag() {
            return priceFlag;
        }

        public void setPriceFlag(String priceFlag) {
            this.priceFlag = priceFlag;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * unit is a plain display string, like the sample's 辆; this class does not combine it with
         * price or priceText.
         */
        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
