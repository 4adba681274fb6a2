package com.alrinex.example.dto;

import com.alrinex.framework.dto.BasicDTO;

/**
 * Country as clients see it. It has no DomainClassRef, since clients never send countries.
 */
public class CountryDTO extends BasicDTO {

    private Long id;

    private String name;

    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
