/*
 * Walks the main screen to its 会展 tab, picks one of that tab's pages by tapping the page's title,
 * and returns the page's fragment so tests can read it or tap its rows. Tests call openPage first
 * and pass its result to tapRow, which needs the page's view to hold the rv_hot list.
 */
package com.lorrilia.exhibition.conference;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ExhibitionAndConferenceFragment;

/** Tab 1 of the main screen (会展) and its three pages: 0 云上展览, 1 全球展览, 2 全球会议. */
class ConferenceTab {
    static Fragment openPage(MainActivity main, int page) {
        ((RadioButton) main.findViewById(R.id.rb_exhibition)).setChecked(true);
        AppHost.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExhibitionAndConferenceFragment) {
                ExhibitionAndConferenceFragment tab = (ExhibitionAndConferenceFragment) f;
                // Tapping the title view, rather than setting the pager directly, goes through the
                // tab layout's own click handling.
                tab.getTabLayout().getTitleView(page).performClick();
                AppHost.settle();
                ViewPager pager = tab.getViewPager();
                return (Fragment) pager.getAdapter().instantiateItem(pager, page);
            }
        }
        throw new AssertionError("no 会展 tab");
    }

    /** Taps row {@code row} of the page's list. */
    static void tapRow(Fragment page, int row) {
        RecyclerView list = page.getView().findViewById(R.id.rv_hot);
        // getChildAt counts laid-out child views, not adapter positions, so the row must already
        // be on screen.
        list.getChildAt(row).performClick();
        AppHost.settle();
    }
}
