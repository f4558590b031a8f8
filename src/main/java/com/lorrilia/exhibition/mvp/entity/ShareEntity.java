/*
 * Holds the data for one share: an id, a url, an h5Page, a page with wechatAppName, and the title,
 * content and image shown with it. All eight fields are Strings with plain accessors. Nothing here
 * chooses between the H5 and mini program targets; the caller reads whichever fields it needs.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * What to share: H5 page or mini program (page, wechatAppName) with title, text and image.
 */
public class ShareEntity {

    private String shareId;
    /**
     * url and h5Page are distinct fields, each read through its own getter. Setting one does not
     * fill the other.
     */
    private String url;
    private String h5Page;
    private String page;
    /**
     * Null until set. A caller that needs the mini program target should check it together with
     * page.
     */
    private String wechatAppName;
    private String title;
    private String content;
    private String image;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getH5Page() {
        return h5Page;
    }

    public void setH5Page(String h5Page) {
        this.h5Page = h5Page;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getWechatAppName() {
        return wechatAppName;
    }

    public void setWechatAppName(String wechatAppName) {
        this.wechatAppName = wechatAppName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
