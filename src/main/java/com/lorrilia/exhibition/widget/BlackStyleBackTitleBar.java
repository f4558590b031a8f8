package com.lorrilia.exhibition.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * Title bar with a back arrow, a centred title, an action text and a right icon. Back finishes the
 * hosting activity unless an {@link OnBackTitleListener} takes it.
 */
public class BlackStyleBackTitleBar extends RelativeLayout {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvAction;
    public ImageView rightIcon;

    private OnBackTitleListener mListener;

    public BlackStyleBackTitleBar(Context context) {
        this(context, null);
    }

    public BlackStyleBackTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackStyleBackTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_black_style_back_title_bar, this, true);
        ivBack = findViewById(R.id.title_bar_back);
        tvTitle = findViewById(R.id.title_bar_title);
        tvAction = findViewById(R.id.tv_action);
        rightIcon = findViewById(R.id.title_bar_right_icon);
        ivBack.setImageResource(R.mipmap.ic_back);
        // The action text and the right icon show only when a screen asks for them.
        tvAction.setVisibility(GONE);
        rightIcon.setVisibility(GONE);

        // A layout may give the title as app:title; screens mostly set it with setTitle.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.title});
        String title = ta.getString(0);
        ta.recycle();
        if (title != null) {
            tvTitle.setText(title);
        }
        // app:action_text shows the action text from the layout (screens that only listen for it)
        ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.action_text});
        String action = ta.getString(0);
        ta.recycle();
        if (action != null) {
            setActionText(action);
        }

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBack(BlackStyleBackTitleBar.this, ivBack);
                } else {
                    finishActivity();
                }
            }
        });
        tvAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickActionText(BlackStyleBackTitleBar.this, tvAction);
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * Sets the action text and shows it.
     */
    public void setActionText(String text) {
        tvAction.setText(text);
        tvAction.setVisibility(VISIBLE);
    }

    public void showActionText(boolean show) {
        tvAction.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnBackTitleListener(OnBackTitleListener listener) {
        mListener = listener;
    }

    /**
     * Finishes the activity this bar sits in, if it sits in one.
     */
    public void finishActivity() {
        finishActivity(getContext());
    }

    /**
     * Finishes the activity behind a view's context; the header views share this.
     */
    static void finishActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Override what you need: back finishes the activity by default, the action text does nothing.
     */
    public static abstract class OnBackTitleListener {
        public void onBack(BlackStyleBackTitleBar titleBar, ImageView back) {
            titleBar.finishActivity();
        }

        public void onClickActionText(BlackStyleBackTitleBar titleBar, TextView actionText) {
        }
    }
}
