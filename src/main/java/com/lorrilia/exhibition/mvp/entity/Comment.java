package com.lorrilia.exhibition.mvp.entity;

/** 直播评论 */
public class Comment {
}
