// Stand-in for marqueeView 0.1.x (com.xj.marqueeview): written from the app's calls.
package com.xj.marqueeview.base;

import android.view.View;
import android.widget.TextView;

/**
 * 一条滚动内容的 view
 */
public class ViewHolder {

    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = mConvertView.findViewById(viewId);
        tv.setText(text);
        return this;
    }
}
