/*
 * Holds one inner operand, created by OperandBuilder.trim through the package-private constructor.
 */
package com.pb.spectrum.api.persistence.query;

/**
 * Trim spaces from leading and trailing
 *
 */
public class TrimOperand extends Operand {

    private Operand operand;

    /**
     * Leaves operand null until setOperand is called.
     */
    public TrimOperand() { }

    TrimOperand(Operand operand) {
        this.operand = operand;
    }

    public Operand getOperand() {
        return operand;
    }

    public void setOperand(Operand operand) {
        this.operand = operand;
    }
}
