package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager for lists that show all their items: with a wrap_content height
 * RecyclerView's auto-measure sizes the list to them.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
