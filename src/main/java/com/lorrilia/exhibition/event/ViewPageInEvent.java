/*
 * Same shape as ViewPageEvent without the sub-page value: a page number and a change flag, both
 * mutable.
 */
package com.lorrilia.exhibition.event;

public class ViewPageInEvent {
    private int currentPage;
    private boolean isChange;

    /**
     * Stores its arguments unchecked, so any int page is accepted.
     */
    public ViewPageInEvent(int currentPage, boolean isChange) {
        this.currentPage = currentPage;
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

}
