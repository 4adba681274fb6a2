package com.alrinex.framework.validation.constraints;

import com.alrinex.framework.validation.TrimmedNotEmptyValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The annotated String must not be null, and must not be empty once trimmed.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = TrimmedNotEmptyValidator.class)
public @interface TrimmedNotEmpty {

    String message() default "Value is empty";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
