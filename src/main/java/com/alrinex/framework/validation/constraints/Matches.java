package com.alrinex.framework.validation.constraints;

import com.alrinex.framework.validation.MatchesValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Each pair of fields declared on the annotated class must hold equal values.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = MatchesValidator.class)
public @interface Matches {

    String message() default "Fields cannot be matched";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Pairs to compare. A mismatch is reported on the pair's verifyField with its own message.
     */
    MatchingField[] fields();
}
