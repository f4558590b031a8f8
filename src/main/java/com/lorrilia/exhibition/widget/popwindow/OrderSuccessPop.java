/*
 * Popup with a two-colour notice text and a check button that calls the registered callback and
 * then closes. The text is built once in getContentViewCus with SpannableStringUtils.
 * setOrderSuccessPopCallback must be set before the button is tapped for check() to run.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

public class OrderSuccessPop extends BasePopWindow {
    private TextView tvTip;
    private TextView tvCheck;
    private OrderSuccessPopCallback mOrderSuccessPopCallback;

    @Override
    public View getContentViewCus(Activity activity) {
        View inflate = View.inflate(activity, R.layout.pop_order_success, null);
        tvTip = inflate.findViewById(R.id.tv_tip);
        tvCheck = inflate.findViewById(R.id.tv_check);
        // The first part is drawn in dark grey; the second, which names where to look, is drawn in
        // a highlight colour with a clickable span attached.
        tvTip.setText(new SpannableStringUtils.Builder()
                .append("根据您所选择的感兴趣企业展品分类，系统利用大数据分析，已为您自动生成了5个意向采购单，您可以在")
                .setForegroundColor(Color.parseColor("#333333"))
                .append("我的-我的采购  进行查看")
                .setForegroundColor(Color.parseColor("#FF9292"))
                .setClickSpan(new ClickableSpan() {
                    // Tapping the highlighted text does nothing; only tvCheck reaches the
                    // callback.
                    @Override
                    public void onClick(View widget) {
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .create());

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the button still closes the popup.
                if (mOrderSuccessPopCallback != null) {
                    mOrderSuccessPopCallback.check();
                }
                dismiss();
            }
        });
        return inflate;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }


    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    public interface OrderSuccessPopCallback {
        void check();
    }

    public void setOrderSuccessPopCallback(OrderSuccessPopCallback orderSuccessPopCallback) {
        mOrderSuccessPopCallback = orderSuccessPopCallback;
    }
}
