/*
 * Request body for buying one product from an exhibition. It holds a list of SKU lines, each a
 * count and a SKU code, and the constructor sets all four fields.
 */
package com.lorrilia.exhibition.netBody;

import java.util.List;

/**
 * Purchase order of a product's items (SKU and count) from an exhibition.
 */
public class PurchaseOrderBody {

    private String exhibitionCode;
    private String productCode;
    /**
     * An int with no check on its value in this class.
     */
    private int type;
    private List<SkusBean> skus;

    /**
     * exhibitionCode and productCode are both Strings, so passing them in the wrong order still
     * compiles.
     */
    public PurchaseOrderBody(String exhibitionCode, String productCode, int type, List<SkusBean> skus) {
        this.exhibitionCode = exhibitionCode;
        this.productCode = productCode;
        this.type = type;
        this.skus = skus;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public static class SkusBean {

        private int quantity;
        private String skucode;

        /**
         * Quantity comes first, then the SKU code.
         */
        public SkusBean(int quantity, String skucode) {
            this.quantity = quantity;
            this.skucode = skucode;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSkucode() {
            return skucode;
        }

        public void setSkucode(String skucode) {
            this.skucode = skucode;
        }
    }
}
