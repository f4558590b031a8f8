/*
 * Tests that a logged-in visitor can open a company's dynamics tab, read the first post, and like
 * it. It reuses CompanyPageTest.firstCompany to reach the company page, picks the dynamics list
 * out of the page's fragments, and opens a post through FindScreens.open. The like count is read
 * only after it has loaded, then checked to rise by exactly one.
 */
package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyConditionDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageConditionFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Read a company's dynamic (post) and like it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDynamicTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void visitorReadsADynamicAndLikesIt() {
        AppHost.loginAs("13800000004", "123456");
        Activity company = CompanyPageTest.firstCompany(FindScreens.main());
        ((RadioGroup) company.findViewById(R.id.rg_group)).getChildAt(3).performClick();
        // Tab index 3 of the company tabs (云企 | 展览 | 三维 | 动态 | 名片) is 动态.
        AppHost.settle();
        // If no PersonalPageConditionFragment2 is attached, list stays null and the row lookup
        // below fails.
        View list = null;
        for (Fragment f : ((FragmentActivity) company).getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalPageConditionFragment2) {
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
        View first = FindScreens.row((RecyclerView) list, 0);
        assertTrue(FindScreens.text(first).contains("2025 国际智能家居展招展启动"));

        Activity detail = FindScreens.open(company, first.findViewById(R.id.rl_root));
        assertEquals(CompanyConditionDetailActivity.class, detail.getClass());
        TextView zan = detail.findViewById(R.id.tv_zan);
        // Waits for the like count to load, because parsing an empty text would throw.
        assertTrue(AppHost.idleUntil(() -> zan.getText().length() > 0));
        String shown = FindScreens.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北京会展集团") && shown.contains("2025 国际智能家居展招展启动"));
        AppHost.labelled(detail.getWindow().getDecorView(), "分享");

        int before = Integer.parseInt(zan.getText().toString());
        zan.performClick();
        // The polled text must equal the earlier number plus one, for example "7" becoming "8".
        assertTrue(AppHost.idleUntil(() -> zan.getText().toString().equals(String.valueOf(before + 1))));
        AppHost.backCloses(detail);
    }
}
