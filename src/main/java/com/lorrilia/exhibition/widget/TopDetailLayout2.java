/*
 * Inflates a header layout, looks up five image views, gives each a fixed icon and makes back call
 * BlackStyleBackTitleBar.finishActivity with the view's context. Chat, card, collect and share get
 * no listener here; they are public fields so the screen sets their clicks and can change their
 * icons.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrilia.exhibition.R;

/**
 * Header of the personal home page: back on the left, chat, card, collect and share on the right.
 * Back finishes the hosting activity; the screen sets the other clicks itself.
 */
public class TopDetailLayout2 extends RelativeLayout {

    public ImageView ivBack;
    public ImageView ivChat;
    public ImageView ivCard;
    public ImageView ivCollection;
    public ImageView ivShare;

    public TopDetailLayout2(Context context) {
        this(context, null);
    }

    public TopDetailLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopDetailLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the inflated views children of this layout, which the lookups
        // below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_top_detail_layout2, this, true);
        ivBack = findViewById(R.id.top_detail2_back);
        ivChat = findViewById(R.id.top_detail2_chat);
        ivCard = findViewById(R.id.top_detail2_card);
        ivCollection = findViewById(R.id.top_detail2_collection);
        ivShare = findViewById(R.id.top_detail2_share);
        // Each icon here is only a starting value; the public fields let a screen replace it.
        ivBack.setImageResource(R.mipmap.icon_back01);
        ivChat.setImageResource(R.mipmap.icon_ifm_call2);
        ivCard.setImageResource(R.mipmap.icon_mp_forward);
        ivCollection.setImageResource(R.mipmap.icon_shoucang_red);
        ivShare.setImageResource(R.mipmap.icon_share01);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackStyleBackTitleBar.finishActivity(getContext());
            }
        });
    }
}
