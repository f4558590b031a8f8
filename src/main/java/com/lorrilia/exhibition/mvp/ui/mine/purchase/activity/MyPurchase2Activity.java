/*
 * Shows a purchase list by placing a MyPurchaseFragment created with "2" in frame_container, and
 * adds a red action button to the title bar. Tapping it opens a SmartSourcingPop centred over
 * llRoot. When that popup reports a placed order, an OrderSuccessPop appears, and its check
 * callback swaps in a fresh fragment. onDestroy releases whichever popups were created.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.fragment.MyPurchaseFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.popwindow.OrderSuccessPop;
import com.lorrilia.exhibition.widget.popwindow.SmartSourcingPop;

/**
 * 我的采购单
 */
public class MyPurchase2Activity extends SimpleActivity {

    LinearLayout llRoot;
    BlackStyleBackTitleBar topToolbar;

    private SmartSourcingPop mSmartSourcingPop;
    private OrderSuccessPop mOrderSuccessPop;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_my_purchase2;
    }

    @Override
    protected void initView()
    {
        topToolbar.setActionText(getString(R.string.zhinengyijiancaigou));
        // Context.getDrawable(int) needs API 21 or later.
        topToolbar.tvAction.setBackground(mContext.getDrawable(R.drawable.bg_shape_soi_red_8dp));
        topToolbar.tvAction.setTextColor(mContext.getResources().getColor(R.color.white));
        topToolbar.tvAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showSmartPop();
            }
        });
        // replace removes any fragment already in the container, so repeated calls never stack
        // fragments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, MyPurchaseFragment.newInstance("2")).commit();
    }

    //显示智能一键采购
    private void showSmartPop()
    {
        // A new sourcing popup is built on each tap, and the field keeps only the latest, which is
        // the one onDestroy releases.
        mSmartSourcingPop = new SmartSourcingPop();
        mSmartSourcingPop.initPopWindow(mContext);
        mSmartSourcingPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
        mSmartSourcingPop.setSmartSourcingPopCallback(new SmartSourcingPop.SmartSourcingPopCallback()
        {
            @Override
            public void orderSuccess()
            {
                // The success popup is created once and reused; its callback is set again on every
                // show.
                if (mOrderSuccessPop == null)
                {
                    mOrderSuccessPop = new OrderSuccessPop();
                    mOrderSuccessPop.initPopWindow(mContext);
                }
                mOrderSuccessPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                mOrderSuccessPop.setOrderSuccessPopCallback(new OrderSuccessPop.OrderSuccessPopCallback()
                {
                    @Override
                    public void check()
                    {
                        // A new instance rather than the current one, so the fragment is rebuilt
                        // from scratch.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.frame_container, MyPurchaseFragment.newInstance("2")).commit();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mSmartSourcingPop != null)
        {
            mSmartSourcingPop.toNull();
        }
        if (mOrderSuccessPop != null)
        {
            mOrderSuccessPop.toNull();
        }
    }
}
