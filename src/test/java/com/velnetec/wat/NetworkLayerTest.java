/*
 * Checks how WatRequestManager dispatches replies and failures to its listener, and the parameters
 * the HTTP layer adds to each call. deliver feeds a prepared Observable through request and
 * records each listener call as an array. answer builds such an Observable from reply JSON, and
 * last picks the newest request the test server saw for a path. The interceptor test compares the
 * sign with MakeSign computed from the same fields, first with no user and then after a login.
 */
package com.velnetec.wat;

import android.util.Base64;

import com.google.gson.reflect.TypeToken;
import com.velnetec.wat.data.api.MakeSign;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.RecordInfacerBean;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The network layer every screen rests on: status dispatch, transport failures, common parameters and signing. */
public class NetworkLayerTest extends WatTestBase {

    /**
     * A success is recorded as the array ("ok", result) and an error as (code, msg, result); the
     * tests read only the first record.
     */
    private static List<Object[]> deliver(Observable<HttpResult<Map<String, String>>> observable) {
        List<Object[]> calls = new ArrayList<>();
        WatRequestManager.request(observable, new WatRequestManager.NetListener<Map<String, String>>() {
            @Override
            public void onReson(Map<String, String> result) {
                calls.add(new Object[]{"ok", result});
            }

            @Override
            public void onError(int code, String msg, Map<String, String> nullresult) {
                calls.add(new Object[]{code, msg, nullresult});
            }
        });
        waitFor("the listener", () -> !calls.isEmpty());
        return calls;
    }

    private static Observable<HttpResult<Map<String, String>>> answer(String json) {
        HttpResult<Map<String, String>> result = new com.google.gson.Gson().fromJson(json,
                new TypeToken<HttpResult<Map<String, String>>>() { }.getType());
        return Observable.just(result);
    }

    @Test
    public void statusDispatch() {
        // Status 10000 counts as success, and the result map reaches onReson unchanged.
        Object[] ok = deliver(answer("{\"status\":10000,\"msg\":\"\",\"result\":{\"a\":\"1\"}}")).get(0);
        assertEquals("ok", ok[0]);
        assertEquals("1", ((Map<?, ?>) ok[1]).get("a"));

        // Any other status, here three of them, goes to onError with the status as code, the
        // reply's msg, and its result still attached.
        for (int status : new int[]{7006, 10001, 10009}) {
            Object[] error = deliver(answer("{\"status\":" + status + ",\"msg\":\"m\",\"result\":{\"msg\":\"x\"}}")).get(0);
            assertEquals(status, error[0]);
            assertEquals("m", error[1]);
            assertEquals("x", ((Map<?, ?>) error[2]).get("msg"));
        }
    }

    @Test
    public void transportFailuresAreMinus99WithTheirHint() {
        // A failed Observable gives code -99 and a null result. The message is a network hint for
        // unresolved hosts, a timeout hint for SocketTimeoutException, and otherwise the
        // exception's own text.
        Object[] noHost = deliver(Observable.error(new IOException("Unable to resolve host \"x\""))).get(0);
        assertEquals(-99, noHost[0]);
        assertEquals("请检查网络连接", noHost[1]);
        assertNull(noHost[2]);
        assertEquals("网络连接超时", deliver(Observable.error(new SocketTimeoutException("timeout"))).get(0)[1]);
        assertEquals("other", deliver(Observable.error(new IOException("other"))).get(0)[1]);
        assertEquals(-99, deliver(Observable.error(new IOException())).get(0)[0]);   // a failure with no message
    }

    @Test
    public void interceptorAddsSignedCommonParametersAndRecordsTheCall() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("id", "1");
        fields.put("page", "1");
        api().getNavInfo(fields).blockingFirst();
        Map<String, String> anonymous = last("/api/nav/info");
        assertFalse(anonymous.containsKey("uid"));
        // A 10-digit timestamp is seconds since the epoch; with no login the uid key is absent and
        // the sign is computed with an empty uid.
        assertEquals(10, anonymous.get("timestamp").length());
        assertEquals(MakeSign.getSimi(), anonymous.get("device_code"));
        assertEquals(MakeSign.getSign(fields, "", anonymous.get("device_code"), anonymous.get("timestamp")), anonymous.get("sign"));

        String uid = login("13800000010").getId();
        api().getNavInfo(fields).blockingFirst();
        Map<String, String> signedIn = last("/api/nav/info");
        assertEquals(uid, signedIn.get("uid"));
        assertEquals(MakeSign.getSign(fields, uid, signedIn.get("device_code"), signedIn.get("timestamp")), signedIn.get("sign"));

        RecordInfacerBean record = WatPreferences.getRecordInfacerBean();
        assertTrue(record.getPath().contains("/api/nav/info"));
        // The recorded parameters are URL-safe Base64 with no padding or line breaks, and they
        // decode to JSON holding the logged-in uid.
        String pam = new String(Base64.decode(record.getPam(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        assertTrue(pam, pam.contains("\"uid\":\"" + uid + "\""));
    }

    private static Map<String, String> last(String path) {
        List<Map<String, String>> requests = server.requests();
        // Scanning from the end returns the most recent matching request, and finding none fails
        // the test.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (path.equals(requests.get(i).get("path"))) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }
}
