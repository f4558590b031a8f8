/*
 * Holds one product record as a mutable set of private fields, read and written only through
 * public getter and setter pairs that store and return values as given, with no checks, conversion
 * or derived values. Nothing ties related fields together. Code that fills an instance must itself
 * keep consistent the dic code and name pairs, each wether flag and its URL, and the numeric price
 * and its text fields. With no declared constructor, a new instance has null references, zero
 * numbers and false flags until setters run.
 */
package com.lorrilia.exhibition.mvp.entity;

public class ProductRecommendEntity {

    private String companyLogo;
    private String companyName;
    private String companyunicode;
    private String createTime;
    /**
     * Typed Object, unlike the String dicCurrencyName beside it, so readers must check or cast the
     * runtime type; the class accepts any value here.
     */
    private Object dicCurrency;
    private String dicCurrencyName;
    /**
     * The code and its dicDeliveryName are separate strings: setting one leaves the other
     * unchanged, and the same holds for the exchange, currency and pre-sell pairs.
     */
    private String dicDelivery;
    private String dicDeliveryName;
    private String dicExchange;
    private String dicExchangeName;
    private Object dicPreSell;
    private String dicPreSellName;
    private String exhibitionCode;
    /**
     * An int rather than a boolean, so any integer is accepted; it stays 0 when never set, which a
     * reader cannot tell apart from an explicit 0.
     */
    private int hadFav;
    private String huanxinId;
    private String industryId;
    private String industryName;
    private String industryPName;
    /**
     * Object while industryId is a String, so the two ids cannot be compared without a conversion
     * by the caller.
     */
    private Object industryPid;
    private String introduction;
    private String memberCode;
    private String mchcompanyName;
    /**
     * Plain int counters with no lower bound: a negative value passed to the setter is stored as
     * is.
     */
    private int numFav;
    private int numPurchase;
    /**
     * Object typed, so callers must inspect its runtime type before use.
     */
    private Object offLineRemark;
    private String pic;
    /**
     * A binary double, so decimal amounts are not exact (0.1 + 0.2 gives 0.30000000000000004);
     * priceText, priceLabel and priceFlag are separate strings and are not computed from it.
     */
    private double price;
    private String priceFlag;
    private String priceLabel;
    private String priceText;
    private String productAttributes;
    /**
     * Any int is accepted; the class defines no allowed values.
     */
    private int sellStatus;
    /**
     * Object typed like industryPid, so the stored value keeps whatever runtime type was set.
     */
    private Object showroomId;
    private String tags;
    private String thriddUrl;
    private String title;
    private String unicode;
    private String unit;
    private String videoUrl;
    /**
     * Kept apart from thriddUrl: it can be true while thriddUrl is null, or false while a URL is
     * present, so readers should check both.
     */
    private boolean wetherThriddUrl;
    /**
     * Independent of videoUrl in the same way the thriddUrl flag is of its URL.
     */
    private boolean wetherVideoUrl;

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

    public Object getOffLineRemark() {
        return offLineRemark;
    }

    public void setOffLineRemark(Object offLineRemark) {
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns 0.0 when no price was set, the same value as a real zero price.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public String getPriceFlag() {
        return priceFlag;
    }

    public void setPriceFlag(String priceFlag) {
        this.priceFlag = priceFlag;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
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

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getMchcompanyName() {
        return mchcompanyName;
    }

    public void setMchcompanyName(String mchcompanyName) {
        this.mchcompanyName = mchcompanyName;
    }

    public String getDicDelivery() {
        return dicDelivery;
    }

    public void setDicDelivery(String dicDelivery) {
        this.dicDelivery = dicDelivery;
    }

    public String getDicDeliveryName() {
        return dicDeliveryName;
    }

    public void setDicDeliveryName(String dicDeliveryName) {
        this.dicDeliveryName = dicDeliveryName;
    }

    public String getDicExchange() {
        return dicExchange;
    }

    public void setDicExchange(String dicExchange) {
        this.dicExchange = dicExchange;
    }

    public String getDicExchangeName() {
        return dicExchangeName;
    }

    public void setDicExchangeName(String dicExchangeName) {
        this.dicExchangeName = dicExchangeName;
    }

    public Object getIndustryPid() {
        return industryPid;
    }

    public void setIndustryPid(Object industryPid) {
        this.industryPid = industryPid;
    }

    public String getIndustryPName() {
        return industryPName;
    }

    public void setIndustryPName(String industryPName) {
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
     * Boolean getters use the JavaBeans "is" prefix, so introspection-based tools see the property
     * as wetherThriddUrl; renaming the method changes that property name.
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored Object without conversion; a caller expecting a String must check the
     * type first.
     */
    public Object getDicCurrency() {
        return dicCurrency;
    }

    public void setDicCurrency(Object dicCurrency) {
        this.dicCurrency = dicCurrency;
    }

    public String getDicCurrencyName() {
        return dicCurrencyName;
    }

    public void setDicCurrencyName(String dicCurrencyName) {
        this.dicCurrencyName = dicCurrencyName;
    }

    public Object getDicPreSell() {
        return dicPreSell;
    }

    public void setDicPreSell(Object dicPreSell) {
        this.dicPreSell = dicPreSell;
    }

    public String getDicPreSellName() {
        return dicPreSellName;
    }

    public void setDicPreSellName(String dicPreSellName) {
        this.dicPreSellName = dicPreSellName;
    }
}
