/*
 * Carries a total count and a list of records. Each record holds text, module and terminal
 * strings, a time string and a count for each of three kinds of action, and a browse duration. The
 * total is its own field and is not derived from the list, so it can differ from records.size(),
 * for example a total of 40 alongside 10 records.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of what one viewer did (viewed, forwarded, liked).
 */
public class ViewRecordEntity {

    private int total;
    /**
     * Null until setRecords is called; the getter hands back the same list object, so changes made
     * through it change this entity.
     */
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
     * All times are kept as strings exactly as set, with no parsing; any ordering by time must
     * parse them first, since String comparison is lexical.
     */
    public static class RecordsBean {

        private String text;
        private String moduleName;
        private String terminal;
        private String viewTime;
        private int viewNum;
        /**
         * A long, so durations beyond the int range fit; a value of 125 is two minutes and five
         * seconds.
         */
        private long browseDuration; // seconds
        private String forwardTime;
        private int forwardNum;
        private String likedTime;
        private int likedNum;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public String getViewTime() {
            return viewTime;
        }

        public void setViewTime(String viewTime) {
            this.viewTime = viewTime;
        }

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public long getBrowseDuration() {
            return browseDuration;
        }

        public void setBrowseDuration(long browseDuration) {
            this.browseDuration = browseDuration;
        }

        public String getForwardTime() {
            return forwardTime;
        }

        public void setForwardTime(String forwardTime) {
            this.forwardTime = forwardTime;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public void setForwardNum(int forwardNum) {
            this.forwardNum = forwardNum;
        }

        public String getLikedTime() {
            return likedTime;
        }

        public void setLikedTime(String likedTime) {
            this.likedTime = likedTime;
        }

        public int getLikedNum() {
            return likedNum;
        }

        public void setLikedNum(int likedNum) {
            this.likedNum = likedNum;
        }
    }
}
