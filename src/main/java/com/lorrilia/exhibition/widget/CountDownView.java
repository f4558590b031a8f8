/*
 * A countdown widget that inflates a layout with a title and day, hour and minute text fields,
 * then fills them from a CountDownUtil started toward a target time parsed with DateUtil.FORMAT.
 * countTimeStart keeps the target string, stops any timer already running and starts a new one
 * whose callback writes the remaining day, hour and minute values. Attaching to a window restarts
 * from the kept string, and detaching or onDestroy stops the timer.
 */
package com.lorrilia.exhibition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.CountDownUtil;
import com.lorrilia.exhibition.utils.DateUtil;

public class CountDownView extends LinearLayout {

    private TextView title;
    private TextView tvDay, tvHour, tvMinute;

    private CountDownUtil countDownUtil;
    private String time;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent, so the view is attached afterwards by addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_time_count, null);
        title = (TextView) view.findViewById(R.id.tv_count_title);
        tvDay = (TextView) view.findViewById(R.id.time_day);
        tvHour = (TextView) view.findViewById(R.id.time_hour);
        tvMinute = (TextView) view.findViewById(R.id.time_minute);

        addView(view);
    }

    public void countTimeStart(String str) {
        // Stored before the timer starts so that onAttachedToWindow can restart toward the same
        // target.
        time = str;
        long timeStamp = CountDownUtil.getTimeStamp(str, DateUtil.FORMAT);
        // Stopping the previous timer first means a repeated call replaces the countdown rather
        // than running two timers that both write the same fields.
        onDestroy();
        countDownUtil = new CountDownUtil();

        countDownUtil.start(timeStamp, 1000, new CountDownUtil.OnCountDownCallBack() {

            @Override
            public void onFinish() {
                // The fields keep the last values shown once the target is reached.
                countDownUtil.onDestroy();
            }

            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                //倒计时中
                tvDay.setText(day + "");
                if (hour == 0) {
                    tvHour.setText(hour + "");
                } else {
                    tvHour.setText(hour + "");
                }
                if (minute == 0) {
                    tvHour.setText(hour + "");
                } else {
                    tvHour.setText(hour + "");
                }
                tvMinute.setText(minute + "");
            }
        });
    }

    public CountDownUtil getCountDownUtil() {
        // Null until countTimeStart has run once.
        return countDownUtil;
    }

    public void onDestroy() {
        // Does nothing before the first start; the kept time is not cleared, so a later attach
        // starts counting again.
        if (countDownUtil != null)
            countDownUtil.onDestroy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A row detached and attached again without a new bind counts on.
        if (time != null) {
            countTimeStart(time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer would otherwise tick on, holding the view, until the target time.
        onDestroy();
        super.onDetachedFromWindow();
    }

    public void setTitleText(String str) {
        title.setText(str);
    }

}
