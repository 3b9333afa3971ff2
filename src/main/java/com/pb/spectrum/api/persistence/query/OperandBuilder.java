/*
 * Static factories that wrap field names, literal values, trim and arithmetic operations into
 * Operand objects; BaseStatementBuilder builds both sides of its clauses through field and value.
 */
package com.pb.spectrum.api.persistence.query;

public class OperandBuilder {

    public static Operand field(String field) {
        return new FieldOperand(field);
    }

    /**
     * No check is made on the value; BaseStatementBuilder passes null here for isNull, a varargs
     * array for in, and the bind marker for parameters.
     */
    public static Operand value(Object value) {
        return new ValueOperand(value);
    }

    public static Operand trim(Operand operand) {
        return new TrimOperand(operand);
    }

    public static Operand add(Operand... operands) {
        return new Operator(Operator.Type.ADD, operands);
    }

    public static Operand subtract(Operand... operands) {
        return new Operator(Operator.Type.SUBTRACT, operands);
    }

    public static Operand multiply(Operand... operands) {
        return new Operator(Operator.Type.MULTIPLY, operands);
    }

    public static Operand divide(Operand... operands) {
        return new Operator(Operator.Type.DIVIDE, operands);
    }
}
