/*
 * An arithmetic node of a query expression: one of four operation types applied to a varargs
 * operand array. Because operands may themselves be Operators, expressions can nest.
 */
package com.pb.spectrum.api.persistence.query;

/**
 * Arithmetic operation on operands
 *
 */
public class Operator extends Operand {

    public enum Type { ADD, SUBTRACT, MULTIPLY, DIVIDE }

    private Type type;
    private Operand[] operands;

    Operator(Type type, Operand... operands) {
        this.type = type;
        this.operands = operands;
    }

    public Type getType() {
        return type;
    }

    public Operand[] getOperands() {
        return operands;
    }
}
