/*
 * Shows live-stream records as RecyclerView rows through CommonAdapter's convert callback. Each
 * row gets the banner through GlideLoaderUtils, the title, a time text, the online count and the
 * industry name, then a status badge and time visibility chosen by the record's status code. Row
 * taps go to an optional OLiveListener, which receives the status as its jump type together with
 * the bound position.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveAdapter extends CommonAdapter<ExhibiEntity.RecordsBean> {
    private OLiveListener mLiveListener;
    private Context context;

    public void setOnLiveListener(OLiveListener mLiveListener) {
        this.mLiveListener = mLiveListener;
    }

    public LiveAdapter(Context context,int layoutId, List<ExhibiEntity.RecordsBean> datas) {
        super(context,layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, ExhibiEntity.RecordsBean item, int position) {
        ImageView iv = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext, item.getBanner(), iv);
        holder.setText(R.id.tv_title,item.getTitle());
        // tv_company first gets the start time; status 1 below overwrites it with the prestart
        // time and then hides it.
        holder.setText(R.id.tv_company,item.getStartTime());
        // Concatenating with an empty string turns the count into its decimal text, so 12 becomes
        // "12".
        holder.setText(R.id.tv_number,""+item.getNumOnlive());
        holder.setText(R.id.tv_industryname,item.getIndustryName());
        TextView tv_status = holder.getView(R.id.tv_status);
//        3=下架，2=回放，1=预告，0=直播中
        if (item.getStatus() == 1) {
            tv_status.setText(R.string.yugao);
            holder.setText(R.id.tv_company,item.getPrestartTime());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_notice);
            tv_status.setBackground(drawable);
            holder.setVisible(R.id.tv_company,false);
        } else if (item.getStatus() == 2) {
            tv_status.setText(R.string.huifang);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_replay);
            tv_status.setBackground(drawable);
            holder.setVisible(R.id.tv_company,true);
        } else if (item.getStatus() == 3) {
            tv_status.setText(R.string.xiajia);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_playing);
            tv_status.setBackground(drawable);
            holder.setVisible(R.id.tv_company,true);
        }else if (item.getStatus() == 0) {
            tv_status.setText(R.string.zhibozhong);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_fffe7f59_ffff3c1c);
            tv_status.setBackground(drawable);
            holder.setVisible(R.id.tv_company,true);
        }
        // mLiveListener is read when the click happens, so a listener set after binding still gets
        // the click; position is the value captured when the row was bound.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLiveListener!=null) {
                    mLiveListener.onItemOnClick(item.getStatus(), position);
                }
            }

        });
    }
    /**
     * jumpType receives the record's status code from convert, not a separate value.
     */
    public interface OLiveListener {
        void onItemOnClick(int jumpType, int position);
    }
}
