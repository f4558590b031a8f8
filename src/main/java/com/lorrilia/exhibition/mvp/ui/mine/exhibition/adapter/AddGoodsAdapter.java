/*
 * Binds exhibit records into selectable rows that show a checkbox, a 3D marker, the picture, the
 * title and the price. Tapping a row opens the goods detail screen for that record. Checking or
 * unchecking a box writes the select flag back into the record, so a row rebuilt later shows the
 * same state. It then reports the row position and unicode to the listener set through
 * setOnAddGoodsListener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddGoodsAdapter extends CommonAdapter<ExhibitsEntity.RecordsBean> {

    /**
     * Null until setOnAddGoodsListener is called; each callback below is skipped while it is null.
     */
    private OnAddGoodsListener mListener;

    public AddGoodsAdapter(Context context, int layoutId, List<ExhibitsEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ExhibitsEntity.RecordsBean item, int position) {

        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        holder.getView(R.id.checkbox).setVisibility(View.VISIBLE);

        // A recycled view still carries the previous row's listener, so it is detached before
        // setChecked; otherwise restoring this row's state would fire the old callback and change
        // another record's flag.
        checkBox.setOnCheckedChangeListener(null);
        if (item.isSelect()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        String thriddUrl = item.getThriddUrl();

        // A null URL and an empty URL both hide the marker, and GONE also frees the space it took.
        if (thriddUrl!=null && !thriddUrl.isEmpty()){
            holder.getView(R.id.tv_3d_show).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_3d_show).setVisibility(View.GONE);
        }


        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck){
                    // When a box is checked, the flag is set before the listener runs, so the
                    // listener already sees the record as selected.
                    item.setSelect(true);

                    if (mListener !=null){
                        mListener.onChenck(position,item.getUnicode());
                    }
                }else {
                    // When a box is unchecked, the listener runs before the flag is cleared, so
                    // during the callback the record still reads as selected.
                    if (mListener !=null){
                        mListener.onUnChenck(position,item.getUnicode());
                    }

                    item.setSelect(false);

                }

            }
        });


        ImageView ivExhibits = holder.getView(R.id.iv_exhibits);
        Glide.with(mContext).load(item.getPic()).into(ivExhibits);
        holder.setText(R.id.tv_exhibits_name,item.getTitle());
        holder.setText(R.id.tv_exhibits_price,item.getPriceText());

        // A tap on the row navigates by unicode and does not touch the checkbox or the selection.
        holder.getView(R.id.item_exhibits).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });

    }





    /**
     * Each callback gets the position captured when the row was bound and the record's unicode.
     */
    public interface OnAddGoodsListener{
        void onChenck(int position,String uniocde);
        void onUnChenck(int position,String uniocde);

    }

    public void setOnAddGoodsListener(OnAddGoodsListener mListener){
        this.mListener = mListener ;

    }





}
