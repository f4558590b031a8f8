/*
 * Hosts a single MoreContractorFragment: the activity_more_contractor layout supplies
 * frame_container, and initView fills it through a replace transaction, so any fragment already
 * there is swapped out. onCreate only defers to the superclass.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import android.os.Bundle;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.MoreContractorFragment;

/**
 * 更多承包商
 */

public class MoreContractorActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_more_contractor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, MoreContractorFragment.newInstance())
                .commit();
    }
}
