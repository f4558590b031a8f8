/*
 * Text-style toolbar popup. Six icon taps forward alignment, bold, italic and underline to
 * UpdateTextPopCallback, and the close icon dismisses the popup. The seek bar's progress is
 * forwarded as a size in sp and shown in a label. setTextSize, called after the view is built,
 * sets the bar's minimum and the label from the current size.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

/**
 * 文字样式编辑.
 *
 */
public class UpdateTextPop extends BasePopWindow implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * When null, icon taps other than close do nothing and the size label never updates.
     */
    private UpdateTextPopCallback mUpdateTextPopCallback;
    private SeekBar sbTextSize;
    private TextView tvTextSize;
    private float mInitTextSize;

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.pop_update_text, null);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.iv_left_align).setOnClickListener(this);
        view.findViewById(R.id.iv_centre_align).setOnClickListener(this);
        view.findViewById(R.id.iv_right_align).setOnClickListener(this);
        view.findViewById(R.id.iv_bold).setOnClickListener(this);
        view.findViewById(R.id.iv_italics).setOnClickListener(this);
        view.findViewById(R.id.iv_underline).setOnClickListener(this);
        sbTextSize = view.findViewById(R.id.sb_text_size);
        sbTextSize.setOnSeekBarChangeListener(this);
        tvTextSize = view.findViewById(R.id.tv_text_size);
        return view;
    }

    @Override
    public void onClick(View view) {
        // No style state is kept here. Each tap only reports the action, so toggling is up to the
        // receiver.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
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
            case R.id.iv_bold:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.blod();
                }
                break;
            case R.id.iv_italics:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.italics();
                }
                break;
            case R.id.iv_underline:
                if (mUpdateTextPopCallback != null) {
                    mUpdateTextPopCallback.underline();
                }
                break;
        }
    }

    /**
     * progress is passed on as a size in sp. The fromUser flag is ignored, so changes made in code
     * also reach the callback.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mUpdateTextPopCallback != null) {
            mUpdateTextPopCallback.textSize(progress);
            // The label only changes when a callback is set.
            tvTextSize.setText(progress + "sp");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * The size is truncated to an int, so 14.7 becomes 14, and used as the bar's minimum and the
     * label text. Before the view is built only the field is stored.
     */
    public void setTextSize(float size) {
        mInitTextSize = size;
        if (sbTextSize != null) {
            sbTextSize.setMin((int) size);
        }
        if (tvTextSize != null) {
            tvTextSize.setText((int) size + "sp");
        }
    }

    public void setUpdateTextPopCallback(UpdateTextPopCallback updateTextPopCallback) {
        mUpdateTextPopCallback = updateTextPopCallback;
    }

    /**
     * textSize receives the raw seek bar progress, in sp.
     */
    public interface UpdateTextPopCallback {
        void leftAlign();

        void centreAlign();

        void rightAlign();

        void blod();

        void italics();

        void underline();

        void textSize(int size);
    }
}
