/*
 * Drives a text-styling panel whose alignment and style buttons, close button, color palette and
 * size seek bar each report to UpdateTextPopCallback. The starting size travels from newInstance
 * through the arguments into mInitTextSize and onto the seek bar in initView, and setTextSize and
 * setColor let the host push the current text's state into the panel later. Button taps are
 * dispatched by view id in onViewClicked, palette picks in the color adapter's item listener, and
 * size changes in onProgressChanged. Callback calls are skipped while no callback is registered.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterColorAdapter;

import java.util.ArrayList;
import java.util.List;

public class PosterEditUpdateTextFragment extends SimpleFragment implements SeekBar.OnSeekBarChangeListener {
    ImageView ivLeftAlign;
    ImageView ivCentreAlign;
    ImageView ivRightAlign;
    ImageView ivClose;
    TextView tvTitle;

    ImageView ivItalics;
    ImageView ivBold;
    ImageView ivUnderline;
    RelativeLayout rlTextStyle;
    View viewColor;
    TextView tvTextSize;
    SeekBar sbTextSize;

    RecyclerView rvColor;
    RelativeLayout rlColor;

    Unbinder unbinder;
    Unbinder unbinderColor;
    private UpdateTextPopCallback mUpdateTextPopCallback;
    /**
     * Last size taken from the arguments or from setTextSize; initView overwrites a value set
     * earlier whenever arguments exist.
     */
    private float mInitTextSize;

    public static PosterEditUpdateTextFragment newInstance(float size) {
        Bundle args = new Bundle();
        args.putFloat("size", size);
        PosterEditUpdateTextFragment fragment = new PosterEditUpdateTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mInitTextSize = getArguments().getFloat("size");
        }
        // Runs before the seek bar listener is attached, so moving the bar to the starting size
        // does not report textSize back to the host.
        setTextSize(mInitTextSize);
        sbTextSize.setOnSeekBarChangeListener(this);

        // Eight columns; the 32 colors from initColorAdapter fill four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 8);
        rvColor.setLayoutManager(gridLayoutManager);
        initColorAdapter();

    }


    private void initColorAdapter() {
        // Declared final so the item listener below can call setPosition on this same adapter.
        final PosterColorAdapter posterColorAdapter = new PosterColorAdapter();
        rvColor.setAdapter(posterColorAdapter);
        // Each entry is a #RRGGBB string, a form Color.parseColor accepts in the listener; an
        // entry in another form would make that call throw IllegalArgumentException.
        final List<String> stringList = new ArrayList<>();
        stringList.add("#FFFFFF");
        stringList.add("#000000");
        stringList.add("#807E81");
        stringList.add("#CDCDCD");
        stringList.add("#FFDFF2");
        stringList.add("#F95CA9");
        stringList.add("#FF2781");
        stringList.add("#FF003A");
        stringList.add("#DC1733");
        stringList.add("#FD653C");
        stringList.add("#F9DA05");
        stringList.add("#FDD365");
        stringList.add("#FFF5B1");
        stringList.add("#FEFF00");
        stringList.add("#A6FF00");
        stringList.add("#6B8C6D");
        stringList.add("#008E17");
        stringList.add("#C3D2B1");
        stringList.add("#56D1B5");
        stringList.add("#CEEAFF");
        stringList.add("#87D6FF");
        stringList.add("#4FB7FF");
        stringList.add("#0B7AE6");
        stringList.add("#89ABDB");
        stringList.add("#434CCF");
        stringList.add("#E3D3FF");
        stringList.add("#8F71FF");
        stringList.add("#8E83BD");
        stringList.add("#CB68FF");
        stringList.add("#823198");
        stringList.add("#410074");
        stringList.add("#1F0049");

        posterColorAdapter.setNewData(stringList);
        posterColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The swatch gets the parsed int, but the callback receives the string itself, so
                // picking position 0 passes "#FFFFFF".
                String s = (String) adapter.getItem(position);
                posterColorAdapter.setPosition(position);
                viewColor.setBackgroundColor(Color.parseColor(s));
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.color(s);
                }
            }
        });
    }


    /**
     * Unlisted ids fall to default and do nothing; the view_color and iv_close_color cases only
     * show or hide the palette and never call the host.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_align:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.leftAlign();
                }
                break;
            case R.id.iv_centre_align:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.centreAlign();
                }
                break;
            case R.id.iv_right_align:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.rightAlign();
                }
                break;
            case R.id.iv_italics:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.italics();
                }
                break;
            case R.id.iv_bold:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.blod();
                }
                break;
            case R.id.iv_underline:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.underline();
                }
                break;
            case R.id.iv_close:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.close();
                }
                break;
            case R.id.view_color:
                rlColor.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close_color:
                rlColor.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Fires for user drags and for setProgress from setTextSize alike, since fromUser is not
     * checked; both the report and the label wait for a registered callback, and progress 24
     * reports 24 and shows "24px".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mUpdateTextPopCallback != null) {
            mUpdateTextPopCallback.textSize(progress);
            tvTextSize.setText(progress + "px");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * May be called before the views are bound; the size is then only stored and the null checks
     * skip the widgets.
     */
    public void setTextSize(float textSize) {
        mInitTextSize = textSize;
        if (sbTextSize != null) {
            // The bar spans 3 to 500. setMin needs API level 26 or higher. The size goes into the
            // progress, which moves the thumb and calls onProgressChanged once a listener is set.
            // The cast drops the fraction, so 24.7 becomes 24.
            sbTextSize.setMin(3);
            sbTextSize.setMax(500);
            // ProgressBar clamps values outside the range, so a size of 2 puts the bar at 3 and
            // 600 puts it at 500.
            sbTextSize.setProgress((int) textSize);
        }
        if (tvTextSize != null) {
            // The label prints the float itself, so 24f shows "24.0px" here while
            // onProgressChanged shows "24px" for the same bar.
            tvTextSize.setText(textSize + "px");
        }
    }

    /**
     * Takes a packed ARGB int, unlike the String sent out through color, and only repaints the
     * swatch without calling the callback.
     */
    public void setColor(int color) {
        if (viewColor != null) {
            viewColor.setBackgroundColor(color);
        }
    }

    public void setUpdateTextPopCallback(UpdateTextPopCallback updateTextPopCallback) {
        mUpdateTextPopCallback = updateTextPopCallback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_update_text;
    }

    /**
     * Events the panel raises; textSize receives the seek bar's integer progress and color the
     * palette string.
     */
    public interface UpdateTextPopCallback {
        void close();

        void leftAlign();

        void centreAlign();

        void rightAlign();

        void italics();

        void blod();

        void underline();

        void color(String color);

        void textSize(int progress);

    }

}
