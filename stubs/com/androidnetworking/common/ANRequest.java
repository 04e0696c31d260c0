// Stand-in for com.androidnetworking.common.ANRequest (Fast Android Networking, not served here): one
// HTTP request, made for real with HttpURLConnection to the URL it is given. Path parameters fill
// "{name}" in the URL, query parameters are appended, POST sends its body parameters form-encoded
// (or a JSON body when one is set). A status outside 200..299 or a failed connection becomes an
// ANError. execute* calls block; getAs* calls run on a background thread and answer on the main
// thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ANRequest<T extends ANRequest<T>> {
    public static final int GET = 0;
    public static final int POST = 1;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final int method;
    private final String url;
    private final Priority priority;
    private final Object tag;
    private final Map<String, String> headers;
    private final Map<String, String> queryParameters;
    private final Map<String, String> pathParameters;
    private final Map<String, String> bodyParameters;
    private final String jsonBody;
    private volatile boolean cancelled;

    ANRequest(Builder<?> builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.priority = builder.priority;
        this.tag = builder.tag;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.queryParameters = new LinkedHashMap<>(builder.queryParameters);
        this.pathParameters = new LinkedHashMap<>(builder.pathParameters);
        this.bodyParameters = new LinkedHashMap<>(builder.bodyParameters);
        this.jsonBody = builder.jsonBody;
    }

    public int getMethod() {
        return method;
    }

    public Priority getPriority() {
        return priority;
    }

    public Object getTag() {
        return tag;
    }

    /** The URL with its path parameters filled in and its query parameters appended. */
    public String getUrl() {
        String result = url;
        for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
            result = result.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        if (!queryParameters.isEmpty()) {
            StringBuilder sb = new StringBuilder(result).append(result.contains("?") ? '&' : '?');
            sb.append(encode(queryParameters));
            result = sb.toString();
        }
        return result;
    }

    public void cancel(boolean forceCancel) {
        cancelled = true;
    }

    public boolean isCanceled() {
        return cancelled;
    }

    public ANResponse<String> executeForString() {
        try {
            return new ANResponse<>(perform());
        } catch (ANError error) {
            return new ANResponse<>(error);
        }
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        try {
            return new ANResponse<>(parseJson(perform()));
        } catch (ANError error) {
            return new ANResponse<>(error);
        }
    }

    public <R> ANResponse<R> executeForObject(Class<R> objectClass) {
        try {
            return new ANResponse<>(parseObject(perform(), objectClass));
        } catch (ANError error) {
            return new ANResponse<>(error);
        }
    }

    public void getAsString(final StringRequestListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final ANResponse<String> response = executeForString();
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) listener.onResponse(response.getResult());
                        else listener.onError(response.getError());
                    }
                });
            }
        });
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final ANResponse<JSONObject> response = executeForJSONObject();
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) listener.onResponse(response.getResult());
                        else listener.onError(response.getError());
                    }
                });
            }
        });
    }

    public <R> void getAsObject(final Class<R> objectClass, final ParsedRequestListener<R> listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final ANResponse<R> response = executeForObject(objectClass);
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) listener.onResponse(response.getResult());
                        else listener.onError(response.getError());
                    }
                });
            }
        });
    }

    private void deliver(Runnable runnable) {
        if (!cancelled) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private String perform() throws ANError {
        if (cancelled) {
            throw error(0, null, ANConstants.REQUEST_CANCELLED_ERROR, null);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getUrl()).openConnection();
            connection.setRequestMethod(method == POST ? "POST" : "GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == POST) {
                byte[] body;
                if (jsonBody != null) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    body = jsonBody.getBytes(StandardCharsets.UTF_8);
                } else {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    body = encode(bodyParameters).getBytes(StandardCharsets.UTF_8);
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = stream == null ? "" : read(stream);
            if (cancelled) {
                throw error(0, null, ANConstants.REQUEST_CANCELLED_ERROR, null);
            }
            if (code < 200 || code >= 300) {
                throw error(code, text, ANConstants.RESPONSE_FROM_SERVER_ERROR, null);
            }
            return text;
        } catch (IOException e) {
            throw error(0, null, ANConstants.CONNECTION_ERROR, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JSONObject parseJson(String text) throws ANError {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw error(0, text, ANConstants.PARSE_ERROR, e);
        }
    }

    private static <R> R parseObject(String text, Class<R> objectClass) throws ANError {
        if (objectClass == String.class) {
            return objectClass.cast(text);
        }
        try {
            return new Gson().fromJson(text, objectClass);
        } catch (RuntimeException e) {
            throw error(0, text, ANConstants.PARSE_ERROR, e);
        }
    }

    private static ANError error(int code, String body, String detail, Throwable cause) {
        ANError error = cause == null ? new ANError() : new ANError(cause);
        error.setErrorCode(code);
        error.setErrorBody(body);
        error.setErrorDetail(detail);
        return error;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String encode(Map<String, String> parameters) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    abstract static class Builder<B extends Builder<B>> {
        final int method;
        final String url;
        Priority priority = Priority.MEDIUM;
        Object tag;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new HashMap<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        String jsonBody;

        Builder(String url, int method) {
            this.url = url;
            this.method = method;
        }

        @SuppressWarnings("unchecked")
        B self() {
            return (B) this;
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return self();
        }

        public B addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) headers.putAll(headerMap);
            return self();
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        public B addQueryParameter(Map<String, String> queryParameterMap) {
            if (queryParameterMap != null) queryParameters.putAll(queryParameterMap);
            return self();
        }

        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return self();
        }

        public B addPathParameter(Map<String, String> pathParameterMap) {
            if (pathParameterMap != null) pathParameters.putAll(pathParameterMap);
            return self();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder<B extends GetRequestBuilder<B>> extends Builder<B> {
        public GetRequestBuilder(String url) {
            super(url, GET);
        }
    }

    public static class PostRequestBuilder<B extends PostRequestBuilder<B>> extends Builder<B> {
        public PostRequestBuilder(String url) {
            super(url, POST);
        }

        public B addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return self();
        }

        public B addBodyParameter(Map<String, String> bodyParameterMap) {
            if (bodyParameterMap != null) bodyParameters.putAll(bodyParameterMap);
            return self();
        }

        public B addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject == null ? null : jsonObject.toString();
            return self();
        }

        public B addStringBody(String body) {
            jsonBody = body;
            return self();
        }
    }
}
