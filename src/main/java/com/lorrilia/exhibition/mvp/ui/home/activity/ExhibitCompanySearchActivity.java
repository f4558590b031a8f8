/*
 * Lets the user search companies inside one exhibition, which is identified by the "unicode" value
 * passed in the launching bundle. Results appear in a YunExhibitionNewDetailFragment placed in
 * frame_container. A text watcher keeps keyWord up to date, and pressing the keyboard's search
 * action replaces the fragment with one built from that keyword and the currently selected tag id.
 * For two specific unicode values a horizontal tag row is also shown, and tapping a tag replaces
 * the fragment with one filtered by that tag alone. The cancel text closes the screen.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.TabBean;
import com.lorrilia.exhibition.mvp.ui.home.adapter.TagSearchAdapter;
import com.lorrilia.exhibition.mvp.ui.home.fragment.YunExhibitionNewDetailFragment;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业找展下的---搜索
 */
public class ExhibitCompanySearchActivity extends SimpleActivity {


    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Id of the selected tag, which is sent to the results fragment on every keyword search. It
     * stays -2 until a tag is tapped, and the "all" tag sets it to -1, so a search made before any
     * tap carries -2.
     */
    private int mTagKey = -2;
    /**
     * Trimmed search text, kept current by the text watcher so the editor-action handler can read
     * it without touching the view again.
     */
    private String keyWord = "";
    /**
     * Exhibition key read from the bundle key "unicode". It stays null when no bundle arrives.
     */
    private String mUnicode;

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibit_company_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // With no bundle, mUnicode stays null. The equals checks in initView are called on the
        // constant strings, so a null value matches neither branch and simply shows no tag row.
        if (bundle != null) {
            mUnicode = bundle.getString("unicode");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Adds a top margin the height of the status bar to the search layout, so it is not drawn
        // underneath the status bar in immersive mode.
        ImmersionBar.setTitleBarMarginTop(this, layoutSearch);
    }

    @Override
    protected void initView() {
        // Focuses the field and asks for the soft keyboard, so the user can type as soon as the
        // screen opens.
        showInput(etSearch);
        etSearch.setHint(getResources().getString(R.string.qingshuruguanjianci));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. For example, "  shoe " is stored as "shoe", and
                // whitespace-only input becomes empty, which the search action then rejects.
                keyWord = s.toString().trim();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled here. Returning false for any other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword shows a toast and returns false, so the action is not
                    // consumed and no search runs.
                    if(TextUtils.isEmpty(keyWord)) {
                        ToastUitl.show(getResources().getString(R.string.shuruguanjianzi), 3);
                        return false;
                    }
                    search(keyWord);
                    return true;
                }
                return false;
            }
        });

        // Only these two unicode values get a tag row. For any other value the RecyclerView is
        // never given an adapter or layout manager.
        if ("OLE20200713_43255007".equals(mUnicode)) {
            initSearchTag("1");
        } else if ("OLE20201119_93985912".equals(mUnicode)) {
            initSearchTag("2");
        }
    }

    /**
     * Builds the horizontal tag row. "All" always comes first with id -1. Type "1" then adds ids 1
     * to 5, type "2" adds ids 6 and 7, and any other type leaves only "all". Each id is passed to
     * the results fragment as its filter.
     */
    private void initSearchTag(String type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        final TagSearchAdapter tagSearchAdapter = new TagSearchAdapter();
        recyclerView.setAdapter(tagSearchAdapter);
        List<TabBean> list = new ArrayList<>();
        TabBean tabBean = new TabBean();
        tabBean.setId(-1);
        tabBean.setText(getResources().getString(R.string.quanbu));
        list.add(tabBean);

        if ("1".equals(type)) {
            //不同的主题，tab标签不同
            TabBean tabBean1 = new TabBean();
            tabBean1.setId(1);
            tabBean1.setText(getResources().getString(R.string.dianzidianqi));
            list.add(tabBean1);
            TabBean tabBean2 = new TabBean();
            tabBean2.setId(2);
            tabBean2.setText(getResources().getString(R.string.jiexiegongye));
            list.add(tabBean2);
            TabBean tabBean3 = new TabBean();
            tabBean3.setId(3);
            tabBean3.setText(getResources().getString(R.string.wujinsuoliao));
            list.add(tabBean3);
            TabBean tabBean4 = new TabBean();
            tabBean4.setId(4);
            tabBean4.setText(getResources().getString(R.string.jiajuyongpin));
            list.add(tabBean4);
            TabBean tabBean5 = new TabBean();
            tabBean5.setId(5);
            tabBean5.setText(getResources().getString(R.string.zongheqita));
            list.add(tabBean5);
        } else if ("2".equals(type)) {
            //不同的主题，tab标签不同
            TabBean tabBean1 = new TabBean();
            tabBean1.setId(6);
            tabBean1.setText(getResources().getString(R.string.zizhulingshou));
            list.add(tabBean1);
            TabBean tabBean2 = new TabBean();
            tabBean2.setId(7);
            tabBean2.setText(getResources().getString(R.string.youxiyouyi));
            list.add(tabBean2);
        }
        tagSearchAdapter.setNewData(list);
        tagSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap stores the tag id for later keyword searches and highlights that position.
                // It then replaces the results with an empty keyword and an empty third argument,
                // whereas search() passes the typed keyword and "1".
                TabBean tabBean = (TabBean) adapter.getItem(position);
                mTagKey = tabBean.getId();
                tagSearchAdapter.setPosition(position);
                //刷新筛选列表
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, YunExhibitionNewDetailFragment.newInstance(mUnicode, "", "", tabBean.getId())).commit();
            }
        });
    }

    /**
     * Using replace rather than add keeps exactly one results fragment in frame_container. mTagKey
     * is still -2 here if the user never tapped a tag.
     */
    private void search(String keyWord) {
        //刷新筛选列表
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, YunExhibitionNewDetailFragment.newInstance(mUnicode, keyWord, "1", mTagKey)).commit();
    }

    @Override
    public void showInput(EditText mEditText) {
        // The field is focused first because showSoftInput works on the view that has focus.
        // SHOW_IMPLICIT asks for the keyboard without forcing it open.
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnClick({R.id.tv_cancle})
    public void OnClick(View view) {
        // The cancel text is the only bound click, and it just closes the activity.
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
