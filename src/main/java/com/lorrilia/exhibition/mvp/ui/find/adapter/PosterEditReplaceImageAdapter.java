/*
 * Lists replacement images for poster editing, highlights the one at mPosition, and lets the host
 * handle taps on each item's delete icon.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ImageEntity;

public class PosterEditReplaceImageAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {
    public PosterEditReplaceImageAdapter() {
        super(R.layout.item_poster_edit_replace_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        imageView.setImageBitmap(item.getBitmap());
        if (mPosition == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_light_gray_common_red_sto_5dp2);
            // The entity's check flag is rewritten on each bind to match the highlight. It
            // therefore reflects mPosition only for items bound since the last setPosition.
            item.setCheck(true);
        } else {
            helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_light_gray_5dp);
            item.setCheck(false);
        }
        // Registers iv_delete as a child view click, so its taps reach the adapter's item-child
        // click listener rather than the item click.
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * Adapter position of the highlighted image; -1 highlights none.
     */
    private int mPosition = -1;

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
