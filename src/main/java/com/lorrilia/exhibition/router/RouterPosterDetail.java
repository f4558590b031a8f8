/*
 * Route to PATH holding a unicode string and an int pricemodel.
 */
package com.lorrilia.exhibition.router;

public class RouterPosterDetail extends AbstractRouter {
    public static final String PATH = "/path/RouterPosterDetail";
    private String unicode;
    private int pricemodel;

    /**
     * Both values are required. The int goes into pricemodel as given, with no range check.
     */
    public RouterPosterDetail(String unicode, int pricemodel) {
        this.unicode = unicode;
        this.pricemodel = pricemodel;
    }

    public String getUnicode() {
        return unicode;
    }

    public int getPricemodel() {
        return pricemodel;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
