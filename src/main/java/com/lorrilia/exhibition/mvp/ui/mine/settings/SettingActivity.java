/*
 * Shows and edits the signed-in user's account settings: profile fields, avatar, phone and email
 * binding, password, the Wx account binding, invite code, legal pages and logout. On start it
 * fills the views from UserManager's cache when there is no token; otherwise it fetches the user,
 * and getUserinfo passes the result to getUserinfoSucceed(Users), which writes it back into
 * UserManager and the views. OnClick routes every bound click and sends signed-out users to login
 * first. A new avatar goes from the picker result through an OSSClientUtil upload to changeAvatar,
 * and sticky EventBus events trigger refetches.
 */
package com.lorrilia.exhibition.mvp.ui.mine.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.RefreshEvent;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.MainInfoDTO;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.AppUtils;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends SimpleActivity {

    /**
     * The view fields are filled by SettingActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and unbind sets them back to null, so they are null outside that window.
     */
    BlackStyleBackTitleBar topToolbar;
    ImageView ivHead;
    LinearLayout llHead;
    TextView tvUsername;
    LinearLayout llName;
    TextView tvPhone;
    LinearLayout llPhone;
    TextView tvEmail;
    LinearLayout llEmail;
    LinearLayout llPassword;
    TextView tvInviteCode;
    LinearLayout llVersion;
    LinearLayout llAbout;
    TextView tvVersion;
    ImageView ivArrow;
    TextView tvWechat;
    ImageView ivWechat;
    LinearLayout llWechat;
    LinearLayout llInviteCode;
    LinearLayout llProtocol1;
    LinearLayout llProtocol2;
    LinearLayout llProtocol3;
    TextView tvOutLogin;
    /**
     * phone and email keep the last fetched values so the bind screens opened from OnClick can
     * show them; both stay null while only cached data has been shown.
     */
    private String phone;
    private String email;
    /**
     * URL returned by the last successful avatar upload, which changeAvatar then sends to the
     * server.
     */
    private String avatar;
    /**
     * Last user returned by getUserinfo. It stays null until the first fetch succeeds, so until
     * then the rename and invite-code copy clicks do nothing.
     */
    private Users mUser;

    /**
     * Static entry point so callers can start this screen without building an Intent themselves.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, SettingActivity.class);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through SettingActivity_ViewBinding; those
        // fields cannot be used before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        String versionName = AppUtils.getVersionName(SettingActivity.this);
        tvVersion.setText(versionName);

        // Without a token there is no session to query, so the page falls back to the values
        // UserManager kept from the last successful fetch.
        String token = UserManager.getInstance().getUserToken();
        if (token == null || token.isEmpty()) {
            //未登录时用本地缓存的信息初始化页面
            getUserinfoSucceed();
        } else {
            getUserinfo();
        }


        // Hawk flag with a default of true: if the key was never stored, the about row is shown.
        Boolean open_goods = Hawk.get("open_goods", true);
        if (open_goods) {
            llAbout.setVisibility(View.VISIBLE);
        } else {
            llAbout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    /**
     * The handler is sticky, so a RefreshEvent posted before this activity registered is still
     * delivered when it registers. Only the message "setting" triggers a refetch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if ("setting".equals(event.getMessage())) {
            getUserinfo();
        }
    }

    /**
     * Also sticky: the UserInfoEvent(true) that onDestroy posts stays stored. If it is still
     * stored when this screen next registers, it reaches this handler and causes a fresh
     * getUserinfo.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateUser(UserInfoEvent event) {
        if (event.refresh()) {
            getUserinfo();
        }
    }



    /**
     * Fetches the current user while a loading dialog is shown and hands a successful result to
     * getUserinfoSucceed(Users).
     */
    public void getUserinfo() {
        NetClient.getInstance(mContext).getNetApi().getUserinfo()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<Users>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Users data) {
                        getUserinfoSucceed(data);
                    }
                });
    }
    /**
     * Saves the new avatar URL to the profile. Only after the server accepts it is ivHead reloaded
     * from that URL, which replaces the local preview shown in onActivityResult.
     */
    public void changeAvatar(MainInfoDTO body) {
        NetClient.getInstance(mContext).getNetApi().putUserInfo(body)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse data) {
                        //显示头像
                        GlideLoaderUtils.userIconLoad(mContext,body.getAvatar(),ivHead);
                    }
                });
    }

    /**
     * 用本地缓存的用户信息显示界面
     */
    private void getUserinfoSucceed() {
        // Offline path. An empty cached value leaves the layout's own text in place. This path
        // reads no invite code or Wx state, so those rows keep their layout defaults.
        String phone = UserManager.getInstance().getLoginPhone();
        String username = UserManager.getInstance().getUserame();
        String avatar = UserManager.getInstance().getAvatar();
        UserManager.getInstance().getRoleId();
        String email = UserManager.getInstance().getEmail();
        if (!TextUtils.isEmpty(username)) {
            tvUsername.setText(username);
        }
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(email);
        }
        GlideLoaderUtils.userIconLoad(mContext, avatar, ivHead);
    }

    /**
     * 获取用户信息成功后的界面
     */
    private void getUserinfoSucceed(Users user) {
        // Stored first so later clicks such as rename and invite-code copy can use it.
        mUser = user;

        phone = user.getPhone();
        String username = user.getUsername();
        String avatar = user.getAvatar();
        int roleId = user.getRoleId();

        email = user.getEmail();
        String contactName= user.getMemberCard().getContact();

        // Writes the fetched values into UserManager, so the no-token path of initView can show
        // them next time.
        UserManager.getInstance().setLoginPhone(phone);
        UserManager.getInstance().setUserame(username);
        UserManager.getInstance().setContract(contactName);
        UserManager.getInstance().setAvatar(avatar);
        UserManager.getInstance().setRoleId(roleId);
        UserManager.getInstance().setEmail(email);

        // Each text is set only when it is non-empty, so a blank server value keeps what the view
        // already shows rather than clearing it.
        if (!TextUtils.isEmpty(username)) {
            tvUsername.setText(username);
        }
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(email);
        }
        if (!TextUtils.isEmpty(user.getInviteCode())) {
            tvInviteCode.setText(user.getInviteCode());
        }
        GlideLoaderUtils.userIconLoad(mContext, avatar, ivHead);

        // A non-empty Wx openid counts as bound: the row is enabled and the unbind case in OnClick
        // becomes reachable. A disabled row receives no clicks, so an unbound account cannot open
        // the unbind dialog.
        if (user.getWxOpenid() != null && !TextUtils.isEmpty(user.getWxOpenid())) {
            llWechat.setEnabled(true);
            tvWechat.setText(R.string.yibangding);
            ivWechat.setVisibility(View.VISIBLE);

        } else {
            llWechat.setEnabled(false);
            tvWechat.setText(R.string.weibangding);
            ivWechat.setVisibility(View.GONE);
        }

    }

    public void OnClick(View view) {
        // Every click is gated on the token. With no token, any row, including the legal-page
        // rows, opens login instead of its own action.
        String token = UserManager.getInstance().getUserToken();
        Bundle bundle = new Bundle();

        if (token == null || token.isEmpty()) {
            // 登录
            Router.navigation(new RouterLoginAndRegist());
        } else {
            switch (view.getId()) {
                case R.id.ll_head://点击头像
                    PictureSelectorUtils.openGallery(this, true, false);
                    break;
                case R.id.ll_name://点击用户名
                    if (mUser != null) {
                        // getHadRename() of 0 allows a rename; any other value shows a toast
                        // instead.
                        if (mUser.getHadRename() == 0) {//0:可以改
                            SettingNameActivity.open(mContext);
                        } else {
                            ToastUitl.showShort(getString(R.string.xiugaiguoyonghuming));
                        }

                    }
                    break;
                case R.id.ll_phone://绑定手机
                    // Phone and email both open BindChangePhoneEmailActivity with the current
                    // value under the key "phone"; only the "type" value differs, "1" for phone or
                    // "2" for email.
                    bundle.putString("phone", phone);
                    bundle.putString("type", "1");
                    startActivity(bundle, BindChangePhoneEmailActivity.class);
                    break;
                case R.id.ll_email://绑定邮箱
                    bundle.putString("phone", email);
                    bundle.putString("type", "2");
                    startActivity(bundle, BindChangePhoneEmailActivity.class);
                    break;
                case R.id.ll_password://设置密码
                    SettingPasswordActivity.open(mContext);
                    break;
                case R.id.ll_wechat://解绑微信
                    // Confirmation dialog; unBindWx runs only from its confirm callback.
                    ExamineDialog dialog = new ExamineDialog(mContext);
                    dialog.setTextTitle(getString(R.string.jiebangweixin));
                    dialog.setBtnConfirm(getString(R.string.queding));
                    String textContent = getString(R.string.quedingjiebangweixinma);
                    SpannableString content = new SpannableString("" + textContent);
                    dialog.getTextContent().setText(content);

                    dialog.setOnExamineListener(new ExamineDialog.OnExamineListener() {
                        @Override
                        public void onConfirmClick() {
                            unBindWx();
                        }
                    });
                    dialog.show();
                    break;
                case R.id.tv_out_login://退出登录
                    // Clears the stored session and posts a sticky UserInfoEvent(false), so
                    // subscribers still receive it even if they register later.
                    UserManager.getInstance().LoginOut();
                    EventBus.getDefault().postSticky(new UserInfoEvent(false));
                    finish();
                    break;
                case R.id.ll_protocol1: //服务协议
                    // Each legal row opens a web page whose title comes from string resources.
                    Router.navigation(new RouterWebView("https://www.expo-platform.example/mobile/agreement/service",getString(R.string.yunzhanpingtaixieyi1)));
                    break;
                case R.id.ll_protocol2: //隐私协议
                    Router.navigation(new RouterWebView("https://www.expo-platform.example/mobile/agreement/privacy",getString(R.string.falvshengmingyuyinsi)));
                    break;
                case R.id.ll_protocol3: //版权法律说明
                    Router.navigation(new RouterWebView("https://www.expo-platform.example/mobile/agreement/copyright-legal-disclaimer",getString(R.string.banquanyufalvshuoming)));
                    break;
                case R.id.tv_invite_code_copy: //复制邀请码
                    // Copies from mUser rather than from tvInviteCode, so nothing is copied before
                    // the first fetch succeeds.
                    if (mUser != null) {
                        copy(mUser.getInviteCode());
                    }
                    break;
            }
        }
    }
    //解绑微信
    private void unBindWx() {
        // After the server confirms, refetches the user, so the Wx row is redrawn by
        // getUserinfoSucceed from the server's new state.
        NetClient.getInstance(mContext).getNetApi().unbindWx()
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse data) {
                        getUserinfo();
                    }
                });
    }
    /**
     * 复制
     *
     * @param text 要复制的文本
     */
    private void copy(String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // Confirms the copy only after the clip has been placed on the system clipboard.
        ToastUitl.show(getString(R.string.fuzhichenggong), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OSSClientUtil is initialised on every result, before the request code is checked.
        OSSClientUtil.init(mContext);
        // 188: 图片选择的请求码
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Only the first selected item is used, and its cropped path from getCutPath is
                // both previewed and uploaded; get(0) throws on an empty list.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                result.toString();
                String filePath = result.get(0).getCutPath();
                // Shows the local file at once, so the avatar changes before the upload finishes.
                GlideLoaderUtils.userIconLoad(mContext, filePath, ivHead);
                OSSClientUtil mOSS = new OSSClientUtil();
                mOSS.upLoadUrl(filePath);
                mOSS.setUpLoadingListener(new OSSClientUtil.OnUpLoadingListener() {
                    @Override
                    public void upLoadSuccess(String upload_url) {
                        avatar = upload_url;//oss图片路径
                        // The uploaded URL is handed to changeAvatar on the UI thread, because
                        // that request shows a dialog and updates ivHead.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MainInfoDTO mDTO = new MainInfoDTO();
                                mDTO.setAvatar(avatar);
                                changeAvatar(mDTO);
                            }
                        });
                    }

                    @Override
                    public void uploadFail() {

                    }

                    @Override
                    public void progressCallback(long currentSize, long totalSize) {

                    }
                });
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // postSticky keeps only the latest UserInfoEvent, so this one replaces any posted earlier
        // and is delivered to subscribers that register later.
        EventBus.getDefault().postSticky(new UserInfoEvent(true));
    }
}
