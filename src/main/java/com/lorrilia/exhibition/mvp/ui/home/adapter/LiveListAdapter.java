/*
 * Binds each RecordsBean to a conference card showing a Glide-loaded banner, a status badge, the
 * industry name, the online count, the title and the company. Tapping ll_conference passes the
 * item's status and unicode to the OnLiveItemListener given through setOnLiveItemListener. If no
 * listener is set, the tap does nothing.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveListAdapter extends CommonAdapter<ExhibiEntity.RecordsBean> {

    private Context mContext;

    public LiveListAdapter(Context context, int layoutId, List<ExhibiEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }


    @Override
    protected void convert(ViewHolder holder, ExhibiEntity.RecordsBean item, int position) {
        ImageView view = holder.getView(R.id.iv);
        Glide.with(mContext).load(item.getBanner()).into(view);

        TextView textView = holder.getView(R.id.tv_status);
        LinearLayout viewById = holder.getView(R.id.ll_number);
        // Holders are recycled, so this reset on every bind undoes a hide left by an earlier
        // status-2 item.
        viewById.setVisibility(View.VISIBLE);
        // Status codes: 0 live, 1 preview, 2 replay, 3 taken down. ll_number is shown first,
        // and only the status-2 branch hides it.
        if (item.getStatus() == 1) {//预告
            textView.setText("预告");
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_notice));
        } else if (item.getStatus() == 2) {//回放
            textView.setText("回放");
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_replay));
            viewById.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {//下架
            textView.setText("下架");
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_playing));
        } else if (item.getStatus() == 0) {//直播中
            textView.setText("直播中");
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fffe7f59_ffff3c1c));
        }

        holder.setText(R.id.tv_industryname, item.getIndustryName());
        // Appending an empty string turns the count into text; for example, 125 becomes "125".
        holder.setText(R.id.tv_number, item.getNumOnlive() + "");
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_company, item.getCompanyName());

        holder.getView(R.id.ll_conference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the tap happens, so setting it after binding
                // still works.
                if (mListener != null) {
                    mListener.onClickItem(item.getStatus(), item.getUnicode());
                }
            }
        });
    }


    private OnLiveItemListener mListener;

    public void setOnLiveItemListener(OnLiveItemListener listener) {
        mListener = listener;
    }

    public interface OnLiveItemListener {
        void onClickItem(int status, String unicode);
    }
}
