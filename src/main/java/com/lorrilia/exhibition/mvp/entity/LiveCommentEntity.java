package com.lorrilia.exhibition.mvp.entity;

/**
 * Description  直播评论实体类
 */
@SuppressWarnings("ALL")
public class LiveCommentEntity {
}
