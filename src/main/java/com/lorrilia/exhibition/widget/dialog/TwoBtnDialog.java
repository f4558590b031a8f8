/*
 * Asks a yes/no question in a centred dialog whose title, content and confirm text are set by the
 * caller after construction, writing into the views found in initView.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * Question with cancel and confirm. Both close the dialog; confirm also tells the
 * {@link OnTwoBtnDialogListener}, if one is set.
 */
public class TwoBtnDialog extends BaseGravityCenterDialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private OnTwoBtnDialogListener mListener;

    public TwoBtnDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_two_btn_title);
        tvContent = findViewById(R.id.tv_two_btn_content);
        tvConfirm = findViewById(R.id.tv_two_btn_confirm);
        // Cancel has no callback, so the caller learns nothing when the user declines.
        findViewById(R.id.tv_two_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is gone before onConfirmOnClick runs, so the listener can open the
                // next screen or dialog without this one on top.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmOnClick();
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_two_btn;
    }

    public void setTextTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTextContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Only the confirm label can be changed. The cancel label comes from the layout.
     */
    public void setBtnConfirm(String text) {
        tvConfirm.setText(text);
    }

    public void setOnTwoBtnDialogListener(OnTwoBtnDialogListener listener) {
        mListener = listener;
    }

    public interface OnTwoBtnDialogListener {
        void onConfirmOnClick();
    }
}
