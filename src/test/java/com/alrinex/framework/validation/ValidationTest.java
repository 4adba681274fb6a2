/*
 * Runs the three custom constraints through a default Bean Validation validator on Example's
 * customer DTOs and on two local Matches classes. violations flattens the results into "path:
 * message" strings, so checks compare sets and ignore order. One test covers ValidationUtil's
 * joined single message and its null result.
 */
package com.alrinex.framework.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alrinex.example.Example;
import com.alrinex.framework.validation.constraints.Matches;
import com.alrinex.framework.validation.constraints.MatchingField;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class ValidationTest {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * ValidationUtil starts its joined message with this text and separates the violations with ",
     * ".
     */
    private static final String PREFIX = "Validation errors occurred during processing: ";

    @Matches(fields = {@MatchingField(field = "a", verifyField = "b", message = "a differs"),
            @MatchingField(field = "c", verifyField = "d", message = "c differs")})
    static class Pairs {
        // Two pairs are checked independently, so both mismatches are reported, each on its own
        // verifyField.
        String a, b, c, d;

        Pairs(String a, String b, String c, String d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }

    /**
     * verifyField names no field of this class, and validation reports a violation instead of
     * passing.
     */
    @Matches(fields = @MatchingField(field = "a", verifyField = "missing"))
    static class Unknown {
        String a;
    }

    private static Set<String> violations(Object target) {
        Set<String> found = new HashSet<>();
        for (ConstraintViolation<Object> violation : VALIDATOR.validate(target)) {
            // A class-level Matches violation shows its verifyField as the path, such as "b: a
            // differs".
            found.add(violation.getPropertyPath() + ": " + violation.getMessage());
        }
        return found;
    }

    @Test
    public void validateJoinsPathAndMessageOrGivesNull() {
        // The two violations can be joined in either order, so the test strips the prefix, splits
        // on ", " and compares sets.
        String message = ValidationUtil.validate(VALIDATOR, Example.customer(" ", "5", "x", "y"));
        assertTrue(message, message.startsWith(PREFIX));
        assertEquals(new HashSet<>(Arrays.asList("fullName: Value is empty", "passwordConfirmation: Passwords do not match")),
                new HashSet<>(Arrays.asList(message.substring(PREFIX.length()).split(", "))));
        assertNull(ValidationUtil.validate(VALIDATOR, Example.customer("Ada", "5", "x", "x")));
    }

    @Test
    public void trimmedNotEmptyRejectsBlankAndNull() {
        // Whitespace alone and null each fail once; " a " passes because trimming leaves "a".
        assertEquals(1, violations(Example.customer("   ", "5", null, null)).size());
        assertEquals(1, violations(Example.customer(null, "5", null, null)).size());
        assertTrue(violations(Example.customer(" a ", "5", null, null)).isEmpty());
    }

    @Test
    public void bigDecimalValueExcludesBothBoundsAndNull() {
        // Both bounds are excluded and null fails, so each value gives exactly one creditLimit
        // violation.
        for (String limit : new String[] {"0", "10000", null}) {
            assertEquals(limit, Collections.singleton("creditLimit: Value is out of range"),
                    violations(Example.customer("Ada", limit, null, null)));
        }
        assertTrue(violations(Example.customer("Ada", "0.5", null, null)).isEmpty());
    }

    @Test
    public void matchesReportsEachMismatchOnItsVerifyField() {
        assertEquals(new HashSet<>(Arrays.asList("b: a differs", "d: c differs")),
                violations(new Pairs("x", "y", null, "z")));
        // Two nulls count as equal, so the first pair passes.
        assertTrue(violations(new Pairs(null, null, "x", "x")).isEmpty());
        assertFalse(violations(new Unknown()).isEmpty());
    }
}
