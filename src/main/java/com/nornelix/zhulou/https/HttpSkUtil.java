/*
 * Sends GET requests through one shared OkHttpClient held by a lazily created singleton. Each
 * entry in params becomes a query parameter. The call runs asynchronously, and every outcome is
 * posted to the main thread through a Handler: a bad URL, an I/O error, a non-2xx status or a
 * success. Timeouts report ERROR_TIME_OUT, and other I/O errors and invalid URLs report
 * ERROR_NETWORK.
 */
package com.nornelix.zhulou.https;

import android.os.Handler;
import android.os.Looper;

import com.nornelix.zhulou.constant.ErrorCodes;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** 网络请求: GET，参数拼接为查询串，结果回调到主线程 */
public class HttpSkUtil {

    /**
     * The field is volatile so double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile HttpSkUtil sInstance;

    /**
     * Connecting and reading each time out after 10 seconds, and either timeout reaches onFailure
     * as a SocketTimeoutException.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpSkUtil() {
    }

    public static HttpSkUtil getInstance() {
        if (sInstance == null) {
            synchronized (HttpSkUtil.class) {
                if (sInstance == null) {
                    sInstance = new HttpSkUtil();
                }
            }
        }
        return sInstance;
    }

    public void getRequestData(String url, Map<String, Object> params, NetCallBack callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // An unparseable URL is still reported asynchronously on the main thread, the same way
            // as network failures, and no request is sent.
            mainHandler.post(() -> callBack.onFailure(ErrorCodes.ERROR_NETWORK, "无效的地址: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // params must not be null. Values go through String.valueOf, so a null value is sent as
        // the text "null".
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                int code = e instanceof SocketTimeoutException ? ErrorCodes.ERROR_TIME_OUT : ErrorCodes.ERROR_NETWORK;
                mainHandler.post(() -> callBack.onFailure(code, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, releasing its connection.
                try (Response res = response) {
                    // The body is read in full before checking the status, so error responses are
                    // drained as well. A read failure goes to the catch block.
                    String body = res.body().string();
                    if (res.isSuccessful()) {
                        mainHandler.post(() -> callBack.onSuccess(body));
                    } else {
                        // Non-2xx responses pass the HTTP status code, such as 404, as the failure
                        // code, and the body read above is dropped.
                        mainHandler.post(() -> callBack.onFailure(res.code(), res.message()));
                    }
                } catch (IOException e) {
                    // An error while reading the body is reported exactly like a network failure,
                    // and a timeout still maps to ERROR_TIME_OUT.
                    onFailure(call, e);
                }
            }
        });
    }
}
