/*
 * Opens the news page of the Find tab and checks its headline count, then opens an article and
 * checks its title, source label and web content. The second test first inserts its own record
 * whose paragraph carries an inline style, ranks it newest, and opens it. It then checks that the
 * HTML handed to the web view keeps the style attribute and turns plain spaces into `&nbsp;`.
 */
package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindNewsFragment;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.activity.ReallyTimeInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read the news (industry headlines) of the Find tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    static {
        // Runs once when the class loads, so both tests find the backend already started.
        AppHost.startBackend();
    }

    @Test
    public void headlineListOpensTheArticle() {
        MainActivity main = FindScreens.main();
        FindNewsFragment news = FindScreens.page(main, FindNewsFragment.class);
        // The header must report the list total as a number of headlines, whatever that number is.
        assertTrue(FindScreens.text(news.getView()).matches(".*共\\d+篇产业头条.*"));
        View first = FindScreens.rowWith(news.getView().findViewById(R.id.rv_select), "智能家居市场年度报告发布");

        Activity article = FindScreens.open(main, first.findViewById(R.id.item_layout));
        assertEquals(ReallyTimeInfoActivity.class, article.getClass());
        TextView title = article.findViewById(R.id.tv_title_1);
        // The title is filled in only after the article loads, so the test waits for it instead of
        // reading it at once.
        assertTrue(AppHost.idleUntil(() -> "智能家居市场年度报告发布".equals(title.getText().toString())));
        assertEquals("会展资讯", ((TextView) article.findViewById(R.id.tv_post_name)).getText().toString());
        WebView content = article.findViewById(R.id.webview_content);
        // The body reaches the `WebView` through `loadDataWithBaseURL`, whose last data the
        // Robolectric shadow records.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("报告显示智能家居市场持续增长。"));
    }

    @Test
    public void styledParagraphKeepsItsStyle() {
        // The record's content is HTML with a centred paragraph. Its quotes are escaped twice,
        // once for the JSON and once for the Java string.
        TestAccounts.insert("news", "{\"unicode\": \"N1291\", \"title\": \"展馆开放时间调整\", \"content\": \"<p style=\\\"text-align: center\\\">每日 9:00 开馆</p>\", "
                + "\"memberCode\": \"M1001\", \"industryId\": \"121\", \"categoryId\": \"61\", \"originAuthor\": \"会展资讯\", \"status\": 1, \"createTime\": \"2025-01-20 10:00:00\"}");
        // The inserted record is ranked newest before the main screen is built, so the list
        // fetched afterwards includes it.
        TestAccounts.makeNewest("news", "展馆开放时间调整");
        MainActivity main = FindScreens.main();
        FindNewsFragment news = FindScreens.page(main, FindNewsFragment.class);
        View row = FindScreens.rowWith(news.getView().findViewById(R.id.rv_select), "展馆开放时间调整");
        Activity article = FindScreens.open(main, row.findViewById(R.id.item_layout));
        WebView content = article.findViewById(R.id.webview_content);
        // The record is removed only after the web view has received its data, so the article had
        // loaded from the record before it went away.
        assertTrue(AppHost.idleUntil(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null));
        TestAccounts.remove("news", "unicode", "N1291");
        // The expected data keeps the `style` attribute as written and shows each space of "每日
        // 9:00 开馆" as `&nbsp;`.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<p style=\"text-align: center\">每日&nbsp;9:00&nbsp;开馆</p>"));
    }
}
