/*
 * Robolectric tests of the search screen opened from the home page's search box. A test types a
 * keyword and submits it with the keyboard's search action, then reads pages of the result
 * ViewPager; a whitespace-only keyword must be refused with a toast. The helpers run in order:
 * openSearch gives the running SearchActivity, type submits the keyword, and page selects a tab
 * and lets its request finish before returning that tab's fragment.
 */
package com.lorrilia.exhibition.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.home.activity.SearchActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search within the tabs from the home page's search box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomeSearchTest {
    static {
        // Runs once, when the class loads, so the backend serves the search requests of every
        // test.
        AppHost.startBackend();
    }

    @Test
    public void keywordFiltersEveryTab() {
        SearchActivity search = openSearch();
        type(search, "照明");
        ViewPager pager = search.findViewById(R.id.viewpager);
        // 云上展览 (tab 1): only the exhibition whose title has the keyword
        List<String> yun = AppHost.texts(page(pager, 1).getView());
        assertTrue(yun.toString(), yun.contains("2024 照明与安防展"));
        // The second title is checked as absent, which shows that the keyword filters the list
        // rather than listing every exhibition.
        assertFalse(yun.contains("2032 上海智能生活展"));
        // 全球展览 (tab 6): nothing matches, the no-data view shows
        assertEquals(View.VISIBLE, page(pager, 6).getView().findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity search = openSearch();
        // Two spaces rather than an empty string: input made only of whitespace must also get the
        // refusal toast.
        type(search, "  ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }

    private static SearchActivity openSearch() {
        MainActivity main = AppHost.openMain();
        main.findViewById(R.id.framelayout).findViewById(R.id.tv_search).performClick();
        // Under Robolectric the click only records the start request. AppHost.follow yields the
        // SearchActivity that the test then drives.
        SearchActivity search = (SearchActivity) AppHost.follow(main);
        AppHost.settle();
        return search;
    }

    private static void type(SearchActivity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        // Simulates the keyboard's search key, which is what submits the search; setText alone
        // sends nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
    }

    private static Fragment page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        AppHost.settle();
        // The adapter's instantiateItem is used to reach the fragment shown at position i, after
        // settle has let its results load.
        return (Fragment) pager.getAdapter().instantiateItem(pager, i);
    }
}
