/*
 * Shows a visitor's card by hosting PersonalPageCardFragment for the member code from the
 * "memberCode" extra inside frame_container.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPageCardFragment;

/**
 * 访客名片
 */

public class VisitorCardActivity extends SimpleActivity{

    private String memberCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor_card;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if(bundle!=null){
            memberCode = bundle.getString("memberCode");
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // replace leaves one fragment in the container; without a bundle, memberCode stays null
        // when passed to newInstance.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, PersonalPageCardFragment.newInstance(memberCode)).commit();
    }
}
