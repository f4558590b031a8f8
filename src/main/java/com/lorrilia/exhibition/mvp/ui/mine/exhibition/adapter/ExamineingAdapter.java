/*
 * Binds audit records into rows that show the creation time, title, picture and a status label.
 * Every click is forwarded to an OnExamineListener. The type and status fixed at construction
 * decide the row's wiring: the edit/detail button's label and callback, whether the reason link
 * shows, and whether the publish button reacts. The status label is greyed when the record's edit
 * flag is not 1. A caller can drop a row with removeData, for example after a publish callback.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ExamineingAdapter extends CommonAdapter<ExamineingEntity.RecordsBean> {

    private OnExamineListener mListener;
    private Context mContext;
    /**
     * The combination status 4 with type 4 is the only one that wires the publish button.
     */
    private int status;
    private  int type;

    public ExamineingAdapter(Context context, int layoutId, List<ExamineingEntity.RecordsBean> datas, int type, int status) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.type = type;
        this.status = status;

    }


    @Override
    protected void convert(ViewHolder holder, ExamineingEntity.RecordsBean item, int position) {
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView ivExamineing = holder.getView(R.id.iv_);
        GlideLoaderUtils.commonImg(mContext,item.getPic(),ivExamineing);


        // This label is set first and is overwritten with the detail text below for every type
        // except 3, so only type 3 rows keep it.
        holder.setText(R.id.tv_edit_or_detail, mContext.getString(R.string.bianji));

        TextView tvEnablePulish = holder.getView(R.id.tv_enable_pulish);



        holder.getView(R.id.tv_edit_or_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {

                    // Type 4 reports a detail click with the live flag, audit id and unicode.
                    // Every other type calls onEditOnClick, including types that show the detail
                    // label.
                    if (type == 4) {
                        mListener.onDetailOnClick(item.getLiveFlag() , item.getAuditId() ,item.getUnicode());
                    } else {
                        mListener.onEditOnClick();
                    }
                }
            }
        });




        // The position passed to onEnablePulish is the one captured at bind time. Other
        // combinations attach no listener here.
        if (status == 4 && type == 4) {
            tvEnablePulish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onEnablePulish(item.getAuditId(),position);
                    }
                }
            });

        }


        // An empty listener first replaces any handler left on a recycled view; type 3 then sets
        // the real one.
        holder.getView(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        if (type == 3) {
            holder.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onReasonClick(item.getAuditId());
                    }
                }
            });

        } else {
            holder.setText(R.id.tv_edit_or_detail, mContext.getString(R.string.xiangqing2));
        }
        // This local TextView named status shadows the int field of the same name for the rest of
        // the method.
        TextView status = holder.getView(R.id.tv_status);
        status.setVisibility(View.VISIBLE);
        // The first bind of a view stores its original text colours as a tag keyed by the view's
        // id. Later binds restore from that tag, so a view greyed for one row returns to its
        // layout colour for the next.
        if (status.getTag(R.id.tv_status) == null) {
            status.setTag(R.id.tv_status, status.getTextColors());
        }

        if (item.getEditFlag() != 1) {
            // Any edit flag other than 1, including 0 or negative values, sets a translucent
            // black.
            status.setTextColor(Color.parseColor("#66000000"));
        } else {
            status.setTextColor((ColorStateList) status.getTag(R.id.tv_status));
        }

        // A tap on the row reports a detail click for every type.
        holder.getView(R.id.item_examine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDetailOnClick(item.getLiveFlag() , item.getAuditId() ,item.getUnicode());
                }
            }
        });

    }

    /**
     * position must be within mDatas or List.remove throws IndexOutOfBoundsException.
     * notifyDataSetChanged rebinds every row, which refreshes the positions the click listeners
     * captured.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }


    /**
     * An abstract class with empty defaults, so a caller overrides only the callbacks it needs.
     */
    public abstract static class OnExamineListener {
        public void onEditOnClick() {
        }
        public void onDetailOnClick(int liveFlag , String auditId, String id) {
        }
        public void onEnablePulish(String auditId, int position) {
        }
        public void onReasonClick(String auditId) {
        }
    }

    public void setOnExamineListen(OnExamineListener mListener) {
        this.mListener = mListener;
    }

}
