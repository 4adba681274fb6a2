/*
 * Converts each domain object in a collection to its DTO through AnnotationConverter.getDTO,
 * keeping iteration order.
 */
package com.alrinex.framework.converter;

import com.alrinex.framework.domain.BasicObject;
import com.alrinex.framework.dto.BasicDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CollectionConverter {

    @Autowired
    private AnnotationConverter annotationConverter;

    public <DTO extends BasicDTO, BO extends BasicObject> List<DTO> convertCollection(Collection<BO> domainObjects)
        throws Exception {
        // Objects whose class lacks DTOClassRef add null entries, so the list always matches the
        // input size.
        List<DTO> res = new ArrayList<>(domainObjects.size());
        for(BO d : domainObjects) {
            res.add(annotationConverter.getDTO(d));
        }
        return res;
    }
}
