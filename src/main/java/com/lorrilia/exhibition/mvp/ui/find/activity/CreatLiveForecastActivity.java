/*
 * Form screen for a live-stream forecast, opened either blank or prefilled through the open
 * overloads. initView reads the intent extras, shows the existing banner or an add placeholder,
 * and asks for storage permission. Picking the image starts a system chooser, and onActivityResult
 * stores the chosen file path. Pressing next validates the fields, computes the duration in hours
 * and fetches an upload token; on success, upload sends the image to Qiniu storage and writes
 * progress to the mLog text view. Form state lives in package-level fields that are shared between
 * these steps, so the upload only runs once a file has been chosen.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.Domain;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AsyncRun;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CreatePre;
import com.lorrilia.exhibition.mvp.entity.CreatePreRequest;
import com.lorrilia.exhibition.mvp.entity.ModifyPreRequest;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.qiniuyun.upload.utils.FileUtils;
import com.lorrilia.exhibition.qiniuyun.upload.utils.Tools;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.RxDeviceTool;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatLiveForecastActivity extends SimpleActivity {
    /**
     * Overwritten by qiniuUploadToken with the token from the server response before upload is
     * called.
     */
    String qiniuToken = "YOUR_QINIU_UPLOAD_TOKEN";
    /**
     * Created lazily on the first upload and then reused, so the Configuration built on later
     * upload calls is not applied.
     */
    UploadManager uploadManager;
    /**
     * Links the file chooser started in OnClick to the result handled in onActivityResult.
     */
    private static final int REQUEST_CODE = 8090;
    String[] allpermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    /**
     * Opens the screen with only a status, so title, banner, unicode and industryId are read as
     * null in initView.
     */
    public static void open(Context mContext, int status) {
        Intent intent = new Intent(mContext, CreatLiveForecastActivity.class);
        intent.putExtra("status", status);
        IntentUtil.startActivity(mContext, intent);
    }

    /**
     * Opens the screen prefilled; unicode and status are the values liveModifyPre sends.
     */
    public static void open(Context mContext, int status, String title, String banner, String unicode, String industryId) {
        Intent intent = new Intent(mContext, CreatLiveForecastActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("title", title);
        intent.putExtra("banner", banner);
        intent.putExtra("unicode", unicode);
        intent.putExtra("industryId", industryId);
        IntentUtil.startActivity(mContext, intent);
    }

    @Override
    protected void initView() {
        // status falls back to 0 when the extra is missing.
        status = getIntent().getIntExtra("status", 0);
        title = getIntent().getStringExtra("title");
        banner = getIntent().getStringExtra("banner");
        unicode = getIntent().getStringExtra("unicode");
        industryId = getIntent().getStringExtra("industryId");

        // An empty or null banner URL shows the add placeholder; otherwise Glide loads the
        // existing banner into image.
        if (TextUtils.isEmpty(banner)) {
            llAdd.setVisibility(View.VISIBLE);
        } else {
            llAdd.setVisibility(View.GONE);

            Glide.with(this).load(banner).into(image);
        }

        etName.setText(title);

        mLog = (TextView) this.findViewById(R.id.logo);
        // Runs on every creation of the screen; see applypermission.
        applypermission();
    }


    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Copies the current inputs into fields so that later requests send what was
                // typed.
                title = etName.getText().toString().trim();
                notice = etNotice.getText().toString().trim();

                // Checks run in a fixed order (name, channel, start time, end time) and stop at
                // the first missing value with a toast.
                if (TextUtils.isEmpty(title)) {
                    ToastUitl.show("请填写直播名称", 3);
                    return;
                }

                if (TextUtils.isEmpty(industryId)) {
                    ToastUitl.show("请选择直播频道", 3);
                    return;
                }

                if (TextUtils.isEmpty(startTime)) {
                    ToastUitl.show("请选择开始时间", 3);
                    return;
                }

                if (TextUtils.isEmpty(endTime)) {
                    ToastUitl.show("请选择结束时间", 3);
                    return;
                }
                // Two times 90 minutes apart give 5,400,000 ms, which integer division turns into
                // 1 hour. After logging, a token is requested with an empty bucket name, and a
                // successful reply starts the upload.
                duration = getDuration(startTime, endTime);
                Log.i(TAG, "duration: " + duration);

                //获取七牛上传token
                qiniuUploadToken("");

                break;
            case R.id.image:
                //头图
                final Intent intent;
                // The get-content intent is wrapped in a chooser, and the picked file comes back
                // through onActivityResult under REQUEST_CODE.
                intent = FileUtils.createGetContentIntent();

                Intent intentChooser = Intent.createChooser(intent, getString(R.string.choose_file));
                // If no app can handle the intent, the exception is swallowed and nothing happens.
                try {
                    startActivityForResult(intentChooser, REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                }
                break;

            case R.id.ll_02:
                //频道
                industryLive();
                break;

            case R.id.ll_03:
                //开始时间
                onYearMonthDayTimePicker(0);
                break;

            case R.id.ll_04:
                //结束时间
                onYearMonthDayTimePicker(1);
                break;

            case R.id.ll_05:
                //关联商品
                SelectGoodsActivity.open(mContext);
                break;
        }
    }

    /**
     * Parses both values as yyyy-MM-dd HH:mm and returns the whole hours between them, truncated
     * toward zero. An end before the start gives a negative value, and unparsable input returns 0
     * after printing the stack trace.
     */
    private long getDuration(String timeBefore, String timeAfter) {
        long tmp = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            Date d1 = sdf.parse(timeBefore);
            Date d2 = sdf.parse(timeAfter);

            tmp = d2.getTime() - d1.getTime();//毫秒

            tmp = tmp / (3600 * 1000);//小时

        } catch (ParseException e) {
            e.printStackTrace();

        }

        return tmp;
    }

    /******** 七牛后台start *********/

    public void qiniuUploadToken(String bucket) {
        NetClient.getInstance(mContext).getLiveNetApi().qiniuUploadToken(bucket)
                .compose(RxUtil.<BaseResponse<String>>dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong))) //加载dialog显示
                .subscribe(new MyObserver<BaseResponse<String>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        // Only code 0 counts as success; for any other code this onNext does
                        // nothing further.
                        if (result.getCode() == 0) {
                            qiniuToken = result.getData();

                            //七牛上传图片
                            upload(qiniuToken);
                        }
                    }
                });
    }

    /******** 七牛后台end *********/

    private void upload(String token) {
        // Captured by the completion handler so that it can log the total upload time.
        long start = System.currentTimeMillis();
        Zone z = FixedZone.zone2;
        Configuration config = new Configuration.Builder().connectTimeout(10).zone(z).responseTimeout(60).build();
        // The config built above takes effect only when the manager is first created here.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }

        UpProgressHandler p = new UpProgressHandler() {
            public void progress(String key, double percent) {
                Log.i("qiniutest", "percent:" + percent);
            }
        };
        // Called when the put finishes. On success it logs the time, size, key, hash and request
        // ids. A failed response, or a reply without key or hash, logs the info and the raw reply
        // instead.
        UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
            public void complete(String key, ResponseInfo info, JSONObject res) {
                long end = System.currentTimeMillis();
                if (info.isOK()) {
                    try {
                        Log.e("zw", res.toString() + info.toString());
                        writeLog("--------------------------------UPTime/ms: " + (end - start));
                        // getString throws JSONException when the field is absent, which routes to
                        // the parse-error branch.
                        String qn_key = res.getString("key");
                        String qn_hash = res.getString("hash");
                        writeLog("File Size: " + Tools.formatSize(uploadFileLength));
                        writeLog("File Key: " + qn_key);
                        writeLog("File Hash: " + qn_hash);
                        writeLog("X-Reqid: " + info.reqId);
                        writeLog("X-Via: " + info.xvia);
                        writeLog("--------------------------------\n上传成功");
                    } catch (JSONException e) {
                        writeLog("上传回复解析错误");
                        if (res != null) {
                            writeLog(res.toString());
                        }
                        writeLog("--------------------------------\n上传失败");
                    }
                } else {
                    writeLog(info.toString());
                    if (res != null) {
                        writeLog(res.toString());
                    }
                    writeLog("--------------------------------\n上传失败");

                }
            }
        };
        // Only the flag true and the progress handler p are set, and progress is only logged.
        UploadOptions opts = new UploadOptions(null, null, true, p, null);
        // The storage key is the device IMEI followed by the current milliseconds. It is assigned
        // even if the method then returns for a missing file, and liveCreatePre and liveModifyPre
        // send it as the banner.
        keyname = RxDeviceTool.getIMEI(mContext) + System.currentTimeMillis();
        Log.i(TAG, "keyname:" + keyname);
        // No image has been chosen yet, so a toast asks for a cover image and no upload starts.
        if (uploadFilePath == null) {
            Toast.makeText(this, "请选择封面图片", Toast.LENGTH_LONG).show();
            return;
        }
        File file = new File(uploadFilePath);
        uploadFileLength = file.length();
        Date date = new Date();
        long time = date.getTime();
        if (keyname.equals("")) {
            keyname = "test_" + time;
        }
        writeLog("上传文件...");
        // The put is asynchronous; its result arrives in upCompletionHandler.
        uploadManager.put(file, keyname, token, upCompletionHandler, opts);
    }

    /**
     * On API 23 and later, one request covers the whole list if any permission is still missing.
     * Earlier versions grant permissions at install time, so nothing is asked.
     */
    public void applypermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = 0;
            boolean unget = false;
            for (i = 0; i < allpermissions.length; i++) {
                int result = ContextCompat.checkSelfPermission(getApplicationContext(), allpermissions[i]);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    unget = true;
                }
            }
            if (unget) {
                ActivityCompat.requestPermissions(this, allpermissions, 1);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows one toast per permission with its granted or denied state; the request code is not
        // checked.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, permissions[i] + "已授权", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, permissions[i] + "拒绝授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Set from the chooser result; upload refuses to run while it is null.
     */
    String uploadFilePath;
    /**
     * Byte size read just before the put and used only in the success log.
     */
    long uploadFileLength;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;

        // Only an OK result that carries data updates uploadFilePath; cancelling keeps the earlier
        // choice.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    uri = data.getData();

                    try {
                        // If resolving the Uri to a path fails, uploadFilePath stays unchanged and
                        // a toast is shown.
                        String path = FileUtils.getPath(this, uri);
                        this.uploadFilePath = path;
                        clearLog();
                        writeLog("选择文件:" + path);
                    } catch (Exception e) {
                        Toast.makeText(this, "选择上传文件失败!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void clearLog() {
        mLog.setText("");
    }

    /**
     * Looked up by id in initView; all upload progress text is appended here.
     */
    TextView mLog;

    /**
     * Posts to the main thread so that the upload callbacks can call it and still update the view.
     */
    private void writeLog(final String msg) {
        AsyncRun.runInMain(new Runnable() {
            @Override
            public void run() {
                mLog.append(msg);
                mLog.append("\r\n");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a Qiniu Dns that answers through a single resolver at a fixed address, and returns
     * null if that resolver cannot be created.
     */
    public com.qiniu.android.http.Dns buildDefaultDns() {
        ArrayList<com.qiniu.android.dns.IResolver> list = new ArrayList<>(3);
        try {
            list.add(new Resolver(InetAddress.getByName("119.29.29.29")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list.size() == 0) {
            return null;
        }

        final DnsManager happlyDns = new DnsManager(NetworkInfo.normal, list.toArray(new com.qiniu.android.dns.IResolver[list.size()]));
        return new com.qiniu.android.http.Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                InetAddress[] addresses;
                try {
                    addresses = happlyDns.queryInetAdress(new Domain(hostname));
                } catch (IOException e) {
                    e.printStackTrace();
                    UnknownHostException unknownHostException = new UnknownHostException(e.getMessage());
                    throw unknownHostException;
                }
                if (addresses == null || addresses.length == 0) {
                    UnknownHostException unknownHostException = new UnknownHostException(hostname + " resolve failed.");
                    throw unknownHostException;
                }
                List<InetAddress> inetAddresses = new ArrayList<>();
                Collections.addAll(inetAddresses, addresses);
                return inetAddresses;
            }
        };
    }

    /**
     * Fetches the live channels behind a loading dialog and passes the list to onPicker.
     */
    public void industryLive() {
        NetClient.getInstance(mContext).getNetApi().industryLive()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .compose(RxUtil.<List<YunIndustryEntity>>dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> entities) {
                        onPicker(entities);
                    }
                });
    }

    public void onPicker(List<YunIndustryEntity> entities) {
        // The names are collected in the same order as the entities.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            items.add(entities.get(i).getName());
        }
    }

    /**************************************************************************************/
    //时间选择器
    public void onYearMonthDayTimePicker(int index) {
        Calendar c = Calendar.getInstance();
        c.get(Calendar.YEAR);
        c.get(Calendar.MONTH);
        c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sends the form fields with keyname as the banner, so it needs a completed upload for the
     * banner to name the stored file. The response is ignored.
     */
    public void liveCreatePre() {
        CreatePreRequest body = new CreatePreRequest();
        body.setIndustryId(industryId);
        body.setBanner(keyname);
        body.setTitle(title);
        body.setNotice(notice);
        body.setStartTime(startTime);
        body.setEndTime(endTime);
        NetClient.getInstance(mContext).getLiveNetApi().liveCreatePre(body)
                .compose(RxUtil.<BaseResponse<CreatePre>>dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong))) //加载dialog显示
                .subscribe(new MyObserver<BaseResponse<CreatePre>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<CreatePre> result) {

                    }
                });
    }

    /**
     * Same body as liveCreatePre plus unicode and status from the launching intent; the response
     * is ignored.
     */
    public void liveModifyPre() {
        ModifyPreRequest body = new ModifyPreRequest();
        body.setUnicode(unicode);
        body.setStatus(status);
        body.setIndustryId(industryId);
        body.setBanner(keyname);
        body.setTitle(title);
        body.setNotice(notice);
        body.setStartTime(startTime);
        body.setEndTime(endTime);
        NetClient.getInstance(mContext).getLiveNetApi().liveModifyPre(body)
                .compose(RxUtil.<BaseResponse<CreatePre>>dialogSchedulers(this, mContext.getResources().getString(R.string.jiazaizhong))) //加载dialog显示
                .subscribe(new MyObserver<BaseResponse<CreatePre>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<CreatePre> result) {

                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_creat_live_forecast;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields declared below.
        ButterKnife.bind(this);
    }

    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_contact_info_star)
    TextView tvContactInfoStar;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.ll_03)
    LinearLayout ll03;
    @BindView(R.id.ll_04)
    LinearLayout ll04;
    @BindView(R.id.ll_05)
    LinearLayout ll05;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.log)
    TextView log;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Taken from the intent with a default of 0 and sent only by liveModifyPre.
     */
    int status;
    String title;
    String banner;
    String startTime;
    String endTime;
    String unicode;
    String industryId;
    String notice;
    String token;
    int bizId;
    int moduleId;
    ArrayList<String> productIdList = new ArrayList<>();

    String keyname;//图片文件名
    /**
     * Whole hours from getDuration, set on next and only logged.
     */
    long duration;
}
