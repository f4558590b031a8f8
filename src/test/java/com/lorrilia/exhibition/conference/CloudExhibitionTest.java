package com.lorrilia.exhibition.conference;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.LearnMoreActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.LivePhotoActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.YunExhibitionNewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the online (云上) exhibitions, open one, its exhibitor companies and live photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CloudExhibitionTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void detailShowsExhibitorsAndOpensPhotosAndCompanies() {
        YunExhibitionNewDetailActivity detail = openFirst();
        AppHost.touch(detail.findViewById(R.id.rl_title), "分享");
        assertTrue(AppHost.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("微信好友"));
        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("2024 照明与安防展") && texts.contains("2024.03.01至2024.03.05"));
        // the counts row: 1 exhibitor company, 2 live photos; the exhibitor list below
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("参展企业", "照片直播 >", "上海智家科技")));

        RecyclerView counts = detail.findViewById(R.id.rv_data_num);
        counts.getChildAt(5).performClick();
        Activity photos = AppHost.follow(detail);
        assertTrue(photos instanceof LivePhotoActivity);
        assertTrue(AppHost.texts(photos.findViewById(R.id.top_toolbar)).contains("照片直播"));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(photos.getWindow().getDecorView())
                .containsAll(Arrays.asList("2024-03-01", "2024-03-02"))));

        RecyclerView companies = detail.findViewById(R.id.frame_container).findViewById(R.id.recyclerView);
        AppHost.labelled(companies.getChildAt(0), "分享");
        companies.getChildAt(0).performClick();
        Intent company = shadowOf(detail).getNextStartedActivity();
        assertEquals(CloudSystemMainActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("M1002", company.getStringExtra("memberCode"));
    }

    @Test
    public void learnMoreShowsTheOrganisers() {
        YunExhibitionNewDetailActivity detail = openFirst();
        detail.findViewById(R.id.tv_more).performClick();
        Activity more = AppHost.follow(detail);
        assertTrue(more instanceof LearnMoreActivity);
        // 组织机构: the organisers from the exhibition's extended info
        ((com.flyco.tablayout.SlidingTabLayout) more.findViewById(R.id.tab_layout)).getTitleView(2).performClick();
        AppHost.settle();
        List<String> texts = AppHost.texts(more.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("北京会展集团") && texts.contains("智能家居协会"));
    }

    /** At phone size, each 收藏 and 分享 the detail shows at its top acts: 收藏 stores a favourite and removes it, 分享 opens the share pop. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void collectAndShareAct() {
        String code = TestAccounts.newUser("13940200002", "云展收藏", 0, 0);
        YunExhibitionNewDetailActivity detail = openFirst(AppHost.mainAs("13940200002", "123456"));
        View top = detail.findViewById(R.id.l_top);
        AppHost.touch(top, "收藏");
        assertTrue(TestAccounts.records("favs").contains("\"memberCode\":\"" + code + "\",\"moduleId\":3"));
        AppHost.touch(top, "收藏");
        assertFalse(TestAccounts.records("favs").contains("\"memberCode\":\"" + code + "\""));
        AppHost.touch(top, "分享");
        assertTrue(AppHost.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("微信好友"));
    }

    /**
     * 参展商品 lists the exhibition's goods ten at a time. After a pull up has loaded the last two, a
     * 筛选 by industry shows the filtered goods from the first one on, and none of the others.
     */
    @Test
    public void goodsFilterAfterLoadMoreShowsTheFirstFilteredPage() {
        // twelve goods in the exhibition, the newest first: every third a light (照明安防), the rest speakers (智能家居)
        for (int i = 1; i <= 12; i++) {
            boolean light = i % 3 == 0;
            TestAccounts.insert("products", "{\"unicode\": \"P39" + (10 + i) + "\", \"title\": \"" + (light ? "展品照明灯 " : "展品音箱 ") + i
                    + "\", \"memberCode\": \"M1002\", \"exhibitionCode\": \"EX3002\", \"industryPid\": \"" + (light ? "13" : "12")
                    + "\", \"industryId\": \"" + (light ? "131" : "121") + "\", \"sellStatus\": 1, \"auditStatus\": 0}");
        }
        try {
            YunExhibitionNewDetailActivity detail = openFirst();
            AppHost.touch(detail.findViewById(R.id.rv_data_num), "参展商品 >");
            Activity search = AppHost.follow(detail);
            AppHost.settle();
            View goods = search.findViewById(R.id.frame_container);
            RecyclerView list = goods.findViewById(R.id.recyclerView);
            assertEquals(10, list.getAdapter().getItemCount());
            // a finger pulls the list up past its end: the last two load below
            Rect shown = new Rect();
            goods.findViewById(R.id.refreshLayout).getGlobalVisibleRect(shown);
            AppHost.finger(goods.getRootView(), shown.centerX(), shown.bottom - 10, shown.top + 10);
            assertEquals(12, list.getAdapter().getItemCount());
            // 筛选, 照明安防, 确定: the four lights, from the newest, and no speaker
            AppHost.touch(goods, "筛选");
            View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AppHost.touch(filter, "照明安防");
            AppHost.touch(filter, "确定");
            assertEquals(Arrays.asList("展品照明灯 12", "展品照明灯 9", "展品照明灯 6", "展品照明灯 3"), AppHost.rowTexts(list));
            assertTrue(AppHost.texts(goods).contains("共 4 个参展商品"));
        } finally {
            for (int i = 1; i <= 12; i++) {
                TestAccounts.remove("products", "unicode", "P39" + (10 + i));
            }
        }
    }

    private static YunExhibitionNewDetailActivity openFirst() {
        return openFirst(AppHost.openMain());
    }

    private static YunExhibitionNewDetailActivity openFirst(MainActivity main) {
        Fragment page = ConferenceTab.openPage(main, 0);
        List<String> list = AppHost.texts(page.getView());
        assertTrue(list.toString(), list.contains("2024 照明与安防展") && list.contains("共2个云上展览"));
        ConferenceTab.tapRow(page, 0);
        Activity detail = AppHost.follow(main);
        AppHost.settle();
        return (YunExhibitionNewDetailActivity) detail;
    }
}
