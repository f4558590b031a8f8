/*
 * Groups card statistics for four metrics (view, like, forward, own). Each metric is its own
 * nested bean with the same five fields: today's, yesterday's and overall additions, a ratioText
 * display string and an int downOrUp. The outer object only groups the four beans and computes
 * nothing; every value arrives through the setters. The four nested classes are separate types
 * with copied bodies, so a field added to one shape has to be added to all four, and code can't
 * pass one where another is expected.
 */
package com.lorrilia.exhibition.mvp.entity;

public class MyCardDataStaticsEntity {
    /**
     * view : {"todayAdd":0,"yesterdayAdd":0,"allAdd":0,"ratioText":"比昨日持平","downOrUp":0}
     * like : {"todayAdd":0,"yesterdayAdd":0,"allAdd":0,"ratioText":"比昨日持平","downOrUp":0}
     * forward : {"todayAdd":0,"yesterdayAdd":0,"allAdd":0,"ratioText":"比昨日持平","downOrUp":0}
     * own : {"todayAdd":0,"yesterdayAdd":0,"allAdd":0,"ratioText":"比昨日持平","downOrUp":0}
     */

    private ViewBean view;
    /**
     * Like view, forward and own, this reference stays null on a new instance until its setter
     * runs, so readers should check it before calling the bean's getters.
     */
    private LikeBean like;
    private ForwardBean forward;
    private OwnBean own;

    /**
     * Returns the stored bean itself, not a copy, so changes made through it show up in this
     * object.
     */
    public ViewBean getView() {
        return view;
    }

    public void setView(ViewBean view) {
        this.view = view;
    }

    public LikeBean getLike() {
        return like;
    }

    public void setLike(LikeBean like) {
        this.like = like;
    }

    public ForwardBean getForward() {
        return forward;
    }

    public void setForward(ForwardBean forward) {
        this.forward = forward;
    }

    public OwnBean getOwn() {
        return own;
    }

    public void setOwn(OwnBean own) {
        this.own = own;
    }

    /**
     * One metric's counters. Nothing here ties allAdd to todayAdd or yesterdayAdd, and ratioText
     * is stored as given rather than built from the two daily numbers, so any of them can disagree
     * with the others if set inconsistently.
     */
    public static class ViewBean {
        /**
         * todayAdd : 0
         * yesterdayAdd : 0
         * allAdd : 0
         * ratioText : 比昨日持平
         * downOrUp : 0
         */

        private int todayAdd;
        private int yesterdayAdd;
        private int allAdd;
        /**
         * The sample above pairs downOrUp 0 with the "same as yesterday" text, but the code
         * enforces no link or range between the two fields.
         */
        private String ratioText;
        private int downOrUp;

        /**
         * On a fresh instance each int getter returns 0 and getRatioText returns null until the
         * matching setter runs.
         */
        public int getTodayAdd() {
            return todayAdd;
        }

        public void setTodayAdd(int todayAdd) {
            this.todayAdd = todayAdd;
        }

        public int getYesterdayAdd() {
            return yesterdayAdd;
        }

        public void setYesterdayAdd(int yesterdayAdd) {
            this.yesterdayAdd = yesterdayAdd;
        }

        public int getAllAdd() {
            return allAdd;
        }

        public void setAllAdd(int allAdd) {
            this.allAdd = allAdd;
        }

        public String getRatioText() {
            return ratioText;
        }

        public void setRatioText(String ratioText) {
            this.ratioText = ratioText;
        }

        public int getDownOrUp() {
            return downOrUp;
        }

        public void setDownOrUp(int downOrUp) {
            this.downOrUp = downOrUp;
        }
    }

    /**
     * Same five fields and accessors as ViewBean, but as a separate class, so it isn't
     * interchangeable with ViewBean in code.
     */
    public static class LikeBean {
        /**
         * todayAdd : 0
         * yesterdayAdd : 0
         * allAdd : 0
         * ratioText : 比昨日持平
         * downOrUp : 0
         */

        private int todayAdd;
        private int yesterdayAdd;
        private int allAdd;
        private String ratioText;
        private int downOrUp;

        public int getTodayAdd() {
            return todayAdd;
        }

        public void setTodayAdd(int todayAdd) {
            this.todayAdd = todayAdd;
        }

        public int getYesterdayAdd() {
            return yesterdayAdd;
        }

        public void setYesterdayAdd(int yesterdayAdd) {
            this.yesterdayAdd = yesterdayAdd;
        }

        public int getAllAdd() {
            return allAdd;
        }

        public void setAllAdd(int allAdd) {
            this.allAdd = allAdd;
        }

        public String getRatioText() {
            return ratioText;
        }

        public void setRatioText(String ratioText) {
            this.ratioText = ratioText;
        }

        public int getDownOrUp() {
            return downOrUp;
        }

        public void setDownOrUp(int downOrUp) {
            this.downOrUp = downOrUp;
        }
    }

    /**
     * Another copy of the ViewBean shape, for the forward metric; edits to one copy don't carry
     * over to the others.
     */
    public static class ForwardBean {
        /**
         * todayAdd : 0
         * yesterdayAdd : 0
         * allAdd : 0
         * ratioText : 比昨日持平
         * downOrUp : 0
         */

        private int todayAdd;
        private int yesterdayAdd;
        private int allAdd;
        private String ratioText;
        private int downOrUp;

        public int getTodayAdd() {
            return todayAdd;
        }

        public void setTodayAdd(int todayAdd) {
            this.todayAdd = todayAdd;
        }

        public int getYesterdayAdd() {
            return yesterdayAdd;
        }

        public void setYesterdayAdd(int yesterdayAdd) {
            this.yesterdayAdd = yesterdayAdd;
        }

        public int getAllAdd() {
            return allAdd;
        }

        public void setAllAdd(int allAdd) {
            this.allAdd = allAdd;
        }

        public String getRatioText() {
            return ratioText;
        }

        public void setRatioText(String ratioText) {
            this.ratioText = ratioText;
        }

        public int getDownOrUp() {
            return downOrUp;
        }

        public void setDownOrUp(int downOrUp) {
            this.downOrUp = downOrUp;
        }
    }

    /**
     * Last copy of the shape, for own; like the others, its int setters accept any value,
     * negatives included, without checks.
     */
    public static class OwnBean {
        /**
         * todayAdd : 0
         * yesterdayAdd : 0
         * allAdd : 0
         * ratioText : 比昨日持平
         * downOrUp : 0
         */

        private int todayAdd;
        private int yesterdayAdd;
        private int allAdd;
        private String ratioText;
        private int downOrUp;

        public int getTodayAdd() {
            return todayAdd;
        }

        public void setTodayAdd(int todayAdd) {
            this.todayAdd = todayAdd;
        }

        public int getYesterdayAdd() {
            return yesterdayAdd;
        }

        public void setYesterdayAdd(int yesterdayAdd) {
            this.yesterdayAdd = yesterdayAdd;
        }

        public int getAllAdd() {
            return allAdd;
        }

        public void setAllAdd(int allAdd) {
            this.allAdd = allAdd;
        }

        public String getRatioText() {
            return ratioText;
        }

        public void setRatioText(String ratioText) {
            this.ratioText = ratioText;
        }

        public int getDownOrUp() {
            return downOrUp;
        }

        public void setDownOrUp(int downOrUp) {
            this.downOrUp = downOrUp;
        }
    }
}
