package com.lorrilia.exhibition.mine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.MineFragment;

/** The Mine tab of the main screen, opened by a user who logged in from it: the entry of the Mine jobs. */
final class MineTab {
    final MainActivity main;
    final View view;

    private MineTab(MainActivity main, View view) {
        this.main = main;
        this.view = view;
    }

    /** Logs in as {@code phone} (password 123456) from the main screen and selects the Mine tab. */
    static MineTab of(String phone) {
        MainActivity main = AppHost.mainAs(phone, "123456");
        ((RadioButton) main.findViewById(R.id.rb_personer)).setChecked(true);
        AppHost.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) {
                MineTab tab = new MineTab(main, f.getView());
                AppHost.idleUntil(() -> !tab.text(R.id.tv_name).isEmpty());
                return tab;
            }
        }
        throw new IllegalStateException("no Mine tab");
    }

    String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a view of the tab and returns the screen that opens. */
    Activity tap(int id) {
        view.findViewById(id).performClick();
        Activity next = AppHost.follow(main);
        AppHost.settle();
        return next;
    }

    /** Taps the entry titled {@code title} in the tab's menu grid and returns the screen that opens. */
    Activity menu(String title) {
        RecyclerView grid = view.findViewById(R.id.rv_menu);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppHost.settle();
            for (int c = 0; c < grid.getChildCount(); c++) {
                if (AppHost.texts(grid.getChildAt(c)).contains(title)) {
                    grid.getChildAt(c).performClick();
                    Activity next = AppHost.follow(main);
                    AppHost.settle();
                    return next;
                }
            }
        }
        throw new IllegalStateException("no menu entry " + title);
    }

    /** Taps the label on a screen and returns the screen that opens. */
    static Activity open(Activity from, String label) {
        AppHost.tappable(from.getWindow().getDecorView(), label).performClick();
        Activity next = AppHost.follow(from);
        AppHost.settle();
        return next;
    }

    /** What the screen shows. */
    static java.util.List<String> shown(Activity screen) {
        AppHost.settle();
        return AppHost.texts(screen.getWindow().getDecorView());
    }
}
