/*
 * Shows a centred notice whose title, content and button text the caller sets after construction.
 * Each setter writes straight into one of the three text views found in initView, so the change
 * shows on a dialog that is already built.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * Success notice with one button. The button closes the dialog and tells the
 * {@link OnSuccessDialogListener}, if one is set.
 */
public class SuccessDialog extends BaseGravityCenterDialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private OnSuccessDialogListener mListener;

    public SuccessDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_success_title);
        tvContent = findViewById(R.id.tv_success_content);
        tvConfirm = findViewById(R.id.tv_success_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means anything the listener opens appears with
                // this notice already gone.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmListener();
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_success;
    }

    /**
     * Each setter needs initView to have run first, since the views it writes to are found there.
     */
    public void setTextTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvContent(String content) {
        tvContent.setText(content);
    }

    public void setTvConfirm(String text) {
        tvConfirm.setText(text);
    }

    public void setOnSuccessDialogListener(OnSuccessDialogListener listener) {
        mListener = listener;
    }

    public interface OnSuccessDialogListener {
        void onConfirmListener();
    }
}
