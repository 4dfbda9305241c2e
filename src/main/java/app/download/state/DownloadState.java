/*
 * Models the states a download can be in as a closed set of subclasses of one abstract base, so
 * callers can switch on the concrete type. Idle is a shared singleton and Loading carries no data.
 * Downloading carries progress numbers, Downloaded the resulting file, and Failed the error. Only
 * Downloading and Failed define value equality; the other states compare by identity.
 */
package app.download.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class DownloadState {

    public DownloadState() {
    }

    /**
     * Ignores the marker and delegates to the no-arg constructor; each subclass constructor shown
     * passes null here.
     */
    public DownloadState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Idle extends DownloadState {
        /**
         * Idle has no fields, so this single instance can stand for every idle state.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends DownloadState {

    }

    public static final class Downloading extends DownloadState {
        public final int max;
        public final int progress;

        public Downloading(int max, int progress) {
            super((DefaultConstructorMarker) null);
            this.max = max;
            this.progress = progress;
        }

        public boolean equals( Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Downloading)) {
                return false;
            }
            Downloading downloading = (Downloading) other;
            if (this.max != downloading.max) {
                return false;
            }
            if (this.progress != downloading.progress) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines both fields, e.g. max=100, progress=40 gives 3100+40 = 3140; equal states
            // always hash equally.
            return (this.max * 31) + this.progress;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Downloading(max=");
            sb.append(this.max);
            sb.append(", progress=");
            sb.append(this.progress);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Downloaded extends DownloadState {
        public final File file;

        /**
         * Rejects a null file via checkNotNullParameter before storing it. There is no equals
         * override, so two Downloaded states with the same file are not equal.
         */
        public Downloaded( File apk) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(apk, "apk");
            this.file = apk;
        }

    }

    public static final class Failed extends DownloadState {
        public final Throwable error;

        public Failed(Throwable e) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(e, "e");
            this.error = e;
        }

        public boolean equals( Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failed)) {
                return false;
            }
            // Kotlin's areEqual is null-safe and delegates to the error's own equals, which for
            // most throwables means identity.
            if (!Intrinsics.areEqual(this.error, ((Failed) other).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(e=");
            sb.append(this.error);
            sb.append(')');
            return sb.toString();
        }
    }
}
