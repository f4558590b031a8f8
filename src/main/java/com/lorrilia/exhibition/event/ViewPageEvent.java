/*
 * Carries a page value, a sub-page value and a change flag; the constructor sets all three
 * together and each stays mutable through its setter.
 */
package com.lorrilia.exhibition.event;

public class ViewPageEvent {
    private int currentPage;
    private int currentSubPage;
    private boolean isChange;

    /**
     * No range checks: negative or out-of-bounds page values are stored as given.
     */
    public ViewPageEvent(int currentPage, int currentSubPage, boolean isChange) {
        this.currentPage = currentPage;
        this.currentSubPage = currentSubPage;
        this.isChange = isChange;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getCurrentSubPage() {
        return currentSubPage;
    }

    public void setCurrentSubPage(int currentSubPage) {
        this.currentSubPage = currentSubPage;
    }
}
