/*
 * Pages through image addresses in a ViewPager and keeps a "current/total" counter in tv_index.
 * onGetBundle reads the address list and the start page, and initView then builds
 * ImagePreviewAdapter and selects that page.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ImagePreviewAdapter;

import java.util.ArrayList;

/**
 * 图片查看: extras "imageList" (图片地址) 和 "position" (起始页), 点图片返回
 */
public class ImagePreviewActivity extends SimpleActivity {
    /**
     * Starts as an empty list, so a missing "imageList" extra leaves an empty list rather than
     * null.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private int position;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_image_preview;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle.getStringArrayList("imageList") != null) {
            imageList = bundle.getStringArrayList("imageList");
        }
        position = bundle.getInt("position", 0);
    }

    @Override
    protected void initView() {
        ViewPager viewpager = findViewById(R.id.viewpager);
        final TextView tvIndex = findViewById(R.id.tv_index);
        viewpager.setAdapter(new ImagePreviewAdapter(this, imageList, position));
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // i is zero-based: selecting page 2 of 5 images shows "3/5".
                tvIndex.setText((i + 1) + "/" + imageList.size());
            }
        });
        viewpager.setCurrentItem(position);
        // Set directly because the listener is not told about the starting page when position is
        // already current, as with 0; an empty list leaves the counter blank.
        tvIndex.setText(imageList.isEmpty() ? "" : (position + 1) + "/" + imageList.size());
    }
}
