/*
 * Holds the member records of a room; each record has an identifier string, two int flags and a
 * list of QNTrackInfo objects. The track list is kept apart from the other fields: it is transient
 * and changes only through setList.
 */
package com.lorrilia.exhibition.mvp.entity;

import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.List;

/**
 * Members in a walk-together (一起逛) room.
 */
public class WalkUserEntity {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String memunicode;
        /**
         * masterFlag and isMuted are plain ints with no range check; an unset one reads 0.
         */
        private int masterFlag;
        private int isMuted;
        /**
         * transient keeps it out of Java serialization, and it stays null until setList is called,
         * so callers must null-check it before iterating.
         */
        private transient List<QNTrackInfo> list; // the member's tracks, set locally

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
        }

        public int getMasterFlag() {
            return masterFlag;
        }

        public void setMasterFlag(int masterFlag) {
            this.masterFlag = masterFlag;
        }

        public int getIsMuted() {
            return isMuted;
        }

        public void setIsMuted(int isMuted) {
            this.isMuted = isMuted;
        }

        public List<QNTrackInfo> getList() {
            return list;
        }

        public void setList(List<QNTrackInfo> list) {
            this.list = list;
        }
    }
}
