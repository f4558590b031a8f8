/*
 * Shows a list of image URLs as swipeable, zoomable PhotoView pages, each loaded with Glide. The
 * pager calls instantiateItem to build and attach a page, setPrimaryItem whenever a page becomes
 * current, and destroyItem to detach a page. setPrimaryItem keeps the current page in a field,
 * read through getPhotoView, and names it for shared-element transitions. Tapping an image
 * disables it and calls onBackPressed, so context must be an Activity.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.NineImageUtils;

import java.util.List;

/**
 * @描述: 图片查看adapter
 */

public class ImagePreviewAdapter extends PagerAdapter {
	private Context context;
	private List<String> imageList;
	private PhotoView photoView;
	/**
	 * Starting index from the caller; it is combined with each page position to form that page's
	 * transition name.
	 */
	private int itemPosition=0;


	public ImagePreviewAdapter(Context context, List<String> imageList, int itemPosition) {
		this.context = context;
		this.imageList = imageList;
		this.itemPosition = itemPosition;
	}

	@Override
	public int getCount() {
		return imageList == null ? 0 : imageList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_imageview, null);
		PhotoView photoView=view.findViewById(R.id.photo_view);
		photoView.enable();
		Glide.with(context).load(imageList.get(position)).into(photoView);
		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				photoView.setEnabled(false);
				((Activity) context).onBackPressed();
			}
		});
		// The PhotoView is inflated inside its layout root, and a view that already has a parent
		// cannot be added to another one, so it is detached first. The page object is the
		// PhotoView itself, which is what isViewFromObject compares against.
		if (photoView.getParent() != null){
			((RelativeLayout)photoView.getParent()).removeAllViews();
		}
		container.addView(photoView);
		return photoView;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Only the current page is stored, so getPhotoView returns whichever page last became
		// primary.
		photoView=(PhotoView)object;
		//给预览的图片来设置TransitionName
		photoView.setTransitionName(NineImageUtils.getNameByPosition(itemPosition, position));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public PhotoView getPhotoView(){
		return photoView;
	}
}
