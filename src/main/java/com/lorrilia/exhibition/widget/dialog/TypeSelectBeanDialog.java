/*
 * Shows a bottom sheet with a titled list of FilterBean rows that the user toggles on and off.
 * Picks are capped at five and kept in choseBeansAll, which persists when setListAndTitle swaps in
 * another list, so picks can span several lists. Each bind works out a row's selected look from
 * the bean's own flag, from choseBeansAll and from the ids in mStateIds. Confirm passes
 * choseBeansAll, after duplicates are dropped, to the listener and then dismisses the dialog.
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
import com.lorrilia.exhibition.mvp.ui.category.adapter.FilterBean;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

/**
 * @function：公用的底部dialog
 */

public class TypeSelectBeanDialog extends BaseDialog {
    TextView tvTitle;
    RecyclerView rvTextSelect;
    private Context mContext;
    private String mTitle;
    private CommonAdapter<FilterBean> typeSelectAdapter;
    private OnTypeSelectListener mListener;
    /**
     * Not read by any code shown here.
     */
    private TreeMap<String, String> map = new TreeMap<>();
    List<FilterBean> mStringList;
    //选中的
    private List<FilterBean> choseBeansItem = new ArrayList<>();
    //总共选中的
    public List<FilterBean> choseBeansAll = new ArrayList<>();
    private List<String>mStateIds;//用于不同进来的显示

    /**
     * Only the three-argument constructor calls initView; this one just places the window at the
     * bottom, full width and dimmed.
     */
    public TypeSelectBeanDialog(Context context, int d, int height) {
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

    public TypeSelectBeanDialog(Context context, List<FilterBean> list, String title) {
        this(context, 0, 0);
        this.mStringList = list;
        this.mTitle = title;
        this.mContext = context;
        initView();
    }

    /**
     * Switches to another list and title. It clears only the per-list picks, so choseBeansAll and
     * the five-item cap still count earlier lists.
     */
    public void setListAndTitle(List<FilterBean> list, String title,List<String>stateIds) {
        this.mStringList = list;
        this.mTitle = title;
        this.mStateIds = stateIds;
        tvTitle.setText(mTitle);
        choseBeansItem.clear();
        if (typeSelectAdapter != null) {
            typeSelectAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        tvTitle.setText(mTitle);
        typeSelectAdapter = new CommonAdapter<FilterBean>(mContext, R.layout.item_layout_text, mStringList) {
            @Override
            protected void convert(ViewHolder holder, final FilterBean textBean, int position) {
                holder.setText(R.id.tv_first, textBean.getText());
                final TextView tv = holder.getView(R.id.tv_first);
                // Rows are reused, so the selected state is reset from isSelect and choseBeansAll on
                // every bind. It is then forced on when the id appears in mStateIds.
                tv.setSelected(textBean.isSelect() || choseBeansAll.contains(textBean));
                if (mStateIds != null && mStateIds.size() > 0) {
                    for (int i = 0; i < mStateIds.size(); i++) {
                        if (mStateIds.get(i).equals(textBean.getIdStr())) {
                            tv.setSelected(true);
                        }
                    }
                }
                // The tap reads the view's current selected state to decide whether to add or
                // remove. The cap is checked against choseBeansAll, so with five beans already
                // picked a sixth tap shows a toast and the row stays off.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!tv.isSelected()) {
                            if (choseBeansAll.size() >= 5) {
                                ToastUitl.show("最多选择5个行业", 2);
                            } else {
                                tv.setSelected(true);
                                if (!choseBeansItem.contains(textBean)) {
                                    choseBeansItem.add(textBean);
                                }
                                if (!choseBeansAll.contains(textBean)) {
                                    choseBeansAll.add(textBean);
                                }
                            }

                        } else {
                            tv.setSelected(false);
                            if (choseBeansItem.contains(textBean)) {
                                choseBeansItem.remove(textBean);
                            }
                            // Removal matches on id string rather than on bean equality, so a
                            // different FilterBean instance with the same id is removed too.
                            for (int i = 0; i < choseBeansAll.size(); i++) {
                                FilterBean bean = choseBeansAll.get(i);
                                if (bean.getIdStr().equals(textBean.getIdStr())) {
                                    choseBeansAll.remove(bean);
                                }
                            }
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

    /**
     * removeDuplicate works in place, so choseBeansAll itself is deduplicated and may be reordered
     * before the listener sees it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mListener != null) {
                    mListener.onClickConfirm(removeDuplicate(choseBeansAll));
                }
                dismiss();
                break;
        }
    }

    public interface OnTypeSelectListener {
        void onClickConfirm(List<FilterBean> filterBeans);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later toggles change that list
     * directly.
     */
    public void setChoseBeansAll(List<FilterBean> choseBeansAll) {
        this.choseBeansAll = choseBeansAll;
    }

    //集合去重
    public List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }
}
