/*
 * Binds ReleaseEntity.RecordsBean rows for goods lists, each with a nested list of menu entries
 * chosen by the type given at construction. Tapping a row routes to the goods detail by the
 * record's unicode. Tapping a menu entry either passes a take-down or put-on request to the
 * registered OnGoodsUnlineListener, with the row position and unicode, or shows an edit-hint
 * dialog. removeData drops a row by position and rebinds all rows.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品下架
 */
public class GoodsUnlineAdapter extends CommonAdapter<ReleaseEntity.RecordsBean> {

    /**
     * Optional; menu taps that need the listener do nothing while it is null.
     */
    public OnGoodsUnlineListener mListener;

    public void setOnGoodsUnlineListener(OnGoodsUnlineListener listener) {
        mListener = listener;
    }

    private Context mContext;
    private int type;
    /**
     * Kept from the constructor so removeData can delete entries by position.
     */
    private List<ReleaseEntity.RecordsBean> list;

    public GoodsUnlineAdapter(Context context, int layoutId, List<ReleaseEntity.RecordsBean> datas, int type) {
        super(context, layoutId, datas);
        mContext = context;
        this.type = type;
        list = datas;
    }

    @Override
    protected void convert(ViewHolder holder, final ReleaseEntity.RecordsBean item, final int outposition) {
        // Built fresh on every bind. Type 1 yields edit and take-down entries, type 3 yields edit
        // and put-on entries, and any other type leaves the list empty, so the inner list shows
        // nothing.
        List<String> menuList = new ArrayList<>();
        // The status view is hidden on every bind, so a recycled view never keeps it visible.
        holder.getView(R.id.tv_status).setVisibility(View.GONE);
        holder.setText(R.id.tv_unit_price, item.getPriceText());
        switch (type) {
            case 1:
                menuList.add(mContext.getString(R.string.bianji));
                menuList.add(mContext.getString(R.string.xiajia));


                break;
            case 3:
                menuList.add(mContext.getString(R.string.bianji));
                menuList.add(mContext.getString(R.string.shangjia));

                break;
        }
        holder.setText(R.id.tv_releas_time, item.getCreateTime());
        ImageView ivOne = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivOne);
        holder.setText(R.id.tv_title, item.getTitle());

        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new inner adapter is created on each bind and captures this row's item and
        // outposition, so menu callbacks report the record most recently bound to this view.
        CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_layout_text_level, menuList) {
            @Override
            protected void convert(ViewHolder holder, final String s, int position) {
                holder.setText(R.id.tv_first, s);
                holder.getView(R.id.tv_first).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Entries are told apart by whether their text contains the localized
                        // resource string, not by their index. Each check is a separate if, so one
                        // tap runs every branch whose string matches.
                        if (s.contains(mContext.getString(R.string.xiajia))) {
                            if (mListener != null) {
                                mListener.onOutGoodsOnClick(outposition, item.getUnicode());
                            }
                        }
                        if (s.contains(mContext.getString(R.string.shangjia))) {
                            if (mListener != null) {
                                mListener.onUpGoodsOnClick(outposition, item.getUnicode());
                            }
                        }
                        if (s.contains(mContext.getString(R.string.bianji))) {
                            ExamineDialog mDialog = new ExamineDialog(mContext);
                            mDialog.setTextTitle(mContext.getString(R.string.bianjitishi));
                            mDialog.setTextContent(mContext.getString(R.string.bianjishangpindaoguanwang));
                            mDialog.setBtnConfirm(mContext.getString(R.string.haode));
                            mDialog.show();
                        }
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);


    }

    /**
     * Deletes by adapter position, then refreshes the whole list rather than one item. Every row
     * is rebound, so the outposition captured in its menu callbacks matches its new place. For
     * example, removing position 2 of 5 makes the former position 3 rebind as 2.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public interface OnGoodsUnlineListener {

        void onOutGoodsOnClick(int position, String unicode);

        void onUpGoodsOnClick(int position, String unicode);
    }
}
