/*
 * Popup that lists poster text entries in a horizontal RecyclerView and reports taps to an
 * EditReplaceTextPopCallback. The adapter is created in getContentViewCus, so setData has no
 * effect until that method has run. An item tap reports choseText, marks the position in the
 * adapter, then reports replaceText if the tapped entity is checked. The delete icon acts only on
 * a checked entry: it reports deleteText and clears the marked position. Without a callback, taps
 * still move the adapter's marked position but report nothing.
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
import com.lorrilia.exhibition.mvp.entity.TextEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterEditReplaceTextAdapter;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import java.util.List;

/**
 * 海报编辑替换文字
 */
public class PosterEditReplaceTextPop extends BasePopWindow {

    private TextView tvTitle;
    private ImageView ivClose;


    private RecyclerView recyclerView;
    private PosterEditReplaceTextAdapter mPosterEditReplaceTextAdapter;
    private EditReplaceTextPopCallback mEditReplaceTextPopCallback;


    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.pop_poster_eidt_replace_text, null);
        ivClose = view.findViewById(R.id.iv_close);
        // Only the close icon dismisses this popup; item and delete taps leave it open.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so entries run left to right in list order.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        mPosterEditReplaceTextAdapter = new PosterEditReplaceTextAdapter();
        recyclerView.setAdapter(mPosterEditReplaceTextAdapter);
        mPosterEditReplaceTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entity is taken before setPosition runs, yet its isCheck value is read only
                // after setPosition has run.
                TextEntity itemData = (TextEntity) adapter.getItem(position);
                if (mEditReplaceTextPopCallback != null) {
                    // choseText is sent for every item tap, ahead of the selection change, so the
                    // callback sees the tap even when replaceText follows.
                    mEditReplaceTextPopCallback.choseText(position);
                }
                mPosterEditReplaceTextAdapter.setPosition(position);
                // replaceText follows only when the tapped entity reports checked.
                if (itemData.isCheck()) {
                    if (mEditReplaceTextPopCallback != null) {
                        mEditReplaceTextPopCallback.replaceText(position);
                    }
                }
            }
        });
        mPosterEditReplaceTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextEntity itemData = (TextEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // A delete tap on an unchecked entry does nothing: no callback and no
                        // adapter change.
                        if (itemData.isCheck()) {
                            if (mEditReplaceTextPopCallback != null) {
                                mEditReplaceTextPopCallback.deleteText(position);
                            }
                            // -1 is no valid list position, so after a delete no entry stays
                            // marked.
                            mPosterEditReplaceTextAdapter.setPosition(-1);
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
     * Called before getContentViewCus, the adapter is still null and the list is discarded, not
     * stored for later.
     */
    public void setData(List<TextEntity> list) {
        if (mPosterEditReplaceTextAdapter != null) {
            mPosterEditReplaceTextAdapter.setNewData(list);
        }
    }


    /**
     * Positions are adapter positions of the tapped entry; on an item tap choseText always
     * precedes replaceText.
     */
    public interface EditReplaceTextPopCallback {
        void replaceText(int position);

        void choseText(int position);

        void deleteText(int position);
    }

    /**
     * Can be set before or after the view exists, because the listeners read the field only when
     * tapped.
     */
    public void setEditReplaceTextPopCallback(EditReplaceTextPopCallback editReplaceTextPopCallback) {
        mEditReplaceTextPopCallback = editReplaceTextPopCallback;
    }


}
