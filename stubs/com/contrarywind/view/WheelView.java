// Stand-in for wheelview 4.x (com.contrarywind): written from the app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * 滚轮：竖排显示适配器里的条目，中间一行为选中项。拖动松手后停在最近的一项并通知监听；不循环。
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private DividerType mDividerType = DividerType.FILL;
    private float mLineSpacingMultiplier = 1.6f;
    private int mCurrentItem;
    private float mScrollOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.parseColor("#a8a8a8"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(Color.parseColor("#2a2a2a"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.parseColor("#d5d5d5"));
        setTextSize(18);
    }

    /** 字号，单位 sp */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(px);
        mCenterPaint.setTextSize(px);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    /** 不支持循环滚动，始终停在两端 */
    public void setCyclic(boolean cyclic) {
    }

    /** 换数据时保留当前位置（超出范围则取最后一项） */
    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, getCount() - 1));
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** 在下一次消息循环里把当前项报给届时的监听 */
    public final void onItemSelected() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onItemSelected(mCurrentItem);
                }
            }
        });
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat, one row height apart, unlike the library, which draws them curved like
     * a drum, with the outer rows squeezed.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < getCount(); i++) {
            float top = centerY - h / 2 + (i - mCurrentItem) * h - mScrollOffset;
            if (top + h < 0 || top > getHeight()) {
                continue;
            }
            String text = String.valueOf(mAdapter.getItem(i));
            Paint paint = Math.abs(top + h / 2 - centerY) < h / 2 ? mCenterPaint : mTextPaint;
            float baseline = top + h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, x, baseline, paint);
        }
        float left = 0, right = getWidth();
        if (mDividerType == DividerType.WRAP && getCount() > 0) {
            float w = mCenterPaint.measureText(String.valueOf(mAdapter.getItem(mCurrentItem)));
            left = x - w / 2 - h / 4;
            right = x + w / 2 + h / 4;
        }
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, mDividerPaint);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, mDividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += mLastY - event.getY();
                mLastY = event.getY();
                // 不越过两端
                float min = -mCurrentItem * h, max = (getCount() - 1 - mCurrentItem) * h;
                mScrollOffset = Math.max(min, Math.min(max, mScrollOffset));
                invalidate();
                return true;
            // On release the wheel jumps straight to the nearest item, with no fling or animation,
            // unlike the library, which keeps scrolling with the finger's speed and then eases
            // into place.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = mCurrentItem + Math.round(mScrollOffset / h);
                if (Math.abs(mScrollOffset) < h / 4 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // 轻点上下的条目：选中它
                    target = mCurrentItem + Math.round((event.getY() - getHeight() / 2f) / h);
                }
                target = Math.max(0, Math.min(getCount() - 1, target));
                mScrollOffset = 0;
                boolean changed = target != mCurrentItem;
                mCurrentItem = target;
                invalidate();
                if (changed) {
                    onItemSelected();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
