package com.lorrilia.exhibition.conference;

import android.app.Activity;
import android.content.Intent;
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
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("参展企业", "照片直播 >", "上海智家科技")));

        RecyclerView counts = detail.findViewById(R.id.rv_data_num);
        counts.getChildAt(5).performClick();
        Activity photos = AppHost.follow(detail);
        assertTrue(photos instanceof LivePhotoActivity);
        assertTrue(AppHost.texts(photos.findViewById(R.id.top_toolbar)).contains("照片直播"));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(photos.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("2024-03-01", "2024-03-02"))));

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
