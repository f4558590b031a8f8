package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * The word beside an icon-only control (its android:labelFor), the nearest view with that id
 * around the word: a touch on the word acts as a touch on the control, and screens that show or
 * hide the control show or hide the word with it.
 */
public class LabelTextView extends TextView implements ViewTreeObserver.OnGlobalLayoutListener {

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            View control = control();
            if (control != null) {
                control.performClick();
            }
        });
    }

    private View control() {
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            View control = ((View) parent).findViewById(getLabelFor());
            if (control != null) {
                return control;
            }
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        View control = control();
        if (control != null && control.getVisibility() != getVisibility()) {
            setVisibility(control.getVisibility());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }
}
