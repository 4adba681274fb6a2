package com.alrinex.example.domain;

import com.alrinex.framework.converter.DTOClassRef;
import com.alrinex.framework.converter.DTOFieldRef;
import com.alrinex.framework.converter.Expression;
import com.alrinex.framework.converter.NoConvert;
import com.alrinex.framework.domain.BasicObject;

import java.math.BigDecimal;

/**
 * A customer, converted to and from CustomerDTO.
 */
@DTOClassRef(name = "CustomerDTO")
public class Customer extends BasicObject {

    private Long id;

    private String name;

    private BigDecimal creditLimit;

    private Country country;

    private Status status;

    private String password;

    /**
     * Lowercased name for sorting, evaluated against the DTO.
     */
    @Expression("fullName.toLowerCase()")
    private String sortName;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Sent to the DTO as its fullName.
     */
    @DTOFieldRef(fieldName = "fullName")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(BigDecimal creditLimit) {
        this.creditLimit = creditLimit;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * Not copied to the DTO, which holds the status as an ordinal Long.
     */
    @NoConvert
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Never sent back to a client.
     */
    @NoConvert
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSortName() {
        return sortName;
    }
}
