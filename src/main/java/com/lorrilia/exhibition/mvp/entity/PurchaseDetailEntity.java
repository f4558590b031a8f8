/*
 * Describes one purchase as two parts: a product bean and a list of SKU beans. The product bean
 * holds the product's code, name and picture, a price flag and an amount. It also holds the
 * merchant company name, a merchant member code, a further merchant id string, a contact name, a
 * phone number and the creation time as text. Each SKU has a name, preview picture, price, unit,
 * quantity and total. Values are stored as set, and nothing here sums the SKU totals into amount
 * or checks that they agree.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One purchase order: the product and its items.
 */
public class PurchaseDetailEntity {

    private OrderPurchaseProductBean orderPurchaseProduct;
    /**
     * skus is null until set, and getSkus returns the stored list itself, so callers must handle
     * both an empty list and a missing one.
     */
    private List<SkusBean> skus;

    public OrderPurchaseProductBean getOrderPurchaseProduct() {
        return orderPurchaseProduct;
    }

    public void setOrderPurchaseProduct(OrderPurchaseProductBean orderPurchaseProduct) {
        this.orderPurchaseProduct = orderPurchaseProduct;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public static class OrderPurchaseProductBean {

        private String productCode;
        private String productName;
        private String productPic;
        /**
         * priceFlag is a string whose values are not defined in this class; it is stored alongside
         * amount and does not change how amount is read.
         */
        private String priceFlag;
        /**
         * amount is a double, so if callers add amounts, a sum such as 0.1 + 0.2 does not give
         * exactly 0.3; here the value is only stored.
         */
        private double amount;
        private String mchcompanyName;
        /**
         * mchMemberCode and the next field are two separate merchant identifiers, and neither is
         * derived from the other here.
         */
        private String mchMemberCode;
        private String mchMemberHuanxinId;
        private String contact;
        private String phone;
        private String createTimeText;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getPriceFlag() {
            return priceFlag;
        }

        public void setPriceFlag(String priceFlag) {
            this.priceFlag = priceFlag;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getMchcompanyName() {
            return mchcompanyName;
        }

        public void setMchcompanyName(String mchcompanyName) {
            this.mchcompanyName = mchcompanyName;
        }

        public String getMchMemberCode() {
            return mchMemberCode;
        }

        public void setMchMemberCode(String mchMemberCode) {
            this.mchMemberCode = mchMemberCode;
        }

        public String getMchMemberHuanxinId() {
            return mchMemberHuanxinId;
        }

        public void setMchMemberHuanxinId(String mchMemberHuanxinId) {
            this.mchMemberHuanxinId = mchMemberHuanxinId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateTimeText() {
            return createTimeText;
        }

        public void setCreateTimeText(String createTimeText) {
            this.createTimeText = createTimeText;
        }
    }

    public static class SkusBean {

        private String name;
        private String previewPic;
        /**
         * price is a string, quantity an int and totalprice a double. totalprice is not computed
         * here, so a SKU with price "2.5" and quantity 3 holds whatever total was set, not
         * necessarily 7.5.
         */
        private String price;
        /**
         * unit is display text stored as given; quantity is a plain int with no lower bound, so 0
         * or negative values are accepted.
         */
        private String unit;
        private int quantity;
        private double totalprice;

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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }
    }
}
