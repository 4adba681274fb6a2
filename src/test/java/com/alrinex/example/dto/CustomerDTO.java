/*
 * Carries a customer between client and domain: annotations on the getters tell the converter how
 * each property maps to Customer, while the field constraints and the class-level Matches drive
 * validation. The id only goes out, the country travels as an id that becomes a Country, and the
 * status travels as a Status ordinal.
 */
package com.alrinex.example.dto;

import com.alrinex.framework.converter.ConvertToEnum;
import com.alrinex.framework.converter.DomainClassRef;
import com.alrinex.framework.converter.DomainEntityRef;
import com.alrinex.framework.converter.DomainFieldRef;
import com.alrinex.framework.converter.Expression;
import com.alrinex.framework.converter.NoConvert;
import com.alrinex.framework.dto.BasicDTO;
import com.alrinex.framework.validation.constraints.BigDecimalValue;
import com.alrinex.framework.validation.constraints.Matches;
import com.alrinex.framework.validation.constraints.MatchingField;
import com.alrinex.framework.validation.constraints.TrimmedNotEmpty;

import java.math.BigDecimal;

/**
 * Customer as clients send and receive it.
 */
@DomainClassRef(name = "Customer")
@Matches(fields = @MatchingField(field = "password", verifyField = "passwordConfirmation",
        message = "Passwords do not match"))
public class CustomerDTO extends BasicDTO {

    private Long id;

    @TrimmedNotEmpty
    private String fullName;

    /**
     * Both bounds are exclusive and null fails, so 0 and 10000 are rejected while 0.5 passes.
     */
    @BigDecimalValue(min = 0, max = 10000)
    private BigDecimal creditLimit;

    /**
     * Null leaves the customer's country unset; an id is turned into a Country through the entity
     * lookup.
     */
    private Long country;

    /**
     * Ordinal into Status: 0 ACTIVE, 1 SUSPENDED, 2 CLOSED. Null or -1 leaves the status unset,
     * while 3 throws ArrayIndexOutOfBoundsException.
     */
    private Long status;

    /**
     * It is copied into Customer, but Customer's getter is NoConvert, so getDTO leaves it null.
     */
    private String password;

    /**
     * It is compared with password by the class-level Matches, and a mismatch is reported on this
     * property.
     */
    private String passwordConfirmation;

    /**
     * The country's name, evaluated against the customer.
     */
    @Expression("country.name")
    private String countryName;

    /**
     * Ids are given by the store, never taken from a client.
     */
    @NoConvert
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sets the customer's name.
     */
    @DomainFieldRef(fieldName = "name")
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public BigDecimal getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(BigDecimal creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * The id of the customer's Country.
     */
    @DomainEntityRef(className = "Country")
    public Long getCountry() {
        return country;
    }

    public void setCountry(Long country) {
        this.country = country;
    }

    /**
     * The ordinal of the customer's Status.
     */
    @ConvertToEnum(enumName = "Status")
    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public String getCountryName() {
        return countryName;
    }
}
