/*
 * Checks that BasicDTO.toString puts each field on its own line, indented two spaces in
 * declaration order, with null shown as <null>.
 */
package com.alrinex.framework.dto;

import static org.junit.Assert.assertTrue;

import com.alrinex.example.dto.CountryDTO;

import org.junit.Test;

public class BasicDTOTest {

    @Test
    public void toStringPutsEachFieldOnItsOwnLine() {
        CountryDTO country = new CountryDTO();
        country.setId(1L);
        country.setName("France");
        String text = country.toString();
        assertTrue(text, text.contains("\n  id=1\n  name=France\n  code=<null>\n"));
    }
}
