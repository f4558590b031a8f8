/*
 * Request body that pairs a live's unicode with the product codes to put on sale; the constructor
 * sets both fields.
 */
package com.lorrilia.exhibition.netBody;

import java.util.List;

/**
 * Goods put on sale in a live (unicode of the live, product codes).
 */
public class AddGoodBody {

    private String unicode;
    /**
     * Holds the caller's list as given, so later changes to that list show up in this body.
     */
    private List<String> productCodes;

    public AddGoodBody(String unicode, List<String> productCodes) {
        this.unicode = unicode;
        this.productCodes = productCodes;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }
}
