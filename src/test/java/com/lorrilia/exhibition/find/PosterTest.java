/*
 * Walks the poster flow of the Find tab: list header, detail, then the editor. There the test
 * replaces the poster text through the text list and its popup box, recolours and restyles it
 * through the style panel, and saves to the album. The second test inserts its own poster record
 * with a single text element that has no layer picture. It checks that the editor shows and
 * selects that text, and that a stop and start of the editor leaves one element box. `posterText`
 * finds the text among the editor's element boxes, and both tests use it.
 */
package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.PosterDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PosterEditActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindPosterFragment;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the posters of the Find tab, open one and customise it. */
@RunWith(RobolectricTestRunner.class)
public class PosterTest {
    static {
        // Runs once when the class loads, before either test.
        AppHost.startBackend();
    }

    @Test
    public void posterOpensInTheEditorWhereItsTextIsReplacedRecolouredAndSaved() {
        MainActivity main = FindScreens.main();
        FindPosterFragment posters = FindScreens.page(main, FindPosterFragment.class);
        // The header must report a poster count made of digits, whatever its value.
        assertTrue(FindScreens.text(posters.getView()).matches(".*共\\d+个海报.*"));
        View first = FindScreens.row(posters.getView().findViewById(R.id.rv_select), 0);
        Activity detail = FindScreens.open(main, first.findViewById(R.id.item_layout));
        assertEquals(PosterDetailActivity.class, detail.getClass());
        // The detail's texts load asynchronously, so the test waits until the poster's title
        // appears.
        assertTrue(AppHost.idleUntil(() -> FindScreens.text(detail.getWindow().getDecorView()).contains("智能家居展海报")));

        Activity editor = FindScreens.open(detail, detail.findViewById(R.id.tv_edit));
        assertEquals(PosterEditActivity.class, editor.getClass());
        // The editor's title is expected to repeat the label of the detail button that opened it.
        assertEquals(((TextView) detail.findViewById(R.id.tv_edit)).getText().toString(), ((TextView) editor.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup poster = editor.findViewById(R.id.rl_poster);
        // Element boxes are added to `rl_poster` after the poster data loads; until then
        // `posterText` returns null.
        assertTrue(AppHost.idleUntil(() -> posterText(poster) != null));
        assertEquals("2026 智能家居展", posterText(poster).getText().toString());

        // the text list: a first tap selects the text, a second opens the text box
        AppHost.tappable(editor.getWindow().getDecorView(), "修改文本").performClick();
        AppHost.settle();
        RecyclerView texts = editor.findViewById(R.id.recyclerView);
        // The first tap on the text row selects it; the second tap, below, opens the edit box.
        FindScreens.row(texts, 0).performClick();
        AppHost.settle();
        AppHost.labelled((View) texts.getParent(), "关闭");
        AppHost.labelled(FindScreens.row(texts, 0), "删除");
        FindScreens.row(texts, 0).performClick();
        AppHost.settle();
        // The edit box is a popup window, so it is taken as the application's latest popup rather
        // than looked up in the editor.
        PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) box.getContentView().findViewById(R.id.et_content)).setText("欢迎莅临");
        // Saving the box writes its text onto the poster element, which the next assertion reads
        // back.
        box.getContentView().findViewById(R.id.tv_save).performClick();
        AppHost.settle();
        assertEquals("欢迎莅临", posterText(poster).getText().toString());

        // the style panel: open the colours, pick black
        View style = (View) editor.findViewById(R.id.sb_text_size).getParent();
        // Each style control is looked up by its label on the panel that holds the text-size bar.
        for (String label : new String[]{"加粗", "斜体", "下划线", "左对齐", "居中", "右对齐", "关闭"}) {
            AppHost.labelled(style, label);
        }
        AppHost.labelled(editor.getWindow().getDecorView(), "撤销");
        AppHost.labelled(editor.getWindow().getDecorView(), "重做");
        AppHost.touch(style, "颜色");
        // Row 1 of the colour list is the one the next assertion expects to turn the text
        // `Color.BLACK`.
        FindScreens.row(editor.findViewById(R.id.rv_color), 1).performClick();
        assertEquals(Color.BLACK, posterText(poster).getCurrentTextColor());
        AppHost.touch(style, "加粗");
        AppHost.touch(style, "斜体");
        // 加粗 followed by 斜体 must combine into `BOLD_ITALIC` rather than the second replacing the
        // first.
        assertEquals(Typeface.BOLD_ITALIC, posterText(poster).getTypeface().getStyle());
        // 加粗 on an italic text keeps the italic
        AppHost.touch(style, "加粗");
        assertEquals(Typeface.BOLD_ITALIC, posterText(poster).getTypeface().getStyle());

        editor.findViewById(R.id.tv_save).performClick();
        Dialog saved = ShadowDialog.getLatestDialog();
        // Saving opens a dialog whose text must carry the watermark notice.
        assertTrue(FindScreens.text(saved.getWindow().getDecorView()).contains("开通会员vip可以去水印哦！"));
        AppHost.tappable(saved.getWindow().getDecorView(), "保存到相册").performClick();
        // Advancing the main looper by two seconds lets work posted after the save finish, so its
        // toast exists before it is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        AppHost.backCloses(editor);
    }

    /** A poster whose text layer has no picture of its own: the editor shows the text, and a touch on it selects its box. */
    @Test
    public void posterTextWithoutLayerPictureShowsInTheEditor() {
        // The cover is embedded as a data URI, so the record carries its own image.
        String cover = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAB4AAAAUCAIAAAAVyRqTAAAAH0lEQVR4nGM4YWNDI8QwavSo0aNGjxo9avSo0UPRaADvge4fs7EFMgAAAABJRU5ErkJggg==";
        JsonObject record = new JsonObject();
        record.addProperty("unicode", "PO3971");
        record.addProperty("title", "新星开业海报");
        record.addProperty("memberCode", "M1003");
        record.addProperty("pricemodel", 0);
        record.addProperty("status", 1);
        // The content holds one page with one `ptext` element. Its `layerData` gives only size and
        // position, with no picture of its own, and its text has a value and one font colour.
        record.addProperty("content", "{\"coverImage\":\"" + cover + "\",\"pages\":[{\"elements\":[{\"type\":\"ptext\",\"commonStyle\":{"
                + "\"layerData\":{\"width\":16,\"height\":6,\"left\":12,\"top\":4},\"text\":{\"value\":\"新星开业\",\"font\":{\"colors\":[[255,255,255,1]]}}}}]}]}");
        TestAccounts.insert("posters", record.toString());
        // The `finally` removes the inserted poster even when an assertion fails, so later tests
        // do not list it.
        try {
            MainActivity main = FindScreens.main();
            FindPosterFragment posters = FindScreens.page(main, FindPosterFragment.class);
            View row = FindScreens.row(posters.getView().findViewById(R.id.rv_select), 0); // the newest is listed first
            Activity detail = FindScreens.open(main, row.findViewById(R.id.item_layout));
            assertTrue(AppHost.idleUntil(() -> FindScreens.text(detail.getWindow().getDecorView()).contains("新星开业海报")));
            Activity editor = FindScreens.open(detail, detail.findViewById(R.id.tv_edit));
            ViewGroup poster = editor.findViewById(R.id.rl_poster);
            assertTrue(AppHost.idleUntil(() -> posterText(poster) != null));
            assertEquals("新星开业", posterText(poster).getText().toString());
            // Touching the text selects its element box.
            AppHost.touch(posterText(poster));
            // After the touch, the second child of the first element box must be visible.
            assertEquals(View.VISIBLE, ((ViewGroup) poster.getChildAt(0)).getChildAt(1).getVisibility());
            // back from another screen, such as the picture picker, the poster still holds one box
            new Instrumentation().callActivityOnStop(editor);
            new Instrumentation().callActivityOnStart(editor);
            ShadowLooper.idleMainLooper();
            // The restart must not add a second box for the same element.
            assertEquals(1, poster.getChildCount());
        } finally {
            TestAccounts.remove("posters", "unicode", "PO3971");
        }
    }

    /** The text on the poster (each poster element is a box whose first child is its content). */
    private static TextView posterText(ViewGroup poster) {
        // Each child of the poster is an element box, and its first child is the element's
        // content.
        for (int i = 0; i < poster.getChildCount(); i++) {
            View content = ((ViewGroup) poster.getChildAt(i)).getChildAt(0);
            if (content instanceof TextView) {
                return (TextView) content;
            }
        }
        // Null means no text element has been built yet, which the callers' waits poll on.
        return null;
    }
}
