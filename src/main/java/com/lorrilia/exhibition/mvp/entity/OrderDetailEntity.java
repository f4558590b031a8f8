/*
 * Holds the details of a single order as plain mutable fields. These cover the order code and
 * type, the good it covers, quantity and price totals, and an invoice status, plus two nested
 * beans for invoice data and the merchant. Nothing here validates or derives values: each getter
 * returns exactly what its setter last stored. Unset fields keep Java defaults, which are null for
 * strings and nested beans and 0 for ints.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * One order with its merchant and invoice.
 */
public class OrderDetailEntity {

    private String orderCode;
    /**
     * type and typeName are stored separately, and setting one never updates the other, so a
     * caller changing the type must set both to keep them consistent.
     */
    private int type;
    private String typeName;
    private String goodCode;
    private String goodTitle;
    private String goodPic;
    private String createOrderTime;
    /**
     * sumNumber is an int quantity while priceTotal and actualPriceTotal are strings; no
     * arithmetic links them here, so a sumNumber of 2 does not make either total double.
     */
    private int sumNumber;
    /**
     * Both totals are kept as text exactly as set, so any numeric comparison between the listed
     * and actual totals needs parsing by the caller, which must handle null and non-numeric text.
     */
    private String priceTotal;
    private String actualPriceTotal;
    /**
     * Because an int field defaults to 0, an object whose status was never set reads the same as
     * the 0 case in the trailing comment, and a caller cannot tell "not provided" from that
     * status.
     */
    private int invoiceInfoStatus; // 1 已开, 0 开票中, -1 未开
    /**
     * Either nested bean may be null when no invoice or merchant data was set, so callers should
     * check it before reading its fields.
     */
    private InvoiceInfoVOBean invoiceInfoVO;
    private MyOrderDetailMchVOBean myOrderDetailMchVO;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public int getSumNumber() {
        return sumNumber;
    }

    public void setSumNumber(int sumNumber) {
        this.sumNumber = sumNumber;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getActualPriceTotal() {
        return actualPriceTotal;
    }

    public void setActualPriceTotal(String actualPriceTotal) {
        this.actualPriceTotal = actualPriceTotal;
    }

    public int getInvoiceInfoStatus() {
        return invoiceInfoStatus;
    }

    public void setInvoiceInfoStatus(int invoiceInfoStatus) {
        this.invoiceInfoStatus = invoiceInfoStatus;
    }

    public InvoiceInfoVOBean getInvoiceInfoVO() {
        return invoiceInfoVO;
    }

    public void setInvoiceInfoVO(InvoiceInfoVOBean invoiceInfoVO) {
        this.invoiceInfoVO = invoiceInfoVO;
    }

    public MyOrderDetailMchVOBean getMyOrderDetailMchVO() {
        return myOrderDetailMchVO;
    }

    public void setMyOrderDetailMchVO(MyOrderDetailMchVOBean myOrderDetailMchVO) {
        this.myOrderDetailMchVO = myOrderDetailMchVO;
    }

    /**
     * Invoice request data; contentType and status are plain ints whose meanings are not fixed
     * anywhere in this class.
     */
    public static class InvoiceInfoVOBean {

        private int contentType;
        /**
         * An unset value reads 0, which matches neither of the two codes listed in the comment.
         */
        private int invoiceTitleType; // 1 个人, 2 单位
        /**
         * companyName and taxpayerRegistrationNumber are stored regardless of invoiceTitleType,
         * and nothing here clears them when the title type is switched to the personal code.
         */
        private String companyName;
        private String taxpayerRegistrationNumber;
        private String email;
        private String phone;
        private int status;

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getInvoiceTitleType() {
            return invoiceTitleType;
        }

        public void setInvoiceTitleType(int invoiceTitleType) {
            this.invoiceTitleType = invoiceTitleType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTaxpayerRegistrationNumber() {
            return taxpayerRegistrationNumber;
        }

        public void setTaxpayerRegistrationNumber(String taxpayerRegistrationNumber) {
            this.taxpayerRegistrationNumber = taxpayerRegistrationNumber;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Merchant identity for the order: a display name and a separate code string, both null until
     * set.
     */
    public static class MyOrderDetailMchVOBean {

        private String mchcompanyName;
        private String mchcompanyUnicode;

        public String getMchcompanyName() {
            return mchcompanyName;
        }

        public void setMchcompanyName(String mchcompanyName) {
            this.mchcompanyName = mchcompanyName;
        }

        public String getMchcompanyUnicode() {
            return mchcompanyUnicode;
        }

        public void setMchcompanyUnicode(String mchcompanyUnicode) {
            this.mchcompanyUnicode = mchcompanyUnicode;
        }
    }
}
