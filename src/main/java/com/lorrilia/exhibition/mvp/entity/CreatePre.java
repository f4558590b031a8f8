package com.lorrilia.exhibition.mvp.entity;

/** 创建 / 修改直播预告的结果 */
public class CreatePre {
}
