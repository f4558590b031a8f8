/*
 * Privacy consent popup with a light 0.3 dim. It builds one styled paragraph in which three
 * agreement titles are clickable, and each title opens its page in the in-app web view through
 * Router. The agree and refuse buttons each dismiss the popup and then report ok or exit through
 * OnSplashPopCallback.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

/**
 * 同意或拒绝使用app隐私条法.
 *
 */

public class SplashPop extends BasePopWindow {
    /**
     * When null, both buttons only dismiss.
     */
    private OnSplashPopCallback mOnSplashPopCallback;

    @Override
    public float getShowAlphaCus() {
        return 0.3f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity context) {

        View view = View.inflate(context, R.layout.pop_splash, null);
        TextView tvProtocol = view.findViewById(R.id.tv_protocol);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without it
        // the titles render but do nothing.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Each colour and click span follows the text appended just before it. The intro and
        // closing text are grey (#717070) and the three titles are pink (#FF9292).
        CharSequence protocolText = new SpannableStringUtils.Builder()
                .append("欢迎使用星桥汇客！\n在使用我们的产品与服务前，请您先阅读并了解")
                .setForegroundColor(Color.parseColor("#717070"))
                .append("《星桥汇客平台服务协议》、")
                .setForegroundColor(Color.parseColor("#FF9292"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the service agreement page, using the title text as the page
                        // title.
                        Router.navigation(new RouterWebView("https://www.app-portal.example/mobile/agreement/service", "星桥汇客平台服务协议"));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding without calling super skips ClickableSpan's default link
                        // colour and underline, so the pink foreground stays and no underline is
                        // drawn; the two spans below do the same.
                        ds.setUnderlineText(false);
                    }
                })
                .append("《法律声明与隐私权政策》及")
                .setForegroundColor(Color.parseColor("#FF9292"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the legal statement and privacy policy page.
                        Router.navigation(new RouterWebView("https://www.app-portal.example/mobile/agreement/privacy", "法律声明与隐私权政策"));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .append("《版权政策与法律说明》。")
                .setForegroundColor(Color.parseColor("#FF9292"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Router.navigation(new RouterWebView("https://www.app-portal.example/mobile/agreement/copyright-legal-disclaimer", "版权政策与法律说明"));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .append("\n我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品与服务。")
                .setForegroundColor(Color.parseColor("#717070"))
                .create();

        tvProtocol.setText(protocolText);

        view.findViewById(R.id.tv_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first, then ok is reported.
                dismiss();
                if (mOnSplashPopCallback != null) {
                    mOnSplashPopCallback.ok();
                }
            }
        });

        view.findViewById(R.id.tv_un_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing also dismisses first, then reports exit.
                dismiss();
                if (mOnSplashPopCallback != null) {
                    mOnSplashPopCallback.exit();
                }
            }
        });

        return view;
    }

    /**
     * ok follows the agree button and exit follows the refuse button.
     */
    public interface OnSplashPopCallback {
        void ok();

        void exit();
    }

    public void setOnSplashPopCallback(OnSplashPopCallback onSplashPopCallback) {
        mOnSplashPopCallback = onSplashPopCallback;
    }
}
