/*
 * Route descriptor with a fixed path that carries purchase-list data in one of two shapes. One
 * shape is a SKU list with optional product info and codes. The other is a purchaseunicode paired
 * with mType. Each constructor fills only its own fields and leaves the rest null, so a reader
 * should check which group is non-null. Setters can change any field after construction.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;

import java.util.List;

public class RouterBuyDetailedList extends AbstractRouter {
    public static final String PATH = "/path/RouterBuyDetailedList";
    private List<GoodsDetailEntity.SkusBean> skusBeanList;
    private GoodsDetailEntity.InfoBean infoBean;
    private String exhibitionCode;
    private String productCode;
    private String purchaseunicode;
    /**
     * Stored as given with no check, and set only by the two-String constructor or setmType.
     */
    private String mType;

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    /**
     * Fills the whole SKU group, while purchaseunicode and mType stay null.
     */
    public RouterBuyDetailedList(List<GoodsDetailEntity.SkusBean> skusBeanList, GoodsDetailEntity.InfoBean infoBean, String exhibitionCode, String productCode) {
        this.skusBeanList = skusBeanList;
        this.infoBean = infoBean;
        this.exhibitionCode = exhibitionCode;
        this.productCode = productCode;


    }

    /**
     * Builds the purchase shape alone, so skusBeanList, infoBean, exhibitionCode and productCode
     * all stay null.
     */
    public RouterBuyDetailedList(String purchaseunicode, String mType) {
        this.purchaseunicode = purchaseunicode;
        this.mType = mType;
    }

    /**
     * exhibitionCode, productCode, purchaseunicode and mType stay null.
     */
    public RouterBuyDetailedList(List<GoodsDetailEntity.SkusBean> skusBeanList, GoodsDetailEntity.InfoBean infoBean) {
        this.skusBeanList = skusBeanList;
        this.infoBean = infoBean;
    }


    /**
     * Only the SKU list is set. The list reference itself is stored, so later changes to the
     * caller's list show through getSkusBeanList.
     */
    public RouterBuyDetailedList(List<GoodsDetailEntity.SkusBean> skusBeanList) {
        this.skusBeanList = skusBeanList;
    }

    public String getPurchaseunicode() {
        return purchaseunicode;
    }

    public void setPurchaseunicode(String purchaseunicode) {
        this.purchaseunicode = purchaseunicode;
    }

    public String getExhibitionCode() {
        return exhibitionCode;
    }

    public void setExhibitionCode(String exhibitionCode) {
        this.exhibitionCode = exhibitionCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public GoodsDetailEntity.InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GoodsDetailEntity.InfoBean infoBean) {
        this.infoBean = infoBean;
    }


    public List<GoodsDetailEntity.SkusBean> getSkusBeanList() {
        return skusBeanList;
    }

    public void setSkusBeanList(List<GoodsDetailEntity.SkusBean> skusBeanList) {
        this.skusBeanList = skusBeanList;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
