package com.alrinex.framework.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * @deprecated
 *
 * Annotation for getters inside DTO object.
 * Used to specify different names for fields between domain and dto.
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface DomainFieldRef {
    /**
     * Domain property name, matched ignoring case against setter names instead of the DTO property
     * name.
     */
    String fieldName();
}
