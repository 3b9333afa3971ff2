package com.pb.spectrum.api.persistence.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base class for parts of the 'where' criteria of a query
 */
public abstract class Clause implements Serializable {

    /**
     * Base class for clauses that contain a field
     */
    abstract static class FieldClause extends Clause {

        private Operand leftOperand;

        FieldClause(Operand leftOperand) {
            this.leftOperand = leftOperand;
        }

        /**
         * Get field operand for clause
         *
         * @return
         */
        public Operand getLeftOperand() {
            return leftOperand;
        }
    }

    /**
     * Clause composed of multiple clauses joined by an operator
     */
    public static abstract class CompositeClause extends Clause {

        private String op;

        private List<Clause> clauses;

        /**
         * A null array gives an empty list. The elements are copied into a new mutable list, so
         * addClause never writes to the caller's array.
         */
        CompositeClause(String op, Clause... clauses) {
            this.op = op;
            this.clauses = new ArrayList<Clause>();
            if (null != clauses) {
                this.clauses.addAll(Arrays.asList(clauses));
            }
        }

        /**
         * Add a clause
         *
         * @param clause
         */
        public void addClause(Clause clause) {
            this.clauses.add(clause);
        }

        /**
         * Return the operator
         *
         * @return
         */
        public String getOp() {
            return op;
        }

        /**
         * Return all the clauses
         *
         * @return
         */
        public List<Clause> getClauses() {
            // This returns the live list; changes made through it affect both counting and
            // rendering.
            return this.clauses;
        }

        /**
         * Return the number of ? parameters in the clause
         *
         * @return
         */
        @Override
        public int getBindMarkerCount() {
            // Recursive sum over the children. For example, and(eq("a", ?), between("b", ?, ?))
            // gives 1 + 2 = 3.
            int markerCount = 0;
            for (Clause clause : clauses) {
                markerCount += clause.getBindMarkerCount();
            }
            return markerCount;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            if (null != clauses) {
                // The operator goes only between children: two children print as "(a = 1 AND b =
                // 2)", one as "(a = 1)", none as "()".
                boolean appendOp = false;
                for (Clause clause : clauses) {
                    if (appendOp) {
                        builder.append(" ").append(this.op).append(" ");
                    }
                    builder.append(clause);
                    appendOp = true;
                }
            }
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Clause composed of multiple clauses which are logically ANDed together
     */
    public static class AndClause extends CompositeClause {

        AndClause(Clause... clauses) {
            super("AND", clauses);
        }

    }

    /**
     * Clause composed of multiple clauses which are logically or'd together
     */
    public static class OrClause extends CompositeClause {

        OrClause(Clause... clauses) {
            super("OR", clauses);
        }
    }

    /**
     * Clause composed of a single left operand a an operator (equals, not equals etc.)
     * and a single right operand
     */
    public static class OperandClause extends FieldClause {

        private String op;
        private Operand rightOperand;

        OperandClause(Operand leftSide, String op, Operand rightOperand) {
            super(leftSide);
            this.op = op;
            this.rightOperand = rightOperand;
        }

        public String getOp() {
            return op;
        }

        /**
         * Get the right side operand
         *
         * @return
         */
        public Operand getRightOperand() {
            return rightOperand;
        }

        /**
         * Return the number of ? parameters in the clause
         *
         * @return
         */
        @Override
        public int getBindMarkerCount() {
            // Exactly 0 or 1, and only for a ValueOperand equal to the bind marker; an array value
            // such as one from in() gives 0.
            return (rightOperand instanceof ValueOperand && Filterable.BIND_MARKER.equals(((ValueOperand)rightOperand).getValue())) ? 1 : 0;
        }

        @Override
        public String toString() {
            return getLeftOperand() + " " + op + " " + rightOperand;
        }
    }

    public static class NestedClause extends FieldClause {

        /**
         * Negation is held in the flag, separately from the operator string.
         */
        private boolean not;
        private String op;
        private Clause clause;

        NestedClause(Operand operand, boolean not, String op, Clause clause) {
            super(operand);
            this.not = not;
            this.op = op;
            this.clause = clause;
        }

        /**
         * Return the number of ? parameters in the clause
         *
         * @return
         */
        @Override
        public int getBindMarkerCount() {
            // Only the inner clause's markers count; the field operand adds none.
            return clause.getBindMarkerCount();
        }

        public boolean isNot() {
            return not;
        }

        public String getOp() {
            return op;
        }

        public Clause getClause() {
            return clause;
        }

        @Override
        public String toString() {
            // The not flag is not printed, so a negated and a plain nested clause render the same.
            return "NestedClause{" +
                    "operand='" + getLeftOperand() + '\'' +
                    ", op='" + op + '\'' +
                    ", clause=" + clause +
                    '}';
        }
    }

    /**
     * Clause representing an 'exists' or 'not exists' operator
     */
    public static class ExistsClause extends FieldClause {

        private boolean not;

        ExistsClause(Operand leftOperand, boolean not) {
            super(leftOperand);
            this.not = not;
        }

        public boolean isNot() {
            return not;
        }

        /**
         * Return the number of ? parameters in the clause
         *
         * @return
         */
        @Override
        public int getBindMarkerCount() {
            return 0;
        }
    }

    /**
     * Clause representing an 'in' operator
     */
    public static class InClause extends OperandClause {

        InClause(Operand leftSide, Operand rightSide) {
            super(leftSide, "IN", rightSide);
        }
    }

    /**
     * Clause representing a 'not in' operator
     */
    public static class NotInClause extends OperandClause {

        NotInClause(Operand leftSide, Operand rightSide) {
            super(leftSide, "NOT IN", rightSide);
        }
    }

    /**
     * Clause representing the 'between' operator
     */
    public static class BetweenClause extends Clause {
        /**
         * This extends Clause directly, not FieldClause, so its operand is read through
         * getLeftSide rather than getLeftOperand.
         */
        protected Operand leftSide;
        protected Object fromValue;
        protected Object toValue;

        BetweenClause(Operand leftSide, Object fromValue, Object toValue) {
            this.leftSide = leftSide;
            this.fromValue = fromValue;
            this.toValue = toValue;
        }

        /**
         * Get field operand for clause
         *
         * @return
         */
        public Operand getLeftSide() {
            return leftSide;
        }

        /**
         * Get from value for between range query
         *
         * @return
         */
        public Object getFromValue() {
            return fromValue;
        }

        /**
         * Get to value for between range query
         *
         * @return
         */
        public Object getToValue() {
            return toValue;
        }

        /**
         * Return the number of ? parameters in the clause
         *
         * @return
         */
        @Override
        public int getBindMarkerCount() {
            // Each end counts on its own: between(f, ?, 10) gives 1 and between(f, ?, ?) gives 2.
            int markerCount = 0;
            if (Filterable.BIND_MARKER.equals(fromValue)) {
                markerCount++;
            }
            if (Filterable.BIND_MARKER.equals(toValue)) {
                markerCount++;
            }
            return markerCount;
        }

        @Override
        public String toString() {
            return getLeftSide() + " between " + fromValue + " and " + toValue;
        }
    }

    /**
     * Clause representing the 'not between' operator
     */
    public static class NotBetweenClause extends BetweenClause {

        /**
         * Marker counting is inherited unchanged; only the rendering adds "not".
         */
        NotBetweenClause(Operand leftSide, Object fromValue, Object toValue) {
            super(leftSide, fromValue, toValue);
        }

        @Override
        public String toString() {
            return getLeftSide() + " not between " + fromValue + " and " + toValue;
        }
    }

    public static class ContainsClause extends NestedClause {
        final static String OPERATOR = "CONTAINS";

        ContainsClause(Operand operand, Clause clause) {
            super(operand, false, ContainsClause.OPERATOR, clause);
        }
    }

    /**
     * Negation appears in both the not flag and the "NOT CONTAINS" operator string.
     */
    public static class NotContainsClause extends NestedClause {
        final static String OPERATOR = "NOT CONTAINS";

        public NotContainsClause(Operand leftSide, Clause clause) {
            super(leftSide, true, OPERATOR, clause);
        }
    }

    /**
     * Clause representing the 'like' operator
     */
    public static class LikeClause extends OperandClause {
        final static String OPERATOR = "LIKE";

        LikeClause(Operand leftSide, Operand rightSide) {
            super(leftSide, OPERATOR, rightSide);
        }
    }

    /**
     * Clause representing the 'starts with' operator
     */
    public static class StartsWithClause extends OperandClause {
        final static String OPERATOR = "STARTS WITH";

        StartsWithClause(Operand leftSide, Operand rightSide) {
            super(leftSide, OPERATOR, rightSide);
        }
    }

    /**
     * Clause representing the 'not like' operator
     */
    public static class NotLikeClause extends OperandClause {
        final static String OPERATOR = "NOT LIKE";

        NotLikeClause(Operand leftSide, Operand rightSide) {
            super(leftSide, OPERATOR, rightSide);
        }
    }

    /**
     * Clause representing the regular expression test
     */
    public static class RegexClause extends OperandClause {
        final static String OPERATOR = "=~";

        RegexClause(Operand leftSide, Operand rightSide) {
            super(leftSide, OPERATOR, rightSide);
        }
    }


    /**
     * The value can change through setValue, and the marker count always reflects the current
     * value.
     */
    public static class ValueClause extends Clause {
        private Object value;

        public ValueClause(Object field) {
            this.value = field;
        }

        @Override
        public int getBindMarkerCount() {
            return Filterable.BIND_MARKER.equals(this.value) ? 1 : 0;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    /**
     * Return the number of ? parameters in the clause
     *
     * @return
     */
    abstract public int getBindMarkerCount();
}
