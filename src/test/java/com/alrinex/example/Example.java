/*
 * Builds a Spring context from Config, whose package scan supplies the converters and whose two
 * beans give them settings and an in-memory entity lookup, then drives each framework feature once
 * and prints the result. A customer DTO goes to the domain and back: on the way in, the country id
 * is resolved through findEntity. The countries are then converted as a list, a message setting is
 * formatted with the customer's name, and ValidationUtil reports on a bad DTO and a good one. The
 * context must stay open while the converters are used.
 */
package com.alrinex.example;

import com.alrinex.example.domain.Country;
import com.alrinex.example.domain.Customer;
import com.alrinex.example.dto.CountryDTO;
import com.alrinex.example.dto.CustomerDTO;
import com.alrinex.framework.converter.AnnotationConverter;
import com.alrinex.framework.converter.CollectionConverter;
import com.alrinex.framework.dao.EntityFinder;
import com.alrinex.framework.domain.BasicObject;
import com.alrinex.framework.settings.ApplicationSettings;
import com.alrinex.framework.settings.impl.MessageSourceSettingsImpl;
import com.alrinex.framework.validation.ValidationUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.validation.Validation;
import javax.validation.Validator;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Wires the framework as a caller does, converts a customer both ways and a list of countries,
 * reads a setting and validates an invalid and a valid DTO.
 */
public class Example {

    /**
     * The countries that the in-memory EntityFinder holds.
     */
    public static final List<Country> COUNTRIES = Arrays.asList(
            new Country(1L, "France", "FR"), new Country(2L, "Japan", "JP"));

    /**
     * The caller's part of the wiring.
     */
    @Configuration
    @ComponentScan("com.alrinex.framework.converter")
    public static class Config {

        /**
         * Settings read from example.properties.
         */
        @Bean
        public ApplicationSettings applicationSettings() {
            // The basename "example" makes the source read the example properties bundle from the
            // classpath, where getSetting("welcome", name) finds its pattern; the settings test
            // shows "Welcome, Ada!" for "Ada".
            ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
            messageSource.setBasename("example");
            MessageSourceSettingsImpl settings = new MessageSourceSettingsImpl();
            settings.setMessageSource(messageSource);
            return settings;
        }

        /**
         * Finds entities among COUNTRIES.
         */
        @Bean
        public EntityFinder entityFinder() {
            // Scans COUNTRIES in order and returns null when no country matches both the class and
            // the id.
            return new EntityFinder() {
                @Override
                public <T extends BasicObject> T findEntity(Class<T> entityClass, long id) {
                    for (Country country : COUNTRIES) {
                        // The isInstance check keeps a request for any other BasicObject subclass
                        // from ever getting a Country.
                        if (entityClass.isInstance(country) && country.getId() == id) {
                            return entityClass.cast(country);
                        }
                    }
                    return null;
                }
            };
        }
    }

    /**
     * Builds a customer DTO as a client sends it.
     */
    public static CustomerDTO customer(String fullName, String creditLimit, String password,
            String passwordConfirmation) {
        CustomerDTO dto = new CustomerDTO();
        dto.setFullName(fullName);
        // A null string stays a null BigDecimal so callers can test the null case of
        // BigDecimalValue; otherwise the text is parsed exactly, so "2500" gives 2500.
        dto.setCreditLimit(creditLimit == null ? null : new BigDecimal(creditLimit));
        dto.setPassword(password);
        dto.setPasswordConfirmation(passwordConfirmation);
        return dto;
    }

    /**
     * Runs the example and prints each result.
     */
    public static void main(String[] args) throws Exception {
        // Try-with-resources closes the context, and with it its beans, once the run ends or
        // fails.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Config.class)) {
            AnnotationConverter converter = context.getBean(AnnotationConverter.class);
            CustomerDTO dto = customer("Ada Lovelace", "2500", "secret", "secret");
            // Id 1 is France in COUNTRIES, and ordinal 1 is SUSPENDED in Status.
            dto.setCountry(1L);
            dto.setStatus(1L);

            // sortName is filled from the expression fullName.toLowerCase() against this DTO, so
            // it prints "ada lovelace".
            Customer customer = converter.getDomainObject(dto);
            System.out.println("Domain object: name=" + customer.getName() + ", sortName=" + customer.getSortName()
                    + ", creditLimit=" + customer.getCreditLimit() + ", country=" + customer.getCountry().getName()
                    + ", status=" + customer.getStatus());

            // The id is set by hand because the DTO's getId is NoConvert, so getDomainObject left
            // it null; getDTO copies it back out.
            customer.setId(7L);
            // The country comes back as its id 1 with countryName "France"; status and password
            // are NoConvert on Customer, so they print as null.
            CustomerDTO back = converter.getDTO(customer);
            System.out.println("Back to DTO: " + back);

            // Country converts only its ConvertToDTO getters, so each CountryDTO has an id and a
            // name but a null code.
            List<CountryDTO> countries = context.getBean(CollectionConverter.class).convertCollection(COUNTRIES);
            System.out.println("Countries: " + countries);

            System.out.println("Setting: " + context.getBean(ApplicationSettings.class).getSetting("welcome", customer.getName()));

            Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
            // A blank name, the excluded bound 0 and a mismatched confirmation each yield a
            // violation, joined into one message.
            System.out.println("Invalid DTO: " + ValidationUtil.validate(validator, customer(" ", "0", "secret", "secrte")));
            // With no violations validate returns null, which prints as "null".
            System.out.println("Valid DTO: " + ValidationUtil.validate(validator, dto));
        }
    }
}
