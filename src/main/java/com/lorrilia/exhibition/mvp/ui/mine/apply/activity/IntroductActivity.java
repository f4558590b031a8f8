/*
 * Edits an introduction that arrives in a RouterIntroduct extra and returns it the same way.
 * initView pre-fills the editor when the extra holds non-empty text and keeps a character counter
 * updated on each edit. Tapping next trims the text, hands it to extra.back and closes the screen.
 * Without an extra, next does nothing and the screen stays open.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.router.RouterIntroduct;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

public class IntroductActivity extends SimpleActivity {
    private RouterIntroduct extra;
    BlackStyleBackTitleBar topToolbar;
    TextView tvTitle;
    EditText etCompanyInfo;
    TextView tvNum;

    @Override
    protected void initView() {
        extra = getExtra(RouterIntroduct.class);
        if (extra != null) {
            if (extra.getIntroduct() != null && !extra.getIntroduct().isEmpty()) {
                etCompanyInfo.setText(extra.getIntroduct());
            }
        }
        etCompanyInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed characters against a 2000 shown as text; for example, "  ab "
                // displays 2/2000.
                tvNum.setText(s.toString().trim().length() + "/2000");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_inctroduct;
    }

    public void onViewClicked(View view) {
        // tv_next is the only view bound to this method.
        if (view.getId() == R.id.tv_next) {
            String s = etCompanyInfo.getText().toString().trim();
            if (extra != null) {
                extra.back(s);
                finish();
            }
        }
    }
}
