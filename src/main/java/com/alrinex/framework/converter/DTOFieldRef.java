package com.alrinex.framework.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * @deprecated
 *
 * Annotation for getters inside domain class object.
 * Used to specify different names for fields between domain and dto.
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface DTOFieldRef {
    /**
     * Setter name on the DTO without "set", matched ignoring case, used instead of the getter's.
     */
    String fieldName();
}
