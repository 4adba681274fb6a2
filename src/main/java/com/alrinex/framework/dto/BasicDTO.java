/*
 * Gives every DTO subclass a multi-line toString built by reflection over its fields, and marks it
 * as an XML root element named base.
 */
package com.alrinex.framework.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Basic abstract class for all DTO classes.
 */
@XmlRootElement(name = "base")
public abstract class BasicDTO implements Serializable {

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Reads the fields of the runtime subclass, so subclasses need not override this.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
