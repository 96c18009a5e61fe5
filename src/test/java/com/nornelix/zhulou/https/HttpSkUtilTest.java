/*
 * Calls the HttpSkUtil singleton's GET request against a local MockWebServer and reduces each
 * callback to a string in result: "ok:" plus the body on success, or "fail:" plus the code on
 * failure. get clears result, sends the request and runs the looper until a callback has set the
 * field. The cases cover a 200 body with query parameters, a 404, a malformed address, a refused
 * connection and a server that never answers.
 */
package com.nornelix.zhulou.https;

import com.nornelix.zhulou.constant.ErrorCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import static com.nornelix.zhulou.Screens.idleUntil;
import static org.junit.Assert.assertEquals;

/** The request layer that the start screen's remote switch goes through. */
@RunWith(RobolectricTestRunner.class)
public class HttpSkUtilTest {

    /** What the callback was told: "ok:body" or "fail:code". */
    private String result;

    /**
     * Both callbacks write to the shared result field that get waits on, so each request must be
     * read before the next one starts.
     */
    private final NetCallBack callBack = new NetCallBack() {
        @Override
        public void onSuccess(String body) {
            result = "ok:" + body;
        }

        @Override
        public void onFailure(int code, String message) {
            result = "fail:" + code;
        }
    };

    private String get(String url, Map<String, Object> params) throws InterruptedException {
        // Reset first; otherwise the previous request's result would satisfy the wait at once.
        result = null;
        HttpSkUtil.getInstance().getRequestData(url, params, callBack);
        idleUntil(() -> result != null);
        return result;
    }

    @Test
    public void getSendsParamsAndReportsEachOutcome() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in queue order: the first request gets the body and the second
            // gets a 404.
            server.enqueue(new MockResponse().setBody("{\"isWap\":1}"));
            server.enqueue(new MockResponse().setResponseCode(404));
            server.start();
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("app", "zhulou");
            // LinkedHashMap keeps insertion order, which the path check relies on: app first, then
            // v, with the integer written as 1.
            params.put("v", 1);

            assertEquals("ok:{\"isWap\":1}", get(server.url("/mock").toString(), params));
            // takeRequest returns the first recorded request, so this checks the query string of
            // the successful call.
            assertEquals("/mock?app=zhulou&v=1", server.takeRequest().getPath());
            // An HTTP error status reaches onFailure with that status as the code.
            assertEquals("fail:404", get(server.url("/mock").toString(), params));
        }
    }

    @Test
    public void malformedAddressAndRefusedConnectionAreNetworkErrors() throws Exception {
        // A string that cannot be parsed as a URL is reported as ERROR_NETWORK, just like a
        // connection to a server that was started, given a port and then shut down.
        assertEquals("fail:" + ErrorCodes.ERROR_NETWORK, get("not a url", new LinkedHashMap<>()));
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/").toString();
        server.shutdown();
        assertEquals("fail:" + ErrorCodes.ERROR_NETWORK, get(url, new LinkedHashMap<>()));
    }

    @Test
    public void anAnswerThatNeverComesIsATimeOut() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // NO_RESPONSE keeps the connection open without replying, so the request waits out the
            // client's timeout and reports ERROR_TIME_OUT.
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
            server.start();
            assertEquals("fail:" + ErrorCodes.ERROR_TIME_OUT, get(server.url("/").toString(), new LinkedHashMap<>()));
        }
    }
}
