/*
 * Names two fields that must hold equal values, plus the message used when they differ.
 */
package com.alrinex.framework.validation.constraints;

/**
 * Matching details
 */
public @interface MatchingField {

    String message() default "Fields are not match";

    String verifyField();

    String field();
}
