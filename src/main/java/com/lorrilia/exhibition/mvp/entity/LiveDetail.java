package com.lorrilia.exhibition.mvp.entity;

/** 直播详情 */
public class LiveDetail {
}
