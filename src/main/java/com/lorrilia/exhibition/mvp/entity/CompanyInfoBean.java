/*
 * Two plain Strings forming one row; nothing here enforces which is the label and which is the
 * value, so every caller must keep the same order.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 工商信息的一行：text1 内容，text2 标题 */
public class CompanyInfoBean {
    private String text1;
    private String text2;

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }
}
