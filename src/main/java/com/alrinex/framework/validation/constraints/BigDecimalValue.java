package com.alrinex.framework.validation.constraints;

import com.alrinex.framework.validation.BigDecimalValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The annotated BigDecimal must not be null, and must lie strictly between min and max.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = BigDecimalValidator.class)
public @interface BigDecimalValue {

    String message() default "Value is out of range";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Exclusive lower bound.
     */
    double min();

    /**
     * Exclusive upper bound.
     */
    double max();
}
