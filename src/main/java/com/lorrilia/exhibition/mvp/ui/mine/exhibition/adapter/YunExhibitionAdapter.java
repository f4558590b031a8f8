/*
 * Binds each ReleaseEntity.RecordsBean into a list row. How the row looks depends on two values
 * fixed for the whole adapter. statues picks which sections are shown, where a row click navigates
 * and which action labels fill the nested RecyclerView, while type picks the countdown target and
 * varies the action sets. Each bind first derives a status text from the item's begin and end
 * times, then lets the statues switch and the type 3 block override parts of the row. Clicks route
 * through Router by item.getUnicode(), and the up, down and picture actions go to an
 * OnExhibitionAdapterListener that is checked for null at click time.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.PostersActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterContractsList;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterExhibitionGoods;
import com.lorrilia.exhibition.router.RouterFindCreateLive;
import com.lorrilia.exhibition.router.RouterLivePhoto;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterMyRealInfoMsg;
import com.lorrilia.exhibition.router.RouterWatchLive;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.CountDownView;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * desc  云展览列表
 */
public class YunExhibitionAdapter extends CommonAdapter<ReleaseEntity.RecordsBean> {

    /**
     * Used for strings, resources and dialogs, and cast to SimpleActivity for the poster action,
     * so that action needs an Activity of that type.
     */
    private Context mContext;
    /**
     * Adapter-wide mode read in convert: 1 counts down to the begin time, 2 counts down to the end
     * time with a title, 3 hides the countdown and replaces the status text by the item's status
     * code; it also trims or swaps entries in the action list.
     */
    private int type;
    /**
     * Kept so removeData can delete rows by index; it is the List object also handed to the
     * superclass constructor.
     */
    private List<ReleaseEntity.RecordsBean> list;
    /**
     * Adapter-wide mode, distinct from each item's getStatus(); values 1, 2, 4 and 5 set up
     * sections and actions in convert, and 1, 2 and 4 also give the row click a destination, while
     * 3 and any other value leave both untouched.
     */
    private int statues;


    public YunExhibitionAdapter(Context mContext, int layoutId, List<ReleaseEntity.RecordsBean> list, int type, int statues) {
        super(mContext, layoutId, list);
        this.mContext = mContext;
        this.type = type;
        this.statues = statues;
        this.list = list;
    }

    /**
     * Runs on each row bind in a fixed order: time-derived status text, the statues switch, the
     * row and section click listeners, the countdown, the type 3 status override, the texts, and
     * finally the nested action list; later steps overwrite earlier ones, so this order decides
     * what the row shows.
     */
    @Override
    protected void convert(ViewHolder holder, final ReleaseEntity.RecordsBean item, final int outPosition) {
        int status = item.getStatus();
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        LinearLayout llLayout = holder.getView(R.id.ll_layout);
        // This hides the action list for a non-zero status and shows it for status 0.
        if (status != 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) holder.getView(R.id.tv_type);
        TextView tv_releas_time = (TextView) holder.getView(R.id.tv_releas_time);
        // Filled by the statues switch and handed to the nested adapter at the end; for statues 3
        // or any value without a case it stays empty, so the nested list shows no rows.
        List<String> listRecycle = new ArrayList();
        listRecycle.clear();

        CountDownView timeCount = (CountDownView) holder.getView(R.id.time_count);

        String beginTime = item.getBeginTime();
        //只要是结束时间比当前时间大,那肯定不是已结束。
        boolean compareStrTimeEnd = DateUtil.compareStrTime(item.getEndTime(), null);
        // Both checks call DateUtil.compareStrTime with a null second argument, and the branch
        // order gives the begin check priority: when beginTimeNow is true the row gets daikaimu
        // whatever the end check says, jinxinzhong needs the end check true and the begin check
        // false, and every other combination falls to yijieshu.
        boolean beginTimeNow = DateUtil.compareStrTime(beginTime, null);
        if (compareStrTimeEnd && !beginTimeNow) {//进行中
            tv_status.setText(mContext.getString(R.string.jinxinzhong));
        } else if (beginTimeNow) {//代开幕
            tv_status.setText(mContext.getString(R.string.daikaimu));
        } else {//已结束
            tv_status.setText(mContext.getString(R.string.yijieshu));
        }

        switch (statues) {
            case 1:
                //进行中
                timeCount.setVisibility(View.VISIBLE);

                // With type 3 the list equals the other branch minus xiajia, so those rows never
                // reach onOutGoodsOnClick from this mode.
                if (type == 3) {
                    listRecycle.add(mContext.getString(R.string.woyaozhibo));
                    listRecycle.add(mContext.getString(R.string.yaoqinghaibao));
                    listRecycle.add(mContext.getString(R.string.zhibohuifang));
                    listRecycle.add(mContext.getString(R.string.bianji));
                } else {
                    listRecycle.add(mContext.getString(R.string.woyaozhibo));
                    listRecycle.add(mContext.getString(R.string.yaoqinghaibao));
                    listRecycle.add(mContext.getString(R.string.zhibohuifang));
                    listRecycle.add(mContext.getString(R.string.bianji));
                    listRecycle.add(mContext.getString(R.string.xiajia));
                }
                //参与、赞助
                holder.getView(R.id.ll_participants).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_sponsor).setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.getView(R.id.ll_live_photo).setVisibility(View.VISIBLE);
                //代开幕
                textView.setVisibility(View.VISIBLE);
                tv_releas_time.setVisibility(View.VISIBLE);
                tv_releas_time.setText(mContext.getString(R.string.fabuyu) + "：" + item.getCreateTime());

                // Type 3 rows get zhibohuifang where other types get upload_pic, so only
                // non-type-3 rows can open the upload dialog that leads to onUpadatePicture.
                if (type == 3) {
                    listRecycle.add(mContext.getString(R.string.woyaozhibo));
                    listRecycle.add(mContext.getString(R.string.yaoqinghaibao));
                    listRecycle.add(mContext.getString(R.string.zhibohuifang));
                    listRecycle.add(mContext.getString(R.string.bianji));
                } else {
                    listRecycle.add(mContext.getString(R.string.woyaozhibo));
                    listRecycle.add(mContext.getString(R.string.yaoqinghaibao));
                    listRecycle.add(mContext.getString(R.string.upload_pic));
                    listRecycle.add(mContext.getString(R.string.bianji));
                }

                // The text, colors and background the badge had at its first bind are stored once
                // under the R.id.tv_type tag key; holders are reused, so a row restyled for
                // liveFlag 1 can later be bound to a liveFlag 0 item, and these stored values
                // bring back its original look.
                if (textView.getTag(R.id.tv_type) == null) {
                    textView.setTag(R.id.tv_type, new Object[]{textView.getText(), textView.getTextColors(), textView.getBackground()});
                }
                // liveFlag values other than 0 and 1 change neither the badge nor these sections.
                if (item.getLiveFlag() == 0) {//0是线上展览
                    Object[] typeDefaults = (Object[]) textView.getTag(R.id.tv_type);
                    textView.setText((CharSequence) typeDefaults[0]);
                    textView.setTextColor((ColorStateList) typeDefaults[1]);
                    textView.setBackground((Drawable) typeDefaults[2]);
                    holder.getView(R.id.ll_visitor).setVisibility(View.GONE);
                    holder.getView(R.id.ll_bulid).setVisibility(View.GONE);
                    //参展
                    holder.getView(R.id.ll_exhibitor).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_watch_live).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_goods).setVisibility(View.VISIBLE);
                } else if (item.getLiveFlag() == 1) {//1是线下展览
                    holder.getView(R.id.ll_exhibitor).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_visitor).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_bulid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_watch_live).setVisibility(View.VISIBLE);

                    textView.setText(mContext.getString(R.string.xianxiazhanlan));
                    textView.setTextColor(Color.parseColor("#C21F30"));
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_ffffff));//设置背景

                }
                break;
            case 4:

                tv_releas_time.setVisibility(View.VISIBLE);

                listRecycle.add(mContext.getString(R.string.bianji));
                listRecycle.add(mContext.getString(R.string.xiajia));
                //已结束
                holder.getView(R.id.tv_date).setVisibility(View.GONE);

                // For type 1 in this mode the status text computed above is hidden rather than
                // replaced.
                if (type == 1) {
                    tv_status.setVisibility(View.GONE);
                }
                holder.getView(R.id.ll_read).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_save).setVisibility(View.VISIBLE);
                break;
            case 5:
                // This mode only sets the release time and the two actions; no sections are
                // switched.
                tv_releas_time.setVisibility(View.VISIBLE);

                listRecycle.add(mContext.getString(R.string.bianji));
                listRecycle.add(mContext.getString(R.string.xiajia));
                //待审核,已拒绝
                break;
        }

        // statues is fixed at construction, so each mode has one row destination; in mode 2 the
        // destination follows liveFlag, and a liveFlag other than 0 or 1 leads nowhere.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (statues) {
                    case 1:
                        //进入会议展览详情
                        Router.navigation(new RouterMeetingDetail(item.getUnicode()));
                        break;
                    case 2:
                        if (item.getLiveFlag() == 0) {//代开慕

                            //进入线上展览详情
                            Router.navigation(new RouterYunExhibitionNewDetail(item.getUnicode()));
                        } else if (item.getLiveFlag() == 1) {//代开慕的线下展览
                            Router.navigation(new RouterExhibitionDetail(item.getUnicode()));

                        }

                        break;
                    case 3:
                        break;
                    case 4:
                        Router.navigation(new RrouterReallyTimeInfoDetail(item.getUnicode()));

                        break;
                    case 5:
                        break;
                }
            }
        });


        //ll_exhibitor参展(企业)
        holder.getView(R.id.ll_exhibitor).setOnClickListener(new View.OnClickListener() {
            // Both branches pass 2 as the second router argument and differ only in the
            // destination; a liveFlag other than 0 or 1 does nothing on click.
            @Override
            public void onClick(View view) {
                //0是线上展览  1是线下展览
                if (item.getLiveFlag() == 0) {
                    /**
                     * 进入联系人
                     */
                    Router.navigation(new RouterMyRealInfoMsg(item.getUnicode(), 2));

                } else if (item.getLiveFlag() == 1) {
                    /**
                     * 进入联系人
                     */
                    Router.navigation(new RouterContractsList(item.getUnicode(), 2));

                }

            }
        });
        // The countdown target depends on type only: 1 uses getBeginTime(), 2 uses getEndTime()
        // with the julijieshuhaisheng title, 3 hides the view below, and any other type starts no
        // countdown.
        if (type == 1) {
            timeCount.countTimeStart(item.getBeginTime());
        }
        if (type == 2) {
            timeCount.countTimeStart(item.getEndTime());
            timeCount.setTitleText(mContext.getString(R.string.julijieshuhaisheng));
        }

        // Runs after the time-derived text, so for type 3 it replaces it. For example, statues 4
        // with item status 3 shows daoqizidongjieshu and status 0 shows zhengchang, while status 0
        // under any other statues shows fabuzhong. A status outside 0 to 5 keeps the time-derived
        // text, now in gray.
        if (type == 3) {
            timeCount.setVisibility(View.GONE);
            tv_status.setTextColor(Color.parseColor("#666666"));

            // The two tables give the same labels for codes 1 to 3 and differ only at 0, 4 and 5.
            if (statues == 4) {
                switch (status) {
                    case 0:
                        //正常
                        tv_status.setText(mContext.getString(R.string.zhengchang));
                        break;
                    case 1:
                        //审核中
                        tv_status.setText(mContext.getString(R.string.shenghezhong));
                        break;
                    case 2:
                        //审核不通过
                        tv_status.setText(mContext.getString(R.string.shenghebutongguo));

                        break;
                    case 3:
                        //到期自动结束
                        tv_status.setText(mContext.getString(R.string.daoqizidongjieshu));

                        break;
                    case 4:
                        //用户自行下架
                        tv_status.setText(mContext.getString(R.string.yonghuzixingxiajia));

                        break;
                    case 5:
                        //平台强制下架
                        tv_status.setText(mContext.getString(R.string.pingtaiqiangzhixiajia));

                        break;
                }

            } else {

                switch (status) {
                    case 0:
                        //发布中
                        tv_status.setText(mContext.getString(R.string.fabuzhong));
                        break;
                    case 1:
                        //审核中
                        tv_status.setText(mContext.getString(R.string.shenghezhong));
                        break;
                    case 2:
                        //审核不通过
                        tv_status.setText(mContext.getString(R.string.shenghebutongguo));

                        break;
                    case 3:
                        //到期自动结束
                        tv_status.setText(mContext.getString(R.string.daoqizidongjieshu));

                        break;
                    case 4:
                        //用户手动结束
                        tv_status.setText(mContext.getString(R.string.yonghushoudongjieshu));

                        break;
                    case 5:
                        //平台强制结束
                        tv_status.setText(mContext.getString(R.string.pingtaichoushengjieshu));

                        break;
                }
            }
        }

        ImageView ivPic = (ImageView) holder.getView(R.id.iv_01);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivPic);

        // Sets the release time on every bind, repeating the text case 2 already wrote, though
        // only statues 2, 4 and 5 switch this view to visible.
        holder.setText(R.id.tv_releas_time, mContext.getString(R.string.fabuyu) + "：" + item.getCreateTime());//发布时间
        holder.setText(R.id.tv_title, item.getTitle());//标题
        holder.setText(R.id.tv_date, mContext.getString(R.string.kaimu1) + item.getBeginTime() + "-" + item.getEndTime());//开始-结束时间
        // The unit price is always cleared to an empty string.
        holder.setText(R.id.tv_unit_price, "");//单价
        // Each count is turned into text by concatenating an empty string to the getter's value.
        holder.setText(R.id.tv_exhibition_number, item.getNumCanzhan() + "");//参展人数
        holder.setText(R.id.tv_visitor_number, item.getNumCanguan() + "");//参观人数
        holder.setText(R.id.tv_build_number, item.getNumZhantai() + "");//展台数
        holder.setText(R.id.tv_see_live_num, item.getLookLiveNum() + "");//看直播数
        holder.setText(R.id.tv_goods_num, item.getNumProduct() + "");//产品
        holder.setText(R.id.tv_read_number, item.getNumRead() + "");//阅读量
        holder.setText(R.id.tv_save_number, item.getNumFav() + "");//收藏量

        // The participant count reuses getNumCanguan, the same value shown as the visitor count.
        holder.setText(R.id.tv_participants_num, item.getNumCanguan() + "");//参与人数
        holder.setText(R.id.tv_sponsor_num, item.getNumSponsor() + "");//赞助人数
        holder.setText(R.id.tv_photo_number, item.getNumAlbum() + "");//相册数量


        //看直播
        holder.getView(R.id.ll_watch_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterWatchLive(item.getUnicode()));
            }
        });

        //产品
        holder.getView(R.id.ll_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入产品列表
                Router.navigation(new RouterExhibitionGoods(item.getUnicode(), 71));

            }
        });

        //ll_sponsor赞助人
        holder.getView(R.id.ll_sponsor).setOnClickListener(new View.OnClickListener() {
            // The sponsor, booth, visitor and participant entries all open RouterContractsList for
            // the same unicode and differ only in the second argument, here 7 and below 8, 3 and
            // 9.
            @Override
            public void onClick(View view) {
                //进入赞助人
                Router.navigation(new RouterContractsList(item.getUnicode(), 7));
            }
        });

        //展台
        holder.getView(R.id.ll_bulid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.navigation(new RouterContractsList(item.getUnicode(), 8));
            }
        });


        //展览,会议 ll_visitor参观(visitor)
        holder.getView(R.id.ll_visitor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入参观
                Router.navigation(new RouterContractsList(item.getUnicode(), 3));

            }
        });

        //会议 ll_participants参与(participants)
        holder.getView(R.id.ll_participants).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入参与人
                Router.navigation(new RouterContractsList(item.getUnicode(), 9));
            }
        });

        // Wired on every row, but only the statues 2 case makes the album entry visible.
        holder.getView(R.id.ll_live_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入相册
                Router.navigation(new RouterLivePhoto(item.getUnicode()));
            }
        });

        // A new inner adapter is built on every bind from that bind's listRecycle, so the action
        // rows always match the current item and mode; its handlers capture item and outPosition
        // from this outer bind.
        recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_layout_text_level, listRecycle) {
            @Override
            protected void convert(ViewHolder holder, final String s, int position) {

                holder.setText(R.id.tv_first, s);
                holder.getView(R.id.tv_first).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label checks are separate ifs using contains rather than equality,
                        // so a label containing more than one of these resource strings runs each
                        // matching action in this order.
                        if (s.contains(mContext.getString(R.string.shangjia))) {
                            // Callbacks are skipped when no listener is set; the field is read at
                            // click time, so the listener may be set after rows are bound.
                            if (mListener != null) {
                                mListener.onUpGoodsOnClick(outPosition, item.getUnicode());
                            }
                        }
                        if (s.contains(mContext.getString(R.string.xiajia))) {
                            if (mListener != null) {
                                mListener.onOutGoodsOnClick(outPosition, item.getUnicode());
                            }
                        }
                        // The edit action only shows an ExamineDialog with the bianjitishi title
                        // and a single haode button; no navigation or callback follows.
                        if (s.contains(mContext.getString(R.string.bianji))) {
                            final ExamineDialog examineDialog = new ExamineDialog(mContext);
                            examineDialog.setTextTitle(mContext.getString(R.string.bianjitishi));
                            examineDialog.setTextContent(mContext.getString(R.string.bianjizhanlan_huiyi_zixuntishi));
                            examineDialog.setBtnConfirm(mContext.getString(R.string.haode));
                            examineDialog.show();
                        }
                        if (s.contains(mContext.getString(R.string.woyaozhibo))) {
                            //进入我要直播
                            Router.navigation(new RouterFindCreateLive(290, item.getTitle(), item.getPic()));
                        }
                        // Passes the fixed values 2 and 3 after the unicode, whereas the
                        // ll_watch_live entry passes only the unicode.
                        if (s.contains(mContext.getString(R.string.zhibohuifang))) {
                            Router.navigation(new RouterWatchLive(item.getUnicode(), 2, 3));
                        }
                        // Needs mContext to be a SimpleActivity or the cast throws
                        // ClassCastException; the poster screen is started with null as the first
                        // argument and no item data.
                        if (s.contains(mContext.getString(R.string.yaoqinghaibao))) {
                            ((SimpleActivity) mContext).startActivity(null, PostersActivity.class);
                        }
                        if (s.contains(mContext.getString(R.string.upload_pic))) {
                            // Only the confirm callback is set, so onUpadatePicture runs only
                            // after the user confirms the upload dialog.
                            final TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
                            twoBtnDialog.setTextContent(mContext.getString(R.string.upload_picture));
                            twoBtnDialog.setBtnConfirm(mContext.getString(R.string.upload_pic));
                            twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                                @Override
                                public void onConfirmOnClick() {
                                    if (mListener != null) {
                                        mListener.onUpadatePicture(outPosition, item.getUnicode());
                                    }
                                }
                            });
                            twoBtnDialog.show();

                        }
                    }
                });
            }
        });
    }

    /**
     * Removes by index from the list given to the constructor, and List.remove(int) throws
     * IndexOutOfBoundsException for a bad index; notifyDataSetChanged rebinds the visible rows, so
     * the positions captured by their click handlers are refreshed.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }


    /**
     * 列表项操作的监听事件
     */
    public interface OnExhibitionAdapterListener {

        /**
         * Called for labels containing shangjia, with the row's position at bind time and the
         * item's unicode.
         */
        void onUpGoodsOnClick(int pos, String unicode);

        /**
         * Called for labels containing xiajia, with the same bind-time position and unicode.
         */
        void onOutGoodsOnClick(int pos, String unicode);

        /**
         * Called once the upload dialog is confirmed, with the bind-time position and unicode.
         */
        void onUpadatePicture(int pos, String unicode);

    }

    /**
     * Replaces any earlier listener; passing null turns the three callbacks off, since each call
     * site checks for null.
     */
    public void setOnExhibitionAdapterListener(OnExhibitionAdapterListener listener) {

        this.mListener = listener;

    }

    /**
     * Null until setOnExhibitionAdapterListener is called; every callback site checks it before
     * use.
     */
    private OnExhibitionAdapterListener mListener;
}
