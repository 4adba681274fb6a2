/*
 * Checks that a BigDecimal lies strictly between the min and max bounds taken from its annotation;
 * a null value fails.
 */
package com.alrinex.framework.validation;

import com.alrinex.framework.validation.constraints.BigDecimalValue;

import java.math.BigDecimal;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Bound BigDecimal validator.
 */
public class BigDecimalValidator implements ConstraintValidator<BigDecimalValue, BigDecimal> {

    private double min;
    private double max;

    @Override
    public void initialize(BigDecimalValue bigDecimalRange) {
        this.max = bigDecimalRange.max();
        this.min = bigDecimalRange.min();
    }

    @Override
    public boolean isValid(BigDecimal bigDecimal, ConstraintValidatorContext constraintValidatorContext) {
        // Both bounds are exclusive: with min 0 and max 10, the values 0 and 10 fail while 0.5
        // passes; each bound is converted from its double value.
        return bigDecimal != null
                && bigDecimal.compareTo(BigDecimal.valueOf(min)) > 0
                && bigDecimal.compareTo(BigDecimal.valueOf(max)) < 0;
    }
}
