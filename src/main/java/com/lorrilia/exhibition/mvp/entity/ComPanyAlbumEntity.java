/*
 * Holds one page of image entries: an int total and a list of RecordsBean, each carrying only a
 * fileUrl String. Nothing ties total to the list size, and unset fields read as 0 or null.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 企业相册 / 荣誉（分页） */
public class ComPanyAlbumEntity {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
