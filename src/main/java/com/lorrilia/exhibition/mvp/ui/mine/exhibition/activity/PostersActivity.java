/*
 * Hosts FindPosterFragment, created with the argument "2", inside the frame_container of this
 * activity's layout.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.os.Bundle;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindPosterFragment;

public class PostersActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // replace removes any fragment already in frame_container, so once the transaction commits
        // the container holds only this poster fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container,
                FindPosterFragment.newInstance( "2")).commit();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_posters;
    }

}
