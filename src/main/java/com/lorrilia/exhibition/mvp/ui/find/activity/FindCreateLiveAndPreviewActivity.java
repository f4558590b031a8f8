/*
 * Collects a live broadcast's cover, name, industry, notice, charge, optional start time and
 * goods, then creates it, modifies an existing one, or starts streaming at once. initView prefills
 * the form from the RouterFindCreateLive extra; when that extra carries a live unicode it requests
 * the live's details and sets modify mode, and updateDetail fills the form from an
 * ExhibitionDetailEntity. Committing checks the time and cover, stores title and notice, and calls
 * the presenter's weatherEnable; the startLive callback then runs createMyInfo, which checks the
 * rest and sends a ModifyLiveBody or a CreateLiveBody. When type is 290, a successful create is
 * followed by an orientation choice, getCreatLiveStream and createChatRoom. These steps pass
 * streamUnicode and rtmpPushUrl through fields before the streaming screen opens.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.FindCreateLiveAndPreviewContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionTypeSelectEntity;
import com.lorrilia.exhibition.mvp.entity.LiveIndustryEntity;
import com.lorrilia.exhibition.mvp.presenter.FindCreateLiveAndPreviewPresenter;
import com.lorrilia.exhibition.netBody.CreateLiveBody;
import com.lorrilia.exhibition.netBody.CreateRoomBody;
import com.lorrilia.exhibition.netBody.ModifyLiveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCreatePreViewSuccess;
import com.lorrilia.exhibition.router.RouterFindCreateLive;
import com.lorrilia.exhibition.router.RouterLiveStreaming;
import com.lorrilia.exhibition.router.RouterSelectLiveGoods;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.EditLayout;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.PickerTimeDailog;
import com.lorrilia.exhibition.widget.dialog.SingleWheelViewDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FindCreateLiveAndPreviewActivity extends BaseActivity<FindCreateLiveAndPreviewPresenter> implements FindCreateLiveAndPreviewContract.View {

    /**
     * Starts as an empty string, so the isEmpty check on commit works before any cover is chosen;
     * it is later set from the prefill, from updateDetail or from the upload result.
     */
    private String bannerUrl = "";

    private String title;
    private String notice;
    /**
     * Start time in DateUtil.FORMAT, set by the time picker or by updateDetail; on commit it is
     * required only when type is 307.
     */
    private String timeConfig;
    private String channel;
    /**
     * Id of the chosen industry, kept as a string and turned into a long with Long.parseLong when
     * a request body is built.
     */
    private String industryId;
    /**
     * Only one of the exhibition and meeting unicodes is set from the prefill, chosen by the
     * record's type, 375 or 392; any other type leaves both null.
     */
    private String exhibitionUnicode;
    private String liveUnicode;
    private String meetingUnicode;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.add_file)
    LinearLayout addFile;
    @BindView(R.id.ll_below)
    LinearLayout llBelow;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_preview)
    RoundImageView ivPreview;
    @BindView(R.id.select_time)
    EditLayout selectTime;
    @BindView(R.id.live_channel)
    EditLayout liveChannel;
    @BindView(R.id.live_name)
    EditLayout liveName;
    @BindView(R.id.ll_charge)
    EditLayout llCharge;
    @BindView(R.id.ll_price)
    EditLayout llPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.live_notice_et)
    EditText etLiveNotice;
    @BindView(R.id.create_preview)
    RelativeLayout createPreview;
    @BindView(R.id.tv_exchange_img)
    TextView tvExchangeImag;
    @BindView(R.id.live_goods)
    EditLayout liveGoods;
    private EditText etLiveName;
    private EditText liveNameEt;
    private TextView selectTimeTv;
    private TimePickerView pvTime;
    private OptionsPickerView opChannel;
    private EditText etCharge;
    private EditText etPrice;
    private TextView liveChannelNextTv;
    /**
     * Codes of the selected goods, filled in onRefresh and sent as is in either request body.
     */
    private List<String> goodCode;
    private TwoBtnDialog twoBtnDialog;

    private String streamUnicode;
    private String rtmpPushUrl;
    /**
     * Set only by showChargeType; decides whether the price is required and whether charge is sent
     * as 1 with an amount or as -1.
     */
    private boolean isCharge;
    private ExhibitionTypeSelectEntity.RecordsBean recordsBean;
    /**
     * Mode taken from the extra; 290 hides the time row and leads to the streaming chain after
     * create, and 307 makes the start time required.
     */
    private int type;
    /**
     * True once the extra carries a live unicode, which turns createMyInfo into a modify request.
     */
    private boolean isModify;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_find_create_live;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // initListener must run before the prefill below, because it assigns etLiveName and
        // selectTimeTv, which the prefill and the time picker callback use.
        RouterFindCreateLive extra = getExtra(RouterFindCreateLive.class);

        initListener();

        initTimePicker();

        if (extra != null) {
            recordsBean = extra.getRecordsBean();
            if (recordsBean != null) {
                // A record of type 375 fills exhibitionUnicode and one of type 392 fills
                // meetingUnicode; its cover, title and picture visibility are applied for either
                // type.
                if (recordsBean.getType() == 375) {
                    exhibitionUnicode = recordsBean.getUnicode();
                }
                if (recordsBean.getType() == 392) {
                    meetingUnicode = recordsBean.getUnicode();
                }
                bannerUrl = recordsBean.getPic();
                addFile.setVisibility(View.GONE);
                tvExchangeImag.setVisibility(View.VISIBLE);
                etLiveName.setText(recordsBean.getTitle());
            }
            type = extra.getType();

            if (type == 290) {
                selectTime.setVisibility(View.GONE);
            } else {
                // Every type other than 290 keeps the time row and gets this toolbar title.
                topToolbar.setTitle("创建直播预告");
            }
            liveUnicode = extra.getUnicode();

            // A non-empty unicode means an existing live is being edited, so its details are
            // requested and creation turns into modification.
            if (liveUnicode != null && !liveUnicode.isEmpty()) {
                mPresenter.getLiveDetail(0, liveUnicode);
                isModify = true;
            }

            // A title in the extra runs after the record prefill, so its name and live picture
            // replace the record's.
            if (extra.getTitle() != null && !extra.getTitle().isEmpty()) {
                etLiveName.setText(extra.getTitle());
                bannerUrl = extra.getLivePic();
                addFile.setVisibility(View.GONE);
                tvExchangeImag.setVisibility(View.VISIBLE);
            }
            GlideLoaderUtils.commonImg(mContext, bannerUrl, ivPreview);
        }
        // The goods row stays at its layout visibility unless the user's role id is 3.
        if (UserManager.getInstance().getRoleId() == 3) {
            liveGoods.setVisibility(View.VISIBLE);
        }

        //给消息输入框设置点击事件，触发获取焦点
        etLiveNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dispatchTouchEvent makes the notice field unfocusable when a tap lands
                // elsewhere, so this click listener makes it focusable again.
                setFocusables(etLiveNotice, true);
            }
        });
    }

    private void initListener() {
        selectTimeTv = selectTime.getNextTv();
        // Pulls the inner views out of the EditLayout wrappers so later code can read and write
        // them directly.
        etLiveName = liveName.getEditText();
        etLiveName.setSingleLine(true);
        etLiveName.setMaxEms(25);
        etLiveName.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the live name at 50 characters, while the maximum width is set to 25 ems.
        etLiveName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        liveChannelNextTv = liveChannel.getNextTv();

        etCharge = llCharge.getEditText();
        etPrice = llPrice.getEditText();
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        //获得输入框中的文本监听，获得实时输入数量
        etLiveNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are not counted: "  ab "
                // shows "2/50".
                int length = s.toString().trim().length();
                tvNum.setText(length + "/50");
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Goods codes passed as a serializable list under the "abc" key update the goods label,
        // even when that list is empty.
        Serializable settingFragment = getIntent().getSerializableExtra("abc");

        if (settingFragment != null) {
            goodCode = (List<String>) settingFragment;

            if (goodCode != null) {
                int size = goodCode.size();
            }

            TextView nextTv = liveGoods.getNextTv();
            if (goodCode == null || (goodCode.size() == 0)) {
                String text = "已选择0个商品";
                nextTv.setText(text);
            } else {
                nextTv.setText("已选择" + goodCode.size() + "个商品");
            }
        }

        // When the extra is present, its goods list is read after the "abc" list and replaces
        // goodCode; the label changes only when that list is non-empty.
        RouterFindCreateLive extra = getExtra(RouterFindCreateLive.class);

        if (extra != null) {
            goodCode = extra.getGoodsList();
            TextView nextTv = liveGoods.getNextTv();
            if (goodCode != null && (goodCode.size() != 0)) {
                nextTv.setText("已选择" + goodCode.size() + "个商品");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //键盘弹出时整个窗口被顶上去（adjustPan）
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag or release never hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //触点不在当前获取焦点的输入框内，则隐藏键盘并且取消该输入框的焦点
                setFocusables(etLiveNotice, false);
                // v is non-null here, because isShouldHideInput returns true only for a focused
                // EditText.
                if (hideSoftInputMethod(this, v)) {
                    //如果本次事件被用来隐藏键盘，则消费本次事件
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /*
     * 获取和取消焦点
     * */
    private void setFocusables(EditText editText, Boolean focusables) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        editText.setFocusable(focusables);
        editText.setFocusableInTouchMode(focusables);
        // Focus is requested in both cases; when focusable is false the request cannot take focus.
        editText.requestFocus();
    }

    /**
     * 判断当前获取焦点的是否为EditText，并且点击位置不在该EditText上
     *
     * @param v     当前获取焦点的View
     * @param event event
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a tap exactly on an edge counts as outside: a field at
            // left 100, top 200, sized 300 by 80 gives right 400, and a tap at x 400 hides the
            // keyboard.
            if (!(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom)) {
                // 点击位置不在输入框范围，隐藏键盘
                return true;
            } else {
                // 点击位置在输入框范围，不隐藏键盘
                return false;
            }
        }
        return false;
    }

    /*
     * 隐藏软键盘
     * */
    public static Boolean hideSoftInputMethod(Context context, View viewFocus) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Returns whether the keyboard was actually hidden, which decides whether
            // dispatchTouchEvent consumes the tap.
            return imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
        }
        return false;
    }

    @OnClick({R.id.add_file, R.id.iv_preview, R.id.select_time, R.id.tv_commit, R.id.live_channel, R.id.live_charge, R.id.tv_exchange_img, R.id.live_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The add button, the preview image and the change-picture text all open the same
            // cropping gallery.
            case R.id.add_file:
            case R.id.iv_preview:
            case R.id.tv_exchange_img:
                selectPhoto();
                break;
            case R.id.select_time:
                if (pvTime != null) {
                    pvTime.show(view);
                }
                break;
            case R.id.tv_commit:
                Editable liveNameEtText = etLiveName.getText();
                Editable liveNoticeEtText = etLiveNotice.getText();
                // Only the start time, when type is 307, and the cover are checked here; the
                // industry, name, charge type and price are checked later in createMyInfo.
                if (liveNameEtText != null && liveNoticeEtText != null) {
                    if (type == 307 && TextUtils.isEmpty(timeConfig)) {
                        ToastUitl.show(getString(R.string.xuanzezhiboshijian), 2);
                        return;
                    }
                    if (bannerUrl.isEmpty()) {
                        ToastUitl.show(getString(R.string.xuanzezhibofengmian), 2);
                        return;
                    }
                    // title and notice are captured at this point, and both request bodies and the
                    // success screen use these saved values rather than the live text.
                    title = liveNameEtText.toString().trim();
                    notice = liveNoticeEtText.toString().trim();

                    // The create or modify request is not sent here; startLive, a contract
                    // callback, runs createMyInfo.
                    mPresenter.weatherEnable();
                }
                break;
            case R.id.live_channel:
                getLiveIndustry();
                break;
            case R.id.live_charge:
                showChargeType();
                break;
            case R.id.live_goods:
                // Opens goods selection, naming RouterFindCreateLive as the target to return to,
                // whose extra onRefresh reads back as the goods list.
                Router.navigation(new RouterSelectLiveGoods(), RouterFindCreateLive.class);
                break;
            default:
                break;
        }
    }

    private void showChargeType() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.mianfei));
        stringList.add(getString(R.string.fufei));
        SingleWheelViewDialog singleWheelViewDialog = new SingleWheelViewDialog(mContext, stringList, getString(R.string.xuanzeshoufeileixing));
        singleWheelViewDialog.setOnWheelViewListener(new SingleWheelViewDialog.OnWheelViewListener() {
            @Override
            public void onClickConfirm(int position, String type) {

                // Position 0 is the free entry and any other position is paid; the price row is
                // shown only for paid lives.
                if (position == 0) {
                    isCharge = false;
                    llPrice.setVisibility(View.GONE);
                    llCharge.getNextTv().setText(getString(R.string.mianfei));
                } else {
                    isCharge = true;
                    llPrice.setVisibility(View.VISIBLE);
                    llCharge.getNextTv().setText(getString(R.string.fufei));
                }
            }
        });
        singleWheelViewDialog.show();
    }

    /**
     * 选择图片的方法
     */
    private void selectPhoto() {
        // Opens the gallery with cropping, so onActivityResult can read the crop path of the
        // chosen image.
        PictureSelectorUtils.openGalleryCrop(this, 9, 5);
    }

    /**
     * 时间选择器初始化
     **/
    private void initTimePicker() {
        PickerTimeDailog pickerTimeDailog = new PickerTimeDailog();
        pvTime = pickerTimeDailog.getTimePicker(mContext);
        pickerTimeDailog.setOnPickerTimeListener(new PickerTimeDailog.OnPickerTimeListener() {
            @Override
            public void onTimeSelect(Date date) {
                // onTimeSelect uses only getTime's side effect on timeConfig and then shows that
                // value.
                getTime(date);
                selectTimeTv.setText(timeConfig);

            }
        });
    }

    private String getTime(Date date) {
        // Two formats are built: DateUtil.FORMAT becomes the stored and sent timeConfig, and
        // DateUtil.FORMAT_1 is only the returned text.
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.FORMAT_1);
        SimpleDateFormat format1 = new SimpleDateFormat(DateUtil.FORMAT);
        timeConfig = format1.format(date);
        return format.format(date);
    }

    public void getLiveIndustry() {
        // Fetches the industry list behind a loading dialog; a null list shows nothing.
        NetClient.getInstance(mContext).getNetApi().getLiveIndustry().compose(RxUtil.aListTSchedulers()).compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong))).subscribe(new MyObserver<List<LiveIndustryEntity>>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<LiveIndustryEntity> response) {
                if (response != null) {
                    showIndustry(response);
                }
            }
        });
    }

    public void createMyInfo() {
        String name = etLiveName.getText().toString().trim();
        String chargeType = llCharge.getNextTv().getText().toString().trim();
        String price = etPrice.getText().toString().trim();

        // Checks run in this order and each shows a toast and stops: industry, name, charge type,
        // then price for paid lives.
        if (industryId == null || industryId.equals("")) {
            ToastUitl.show(getString(R.string.input_industry), 2);
            return;
        }
        if (name.isEmpty()) {
            ToastUitl.show(getString(R.string.input_live_name), 2);
            return;
        }

        // The charge label still showing the placeholder text counts as not chosen.
        if (TextUtils.isEmpty(chargeType) || getString(R.string.qingxuanze).equals(chargeType)) {
            ToastUitl.show(getString(R.string.xuanzeshoufeileixing), 2);
            return;
        }
        if (isCharge && TextUtils.isEmpty(price)) {
            ToastUitl.show(getString(R.string.qingtianxie) + getString(R.string.shoufeijiage), 2);
            return;
        }
        if (isModify) {
            ModifyLiveBody modifyLiveBody = new ModifyLiveBody();
            modifyLiveBody.setBanner(bannerUrl);
            modifyLiveBody.setTitle(title);
            // parseLong needs industryId to be numeric; it comes from showIndustry or
            // updateDetail.
            modifyLiveBody.setIndustryId(Long.parseLong(industryId));
            modifyLiveBody.setExhibitionUnicode(exhibitionUnicode);
            modifyLiveBody.setMeetingUnicode(meetingUnicode);
            modifyLiveBody.setNotice(notice);
            modifyLiveBody.setUnicode(liveUnicode);
            modifyLiveBody.setPrestartTime(timeConfig);
            modifyLiveBody.setProductCodes(goodCode);
            // A paid live sends charge 1 with the price string, and a free one sends -1 with no
            // amount.
            if (isCharge) {
                modifyLiveBody.setCharge(1);
                modifyLiveBody.setAmount(price);
            } else {
                modifyLiveBody.setCharge(-1);
            }
            mPresenter.modifyLiveInfo(modifyLiveBody);
        } else {

            CreateLiveBody createLiveBody = new CreateLiveBody(title, bannerUrl, exhibitionUnicode, meetingUnicode, Long.parseLong(industryId), notice, goodCode, timeConfig);
            if (isCharge) {
                createLiveBody.setCharge(1);
                createLiveBody.setAmount(price);
            } else {
                createLiveBody.setCharge(-1);
            }
            createLiveBody.toString();
            NetClient.getInstance(mContext).getNetApi().createMyInfo(createLiveBody).compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong))).subscribe(new MyObserver<BaseResponse>(mContext) {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseResponse response) {
                    // With type 290, a successful create returns the stream unicode as data, which
                    // is then cast to a String.
                    if (type == 290) {
                        if (response.getCode() != 0) {
                            ToastUitl.show(response.getMsg(), 2);
                            return;
                        }
                        streamUnicode = (String) response.getData();
                        ArrayList<String> stringList = new ArrayList<>();
                        stringList.add(getString(R.string.shupingzhibo));
                        stringList.add(getString(R.string.hengpingzhibo));
                        SingleWheelViewDialog singleWheelViewDialog = new SingleWheelViewDialog(mContext, stringList, "选择直播方向");
                        singleWheelViewDialog.setSelectItem(0);
                        singleWheelViewDialog.setOnWheelViewListener(new SingleWheelViewDialog.OnWheelViewListener() {
                            @Override
                            public void onClickConfirm(int position, String type) {
                                if (position == 0) {
                                    // The chosen orientation is kept in a static field shared
                                    // across the app: position 0 is stored as 0 and position 1 as
                                    // 1.
                                    Constants.LIVE_ORIENTATION = 0;
                                } else if (position == 1) {
                                    Constants.LIVE_ORIENTATION = 1;
                                }
                                singleWheelViewDialog.setSelectItem(position);
                                // Streaming setup starts only after the orientation is confirmed,
                                // so Constants.LIVE_ORIENTATION is set before the stream is
                                // requested.
                                getCreatLiveStream(streamUnicode);
                            }
                        });
                        singleWheelViewDialog.show();
                    } else {
                        // Other types only report the result: code 0 opens the success screen, and
                        // any other code shows the server message.
                        if (response.getCode() == 0) {
                            Router.navigation(new RouterCreatePreViewSuccess(bannerUrl, title, timeConfig, channel, notice));
                        } else {
                            ToastUitl.show(response.getMsg(), 2);
                        }
                    }
                }
            });
        }

    }

    private void getCreatLiveStream(String streamUnicode) {

        NetClient.getInstance(mContext).getNetApi().getCreatLiveStream(streamUnicode).compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong))).subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse response) {
                // A null data field ends the chain silently; otherwise the push URL is stored for
                // createChatRoom, which reads it once the room exists.
                if (response.getData() != null) {
                    rtmpPushUrl = (String) response.getData();
                    createChatRoom();
                }

            }
        });
    }

    public void createChatRoom() {
        // Uses the streamUnicode field set by the create response, not a parameter.
        CreateRoomBody createRoomBody = new CreateRoomBody(streamUnicode);
        createRoomBody.toString();
        NetClient.getInstance(mContext).getNetApi().createRoom(createRoomBody).compose(RxUtil.dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong))).subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {

                if (response.getData() != null) {
                    // The room id arrives as a Double; DecimalFormat with "#" drops the fraction,
                    // so 12345.0 becomes "12345".
                    Double roomId = (Double) response.getData();
                    DecimalFormat df = new DecimalFormat("#");
                    String format = df.format(roomId);


                    // Opens the streaming screen with the push URL, the room id text and the
                    // stream unicode gathered over the three requests.
                    Router.navigation(new RouterLiveStreaming(rtmpPushUrl, format, streamUnicode));
                }

            }
        });

    }

    public void showIndustry(List<LiveIndustryEntity> response) {
        // Names are added in the response's order, so a wheel position indexes the same entry in
        // the response.
        List<String> industryList = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            industryList.add(response.get(i).getName());
        }
        SingleWheelViewDialog singleWheelViewDialog = new SingleWheelViewDialog(mContext, industryList, getString(R.string.xuanzezhiboleixing));
        singleWheelViewDialog.setOnWheelViewListener(new SingleWheelViewDialog.OnWheelViewListener() {
            @Override
            public void onClickConfirm(int position, String type) {
                TextView nextTv = liveChannel.getNextTv();
                // Confirming stores both the shown name and the id; createMyInfo later requires
                // that id.
                channel = response.get(position).getName();
                nextTv.setText(channel);
                industryId = response.get(position).getId();
            }
        });
        singleWheelViewDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only a successful gallery result is handled, so a cancelled pick keeps the current
            // cover.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    setSelectImagParams(data, ivPreview);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 显示选择并裁剪后的图片，并上传作为直播封面
     *
     * @param data      选择图片返回的数据
     * @param imageView 显示图片的控件
     */
    private void setSelectImagParams(Intent data, ImageView imageView) {
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        // Only the first picked item is used, and its crop path is used because the gallery was
        // opened with cropping.
        LocalMedia localMedia = media.get(0);
        String cutPath;
        cutPath = localMedia.getCutPath();


        RequestOptions centerCrop = new RequestOptions().centerCrop().placeholder(R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The local crop is shown at once, while bannerUrl takes the value returned by the upload
        // below.
        Glide.with(mContext).load(cutPath).apply(centerCrop).into(imageView);

        OSSClientUtil.init(mContext);
        // Storing the upload result makes the cover check on commit pass.
        bannerUrl = OSSClientUtil.upload(cutPath);
        addFile.setVisibility(View.GONE);
        tvExchangeImag.setVisibility(View.VISIBLE);

    }


    @Override
    public void updateDetail(ExhibitionDetailEntity entity) {
        // Loaded details fill the time, notice and industry fields, so a modify can be sent
        // without choosing them again.
        selectTimeTv.setText(entity.getPrestartTime());
        timeConfig = entity.getPrestartTime();
        // A prefilled record keeps its own cover and name; only without one are the loaded banner
        // and title used.
        if (recordsBean == null) {
            bannerUrl = entity.getBanner();
            etLiveName.setText(entity.getTitle());
        }
        RequestOptions centerCrop = new RequestOptions().centerCrop().placeholder(R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(bannerUrl).apply(centerCrop).into(ivPreview);
        addFile.setVisibility(View.GONE);
        tvExchangeImag.setVisibility(View.VISIBLE);
        etLiveNotice.setText(entity.getNotice());
        industryId = entity.getIndustryId();
        liveChannelNextTv.setText(entity.getIndustryName());
        channel = entity.getIndustryName();
        TextView nextTv = liveGoods.getNextTv();
        nextTv.setText("已选个商品");
    }

    @Override
    public void modifySuccess() {
        // A finished modify opens the same success screen as a create of a type other than 290,
        // built from the values saved at commit.
        Router.navigation(new RouterCreatePreViewSuccess(bannerUrl, title, timeConfig, channel, notice));
    }

    @Override
    public void startLive() {
        createMyInfo();
    }

    @Override
    public void onStartLiveFail(String failReason) {
        showDiolog(failReason);
    }

    private void showDiolog(String failReason) {
        //字符串相加
        String companyLegalCard = "<font color=#000000>您的直播间已被平台关闭，因违反以下原因：</font><br/><font color=#D9001B>" + failReason + "</font>";
        CharSequence message;

        // The flag-taking fromHtml overload exists only from API 24, so older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = Html.fromHtml(companyLegalCard, Html.FROM_HTML_MODE_LEGACY);
        } else {
            message = Html.fromHtml(companyLegalCard);
        }
        // The dialog is shown through runOnUiThread, so this method can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built once and reused; its content is reset on every call, so a
                // later failure shows the newer reason.
                if (twoBtnDialog == null) {
                    twoBtnDialog = new TwoBtnDialog(mContext);
                    twoBtnDialog.setTextTitle("开播失败");
                    twoBtnDialog.setTextContent(message.toString());
                    twoBtnDialog.setBtnConfirm("确定");
                    twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                        @Override
                        public void onConfirmOnClick() {

                            twoBtnDialog.dismiss();
                        }
                    });
                }
                twoBtnDialog.setTextContent(message.toString());
                twoBtnDialog.show();
            }
        });

    }
}
