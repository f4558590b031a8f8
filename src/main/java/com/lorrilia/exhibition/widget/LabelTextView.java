package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * The word beside an icon-only control (its android:labelFor): a touch on the word acts as a
 * touch on the control, the nearest one with that id around the word.
 */
public class LabelTextView extends TextView {

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
                View control = ((View) parent).findViewById(getLabelFor());
                if (control != null) {
                    control.performClick();
                    return;
                }
            }
        });
    }
}
