/*
 * Fills a ViewPager from the URL list in the intent and keeps a counter label in step with the
 * visible page. The label is set once after jumping to the start position, because no
 * page-selected event fires when the pager is already on that page, such as position 0. After that
 * it changes on each page selection.
 */
package com.lorrilia.exhibition.photoview;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览: extras "list" (图片地址) 和 "position" (先显示的一张), 点图片关闭
 */
public class PhotoViewActivity extends SimpleActivity {

    ViewPager viewPager;
    TextView tvImageCount;
    private List<String> mUrls;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.view_pager);
        tvImageCount = findViewById(R.id.tv_image_count);
        mUrls = (ArrayList<String>) getIntent().getSerializableExtra("list");
        // A missing extra becomes an empty list, so the adapter and the counter see zero pages
        // instead of null.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setAdapter(new MyImageAdapter(mUrls, this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        viewPager.setCurrentItem(position);
        showCount(position);
    }

    /**
     * 例如 "2/5"
     */
    private void showCount(int position) {
        // The position is zero-based, so index 4 of five URLs shows 5/5; an empty list shows an
        // empty label.
        tvImageCount.setText(mUrls.isEmpty() ? "" : (position + 1) + "/" + mUrls.size());
    }
}
