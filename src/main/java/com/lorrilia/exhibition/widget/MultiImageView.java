/*
 * Each setList call rebuilds the children: one horizontal row per three urls, each row holding
 * fixed-size square image views that Glide fills from the urls.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows a list of image urls as square tiles, three to a row.
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMNS = 3;
    private int spacing;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setList(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        // Before the first layout getWidth is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Two 4 dp gaps come off the width before it is split in three. For example, 1080 px at
        // density 3 gives (1080 − 24) / 3 = 352 px tiles.
        int size = (width - spacing * (COLUMNS - 1)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Index 0 always opens a row, so row is set before the first tile. Only the first
                // row and the first tile of each row have no margin, so gaps fall only between
                // tiles.
                rowParams.topMargin = i == 0 ? 0 : spacing;
                addView(row, rowParams);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i % COLUMNS == 0 ? 0 : spacing;
            row.addView(imageView, params);
            Glide.with(getContext()).load(urls.get(i)).into(imageView);
        }
    }
}
