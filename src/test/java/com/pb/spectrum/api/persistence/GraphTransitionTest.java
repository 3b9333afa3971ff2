/*
 * Checks that a GraphTransition prints its direction as an arrow, and that two transitions built
 * from the same values are equal while a change of direction alone makes them unequal.
 */
package com.pb.spectrum.api.persistence;

import org.junit.Test;

import static com.pb.spectrum.api.persistence.Relationship.Direction.INCOMING;
import static com.pb.spectrum.api.persistence.Relationship.Direction.OUTGOING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class GraphTransitionTest {

    @Test
    public void printsAndComparesByValue() {
        assertEquals("A-[T]->B", new GraphTransition("A", "T", "B", OUTGOING).toString());
        assertEquals("A<-[T]-B", new GraphTransition("A", "T", "B", INCOMING).toString());
        assertEquals(new GraphTransition("A", "T", "B", OUTGOING), new GraphTransition("A", "T", "B", OUTGOING));
        // The endpoints and type are the same, so only the direction tells these two apart.
        assertNotEquals(new GraphTransition("A", "T", "B", OUTGOING), new GraphTransition("A", "T", "B", INCOMING));
    }
}
