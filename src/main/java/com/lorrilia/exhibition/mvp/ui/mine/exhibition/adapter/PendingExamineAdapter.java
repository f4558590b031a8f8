/*
 * Adapter for string items whose convert binds nothing, so each row shows its layout exactly as
 * inflated.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PendingExamineAdapter extends CommonAdapter<String> {

    /**
     * Stored from the constructor but not read anywhere in this class.
     */
    private Context mContext;

    public PendingExamineAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.mContext = context ;
    }




    @Override
    protected void convert(ViewHolder holder, String item, int position) {


    }




}
