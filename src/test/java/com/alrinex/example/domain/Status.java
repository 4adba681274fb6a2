package com.alrinex.example.domain;

/**
 * Customer status. CustomerDTO holds it as its ordinal.
 */
public enum Status {
    ACTIVE, SUSPENDED, CLOSED
}
