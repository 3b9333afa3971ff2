package com.pb.spectrum.api.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 Annotation that can be applied to a class that defines the properties of a relationship.
 <p>
 The start and end nodes of the relationship are the fields annotated with {@link StartNode} and {@link EndNode}.
 **/
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RelationshipEntity {

    /**
     * Has no default, so every class carrying this annotation must supply the name explicitly.
     */
    String name();

}
