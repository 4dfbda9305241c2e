/*
 * Maps a stream failure to a code and message, stores both in ErrorInfo and returns an Observable
 * that fails with an ApiException built from them. The checks run in order. Timeouts, refused
 * connections and unknown hosts give 1004, parse and JSON errors give 1003, an
 * IllegalArgumentException gives 1003, any other non-HTTP error gives 1002, and an HTTP error
 * takes its own status as the code.
 */
package app.network.rx;

import com.belbeza.huiguanche.bean.EventBean;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import app.network.error.ApiException;
import app.network.error.ErrorInfo;

import kotlin.jvm.internal.Intrinsics;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public final class ErrorResumeFunction<T> implements Function {
    @Override
    public Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(throwable, "e");
        // Every error is printed before it is mapped.
        throwable.printStackTrace();

        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
            ErrorInfo.errorMessage = "网络连接异常";
            ErrorInfo.errorCode = 1004;
        } else if (throwable instanceof ParseException || throwable instanceof JSONException || throwable instanceof JsonParseException) {
            ErrorInfo.errorMessage = "数据解析异常";
            ErrorInfo.errorCode = 1003;
        } else if (throwable instanceof UnknownHostException) {
            ErrorInfo.errorMessage = "网络连接异常";
            ErrorInfo.errorCode = 1004;
        } else if (throwable instanceof IllegalArgumentException) {
            ErrorInfo.errorMessage = "参数错误";
            ErrorInfo.errorCode = 1003;
        } else if (!(throwable instanceof HttpException)) {
            ErrorInfo.errorMessage = "app:未知错误~";
            ErrorInfo.errorCode = 1002;
        } else if (((HttpException) throwable).code() == 401) {
            ErrorInfo.errorMessage = "登录信息失效，请重新登录";
            ErrorInfo.errorCode = ((HttpException) throwable).code();
            // Subscribers on the default EventBus receive a "tokenInvalid" event.
            EventBus.getDefault().post(new EventBean("tokenInvalid", "go_to_login"));
        } else {
            ErrorInfo.errorMessage = "app:未知错误~";
            // For example, an HTTP 500 gives code 500 with the generic message.
            ErrorInfo.errorCode = ((HttpException) throwable).code();
        }

        // The exception is built from ErrorInfo, so it reflects the values just set.
        Exception exception = new ApiException(ErrorInfo.errorCode, ErrorInfo.errorMessage);
        return Observable.error(exception);
    }
}
