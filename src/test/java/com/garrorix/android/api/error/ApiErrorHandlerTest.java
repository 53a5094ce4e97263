/*
 * Drives ApiErrorHandler with failures built in memory and records where each one ends up.
 * handler() wires a context whose presenter appends to shown and whose resolver is
 * DefaultErrorMessageResolver, plus actions that append IOExceptions to networkErrors and other
 * throwables to otherErrors. The HttpExceptions come from Response.error with a JSON or HTML body,
 * so the test itself makes no request to the base URL.
 */
package com.garrorix.android.api.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.functions.Action1;

/** A failed call becomes the message the screen shows, or takes the network-error path. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorHandlerTest {

    /**
     * Instance fields, and JUnit makes a new instance for every test method, so each test starts
     * with three empty lists.
     */
    private final List<String> shown = new ArrayList<>();
    private final List<Throwable> networkErrors = new ArrayList<>();
    private final List<Throwable> otherErrors = new ArrayList<>();

    private ApiErrorHandler handler() {
        // Gives the context a Retrofit that can convert JSON bodies through Gson.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        ErrorHandler.ApiErrorContext context = new ErrorHandler.ApiErrorContext() {
            @Override public Retrofit getRetrofit() {
                return retrofit;
            }

            @Override public ErrorHandler.ErrorPresenter getPresenter() {
                return new ErrorHandler.ErrorPresenter() {
                    @Override public void showMessage(String message) {
                        shown.add(message);
                    }
                };
            }

            @Override public ErrorMessageResolver getMessageResolver() {
                return DefaultErrorMessageResolver.create();
            }
        };
        return ApiErrorHandler.create(context)
                .setNetworkErrorAction(new Action1<IOException>() {
                    @Override public void call(IOException e) {
                        networkErrors.add(e);
                    }
                })
                .setErrorAction(new Action1<Throwable>() {
                    @Override public void call(Throwable e) {
                        otherErrors.add(e);
                    }
                })
                .build();
    }

    private static HttpException http(int code, String body) {
        // Response.error rejects codes below 400; the body keeps a JSON media type even when it
        // holds HTML.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void clientErrorShowsKnownCodeTextThenServerMessageThenCode() {
        ApiErrorHandler handler = handler();
        // The resolver has its own text for this code, so that text is shown instead of the body's
        // display_msg.
        handler.call(http(403, "{\"error_code\":4030001,\"display_msg\":\"server text\"}"));
        // Here the code has no text of its own, so the body's display_msg is shown.
        handler.call(http(404, "{\"error_code\":4049999,\"display_msg\":\"账号或密码错误\"}"));
        // parameter errors resolve to no text of their own, so the server's message shows
        handler.call(http(400, "{\"error_code\":4000001,\"display_msg\":\"缺少 account\"}"));
        // With no display_msg and no text for the code, the fallback is the prefix plus the code,
        // giving 未知错误: 4049999.
        handler.call(http(400, "{\"error_code\":4049999}"));

        assertEquals("用户名密码验证失败", shown.get(0));
        assertEquals("账号或密码错误", shown.get(1));
        assertEquals("缺少 account", shown.get(2));
        assertEquals("未知错误: 4049999", shown.get(3));
        // None of the four HTTP errors reaches either action; each one becomes a shown message.
        assertTrue(networkErrors.isEmpty() && otherErrors.isEmpty());
    }

    @Test
    public void serverErrorShowsGenericMessageWithoutReadingBody() {
        // The 502 body is HTML, yet exactly one message appears, the generic server text, and
        // nothing from the body is shown.
        handler().call(http(502, "<html>bad gateway</html>"));

        assertEquals(1, shown.size());
        assertEquals("服务器好像有点问题", shown.get(0));
    }

    @Test
    public void networkFailureAndOtherErrorsTakeTheirOwnPaths() {
        ApiErrorHandler handler = handler();
        IOException dropped = new IOException("connection reset");
        IllegalStateException bug = new IllegalStateException();

        // Passed straight to call, not wrapped in an HttpException.
        handler.call(dropped);
        handler.call(bug);

        assertEquals(1, networkErrors.size());
        assertSame(dropped, networkErrors.get(0));
        assertEquals(1, otherErrors.size());
        assertSame(bug, otherErrors.get(0));
        // Neither path shows any message through the presenter.
        assertTrue(shown.isEmpty());
    }
}
