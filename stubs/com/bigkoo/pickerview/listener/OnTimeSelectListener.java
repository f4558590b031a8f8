// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v 是打开选择器时传给 show(View) 的 view（show() 时为 null） */
    void onTimeSelect(Date date, View v);
}
