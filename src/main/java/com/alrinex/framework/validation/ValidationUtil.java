package com.alrinex.framework.validation;

import java.util.Iterator;
import java.util.Set;

import javax.validation.ConstraintViolation;

public class ValidationUtil {

    /**
     * Validates target object with the provided validator
     *
     * @param validator target validator
     *
     * @param target object to be validated
     *
     * @return Error message if any, null otherwise
     */
    public static <T> String validate(javax.validation.Validator validator, T target) {
        Set<ConstraintViolation<T>> errors = validator.validate(target);
        if (!errors.isEmpty()) {
            StringBuilder message = new StringBuilder("Validation errors occurred during processing: ");
            // Entries are joined as "path: message" separated by ", ", in the set's iteration
            // order, for example "name: may not be null, age: too low".
            for (Iterator<ConstraintViolation<T>> iterator = errors.iterator(); iterator.hasNext(); ) {
                ConstraintViolation<T> error = iterator.next();
                message.append(error.getPropertyPath()).append(": ").append(error.getMessage());
                if (iterator.hasNext()) {
                    message.append(", ");
                }
            }
            return message.toString();
        }
        // Null, not an empty string, means no violations were found.
        return null;
    }
}
