/*
 * Marks a field as a graph relationship, with an optional type, a direction that defaults to
 * OUTGOING and a lifecycle that defaults to REFERENCE.
 */
package com.pb.spectrum.api.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotate a field as a relationship.
 *
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Relationship {

    enum Direction {OUTGOING, INCOMING};
    enum Lifecycle {REFERENCE, EMBEDDED};

    String type() default "";

    Direction direction() default Direction.OUTGOING;

    Lifecycle lifecycle() default Lifecycle.REFERENCE;

}
