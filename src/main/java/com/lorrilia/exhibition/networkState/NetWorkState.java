/*
 * Lists the three network connection kinds a caller can report.
 */
package com.lorrilia.exhibition.networkState;

/**
 * 网络类型标示
 */
public enum NetWorkState {
    WIFI, GPRS, NONE  //wifi、2g/3g移动网络、无网络
}
