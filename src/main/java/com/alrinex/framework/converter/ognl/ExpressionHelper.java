package com.alrinex.framework.converter.ognl;

import java.util.Map;

import ognl.Ognl;
import ognl.OgnlException;

/**
 * This class allows to evaluate getter and setter invoking expressions parts.
 * Expression is being generated from a single OGNL expression string.
 * 
 */
public class ExpressionHelper {

    /**
     * Parsed OGNL expression used for getter and setter invoking
     */
    
    private Object expression;

    /**
     * Constructor generates the OGNL expression based on the passed string
     * representation
     */
    public ExpressionHelper(String expression) throws OgnlException {
	// Parsing happens once here, so a malformed expression string fails at construction with
	// OgnlException, and every later get or set reuses the parsed tree.
	this.expression = Ognl.parseExpression(expression);
    }

    /**
     * Evaluates OGNL expression against the provided root object - the field
     * holder. Returns the value obtained by the getter invoking expression.
     * 
     * @param context
     *            additional context parameters
     * @param root
     *            - field holder
     */
    public Object getValue(Map<?, ?> context, Object root) throws OgnlException {
	// The expression is resolved against root, and context can hold extra variables that the
	// expression refers to.
	return Ognl.getValue(expression, context, root);
    }

    /**
     * Evaluates OGNL expression against the provided root object - the field
     * holder. Sets the value via the setter invoking expression.
     * 
     * @param context
     *            additional context parameters
     * @param root
     *            field holder
     * @param value
     *            value to set into the provided field
     */
    public void setValue(Map<?, ?> context, Object root, Object value) throws OgnlException {
	// The expression must resolve to a property that can be assigned.
	Ognl.setValue(expression, context, root, value);
    }
}
