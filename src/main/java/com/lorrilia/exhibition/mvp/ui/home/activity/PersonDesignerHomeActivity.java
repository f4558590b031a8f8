/*
 * Shows a fixed designer home screen. open starts it with no extras, and initView puts the
 * R.string.zanwuneirong text into tv_content once the layout is set.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Context;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.utils.IntentUtil;

/**
 * 设计师主页 (海报详情进入)
 */
public class PersonDesignerHomeActivity extends SimpleActivity {

    /**
     * Needs only a Context, since the screen takes no data from its caller.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, PersonDesignerHomeActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_person_designer_home;
    }

    @Override
    protected void initView() {
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(R.string.zanwuneirong);
    }
}
