/*
 * Searches one company's goods, 3D or live content by keyword. The bundle gives a type ("1", "2"
 * or "3") and a unicode value. initView places a first fragment with an empty keyword. Each
 * keyboard search action with a non-empty trimmed keyword then replaces the fragment in
 * frame_container with a new one built from the same type and unicode plus the current keyword. If
 * the type is missing or is none of the three, no fragment is placed and the hint is left as it
 * is.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.home.fragment.CompanyGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.CompanyLiveFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.CompanyThreedFragment;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.ClearableEditText;

public class ExhibitionTagSearchActivity extends SimpleActivity {

    /**
     * These are compared with the bundle's "type" string using equals. Passing the number 1
     * instead of the string "1" would match nothing.
     */
    public static final String GOODS_TYPE = "1";
    public static final String THREED_TYPE = "2";
    public static final String LIVE_TYPE = "3";
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    /**
     * Starts empty, so the first fragment created in initView receives "" as its keyword. The text
     * watcher updates it on every edit.
     */
    private String keyword = "";
    private String mType;
    private String mUnicode;

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibition_tag_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing key leaves mType or mUnicode null. A null mType makes initFragment skip
            // every branch.
            mType = bundle.getString("type");
            mUnicode = bundle.getString("unicode");
        }
        // 1 商品标签页跳转
        // 2 threeD 标签页跳转
        // 3 live  标签页跳转
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Pushes the search bar down by the status bar height so it is not hidden under the
        // immersive status bar.
        ImmersionBar.setTitleBarMarginTop(this, layoutSearch);
    }


    @Override
    protected void initView() {
        llSearch.setFocusable(true);
        llSearch.setFocusableInTouchMode(true);

        initEdittext();
        // This first call uses whatever mType onGetBundle stored and the empty keyword.
        initFragment();

    }

    private void initEdittext() {
        etSearch.addTextChangedListener(new TextWatcher() {
            /**
             * 这个方法是在文本改变完后调用的
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace is trimmed, so "  shoe " is stored as "shoe". Input made only of
                // spaces becomes empty and blocks the search.
                keyword = s.toString().trim();
            }

            /**
             * 这个方法是在改变文本前调用的
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //这个方法是文本改变中调用的
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Any other action returns false, so
                // the editor keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword shows a prompt and returns false. The current fragment
                    // stays in place.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUitl.show(getResources().getString(R.string.shuruguanjianzi), 3);
                        return false;
                    }
                    // Rebuilding the fragment is how the keyword reaches the list. The old
                    // fragment is replaced and not refreshed.
                    initFragment();
                    return true;
                }
                return false;
            }
        });
    }

    // 根据 type加载不同的fragment
    private void initFragment() {
        // Each branch sets the hint by joining the word for search with the content kind, then
        // swaps in the matching fragment, built from mUnicode and keyword.
        if (GOODS_TYPE.equals(mType)) {
            etSearch.setHint(getResources().getString(R.string.sousuo) + getResources().getString(R.string.canzhanshangpin));
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, CompanyGoodsFragment.newInstance(mUnicode, keyword)).commit();
        } else if (THREED_TYPE.equals(mType)) {
            etSearch.setHint(getResources().getString(R.string.sousuo) + getResources().getString(R.string.qiyeThreeD));
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, CompanyThreedFragment.newInstance(mUnicode, keyword)).commit();
        } else if (LIVE_TYPE.equals(mType)) {
            etSearch.setHint(getResources().getString(R.string.sousuo) + getResources().getString(R.string.xianchangzhibo));
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, CompanyLiveFragment.newInstance(mUnicode, keyword)).commit();
        }
    }


    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        finish();
    }


}
