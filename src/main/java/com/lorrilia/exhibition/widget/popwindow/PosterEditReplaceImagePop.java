/*
 * Popup that lists poster images in a horizontal RecyclerView and reports taps to an
 * EditReplaceImagePopCallback. getContentViewCus creates the adapter, so setData only takes effect
 * after getContentViewCus has run. A tap on an item reports choseImage, marks that position in the
 * adapter, and then reports replaceImage if the tapped entity is checked. A tap on the delete icon
 * of a checked item reports deleteImage and clears the marked position. With no callback set, taps
 * still update the adapter but report nothing.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ImageEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterEditReplaceImageAdapter;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import java.util.List;

/**
 * 海报编辑替换图片
 */
public class PosterEditReplaceImagePop extends BasePopWindow {

    private TextView tvTitle;
    private ImageView ivClose;


    private RecyclerView recyclerView;
    private PosterEditReplaceImageAdapter mPosterEditReplaceImageAdapter;
    private EditReplaceImagePopCallback mEditReplaceImagePopCallback;


    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.pop_poster_eidt_replace_image, null);
        ivClose = view.findViewById(R.id.iv_close);
        // The close icon is the only control here that dismisses the popup; item taps never do.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so items run left to right in list order.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        mPosterEditReplaceImageAdapter = new PosterEditReplaceImageAdapter();
        recyclerView.setAdapter(mPosterEditReplaceImageAdapter);
        mPosterEditReplaceImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entity is fetched before setPosition runs, but its isCheck value is only
                // read after setPosition has run.
                ImageEntity itemData = (ImageEntity) adapter.getItem(position);
                if (mEditReplaceImagePopCallback != null) {
                    // choseImage fires on every item tap and before any selection change, so the
                    // callback hears of the tap even when replaceImage follows.
                    mEditReplaceImagePopCallback.choseImage(position);
                }
                mPosterEditReplaceImageAdapter.setPosition(position);
                // replaceImage follows choseImage only when the tapped entity reports checked.
                if (itemData.isCheck()) {
                    if (mEditReplaceImagePopCallback != null) {
                        mEditReplaceImagePopCallback.replaceImage(position);
                    }
                }
            }
        });
        mPosterEditReplaceImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageEntity itemData = (ImageEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Delete taps on an unchecked item are ignored: no callback and no change
                        // to the adapter.
                        if (itemData.isCheck()) {
                            if (mEditReplaceImagePopCallback != null) {
                                mEditReplaceImagePopCallback.deleteImage(position);
                            }
                            // -1 matches no list position, so after a delete the adapter has no
                            // marked item.
                            mPosterEditReplaceImageAdapter.setPosition(-1);
                        }
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    /**
     * If this is called before getContentViewCus, the adapter is still null and the list is
     * dropped rather than kept for later.
     */
    public void setData(List<ImageEntity> list) {
        if (mPosterEditReplaceImageAdapter != null) {
            mPosterEditReplaceImageAdapter.setNewData(list);
        }
    }

    /**
     * Positions are adapter positions of the tapped item; on an item tap choseImage always comes
     * before replaceImage.
     */
    public interface EditReplaceImagePopCallback {
        void replaceImage(int position);

        void choseImage(int position);

        void deleteImage(int position);
    }

    /**
     * May be set before or after the view is built, since the listeners read the field at tap
     * time.
     */
    public void setEditReplaceImagePopCallback(EditReplaceImagePopCallback editReplaceImagePopCallback) {
        mEditReplaceImagePopCallback = editReplaceImagePopCallback;
    }


}
