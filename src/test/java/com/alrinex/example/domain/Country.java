package com.alrinex.example.domain;

import com.alrinex.framework.converter.ConvertToDTO;
import com.alrinex.framework.converter.DTOClassRef;
import com.alrinex.framework.domain.BasicObject;

/**
 * A country that customers refer to. Only the getters marked ConvertToDTO reach CountryDTO.
 */
@DTOClassRef(name = "CountryDTO", convertByDefault = false)
public class Country extends BasicObject {

    private final Long id;

    private final String name;

    private final String code;

    /**
     * Creates a country with its id, name and ISO code.
     */
    public Country(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    @Override
    @ConvertToDTO
    public Long getId() {
        return id;
    }

    @ConvertToDTO
    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
