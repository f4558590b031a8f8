/*
 * Search screen for the card holder list. The user types a keyword and presses the keyboard's
 * search action, and the activity then shows a MyCardholderFragment built from that keyword in
 * frame_container. The keyword is kept in mKeyword, which is updated after every text change and
 * again on submit. Tapping the cancel text closes the screen through onViewClicked.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.MyCardholderFragment;
import com.lorrilia.exhibition.widget.ClearableEditText;

public class MyCardHolderSearchActivity extends SimpleActivity {
    /**
     * Both view fields are filled by MyCardHolderSearchActivity_ViewBinding and stay null until
     * that binding's constructor has run.
     */
    TextView tvCancle;
    ClearableEditText etSearch;
    private String mKeyword;


    @Override
    protected int getLayout() {
        return R.layout.activity_my_card_holder_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        etSearch.setHint("搜索姓名/企业名称");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so typing "  Ann " stores "Ann".
                mKeyword = s.toString().trim();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false and is left
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = etSearch.getText().toString().trim();
                    mKeyword = keywords;
                    // replace swaps out any earlier result fragment, so repeated searches keep one
                    // list on screen; the string "1" is passed to newInstance as given.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, MyCardholderFragment.newInstance(mKeyword, "1")).commit();
                    hideInput();
                    return true;
                }
                return false;
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
