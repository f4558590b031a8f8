/*
 * Shows the receipt for a model purchase. onGetBundle reads the model info and the created order
 * from the "entity" and "entity2" extras. initView then writes the order's consume code, the model
 * title with its code in brackets, and the computed coin total into three text views. The next
 * button only finishes the activity.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ModelDetailEntity;
import com.lorrilia.exhibition.mvp.entity.OrderCreateEntity;

import java.util.Locale;

public class BuyModelSuccessActivity extends SimpleActivity {


    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_good)
    TextView tvOrderGood;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private ModelDetailEntity.InfoBean mInfo;
    private OrderCreateEntity mOrderCreateEntity;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mInfo = (ModelDetailEntity.InfoBean) bundle.getSerializable("entity");
            // These keys match the ones BuyModelActivity puts in the bundle before it starts this
            // screen.
            mOrderCreateEntity = (OrderCreateEntity) bundle.getSerializable("entity2");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        if (mInfo != null) {
            tvOrderNumber.setText(mOrderCreateEntity.getConsumeUnicode());
            // Title and code combine as "title【code】", so a title "Lamp" with code "X1" shows
            // "Lamp【X1】".
            tvOrderGood.setText(String.format(Locale.CHINESE, "%s【%s】", mInfo.getTitle(), mInfo.getUnicode()));
            // The calculated total is shown with the coin unit appended, so a total of 30 reads as
            // "30金币".
            tvOrderPrice.setText(mOrderCreateEntity.getCalculation() + "金币");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_model_success;
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        finish();
    }
}
