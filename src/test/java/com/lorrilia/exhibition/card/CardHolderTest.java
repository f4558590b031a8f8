package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.VisitorCardActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.MyCardHolderSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 46 and 41: the card holder, searching it, and the card page of a saved contact. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CardHolderTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void holderListsTheSavedCards() {
        Activity holder = Cards.mine("13800000004", "名片夹");
        assertEquals("名片夹", Cards.text(holder, R.id.title_bar_title));
        View row = Cards.rowWith(holder.getWindow().getDecorView(), "李展商");
        assertTrue(AppHost.texts(row).contains("销售总监"));
        assertTrue(AppHost.texts(row).contains("上海智家科技"));
        assertTrue(AppHost.texts(row).contains("+86 13800000002"));
    }

    @Test
    public void searchFindsASavedCardAndOpensItsPage() {
        AppHost.loginAs("13800000002", "123456");
        MyCardHolderSearchActivity search = Robolectric.buildActivity(MyCardHolderSearchActivity.class).setup().get();
        search(search, "无此人");
        assertTrue(AppHost.idleUntil(() -> search.findViewById(R.id.no_data) != null && search.findViewById(R.id.no_data).isShown()));

        search(search, "赵");
        Activity card = Cards.press(search, Cards.rowWith(search.getWindow().getDecorView(), "赵观众"));
        assertTrue(card instanceof VisitorCardActivity);
        assertTrue(AppHost.idleUntil(() -> "赵观众".equals(Cards.text(card, R.id.tv_name))));
        assertEquals("采购经理", Cards.text(card, R.id.tv_post));
        assertEquals("采购智能家居", Cards.text(card, R.id.tv_brief));
        assertNotNull(AppHost.withText(card.findViewById(R.id.rv_brief), "采购"));
    }

    private static void search(Activity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
    }
}
