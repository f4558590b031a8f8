package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Introduction block that folds: collapsed it shows three lines of text, expanded the whole text
 * and the tags below it.
 */
public class ExpandView extends FrameLayout {

    private static final int COLLAPSED_LINES = 3;
    private TextView expandText;
    private TagFlowLayout flowLayout;
    private boolean isExpand;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the content; call it before the getters. It starts collapsed.
     */
    public void setContentView() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.view_expand, this, true);
        expandText = findViewById(R.id.expand_text);
        flowLayout = findViewById(R.id.expand_flow_layout);
        collapse();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand() {
        isExpand = true;
        expandText.setMaxLines(Integer.MAX_VALUE);
        flowLayout.setVisibility(VISIBLE);
    }

    public void collapse() {
        isExpand = false;
        expandText.setMaxLines(COLLAPSED_LINES);
        flowLayout.setVisibility(GONE);
    }

    public TextView getExpandText() {
        return expandText;
    }

    public TagFlowLayout getFlowLayout() {
        return flowLayout;
    }
}
