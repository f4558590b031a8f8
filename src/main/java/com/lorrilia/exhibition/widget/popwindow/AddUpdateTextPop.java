/*
 * Shows a popup for adding or editing a piece of text. getContentViewCus inflates the layout and
 * wires the save and cancel buttons. setType picks the heading, setText prefills the input, and
 * save hands the trimmed input to the registered callback. Both setters do nothing until
 * getContentViewCus has built the views, so they must be called after it. Save does not dismiss
 * the popup, so closing it after a save is up to the callback's owner; cancel dismisses directly.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

public class AddUpdateTextPop extends BasePopWindow implements View.OnClickListener {

    private TextView tvType;
    private EditText etContent;
    private AddUpdateTextPopCallback mAddUpdateTextPopCallback;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_add_update_text, null);
        tvType = view.findViewById(R.id.tv_type);
        etContent = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    /**
     * 0 新增 其他 修改
     *
     * @param type
     */
    public void setType(int type) {
        if (tvType != null) {
            if (type == 0) {
                tvType.setText(mContext.getString(R.string.xinzengwenben));
            } else {
                tvType.setText(mContext.getString(R.string.xiugaiwenben));
            }
        }
    }

    /**
     * Empty or null content leaves whatever the field already holds, so a reused popup may still
     * show text from an earlier entry.
     */
    public void setText(String content) {
        if (tvType != null) {
            if (!TextUtils.isEmpty(content)) {
                etContent.setText(content);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                if (mAddUpdateTextPopCallback != null) {
                    // Leading and trailing whitespace is trimmed, so input of only spaces arrives
                    // as an empty string.
                    mAddUpdateTextPopCallback.save(etContent.getText().toString().trim());
                }
                break;
        }
    }

    public void setAddUpdateTextPopCallback(AddUpdateTextPopCallback mAddUpdateTextPopCallback) {
        this.mAddUpdateTextPopCallback = mAddUpdateTextPopCallback;
    }

    public interface AddUpdateTextPopCallback {

        void save(String content);
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }
}
