/*
 * Shows a list screen for one activity type, which is read as a string from the launch bundle. The
 * type picks the toolbar title and is also passed to a ViewerFragment placed in the frame
 * container. SubAccountDetailActivity uses the same type constants to build its four tabs.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.ViewerFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class ViewerActivity extends SimpleActivity {

    //被查看的类型(1：被查看过，2：被转发过，3：被点赞过，4：主动分享过)
    public static final String BE_VIEWED_TYPE = "1";
    public static final String BE_FORWARDED_TYPE = "2";
    public static final String BE_LIKED_TYPE = "3";
    public static final String BE_SHARE_TYPE = "4";
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    /**
     * Null when there is no bundle or no "type" key. Then no title branch matches, but the
     * fragment is still added with the null type.
     */
    private String mType;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mType = bundle.getString("type");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_viewer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        if (BE_VIEWED_TYPE.equals(mType)) {
            topToolbar.setTitle(getString(R.string.chakanzheliebiao));
        } else if (BE_FORWARDED_TYPE.equals(mType)) {
            topToolbar.setTitle(getString(R.string.zhuanfazheliebiao));
        } else if (BE_LIKED_TYPE.equals(mType)) {
            topToolbar.setTitle(getString(R.string.dianzanzheliebiao));
        } else if (BE_SHARE_TYPE.equals(mType)) {
            topToolbar.setTitle(getString(R.string.zhudongfenxiangzheliebiao));
        }

        // This screen gives the fragment an empty member code and CLOUD_TYPE, unlike the
        // per-sub-account tabs. replace swaps out whatever fragment the container already holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container,ViewerFragment.newInstance(mType,"",ViewerFragment.CLOUD_TYPE)).commit();
    }
}
