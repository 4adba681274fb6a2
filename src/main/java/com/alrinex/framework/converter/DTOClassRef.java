package com.alrinex.framework.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for domain classes.
 * Describes name of the DTO class for the domain class
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DTOClassRef {

    /**
     * Simple DTO class name, prefixed with the configured DTO package before loading.
     */
    String name();

    /**
     * When false, only getters marked ConvertToDTO are copied.
     */
    boolean convertByDefault() default true;
}
