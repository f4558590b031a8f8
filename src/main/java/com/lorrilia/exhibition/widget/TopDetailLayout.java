/*
 * Inflates a header layout into itself, looks up the back, name, collect and share views, sets
 * default icons and wires the clicks. Back calls BlackStyleBackTitleBar.finishActivity with the
 * view's context; collect and share forward to whatever callback is set when the click happens.
 * The icon views are public so a screen can change them, and setTopIcon swaps all three at once.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * Header of the detail screens: back, a name, collect and share. Back finishes the hosting
 * activity; collect and share go to the {@link TopDetailLayoutCallback}.
 */
public class TopDetailLayout extends RelativeLayout {

    public ImageView ivBack;
    public ImageView ivCollection;
    public ImageView ivShare;
    private TextView tvName;
    /**
     * Null until setTopDetailLayoutCallback is called; clicks on collect and share do nothing
     * while it is null.
     */
    private TopDetailLayoutCallback mCallback;

    public TopDetailLayout(Context context) {
        this(context, null);
    }

    public TopDetailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated views as children, so the findViewById calls below
        // find them in this layout.
        LayoutInflater.from(context).inflate(R.layout.view_top_detail_layout, this, true);
        ivBack = findViewById(R.id.top_detail_back);
        tvName = findViewById(R.id.top_detail_name);
        ivCollection = findViewById(R.id.top_detail_collection);
        ivShare = findViewById(R.id.top_detail_share);
        // Must follow the lookups above, because setTopIcon uses the three image fields.
        setTopIcon(R.mipmap.icon_back01, R.mipmap.icon_collection01, R.mipmap.icon_share01);

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackStyleBackTitleBar.finishActivity(getContext());
            }
        });
        ivCollection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each click, so a callback set after construction still takes effect.
                if (mCallback != null) {
                    mCallback.collect();
                }
            }
        });
        ivShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.share();
                }
            }
        });
    }

    /**
     * Sets the three icons; 0 clears that icon.
     */
    public void setTopIcon(int backRes, int collectionRes, int shareRes) {
        ivBack.setImageResource(backRes);
        ivCollection.setImageResource(collectionRes);
        ivShare.setImageResource(shareRes);
    }

    public void setTvName(String name) {
        tvName.setText(name);
    }

    /**
     * Gives screens the name view for changes beyond its text.
     */
    public TextView getTvName() {
        return tvName;
    }

    public void setTopDetailLayoutCallback(TopDetailLayoutCallback callback) {
        mCallback = callback;
    }

    public interface TopDetailLayoutCallback {
        void collect();

        void share();
    }
}
