/*
 * Request body for creating an order: a type code, an agreement flag, and a list of items, each a
 * code and a quantity.
 */
package com.lorrilia.exhibition.netBody;

import java.util.List;

/**
 * Order request: type (5 模型, 7 直播, 50 VIP), agreement flag and items.
 */
public class OrderCreateBody {

    private int type;
    /**
     * An int that defaults to 0 when unset; this class does not check its value.
     */
    private int agreement;
    /**
     * Null until setDetails is called.
     */
    private List<DetailBean> details;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAgreement() {
        return agreement;
    }

    public void setAgreement(int agreement) {
        this.agreement = agreement;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailBean> details) {
        this.details = details;
    }

    public static class DetailBean {

        private String code;
        /**
         * No range check is made, so 0 or a negative count is sent as is.
         */
        private int quantity;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
