/*
 * Looks up the activity's views inside a given root view, stores them in the activity's fields,
 * and routes clicks on eight of them through debounced listeners to the activity's single
 * onViewClicked method. The constructor does all of the binding at once. unbind reverses it by
 * nulling the activity's fields, removing the listeners from the views kept in this object, and
 * then dropping the target. unbind may run only once per instance, because the null target doubles
 * as the already-cleared marker.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.EditLayout;
import com.lorrilia.exhibition.widget.RoundImageView;

public class FindCreateLiveAndPreviewActivity_ViewBinding<T extends FindCreateLiveAndPreviewActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; unbind reads its null state to
     * detect a second call.
     */
    protected T target;

    /**
     * These eight fields keep the clickable views that also received a listener, so unbind can
     * detach each listener even after the activity's own fields are nulled.
     */
    private View selectTimeView;
    private View liveChannelView;
    private View addFileView;
    private View tvExchangeImgView;
    private View ivPreviewView;
    private View liveGoodsView;
    private View tvCommitView;
    private View llChargeView;

    /**
     * Searches source for every required id; Utils throws if an id is missing or the view has the
     * wrong type, and the quoted description names the field in that error.
     */
    public FindCreateLiveAndPreviewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etLiveNotice = Utils.findRequiredViewAsType(source, R.id.et_live_notice, "field 'etLiveNotice'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // Reused for each clickable view so the same instance can be cast into the field,
        // remembered here and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onViewClicked'");
        target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", EditLayout.class);
        selectTimeView = view;
        // A DebouncingOnClickListener ignores further clicks until its pending re-enable runs, so
        // a rapid double tap produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same method, so onViewClicked must tell
                // them apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_channel, "field 'liveChannel' and method 'onViewClicked'");
        target.liveChannel = Utils.castView(view, R.id.live_channel, "field 'liveChannel'", EditLayout.class);
        liveChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // liveName is bound without a listener, so taps on it never reach onViewClicked.
        target.liveName = Utils.findRequiredViewAsType(source, R.id.live_name, "field 'liveName'", EditLayout.class);
        view = Utils.findRequiredView(source, R.id.add_file, "field 'addFile' and method 'onViewClicked'");
        target.addFile = Utils.castView(view, R.id.add_file, "field 'addFile'", LinearLayout.class);
        addFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.createPreview = Utils.findRequiredViewAsType(source, R.id.create_preview, "field 'createPreview'", RelativeLayout.class);
        // The id tv_exchange_img fills the field spelled tvExchangeImag; the description string
        // uses that same field spelling.
        view = Utils.findRequiredView(source, R.id.tv_exchange_img, "field 'tvExchangeImag' and method 'onViewClicked'");
        target.tvExchangeImag = Utils.castView(view, R.id.tv_exchange_img, "field 'tvExchangeImag'", TextView.class);
        tvExchangeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_preview, "field 'ivPreview' and method 'onViewClicked'");
        target.ivPreview = Utils.castView(view, R.id.iv_preview, "field 'ivPreview'", RoundImageView.class);
        ivPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_goods, "field 'liveGoods' and method 'onViewClicked'");
        target.liveGoods = Utils.castView(view, R.id.live_goods, "field 'liveGoods'", EditLayout.class);
        liveGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBelow = Utils.findRequiredViewAsType(source, R.id.ll_below, "field 'llBelow'", LinearLayout.class);
        // The id live_charge fills the field llCharge, typed as EditLayout rather than a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.live_charge, "field 'llCharge' and method 'onViewClicked'");
        target.llCharge = Utils.castView(view, R.id.live_charge, "field 'llCharge'", EditLayout.class);
        llChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llPrice and tvNum, like the other views bound with findRequiredViewAsType, only fill
        // fields and get no click handling.
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.live_price, "field 'llPrice'", EditLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared through it while this.target is still set.
        T target = this.target;
        // A second unbind finds the target already nulled and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the sixteen fields stops the activity from holding onto views after unbinding.
        target.etLiveNotice = null;
        target.scrollView = null;
        target.selectTime = null;
        target.liveChannel = null;
        target.liveName = null;
        target.addFile = null;
        target.createPreview = null;
        target.tvExchangeImag = null;
        target.ivPreview = null;
        target.liveGoods = null;
        target.topToolbar = null;
        target.tvCommit = null;
        target.llBelow = null;
        target.llCharge = null;
        target.llPrice = null;
        target.tvNum = null;

        // These references are non-null here because the constructor either set all eight or threw
        // before this object existed; clearing each listener releases the anonymous class that
        // holds the target.
        selectTimeView.setOnClickListener(null);
        selectTimeView = null;
        liveChannelView.setOnClickListener(null);
        liveChannelView = null;
        addFileView.setOnClickListener(null);
        addFileView = null;
        tvExchangeImgView.setOnClickListener(null);
        tvExchangeImgView = null;
        ivPreviewView.setOnClickListener(null);
        ivPreviewView = null;
        liveGoodsView.setOnClickListener(null);
        liveGoodsView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        llChargeView.setOnClickListener(null);
        llChargeView = null;

        // This is cleared last, so a failure earlier in unbind leaves target set and a retry is
        // still possible.
        this.target = null;
    }
}
