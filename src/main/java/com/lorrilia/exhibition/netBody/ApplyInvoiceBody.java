/*
 * Request body asking for an invoice on one order. contentType and consumeUnicode sit at the top
 * level, and the title details go in a nested InvoiceInfoOrderVOBean. All fields are filled
 * through setters; there is no constructor that takes arguments.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Invoice request for one order (consumeUnicode).
 */
public class ApplyInvoiceBody {

    /**
     * As an int it defaults to 0 if setContentType is never called.
     */
    private int contentType;
    private String consumeUnicode;
    /**
     * Stays null until setInvoiceInfoOrderVO is called; there is no default title.
     */
    private InvoiceInfoOrderVOBean invoiceInfoOrderVO;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getConsumeUnicode() {
        return consumeUnicode;
    }

    public void setConsumeUnicode(String consumeUnicode) {
        this.consumeUnicode = consumeUnicode;
    }

    public InvoiceInfoOrderVOBean getInvoiceInfoOrderVO() {
        return invoiceInfoOrderVO;
    }

    public void setInvoiceInfoOrderVO(InvoiceInfoOrderVOBean invoiceInfoOrderVO) {
        this.invoiceInfoOrderVO = invoiceInfoOrderVO;
    }

    /**
     * Holds the invoice title and the contact details for delivery. No code checks
     * invoiceTitleType against which name fields are filled, so personName and companyName can
     * both be set, or both left null.
     */
    public static class InvoiceInfoOrderVOBean {

        /**
         * Defaults to 0 when unset, which is neither of the two listed values.
         */
        private int invoiceTitleType; // 1 个人, 2 单位
        private String personName;
        private String companyName;
        /**
         * Kept as a String, so no format or length is checked here.
         */
        private String taxpayerRegistrationNumber;
        private String email;
        private String phone;

        public int getInvoiceTitleType() {
            return invoiceTitleType;
        }

        public void setInvoiceTitleType(int invoiceTitleType) {
            this.invoiceTitleType = invoiceTitleType;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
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
    }
}
