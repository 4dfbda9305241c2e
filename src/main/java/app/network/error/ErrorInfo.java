/*
 * Last error code and message, overwritten by ErrorResumeFunction.
 */
package app.network.error;

/**
 * 常用异常错误参数
 */
public final class ErrorInfo {
    /**
     * These values hold until the first error is mapped.
     */
    public static int errorCode = 1002;
    public static String errorMessage = "请求失败，请稍后重试";
}
