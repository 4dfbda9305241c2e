/*
 * Error that reaches subscribers once ErrorResumeFunction has mapped a failure to a non-null
 * message.
 */
package app.network.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * 请求返回异常
 */
public final class ApiException extends Exception {
    public ApiException(int code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
