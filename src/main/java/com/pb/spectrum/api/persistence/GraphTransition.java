/*
 * Describes one typed link between two entity names, with a direction. Transitions compare by
 * value across all four fields and print as a small arrow diagram.
 */
package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.Relationship.Direction;

import java.util.Objects;

/**
 * Represents a graph transition between types
 *
 *
 */
public class GraphTransition {
    private String fromEntity;
    private String type;
    private String toEntity;
    private Direction direction;

    public GraphTransition(String fromEntity, String type, String toEntity, Direction direction) {
        this.fromEntity = fromEntity;
        this.type = type;
        this.toEntity = toEntity;
        this.direction = direction;
    }

    public String getFromEntity() {
        return fromEntity;
    }

    public String getType() {
        return type;
    }

    public String getToEntity() {
        return toEntity;
    }

    public Direction getDirection() {
        return direction;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GraphTransition that = (GraphTransition) o;
        // Direction is an enum, so comparing by identity is enough, and a null field matches only
        // null.
        return Objects.equals(fromEntity, that.fromEntity) &&
                Objects.equals(type, that.type) &&
                Objects.equals(toEntity, that.toEntity) &&
                direction == that.direction;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal transitions can serve as set
        // members or map keys.
        return Objects.hash(fromEntity, type, toEntity, direction);
    }

    @Override
    public String toString() {
        // Example: from A, type OWNS, to B prints A-[OWNS]->B when OUTGOING and A<-[OWNS]-B when
        // INCOMING, and a null direction prints A-[OWNS]-B.
        StringBuilder sb = new StringBuilder();
        sb.append(fromEntity);
        if(direction == Direction.INCOMING) {
            sb.append("<");
        }
        sb.append("-[").append(type).append("]-");
        if(direction == Direction.OUTGOING) {
            sb.append(">");
        }
        sb.append(toEntity);
        return sb.toString();
    }
}
