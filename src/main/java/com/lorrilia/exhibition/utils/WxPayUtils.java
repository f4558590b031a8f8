/*
 * Exposes a single static wxPay entry point that accepts a WxPayeEntity.
 */
package com.lorrilia.exhibition.utils;

import com.lorrilia.exhibition.mvp.entity.WxPayeEntity;

public class WxPayUtils {

    public static void wxPay(WxPayeEntity wxPayeEntity){
    }
}
