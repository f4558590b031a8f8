package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.FindFragment;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The Find tab as a user reaches it: its pages, their rows, and the screens a tap opens. */
final class FindScreens {
    private FindScreens() {
    }

    static MainActivity main() {
        AppHost.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0);
        return main;
    }

    /** Selects the Find tab, then swipes to the page of the given class. */
    static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        ((RadioButton) main.findViewById(R.id.rb_find)).setChecked(true);
        AppHost.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                ViewPager pager = f.getView().findViewById(R.id.viewpager);
                FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (cls.isInstance(adapter.getItem(i))) {
                        pager.setCurrentItem(i);
                        AppHost.settle();
                        return cls.cast(adapter.getItem(i));
                    }
                }
            }
        }
        throw new AssertionError("no Find page " + cls.getSimpleName());
    }

    /** The row at a position of a list, once the list has it (scrolled into view). */
    static View row(RecyclerView list, int position) {
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        if (!AppHost.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null)) {
            throw new AssertionError("no row " + position);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row of a list that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the view and returns the screen it opened. */
    static Activity open(Activity from, View tap) {
        tap.performClick();
        AppHost.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = AppHost.follow(from);
        if (next == null) {
            throw new AssertionError("nothing opened");
        }
        AppHost.settle();
        return next;
    }

    static String text(View view) {
        return String.join(" | ", AppHost.texts(view));
    }
}
