/*
 * Binds each CommentEntity to a row showing the commenter's username, the comment text and its
 * creation time, using the layout id supplied by the caller.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CommentEntity;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    private Context context;

    public CommentAdapter(Context context,int layoutId, List<CommentEntity> data) {
        super(layoutId, data);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_content, item.getContent());
        // createAt is shown exactly as the entity holds it, with no date formatting.
        helper.setText(R.id.tv_date, item.getCreateAt());
    }

}
