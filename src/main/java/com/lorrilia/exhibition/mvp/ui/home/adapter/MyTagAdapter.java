/*
 * Turns each string into a TextView tag for a FlowLayout, inflating item_layout_tag_text once per
 * position.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MyTagAdapter extends TagAdapter<String> {
    private final LayoutInflater mInflater;
    private FlowLayout flowLayout;

    public MyTagAdapter(List<String> datas, Context context, FlowLayout fl) {
        super(datas);
        flowLayout = fl;
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(FlowLayout parent, int position, String item) {
        // The view is inflated against the FlowLayout given to the constructor, not the parent
        // argument, to get its layout params. attachToRoot is false because the FlowLayout adds
        // the returned view itself.
        TextView tv = (TextView) mInflater.inflate(R.layout.item_layout_tag_text, flowLayout, false);
        tv.setText(item);
        return tv;
    }

}
