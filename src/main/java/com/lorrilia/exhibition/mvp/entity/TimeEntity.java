package com.lorrilia.exhibition.mvp.entity;

/**
 * One year of the time filter and whether it is selected.
 */
public class TimeEntity {

    private String timeText;
    private boolean select;

    public TimeEntity(String timeText) {
        this.timeText = timeText;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
