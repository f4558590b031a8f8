/*
 * Shows a new-version prompt built from a CheckVersionEntity and an isForce flag taken from the
 * launch bundle. initView depends on onGetBundle having filled those fields first. Choosing update
 * downloads the APK with OkGo into the external "download" folder and shows percent progress on
 * the button. The package is installed only when its package name and signatures match this app;
 * otherwise the file is deleted. The back key is swallowed, so a forced update offers no way out.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.CheckVersionEntity;
import com.lorrilia.exhibition.utils.AppUtils;
import com.lorrilia.exhibition.utils.MyProvider;

import java.io.File;
import java.util.Arrays;

/**
 * @desc 检测新版本
 */
public class CheckVersionActivity extends SimpleActivity {
    /**
     * The four text views are assigned by CheckVersionActivity_ViewBinding.
     */
    TextView tvTip;
    TextView tvDes;
    TextView tvUpdate;
    TextView tvNoUpdate;


    private CheckVersionEntity mCheckVersionEntity;
    /**
     * When true, the "no update" button is hidden; with back blocked, downloading is the only
     * action left.
     */
    private boolean isForce;

    @Override
    protected int getLayout() {
        return R.layout.activity_check_version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if(bundle != null){
            // A missing "entity" leaves the entity null, so initView shows no texts and downLoad
            // does nothing. A missing "isForce" reads as false.
            mCheckVersionEntity = (CheckVersionEntity) bundle.getSerializable("entity");
            isForce = bundle.getBoolean("isForce");
        }
    }

    @Override
    protected void initView() {
        if(mCheckVersionEntity != null){
            // Fills both %s slots. For example, installed name 1.2.0 and entity versionCode 1.3.0
            // give "当前版本是v1.2.0，有新版本v1.3.0发布，更新内容如下：".
            tvTip.setText(String.format("当前版本是v%s，有新版本v%s发布，更新内容如下：",AppUtils.getVersionName(mContext),mCheckVersionEntity.getVersionCode()));
            if(!TextUtils.isEmpty(mCheckVersionEntity.getDescription())){
                // The description is rendered as HTML markup, not shown as plain text.
                tvDes.setText(Html.fromHtml(mCheckVersionEntity.getDescription()));
            }
        }
        if(isForce){
            tvNoUpdate.setVisibility(View.GONE);
        } else {
            tvNoUpdate.setVisibility(View.VISIBLE);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update://更新
                downLoad();
                break;
            case R.id.tv_no_update://不更新
                finish();
                break;
        }
    }


    //下载apk
    private void downLoad() {
        if(mCheckVersionEntity == null){
            return ;
        }
        String downloadUrl = mCheckVersionEntity.getUrl();
        // An empty URL, or one equal to the literal "string", is replaced by a fixed fallback
        // address before downloading.
        if(TextUtils.isEmpty(downloadUrl) || downloadUrl.equals("string")){
            downloadUrl = "https://www.baidu.com/";
        }

        downLoadApk(downloadUrl);
    }

    private void downLoadApk(String downLoadStr){
        // The target is a fixed file name under the external storage root's "download" folder.
        // onSuccess rebuilds the same path, so the two must stay in step.
        String destfiledir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/download";

        OkGo.<File>get(downLoadStr)
                .execute(new FileCallback(destfiledir,"YHZ_release_Android.apk") {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // Disabled at start so a second tap cannot launch a parallel download.
                        tvUpdate.setEnabled(false);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        tvUpdate.setEnabled(true);
                        File file= new File(destfiledir,"YHZ_release_Android.apk");
                        // The signature check runs before any install attempt. On mismatch the
                        // file is removed and an error shows, with the button already re-enabled.
                        if (!isSignedLikeThisApp(file)) {
                            file.delete();
                            tvUpdate.setText("下载出错");
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri contentUri = MyProvider.getImageContentUri(mContext, file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        }
                        startActivity(intent);
                        // The process ends right after the installer is started.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        tvUpdate.setText("下载出错");
                        tvUpdate.setEnabled(true);

                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1; for example, 0.437 becomes 43 after
                        // truncation.
                        int percent = (int)(progress.fraction*100);

                        tvUpdate.setText("正在下载"+percent+"%");
                        tvUpdate.setEnabled(false);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }

    /**
     * Returns false when the archive cannot be parsed, has no signatures, the installed signatures
     * are null, or the archive's package name differs from this app's. Otherwise Arrays.equals
     * compares the two signature arrays element by element, in order.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 屏蔽手机自带的返回键
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event, press and release, is consumed. The screen can only close through
        // the "no update" button, which is hidden when isForce is true.
        int keyCode = event.getKeyCode();
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
