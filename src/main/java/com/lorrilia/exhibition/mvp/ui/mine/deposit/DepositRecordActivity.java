/*
 * Hosts a CashOutFragment in the layout's frame_container and is opened from the toolbar action on
 * DepositActivity.
 */
package com.lorrilia.exhibition.mvp.ui.mine.deposit;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.CashOutFragment;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class DepositRecordActivity extends SimpleActivity{
    BlackStyleBackTitleBar topToolbar;

    /**
     * 打开 提现记录页面
     *
     * @param context
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, DepositRecordActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_deposit_record;
    }

    @Override
    protected void initView() {
        // Uses replace rather than add, so if initView runs again the container holds one
        // CashOutFragment instead of a stacked second one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, CashOutFragment.newInstance())
                .commit();
    }


}
