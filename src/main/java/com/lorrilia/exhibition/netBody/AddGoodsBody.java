/*
 * Holds one exhibition code and a list of product codes, both given to the constructor and stored
 * by reference, so later changes to the caller's list show here. A null code or list is kept as
 * is.
 */
package com.lorrilia.exhibition.netBody;

import java.util.List;

public class AddGoodsBody {
    private String exhibitionCode;
    private List<String> productCodes ;

    public AddGoodsBody(String exhibitionCode, List<String> productCodes) {
        this.exhibitionCode = exhibitionCode;
        this.productCodes = productCodes;
    }

    public String getExhibitionCode() {
        return exhibitionCode;
    }

    public void setExhibitionCode(String exhibitionCode) {
        this.exhibitionCode = exhibitionCode;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }
}
