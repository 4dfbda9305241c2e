package app.network.rx;

import com.belbeza.huiguanche.bean.EventBean;

import d.g.c.r;
import d.k.a.k_2;

import io.reactivex.rxjava3.functions.Function;

import app.network.error.ApiException;
import app.network.error.ErrorInfo;

import kotlin.jvm.internal.Intrinsics;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Maps any stream error to an ApiException carrying a user-facing message and code, written into
 * ErrorInfo.
 */
public final class ErrorResumeFunction<T> implements Function {
    @Override
    public Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(throwable, "e");
        throwable.printStackTrace();

        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
            throwable.getMessage();
            ErrorInfo.errorMessage = "网络连接异常";
            ErrorInfo.errorCode = 1004;
        } else if (throwable instanceof ParseException || throwable instanceof JSONException || throwable instanceof r) {
            throwable.getMessage();
            ErrorInfo.errorMessage = "数据解析异常";
            ErrorInfo.errorCode = 1003;
        } else if (throwable instanceof UnknownHostException) {
            throwable.getMessage();
            ErrorInfo.errorMessage = "网络连接异常";
            ErrorInfo.errorCode = 1004;
        } else if (throwable instanceof IllegalArgumentException) {
            ErrorInfo.errorMessage = "参数错误";
            ErrorInfo.errorCode = 1003;
        } else if (!(throwable instanceof l.j_2)) {
            ErrorInfo.errorMessage = "app:未知错误~";
            ErrorInfo.errorCode = 1002;
        } else if (((l.j_2) throwable).a == 401) {
            ErrorInfo.errorMessage = "登录信息失效，请重新登录";
            k.a.a.c_2.b().f(new EventBean("tokenInvalid", "go_to_login"));
        }

        // Built from the shared ErrorInfo fields, so concurrent failures can see each other's
        // values.
        Exception exception = new ApiException(ErrorInfo.errorCode, ErrorInfo.errorMessage);
        e.a.a.f.b.a.d_2 error = new e.a.a.f.b.a.d_2(exception);
        return k_2.E(new e.a.a.f.d.b.d_2(error));
    }
}
