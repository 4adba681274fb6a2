package com.alrinex.framework.validation;

import com.alrinex.framework.validation.constraints.TrimmedNotEmpty;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validator assumes that string should be trimmed before check. Therefore
 * possible to enter a space, but by trimming revert to empty string
 */
public class TrimmedNotEmptyValidator implements ConstraintValidator<TrimmedNotEmpty, String> {

    /**
     * There are no annotation attributes to read.
     */
    @Override
    public void initialize(TrimmedNotEmpty constraintAnnotation) {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        // Null is invalid. trim removes leading and trailing characters up to and including space,
        // so "   " fails and " a " passes.
        return value != null && !value.trim().isEmpty();
    }
}
