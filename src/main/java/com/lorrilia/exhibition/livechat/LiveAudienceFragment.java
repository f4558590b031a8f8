/*
 * Runs the audience side of a live room: loads the room's detail over the network, signs the
 * viewer in to the chat service, joins the chat room and keeps the viewer count on screen.
 * initData picks the sign-in path: a stored member code goes straight to loginHuanxin, otherwise
 * getTouristHuanxinId registers a tourist code first. Login is followed by joinChatRoom, which
 * sets up the message list and sends a join message. Count updates come from getHXChatRoomDetail,
 * which fetches the room on a background thread and hands off to setNum on the main thread.
 * Lifecycle callbacks add and remove the presenter as a message listener and leave the chat room
 * when the screen goes away.
 */
package com.lorrilia.exhibition.livechat;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.event.LiveInfoEvent;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.livechat.custommessage.OnMsgCallBack;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.model.InLiveGoodModel;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.netBody.RegTourisHuanxBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.LogUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.LiveEndDialog;
import com.lorrilia.exhibition.widget.dialog.SeeLiveGoodsDialog;
import com.lorrilia.exhibition.widget.popwindow.BannedPop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveAudienceFragment extends LiveBaseFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_titel_)
    TextView tvTitel;
    @BindView(R.id.tv_room_id)
    TextView tvRoomId;
    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.iv_mine)
    RoundImageView ivMine;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.layout_anchor)
    ConstraintLayout layoutAnchor;
    @BindView(R.id.tv_live_number)
    TextView tvLiveNumber;
    @BindView(R.id.txt_live_id)
    TextView txtLiveId;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.countdown_txtv)
    TextView countdownTxtv;
    @BindView(R.id.barrageView)
    SingleBarrageView barrageView;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.messageView)
    RoomMessagesView messageView;
    @BindView(R.id.commentImage)
    RelativeLayout commentImage;
    @BindView(R.id.groupUi)
    ConstraintLayout groupUi;
    @BindView(R.id.tv_title_exhibition_or_metting)
    TextView tvTitleExhibitionOrMetting;
    TextView audienceNum;
    int praiseCount;
    private OnLiveListener liveListener;

    private String companyLogo;
    private String masterCode;
    private String notice;
    private String companyName;
    private String password;
    private String liveUnicode;
    private String username;
    private String roomId;
    private SharePop mSharePop;
    public BannedPop mBannedPop;
    private SeeLiveGoodsDialog goodsDialog;
    private String bizUnicode;
    private int moduleId;
    private Thread sendPraiseThread;
    final int praiseSendDelay = 4000;


    /**
     * Reads liveUnicode and roomId from the arguments, requests the live detail, builds the goods
     * dialog and applies the stored bullet-comment preference before any chat data arrives.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        liveType= 2;
        Bundle bundle=getArguments();
        if (bundle!=null){
            liveUnicode=bundle.getString("liveUnicode");
            roomId=bundle.getString("roomId");
        }
        // If there are no arguments, liveUnicode is still null here and is passed on to the detail
        // request as is.
        getLiveDetail(0,liveUnicode);

        initDialogGoods();
        // The Hawk flag defaults to false, so the message list and comment button are shown only
        // after a stored true; INVISIBLE keeps their layout space so the rest of the screen does
        // not shift.
        if (Hawk.get("open_danmu",false)){
            if (messageView != null) messageView.setVisibility(View.VISIBLE);
            if (commentImage != null) commentImage.setVisibility(View.VISIBLE);
        }else {
            if (messageView != null) messageView.setVisibility(View.INVISIBLE);
            if (commentImage != null) commentImage.setVisibility(View.INVISIBLE);
        }
        //初始化不接受消息
        UserManager.getInstance().setNotify(false);

    }

    /**
     * Builds a new LiveDetailModel for each call; its listener forwards a non-null entity to
     * updateList and drops a null one, so nothing on screen changes when the detail is missing.
     */
    public void getLiveDetail(int flag,String unicode) {
        LiveDetailModel model = new LiveDetailModel(mContext);
        model.setFilterListener(new LiveDetailModel.OnLiveDetailModel() {
            @Override
            public void updateData(ExhibitionDetailEntity exhibitionDetailEntity) {
                if (exhibitionDetailEntity != null) {
                    updateList(exhibitionDetailEntity);
                }
            }
        });

        model.getDetail(flag, unicode);
    }

    /**
     * 商品列表
     */
    public void getLiveGoods(int page, String liveId) {
        // The callback replaces the dialog's list with this page's records and writes the overall
        // total, not the page size, into the tvDot badge.
        InLiveGoodModel model = new InLiveGoodModel(mContext);
        model.setFilterListener(new InLiveGoodModel.OnInLiveGoodModel() {
            @Override
            public void getGoodsLive(List<LiveGoodsEntity.RecordsBean> records, int total) {
                goodsDialog.setListData(records);
                tvDot.setText(total+"");
            }
        });
        model.getLiveGoods(mContext, page, liveId);
    }

    /**
     * Copies the owner and company data into both this class and the base class, so base-class
     * code sees the same values; the notice default is shown first and the room's own notice
     * follows when it is not empty.
     */
    public void updateList(ExhibitionDetailEntity exhibitionDetailEntity) {
        presenter.showNoticMsgEvent(getString(R.string.string_notic));
        masterCode = exhibitionDetailEntity.getMasterCode();
        companyLogo = exhibitionDetailEntity.getCompanyLogo();
        companyName = exhibitionDetailEntity.getCompanyName();
        notice = exhibitionDetailEntity.getNotice();
        super.companyLogo = companyLogo;
        super.companyName = companyName;
        super.masterCode = masterCode;

        GlideLoaderUtils.commonImg(mContext, companyLogo, ivMine);
        tvRoomId.setText(getString(R.string.fangjianhao)  + exhibitionDetailEntity.getRoomId());
        tvTitel.setText(companyName);
        ivClose.setVisibility(View.VISIBLE);
        rlInfo.setVisibility(View.VISIBLE);

        // The shown count is the simulated figure plus the chat room member count; for example 100
        // simulated and 12 members displays 112, and getHXChatRoomDetail refreshes the member
        // half.
        numOnlive = exhibitionDetailEntity.getSimulationNumOnlive();
        tvLiveNumber.setText(String.valueOf(memberCount + numOnlive));
        getHXChatRoomDetail();
        Log.e("xxx", "" + exhibitionDetailEntity.getSimulationNumOnlive());

        if (!TextUtils.isEmpty(notice)) {
            presenter.showNoticMsgEvent(notice);
        }
        // bizUnicode and moduleId are assigned only inside this branch, so they keep their earlier
        // values when the title is null or empty, and the tv_title_ click in onViewClicked reads
        // them.
        String exhibitionOrMettingTitle = exhibitionDetailEntity.getExhibitionOrMettingTitle();
        if (exhibitionOrMettingTitle != null && !exhibitionOrMettingTitle.isEmpty()) {
            tvTitleExhibitionOrMetting.setVisibility(View.VISIBLE);
            tvTitleExhibitionOrMetting.setText(exhibitionOrMettingTitle);
        bizUnicode=exhibitionDetailEntity.getBizUnicode();
        moduleId=exhibitionDetailEntity.getModuleId();
        }

    }
    /**
     * Audience users get the goods dialog with its add button hidden; pull-to-refresh reloads page
     * 1 and load-more asks for the page number the dialog supplies.
     */
    private void initDialogGoods() {
        goodsDialog = new SeeLiveGoodsDialog(mContext);
        goodsDialog.getIvAddGoods().setVisibility(View.GONE);
        goodsDialog.setOnSeeLiveGoodsListener(new SeeLiveGoodsDialog.OnSeeLiveGoodsListener() {
            @Override
            public void refreshList() {
                getLiveGoods(1, liveUnicode);
            }

            @Override
            public void loaderMore(int loadMorePage) {
                getLiveGoods(loadMorePage, liveUnicode);
            }
        });
    }


    /**
     * Chooses the sign-in path on an IO thread: a non-empty member code logs in directly, an empty
     * one first registers a tourist code over the network.
     */
    @Override
    protected void initData() {
        super.initData();
        password="123456";
        username = UserManager.getInstance().getMemunicode().trim();
        LogUtil.d("ggyyhah"+username);
        if (username != null && !username.isEmpty()) {
            ThreadManager.getInstance().runOnIOThread(()->{
                getLiveRoomDetail();
            });

        }else {
            ThreadManager.getInstance().runOnIOThread(()->{
                getTouristHuanxinId();
            });

        }
    }


    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_live_audience;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    protected void AnchorClick() {
        super.AnchorClick();

    }

    @Override
    protected void showPraise(int praiseCountSend) {

    }

    @Override
    protected void onGiftClick() {
        super.onGiftClick();
        showGiftDialog();
    }

    private void showGiftDialog() {
    }

    /**
     * Finishes the screen when ownership of this room passes to the user who is signed in on this
     * device; changes in other rooms are ignored.
     */
    @Override
    public void onChatRoomOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
        super.onChatRoomOwnerChanged(chatRoomId, newOwner, oldOwner);
        if (TextUtils.equals(chatroomId, chatRoomId)
                && TextUtils.equals(newOwner, EMClient.getInstance().getCurrentUser())) {
            mContext.finish();
        }
    }

    /**
     * Clearing focus and then asking for it again, both directly and as if from touch, makes the
     * input view take focus afresh even if it already held it.
     */
    public void initInput() {
        if(messageView != null) {
            messageView.getInputView().clearFocus();
            messageView.getInputView().requestFocus();
            messageView.getInputView().requestFocusFromTouch();
        }
    }

    //-----------------------直播数据
    private void getLiveRoomDetail() {

        // initInput touches views, so it is posted to the main thread, because this method is run
        // from an IO thread by initData.
        if (UserManager.getInstance().isLogin()){
            ThreadManager.getInstance().runOnMainThread(()->{
                initInput();
            });
        }
        loginHuanxin();
    }

    /**
     * Registers a tourist with all three body fields empty; the response supplies the code used as
     * the chat username.
     */
    private void getTouristHuanxinId() {
        RegTourisHuanxBody reg=new RegTourisHuanxBody("","","");
        getTouristHuanxinId(reg);
    }

    /**
     * On a successful join the room is stored, the change listener and message list are set up,
     * the count is refreshed and a join message is sent; the list scrolls to the newest item only
     * once that message goes out.
     */
    private void joinChatRoom() {
        EMClient.getInstance().chatroomManager().joinChatRoom(chatroomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                chatroom = value;
                addChatRoomChangeListener();
                LogUtil.d("ggyy joinonSuccess");
                onMessageListInit();
                getHXChatRoomDetail();
                DemoMsgHelper.getInstance().sendJoinRoomMsg(new OnMsgCallBack() {
                    @Override
                    public void onSuccess(EMMessage message) {
                        if (messageView != null) messageView.refreshSelectLast();
                    }
                    @Override
                    public void onError(int error, String msg) {
                    }
                });


            }

            @Override
            public void onError(final int error, final String errorMsg) {
                LogUtil.d("ggyy joinonError"+error+errorMsg);
                // Codes 603 and 703 show the nimeiyouquanxianjiarufangjian string and close the
                // activity, 704 shows fangjianyiman and closes it, and any other code shows the
                // jiaruliaotianshishibai string plus the error text while the screen stays open.
                if (error == 603 || error == 703) {
                    ToastUitl.show(getString(R.string.nimeiyouquanxianjiarufangjian), Toast.LENGTH_LONG);
                    mContext.finish();

                } else if (error == 704) {
                    ToastUitl.show(getString(R.string.fangjianyiman), Toast.LENGTH_LONG);
                    mContext.finish();

                } else {
                    ToastUitl.show(getString(R.string.jiaruliaotianshishibai) + errorMsg, Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Does nothing when username is null or empty; otherwise it logs out first and logs in from
     * both the success and the error callback, so a failed logout still leads to a login.
     */
    public void loginHuanxin() {
        if (username != null && !username.isEmpty()) {
            EMClient.getInstance().logout(false, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Log.d("mainggyy", "hxout");
                    huanxinLogin();
                }
                @Override
                public void onError(int code, String error) {
                    Log.d("mainggyy", "hxouterror");
                    huanxinLogin();
                }
                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    /**
     * On success, groups and conversations are loaded before the chat room is joined; on error
     * only a toast appears, posted to the main thread, and no retry follows.
     */
    private void huanxinLogin() {
        EMClient.getInstance().login(username, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("mainggyy", "登录聊天服务器成功！");
                joinChatRoom();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, final String message) {
                Log.d("mainggyy", "登录聊天服务器失败！" + message);
                ThreadManager.getInstance().runOnMainThread(()->{
                    ToastUitl.show(getString(R.string.jiaruliaotianshishibai) + message, Toast.LENGTH_LONG);
                });
            }
        });
    }

    /**
     * Refreshes the message list only once joinChatRoom has set it up, and registers the presenter
     * as a message listener each time the fragment resumes; onStop removes it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isMessageListInited) {
            if (messageView != null) messageView.refresh();
        }
        EMClient.getInstance().chatManager().addMessageListener(presenter);
    }

    /**
     * Leaving the room and sending the leave message happen only when the activity is finishing
     * and the message list was set up, so a screen that merely goes to the background stays in the
     * room.
     */
    @Override
    public void onStop() {
        super.onStop();
        //remove listener
        EMClient.getInstance().chatManager().removeMessageListener(presenter);
        if (mContext.isFinishing()) {
            if (isMessageListInited) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
                DemoMsgHelper.getInstance().sendLeveRoomMsg(new OnMsgCallBack() {
                    @Override
                    public void onSuccess(EMMessage message) {

                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });

            }

            if (presenter != null) {
                EMClient.getInstance().chatroomManager().removeChatRoomListener(presenter);
            }

        }
    }

    public void setOnLiveListener(OnLiveListener listener) {
        liveListener = listener;

    }

    /**
     * iv_goods forces a refresh and loads page 1 before showing the goods dialog; iv_mine and the
     * close dialog both open CloudSystemMainActivity with the owner code under memberCode.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                showDialog();
                break;
            case R.id.iv_goods:
                goodsDialog.setRefresh(true);
                getLiveGoods(1, liveUnicode);
                goodsDialog.show();
                break;
            case R.id.iv_mine:
                Bundle bundle=new Bundle();
                bundle.putString("memberCode",masterCode);
                mContext.startActivity(bundle, CloudSystemMainActivity.class);
                break;
            case R.id.iv_share:
                share();
                break;
            // moduleId 3 first fetches the exhibition detail to pick a route in getExhibition;
            // every other value opens the meeting detail straight away with bizUnicode.
            case R.id.tv_title_:
                if (moduleId==3){
                getDatailData(bizUnicode);
                }else {
                    Router.navigation(new RouterMeetingDetail(bizUnicode));
                }
                break;

            default:
        }
    }

    /**
     * 直播间退出
     */
    public void showDialog() {
        // With a user token, finishing goes through postComment; without one the hosting activity
        // is simply finished, if it is still attached.
        LiveEndDialog liveEndDialog = new LiveEndDialog(mContext, companyLogo, companyName);
        liveEndDialog.setOnLiveEndListener(new LiveEndDialog.OnLiveEndListener() {
            @Override
            public void onBackHomeOnclick() {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", masterCode);
                mContext.startActivity(bundle, CloudSystemMainActivity.class);
            }

            @Override
            public void onFinishOnclick() {
                String token = UserManager.getInstance().getUserToken();
                if (token != null && !token.isEmpty()) {
                    postComment();
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
        liveEndDialog.show();
    }
    /**
     * 分享
     */

    private void share() {
        // The share popup is created once and reused; its data is reset before every showing so it
        // always carries the current liveUnicode and masterCode.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        mSharePop.setData((IBaseView) getActivity(), "liveShare", liveUnicode, masterCode);
        mSharePop.showBottom(rlInfo);
    }

    /**
     * Sticky subscription, so a UserInfoEvent posted before this fragment registered is still
     * delivered; a refresh event focuses the input, shows the notice and joins the chat room.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void loginHxin(UserInfoEvent userInfoEvent) {
        if (userInfoEvent.refresh()){
            ThreadManager.getInstance().runOnMainThread(()->{
                initInput();
            });
            //默认显示公告
            if (!TextUtils.isEmpty(notice)) {
                // Shows the room's own notice when one was loaded, otherwise the default
                // string_notic text, and skips both while the presenter is null.
                if (presenter != null) {
                    presenter.showNoticMsgEvent(notice);
                }
            } else {
                if (presenter != null) {
                    presenter.showNoticMsgEvent(getString(R.string.string_notic));
                }
            }
            if (messageView != null) {
                // A tap on the input clears its focus when it is not the input method target.
                messageView.getInputView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!messageView.getInputView().isInputMethodTarget()) {
                            messageView.getInputView().clearFocus();
                        }
                    }
                });
            }
            joinChatRoom();

        }


     }
    //------------------退出直播---------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endlive( LiveInfoEvent liveInfoEvent) {
        // A refresh event shows the end dialog with the zhiboyujieshu tip, whose finish button
        // closes the activity without postComment; any other event shows the banned popup with the
        // event's message.
        if(liveInfoEvent.isRefresh){
            LiveEndDialog liveEndDialog = new LiveEndDialog(mContext, companyLogo, companyName);
            liveEndDialog.setOnLiveEndListener(new LiveEndDialog.OnLiveEndListener() {
                @Override
                public void onBackHomeOnclick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberCode", masterCode);
                    mContext.startActivity(bundle, CloudSystemMainActivity.class);
                }

                @Override
                public void onFinishOnclick() {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            liveEndDialog.setTvEndTip(getString(R.string.zhiboyujieshu));
            liveEndDialog.show();
        }else {
            showBannedPop(liveInfoEvent.getMsg());
        }

    }

    /**
     * The popup is created once; the message and the callback are set again on every call, and
     * next always goes through postComment.
     */
    private void showBannedPop(String msg) {
        if (mBannedPop == null) {
            mBannedPop = new BannedPop();
            mBannedPop.initPopWindow(mContext, false);
        }
        mBannedPop.setMsg(msg);
        mBannedPop.showAtLocationCus(groupUi, Gravity.CENTER, 0, 0);
        mBannedPop.setOnBannedPopCallback(new BannedPop.OnBannedPopCallback() {
            @Override
            public void next() {
                postComment();
            }
        });

    }
    /**
     * Any add-goods message reloads the goods list from page 1, so earlier loaded pages are
     * replaced.
     */
    @Override
    public void onReceiveAddGoodsTxtMsg(EMMessage message) {
        getLiveGoods(1, liveUnicode);
    }
    @Override
    public void onReceiveJoinTxtMsg(EMMessage message) {
        try {
            // Overwrites the simulated count with the corpseNum attribute; if the attribute is
            // missing the exception is printed, the old value stays and the count is refreshed
            // anyway.
            numOnlive=message.getIntAttribute("corpseNum");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        getHXChatRoomDetail();
    }

    @Override
    public void onReceiveLeveTxtMsg(EMMessage message) {
        getHXChatRoomDetail();
    }
    /**
     * Written on the background thread in getHXChatRoomDetail and read on the main thread in
     * setNum; it keeps the last fetched room when a fetch fails.
     */
    private EMChatRoom emChatRoom;
    /**
     * Starts a new thread on each call because the server fetch blocks; setNum is posted to the
     * main thread whether or not the fetch succeeded.
     */
    private void getHXChatRoomDetail() {
        Thread thread=new Thread(){
            @Override
            public void run() {
                try {
                    emChatRoom = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(chatroomId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                ThreadManager.getInstance().runOnMainThread(()->{
                    setNum();
                });
            }
        };

        thread.start();

    }
    private int numOnlive = 0;
    private int memberCount = 0;
    /**
     * Recomputes the shown count as memberCount plus numOnlive; before any room has been fetched
     * only the list is refreshed and memberCount stays at its last value.
     */
    private void setNum() {
        if (messageView != null) {
            messageView.refreshSelectLast();
        }
        if (emChatRoom != null) {
            memberCount = emChatRoom.getMemberCount();
            if (tvLiveNumber != null) {
                tvLiveNumber.setText(String.valueOf(memberCount + numOnlive));
            }
        }
    }

    /**
     * Binds the ButterKnife views to the view the base class inflated and keeps the unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder1;

    /**
     * Unbinds the views, detaches the presenter as room listener and leaves the chat room every
     * time the view is destroyed, not only when the activity is finishing as in onStop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
        if (presenter != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(presenter);
        }
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
    }

    /**
     * Stores the returned code as the member code and as a prefixed display name, then reuses that
     * code as the chat username for loginHuanxin.
     */
    public void getTouristHuanxinId(RegTourisHuanxBody regTourisHuanxBody) {
        NetClient.getInstance(mContext).getNetApi().huanxinReg(regTourisHuanxBody)
                .compose(RxUtil.cTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse o) {
                        // The response data is cast to String, so the endpoint is expected to
                        // return the tourist code directly as data.
                        String code= (String) o.getData();
                        UserManager.getInstance().setMemunicode(code);
                        UserManager.getInstance().setUserame("游客"+code);;
                        username = UserManager.getInstance().getMemunicode();
                        loginHuanxin();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void getDatailData(String unicode) {
        // The lang parameter is an empty string when the app language is Chinese and "1"
        // otherwise.
        String lang = "1";
        boolean zh = MultiLanguageUtil.isZh(mContext);
        if (zh) {
            lang = "";
        } else {
            lang = "1";
        }
        NetClient.getInstance(mContext).getNetApi().getAllExhibitionDetail(unicode,lang)
                .compose(RxUtil.<BaseResponse<YunExhiDetailEntity>>dialogSchedulers(mContext,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> yunExhiDetailEntityBaseResponse) {
                        if (yunExhiDetailEntityBaseResponse.getData() != null) {
                            YunExhiDetailEntity.InfoBean info = yunExhiDetailEntityBaseResponse.getData().getInfo();
                            getExhibition(info.getLiveFlag());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
    /**
     * A liveFlag of 1 opens the exhibition detail route; any other value opens the newer cloud
     * exhibition detail route, both keyed by bizUnicode.
     */
    public void getExhibition(int liveflag) {
        if (liveflag == 1) {
            Router.navigation(new RouterExhibitionDetail(bizUnicode));
        } else {
            Router.navigation(new RouterYunExhibitionNewDetail(bizUnicode));
        }
    }

    /**
     * Lets the share and banned popups drop their references through toNull when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSharePop!=null){
            mSharePop.toNull();
        }
        if (mBannedPop!=null){
            mBannedPop.toNull();
        }
    }

    public interface OnLiveListener {
        void onLiveClosed();//主播关闭直播


        void onLiveOngoing();
    }

}
