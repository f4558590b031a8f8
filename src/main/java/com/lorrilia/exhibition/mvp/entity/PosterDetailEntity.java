/*
 * Holds one poster's code, title, picture, owning member code, a favourite flag and a content
 * string, with no behaviour beyond get and set. content is kept as raw text here. Turning it into
 * a structured template is left to the caller, which must cope with null or malformed text.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/**
 * One poster; content is the JSON of its template (PosterEditContentEntity).
 */
public class PosterDetailEntity implements Serializable {

    private String unicode;
    private String title;
    private String pic;
    private String memberCode;
    /**
     * hadFav is an int, not a boolean, and an unset value reads 0.
     */
    private int hadFav;
    private String content;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public int getHadFav() {
        return hadFav;
    }

    public void setHadFav(int hadFav) {
        this.hadFav = hadFav;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
