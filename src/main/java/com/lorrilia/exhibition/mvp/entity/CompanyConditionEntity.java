/*
 * Holds one page of posts: an int total and an ArrayList of RecordsBean, each with an id, a
 * description, a createTime and a list of FileVOsBean file URLs. RecordsBean and FileVOsBean
 * implement Serializable, so a single record can be written out by Java serialization without the
 * page wrapper.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 企业动态（分页） */
public class CompanyConditionEntity {
    private int total;
    /**
     * Declared as ArrayList, not List, so setRecords only accepts that class.
     */
    private ArrayList<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        private String id;
        private String description;
        /**
         * createTime is raw text; no parsing happens here.
         */
        private String createTime;
        /**
         * Declared as List, so serializing a RecordsBean succeeds only if the list object held
         * here is itself serializable, as ArrayList is.
         */
        private List<FileVOsBean> fileVOs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public List<FileVOsBean> getFileVOs() {
            return fileVOs;
        }

        public void setFileVOs(List<FileVOsBean> fileVOs) {
            this.fileVOs = fileVOs;
        }

        public static class FileVOsBean implements Serializable {
            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
