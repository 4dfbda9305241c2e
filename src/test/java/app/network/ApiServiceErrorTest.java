/*
 * Checks where calls through ApiServiceHolder's service end once they are composed with
 * ErrorHandlerTransformer and SchedulerTransformer. Successful and business-failure replies both
 * reach the success consumer as BaseResp. Unauthorized, refused and malformed replies arrive as
 * errors with fixed messages. Each test starts the StandIn server, registers on the default
 * EventBus to record EventBean posts, and waits until the reply or the error is set.
 */
package app.network;

import com.belbeza.huiguanche.bean.EventBean;
import com.belbeza.huiguanche.bean.response.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.network.rx.ErrorHandlerTransformer;
import app.network.rx.SchedulerTransformer;
import io.reactivex.rxjava3.core.Observable;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's ApiService with its error mapping, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceErrorTest {
    private final List<EventBean<?>> events = new ArrayList<>();
    private final AtomicReference<Object> reply = new AtomicReference<>();
    private final AtomicReference<Throwable> error = new AtomicReference<>();

    @Before
    public void setUp() {
        StandIn.server();
        // Registered per test and unregistered in tearDown, so the shared default bus never
        // delivers one test's events to another test's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every EventBean posted while registered lands here; only the unauthorized test checks them.
     */
    @Subscribe
    public void onEvent(EventBean<?> event) {
        events.add(event);
    }

    @Test
    public void successEnvelopeReachesTheConsumer() {
        call(ApiServiceHolder.instance.getApi().getIdentifyCode(loginFields("zhangwei", "123456")));
        BaseResp<?> resp = (BaseResp<?>) reply.get();
        assertTrue(resp.isSuccess());
        assertTrue(((String) resp.getData()).length() > 0);
    }

    @Test
    public void businessFailureReachesTheConsumerWithItsMessage() {
        call(ApiServiceHolder.instance.getApi().getIdentifyCode(loginFields("zhangwei", "wrong")));
        BaseResp<?> resp = (BaseResp<?>) reply.get();
        assertEquals(false, resp.isSuccess());
        // A business failure is still a reply, not an error: isSuccess is false and the message
        // comes from the server.
        assertEquals("用户名或密码错误", resp.getMsg());
    }

    @Test
    public void unauthorizedMapsToLoginAgainAndPostsTokenInvalid() {
        Map<String, String> fields = new HashMap<>();
        // This token was not issued by any sign-in, so logout is expected to be refused as
        // unauthorized.
        fields.put("access_token", "not-issued");
        call(ApiServiceHolder.instance.getApi().logout(fields));
        assertEquals("登录信息失效，请重新登录", error.get().getMessage());
        // Exactly one event is expected, so the error mapping must post tokenInvalid once per such
        // failure.
        assertEquals(1, events.size());
        assertEquals("tokenInvalid", events.get(0).getEvent());
    }

    @Test
    public void refusedConnectionMapsToNetworkError() throws Exception {
        // The server is replaced by a null handler for the duration of the call, and the test
        // expects the connection to fail.
        StandIn.whileReplaced(null, () -> call(ApiServiceHolder.instance.getApi().getIdentifyCode(loginFields("zhangwei", "123456"))));
        assertEquals("网络连接异常", error.get().getMessage());
    }

    @Test
    public void replyOfTheWrongShapeMapsToParseError() throws Exception {
        // The handler answers 200 with a JSON array, which does not fit the object the call
        // expects, so parsing fails.
        StandIn.whileReplaced(exchange -> {
            byte[] body = "[]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        }, () -> call(ApiServiceHolder.instance.getApi().getIdentifyCode(loginFields("zhangwei", "123456"))));
        assertEquals("数据解析异常", error.get().getMessage());
    }

    private void call(Observable<?> request) {
        // Same chain order as app calls: error mapping first, then scheduling. The references are
        // atomic because the consumers may run on a different thread from the test.
        request.compose(ErrorHandlerTransformer.instance).compose(new SchedulerTransformer<>())
                .subscribe(reply::set, e -> error.set((Throwable) e));
        // Blocks until either outcome is recorded, so the assertions never read a reference before
        // the call finished.
        StandIn.await(() -> reply.get() != null || error.get() != null);
    }

    private static Map<String, String> loginFields(String userName, String password) {
        Map<String, String> fields = new HashMap<>();
        fields.put("applicationFlag", "HIC");
        fields.put("userName", userName);
        fields.put("tenantFlag", "HC001");
        // The password field is the Base64 of the UTF-8 text "HC001-" followed by the password's
        // MD5 as 32 lowercase hex digits.
        fields.put("password", Base64.getEncoder().encodeToString(("HC001-" + md5(password)).getBytes(StandardCharsets.UTF_8)));
        return fields;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 keeps the digest positive and drops leading zero bytes.
            // Without padding, a digest starting with byte 0x0a would print 31 digits; %032x
            // restores the leading zero.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
