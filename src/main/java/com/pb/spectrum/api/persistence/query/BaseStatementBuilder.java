package com.pb.spectrum.api.persistence.query;

/**
 * Base class for all the statement builders. This class contains the methods
 * to build the query criteria - similar to where clause in a SQL statement.
 * <p>
 * The criteria is built using the same methods irrespective of the type
 * of query (select, delete, update etc.)
 *
 */
public abstract class BaseStatementBuilder {

    /**
     * Create a 'AND' clause with list of clauses joined via a logical and operator
     *
     * @param clauses collection of clauses
     *
     * @return
     */
   public static Clause.CompositeClause and(Clause... clauses) {
        // A null array is tolerated and gives an empty AND, rendered as "()" with a bind marker
        // count of 0.
        return new Clause.AndClause(clauses);
    }

    /**
     * Create a 'OR' clause with list of clauses joined via a logical or operator
     *
     * @param clauses collection of clauses
     *
     * @return
     */
    public static Clause.CompositeClause or(Clause... clauses) {
        return new Clause.OrClause(clauses);
    }

    /**
     * Create ClauseOperand for 'EQUALS'
     *
     * @param fieldName field name to operate upon.
     * @param fieldValue value for the field
     *
     * @return
     */
    public static Clause eq(String fieldName, Object fieldValue) {
        // fieldValue may be bindMarker(); it is wrapped in a ValueOperand, so the clause counts it
        // as one parameter.
        return new Clause.OperandClause(OperandBuilder.field(fieldName), "=", OperandBuilder.value(fieldValue));
    }

    /**
     * Only a right operand that is a ValueOperand holding the bind marker is counted; a marker on
     * the left side or inside an Operator or TrimOperand is not.
     */
    public static Clause eq(Operand leftOperand, Operand rightOperand) {
        return new Clause.OperandClause(leftOperand, "=", rightOperand);
    }

    /**
     * Create ClauseOperand for 'NOT EQUALS'
     *
     * @param fieldName field name to operate upon.
     * @param fieldValue value used in the criteria
     *
     * @return
     */
    public static Clause neq(String fieldName, Object fieldValue) {
        return new Clause.OperandClause(OperandBuilder.field(fieldName), "<>", OperandBuilder.value(fieldValue));
    }

    public static Clause neq(Operand leftOperand, Operand rightOperand) {
        return new Clause.OperandClause(leftOperand, "<>", rightOperand);
    }

    /**
     * Create ClauseOperand for 'LESS THAN'
     *
     * @param fieldName field name to operate upon.
     * @param fieldValue value used in the criteria
     *
     * @return
     */
    public static Clause lt(String fieldName, Object fieldValue) {
        return new Clause.OperandClause(OperandBuilder.field(fieldName), "<", OperandBuilder.value(fieldValue));
    }

    public static Clause lt(Operand leftOperand, Operand rightOperand) {
        return new Clause.OperandClause(leftOperand, "<", rightOperand);
    }
    /**
     * Create ClauseOperand for 'LESS THAN OR EQUALS'
     *
     * @param fieldName field name to operate upon.
     * @param fieldValue value used in the criteria
     *
     * @return
     */
    public static Clause lte(String fieldName, Object fieldValue) {
        return new Clause.OperandClause(OperandBuilder.field(fieldName), "<=", OperandBuilder.value(fieldValue));
    }

    public static Clause lte(Operand leftOperand, Operand rightOperand) {
        return new Clause.OperandClause(leftOperand, "<=", rightOperand);
    }

    /**
     * Create ClauseOperand for 'GREATER THAN'
     *
     * @param fieldName field name to operate upon.
     * @param fieldValue value used in the criteria
     *
     * @return
     */
    public static Clause gt(String fieldName, Object fieldValue) {
        return new Clause.OperandClause(OperandBuilder.field(fieldName), ">", OperandBuilder.value(fieldValue));
    }

    public static Clause gt(Operand leftOperand, Operand rightOperand) {
        return new Clause.OperandClause(leftOperand, ">", rightOperand);
    }

    /**
     * Create ClauseOperand for 'GREATER THAN OR EQUALS'
     *
     * @param fieldName field name to operate upon.
     * @param fieldValue value used in the criteria
     *
     * @return
     */
    public static Clause gte(String fieldName, Object fieldValue) {
        return new Clause.OperandClause(OperandBuilder.field(fieldName), ">=", OperandBuilder.value(fieldValue));
    }

    public static Clause gte(Operand leftOperand, Operand rightOperand) {
        return new Clause.OperandClause(leftOperand, ">=", rightOperand);
    }

    /**
     * Create ClauseOperand for 'BETWEEN'
     * @param fieldName field name to operate upon.
     * @param fromValue value used in the criteria
     * @param toValue value used in the criteria
     *
     * @return
     */
    public static Clause between(String fieldName, Object fromValue, Object toValue) {
        // The range ends are kept as raw values, not operands; each may be a bind marker and
        // counts separately, "from" before "to".
        return new Clause.BetweenClause(OperandBuilder.field(fieldName), fromValue, toValue);
    }

    public static Clause between(Operand operand, Object fromValue, Object toValue) {
        return new Clause.BetweenClause(operand, fromValue, toValue);
    }

    /**
     * Create ClauseOperand for 'NOT BETWEEN'
     * @param fieldName field name to operate upon.
     * @param fromValue value used in the criteria
     * @param toValue value used in the criteria
     *
     * @return
     */
    public static Clause notBetween(String fieldName, Object fromValue, Object toValue) {
        return new Clause.NotBetweenClause(OperandBuilder.field(fieldName), fromValue, toValue);
    }

    public static Clause notBetween(Operand operand, Object fromValue, Object toValue) {
        return new Clause.NotBetweenClause(operand, fromValue, toValue);
    }

    public static Clause startsWith(String fieldName, Object value) {
        return startsWith(OperandBuilder.field(fieldName), value);
    }

    public static Clause startsWith(Operand operand, Object value) {
        // Only a String or the bind marker is accepted; null and other types throw. A ValueClause
        // is unwrapped and its value checked again, so nested ValueClauses unwrap repeatedly.
        if (Filterable.BIND_MARKER.equals(value) || value instanceof String) {
            return new Clause.StartsWithClause(operand, OperandBuilder.value(value));
        } else if (value instanceof Clause.ValueClause) {
            return startsWith(operand, ((Clause.ValueClause)value).getValue());
        } else {
            throw new IllegalArgumentException("Invalid value for 'like' clause");
        }
    }

    /**
     * Create ClauseOperand for 'LIKE'
     *
     * @param leftOperand left operand for the clause.
     * @param rightOperand right operand provided in the criteria
     *
     * @return
     */
    public static Clause like(Operand leftOperand, Operand rightOperand) {
        return new Clause.LikeClause(leftOperand, rightOperand);
    }

    /**
     * Same value rules as startsWith: String or bind marker, ValueClause unwrapped recursively,
     * anything else including null throws.
     */
    public static Clause like(Operand operand, Object value) {
        if (Filterable.BIND_MARKER.equals(value) || value instanceof String) {
            return new Clause.LikeClause(operand, OperandBuilder.value(value));
        } else if (value instanceof Clause.ValueClause) {
            return like(operand, ((Clause.ValueClause)value).getValue());
        } else {
            throw new IllegalArgumentException("Invalid value for 'like' clause");
        }
    }

    public static Clause like(String fieldName, Object value) {
        return like(OperandBuilder.field(fieldName), value);
    }

    /**
     * Create ClauseOperand for 'NOT LIKE'
     *
     * @param leftOperand left operand for the clause.
     * @param rightOperand right operand provided in the criteria
     *
     * @return
     */
    public static Clause notLike(Operand leftOperand, Operand rightOperand) {
        return new Clause.NotLikeClause(leftOperand, rightOperand);
    }

    public static Clause notLike(String fieldName, Object fieldValue) {
        return notLike(OperandBuilder.field(fieldName), OperandBuilder.value(fieldValue));
    }

    /**
     * Unlike like(), this applies no String check and wraps a ValueClause as it is, without
     * unwrapping it.
     */
    public static Clause notLike(Operand leftOperand, Object value) {
        return notLike(leftOperand, OperandBuilder.value(value));
    }

    /**
     * Create ClauseOperand for 'Regular expression'
     *
     * @param leftOperand left operand for the clause.
     * @param rightOperand right operand provided in the criteria
     *
     * @return
     */
    public static Clause regex(Operand leftOperand, Operand rightOperand) {
        return new Clause.RegexClause(leftOperand, rightOperand);
    }

    /**
     *
     * @param leftOperand left operand for the clause.
     * @param fieldValue value provided in the criteria
     * @return
     */
    public static Clause regex(Operand leftOperand, Object fieldValue) {
        // Same value rules as like(); only the exception message differs.
        if (Filterable.BIND_MARKER.equals(fieldValue) || fieldValue instanceof String) {
            return new Clause.RegexClause(leftOperand, OperandBuilder.value(fieldValue));
        } else if (fieldValue instanceof Clause.ValueClause) {
            return regex(leftOperand, ((Clause.ValueClause)fieldValue).getValue());
        } else {
            throw new IllegalArgumentException("Invalid value for 'regex' clause");
        }
    }

    /**
     *
     * @param fieldName field name to operate upon.
     * @param fieldValue value provided in the criteria
     * @return
     */
    public static Clause regex(String fieldName, Object fieldValue) {
        return regex(OperandBuilder.field(fieldName), fieldValue);
    }

    /**
     * Create ClauseOperand for 'IN' clause
     * @param fieldName name of the field
     * @param fieldValues varargs of values for the field.
     *
     * @return
     */
    public static Clause in(String fieldName, Object ... fieldValues) {
        // The whole varargs array becomes one ValueOperand, so a bind marker among the values is
        // not counted. For example, in("f", bindMarker()) reports 0 markers, and in("f") holds an
        // empty array.
        return new Clause.InClause(OperandBuilder.field(fieldName), OperandBuilder.value(fieldValues));
    }

    /**
     * Create ClauseOperand for 'NOT IN' clause
     * @param fieldName name of the field
     * @param fieldValues varargs of values for the field.
     *
     * @return
     */
    public static Clause notin(String fieldName, Object ... fieldValues) {
        return new Clause.NotInClause(OperandBuilder.field(fieldName), OperandBuilder.value(fieldValues));
    }

    /**
     * Create ClauseOperand for 'IS NULL' clause
     * This is implemented as a operand clause rather than an 'is null'
     * @param fieldName
     * @return
     */
    public static Clause isNull(String fieldName) {
        // Rendered as "field = null" with a null ValueOperand; it never counts a bind marker.
        return new Clause.OperandClause(OperandBuilder.field(fieldName), "=", OperandBuilder.value(null));
    }

    /**
     * Create ClauseOperand for 'IS NOT NULL' clause
     * This is implemented as a operand clause rather than an 'is not null'
     * @param fieldName
     * @return
     */
    public static Clause isNotNull(String fieldName) {
        return new Clause.OperandClause(OperandBuilder.field(fieldName), "<>", OperandBuilder.value(null));
    }

    /**
     * Create ClauseOperand for 'EXISTS' clause
     * @param fieldName
     * @return
     */
    public static Clause exists(String fieldName) {
        // The flag is the negation: false means EXISTS, true means NOT EXISTS. This clause never
        // holds parameters.
        return new Clause.ExistsClause(OperandBuilder.field(fieldName), false);
    }

    /**
     * Create ClauseOperand for 'NOT EXISTS' clause
     * @param fieldName
     * @return
     */
    public static Clause notExists(String fieldName) {
        return new Clause.ExistsClause(OperandBuilder.field(fieldName), true);
    }

    public static Clause contains(String field, Clause clause) {
        // This builds a plain NestedClause, not a ContainsClause, so instanceof ContainsClause
        // does not match. The negated form keeps the "CONTAINS" operator and sets only the not
        // flag.
        return new Clause.NestedClause(OperandBuilder.field(field), false, Clause.ContainsClause.OPERATOR, clause);
    }

    public static Clause notContains(String field, Clause clause) {
        return new Clause.NestedClause(OperandBuilder.field(field), true, Clause.ContainsClause.OPERATOR, clause);
    }

    public static Clause containsText(String field, Clause clause) {
        // Bind markers are counted only from the inner clause.
        return new Clause.NestedClause(OperandBuilder.field(field), false, "CONTAINS TEXT", clause);
    }

    public static Clause notContainsText(String field, Clause clause) {
        return new Clause.NestedClause(OperandBuilder.field(field), true, "CONTAINS TEXT", clause);
    }

    /**
     * A ValueClause is unwrapped only by like, startsWith and regex; other builders treat it as an
     * ordinary value.
     */
    public static Clause value(Object field) {
        return new Clause.ValueClause(field);
    }

    /**
     * Return a bind marker, which when added to the query criteria becomes
     * a parameterized field. Each bind marker must have a corresponding
     * parameter value.
     * @return
     */
    public static Object bindMarker() {
        // Every call returns the same shared instance. Parameters are matched to markers by the
        // order in which the markers appear in the criteria.
        return Filterable.BIND_MARKER;
    }
}
