/*
 * Argument and state checks over Guava Preconditions, failing with IllegalArgumentException or
 * IllegalStateException and no message.
 */
package seeme.brainstorming.util;

import com.google.common.base.Preconditions;

import java.util.Objects;

public class Validation {

    /**
     * Null throws NullPointerException and whitespace-only input fails after trimming; otherwise "
     * a " returns "a".
     */
    public static String trimAndCheckArgumentNotNullOrEmpty(String arg) {
        arg = Objects.requireNonNull(arg).trim();
        checkArgument(!arg.isEmpty());
        return arg;
    }

    public static void checkArgument(boolean expr) {
        Preconditions.checkArgument(expr);
    }

    public static void checkState(boolean expr) {
        Preconditions.checkState(expr);
    }
}
