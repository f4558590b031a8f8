/*
 * Wraps a list of per-member statistic rows: the outer object only holds the List<RecordsBean>
 * reference, and each RecordsBean is a flat holder of identity strings and counters with plain
 * accessors. The list is stored and returned as the same reference, so changes made through
 * getRecords() show to everyone holding it. It stays null until setRecords runs, so callers must
 * check before iterating.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

public class SubStatiscsEntity {

    private List<RecordsBean> records;

    /**
     * Returns the field itself: null, not an empty list, if setRecords was never called.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so rows can be created without an outer SubStatiscsEntity instance.
     */
    public static class RecordsBean {

        private String memUnicode;
        private String userName;
        private String loginName;
        private int roleId;
        private String avatar;
        private String huanxinId;
        /**
         * Counters are ints defaulting to 0 with no bounds checks on the setters.
         */
        private int numForward;
        private int numView;
        private int numViewUser;
        private int ownNumForward;
        private int numHasBeenLine;
        /**
         * Stored as a String, not a number: arithmetic on it needs parsing by the caller.
         */
        private String averageBrowseDuration;
        /**
         * lineRatio is a double but viewRatio is an int, so viewRatio keeps only whole numbers; a
         * computed 0.75 must be cast by the caller and becomes 0.
         */
        private double lineRatio;
        private int viewRatio;

        public String getMemUnicode() {
            return memUnicode;
        }

        public void setMemUnicode(String memUnicode) {
            this.memUnicode = memUnicode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHuanxinId() {
            return huanxinId;
        }

        public void setHuanxinId(String huanxinId) {
            this.huanxinId = huanxinId;
        }

        public int getOwnNumForward() {
            return ownNumForward;
        }

        public void setOwnNumForward(int ownNumForward) {
            this.ownNumForward = ownNumForward;
        }

        public int getNumForward() {
            return numForward;
        }

        public void setNumForward(int numForward) {
            this.numForward = numForward;
        }

        public int getNumView() {
            return numView;
        }

        public void setNumView(int numView) {
            this.numView = numView;
        }

        public int getNumViewUser() {
            return numViewUser;
        }

        public void setNumViewUser(int numViewUser) {
            this.numViewUser = numViewUser;
        }

        public int getNumHasBeenLine() {
            return numHasBeenLine;
        }

        public void setNumHasBeenLine(int numHasBeenLine) {
            this.numHasBeenLine = numHasBeenLine;
        }

        public String getAverageBrowseDuration() {
            return averageBrowseDuration;
        }

        public void setAverageBrowseDuration(String averageBrowseDuration) {
            this.averageBrowseDuration = averageBrowseDuration;
        }

        public double getLineRatio() {
            return lineRatio;
        }

        public void setLineRatio(double lineRatio) {
            this.lineRatio = lineRatio;
        }

        public int getViewRatio() {
            return viewRatio;
        }

        public void setViewRatio(int viewRatio) {
            this.viewRatio = viewRatio;
        }
    }
}
