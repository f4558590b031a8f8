/*
 * Holds one page of selectable events as a total plus records. Each record carries display fields,
 * two int codes and a select flag that only its setter changes.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.List;

/** 可关联直播的展会 / 会议（分页） */
public class ExhibitionTypeSelectEntity {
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

    /**
     * Implements Serializable with no serialVersionUID, so the JVM derives one from the class
     * shape; adding or removing a field changes that id and makes earlier serialized records
     * unreadable. Only the records are Serializable, not the page holder.
     */
    public static class RecordsBean implements Serializable {
        private String unicode;
        private String title;
        private String pic;
        private String beginTime;
        private String cityName;
        private int liveFlag;
        /**
         * A raw int, default 0; nothing here limits its values.
         */
        private int type;
        /**
         * Starts false; because it is a plain field rather than transient, its value is written
         * and restored along with the record when serialized.
         */
        private boolean select;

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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
