/*
 * Binds exhibit records into rows that show the picture, title and price, with an optional delete
 * button. Tapping a row opens the goods detail screen by unicode. Tapping delete reports the
 * position and unicode to the listener set through setOnGoodsMagListener. The caller can then drop
 * the row with removeData.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GoodsMsgAdapter extends CommonAdapter<ExhibitsEntity.RecordsBean> {

    private OnGoodsMagListener mListener;
    /**
     * The value 71 hides the delete button; any other value shows it.
     */
    private int type;

    public GoodsMsgAdapter(Context context, int layoutId, List<ExhibitsEntity.RecordsBean> datas, int type) {
        super(context, layoutId, datas);

        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, ExhibitsEntity.RecordsBean item, int position) {

        if (type == 71){
            holder.getView(R.id.goods_delect).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.goods_delect).setVisibility(View.VISIBLE);

        }


        // The listener is attached even when the button is hidden, and reports the position
        // captured at bind time.
        holder.getView(R.id.goods_delect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onItemDeletedClick(position,item.getUnicode());
                }
            }
        });



        ImageView ivExhibits = holder.getView(R.id.iv_exhibits);
        Glide.with(mContext).load(item.getPic()).into(ivExhibits);
        holder.setText(R.id.tv_exhibits_name,item.getTitle());
        holder.setText(R.id.tv_exhibits_price,item.getPriceText());

        holder.getView(R.id.item_exhibits).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });

    }


    /**
     * position must be within mDatas or List.remove throws IndexOutOfBoundsException. A full
     * notifyDataSetChanged rebinds every row, so the positions held by the delete listeners line
     * up again.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Implemented by the caller to act on a delete tap; goodsId receives the record's unicode.
     */
    public interface OnGoodsMagListener{

        void onItemDeletedClick(int position,String goodsId);

    }

    public void setOnGoodsMagListener(OnGoodsMagListener mListener){
        this.mListener = mListener ;

    }
}
