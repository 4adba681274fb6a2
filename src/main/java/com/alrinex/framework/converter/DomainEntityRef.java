package com.alrinex.framework.converter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for reference entities. It's required to describe corresponding field
 * in the domain object. To correctly convert dto fields to domain object.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DomainEntityRef {

    /**
     * Simple domain class name of the referenced entity. The annotated getter must return its Long
     * id.
     */
    String className();

}
