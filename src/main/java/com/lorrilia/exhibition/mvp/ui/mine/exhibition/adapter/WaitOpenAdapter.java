/*
 * Binds records of the user's published events into list rows with cover, title, opening date,
 * hall and address. Each row also gets a time-based status text and, for some row kinds, review
 * text, counters, a countdown and action buttons. The constructor's type picks the row variant (1,
 * 2, 3 and 7 are handled; other values get only the shared fields), while statues chooses what the
 * type 3 countdown runs toward. The record's own status sets the review text and whether the
 * action area shows, and the user's role id adds live-start actions. Type 2 rows get a nested list
 * of text labels whose clicks route by matching the label against the same string resources.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.PostersActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterAddGoodsMsg;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterExhibitionGoods;
import com.lorrilia.exhibition.router.RouterFindCreateLive;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterWatchLive;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.CountDownView;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WaitOpenAdapter extends CommonAdapter<ReleaseEntity.RecordsBean> {

    /**
     * Read only by type 3 rows: 1 or 3 counts down to the begin time and 2 to the end time. Any
     * other value starts no countdown.
     */
    private int statues;
    /**
     * Row variant shared by every item in this adapter, fixed at construction.
     */
    private int type;
    /**
     * Used for string and drawable lookups, and cast to SimpleActivity when a poster is opened, so
     * the adapter must be created with such an activity.
     */
    private Context mContext;

    public WaitOpenAdapter(Context context, int layoutId, List<ReleaseEntity.RecordsBean> recordsBeans, int statues, int type) {
        super(context, layoutId, recordsBeans);
        mContext = context;
        this.statues = statues;
        this.type = type;
    }


    @Override
    protected void convert(ViewHolder holder, ReleaseEntity.RecordsBean item, int position) {

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        LinearLayout llLayout = holder.getView(R.id.ll_layout);
        // Built fresh for every bind and handed to the nested label adapter at the end, so labels
        // never carry over from another row.
        List<String> mLabels = new ArrayList<>();
        mLabels.clear();
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvExamineStatus = holder.getView(R.id.examine_status);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvWatchLive = holder.getView(R.id.tv_watch_live);
        TextView tvInvitPost = holder.getView(R.id.tv_invit_post);
        CountDownView timeCount = holder.getView(R.id.time_count);
        LinearLayout itemLayout = holder.getView(R.id.item_layout);
        int status = item.getStatus();


        // Only records with status 0 show the label list and ll_layout; the type 3 branch hides
        // the list again regardless.
        if (status != 0) {
            recyclerView.setVisibility(View.GONE);
            llLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.VISIBLE);
        }

        // Read on every bind, so a role change shows up as rows are rebound.
        int roleId = UserManager.getInstance().getRoleId();
        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();
        // Both flags compare a time string with null as the second argument. The branches below
        // read them as "not ended" and "not started".
        boolean notEnded = DateUtil.compareStrTime(endTime, null);
        boolean notStarted = DateUtil.compareStrTime(beginTime, null);

        // notStarted is tested before the fallback, so whenever it is true the second text wins,
        // whatever notEnded is.
        if (notEnded && !notStarted) {
            tvStatus.setText(mContext.getString(R.string.jinxinzhong));
        } else if (notStarted) {
            tvStatus.setText(mContext.getString(R.string.daikaimu));
        } else {
            tvStatus.setText(mContext.getString(R.string.yijieshu));
        }

        // Only type 2 rows set review text. A status outside 0 to 5 leaves whatever text the view
        // already had.
        if (type == 2) {
            switch (status) {
                case 0: //通过
                    tvExamineStatus.setText(mContext.getString(R.string.shenghetongguo));
                    break;
                case 1: //审核中
                    tvExamineStatus.setText(mContext.getString(R.string.shenghezhong));
                    break;
                case 2: //审核不通过
                    tvExamineStatus.setText(mContext.getString(R.string.shenghebutongguo));
                    break;
                case 3://到期自动结束
                    tvExamineStatus.setText(mContext.getString(R.string.daoqizidongjieshu));
                    break;
                case 4:
                    tvExamineStatus.setText(mContext.getString(R.string.yonghushoudongjieshu));
                    break;
                case 5:
                    tvExamineStatus.setText(mContext.getString(R.string.pingtaichoushengjieshu));
                    break;
            }

        }


        // Roles 2 and 3 get the tv_start_live button here, but type 2 hides it again below, so it
        // stays only on other row types.
        if (roleId == 2 || roleId == 3) {
            holder.getView(R.id.tv_start_live).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_start_live).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.navigation(new RouterFindCreateLive(290, item.getTitle(), item.getPic()));
                }
            });
        }

        switch (type) {
            case 2: //展览
                holder.getView(R.id.tv_start_live).setVisibility(View.GONE);
                holder.getView(R.id.ll_watch_live).setVisibility(View.VISIBLE);
                // This uses the same time rule as the status text. Example: begin has passed and
                // end has not, so notEnded is true and notStarted is false, and the goods entry is
                // hidden; any other case shows it.
                if (notEnded && !notStarted) {
                    holder.getView(R.id.ll_goods).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_goods).setVisibility(View.VISIBLE);
                }

                tvType.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_watch_live_num, item.getLookLiveNum() + "");
                holder.setText(R.id.tv_goods_num, item.getProductNum() + "");

                holder.getView(R.id.tv_hall).setVisibility(View.GONE);
                holder.getView(R.id.tv_address).setVisibility(View.GONE);

                // liveFlag 0 rows show the goods entry even while running, overriding the check
                // above, and open RouterYunExhibitionNewDetail. liveFlag 1 opens
                // RouterExhibitionDetail, and other values set no row click.
                if (item.getLiveFlag() == 0) { //云上展览
                    holder.getView(R.id.ll_goods).setVisibility(View.VISIBLE);
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.navigation(new RouterYunExhibitionNewDetail(item.getUnicode()));
                        }
                    });

                    tvType.setText(mContext.getString(R.string.yunshangzhanlan));
                    tvType.setTextColor(Color.parseColor("#ffffffff"));
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_eaa335));


                } else if (item.getLiveFlag() == 1) { //线下展览
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.navigation(new RouterExhibitionDetail(item.getUnicode()));
                        }
                    });
                    tvType.setText(mContext.getString(R.string.xianxiazhanlan));
                    tvType.setTextColor(Color.parseColor("#C21F30"));
                    tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_ffffff));
                }

                // Only type 2 fills the label list. Roles 2 and 3 get the woyaozhibo and
                // tianjiazhanpin labels first, and yaoqinghaibao always comes last. Every other
                // type binds an empty list.
                if (roleId == 2 || roleId == 3) {
                    mLabels.add(mContext.getString(R.string.woyaozhibo));
                    mLabels.add(mContext.getString(R.string.tianjiazhanpin));
                }

                mLabels.add(mContext.getString(R.string.yaoqinghaibao));
                break;
            case 3:
                tvInvitPost.setVisibility(View.VISIBLE);
                tvWatchLive.setVisibility(View.VISIBLE);
                timeCount.setVisibility(View.VISIBLE); //倒计时
                recyclerView.setVisibility(View.GONE);
                // Statues 3 counts down exactly like 1. For 2 a title text is also set above the
                // end-time countdown.
                if (statues == 1 || statues == 3) {
                    timeCount.countTimeStart(beginTime);
                }
                if (statues == 2) {
                    timeCount.countTimeStart(endTime);
                    timeCount.setTitleText(mContext.getString(R.string.julijieshuhaisheng));
                }

                if (item.getLiveFlag() == 0) {
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.navigation(new RouterYunExhibitionNewDetail(item.getUnicode()));
                        }
                    });
                } else if (item.getLiveFlag() == 1) {
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.navigation(new RouterExhibitionDetail(item.getUnicode()));
                        }
                    });
                }

                break;
            case 1: //会议跳转到详情
                // Type 1 rows only get a row click into the meeting detail screen, keyed by the
                // record's unicode.
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterMeetingDetail(item.getUnicode()));
                    }
                });


                break;
        }


        // This runs after the time-based text is set, so for type 7 it blanks whatever the status
        // line was given.
        if (type == 7) {
            tvStatus.setText("");
            tvStatus.setTextColor(Color.TRANSPARENT);
        }
        // These listeners are attached for every type, though this method makes tv_watch_live and
        // tv_invit_post visible only for type 3.
        holder.getView(R.id.tv_watch_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterWatchLive(item.getUnicode()));
            }
        });
        // The click casts the adapter context to SimpleActivity and opens PostersActivity with no
        // extras.
        holder.getView(R.id.tv_invit_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SimpleActivity) mContext).startActivity(null, PostersActivity.class);
            }
        });

        ImageView ivCover = holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivCover);
        holder.setText(R.id.tv_title, item.getTitle());
        // The raw begin-time string is shown as is after the kaimu1 prefix.
        holder.setText(R.id.tv_date, mContext.getString(R.string.kaimu1) + item.getBeginTime());
        holder.setText(R.id.tv_hall, mContext.getString(R.string.zhanguan) + item.getShowRoomTitle());
        // Each address part is added only when all earlier parts are present and non-empty.
        // Example: country A, state B, city C and address D give "A-B-CD", with the street address
        // joined without a dash. With an empty state the result is just "A", even if city and
        // address are set.
        String address1 = "";
        if (item.getCountryName() != null && !item.getCountryName().isEmpty()) {
            address1 = item.getCountryName();

            if (item.getStateName() != null && !item.getStateName().isEmpty()) {
                address1 = address1 + "-" + item.getStateName();

                if (item.getCityName() != null && !item.getCityName().isEmpty()) {
                    address1 = address1 + "-" + item.getCityName();
                    if (item.getAddress() != null && !item.getAddress().isEmpty()) {
                        address1 = address1 + item.getAddress();
                    }
                }
            }
        }

        holder.setText(R.id.tv_address, mContext.getString(R.string.dizhi1) + address1);


        // Watch-live and goods clicks fire whenever the view is visible. Goods opens with the
        // record's unicode and the fixed value 70.
        holder.getView(R.id.ll_watch_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterWatchLive(item.getUnicode()));
            }
        });


        holder.getView(R.id.ll_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterExhibitionGoods(item.getUnicode(), 70));
            }
        });

        // Each tap builds and shows a fresh ExamineDialog, passing setTextTitle a fixed string
        // resource and then the record's exremark.
        holder.getView(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamineDialog examineDialog = new ExamineDialog(mContext);
                examineDialog.setTextTitle(mContext.getString(R.string.zanzhubaomingshengheshibai));
                examineDialog.setTextTitle(item.getExremark());
                examineDialog.show();

            }
        });

        // A new label adapter is set on every bind; for types other than 2, mLabels is empty and
        // the list shows nothing.
        recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_layout_text_level, mLabels) {
            @Override
            protected void convert(ViewHolder holder, final String label, int position) {
                holder.setText(R.id.tv_first, label);
                holder.setOnClickListener(R.id.tv_first, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each label is matched by containment against all three strings in
                        // separate ifs, so one label could trigger more than one route.
                        if (label.contains(mContext.getString(R.string.woyaozhibo))) {
                            Router.navigation(new RouterFindCreateLive(290, item.getTitle(), item.getPic()));
                        }

                        if (label.contains(mContext.getString(R.string.tianjiazhanpin))) {
                            Router.navigation(new RouterAddGoodsMsg(item.getUnicode()));
                        }

                        // As with tv_invit_post, this route needs the context to be a
                        // SimpleActivity.
                        if (label.contains(mContext.getString(R.string.yaoqinghaibao))) {
                            ((SimpleActivity) mContext).startActivity(null, PostersActivity.class);
                        }

                    }
                });
            }
        });

    }


}
