package com.alrinex.framework.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for DTO classes. Describes name of the domain class
 * for the DTO class
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DomainClassRef {

    /**
     * Simple domain class name, prefixed with the configured domain package before loading.
     */
    String name();
}
