package com.lorrilia.exhibition.manage;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.GvAdapterBean;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.router.AbstractRouter;
import com.lorrilia.exhibition.router.Router;

import org.robolectric.Robolectric;

import java.util.List;

/** Small steps the management tests share: open a routed screen, show a tab page, pick a row. */
class Screens {
    /** Routes as the app does (Router.navigation) and opens the screen that starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, AbstractRouter router) {
        Router.navigation(router);
        return (T) AppHost.follow(from);
    }

    /**
     * Opens the main screen on the Mine tab (which stores the user's role) and taps the
     * menu entry with the title; returns the screen that entry opens.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T mineMenu(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tabs answer once the regions have loaded and the home page is shown.
        AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0);
        ((RadioButton) main.findViewById(R.id.rb_personer)).setChecked(true);
        if (!AppHost.idleUntil(() -> UserManager.getInstance().getRoleId() != 0)) {
            throw new AssertionError("the Mine tab did not load the user");
        }
        AppHost.idleUntil(() -> main.findViewById(R.id.rv_menu) != null);
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        List<?> entries = ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData();
        for (int i = 0; i < entries.size(); i++) {
            if (title.equals(((GvAdapterBean) entries.get(i)).getTitle())) {
                menu.scrollToPosition(i);
                final int position = i;
                AppHost.idleUntil(() -> menu.findViewHolderForAdapterPosition(position) != null);
                menu.findViewHolderForAdapterPosition(position).itemView.performClick();
                AppHost.settle();
                return (T) AppHost.follow(main);
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** Shows page {@code index} of the screen's ViewPager and returns that page's view. */
    static View page(FragmentActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        AppHost.settle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + index);
        return fragment.getView();
    }

    /** Waits until the view shows the text. */
    static boolean shows(View view, String text) {
        return AppHost.idleUntil(() -> AppHost.texts(view).contains(text));
    }

    /** The texts of every row of the list, scrolling it row by row, once it has rows. */
    static List<String> listTexts(View view, int listId) {
        RecyclerView list = view.findViewById(listId);
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(AppHost.texts(rowAt(list, i)));
        }
        return texts;
    }

    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list whose texts include the text (scrolling the list to each row in turn). */
    static View rowWith(View view, int listId, String text) {
        RecyclerView list = view.findViewById(listId);
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (AppHost.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHost.texts(list));
    }

    /** Taps the action label (item_layout_text_level) with the text in a row's action list. */
    static void action(View row, String label) {
        RecyclerView labels = row.findViewById(R.id.recyclerView);
        for (int i = 0; i < labels.getChildCount(); i++) {
            View first = labels.getChildAt(i).findViewById(R.id.tv_first);
            if (AppHost.texts(first).contains(label)) {
                first.performClick();
                return;
            }
        }
        throw new AssertionError("no action " + label + " in " + AppHost.texts(row));
    }

    static List<String> texts(View view) {
        return AppHost.texts(view);
    }
}
