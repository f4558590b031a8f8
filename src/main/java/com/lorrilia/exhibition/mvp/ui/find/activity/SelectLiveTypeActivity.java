/*
 * Lets the user pick a kind of live session and routes on to the next screen. initView reads a
 * RouterCreateLive extra to get a type and a unicode. A type of 307 swaps the three option labels
 * and the title for preview wording. Each option click then forwards the unicode together with
 * either 290, when the type is 290, or 307 for any other type. The exhibition and meeting options
 * go to RouterExhibitionSelect with the first argument 1 or 2, and the other option goes to
 * RouterFindCreateLive.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCreateLive;
import com.lorrilia.exhibition.router.RouterExhibitionSelect;
import com.lorrilia.exhibition.router.RouterFindCreateLive;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class SelectLiveTypeActivity extends SimpleActivity {

    TextView tvExhibition;
    TextView tvMeeting;
    TextView tvOther;
    BlackStyleBackTitleBar topToolbar;

    /**
     * Stays 0 when no extra arrives. onViewClicked then takes the non-290 branches and forwards
     * 307.
     */
    private int type;
    private String unicode;

    @Override
    protected void initView() {
        RouterCreateLive extra = getExtra(RouterCreateLive.class);
        if (extra != null) {
            type = extra.getType();
            // Only 307 changes the texts. Any other type keeps the labels and title set in the
            // layout.
            if (type == 307) {

                tvExhibition.setText(getString(R.string.zhanlanzhibo));
                tvMeeting.setText(getString(R.string.huiyizhiboyugao));
                tvOther.setText(getString(R.string.qitazhiboyugao));
                topToolbar.setTitle(getString(R.string.xuanzezhiboyugaoleixing));
            }
            // Remains null without an extra and is passed on unchanged to whichever route is
            // chosen.
            unicode = extra.getUnicode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_create_live;
    }

    /**
     * Bound by SelectLiveTypeActivity_ViewBinding to the exhibition_live, meeting_live and
     * other_live views.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.exhibition_live:

                // For example, type 290 gives RouterExhibitionSelect(1, 290, unicode), while type
                // 307 or 0 gives RouterExhibitionSelect(1, 307, unicode).
                if (type == 290) {
                    Router.navigation(new RouterExhibitionSelect(1, 290, unicode));
                } else {
                    Router.navigation(new RouterExhibitionSelect(1, 307, unicode));
                }
                break;
            case R.id.meeting_live:

                if (type == 290) {
                    Router.navigation(new RouterExhibitionSelect(2, 290,  unicode));
                } else {
                    Router.navigation(new RouterExhibitionSelect(2, 307, unicode));
                }
                break;
            case R.id.other_live:

                if (type == 290) {
                    Router.navigation(new RouterFindCreateLive(290, unicode));
                } else {
                    Router.navigation(new RouterFindCreateLive(307, unicode));
                }
                break;
        }
    }
}
