package com.alrinex.framework.dao;

import com.alrinex.framework.domain.BasicObject;

import java.util.Collection;

/**
 * This is a generic data access object interface. Contains basic CRUD methods.
 */
public interface BasicDao<T extends BasicObject> {

    /**
     * Saves or updates the entity into the storage
     */
    T saveOrUpdate(T entity) throws Exception;

    /**
     * Returns entity by Id
     */
    T findById(Long id) throws Exception;

    /**
     * Returns all available entities
     */
    Collection<T> findAll() throws Exception;

    /**
     * Deletes entity from a storage
     */
    void delete(T entity) throws Exception;
}
