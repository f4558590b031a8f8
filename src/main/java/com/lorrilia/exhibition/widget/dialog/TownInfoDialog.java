/*
 * Fills a centred dialog with the details of one application: a title, then six lines. Each line
 * is a fixed Chinese label (deadline, applicant, remark, email, phone, WeChat) followed by its
 * value. Each setter writes one view found in initView, and the setters can be called in any
 * order. The confirm button only closes the dialog.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * Shows one sign-up (build or sponsor application): deadline, name, remark and contacts, with a
 * button that closes it.
 */
public class TownInfoDialog extends BaseGravityCenterDialog {

    private TextView tvTitle;
    private TextView tvFinishTime;
    private TextView tvSignName;
    private TextView tvRemake;
    private TextView tvEmail;
    private TextView tvTel;
    private TextView tvWechat;

    public TownInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_town_title);
        tvFinishTime = findViewById(R.id.tv_town_finish_time);
        tvSignName = findViewById(R.id.tv_town_sign_name);
        tvRemake = findViewById(R.id.tv_town_remake);
        tvEmail = findViewById(R.id.tv_town_email);
        tvTel = findViewById(R.id.tv_town_tel);
        tvWechat = findViewById(R.id.tv_town_wechat);
        findViewById(R.id.tv_town_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_town_info;
    }

    public void setTextTitle(String title) {
        // Unlike the other setters, the title gets no label and no null substitution.
        tvTitle.setText(title);
    }

    public void setTvFinishTime(String time) {
        // Example: setTvFinishTime(null) shows only the label and its full-width colon, while any
        // value is appended straight after the colon.
        tvFinishTime.setText("截止时间：" + orEmpty(time));
    }

    public void setTvSignName(String name) {
        tvSignName.setText("报名人：" + orEmpty(name));
    }

    public void setTvRemake(String remark) {
        tvRemake.setText("备注：" + orEmpty(remark));
    }

    public void setTvEmail(String email) {
        tvEmail.setText("邮箱：" + orEmpty(email));
    }

    public void setTvTel(String tel) {
        tvTel.setText("电话：" + orEmpty(tel));
    }

    public void setTvWechat(String wechat) {
        tvWechat.setText("微信：" + orEmpty(wechat));
    }

    /** 空值显示为空串，而不是 "null" */
    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
