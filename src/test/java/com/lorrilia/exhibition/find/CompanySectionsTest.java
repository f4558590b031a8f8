/*
 * Drives the Find tab under Robolectric to open a company's page from its list, then walks every
 * section row of that page. `sections` records what each opened section screen and the
 * business-info pop show, in a map keyed by screen class name. The two tests check that map
 * against the records expected for an organiser, an exhibitor and a designer. Navigation goes
 * through the `FindScreens` helpers, and the backend is started once, when the class loads.
 */
package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A company page's "more" links open each section of the company. */
@RunWith(RobolectricTestRunner.class)
public class CompanySectionsTest {
    static {
        // A static initializer runs once when the class loads, before any test method, so every
        // test in this class finds the backend already started.
        AppHost.startBackend();
    }

    /**
     * Opens the company from the Find tab's list and follows every "more" link on its page
     * (each contact and 企业信息 icon that shows has a size); returns what each section screen
     * shows, by screen name (lists of pictures by count).
     */
    private static Map<String, String> sections(String name) {
        MainActivity main = FindScreens.main();
        FindCloudSystemFragment list = FindScreens.page(main, FindCloudSystemFragment.class);
        // `rowWith` scrolls through the rows until one shows the name, and it fails with an
        // `AssertionError` if no row does.
        View company = FindScreens.rowWith(list.getView().findViewById(R.id.rv_select), name);
        // The tap lands on the row's `ll_root`; `open` waits for the started activity and returns
        // it.
        Activity page = FindScreens.open(main, company.findViewById(R.id.ll_root));
        RecyclerView home = page.findViewById(R.id.recyclerView);
        // The page's list has no adapter until its data arrives, so reading `getItemCount` before
        // this wait would throw.
        AppHost.idleUntil(() -> home.getAdapter() != null);
        // A `LinkedHashMap` keeps the order in which screens were met. A second link opening the
        // same screen class overwrites the first entry, so each screen name counts once in the
        // organiser test's size check.
        Map<String, String> shown = new LinkedHashMap<>();
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            View section = FindScreens.row(home, i);
            // For each contact or business icon, the check passes when it is absent, hidden, or
            // laid out wider than zero, which catches an icon that shows with no size.
            for (int icon : new int[]{R.id.iv_phone, R.id.iv_call, R.id.iv_email, R.id.iv_industrial, R.id.iv_partner}) {
                View shows = section.findViewById(icon);
                assertTrue(shows == null || !shows.isShown() || shows.getWidth() > 0);
            }
            // Only a section that has the `iv_industrial` icon gets the business pop. It is
            // touched by its label, and the latest popup window is the one that touch just opened.
            if (section.findViewById(R.id.iv_industrial) != null) {
                AppHost.touch(section, "工商信息");
                View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                // The pop's texts are joined with single spaces, which is the form the organiser
                // test's expected `BusinessPop` string uses.
                shown.put("BusinessPop", String.join(" ", AppHost.texts(pop)));
            }
            // `tv_look_num` and `iv_partner` are the two link views. A view that exists but has no
            // click listener is skipped, so a section without a working link adds no entry.
            for (int more : new int[]{R.id.tv_look_num, R.id.iv_partner}) {
                if (section.findViewById(more) != null && section.findViewById(more).hasOnClickListeners()) {
                    Activity screen = FindScreens.open(page, section.findViewById(more));
                    RecyclerView pictures = screen.findViewById(R.id.recyclerView);
                    // This waits until the screen shows more than one text or its picture list has
                    // items. `pictures` is null on a screen without a `recyclerView`, hence the
                    // null checks.
                    AppHost.idleUntil(() -> AppHost.texts(screen.getWindow().getDecorView()).size() > 1
                            || pictures != null && pictures.getAdapter() != null && pictures.getAdapter().getItemCount() > 0);
                    String text = FindScreens.text(screen.getWindow().getDecorView());
                    // Album and honour screens report a picture count instead of their text: for
                    // example, 2 items give "2 pictures". With 0 items the screen text is kept,
                    // which is how an empty album yields "暂无内容".
                    if (screen.getClass().getSimpleName().matches("CompanyAlbumActivity|PersonalPageHonorActivity")
                            && pictures.getAdapter().getItemCount() > 0) {
                        text = pictures.getAdapter().getItemCount() + " pictures";
                    }
                    shown.put(screen.getClass().getSimpleName(), text);
                    // Each section screen is closed before the next link is followed from the
                    // company page.
                    screen.finish();
                }
            }
        }
        return shown;
    }

    @Test
    public void organiserSectionsShowTheCompanysRecords() {
        Map<String, String> shown = sections("北京会展集团");
        String[][] expected = {
                {"PersonalPage3DActivity", "北京会展集团全景展厅"},
                {"PersonalPageVideoActivity", "峰会开幕直播"},
                {"PersonalPagePublishExhibitionActivity", "2026 国际智能家居展"},
                {"PersonalPagePublishMeetingActivity", "智能家居产业峰会"},
                {"PersonalPageInformationActivity", "智能家居市场年度报告发布"},
                {"PersonalPageConditionActivity", "展会现场布展进行中"},
                {"PersonalPageEmployeesActivity", "会展子账号"},
                {"CompanyAlbumActivity", "2 pictures"},
                {"PersonalPageHonorActivity", "1 pictures"},
                {"CompanyPartnersActivity", "合作伙伴 | 战略合作"},
                {"PersonalPageInvestOutterActivity", "认缴金额：1000万元 | 北京展建服务"},
                {"CompanyInvestActivity", "A 轮融资"},
                {"PersonalPageTenderServiceActivity", "2026 智能家居展特装展台搭建招标"},
                {"BusinessPop", "工商信息 地址 中国北京北京 成立日期 2015-06-01 行业 会展服务 主营产品 展览主办, 会议策划 注册资本 1000万元"},
        };
        // The exact size means the page opened no screen beyond the fourteen listed, with the
        // business pop counted as one.
        assertEquals(expected.length, shown.size());
        for (String[] e : expected) {
            // `contains` lets the recorded text carry more than the expected fragment.
            // `String.valueOf` turns a missing entry into "null" rather than throwing, so the
            // message still names the screen.
            assertTrue(e[0] + ": " + shown.get(e[0]), String.valueOf(shown.get(e[0])).contains(e[1]));
        }
    }

    @Test
    public void exhibitorAndDesignerShowTheirOwnSectionsAndEmptyOnesSayNoContent() {
        // `get` on a screen this company does not show returns null, and the `contains` call then
        // throws, failing the test.
        Map<String, String> exhibitor = sections("上海智家科技");
        assertTrue(exhibitor.get("PersonalPageGoodsActivity").contains("智能音箱 S1"));
        assertTrue(exhibitor.get("PersonalPageExhibitionActivity").contains("2026 国际智能家居展"));
        // An empty album keeps its screen text (no picture count), so it is expected to carry the
        // no-content notice.
        assertTrue(exhibitor.get("CompanyAlbumActivity").contains("暂无内容"));
        assertTrue(exhibitor.get("PersonalPageConditionActivity").contains("暂无内容"));

        Map<String, String> designer = sections("上海空间设计工作室");
        assertTrue(designer.get("PersonalPageModelActivity").contains("36㎡ 岛型展台模型"));
        assertTrue(designer.get("PersonalPage3DActivity").contains("暂无内容"));
    }
}
