/*
 * Connects PosterDetailActivity's view fields to its layout. The constructor looks up each view by
 * id and assigns it, then attaches debounced click listeners to the designer-home and edit views
 * that call the activity's OnClick. unbind reverses this by nulling the fields and detaching those
 * listeners, and it may run only once.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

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

public class PosterDetailActivity_ViewBinding<T extends PosterDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the tv_designer_home listener; view2131232190 does the same
     * for tv_edit, which has no field of its own in the activity.
     */
    private View view2131232177;
     private View view2131232190;

     public PosterDetailActivity_ViewBinding(final T target, View source) {
         this.target = target;

         View view;
         // Each lookup throws IllegalStateException naming the field when the layout lacks the id
         // or the view has another type, so a layout change fails here rather than later.
         target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
         target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
         target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
         target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
         view = Utils.findRequiredView(source, R.id.tv_designer_home, "field 'tvDesignerHome' and method 'OnClick'");
         target.tvDesignerHome = Utils.castView(view, R.id.tv_designer_home, "field 'tvDesignerHome'", TextView.class);
         view2131232177 = view;
         // The debouncing listener drops a second tap that arrives before the first is handled, so
         // OnClick does not run twice for a double tap.
         view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View p0) {
                 target.OnClick(p0);
             }
         });

         target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
         target.rlPoster = Utils.findRequiredViewAsType(source, R.id.rl_poster, "field 'rlPoster'", RelativeLayout.class);
         target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", RoundImageView.class);
         target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
         target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", TopDetailLayout.class);
         view = Utils.findRequiredView(source, R.id.tv_edit, "method 'OnClick'");
         view2131232190 = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View p0) {
                 target.OnClick(p0);
             }
         });
     }

     @Override
     public void unbind() {
         T target = this.target;
         // A second unbind finds target null and throws instead of passing silently.
         if (target == null) {
             throw new IllegalStateException("Bindings already cleared.");
         }
         target.llRoot = null;
         target.ivHead = null;
         target.tvName = null;
         target.tvType = null;
         target.tvDesignerHome = null;
         target.recyclerView = null;
         target.rlPoster = null;
         target.ivPoster = null;
         target.ivVip = null;
         target.topToolbar = null;

         // Detaching the listeners stops these anonymous listeners, which hold the activity, from
         // keeping it reachable through the views.
         view2131232177.setOnClickListener(null);
         view2131232177 = null;
         view2131232190.setOnClickListener(null);
         view2131232190 = null;

         this.target = null;
     }
}
