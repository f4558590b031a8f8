/*
 * Holds one product detail as five parts read separately: a main info block, a member card, a list
 * of file urls, a list of key/value descriptions and a list of skus. Nothing links the parts: the
 * number of skus, files or descriptions is whatever was set, each list may be null, and no method
 * picks a default sku. Only InfoBean and SkusBean implement Serializable, so those two can be
 * written out on their own, while the outer class and the other three nested classes cannot.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.List;

/** 商品详情 */
public class GoodsDetailEntity {
    /**
     * Null until set; callers reading getInfo().getTitle() need a null check if a detail might
     * lack info.
     */
    private InfoBean info;
    /**
     * A separate object from info. huanxinId appears in both, and this class keeps the two values
     * independent, so setting one does not update the other.
     */
    private MemberCardVOBean memberCardVO;
    /**
     * Each entry wraps a single fileUrl string, and the list keeps the order in which entries were
     * set.
     */
    private List<FilesBean> files;
    /**
     * Stored as a list of pairs rather than a map, so order is kept and the same descKey may
     * appear twice.
     */
    private List<DescriptionsBean> descriptions;
    /**
     * Null or empty lists are allowed; nothing here requires at least one sku.
     */
    private List<SkusBean> skus;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public MemberCardVOBean getMemberCardVO() {
        return memberCardVO;
    }

    public void setMemberCardVO(MemberCardVOBean memberCardVO) {
        this.memberCardVO = memberCardVO;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public List<DescriptionsBean> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<DescriptionsBean> descriptions) {
        this.descriptions = descriptions;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    /**
     * Serializable without a serialVersionUID, so the JVM computes the id from the class shape;
     * adding or removing a field makes earlier serialized copies fail to read back. All its fields
     * are String or int, which serialize by default.
     */
    public static class InfoBean implements Serializable {
        private String unicode;
        private String title;
        private String subTitle;
        private String pic;
        private String videoUrl;
        private String thriddUrl;
        private String exhibitionCode;
        private String huanxinId;
        private String mchcompanyName;
        /**
         * A String, unlike the int flags elsewhere, so comparisons must use equals rather than ==;
         * its value is never parsed here.
         */
        private String priceFlag;
        /**
         * Kept as one opaque string; this class does not split out any structure inside it.
         */
        private String productAttributes;
        private String dicDeliveryName;
        private String dicExchangeName;
        private String createTime;
        /**
         * Primitive int, so an unset value reads 0 rather than null.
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

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getThriddUrl() {
            return thriddUrl;
        }

        public void setThriddUrl(String thriddUrl) {
            this.thriddUrl = thriddUrl;
        }

        public String getExhibitionCode() {
            return exhibitionCode;
        }

        public void setExhibitionCode(String exhibitionCode) {
            this.exhibitionCode = exhibitionCode;
        }

        public String getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(String huanxinId) {
            this.huanxinId = huanxinId;
        }

        public String getMchcompanyName() {
            return mchcompanyName;
        }

        public void setMchcompanyName(String mchcompanyName) {
            this.mchcompanyName = mchcompanyName;
        }

        public String getPriceFlag() {
            return priceFlag;
        }

        public void setPriceFlag(String priceFlag) {
            this.priceFlag = priceFlag;
        }

        public String getProductAttributes() {
            return productAttributes;
        }

        public void setProductAttributes(String productAttributes) {
            this.productAttributes = productAttributes;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getHadFav() {
            return hadFav;
        }

        public void setHadFav(int hadFav) {
            this.hadFav = hadFav;
        }
    }

    /**
     * Not Serializable, unlike InfoBean and SkusBean, so it cannot be written to an object stream
     * on its own.
     */
    public static class MemberCardVOBean {
        private String memunicode;
        private String huanxinId;
        /**
         * Primitive int defaulting to 0; no range is enforced.
         */
        private int roleId;
        private String contact;
        private String post;
        private String pic;
        private String companyName;
        private String companyLogo;
        private String companyDescription;

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
        }

        public String getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(String huanxinId) {
            this.huanxinId = huanxinId;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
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

        public String getCompanyDescription() {
            return companyDescription;
        }

        public void setCompanyDescription(String companyDescription) {
            this.companyDescription = companyDescription;
        }
    }

    /**
     * Single-field wrapper; a list of these holds one url per entry.
     */
    public static class FilesBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * Two strings per entry; neither is required, so either may be null.
     */
    public static class DescriptionsBean {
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
     * Serializable, with only primitive or String fields, so a single sku can be written on its
     * own. As with InfoBean, changing its fields changes the JVM-computed serialVersionUID.
     */
    public static class SkusBean implements Serializable {
        private String skucode;
        private String name;
        private String previewPic;
        /**
         * A primitive double defaulting to 0.0, so an unset price reads the same as a price of
         * zero.
         */
        private double price;
        private String unit;
        /**
         * minStartNum and goodsCount are set independently, and this class does not compare them
         * with each other.
         */
        private int minStartNum;
        private int goodsCount;
        /**
         * Starts false. The setter changes it on one sku without touching the others, so more than
         * one sku in a list can hold true at once.
         */
        private boolean first;

        public String getSkucode() {
            return skucode;
        }

        public void setSkucode(String skucode) {
            this.skucode = skucode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreviewPic() {
            return previewPic;
        }

        public void setPreviewPic(String previewPic) {
            this.previewPic = previewPic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getMinStartNum() {
            return minStartNum;
        }

        public void setMinStartNum(int minStartNum) {
            this.minStartNum = minStartNum;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
