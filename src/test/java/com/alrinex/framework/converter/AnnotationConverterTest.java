/*
 * Checks AnnotationConverter and CollectionConverter in a single Spring context built from
 * Example.Config, so every test resolves countries from Example.COUNTRIES. The DTO-to-domain tests
 * cover renamed fields, entity ids, enum ordinals and expressions, together with the null,
 * negative and past-the-end cases. The domain-to-DTO tests check that entities shrink to ids, that
 * NoConvert getters are skipped, and that convertByDefault false limits copying to ConvertToDTO
 * getters. A list with an unmapped element keeps its order and its size.
 */
package com.alrinex.framework.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alrinex.example.Example;
import com.alrinex.example.domain.Country;
import com.alrinex.example.domain.Customer;
import com.alrinex.example.domain.Status;
import com.alrinex.example.dto.CountryDTO;
import com.alrinex.example.dto.CustomerDTO;
import com.alrinex.framework.domain.BasicObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class AnnotationConverterTest {

    private static AnnotationConfigApplicationContext context;

    private static AnnotationConverter converter;

    /**
     * Built once for the class and closed in stop; the converter bean comes from the package scan
     * in Config.
     */
    @BeforeClass
    public static void start() {
        context = new AnnotationConfigApplicationContext(Example.Config.class);
        converter = context.getBean(AnnotationConverter.class);
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    @Test
    public void getDomainObjectCopiesValuesAndResolvesReferences() throws Exception {
        // A null limit and a differing confirmation do not stop conversion, since getDomainObject
        // does not validate.
        CustomerDTO dto = Example.customer("Ada Lovelace", null, "secret", "other");
        // It is expected to stay null on the customer, because the DTO's getId is NoConvert.
        dto.setId(5L);
        dto.setCountry(2L);
        // Ordinal 2 is the third constant, CLOSED.
        dto.setStatus(2L);
        Customer customer = converter.getDomainObject(dto);
        assertEquals("Ada Lovelace", customer.getName());
        assertNull(customer.getCreditLimit());
        // NoConvert on Customer's getPassword does not block this copy from the DTO into the
        // customer.
        assertEquals("secret", customer.getPassword());
        assertNull(customer.getId());
        assertEquals("Japan", customer.getCountry().getName());
        assertEquals(Status.CLOSED, customer.getStatus());
        assertEquals("ada lovelace", customer.getSortName());
    }

    @Test
    public void getDomainObjectLeavesReferenceAndEnumUnsetWithoutValue() throws Exception {
        // Neither country nor status is set, so both stay null and no lookup fails.
        Customer customer = converter.getDomainObject(Example.customer("Ada", "1", null, null));
        assertNull(customer.getCountry());
        assertNull(customer.getStatus());
        CustomerDTO dto = Example.customer("Ada", "1", null, null);
        // -1 yields null rather than an exception, unlike an ordinal past the last constant.
        dto.setStatus(-1L);
        assertNull(((Customer) converter.getDomainObject(dto)).getStatus());
    }

    /** A DTO with a property that has a setter and no getter. */
    @DomainClassRef(name = "Customer")
    public static class WriteOnlyCustomerDTO extends CustomerDTO {
        /**
         * Setter only: conversion must skip the property instead of failing to read it.
         */
        public void setNote(String note) {
        }
    }

    @Test
    public void getDomainObjectSkipsPropertyWithoutGetter() throws Exception {
        WriteOnlyCustomerDTO dto = new WriteOnlyCustomerDTO();
        dto.setFullName("Ada");
        assertEquals("Ada", ((Customer) converter.getDomainObject(dto)).getName());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void getDomainObjectThrowsForOrdinalPastLastConstant() throws Exception {
        CustomerDTO dto = Example.customer("Ada", "1", null, null);
        // values().length is 3, one past CLOSED, so the ordinal lookup runs off the end of the
        // array.
        dto.setStatus((long) Status.values().length);
        converter.getDomainObject(dto);
    }

    @Test
    public void getDomainObjectReturnsNullWithoutDomainClassRef() throws Exception {
        // CountryDTO has no DomainClassRef, so there is no target class and the result is null.
        assertNull(converter.getDomainObject(new CountryDTO()));
    }

    @Test
    public void getDTOReducesEntitiesToIdsAndSkipsNoConvert() throws Exception {
        Customer customer = new Customer();
        customer.setId(7L);
        customer.setName("Ada");
        customer.setCreditLimit(new BigDecimal("10"));
        customer.setCountry(Example.COUNTRIES.get(0));
        // It is set here, yet the DTO's status stays null because Customer's getStatus is
        // NoConvert.
        customer.setStatus(Status.ACTIVE);
        customer.setPassword("secret");
        CustomerDTO dto = converter.getDTO(customer);
        assertEquals(Long.valueOf(7), dto.getId());
        assertEquals("Ada", dto.getFullName());
        assertEquals(new BigDecimal("10"), dto.getCreditLimit());
        // The Country is reduced to its id 1, and countryName comes from the expression
        // country.name.
        assertEquals(Long.valueOf(1), dto.getCountry());
        assertEquals("France", dto.getCountryName());
        assertNull(dto.getStatus());
        assertNull(dto.getPassword());
    }

    @Test
    public void getDTOCopiesOnlyConvertToDTOGettersWhenNotByDefault() throws Exception {
        // convertByDefault is false on Country, so only the ConvertToDTO getters id and name are
        // copied and code stays null.
        CountryDTO dto = converter.getDTO(new Country(3L, "Peru", "PE"));
        assertEquals(Long.valueOf(3), dto.getId());
        assertEquals("Peru", dto.getName());
        assertNull(dto.getCode());
    }

    @Test
    public void convertCollectionKeepsOrderAndGivesNullWithoutDTOClassRef() throws Exception {
        // This BasicObject has no DTOClassRef, so its place in the result holds null instead of
        // being dropped.
        BasicObject unmapped = new BasicObject() {
            @Override
            public Long getId() {
                return 9L;
            }
        };
        List<BasicObject> objects = Arrays.asList(Example.COUNTRIES.get(1), unmapped, Example.COUNTRIES.get(0));
        List<CountryDTO> dtos = context.getBean(CollectionConverter.class).convertCollection(objects);
        assertEquals(3, dtos.size());
        assertEquals("Japan", dtos.get(0).getName());
        assertNull(dtos.get(1));
        assertEquals("France", dtos.get(2).getName());
    }
}
