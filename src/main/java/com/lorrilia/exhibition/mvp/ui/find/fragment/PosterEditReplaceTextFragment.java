/*
 * Shows a horizontal strip of poster text entries and turns taps on it into calls on
 * EditReplaceTextPopCallback. newInstance puts the list into the fragment arguments, initView
 * reads it back into PosterEditReplaceTextAdapter, and setData replaces the list once that adapter
 * exists. A tap on a row reports choseText, moves the adapter's position to that row, and also
 * reports replaceText when the entity is checked. The delete icon on a checked row reports
 * deleteText and resets the position to -1, and the close button reaches onViewClicked, which
 * reports close. Each callback call is skipped while no callback is registered.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.TextEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PosterEditReplaceTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class PosterEditReplaceTextFragment extends SimpleFragment {
    TextView tvTitle;
    ImageView ivClose;

    public RecyclerView recyclerView;
    public PosterEditReplaceTextAdapter mPosterEditReplaceTextAdapter;
    /**
     * Filled from the arguments in initView; null when the fragment was created without arguments,
     * in which case the adapter receives null.
     */
    private ArrayList<TextEntity> textEntityList;
    Unbinder unbinder;
    private EditReplaceTextPopCallback mEditReplaceTextPopCallback;


    /**
     * The list travels through the argument Bundle, which the framework keeps when the fragment is
     * recreated, and initView reads it back from there.
     */
    public static PosterEditReplaceTextFragment newInstance(ArrayList<TextEntity> textEntityList) {
        Bundle args = new Bundle();
        args.putSerializable("list", textEntityList);
        PosterEditReplaceTextFragment fragment = new PosterEditReplaceTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            textEntityList = (ArrayList<TextEntity>) getArguments().getSerializable("list");
        }

        // Relies on recyclerView having been assigned by the view binding first; a null field
        // makes this line throw a NullPointerException.
        LinearLayoutManager linearLayoutManagerPic = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManagerPic);
        mPosterEditReplaceTextAdapter = new PosterEditReplaceTextAdapter();
        recyclerView.setAdapter(mPosterEditReplaceTextAdapter);
        mPosterEditReplaceTextAdapter.setNewData(textEntityList);
        mPosterEditReplaceTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextEntity imageEntity = (TextEntity) adapter.getItem(position);
                // 选择文字
                if (mEditReplaceTextPopCallback != null) {
                    mEditReplaceTextPopCallback.choseText(position);
                }
                // The checked test below runs after this call, so it reads the entity's flag as
                // the adapter leaves it.
                mPosterEditReplaceTextAdapter.setPosition(position);
                // 已经选中该文字
                if (imageEntity.isCheck()) {
                    // 替换文字
                    if (mEditReplaceTextPopCallback != null) {
                        mEditReplaceTextPopCallback.replaceText(position);
                    }
                }
            }
        });

        mPosterEditReplaceTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextEntity imageEntity = (TextEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // 已经选中该文字
                        if (imageEntity.isCheck()) {
                            //删除
                            if (mEditReplaceTextPopCallback != null) {
                                // Delete works only on a checked row; after the callback the
                                // position becomes -1, which matches no row index.
                                mEditReplaceTextPopCallback.deleteText(position);
                            }
                            //刷新
                            mPosterEditReplaceTextAdapter.setPosition(-1);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void onViewClicked() {
        if (mEditReplaceTextPopCallback != null) {
            mEditReplaceTextPopCallback.close();
        }
    }


    /**
     * Ignored until initView has built the adapter, so entries passed before that are lost and the
     * newInstance list stays on screen.
     */
    public void setData(List<TextEntity> entities) {
        if (mPosterEditReplaceTextAdapter != null) {
            mPosterEditReplaceTextAdapter.setNewData(entities);
        }
    }

    public void setEditReplaceTextPopCallback(EditReplaceTextPopCallback editReplaceTextPopCallback) {
        mEditReplaceTextPopCallback = editReplaceTextPopCallback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_poster_eidt_replace_text;
    }


    public interface EditReplaceTextPopCallback {
        void close();

        void choseText(int position);

        void replaceText(int position);

        void deleteText(int position);
    }
}
