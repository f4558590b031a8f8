/*
 * Looks up the title, content and confirm views in initView, which the base constructor runs, so
 * setTextTitle, setTextContent and setBtnConfirm can be called right after construction. The
 * listener is read at click time and may be set later or left null.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * One-button notice: a title, a text and a confirm button. Confirm closes the dialog and tells
 * the {@link OnExamineListener}, if one is set.
 */
public class ExamineDialog extends BaseGravityCenterDialog {

    /**
     * No initializers, so the views assigned in initView during the super constructor keep their
     * values.
     */
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private OnExamineListener mListener;

    public ExamineDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_examine_title);
        tvContent = findViewById(R.id.tv_examine_content);
        tvConfirm = findViewById(R.id.tv_examine_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmClick();
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_examine;
    }

    public void setTextTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTextContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Exposes the content view for changes the text setter does not cover.
     */
    public TextView getTextContent() {
        return tvContent;
    }

    public void setBtnConfirm(String text) {
        tvConfirm.setText(text);
    }

    public void setOnExamineListener(OnExamineListener listener) {
        mListener = listener;
    }

    public interface OnExamineListener {
        void onConfirmClick();
    }
}
