/*
 * Holds a company page's view and like counts together with the avatars of its viewers, as plain
 * fields with getters and setters.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * Who viewed and liked a company page.
 */
public class YunViewDataEntity {

    private int viewCount;
    private int likeCount;
    /**
     * viewCount is stored separately and is not computed from this list, so the two can differ;
     * the list is null until set.
     */
    private List<ViewUsersBean> viewUsers;

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public List<ViewUsersBean> getViewUsers() {
        return viewUsers;
    }

    public void setViewUsers(List<ViewUsersBean> viewUsers) {
        this.viewUsers = viewUsers;
    }

    public static class ViewUsersBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
