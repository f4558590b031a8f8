/*
 * A quantity stepper: a minus button, an editable number field and a plus button, inflated from a
 * layout and kept in step through the shared `count` field. The buttons move `count` by one and
 * write it into the field. The field's text watcher parses whatever ends up in the field back into
 * `count`, clamping it to `maxCount`, and reports each result to the registered
 * `OnCalculatorListener`. The buttons do nothing until a listener is set.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.LogUtil;
import com.lorrilia.exhibition.utils.ToastUitl;

public class CalculatorView extends LinearLayout {

    private TextView tvReduce;
    private EditText etCount;
    private TextView tvPlus;
    private int count;
    /**
     * Zero means no upper limit, both for the plus button and for typed values.
     */
    private int maxCount;
    private OnCalculatorListener mListener;
    /**
     * Marks that the field was reset to "0", so the next typed digit can drop that leading zero.
     */
    private boolean isZero ;

    public interface OnCalculatorListener {
        void onClickReduce(int n);

        void onClickPlus(int n);

        void onEditTextChange(int n);
    }

    public CalculatorView(Context context) {
        this(context, null);
    }

    public CalculatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, then attached as this layout's only child by addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_layout_calculator, null);
        tvReduce = (TextView) view.findViewById(R.id.tv_reduce);
        etCount = (EditText) view.findViewById(R.id.et_count);
        tvPlus = (TextView) view.findViewById(R.id.tv_plus);

        addView(view);

        setListener();
    }

    private void setListener() {
        tvReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements and floors at 0, so clicking at 0 keeps 0 but still notifies the
                // listener with 0.
                if (mListener != null) {
                    count--;
                    if (count <= 0) {
                        count = 0;
                        etCount.setText(count + "");
                        mListener.onClickReduce(count);
                    } else {
                        etCount.setText(count + "");
                        mListener.onClickReduce(count);
                    }
                }
            }
        });

        tvPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the cap a click is ignored without notifying; with maxCount 0 the else branch
                // counts up without limit.
                if (maxCount != 0 && mListener != null) {
                    if(count == maxCount){
                        return;
                    } else {
                        count++;
                        etCount.setText(count + "");
                        mListener.onClickPlus(count);
                    }
                } else if (mListener != null) {
                    count++;
                    etCount.setText(count + "");
                    mListener.onClickPlus(count);
                }
            }
        });

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Flags a field that currently reads "0" before the edit lands.
                if(charSequence.equals("0")){
                    etCount.setText("0");
                    isZero = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num;
                String edittextStr = editable.toString();
                // A cleared field becomes "0"; that setText runs this watcher again with the new
                // text.
                if(edittextStr == null || edittextStr.equals("")){
                    count = 0;
                    etCount.setText("0");
                    isZero = true;
                } else {
                    // E.g. typing 5 after a reset "0" gives "05", which becomes "5", and setText
                    // runs the watcher again on the trimmed text.
                    if(isZero && edittextStr.startsWith("0") && edittextStr.length() >= 2){
                        edittextStr = edittextStr.substring(1);
                        LogUtil.d("ggyy"+edittextStr);
                        isZero = false;
                        etCount.setText(edittextStr);
                    }
                    try {
                        num = Integer.parseInt(edittextStr);
                    } catch (Exception e){
                        num = maxCount;
                        count = num;
                        etCount.setText(maxCount+"");
                        ToastUitl.show("您输入数字过大",3);
                    }
                    // A negative value only shows a toast and leaves count at its previous value.
                    if(num < 0){
                        ToastUitl.show("请输入一个大于0的数字",3);
                    } else {
                        // E.g. maxCount 10 and typed "25" gives num 10, with the field rewritten
                        // to "10".
                        if(maxCount != 0 && num > maxCount){
                            num = maxCount;
                            etCount.setText(num+"");
                        }
                        // Keeps the caret at the end after any rewrite of the text.
                        etCount.setSelection(etCount.getText().toString().length());
                        count = num;
                    }
                }
                // Reports count on every pass, including the negative case where it kept its
                // earlier value.
                if (mListener != null) {
                    mListener.onEditTextChange(count);
                }
            }
        });
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getCount() {
        return count;
    }

    /**
     * Writing the text fires the watcher, so the value is clamped to maxCount and onEditTextChange
     * is called.
     */
    public void setCount(int count) {
        this.count = count;
        etCount.setText(count + "");
    }

    public EditText getEtCount() {
        return etCount;
    }

    public void setOnCalculatorListener(OnCalculatorListener listener) {
        this.mListener = listener;
    }

    /**
     * Only logs the touch phase, then leaves handling to LinearLayout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Log.e("TAG","LinearLayout onTouchEvent 按住");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("TAG","LinearLayout onTouchEvent 移动");
                break;
            case MotionEvent.ACTION_UP:
                Log.e("TAG","LinearLayout onTouchEvent onTouch抬起");
                break;
        }
        return super.onTouchEvent(event);
    }
}
