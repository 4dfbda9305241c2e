/*
 * Exception that carries only a message, which must be non-null.
 */
package app.network.error;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
