package com.alrinex.framework.domain;

/**
 * Basic abstract class for all domain classes.
 */
public abstract class BasicObject {

    /**
     * Returns the entity id. getDTO hands it to the DTO in place of a related entity, and
     * EntityFinder finds the entity by it.
     */
    public abstract Long getId();
}
