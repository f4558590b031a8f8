package com.lorrilia.exhibition.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.GvAdapterBean;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.robolectric.Robolectric;

/** The way into the Mine tab's entries, as a signed-in user taps them. */
public class MineEntry {

    /** Signs in, opens the main screen on "我的" and taps the entry of that mod_type; returns the screen it opens. */
    public static Activity open(String phone, String modType) {
        AppHost.grantPermissions();
        AppHost.loginAs(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle();
        ((RadioButton) main.findViewById(R.id.rb_personer)).setChecked(true);
        AppHost.settle();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (modType.equals(((GvAdapterBean) adapter.getItem(i)).getMod_type())) {
                AppHost.row(menu, i).performClick();
                AppHost.settle();
                Activity next = AppHost.follow(main);
                AppHost.settle();
                return next;
            }
        }
        throw new IllegalArgumentException("no Mine entry " + modType);
    }
}
