/*
 * Opens the tender page of the Find tab and checks its count header and the row of a known tender.
 * It then taps that row and checks the detail's company, title and web content.
 */
package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.TenderServiceDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindTenderFragment;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the tenders of the Find tab and open one's detail. */
@RunWith(RobolectricTestRunner.class)
public class TenderTest {
    static {
        // Runs once when the class loads, so the test finds the backend started.
        AppHost.startBackend();
    }

    @Test
    public void tenderListOpensTheTenderDetail() {
        MainActivity main = FindScreens.main();
        FindTenderFragment tenders = FindScreens.page(main, FindTenderFragment.class);
        // The header must report the number of tenders as digits, whatever its value.
        assertTrue(FindScreens.text(tenders.getView()).matches(".*共\\d+个招标服务.*"));
        View first = FindScreens.rowWith(tenders.getView().findViewById(R.id.rv_select), "2026 智能家居展特装展台搭建招标");
        // `FindScreens.text` joins the row's texts with " | ", so the publish line comes first,
        // then the title.
        assertEquals("发布日期：2025-01-16 10:00:00 | 2026 智能家居展特装展台搭建招标", FindScreens.text(first));

        // Here the whole row is tapped, not a child view inside it.
        Activity detail = FindScreens.open(main, first);
        assertEquals(TenderServiceDetailActivity.class, detail.getClass());
        TextView company = detail.findViewById(R.id.tv_company_name);
        // The company name is filled in after the detail loads, so the test waits for it.
        assertTrue(AppHost.idleUntil(() -> "北京会展集团".equals(company.getText().toString())));
        assertEquals("2026 智能家居展特装展台搭建招标", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        WebView content = detail.findViewById(R.id.webview_content);
        // The tender body is loaded into the `WebView` as data, and the shadow's last load must
        // contain the stated requirement.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("需要 200㎡ 特装展台搭建"));
    }
}
