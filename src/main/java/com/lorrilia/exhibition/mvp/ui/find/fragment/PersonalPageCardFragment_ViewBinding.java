/*
 * Attaches the views of a personal card page to the fields of a PersonalPageCardFragment, and
 * sends clicks from five of those views to the fragment's single onViewClicked method. The
 * constructor finds each view by id inside the source view, casts it to the declared type and
 * stores it on the target. For each clickable view it also keeps a reference of its own, so the
 * click listener can be removed later. unbind undoes all of this: it nulls the target's fields,
 * removes the five listeners and drops the target, so it can succeed only once per binding.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;

public class PersonalPageCardFragment_ViewBinding<T extends PersonalPageCardFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared as the last step of unbind; unbind treats a null target
     * as proof that the binding was already released.
     */
    protected T target;

    /**
     * These five references exist only so unbind can detach the listeners that the constructor
     * attached.
     */
    private View shareCardView;

    private View exchangeCardView;

    private View rlChatView;

    /**
     * The save-contacts and walk views have no matching field on the target, so these references
     * are the only hold on them that the binding keeps.
     */
    private View rlSaveContactsView;

    private View rlWalkView;

    /**
     * Every lookup uses a "required" Utils call, so a layout that lacks one of these ids, or has a
     * view of another type under it, fails here with the quoted field description instead of
     * leaving a null on the target. No lookup depends on another, so their order has no effect.
     */
    public PersonalPageCardFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.rvCloudEnterPrise = Utils.findRequiredViewAsType(source, R.id.rv_cloud_enterprise, "field 'rvCloudEnterPrise'", RecyclerView.class);
        target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", RoundImageView.class);
        target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
        target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_company_name, "field 'ivCompanyName'", ImageView.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
        target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.tvNoContact = Utils.findRequiredViewAsType(source, R.id.tv_no_contact, "field 'tvNoContact'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.ivCompanyAddress = Utils.findRequiredViewAsType(source, R.id.iv_company_address, "field 'ivCompanyAddress'", ImageView.class);
        target.rlCompanyAddress = Utils.findRequiredViewAsType(source, R.id.rl_company_address, "field 'rlCompanyAddress'", RelativeLayout.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.rlCompanyEmployees = Utils.findRequiredViewAsType(source, R.id.rl_company_employees, "field 'rlCompanyEmployees'", RelativeLayout.class);
        // A single local is reused for each clickable view: the view is found once, cast for the
        // target field, saved into this binding's own field and then given a listener.
        View view;
        // The description names both the field and the method, so a missing-view error says what
        // needed the view.
        view = Utils.findRequiredView(source, R.id.tv_share_card, "field 'tvShareCard' and method 'onViewClicked'");
        target.tvShareCard = Utils.castView(view, R.id.tv_share_card, "field 'tvShareCard'", TextView.class);
        shareCardView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has finished with the previous one, so a quick double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners forward to the same onViewClicked and pass the clicked view,
                // so the fragment has to tell the clicks apart by the view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange_card, "field 'tvExchangeCard' and method 'onViewClicked'");
        target.tvExchangeCard = Utils.castView(view, R.id.tv_exchange_card, "field 'tvExchangeCard'", TextView.class);
        exchangeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.ivBrief = Utils.findRequiredViewAsType(source, R.id.iv_brief, "field 'ivBrief'", ImageView.class);
        target.rvBrief = Utils.findRequiredViewAsType(source, R.id.rv_brief, "field 'rvBrief'", RecyclerView.class);
        target.rlBrief = Utils.findRequiredViewAsType(source, R.id.rl_brief, "field 'rlBrief'", RelativeLayout.class);
        target.llBrief = Utils.findRequiredViewAsType(source, R.id.ll_brief, "field 'llBrief'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rlChat' and method 'onViewClicked'");
        target.rlChat = Utils.castView(view, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
        rlChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvProfessionalField = Utils.findRequiredViewAsType(source, R.id.rv_professional_field, "field 'rvProfessionalField'", RecyclerView.class);
        target.llCloudEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_cloud_enterprise, "field 'llCloudEnterprise'", LinearLayout.class);
        target.lLProfessionalField = Utils.findRequiredViewAsType(source, R.id.ll_professional_field, "field 'lLProfessionalField'", LinearLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", TopDetailLayout.class);
        target.ivEnglishLogo = Utils.findRequiredViewAsType(source, R.id.iv_english_logo, "field 'ivEnglishLogo'", ImageView.class);
        // This row is only a click source: nothing is assigned on the target, and the view is kept
        // here only so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.rl_save_contacts, "method 'onViewClicked'");
        rlSaveContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_walk, "method 'onViewClicked'");
        rlWalkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Fields are nulled first, then listeners are removed, and the target is cleared last; that
     * final step is what makes a second call fail at the null check.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so the fragment must unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llRoot = null;
        target.rvCloudEnterPrise = null;
        target.ivUserHeader = null;
        target.ivExchange = null;
        target.imageShare = null;
        target.tvName = null;
        target.tvPost = null;
        target.tvCompanyName = null;
        target.ivCompanyName = null;
        target.rlCompanyName = null;
        target.tvPhone = null;
        target.ivPhone = null;
        target.rlPhone = null;
        target.tvEmail = null;
        target.ivEmail = null;
        target.rlEmail = null;
        target.llContact = null;
        target.tvNoContact = null;
        target.tvCompanyAddress = null;
        target.ivCompanyAddress = null;
        target.rlCompanyAddress = null;
        target.tvReload = null;
        target.llNoData = null;
        target.rlCompanyEmployees = null;
        target.tvShareCard = null;
        target.tvExchangeCard = null;
        target.rvContacts = null;
        target.tvBrief = null;
        target.ivBrief = null;
        target.rvBrief = null;
        target.rlBrief = null;
        target.llBrief = null;
        target.rlChat = null;
        target.rvProfessionalField = null;
        target.llCloudEnterprise = null;
        target.lLProfessionalField = null;
        target.layoutTop = null;
        target.ivEnglishLogo = null;

        // Each anonymous listener holds the target through the captured final parameter, so
        // removing the listeners stops the old views from keeping the fragment reachable.
        shareCardView.setOnClickListener(null);
        shareCardView = null;
        exchangeCardView.setOnClickListener(null);
        exchangeCardView = null;
        rlChatView.setOnClickListener(null);
        rlChatView = null;
        rlSaveContactsView.setOnClickListener(null);
        rlSaveContactsView = null;
        rlWalkView.setOnClickListener(null);
        rlWalkView = null;

        // Cleared last so the guard at the top rejects any later call.
        this.target = null;
    }
}
