// Stand-in for OkGo 3.x (com.lzy.okgo) on top of OkHttp 3: written from the app's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 把响应写进 destFileDir/destFileName，边写边在主线程报告进度（每多 1% 报告一次）。
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // OkGo falls back to a default folder and a name taken from the response when these are
        // null. Here a null argument makes new File throw instead.
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        float reported = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                float fraction = total > 0 ? (float) current / total : 0;
                if (fraction - reported >= 0.01f || fraction >= 1f) {
                    reported = fraction;
                    postProgress(total, current, fraction);
                }
            }
        }
        if (reported < 1f) {
            postProgress(total > 0 ? total : current, current, 1f);
        }
        return file;
    }

    private void postProgress(long total, long current, float fraction) {
        final Progress progress = new Progress();
        progress.totalSize = total;
        progress.currentSize = current;
        progress.fraction = fraction;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
