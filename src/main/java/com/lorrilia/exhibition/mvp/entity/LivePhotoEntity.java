/*
 * Holds one page of photos grouped in two levels: each record has a dateKey string and a list of
 * files, and each file has an id and a url. total is an independent count that nothing here ties
 * to records.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 现场图片（按日期分组，分页） */
public class LivePhotoEntity {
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
        /**
         * Key string for the group; nothing here checks that keys are unique across records.
         */
        private String dateKey;
        /**
         * Null until set; a group may also hold an empty list.
         */
        private List<FilesBean> files;

        public String getDateKey() {
            return dateKey;
        }

        public void setDateKey(String dateKey) {
            this.dateKey = dateKey;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public static class FilesBean {
            private String id;
            private String fileUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
