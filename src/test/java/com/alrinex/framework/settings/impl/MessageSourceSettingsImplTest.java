/*
 * Uses the example settings bean without Spring: getSetting looks a key up in the example bundle
 * and fills its placeholders from the arguments, and an unknown key throws instead of returning
 * null.
 */
package com.alrinex.framework.settings.impl;

import static org.junit.Assert.assertEquals;

import com.alrinex.example.Example;
import com.alrinex.framework.settings.ApplicationSettings;

import org.junit.Test;
import org.springframework.context.NoSuchMessageException;

public class MessageSourceSettingsImplTest {

    /**
     * Calling the bean method directly works because it only builds objects and needs no context.
     */
    private final ApplicationSettings settings = new Example.Config().applicationSettings();

    @Test
    public void fillsPlaceholdersFromArguments() {
        assertEquals("Welcome, Ada!", settings.getSetting("welcome", "Ada"));
    }

    @Test(expected = NoSuchMessageException.class)
    public void unknownKeyThrows() {
        settings.getSetting("no.such.key");
    }
}
