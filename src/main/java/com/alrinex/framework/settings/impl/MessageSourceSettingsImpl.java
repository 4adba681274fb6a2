package com.alrinex.framework.settings.impl;

import com.alrinex.framework.settings.ApplicationSettings;

import org.springframework.context.MessageSource;

public class MessageSourceSettingsImpl implements ApplicationSettings {

    /**
     * This must be injected through setMessageSource before getSetting is called.
     */
    private MessageSource messageSource;

    @Override
    public String getSetting(String key, Object ... args) {
        // No default message is passed, so an unknown key raises NoSuchMessageException instead of
        // returning null.
        return messageSource.getMessage(key, args, null);
    }

    /**
     * Injects message source. Messages are accessed by key via
     * getSetting(key) method
     *
     * @param messageSource message source
     */
    public void setMessageSource(MessageSource messageSource) {
        this.messageSource = messageSource;
    }
}
