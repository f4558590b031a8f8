/*
 * Holds a list of DetailsBean items, each with one pic string. The getter hands back the stored
 * list itself, so a caller's edits change this object.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 广告位（启动页广告） */
public class AdvertisingEntity {
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
