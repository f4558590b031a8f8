/*
 * Edits a card's free-text introduction and its list of short tags, prefilled from the entity
 * given to newInstance. initView reads the arguments, fills the text box, draws the existing tags
 * through setTagList, wires the tag box and picks Chinese or English labels. mTagList is the one
 * list shared by the add path in the editor listener and the remove path in each chip's listener,
 * so the chips and the list stay in step.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.CardInfoDetailEntity;
import com.lorrilia.exhibition.utils.SoftKeyUtil;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.XCFlowLayout;

import java.util.ArrayList;

public class BriefEditFragment extends SimpleFragment {

    TextView tvBrief;
    TextView tvTag;
    BlackStyleBackTitleBar topToolbar;
    TextView tvUpdate;
    EditText edBrief;
    EditText edTag;
    XCFlowLayout flowLayout;

    /**
     * mType "1" selects Chinese labels and "2" English ones; any other value, or a missing
     * argument, leaves the layout's own texts.
     */
    private String mType;
    private CardInfoDetailEntity memberCardVOBean;
    private ArrayList<String> mTagList = new ArrayList<>();

    /**
     * Puts the type and the serializable entity under the keys "type" and "entity", which initView
     * reads back under the same keys.
     */
    public static BriefEditFragment newInstance(String type, CardInfoDetailEntity memberCardVOBean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("entity", memberCardVOBean);
        BriefEditFragment fragment = new BriefEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    Unbinder unbinder;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            memberCardVOBean = (CardInfoDetailEntity) getArguments().getSerializable("entity");
        }

        if (memberCardVOBean != null) {
            if (memberCardVOBean != null) {
                String descriptions = StringUtil.ifNullReplace(memberCardVOBean.getDescriptions());
                edBrief.setText(descriptions);
                ArrayList<String> tagList = memberCardVOBean.getTagList();
                // A null or empty entity list keeps the fresh empty list, so tags can still be
                // added afterwards.
                if (tagList != null && tagList.size() > 0) {
                    mTagList = tagList;
                    setTagList(tagList);
                }
            }
        }

        edTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean isReturn = false;
                // Only the Next action adds a tag; any other action returns false and is left to
                // the default handling.
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    String trim = edTag.getText().toString().trim();
                    if (TextUtils.isEmpty(trim))
                        return isReturn;
                    // Adding stops once the list holds 20: a 21st entry only shows a toast and its
                    // text stays in the box. Duplicates are not checked, so the same text can be
                    // added twice.
                    if (mTagList.size() >= 20) {
                        ToastUitl.show(getString(R.string.zuiduo20gebiaoqian), 3);
                        return isReturn;
                    }
                    mTagList.add(trim);
                    // The whole chip row is redrawn from the list, then the box is cleared and the
                    // keyboard hidden for the next tag.
                    setTagList(mTagList);
                    edTag.setText("");
                    SoftKeyUtil.hideKeyboard(edTag);
                    isReturn = true;
                }
                return isReturn;
            }
        });
        if ("1".equals(mType)) {
            tvBrief.setText("个人简介");
            tvTag.setText("个人标签");
            edTag.setHint("请输入,回车键确定");
            tvUpdate.setText("提交");

        } else if ("2".equals(mType)) {
            tvBrief.setText("Personal Introduction");
            tvTag.setText("Add Tags");
            edTag.setHint("Enter your tag text here and press “Enter”to add tags.");
            tvUpdate.setText("Submit");
        }

    }

    /**
     * Redraws the flow layout from scratch: all chips are removed, then one red chip per tag is
     * added in list order, each with a listener that removes its own chip and the matching list
     * entry.
     */
    private void setTagList(ArrayList<String> tagList) {
        flowLayout.removeAllViews();
        // One margin object, 5 dp per side converted to pixels, is shared by every chip.
        final ViewGroup.MarginLayoutParams tvParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.leftMargin = ScreenUtils.dip2px(mContext, 5);
        tvParams.rightMargin = ScreenUtils.dip2px(mContext, 5);
        tvParams.topMargin = ScreenUtils.dip2px(mContext, 5);
        tvParams.bottomMargin = ScreenUtils.dip2px(mContext, 5);
        for (int i = 0; i < tagList.size(); i++) {
            TextView textView = new TextView(mContext);
            // The trailing "  X" is display text only; the stored tag carries no suffix.
            textView.setText(tagList.get(i) + "  X");
            textView.setTextColor(Color.parseColor("#C21F30"));
            textView.setTextSize(11);
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_soi_light_red_deep_red_sto_5dp));
            flowLayout.addView(textView, tvParams);

            // Remove by value: indices shift once earlier tags are removed
            final String tag = tagList.get(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this chip leaves the layout, so the others keep their places;
                    // remove(Object) drops the first equal entry, which for duplicate tags leaves
                    // the same contents either way.
                    flowLayout.removeView(textView);
                    mTagList.remove(tag);
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_brief_edit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so no view may be touched after this; a second
        // call throws.
        unbinder.unbind();
    }
}
