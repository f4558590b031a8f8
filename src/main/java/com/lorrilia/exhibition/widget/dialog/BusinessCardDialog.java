/*
 * Fills a centred card dialog through setters and offers cancel and confirm. Its views are looked
 * up in initView, which the BaseGravityCenterDialog constructor calls, so the setters work as soon
 * as the constructor returns. Cancel only dismisses; confirm dismisses and then calls the
 * listener.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;

/**
 * Shows a business card (logo, company, name, position) and asks to exchange cards. Both buttons
 * close the dialog; confirm also tells the {@link OnBusinessCardListener}, if one is set.
 */
public class BusinessCardDialog extends BaseGravityCenterDialog {

    /**
     * No initializers here: they would run after the super constructor and overwrite the views
     * assigned in initView.
     */
    private ImageView ivIcon;
    private TextView tvCompanyName;
    private TextView tvName;
    private TextView tvPosition;
    private OnBusinessCardListener mListener;

    public BusinessCardDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        ivIcon = findViewById(R.id.iv_card_icon);
        tvCompanyName = findViewById(R.id.tv_card_company_name);
        tvName = findViewById(R.id.tv_card_name);
        tvPosition = findViewById(R.id.tv_card_position);
        findViewById(R.id.tv_card_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_card_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes first, so the listener runs after the dialog has been asked to
                // close.
                dismiss();
                if (mListener != null) {
                    mListener.onClickDefine();
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_business_card;
    }

    public void setIcon(String url) {
        // Glide loads the url into ivIcon in the background and sets the image when it is ready.
        Glide.with(mContext).load(url).into(ivIcon);
    }

    public void setTvCompanyName(String companyName) {
        tvCompanyName.setText(companyName);
    }

    public void setTvName(String name) {
        tvName.setText(name);
    }

    public void setTvPosition(String position) {
        tvPosition.setText(position);
    }

    public void setOnBusinessCardListener(OnBusinessCardListener listener) {
        mListener = listener;
    }

    public interface OnBusinessCardListener {
        void onClickDefine();
    }
}
