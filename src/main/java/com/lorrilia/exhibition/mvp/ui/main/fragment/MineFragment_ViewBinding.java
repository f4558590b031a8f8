/*
 * Binds MineFragment's header, banner and menu views from the layout and routes eight clickable
 * views to onViewClicked(View). The clicked view is passed so the fragment can switch on its id.
 * Avatar and name are both fields and click targets, so each is looked up once and cast.
 * Click-only views are kept in private fields so unbind can detach their listeners. unbind nulls
 * the seven view fields, removes all eight listeners and clears target last, so a second call
 * throws.
 */
package com.lorrilia.exhibition.mvp.ui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.lorrilia.exhibition.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    protected T target;

    private View view2131231560;

    private View view2131231141;

    private View view2131232530;

    private View view2131232511;

    private View view2131232622;

    private View view2131232588;

    private View view2131232440;

    private View view2131232660;

    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If iv_avatar is missing this throws, with a message naming both the field and the method
        // that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        view2131231141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and its id picks the branch in onViewClicked.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131232530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound with a type check and get no listener.
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        // rl_user has no field in MineFragment; its reference exists only in this binding.
        view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
        view2131231560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
        view2131232511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        view2131232622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
        view2131232588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cash_out, "method 'onViewClicked'");
        view2131232440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transaction, "method 'onViewClicked'");
        view2131232660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.tvName = null;
        target.tvCompany = null;
        target.tvVip = null;
        target.tvCoin = null;
        target.banner = null;
        target.rvMenu = null;

        // Each listener captures target, so it is cleared before its view reference is dropped;
        // otherwise the old views would keep the fragment reachable.
        view2131231560.setOnClickListener(null);
        view2131231560 = null;
        view2131231141.setOnClickListener(null);
        view2131231141 = null;
        view2131232530.setOnClickListener(null);
        view2131232530 = null;
        view2131232511.setOnClickListener(null);
        view2131232511 = null;
        view2131232622.setOnClickListener(null);
        view2131232622 = null;
        view2131232588.setOnClickListener(null);
        view2131232588 = null;
        view2131232440.setOnClickListener(null);
        view2131232440 = null;
        view2131232660.setOnClickListener(null);
        view2131232660 = null;

        // Clearing target last makes the null check above reject any later unbind.
        this.target = null;
    }
}
