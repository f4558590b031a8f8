/*
 * Shows a horizontal strip of poster images and turns taps on it into calls on
 * EditReplaceImagePopCallback. newInstance stores the list in the fragment arguments, initView
 * reads it back into PosterEditReplaceImageAdapter, and setData swaps the list once that adapter
 * exists. A tap on a row reports choseImage, moves the adapter's position to that row, and also
 * reports replaceImage when the entity is checked. The delete icon on a checked row reports
 * deleteImage and resets the position to -1, and the close button reaches onViewClicked, which
 * reports close. Each callback call is skipped while no callback is registered.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.ImageEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterEditReplaceImageAdapter;

import java.util.ArrayList;

public class PosterEditReplaceImageFragment extends SimpleFragment {
    TextView tvTitle;
    ImageView ivClose;
    public RecyclerView recyclerView;
    public PosterEditReplaceImageAdapter mPosterEditReplaceImageAdapter;
    /**
     * Holds the list initView read from the arguments; stays null when the fragment was built
     * without arguments, and the adapter is then given null.
     */
    private ArrayList<ImageEntity> mImageEntityList;
    private EditReplaceImagePopCallback mEditReplaceImagePopCallback;


    /**
     * Fragment arguments are kept by the framework when the fragment is recreated, so the list
     * goes into the Bundle and is read back in initView rather than held in a field here.
     */
    public static PosterEditReplaceImageFragment newInstance(ArrayList<ImageEntity> imageEntityList) {
        Bundle args = new Bundle();
        args.putSerializable("list", imageEntityList);
        PosterEditReplaceImageFragment fragment = new PosterEditReplaceImageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            mImageEntityList = (ArrayList<ImageEntity>) getArguments().getSerializable("list");
        }

        // recyclerView must already have been assigned by the view binding before this runs, or
        // this line throws a NullPointerException.
        LinearLayoutManager linearLayoutManagerPic = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManagerPic);
        mPosterEditReplaceImageAdapter = new PosterEditReplaceImageAdapter();
        recyclerView.setAdapter(mPosterEditReplaceImageAdapter);
        mPosterEditReplaceImageAdapter.setNewData(mImageEntityList);
        mPosterEditReplaceImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageEntity imageEntity = (ImageEntity) adapter.getItem(position);
                // 选择图片
                if (mEditReplaceImagePopCallback != null) {
                    mEditReplaceImagePopCallback.choseImage(position);
                }
                // The isCheck test below runs only after setPosition has run, so it sees the
                // entity's flag as the adapter leaves it.
                mPosterEditReplaceImageAdapter.setPosition(position);
                // 已经选中该图片
                if (imageEntity.isCheck()) {
                    // 替换图片
                    if (mEditReplaceImagePopCallback != null) {
                        mEditReplaceImagePopCallback.replaceImage(position);
                    }
                }
            }
        });

        mPosterEditReplaceImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageEntity imageEntity = (ImageEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // 已经选中该图片
                        if (imageEntity.isCheck()) {
                            //删除
                            if (mEditReplaceImagePopCallback != null) {
                                // Only a row whose entity is checked can be deleted; after the
                                // callback the adapter's position is set to -1, an index that
                                // matches no row.
                                mEditReplaceImagePopCallback.deleteImage(position);
                            }
                            //刷新
                            mPosterEditReplaceImageAdapter.setPosition(-1);
                        }
                        break;
                    default:
                        break;
                }
            }
        });


    }

    public void onViewClicked() {
        if (mEditReplaceImagePopCallback != null) {
            mEditReplaceImagePopCallback.close();
        }
    }


    /**
     * Does nothing until initView has created the adapter, so a list sent earlier is dropped and
     * the newInstance list is shown instead.
     */
    public void setData(ArrayList<ImageEntity> entities) {
        if (mPosterEditReplaceImageAdapter != null) {
            mPosterEditReplaceImageAdapter.setNewData(entities);
        }
    }

    public void setEditReplaceImagePopCallback(EditReplaceImagePopCallback editReplaceImagePopCallback) {
        mEditReplaceImagePopCallback = editReplaceImagePopCallback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_poster_eidt_replace_image;
    }


    public interface EditReplaceImagePopCallback {
        void close();

        void choseImage(int position);

        void replaceImage(int position);

        void deleteImage(int position);
    }
}
