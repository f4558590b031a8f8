/*
 * Builds one FrameLayout tile per shown url, holding an image view plus a count overlay on the
 * last tile when urls were left out. It lays the tiles out itself as a three-column grid of equal
 * squares sized from its width. Changing the url list or either flag rebuilds the tiles, while
 * changing the spacing only lays them out again. Ids are applied as tile tags both in setIdList
 * and in fillViews, so the two lists may be given in either order.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of square images, three per row. Unless told to show all, it shows at most nine, and with
 * the number shown the ninth tile carries "+N" for the ones left out.
 */
public class NineImageGridLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;
    private boolean isShowAll;
    private boolean isShowNum;
    private int spacing;
    private List<String> urlList = new ArrayList<>();
    private List<String> idList = new ArrayList<>();

    public NineImageGridLayout(Context context) {
        this(context, null);
    }

    public NineImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsShowAll(boolean isShowAll) {
        // Rebuilds only when the flag actually changes.
        if (this.isShowAll != isShowAll) {
            this.isShowAll = isShowAll;
            fillViews();
        }
    }

    public void setIsShowNum(boolean isShowNum) {
        if (this.isShowNum != isShowNum) {
            this.isShowNum = isShowNum;
            fillViews();
        }
    }

    /**
     * Gap between tiles, in px.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
        requestLayout();
    }

    /**
     * The list is copied, so the caller may reuse its own.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = new ArrayList<>(urlList);
        fillViews();
    }

    /**
     * Ids of the images, in the order of the urls; each tile keeps its id as its tag.
     */
    public void setIdList(List<String> idList) {
        this.idList = new ArrayList<>(idList);
        // Tags only the tiles already built; tiles built later take their tags in fillViews. Extra
        // ids, or extra tiles without ids, are left as they are.
        for (int i = 0; i < getChildCount() && i < idList.size(); i++) {
            getChildAt(i).setTag(idList.get(i));
        }
    }

    private void fillViews() {
        removeAllViews();
        // With 12 urls and show-all off, count is 9; with show-all on, all 12 tiles are built.
        int count = isShowAll ? urlList.size() : Math.min(urlList.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            FrameLayout tile = new FrameLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(imageView);
            if (i < idList.size()) {
                tile.setTag(idList.get(i));
            }
            // The overlay goes only on the last shown tile, and only when urls were left out: 12
            // urls show 9 tiles and the ninth reads "+3". Being added after the image, it draws on
            // top of it.
            if (!isShowAll && isShowNum && i == count - 1 && urlList.size() > count) {
                TextView num = new TextView(getContext());
                num.setText("+" + (urlList.size() - count));
                num.setTextColor(Color.WHITE);
                num.setTextSize(20);
                num.setGravity(Gravity.CENTER);
                num.setBackgroundColor(0x66000000);
                tile.addView(num);
            }
            addView(tile);
            Glide.with(getContext()).load(urlList.get(i)).into(imageView);
        }
    }

    private int tileSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = tileSize(width);
        // Rows round up, so 7 tiles give (7 + 2) / 3 = 3 rows. With no tiles there are 0 rows and
        // the height is the padding alone.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The height adds one gap between each pair of rows. The width is taken from the spec
        // whatever its mode.
        int height = rows * size + Math.max(0, rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = tileSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The column is i % 3 and the row is i / 3, so tile 4 sits in column 1, row 1: one
            // tile plus one gap in from both the left and the top padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (size + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (size + spacing);
            child.layout(left, top, left + size, top + size);
        }
    }
}
