package com.alrinex.framework.converter;

import com.alrinex.framework.domain.BasicObject;
import com.alrinex.framework.dto.BasicDTO;

/**
 * Interface for services, that can convert domain object to DTO and vise versa.
 */

public interface DTODomainConverter {

    /**
     * Converts DTO to domain object.
     * It is required to specify domain class in DTO
     * @param dtoObject
     * @param <DTO>
     * @param <DOM>
     * @return domain object
     * @throws Exception
     */
    public <DTO extends BasicDTO, DOM extends BasicObject> DOM getDomainObject(DTO dtoObject) throws Exception;


    /**
     * Converts domain object to DTO. It is required to specify DTO class in domain object class
     */
    public <DTO extends BasicDTO, DOM extends BasicObject> DTO getDTO(DOM domainObject) throws Exception;
}
