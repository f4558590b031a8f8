// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择器：底部对话框，年月日时分秒各一个滚轮（按 setType 显示，1900–2100 年，初始为当前时间），
 * 点“确定”把选中的时间交给监听
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder mBuilder;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[6];
    private View mClickView;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(builder.context);
        TextView cancel = button("取消");
        TextView submit = button("确定");
        View space = new View(builder.context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(builder.context);
        root.addView(wheels);

        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            mWheels[i] = new WheelView(builder.context);
            mWheels[i].setAdapter(numbers(min[i], max[i], LABELS[i]));
            if (builder.type[i]) {
                wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // 年、月变了：日的个数跟着变
        OnItemSelectedListener dayFix = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        mWheels[0].setOnItemSelectedListener(dayFix);
        mWheels[1].setOnItemSelectedListener(dayFix);
        setDate(Calendar.getInstance());

        // A plain Dialog at the bottom of the screen; by default the library adds the picker to
        // the activity's decor view instead of a dialog.
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.listener != null) {
                    mBuilder.listener.onTimeSelect(getDate().getTime(), mClickView);
                }
                mDialog.dismiss();
            }
        });
    }

    private TextView button(String text) {
        TextView tv = new TextView(mBuilder.context);
        tv.setText(text);
        int pad = (int) (12 * mBuilder.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static ArrayWheelAdapter<String> numbers(int from, int to, String label) {
        List<String> items = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            items.add(n + label);
        }
        return new ArrayWheelAdapter<>(items);
    }

    private void setDate(Calendar date) {
        int[] values = {date.get(Calendar.YEAR) - START_YEAR, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH) - 1,
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            mWheels[i].setCurrentItem(values[i]);
        }
        updateDays();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + mWheels[0].getCurrentItem(), mWheels[1].getCurrentItem(), 1);
        mWheels[2].setAdapter(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), LABELS[2]));
    }

    /** 选中的时间 */
    private Calendar getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] offsets = {START_YEAR, 0, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], offsets[i] + mWheels[i].getCurrentItem());
        }
        return c;
    }

    public void show() {
        show(null);
    }

    /** v 会原样交给 OnTimeSelectListener */
    public void show(View v) {
        mClickView = v;
        mDialog.show();
    }
}
