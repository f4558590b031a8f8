/*
 * Lets the user pick one string from a list on a non-cyclic wheel in a bottom dialog. The
 * constructor sets the title and the wheel's items after the base constructor returns, and it
 * keeps the list so that confirm can turn the wheel position back into its text. Cancel only
 * closes the dialog, while confirm closes it and reports both the position and the text.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lorrilia.exhibition.R;

import java.util.List;

/**
 * Bottom dialog with a title and one wheel of texts. Confirm closes it and passes the selected
 * position and text to the {@link OnWheelViewListener}.
 */
public class SingleWheelViewDialog extends BaseGravityBottomDialog {

    private WheelView wheelView;
    private TextView tvTitle;
    private List<String> mList;
    private OnWheelViewListener mListener;

    public SingleWheelViewDialog(Context context, List<String> list, String title) {
        super(context);
        mList = list;
        // tvTitle and wheelView are the views found in initView. They must already be set when
        // super(context) returns, or these calls fail.
        tvTitle.setText(title);
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_wheel_title);
        wheelView = findViewById(R.id.wheel_view_single);
        // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping round.
        wheelView.setCyclic(false);
        findViewById(R.id.tv_wheel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_wheel_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                int position = wheelView.getCurrentItem();
                // The size check keeps the listener from getting a position past the end of the
                // list. With an empty list no position from 0 upward passes, so confirm only
                // closes the dialog.
                if (mListener != null && position < mList.size()) {
                    mListener.onClickConfirm(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_single_wheelview;
    }

    /**
     * Turns the wheel to this position.
     */
    public void setSelectItem(int position) {
        wheelView.setCurrentItem(position);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    public interface OnWheelViewListener {
        void onClickConfirm(int position, String text);
    }
}
