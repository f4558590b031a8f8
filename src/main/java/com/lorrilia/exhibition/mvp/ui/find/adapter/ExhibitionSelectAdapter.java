/*
 * Lists exhibitions or meetings with a checkbox per row, where picking one item clears the
 * previously picked one, and reports the choice to an optional AdaterListener. Selection lives in
 * each RecordsBean's select flag, and oldPosition remembers the last row that was selected so it
 * can be cleared and redrawn. Tapping the row body navigates instead: type 1 opens an exhibition
 * detail, picking the live or the yun detail by liveFlag, and any other type opens a meeting
 * detail.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ExhibitionTypeSelectEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ExhibitionSelectAdapter extends CommonAdapter<ExhibitionTypeSelectEntity.RecordsBean> {
    private Context context;
    /**
     * Used to reach the previously selected bean by its index.
     */
    private List<ExhibitionTypeSelectEntity.RecordsBean> mData;
    /**
     * -1 means nothing has been selected yet; the value is not reset when the current item is
     * unchecked.
     */
    private int oldPosition=-1;
    private int type;
    public ExhibitionSelectAdapter(Context context, int layoutId, List<ExhibitionTypeSelectEntity.RecordsBean> datas, int type) {
        super(context, layoutId, datas);
        this.context = context;
        this.mData = datas;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, ExhibitionTypeSelectEntity.RecordsBean item, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv);
        Glide.with(context).load(item.getPic()).into(imageView);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) + item.getBeginTime());
        holder.setText(R.id.tv_city, item.getCityName());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        // The checkbox state is restored from the bean on each bind because views are recycled.
        if (item.isSelect()) {
            checkBox.setChecked(true);

        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when the row was bound. Example: with row 2
                // selected, tapping row 5 clears row 2's flag and redraws it, then selects row 5
                // and sets oldPosition to 5; tapping row 5 again skips this block and only
                // unchecks it.
                if (oldPosition != position&&oldPosition!=-1) {
                    mData.get(oldPosition).setSelect(false);
                    notifyItemChanged(oldPosition);
                }
                if (item.isSelect()){
                    checkBox.setChecked(false);
                    item.setSelect(false);
                } else {
                    checkBox.setChecked(true);
                    item.setSelect(true);
                    oldPosition = position;
                }
                if (mlistener != null) {
                    if (!checkBox.isChecked()) {
                        mlistener.getItemObject(null);
                    } else {
                        mlistener.getItemObject(item);
                    }
                }
            }
        });

        // type is fixed at construction and decides which detail screen the row body opens; the
        // checkbox click above is handled separately.
        if (type == 1) {
            holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getLiveFlag() == 1) {
                        Router.navigation(new RouterExhibitionDetail(item.getUnicode()));
                    } else {
                        Router.navigation(new RouterYunExhibitionNewDetail(item.getUnicode()));
                    }
                }
            });
        } else {
            holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.navigation(new RouterMeetingDetail(item.getUnicode()));
                }
            });
        }

    }

    /**
     * Optional; until it is set, checkbox clicks only update the selection.
     */
    public void setAdapterListener(AdaterListener listener) {
        this.mlistener = listener;
    }

    private AdaterListener mlistener;

    //自定义的接口
    public interface AdaterListener {
        //选中条目时回调，取消选中时传入 null
        void getItemObject(ExhibitionTypeSelectEntity.RecordsBean bean);
    }
}
