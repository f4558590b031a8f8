/*
 * First step of choosing card recommendations: it shows a category list that depends on the
 * current user's role, and on confirm passes the chosen label and a category code to a registered
 * callback. getContentViewCus builds the view, reads the role once and fills typeList. Tapping the
 * category field fills the list; tapping an item records its label and position and empties the
 * list again. The next button turns role plus position into one of the four code constants, then
 * dismisses. setRecommendOnePopCallback must be set before the next button is tapped for the
 * choice to be delivered.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.find.adapter.TypeAdapter;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

public class MyCardRecommendOnePop extends BasePopWindow implements View.OnClickListener {
    /**
     * Shows the chosen label; tapping it shows the option list again.
     */
    private TextView tvCateGory;
    /**
     * 展览
     */
    public final static String zhanlan = "1";
    /**
     * 会议
     */
    public final static String huiyi = "2";

    /**
     * 商品
     */
    public final static String shangpin = "3";
    /**
     * 已参展览
     */
    public final static String yicanzhan = "4";
    private TextView tvNext;
    private TextView tvCancel;
    private List<String> typeList;
    private TypeAdapter mTypeAdapter;
    /**
     * Read once when the view is built. Only roles 2 and 3 get options; any other role leaves
     * typeList empty, and the next button then only dismisses.
     */
    private int roleId;
    /**
     * Index of the last tapped option, 0 until an item is tapped; together with roleId it selects
     * the code sent on next.
     */
    private int mPosition;
    private String text;
    private RecommendOnePopCallback mRecommendOnePopCallback;

    @Override
    public View getContentViewCus(Activity activity) {
        View inflate = View.inflate(activity, R.layout.pop_my_card_recommend_one, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        tvCateGory = inflate.findViewById(R.id.tv_category);
        tvCateGory.setOnClickListener(this);
        tvNext = inflate.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        roleId = UserManager.getInstance().getRoleId();
        LinearLayoutManager linearLayout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayout);
        mTypeAdapter = new TypeAdapter();
        recyclerView.setAdapter(mTypeAdapter);
        typeList = new ArrayList<>();
        // Option order matters: the next button maps index 0 and 1 back to codes in this same
        // order.
        if (roleId == 2) {
            typeList.add(activity.getString(R.string.zhanlan));
            typeList.add(activity.getString(R.string.huiyi));
        } else if (roleId == 3) {
            typeList.add(activity.getString(R.string.shangpin));
            typeList.add(activity.getString(R.string.yicanzhandezhanlan));
        }
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                text = (String) adapter.getItem(position);
                tvCateGory.setText(text);
                // Emptying the adapter hides the options after a pick; tapping tv_category shows
                // typeList again.
                mTypeAdapter.setNewData(new ArrayList());
                mPosition = position;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_category:
                mTypeAdapter.setNewData(typeList);
                break;
            case R.id.tv_next:
                // Example: role 3 tapping the second option sends that label with "4". Roles other
                // than 2 and 3 skip the callback and just dismiss.
                if (roleId == 2) {
                    if (mPosition == 0) {
                        if (mRecommendOnePopCallback != null) {
                            mRecommendOnePopCallback.type(text, zhanlan);
                        }
                    } else if (mPosition == 1) {
                        if (mRecommendOnePopCallback != null) {
                            mRecommendOnePopCallback.type(text, huiyi);
                        }
                    }
                } else if (roleId == 3) {
                    if (mPosition == 0) {
                        if (mRecommendOnePopCallback != null) {
                            mRecommendOnePopCallback.type(text, shangpin);
                        }
                    } else if (mPosition == 1) {
                        if (mRecommendOnePopCallback != null) {
                            mRecommendOnePopCallback.type(text, yicanzhan);
                        }
                    }
                }
                dismiss();
                break;
        }
    }

    public interface RecommendOnePopCallback {
        void type(String content, String type);
    }

    public void setRecommendOnePopCallback(RecommendOnePopCallback recommendOnePopCallback) {
        mRecommendOnePopCallback = recommendOnePopCallback;
    }
}
