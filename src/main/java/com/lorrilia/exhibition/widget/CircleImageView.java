/*
 * An image view clipped to a circle. onMeasure forces a square size using the larger measured
 * side. The clip path and the border path are both circles centred on the view, with a radius of
 * half the smaller side. The border circle is pulled in by half the border width.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleImageView extends AbsRoundImageView {

    public CircleImageView(Context context) {
        this(context,null,0);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        super.initAttrs(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // E.g. measured 80 by 120 becomes 120 by 120.
        int max = Math.max(measuredWidth, measuredHeight);//选取测量后的宽高的最大值

        //使用宽高中的最大值来设置View的宽高，达到View的宽高一致
        setMeasuredDimension(max,max);
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();

        int width = getWidth();//获取View的宽度
        int height = getHeight();//获取View的高度

        //获取View的宽高中较小的那个数
        float smallSize = Math.min(width, height);

        //以View中心为圆心、较小边的一半为半径的圆
        roundPath.addCircle(width * 0.5f,height * 0.5f,smallSize * 0.5f, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();

        // A stroke is centred on its path, so half its width would fall outside the circle.
        float halfBorderWidth = 0.5f * borderWidth;//获取边框宽度的一半

        int width = getWidth();//获取View的宽度
        int height = getHeight();//获取View的高度

        //获取View的宽高中较小的那个数
        float smallSize = Math.min(width, height);

        //半径减去边框宽度的一半，让边框完整地画在View内
        borderPath.addCircle(width * 0.5f,height * 0.5f,smallSize * 0.5f-halfBorderWidth, Path.Direction.CW);
    }
}
