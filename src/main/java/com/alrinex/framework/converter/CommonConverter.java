package com.alrinex.framework.converter;

import com.alrinex.framework.domain.BasicObject;
import com.alrinex.framework.dto.BasicDTO;

/**
 * Typed base for a converter in which subclasses write the mapping for one class pair by hand.
 */
public abstract class CommonConverter<T extends BasicObject,DT extends  BasicDTO> {

    /** Method should be rewritten.
     * Here is simple the way for conversion entity to dto and vise versa
     * @param dtoObject
     */
    public abstract T getDomainObject(DT dtoObject) throws Exception;

    public abstract DT getDTOObject(T domainObject) throws Exception;


}
