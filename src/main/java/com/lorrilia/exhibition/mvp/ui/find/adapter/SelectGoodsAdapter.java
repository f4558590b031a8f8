/*
 * Shows goods records with picture, title, price text and a checkbox, and tracks which records the
 * user has ticked. Ticking adds a record to the adapter's own datas list and unticking removes it,
 * so getDatas returns that selection rather than the displayed rows. Each tick also flips the
 * record's select flag and notifies the OnAdapterListener if one is set. Tapping elsewhere on the
 * row routes to the goods detail for the record's unicode.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsAdapter extends CommonAdapter<LiveGoodsEntity.RecordsBean> {
    private OnAdapterListener mListener;
    /**
     * Starts empty and is filled only by checkbox ticks and setDatas, never by the constructor's
     * list.
     */
    private List<LiveGoodsEntity.RecordsBean> datas = new ArrayList<>();
    private int type;
    public SelectGoodsAdapter(Context context, int layoutId, List<LiveGoodsEntity.RecordsBean> datas,int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, final LiveGoodsEntity.RecordsBean item, int position) {
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        // this list type shows goods without a selection checkbox
        if (type == 341) {
            checkBox.setVisibility(View.GONE);
        }
        ImageView imageView = holder.getView(R.id.iv_picture);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), imageView);
        holder.setText(R.id.tv_goods_name, item.getTitle());
        holder.setText(R.id.tv_price, item.getPriceText());
        // Set on every bind because rows are recycled; the checked state comes from the record's
        // select flag, not from the reused view.
        if (item.isSelect()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles itself before its click listener runs, so isChecked() here
                // already gives the new state.
                if (checkBox.isChecked()) {
                    item.setSelect(true);
                    datas.add(item);
                } else {
                    item.setSelect(false);
                    // Removes the first element equal to item; nothing changes if none is present.
                    datas.remove(item);
                }
                if (mListener != null) {
                    mListener.cheboxOnClick();
                }
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });
    }

    @Override
    public List<LiveGoodsEntity.RecordsBean> getDatas() {
        return datas;
    }

    /**
     * Appends to the selection without clearing it or refreshing any row.
     */
    public void setDatas(List<LiveGoodsEntity.RecordsBean> datas) {
        this.datas.addAll(datas);
    }

    public void setOnAdapterListener(OnAdapterListener listener) {
        this.mListener = listener;
    }

    public interface OnAdapterListener {
        void cheboxOnClick();
    }
}
