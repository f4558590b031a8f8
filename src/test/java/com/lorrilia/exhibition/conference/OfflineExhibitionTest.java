package com.lorrilia.exhibition.conference;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionDetailActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Browse the offline (全球) exhibitions and open one's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OfflineExhibitionTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void listOpensTheExhibitionsDetail() {
        MainActivity main = AppHost.openMain();
        Fragment page = ConferenceTab.openPage(main, 1);
        List<String> list = AppHost.texts(page.getView());
        // published offline exhibitions only: 2031 物联网博览会 is still under review
        assertTrue(list.toString(), list.contains("2026 国际智能家居展") && list.contains("共1个全球展览"));
        assertFalse(list.contains("2031 物联网博览会"));
        // 筛选 opens the filter over the list
        AppHost.tappable(page.getView(), "筛选").performClick();
        AppHost.settle();
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("filter_dialog"));

        ConferenceTab.tapRow(page, 0);
        Activity detail = AppHost.follow(main);
        assertTrue(detail instanceof ExhibitionDetailActivity);
        AppHost.settle();
        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("北京会展集团") && texts.contains("2025.01.01至2030.12.31") && texts.contains("进行中")
                && texts.contains("简介") && texts.contains("费用"));
        // the period and the area carry their units once
        assertTrue(texts.toString(), texts.contains("一年一次") && texts.contains("50000㎡"));
        assertFalse(texts.contains("审核")); // only the audit mode shows it
        // the address and time markers show
        AppHost.picturesShow(detail, R.id.iv_address, R.id.iv_time);
    }

    /** 费用 shows a booth's fee text on its own line above its domestic and foreign prices. */
    @Test
    public void costTabShowsTheBoothFeeWithItsPrices() {
        MainActivity main = AppHost.openMain();
        Fragment page = ConferenceTab.openPage(main, 1);
        ConferenceTab.tapRow(page, 0);
        Activity detail = AppHost.follow(main);
        AppHost.settle();
        AppHost.tappable(detail.getWindow().getDecorView(), "费用").performClick();
        AppHost.settle();
        List<String> lines = new java.util.ArrayList<>();
        for (String text : AppHost.texts(((ExhibitionDetailActivity) detail).getViewPager())) {
            lines.addAll(java.util.Arrays.asList(text.split("\n")));
        }
        assertTrue(lines.toString(), lines.contains("9800元/9㎡") && lines.contains("国内企业(RMB)    9800元/个"));
    }
}
