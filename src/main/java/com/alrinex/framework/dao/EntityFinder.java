package com.alrinex.framework.dao;

import com.alrinex.framework.domain.BasicObject;

/**
 * This interface allows to return any entity
 */
public interface EntityFinder {

    /**
     * Returns entity by provided type and id.
     */
    public <T extends BasicObject> T findEntity(Class<T> entityClass, long id);
}
