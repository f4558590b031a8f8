/*
 * Binds each SKU of a product into a row with picture, name, price, minimum start quantity and a
 * quantity stepper. The chosen quantity is stored on the SKU bean itself. convert seeds it on the
 * first bind, and the stepper callbacks write every change back, so any later reader of the beans
 * sees the current counts. The price flag is fixed at construction and placed before nonzero
 * prices.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.lorrilia.exhibition.widget.CalculatorView;

public class GoodsTypeAdapter extends BaseQuickAdapter<GoodsDetailEntity.SkusBean, BaseViewHolder> {
    private Context context;
    private String mPriceFlag;

    /**
     * 商品数量
     */
    private int mCount;
    /**
     * Upper bound for the stepper and for counts from the plus button and typed input; one billion
     * still fits in an int.
     */
    private int maxNum = 1000000000;

    private OnGoodsItmeListener mListener;

    public GoodsTypeAdapter(String priceFlag) {
        super(R.layout.item_layout_goods_type);
        this.mPriceFlag = priceFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsDetailEntity.SkusBean item) {

        CalculatorView calulator = helper.getView(R.id.calulator);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getPreviewPic()).into(ivIcon);
        helper.setText(R.id.tv_title, item.getName());

        /******************** 价格更新 *******************************/
        if (item.getPrice() == 0) {
            // A zero price shows the R.string.mianyi text in place of a number.
            helper.setText(R.id.tv_price, mContext.getString(R.string.mianyi));
        } else {
            // Any other price is shown as the flag, a space, the price, a slash and the unit.
            helper.setText(R.id.tv_price, mPriceFlag + " " + item.getPrice() + "/" + item.getUnit());
        }

        helper.setText(R.id.tv_min_star, item.getMinStartNum() + mContext.getResources().getString(R.string.jianqishou));

        /*********************更新Item数量********************************/
        final int number = item.isFirst() ? item.getMinStartNum() : item.getGoodsCount();

        // Until the user uses the stepper, the SKU shows its minimum start number. Writing it back
        // means the bean holds that quantity even if it is never edited, and after setFirst(false)
        // later binds keep the user's count.
        item.setGoodsCount(number);
        calulator.setMaxCount(maxNum);
        calulator.setCount(number);
        calulator.setOnCalculatorListener(new CalculatorView.OnCalculatorListener() {
            @Override
            public void onClickReduce(int count) {
                // Reduce stores the count as given, without the upper cap that the other two
                // callbacks apply.
                item.setGoodsCount(count);
                item.setFirst(false);
            }

            @Override
            public void onClickPlus(int count) {
                // Counts above maxNum are clamped to it before they are stored.
                if (count > maxNum) {
                    count = maxNum;
                }
                item.setGoodsCount(count);
                item.setFirst(false);
            }

            @Override
            public void onEditTextChange(int count) {
                if (count > maxNum) {
                    count = maxNum;
                }
                item.setGoodsCount(count);
                item.setFirst(false);
            }
        });

        // Each row keeps its own holder, so a recycled stepper and its listener never carry one
        // SKU's count onto another SKU.
        helper.setIsRecyclable(false);
    }

    private void setOnGoodsItmeListener(OnGoodsItmeListener listener) {
        mListener = listener;
    }

    public interface OnGoodsItmeListener {
    }
}
