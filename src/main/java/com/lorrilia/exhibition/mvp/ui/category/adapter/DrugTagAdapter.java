/*
 * Builds one TextView per CategoryItemBean for a TagFlowLayout and styles it from the bean's check
 * flag. A checked tag gets the check background and #40a5f3 text, others the normal background and
 * #333333 text. Views are recreated on every getView, so flag changes show only once the owner
 * asks the layout to refresh.
 */
package com.lorrilia.exhibition.mvp.ui.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.category.domain.CategoryItemBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DrugTagAdapter extends TagAdapter<CategoryItemBean> {

    private LayoutInflater mInflater;

    public DrugTagAdapter(Context context, List<CategoryItemBean> datas) {
        super(datas);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, CategoryItemBean bean) {

        // Inflated against the parent for layout params but not attached, since the flow layout
        // adds the view itself; the cast requires item_medical_tv's root to be a TextView.
        TextView textView = (TextView) mInflater.inflate(R.layout.item_medical_tv, parent, false);
        if (bean.isCheck()) {
            textView.setBackgroundResource(R.drawable.shape_category_check);
            textView.setTextColor(Color.parseColor("#40a5f3"));
        } else {
            textView.setBackgroundResource(R.drawable.shape_category_normal);
            textView.setTextColor(Color.parseColor("#333333"));
        }
        textView.setText(bean.getName());

        return textView;
    }
}
