/*
 * Minimal activity that shows activity_test; initView does nothing and onCreate adds nothing to
 * the base class.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;

public class TestActivity extends SimpleActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
