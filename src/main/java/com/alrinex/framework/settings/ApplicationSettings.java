package com.alrinex.framework.settings;

/**
 * Values are looked up by key, and args fill placeholders in the stored value.
 */
public interface ApplicationSettings {

    /**
     * Accesses the application settings by providing key. Optionally provides arguments
     * to parse dynamic settings and return them
     *
     * @param args optional arguments to be used for message specification
     *
     * @return searched setting
     */
    String getSetting(String key, Object ... args);
}
