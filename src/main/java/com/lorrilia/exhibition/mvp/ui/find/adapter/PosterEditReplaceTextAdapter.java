/*
 * Lists text entries for poster editing, shows the selected one with a distinct background, and
 * passes delete-icon taps to the host.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.TextEntity;

public class PosterEditReplaceTextAdapter extends BaseQuickAdapter<TextEntity, BaseViewHolder> {
    public PosterEditReplaceTextAdapter() {
        super(R.layout.item_poster_edit_replace_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextEntity item) {
        ((TextView) helper.getView(R.id.tv_text)).setText(item.getText());
        // Compared with getAdapterPosition, so setPosition must be given the adapter position,
        // which counts any header views.
        if (mPosition == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_light_gray_common_red_sto_5dp2);
            item.setCheck(true);
        } else {
            helper.setBackgroundRes(R.id.rl_root, R.drawable.bg_shape_soi_light_gray_5dp);
            // As with the images, the check flag matches the highlight only for entries bound
            // since the last setPosition.
            item.setCheck(false);
        }
        helper.addOnClickListener(R.id.iv_delete);
    }

    private int mPosition = -1;

    public void setPosition(int position) {
        mPosition = position;
        // Rebinds the rows so the previous highlight is cleared and the check flags are rewritten.
        notifyDataSetChanged();
    }
}
