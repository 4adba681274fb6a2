/*
 * Checks that ExpressionHelper writes and reads through an OGNL expression against a root object
 * with an empty context map, and that a malformed expression fails when built, not when used.
 */
package com.alrinex.framework.converter.ognl;

import static org.junit.Assert.assertEquals;

import com.alrinex.example.dto.CountryDTO;

import java.util.Collections;

import ognl.OgnlException;
import org.junit.Test;

public class ExpressionHelperTest {

    @Test
    public void setsAndGetsABeanProperty() throws Exception {
        CountryDTO country = new CountryDTO();
        ExpressionHelper helper = new ExpressionHelper("name");
        helper.setValue(Collections.emptyMap(), country, "Chile");
        assertEquals("Chile", country.getName());
        // The method call is evaluated too: "Chile" has five characters, so the result equals 5.
        assertEquals(5, new ExpressionHelper("name.length()").getValue(Collections.emptyMap(), country));
    }

    @Test(expected = OgnlException.class)
    public void malformedExpressionFailsWhenConstructed() throws Exception {
        new ExpressionHelper("name..(");
    }
}
