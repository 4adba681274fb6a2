/*
 * Checks that pairs of fields on one object hold equal values, with each pair named by a
 * MatchingField in the Matches annotation. initialize stores the pairs, and isValid reads each
 * pair by reflection. It checks every pair rather than stopping at the first mismatch, and adds
 * one violation per failing pair on the verify field's node. Fields are looked up only among those
 * declared on the object's own class.
 */
package com.alrinex.framework.validation;

import com.alrinex.framework.validation.constraints.Matches;
import com.alrinex.framework.validation.constraints.MatchingField;

import java.lang.reflect.Field;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Matching field validator. Finds and returns all matching errors in one go
 * to user so that to avoid series of validations for same reason
 */
public class MatchesValidator implements ConstraintValidator<Matches, Object> {

    private MatchingField[] matchingFields;

    @Override
    public void initialize(Matches constraintAnnotation) {
        this.matchingFields = constraintAnnotation.fields();
    }

    public boolean isValid(Object object, ConstraintValidatorContext context) {
        Class cls = object.getClass();
        try {
            boolean globalMatches = true;
            for (MatchingField matchingField : matchingFields) {
                Field field = cls.getDeclaredField(matchingField.field());
                Field verifyField = cls.getDeclaredField(matchingField.verifyField());
                field.setAccessible(true);
                verifyField.setAccessible(true);
                Object fieldObj = field.get(object);
                Object verifyFieldObj = verifyField.get(object);
                // Both null counts as a match; one null against a value fails, since equals is
                // called only on a non-null field value.
                boolean neitherSet = fieldObj == null && verifyFieldObj == null;
                if (!neitherSet) {
                    boolean matches = fieldObj != null && fieldObj.equals(verifyFieldObj);
                    if (!matches) {
                        globalMatches = false;
                        // if expression is not matching disable default message
                        context.disableDefaultConstraintViolation();
                        // and create node specific one
                        context.buildConstraintViolationWithTemplate(matchingField.message())
                                .addNode(matchingField.verifyField()).addConstraintViolation();
                    }
                }
            }
            return globalMatches;
        } catch (Exception ex) {
            // A field name that does not exist, or a failed reflective read, makes the whole
            // object invalid with no node-specific message.
            return false;
        }
    }
}
