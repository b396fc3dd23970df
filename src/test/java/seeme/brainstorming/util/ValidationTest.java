/*
 * Tests the argument and state checks: a text is trimmed and rejected when null or blank, and a
 * false state is rejected.
 */
package seeme.brainstorming.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ValidationTest {

    @Test
    void trimsAndRejectsNullOrBlank() {
        // Leading spaces and trailing space and tab are removed, leaving idea.
        assertEquals("idea", Validation.trimAndCheckArgumentNotNullOrEmpty("  idea \t"));
        assertThrows(NullPointerException.class, () -> Validation.trimAndCheckArgumentNotNullOrEmpty(null));
        assertThrows(IllegalArgumentException.class, () -> Validation.trimAndCheckArgumentNotNullOrEmpty(" \n "));
    }

    @Test
    void checkStateRejectsFalse() {
        Validation.checkState(true);
        assertThrows(IllegalStateException.class, () -> Validation.checkState(false));
    }
}
