package com.alrinex.framework.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * Annotation which says covert Long To Enum from getMethod
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConvertToEnum {

    /**
     * Simple name of the enum class, resolved within the configured domain package.
     */
    String enumName();
}
