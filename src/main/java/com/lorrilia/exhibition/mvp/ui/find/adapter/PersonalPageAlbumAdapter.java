/*
 * Shows album records by loading each record's fileUrl into the row's image view; the rows have no
 * click handling.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ComPanyAlbumEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class PersonalPageAlbumAdapter extends BaseQuickAdapter<ComPanyAlbumEntity.RecordsBean, BaseViewHolder> {

    public PersonalPageAlbumAdapter() {
        super(R.layout.item_person_page_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComPanyAlbumEntity.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // Each rebind loads the new record's URL into the recycled image view.
        GlideLoaderUtils.commonImg(mContext,item.getFileUrl(),imageView);
    }
}
