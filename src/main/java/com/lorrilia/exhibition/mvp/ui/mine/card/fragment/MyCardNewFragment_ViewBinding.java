/*
 * Binds MyCardNewFragment's view fields to views found under a source view and routes clicks from
 * eleven of those views to the fragment's single onViewClicked method, then undoes both in unbind.
 * The constructor does every lookup at once through ButterKnife's Utils, which throws if an id is
 * missing from the layout or the view has the wrong type, so the layout must contain every id used
 * here. Each clickable view is also kept in a private field of this class, so unbind can detach
 * its listener without looking it up again. The target reference is the shared state: it is set in
 * the constructor and cleared at the end of unbind, so unbind can run only once per binding.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.PileLayout;

/**
 * The type parameter lets the same binding fill the fields of MyCardNewFragment or of any subclass
 * of it.
 */
public class MyCardNewFragment_ViewBinding<T extends MyCardNewFragment> implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; it is null once unbind has run, which is how
     * a second unbind is detected.
     */
    protected T target;

    /**
     * This field and the ten below each hold one view that got a click listener, only so unbind
     * can remove that listener; none of them is read anywhere else.
     */
    private View view2131232484;

    private View view2131232311;

    private View view2131232508;

    private View view2131232444;

    private View view2131232159;

    private View view2131231711;

    private View view2131231725;

    private View view2131232065;

    private View view2131232410;

    private View view2131231710;

    private View view2131232420;

    /**
     * Lookups run in source order and stop at the first failure, so a missing id leaves the
     * fragment only partly bound and the fragment can't be used.
     */
    public MyCardNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: that view is stored in a listener field and cast into a
        // typed fragment field, so it is looked up once and kept in this local.
        View view;
        target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tvChinese'", TextView.class);
        target.tvChineseTab = Utils.findRequiredViewAsType(source, R.id.tv_chinese_tab, "field 'tvChineseTab'", TextView.class);
        target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
        target.tvEnglishTab = Utils.findRequiredViewAsType(source, R.id.tv_english_tab, "field 'tvEnglishTab'", TextView.class);
        target.rlCompanyEmployees = Utils.findRequiredViewAsType(source, R.id.rl_company_employees, "field 'rlCompanyEmployees'", RelativeLayout.class);
        target.rlCardBg = Utils.findRequiredViewAsType(source, R.id.rl_card_bg, "field 'rlCardBg'", RelativeLayout.class);
        target.llBrief = Utils.findRequiredViewAsType(source, R.id.ll_brief, "field 'llBrief'", LinearLayout.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The description string names both the field and the method, so a lookup failure reports
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
        target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view2131232484 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a fast double tap on the tip reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same method with the clicked view, so the fragment
                // must branch on the view's id to tell the eleven sources apart.
                target.onViewClicked(v);
            }
        });
        target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.rlCompanyAddress = Utils.findRequiredViewAsType(source, R.id.rl_company_address, "field 'rlCompanyAddress'", RelativeLayout.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
        target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.rlPrivate = Utils.findRequiredViewAsType(source, R.id.rl_private, "field 'rlPrivate'", RelativeLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // Looked up without a type, so any kind of View at this id is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
        // The field name and the layout id differ here, so renaming either one means changing this
        // line by hand.
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'ivShare'", ImageView.class);
        // Same lookup, cast and listener pattern as the tip view above, for the view-card button.
        view = Utils.findRequiredView(source, R.id.tv_look_card, "field 'tvLookCard' and method 'onViewClicked'");
        target.tvLookCard = Utils.castView(view, R.id.tv_look_card, "field 'tvLookCard'", TextView.class);
        view2131232311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_card, "field 'tvUpdateCard' and method 'onViewClicked'");
        target.tvUpdateCard = Utils.castView(view, R.id.tv_update_card, "field 'tvUpdateCard'", TextView.class);
        view2131232508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_card, "field 'tvShareCard' and method 'onViewClicked'");
        target.tvShareCard = Utils.castView(view, R.id.tv_share_card, "field 'tvShareCard'", TextView.class);
        view2131232444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The recommend list and its container are bound as plain fields; their click handling, if
        // any, is not set up here.
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_create_card, "field 'tvCreateCard' and method 'onViewClicked'");
        target.tvCreateCard = Utils.castView(view, R.id.tv_create_card, "field 'tvCreateCard'", TextView.class);
        view2131232159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCardAction = Utils.findRequiredViewAsType(source, R.id.ll_card_action, "field 'llCardAction'", LinearLayout.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.tvNoContact = Utils.findRequiredViewAsType(source, R.id.tv_no_contact, "field 'tvNoContact'", TextView.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
        // Bound for clicks only: the fragment has no field for this view, so the description names
        // only the method, and the view is reachable afterwards only through the listener field.
        view = Utils.findRequiredView(source, R.id.rl_chinese, "method 'onViewClicked'");
        view2131231711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_english, "method 'onViewClicked'");
        view2131231725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_brief_edit, "method 'onViewClicked'");
        view2131232065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend_edit, "method 'onViewClicked'");
        view2131232410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks land on the row around the checkbox rather than on the checkbox field bound
        // earlier, so the fragment gets the row's id in onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_checkbox, "method 'onViewClicked'");
        view2131231710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This reload view is the last lookup; if any earlier id is missing, the constructor
        // throws before reaching it.
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
        view2131232420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must run after the fragment's views are no longer needed, and only once; the fragment should
     * call it when its view is torn down.
     */
    @Override
    public void unbind() {
        // Copied to a local so the null check and all the assignments below use one reference,
        // even though the field is cleared at the end.
        T target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every typed field that the constructor filled, so the fragment stops holding views
        // from the layout being destroyed.
        target.tvChinese = null;
        target.tvChineseTab = null;
        target.tvEnglish = null;
        target.tvEnglishTab = null;
        target.rlCompanyEmployees = null;
        target.rlCardBg = null;
        target.llBrief = null;
        target.tvBrief = null;
        target.recyclerView = null;
        target.llRoot = null;
        target.tvTip = null;
        target.ivLook = null;
        target.ivEdit = null;
        target.tvName = null;
        target.tvPost = null;
        target.ivUserHeader = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvCompanyName = null;
        target.rlCompanyAddress = null;
        target.tvCompanyAddress = null;
        target.pileLayout = null;
        target.tvLookNum = null;
        target.tvZan = null;
        target.checkbox = null;
        target.rlPrivate = null;
        target.llNoData = null;
        target.viewLine = null;
        target.ivExchange = null;
        target.ivShare = null;
        target.tvLookCard = null;
        target.tvUpdateCard = null;
        target.tvShareCard = null;
        target.rvRecommend = null;
        target.rlRecommend = null;
        target.tvCreateCard = null;
        target.llCardAction = null;
        target.llContact = null;
        target.tvNoContact = null;
        target.rlCompanyName = null;

        // Each anonymous listener holds the fragment, so removing the listeners stops the views
        // from keeping the fragment reachable; the field is cleared right after so this binding
        // holds no view either.
        view2131232484.setOnClickListener(null);
        view2131232484 = null;
        view2131232311.setOnClickListener(null);
        view2131232311 = null;
        view2131232508.setOnClickListener(null);
        view2131232508 = null;
        view2131232444.setOnClickListener(null);
        view2131232444 = null;
        view2131232159.setOnClickListener(null);
        view2131232159 = null;
        view2131231711.setOnClickListener(null);
        view2131231711 = null;
        view2131231725.setOnClickListener(null);
        view2131231725 = null;
        view2131232065.setOnClickListener(null);
        view2131232065 = null;
        view2131232410.setOnClickListener(null);
        view2131232410 = null;
        view2131231710.setOnClickListener(null);
        view2131231710 = null;
        view2131232420.setOnClickListener(null);
        view2131232420 = null;

        // Cleared last, after all the fields and listeners, so a later unbind call hits the check
        // above.
        this.target = null;
    }
}
