/*
 * Shows a bottom sheet with a titled list of plain strings where taps mark rows by position.
 * Marked positions live in map and drive each row's selected look when rows are rebound. On
 * confirm they are gathered into selectList, deduplicated and passed to the listener, and then the
 * dialog is dismissed.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * @function：公用的底部dialog
 */

public class TypeSelectDialog extends BaseDialog {
    TextView tvTitle;
    RecyclerView rvTextSelect;

    private Context mContext;
    private String mTitle;
    private CommonAdapter<String> typeSelectAdapter;
    private OnTypeSelectListener mListener;
    List<String> mStringList;
    private List<Integer> selectList = new ArrayList<>();
    /**
     * Keyed by adapter position, and the value repeats the key; a key's presence means that row is
     * chosen.
     */
    private Map<Integer, Integer> map = new HashMap<>();

    public TypeSelectDialog(Context context, int d, int height) {
        super(context, R.style.DuobaoDialog, R.layout.dialog_layout_text_select);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        //设置窗口宽度为充满全屏
    }

    public TypeSelectDialog(Context context, List<String> list, String title) {
        this(context, 0, 0);
        this.mStringList = list;
        this.mTitle = title;
        this.mContext = context;
        initView();
    }

    private void initView() {
        tvTitle.setText(mTitle);
        typeSelectAdapter = new CommonAdapter<String>(mContext, R.layout.item_layout_text, mStringList) {
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {
                holder.setText(R.id.tv_first, s);
                final TextView tv = holder.getView(R.id.tv_first);
                // Reused row views take their state from map, so a recycled view does not show
                // another row's mark.
                tv.setSelected(map.containsKey(position));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps only turn rows on; tapping a selected row leaves it and map
                        // unchanged.
                        if (!tv.isSelected()) {
                            tv.setSelected(true);
                            map.put(position, position);
                        }
                    }
                });
            }
        };
        rvTextSelect.setAdapter(typeSelectAdapter);
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.mListener = listener;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mListener != null) {
                    // selectList is never cleared, so a second confirm adds the same keys again;
                    // removeDuplicate then collapses them. For example, picking positions 0 and 2
                    // yields 0 and 2 once each, though not in a fixed order.
                    for (Integer key : map.keySet()) {
                        selectList.add(key);
                    }
                    mListener.onClickConfirm(removeDuplicate(selectList));
                }
                dismiss();
                break;
        }
    }

    public interface OnTypeSelectListener {
        void onClickConfirm(List<Integer> integers);
    }

    //集合去重
    public List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }
}
