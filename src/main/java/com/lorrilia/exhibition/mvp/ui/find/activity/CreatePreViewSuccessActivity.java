/*
 * Shows a summary after a preview is created, filled from a RouterCreatePreViewSuccess extra:
 * channel, notice, time, name, and a picture loaded through Glide. Tapping next opens
 * MineLiveTwoActivity and closes this screen.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.router.RouterCreatePreViewSuccess;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.RoundImageView;

public class CreatePreViewSuccessActivity extends SimpleActivity {

    RoundImageView ivPic;
    TextView tvname;
    TextView tvChannel;
    TextView tvTime;
    TextView tvNotice;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_preview_success;
    }

    @Override
    protected void initView() {

        // If the extra is missing, getExtra gives null and every view keeps its layout content.
        RouterCreatePreViewSuccess object = getExtra(RouterCreatePreViewSuccess.class);
        if (object != null) {
            String channel = object.getChannel();
            tvChannel.setText(channel);
            tvNotice.setText(object.getNotice());
            tvTime.setText(object.getTime());
            tvname.setText(object.getName());
            String pic = object.getPic();
            // The picture string goes to GlideLoaderUtils together with the image view that will
            // display it.
            GlideLoaderUtils.commonImg(mContext, pic, ivPic);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:

                // With FLAG_ACTIVITY_CLEAR_TOP, if MineLiveTwoActivity is already in the task, the
                // activities above it are closed and it is brought forward instead of being
                // stacked again. finish() then also removes this screen.
                Intent intent = new Intent(mContext, MineLiveTwoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
