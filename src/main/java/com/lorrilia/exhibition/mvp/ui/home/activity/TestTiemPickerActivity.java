/*
 * Test screen where tapping the time text opens a PickerTimeDailog and writes the picked Date back
 * into that same text view. The dialog object and its listener are made once in initView and
 * reused for every tap.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.widget.dialog.PickerTimeDailog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择测试页 (路由 /path/RouterTestActivity)
 */
public class TestTiemPickerActivity extends SimpleActivity {
    private TextView tvTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_time_picker;
    }

    @Override
    protected void initView() {
        tvTime = findViewById(R.id.tv_time);
        final PickerTimeDailog pickerTimeDailog = new PickerTimeDailog();
        pickerTimeDailog.setOnPickerTimeListener(new PickerTimeDailog.OnPickerTimeListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Formats as year-month-day and 24-hour hour:minute with a fixed China locale
                // rather than the device default.
                tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date));
            }
        });
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerTimeDailog.getTimePicker(TestTiemPickerActivity.this).show();
            }
        });
    }
}
