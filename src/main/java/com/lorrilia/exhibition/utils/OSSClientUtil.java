/*
 * Uploads a file as a multipart POST with form fields key and file, where key is
 * dir/32-hex-UUID.ext and the file's URL is host/key. The static upload overloads enqueue the
 * request and return that URL at once, without waiting for or reporting the outcome. upLoadUrl
 * instead passes this instance as owner. post then streams the file in 64 KB chunks and reports
 * progress per chunk plus the final result, each posted to the main thread for the listener set
 * beforehand.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 图片/文件上传（OSS 表单直传方式）：把文件以 multipart 表单（字段 key、file）POST 到上传地址 host，
 * 上传后的地址为 host/key。默认 host 为接口地址（exhibition.api.url）下的 oss；
 * 需要指定位置时（如营业执照）用 getUploadPath 接口返回的 host 和目录。
 */
public class OSSClientUtil {
    private static final String DEFAULT_DIR = "app";
    /**
     * One shared client serves all uploads, reusing its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Read on the main thread when each callback runs, so a listener set after the upload starts
     * still receives later callbacks.
     */
    private OnUpLoadingListener mListener;

    public interface OnUpLoadingListener {
        void upLoadSuccess(String url);

        void uploadFail();

        /** 已上传字节数 / 文件总字节数 */
        void progressCallback(long currentSize, long totalSize);
    }

    /**
     * 上传走共享的 OkHttpClient，不需要按 Context 初始化
     */
    public static void init(Context context) {
    }

    /**
     * 后台上传到默认位置，立即返回文件上传后的地址
     */
    public static String upload(String path) {
        return upload(path, defaultHost(), DEFAULT_DIR);
    }

    /**
     * 后台上传到 host 的 dir 目录下，立即返回文件上传后的地址
     */
    public static String upload(String path, String host, String dir) {
        // The key is made before posting so the returned URL names the same object.
        String key = objectKey(path, dir);
        post(host, key, new File(path), null);
        return url(host, key);
    }

    public void setUpLoadingListener(OnUpLoadingListener listener) {
        mListener = listener;
    }

    /**
     * 后台上传到默认位置，进度与结果在主线程回调给 setUpLoadingListener 设置的监听
     */
    public void upLoadUrl(String path) {
        String host = defaultHost();
        post(host, objectKey(path, DEFAULT_DIR), new File(path), this);
    }

    /**
     * A null owner means an upload with no progress or result callbacks.
     */
    private static void post(final String host, final String key, final File file, final OSSClientUtil owner) {
        // File.length is 0 for a missing file; opening it in writeTo then throws, and the call
        // ends in onFailure.
        final long total = file.length();
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] buffer = new byte[64 * 1024];
                long written = 0;
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    // Progress grows by each read's byte count, at most 64 KB at a time, always
                    // against the same total.
                    while ((n = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, n);
                        written += n;
                        if (owner != null) {
                            owner.progress(written, total);
                        }
                    }
                }
            }
        };
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(host).post(body).build();
        // enqueue runs the call on OkHttp's worker threads, so writeTo and both callbacks run off
        // the main thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (owner != null) {
                    owner.finish(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // Closing releases the connection; only the status is used, and isSuccessful means
                // a 2xx code.
                response.close();
                if (owner != null) {
                    // The success URL is built exactly as in upload.
                    owner.finish(ok ? url(host, key) : null);
                }
            }
        });
    }

    private void progress(final long current, final long total) {
        // Each chunk posts its own Runnable to the main looper, so progress arrives in order on
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.progressCallback(current, total);
                }
            }
        });
    }

    private void finish(final String url) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                if (url != null) {
                    mListener.upLoadSuccess(url);
                } else {
                    mListener.uploadFail();
                }
            }
        });
    }

    private static String defaultHost() {
        // The base comes from the exhibition.api.url system property, with a built-in default when
        // it is unset.
        String base = System.getProperty("exhibition.api.url", "http://127.0.0.1:8080/");
        // Adds a slash only when missing: base "B" or "B/" both give "B/oss".
        return (base.endsWith("/") ? base : base + "/") + "oss";
    }

    /**
     * 目录/随机名.扩展名
     */
    private static String objectKey(String path, String dir) {
        int dot = path.lastIndexOf('.');
        // Takes an extension only if the last dot follows the last slash: "/x/photo.jpg" gives
        // ".jpg", and "/x/a.b/photo" gives "".
        String ext = dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        // Leading and trailing slashes of dir are stripped, so "/img/" becomes "img". A null or
        // empty dir puts the file at the host root.
        String folder = dir == null ? "" : dir.replaceAll("^/+|/+$", "");
        // A UUID without its four hyphens is 32 hex characters.
        return (folder.isEmpty() ? "" : folder + "/") + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    private static String url(String host, String key) {
        // Inserts a slash only when host lacks one.
        return (host.endsWith("/") ? host : host + "/") + key;
    }
}
