/*
 * Wraps the outcome of a call as one of two subclasses: Success with optional data, or Failure
 * with a required ErrorType and an optional message. The sealed permits clause allows only these
 * two, so an instanceof branch on both covers every case. Both subclasses are immutable holders
 * whose equals, hashCode and toString work on their fields.
 */
package football.livescore.stream.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.common.base.domain.error.model.ErrorType;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Generic wrapper for API results that may succeed or fail with an [ErrorType].
 *
 * @param T The expected type of successful [data].
 */
public abstract sealed class Result<T> permits Result.Success, Result.Failure {

    private Result() {}

    /**
     * Both subclasses call super(null), and with one argument this is the only matching overload;
     * it just delegates to the private no-argument constructor.
     */
    public Result(DefaultConstructorMarker marker) {
        this();
    }

    /** Represents a successful result. */
    public static final class Success<T> extends Result<T> {
        /**
         * May be null, so a Success does not imply usable data; equals treats two null payloads as
         * equal, and hashCode gives 0 for null.
         */
        @Nullable private final T data;

        public Success(@Nullable T data) {
            super(null);
            this.data = data;
        }

        public T getData() {
            return data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success<?> other = (Success<?>) o;
            return Objects.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    /**
     * Represents a failure result.
     *
     * @property domainError Mapped error type.
     * @property message Technical error message (optional).
     */
    public static final class Failure<T> extends Result<T> {
        @NonNull private final ErrorType domainError;
        @Nullable private final String message;

        public Failure(ErrorType domainError, String message, int mask, DefaultConstructorMarker marker) {
            // The mask picks defaults: when bit 2 is set the passed message is dropped and null is
            // used, so mask 2 gives a null message and mask 0 keeps it; the marker is ignored.
            this(domainError, (mask & 2) != 0 ? null : message);
        }

        public Failure(@NonNull ErrorType domainError, @Nullable String message) {
            super(null);
            this.domainError = domainError;
            this.message = message;
        }

        @NonNull
        public ErrorType getDomainError() {
            return domainError;
        }

        @Nullable
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            // Error types are compared by reference, so two failures are equal only when they hold
            // the same ErrorType instance and equal, possibly both null, messages.
            if (domainError != other.domainError) {
                return false;
            }
            return Objects.equals(message, other.message);
        }

        @Override
        public int hashCode() {
            // A null message adds 0, so Failure(e, null) hashes to e.hashCode() * 31.
            int result = domainError.hashCode() * 31;
            return result + (message == null ? 0 : message.hashCode());
        }

        @Override
        public String toString() {
            return "Failure(domainError=" + domainError + ", message=" + message + ")";
        }
    }
}
