/*
 * Pages through a list of image URLs. Each page is a new zoomable PhotoView whose image is loaded
 * through GlideLoaderUtils. Tapping any page finishes the hosting activity. Pages are added to and
 * removed from the pager container directly, and the view itself is the key object the pager
 * tracks.
 */
package com.lorrilia.exhibition.photoview;

import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.List;

/**
 * 图片浏览adapter
 */

public class MyImageAdapter extends PagerAdapter {
    public static final String TAG = MyImageAdapter.class.getSimpleName();
    private AppCompatActivity activity;
    private List<String> imageUrls;

    public MyImageAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String imageUrl = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity);
        container.addView(photoView);

        // The image loads with the container's context, while the view itself was built from the
        // activity.
        GlideLoaderUtils.commonImg(container.getContext(), imageUrl, photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap closes the whole viewer screen, not just the page.
                activity.finish();
            }
        });

        return photoView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the PhotoView itself as the
        // page key.
        return view == object;
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a changed
        // URL list is reloaded rather than left stale.
        return PagerAdapter.POSITION_NONE;
    }
}
