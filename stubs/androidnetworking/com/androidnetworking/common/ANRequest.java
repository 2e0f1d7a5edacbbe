// Stand-in for com.androidnetworking.common.ANRequest (Fast Android Networking; not served by any
// registry), for file downloads: DownloadBuilder collects the URL, target folder and file name,
// headers, tag and priority; startDownload fetches the URL with OkHttp on a background thread into
// dirPath/fileName and reports progress, completion or failure on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest<T extends ANRequest> {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, List<String>> headers;
    private final Object tag;
    private final Priority priority;
    private DownloadProgressListener downloadProgressListener;
    private DownloadListener downloadListener;

    public ANRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.headers = builder.headers;
        this.tag = builder.tag;
        this.priority = builder.priority;
    }

    public T setDownloadProgressListener(DownloadProgressListener listener) {
        this.downloadProgressListener = listener;
        return (T) this;
    }

    public void startDownload(DownloadListener listener) {
        this.downloadListener = listener;
        EXECUTOR.execute(this::download);
    }

    private void download() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            Request.Builder request = new Request.Builder().url(url);
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                for (String value : header.getValue()) {
                    request.addHeader(header.getKey(), value);
                }
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    ANError error = new ANError(response.code(), response.message());
                    main.post(() -> downloadListener.onError(error));
                    return;
                }
                File dir = new File(dirPath);
                dir.mkdirs();
                long total = body.contentLength();
                long written = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        written += read;
                        if (downloadProgressListener != null) {
                            final long soFar = written;
                            final long size = total < 0 ? written : total;
                            main.post(() -> downloadProgressListener.onProgress(soFar, size));
                        }
                    }
                }
            }
            main.post(() -> downloadListener.onDownloadComplete());
        } catch (Exception e) {
            ANError error = new ANError(e);
            main.post(() -> downloadListener.onError(error));
        }
    }

    public static class DownloadBuilder<T extends DownloadBuilder> {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private final Map<String, List<String>> headers = new HashMap<>();
        private Object tag;
        private Priority priority = Priority.MEDIUM;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public T setTag(Object tag) {
            this.tag = tag;
            return (T) this;
        }

        /** Adds a value for the header; the same value is not added twice. */
        public T addHeaders(String key, String value) {
            List<String> values = headers.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(key, values);
            }
            if (!values.contains(value)) {
                values.add(value);
            }
            return (T) this;
        }

        public T setPriority(Priority priority) {
            this.priority = priority;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
