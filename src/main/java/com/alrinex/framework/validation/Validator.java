package com.alrinex.framework.validation;

/**
 * Validation layer for validating arbitrary objects
 */
public interface Validator {

    /**
     * This name matches javax.validation.Validator, which ValidationUtil therefore writes out in
     * full.
     */
    void validate(Object object);
}
