/*
 * Mutable data holder for one detail record: description text, creation time kept as a string,
 * read and like counts, and lists of attached file URLs and viewer avatars. Each field is read and
 * written only through its getter and setter, with no validation or computation. Lists are stored
 * and returned as the same references, so callers share them.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 企业动态详情 */
public class CompanyConditionDetailEntity {
    private String description;
    private String createTime;
    /**
     * Stays 0 until set, as do the like count.
     */
    private int numRead;
    private int numLiked;
    /**
     * Null until set.
     */
    private List<FileVOsBean> fileVOs;
    private List<ViewUsersBean> viewUsers;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNumRead() {
        return numRead;
    }

    public void setNumRead(int numRead) {
        this.numRead = numRead;
    }

    public int getNumLiked() {
        return numLiked;
    }

    public void setNumLiked(int numLiked) {
        this.numLiked = numLiked;
    }

    public List<FileVOsBean> getFileVOs() {
        return fileVOs;
    }

    public void setFileVOs(List<FileVOsBean> fileVOs) {
        this.fileVOs = fileVOs;
    }

    public List<ViewUsersBean> getViewUsers() {
        return viewUsers;
    }

    public void setViewUsers(List<ViewUsersBean> viewUsers) {
        this.viewUsers = viewUsers;
    }

    /**
     * Static nested, so instances need no enclosing entity.
     */
    public static class FileVOsBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * Holds only an avatar string per viewer.
     */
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
