/*
 * Keeps one line of text as large as the view's height allows. Starting from the text size the
 * view had when built, it lowers the size one pixel at a time until the font's ascent-to-descent
 * height fits inside the height minus vertical padding, stopping at 8 pixels. Fitting reruns
 * whenever the height or the text changes.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class FitHeightTextView extends TextView {
    private Paint mTextPaint;
    private float mMaxTextSize;
    private float mMinTextSize = 8.0f;

    public FitHeightTextView(Context context) {
        super(context);
        initialise();
    }

    public FitHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor forces a single line and vertical centering; clearing the vertical
        // gravity bits first keeps any horizontal gravity.
        setGravity((getGravity() & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL);
        setLines(1);
        initialise();
    }

    private void initialise() {
        // A separate paint is used for measuring, so trial sizes don't touch the paint that draws
        // the text.
        mTextPaint = new TextPaint();
        mTextPaint.set(getPaint());
        // getTextSize returns pixels, so the ceiling and every trial size are in pixels.
        mMaxTextSize = getTextSize();
    }

    // Shrinks the text size step by step until one line fits the available height
    private void refitText(String text, int textHeight) {
        // Before layout the height is 0, so text set then is fitted only once onSizeChanged
        // reports a real height.
        if (textHeight <= 0)
            return;
        int targetHeight = textHeight - this.getPaddingTop()
                - this.getPaddingBottom();

        float size = mMaxTextSize;
        mTextPaint.setTextSize(size);
        // Example: starting at 40px with a 30px target, the loop steps down until descent minus
        // ascent is at most 30; if it reaches 8 it keeps 8 even when still too tall.
        while (mTextPaint.descent() - mTextPaint.ascent() > targetHeight) {
            size = (size - 1.0f);
            if (size <= mMinTextSize) {
                size = mMinTextSize;
                break;
            }
            mTextPaint.setTextSize(size);
        }
        // setTextSize takes sp, so the pixel result is converted back; 30px at scaledDensity 2
        // becomes 15sp, which renders at 30px again.
        setTextSize(px2sp(getContext(), size));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        if (height != oldheight) {
            String text = getText().toString();
            refitText(text, height);
        }
    }
    public static float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }


    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        refitText(text.toString(), this.getHeight());
        super.onTextChanged(text, start, before, after);
    }
}
