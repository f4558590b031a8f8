/*
 * Shows goods records as cards with image, title, price and an optional tag, and lets the user
 * choose up to three to recommend. convert draws each card and sets its checkbox from uniCodeList.
 * Tapping the checkbox area toggles the item's unicode in that list and reports the whole list to
 * the registered callback. Checked state is held by the list, not by the views, so it stays
 * correct across recycling.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;

import java.util.ArrayList;

public class PersonalPageRecommendGoodsAdapter extends BaseQuickAdapter<PersonalGoodsEntity.RecordsBean, BaseViewHolder> {
    public static final String HOME_TYPE = "1";
    /**
     * Must be non-null since convert calls equals on it; only HOME_TYPE changes the sizing.
     */
    private String mType;

    public PersonalPageRecommendGoodsAdapter(String type) {
        super(R.layout.item_recommend_goods);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalGoodsEntity.RecordsBean item) {

        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        // Home cards become 130dp squares, image included. Other types keep the inflated layout
        // sizes untouched.
        if (mType.equals(HOME_TYPE)) {
            rlRoot.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130);
            ivIcon.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130);
            ivIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 130);
        }
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivIcon);
        helper.setText(R.id.tv_title, item.getTitle());
        // The price is the getPriceLabel text placed after a yuan sign, with no number formatting
        // here.
        helper.setText(R.id.tv_price, String.format("￥%s", item.getPriceLabel()));
        // BaseViewHolder.setGone takes a visible flag, so the tag shows only when getThriddUrl is
        // non-empty.
        helper.setGone(R.id.iv_tag, !TextUtils.isEmpty(item.getThriddUrl()));

        RelativeLayout rlCheckbox = helper.getView(R.id.rl_checkbox);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setChecked(uniCodeList.contains(item.getUnicode()));

        rlCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最多选择3个
                if (checkBox.isChecked()) {
                    if (uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.remove(item.getUnicode());
                    }
                    checkBox.setChecked(false);
                } else {
                    // A fourth pick is blocked with a toast and an early return, so neither the
                    // list nor the callback changes.
                    if (uniCodeList.size() >= 3) {
                        ToastUitl.show("最多可推荐3个！", 2);
                        return;
                    }
                    if (!uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.add(item.getUnicode());
                    }
                    checkBox.setChecked(true);
                }
                // Passes the live list itself, and unchecking reports too, so the receiver also
                // sees removals.
                if (mPersonalPageRecommendGoodsCallback != null) {
                    mPersonalPageRecommendGoodsCallback.chose(uniCodeList);
                }
            }
        });
    }

    private PersonalPageRecommendGoodsCallback mPersonalPageRecommendGoodsCallback;

    public void setPersonalPageRecommendGoodsCallback(PersonalPageRecommendGoodsCallback personalPageRecommendGoodsCallback) {
        mPersonalPageRecommendGoodsCallback = personalPageRecommendGoodsCallback;
    }

    /**
     * Holds the selected unicodes without duplicates. It starts empty and only taps change it.
     */
    private ArrayList<String> uniCodeList = new ArrayList<>();

    public interface PersonalPageRecommendGoodsCallback {
        void chose(ArrayList<String> uniCodeList);
    }

}
