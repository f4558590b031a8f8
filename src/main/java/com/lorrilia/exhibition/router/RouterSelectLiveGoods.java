/*
 * Route with no payload; it defines only getPath, which returns PATH.
 */
package com.lorrilia.exhibition.router;

public class RouterSelectLiveGoods extends AbstractRouter {
    public static final String PATH = "/path/SelectLiveGoodsContract";

    @Override
    public String getPath() {
        return PATH;
    }
}
