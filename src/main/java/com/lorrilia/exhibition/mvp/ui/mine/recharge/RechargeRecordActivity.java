/*
 * Hosts the recharge-record screen: open() starts this activity through IntentUtil, getLayout()
 * supplies its layout, and initView() places a new RechargeFragment in the frame_container view.
 */
package com.lorrilia.exhibition.mvp.ui.mine.recharge;

import android.content.Context;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.RechargeFragment;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

   public static void open(Context context) {
       IntentUtil.startActivity(context,RechargeRecordActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_record;
    }

    /**
     * Uses replace rather than add, so frame_container holds only this one fragment rather than
     * stacking another on top of whatever was there.
     */
    @Override
    protected void initView() {
        //默认展示充值记录
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_container, RechargeFragment.newInstance())
                .commit();
    }

}
