package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import common.AppUtils;

/**
 * Posts the parameters form-encoded to the URL as soon as it is made, on a background thread, and
 * hands the answer's body to the listener on the main thread. A failed request is logged and
 * answers nothing. With showProgress the progress dialog shows while it runs.
 */
public class ApiRequest {
    private static final String TAG = "ApiRequest";

    public ApiRequest(Context context, final String url, final Map<String, String> params,
                      final ResponseListener listener, final int requestType, final boolean showProgress) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        if (showProgress) {
            AppUtils.showProgress(context);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = post(url, params);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (showProgress) {
                            AppUtils.dismissProgress();
                        }
                        if (response != null) {
                            listener.onResponse(response, requestType);
                        }
                    }
                });
            }
        }).start();
    }

    private static String post(String url, Map<String, String> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Log.w(TAG, "HTTP " + code + " from " + url);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                return bytes.toString("UTF-8");
            }
        } catch (IOException e) {
            Log.w(TAG, "request to " + url + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
