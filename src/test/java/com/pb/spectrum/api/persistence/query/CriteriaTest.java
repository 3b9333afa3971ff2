/*
 * Builds query criteria with the static builders and checks their printed form, the bind markers
 * they count through nested clauses, and that the text operators refuse a number.
 */
package com.pb.spectrum.api.persistence.query;

import org.junit.Test;

import static com.pb.spectrum.api.persistence.query.BaseStatementBuilder.*;
import static com.pb.spectrum.api.persistence.query.OperandBuilder.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class CriteriaTest {

    @Test
    public void buildsReadableCriteriaAndCountsBindMarkers() {
        Clause criteria = and(eq("name", bindMarker()), or(gt("age", 30), in("city", "A", "B")),
                lte(OperandBuilder.add(OperandBuilder.trim(field("x")), OperandBuilder.value(1)), OperandBuilder.value(bindMarker())));
        // Only the first 47 characters are compared, covering the eq and or parts, not the lte
        // clause built with trim and add.
        assertEquals("(name = ? AND (age > 30 OR city IN [A, B]) AND ", criteria.toString().substring(0, 47));
        // One marker is in eq and one is wrapped in value() on the right of lte.
        assertEquals(2, criteria.getBindMarkerCount());
        assertEquals("(age between ? and 9 OR age not between 1 and 2)",
                or(between("age", bindMarker(), 9), notBetween("age", 1, 2)).toString());
    }

    @Test
    public void countsBindMarkersThroughNestedClauses() {
        Clause criteria = or(
                and(eq("a", bindMarker()), neq("b", 1), like("c", bindMarker())),
                between("d", bindMarker(), bindMarker()),
                contains("e", and(lt("f", bindMarker()), gte("g", 2))),
                notContains("h", value(bindMarker())),
                containsText("i", value("text")),
                isNull("j"), exists("k"), notin("l", bindMarker()));
        // The expected six are the markers in eq a and like c, both bounds of between, lt f inside
        // contains, and the value given to notContains.
        assertEquals(6, criteria.getBindMarkerCount());
    }

    @Test
    public void textOperatorsRefuseOtherValuesAndUnwrapValueClauses() {
        for (String op : new String[]{"like", "regex", "startsWith"}) {
            try {
                textClause(op, 5);
                fail(op + " took a number");
            } catch (IllegalArgumentException expected) {
            }
            // Passing value("A%") gives a right operand holding the string itself rather than a
            // nested operand.
            Clause.OperandClause clause = (Clause.OperandClause) textClause(op, value("A%"));
            assertEquals("A%", ((ValueOperand) clause.getRightOperand()).getValue());
            assertEquals(1, textClause(op, value(bindMarker())).getBindMarkerCount());
        }
    }

    private static Clause textClause(String op, Object value) {
        switch (op) {
            case "like": return like("name", value);
            case "regex": return regex("name", value);
            default: return startsWith("name", value);
        }
    }
}
