/*
 * Binds release records into rows whose click handling depends on the list mode passed as type.
 * All rows show a status label chosen from the begin and end times, the picture, title, begin
 * time, showroom and an assembled address. Each row also starts a countdown from its begin time.
 * Every bind builds a TownInfoDialog filled with this record's contact details, which the info
 * button shows under a title that depends on the mode. Mode 7 adds a review status, a reason link
 * and an ExamineDialog, and mode 8 shows the countdown.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.CountDownView;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.dialog.TownInfoDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BulidSignupAdapter extends CommonAdapter<ReleaseEntity.RecordsBean> {
    private Context mContext;
    /**
     * List mode set once in the constructor: 8 and 7 each get their own click wiring below, and
     * any other value gets neither.
     */
    private int type;

    public BulidSignupAdapter(Context context, int layoutId, List<ReleaseEntity.RecordsBean> datas, int type) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, ReleaseEntity.RecordsBean item, int position) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        LinearLayout layout = holder.getView(R.id.item_layout);

        TextView examineStatus = holder.getView(R.id.examine_status);
        int status = item.getStatus();
        String beginTime = item.getBeginTime();
        // Both flags come from compareStrTime with a null second argument.
        boolean inTurnOver = DateUtil.compareStrTime(item.getEndTime(), null);
        boolean noBegin = DateUtil.compareStrTime(beginTime, null);
        // The first label needs inTurnOver true and noBegin false. noBegin true picks the second
        // label whatever inTurnOver is. Both false give the third.
        if (inTurnOver && !noBegin) {
            tvStatus.setText(mContext.getString(R.string.jinxinzhong));
        } else if (noBegin) {
            tvStatus.setText(mContext.getString(R.string.daikaimu));
        } else {

            tvStatus.setText(mContext.getString(R.string.yijieshu));

        }


        ImageView ivPic = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivPic);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_date, mContext.getString(R.string.kaimu1) + item.getBeginTime());
        holder.setText(R.id.tv_hall, mContext.getString(R.string.zhanguan) + item.getShowroomName());
        String cityName;
        // Parts are appended as a chain: state needs a country, city needs a state, and the street
        // address needs a city. For example, country A, state B and a missing city give "A-B", and
        // any street address is dropped. The street address is appended with no separator. A null
        // or empty country gives an empty string.
        if (item.getCountryName() != null && !item.getCountryName().isEmpty()){
            cityName = item.getCountryName();
            if (item.getStateName() != null && !item.getStateName().isEmpty()){
                cityName += "-"+item.getStateName();
                if (item.getCityName() != null && !item.getCityName().isEmpty()){
                    cityName += "-"+item.getCityName();
                    if (item.getAddress() != null && !item.getAddress().isEmpty()){
                        cityName += item.getAddress();
                    }
                }

            }
        }else {
            cityName = "";
        }


        holder.setText(R.id.tv_address, mContext.getString(R.string.dizhi1) + cityName);
        // A new dialog is built on every bind and captured by this row's listeners, so each tap
        // shows that row's own record.
        TownInfoDialog infoDialog = new TownInfoDialog(mContext);
        // The end time is parsed with str2Date and formatted again with date2Str_1, both with a
        // null format argument.
        infoDialog.setTvFinishTime(DateUtil.date2Str_1(DateUtil.str2Date(item.getEndTime(), null), null));
        infoDialog.setTvSignName(item.getYourname());
        infoDialog.setTvRemake(item.getRemark());
        infoDialog.setTvEmail(item.getEmail());
        infoDialog.setTvTel(item.getTel());
        infoDialog.setTvWechat(item.getWechat());

        CountDownView timeCount = holder.getView(R.id.time_count);

        // Started on every bind in every mode; only the mode 8 branch makes the view visible here.
        timeCount.countTimeStart(item.getBeginTime());


        if (type == 8) {
            timeCount.setVisibility(View.VISIBLE);
            // In mode 8 the info button shows the dialog under the build-signup title.
            holder.getView(R.id.tv_build_inof).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoDialog.setTextTitle(mContext.getString(R.string.dajianbaomingxinxi));
                    infoDialog.show();

                }
            });

            // An empty listener replaces any handler the recycled row view had, so tapping the row
            // does nothing in this mode.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }


        if (type == 7) {

            // In mode 7 the row opens the meeting detail by unicode. The reason and status labels
            // open one ExamineDialog, which is created once per bind.
            tvStatus.setVisibility(View.VISIBLE);

            // 审核结果
            ExamineDialog examineDialog = new ExamineDialog(mContext);

            holder.getView(R.id.tv_build_inof).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoDialog.setTextTitle(mContext.getString(R.string.zanzhubaomingxinxi));
                    infoDialog.show();

                }
            });

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.navigation(new RouterMeetingDetail(item.getUnicode()));

                }
            });

            holder.getView(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    examineDialog.setTextTitle(mContext.getString(R.string.zanzhubaomingshengheshibai));
                    examineDialog.setTextTitle(item.getExremark());
                    examineDialog.show();

                }
            });

            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    examineDialog.setTextTitle(mContext.getString(R.string.zanzhubaomingshenghetongguo));
                    examineDialog.setTextTitle(item.getExremark());
                    examineDialog.show();

                }
            });


            // The reason link is hidden before the switch and shown again only for status 2, so a
            // recycled view does not keep it from an earlier row. Status 0, 1 and 2 each set a
            // review label. Any other value leaves examineStatus with the text it already held.
            holder.getView(R.id.tv_reason).setVisibility(View.GONE);
            switch (status) {
                case 0:
                    examineStatus.setText(mContext.getString(R.string.shenghetongguo));
                    break;
                case 1:
                    examineStatus.setText(mContext.getString(R.string.shenghezhong));

                    break;
                case 2:
                    examineStatus.setText(mContext.getString(R.string.shenghebutongguo));
                    holder.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }


    }
}
