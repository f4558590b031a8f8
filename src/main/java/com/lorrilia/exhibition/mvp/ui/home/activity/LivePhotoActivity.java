/*
 * Shows live photos for one exhibition code: onGetBundle takes unicode and memberCode from the
 * bundle, and initView puts a LivePhotoFragment for unicode into frame_container. It also turns on
 * the toolbar's right icon as a share button. Each tap calls share, which opens one SharePop
 * anchored at llRoot and passes it the share type plus the same two codes. The popup is created on
 * first use, reused after that, and released in onDestroy.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.home.fragment.LivePhotoFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

public class LivePhotoActivity extends SimpleActivity {
    BlackStyleBackTitleBar topToolbar;
    LinearLayout llRoot;

    private String unicode;
    private String memberCode;
    private SharePop mSharePop;


    @Override
    protected int getLayout() {
        return R.layout.activity_live_photo;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A null bundle leaves both codes null, and the fragment is then created with a null code.
        if (bundle != null) {
            unicode = bundle.getString("unicode");
            memberCode = bundle.getString("memberCode");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, LivePhotoFragment.newInstance(unicode)).commit();
        //设置标题栏
        topToolbar.rightIcon.setVisibility(View.VISIBLE);
        topToolbar.rightIcon.setImageResource(R.mipmap.icon_share01);
        topToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }

    private void share() {
        // The popup is built and initialised only once, so later taps reuse it.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            // The cast succeeds only if mContext is a SimpleActivity.
            mSharePop.initPopWindow((SimpleActivity) mContext);
        }
        mSharePop.showBottom(llRoot);
        // "exhibitionPicShare" is the share type handed to the popup together with both codes.
        mSharePop.setData((IBaseView) mContext, "exhibitionPicShare", unicode, memberCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // toNull runs only when share was tapped at least once, since mSharePop stays null
        // otherwise.
        if (mSharePop != null)
            mSharePop.toNull();
    }

}
