package com.lorrilia.exhibition.mvp.ui.category.domain;

/** 分类 */
public class CategoryBean {
}
