/*
 * Shows contact rows in item_contacts, each with a tip label carrying a left-hand icon and a
 * content text beside it.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ContactsEntity;

public class CardContactsAdapter extends BaseQuickAdapter<ContactsEntity, BaseViewHolder> {

    public CardContactsAdapter() {
        super(R.layout.item_contacts);

    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsEntity item) {
        TextView textView = helper.getView(R.id.tv_tip);
        textView.setText(item.getTip());
        // The entity's getDrawable() is used as a drawable resource id, so it must name an
        // existing resource or Resources throws; the icon sits left of the tip with a 5dp gap.
        Drawable drawable = mContext.getDrawable(item.getDrawable());
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext,5));
        helper.setText(R.id.tv_content,item.getContent());
    }
}
