/*
 * Carries a flat set of eight int counters: card count, exchange list count and waiting count,
 * initiativeCount, beCount, and view, like and forward totals. It is a plain holder with a getter
 * and setter per field and no derived values.
 */
package com.lorrilia.exhibition.mvp.entity;

public class MyCardStaticsEntity {
    /**
     * myCardNum : 1
     * myExchangListCount : 3
     * myExchangListWaitCount : 2
     * initiativeCount : 3
     * beCount : 2
     * viewCount : 0
     * likeCount : 0
     * forwardCount : 0
     */

    private int myCardNum;
    /**
     * myExchangListCount and myExchangListWaitCount are stored independently; nothing here keeps
     * the waiting count at or below the list count.
     */
    private int myExchangListCount;
    private int myExchangListWaitCount;
    private int initiativeCount;
    private int beCount;
    /**
     * viewCount, likeCount and forwardCount are single totals, unlike the per-day breakdown in
     * MyCardDataStaticsEntity.
     */
    private int viewCount;
    private int likeCount;
    private int forwardCount;

    public int getInitiativeCount() {
        return initiativeCount;
    }

    public void setInitiativeCount(int initiativeCount) {
        this.initiativeCount = initiativeCount;
    }

    public int getMyCardNum() {
        return myCardNum;
    }

    public void setMyCardNum(int myCardNum) {
        this.myCardNum = myCardNum;
    }

    public int getMyExchangListCount() {
        return myExchangListCount;
    }

    public void setMyExchangListCount(int myExchangListCount) {
        this.myExchangListCount = myExchangListCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getMyExchangListWaitCount() {
        return myExchangListWaitCount;
    }

    public void setMyExchangListWaitCount(int myExchangListWaitCount) {
        this.myExchangListWaitCount = myExchangListWaitCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getBeCount() {
        return beCount;
    }

    public void setBeCount(int beCount) {
        this.beCount = beCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }
}
