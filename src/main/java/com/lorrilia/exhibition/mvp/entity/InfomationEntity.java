/*
 * Holds one news detail as flat fields: text parts, origin details, a company logo and two int
 * counters, all read and written through plain accessors with no checks.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 资讯详情 */
public class InfomationEntity {
    /**
     * Named memberCode here, where other classes in this package use memunicode; the two have
     * separate names and accessors.
     */
    private String memberCode;
    private String title;
    private String pic;
    /**
     * The full body as one string; this class does not parse or trim it.
     */
    private String content;
    private String createTime;
    /**
     * The three origin fields are independent, and each may be null.
     */
    private String originAuthor;
    private String originRemark;
    private String originUrl;
    private String companyLogo;
    /**
     * numRead and hadFav are primitive ints, so an absent value reads 0; a read count of 0 and a
     * missing one look the same.
     */
    private int numRead;
    private int hadFav;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOriginAuthor() {
        return originAuthor;
    }

    public void setOriginAuthor(String originAuthor) {
        this.originAuthor = originAuthor;
    }

    public String getOriginRemark() {
        return originRemark;
    }

    public void setOriginRemark(String originRemark) {
        this.originRemark = originRemark;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public int getNumRead() {
        return numRead;
    }

    public void setNumRead(int numRead) {
        this.numRead = numRead;
    }

    public int getHadFav() {
        return hadFav;
    }

    public void setHadFav(int hadFav) {
        this.hadFav = hadFav;
    }
}
