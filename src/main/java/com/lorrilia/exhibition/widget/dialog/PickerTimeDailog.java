/*
 * Creates pickerview TimePickerView instances that differ only in which columns they show; every
 * picker built here reports its choice through the one shared listener field.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

/**
 * Builds time pickers; the time picked in any of them goes to the {@link OnPickerTimeListener}.
 */
public class PickerTimeDailog {

    private OnPickerTimeListener mListener;

    /**
     * 年月日时分，如直播开始时间
     */
    public TimePickerView getTimePicker(Context context) {
        // The flags run year, month, day, hour, minute, second, so this shows all but seconds.
        return build(context, new boolean[]{true, true, true, true, true, false});
    }

    /**
     * 年月日，如展会日期
     */
    public TimePickerView getTimePicker1(Context context) {
        // Only year, month and day.
        return build(context, new boolean[]{true, true, true, false, false, false});
    }

    private TimePickerView build(Context context, boolean[] type) {
        return new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Read when a time is picked, so the listener can be set after building; with none
                // set the choice is dropped.
                if (mListener != null) {
                    mListener.onTimeSelect(date);
                }
            }
        }).setType(type).build();
    }

    public void setOnPickerTimeListener(OnPickerTimeListener listener) {
        mListener = listener;
    }

    public interface OnPickerTimeListener {
        void onTimeSelect(Date date);
    }
}
