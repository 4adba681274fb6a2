package com.alrinex.framework.converter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates to convert field to DTO representation.
 * Used in AnnotationConverter.getDTO(domain)
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConvertToDTO {
}
