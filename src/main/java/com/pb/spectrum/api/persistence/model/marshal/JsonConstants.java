/*
 * Shared names for the typed-wrapper JSON: TYPE and VALUE are the wrapper's keys, and the rest are
 * type tokens. Tokens with no case in AbstractCollectionDeserializer's switch, such as DATE_TIME
 * or BYTEARRAY, are resolved there through the TypeMap.
 */
package com.pb.spectrum.api.persistence.model.marshal;

public interface JsonConstants {

    final static String NULL = "null";

    // Marshalling type info
    final static String TYPE = "type";
    final static String VALUE = "value";

    // Marshalling type names
    final static String STRING = "string";
    final static String INTEGER = "integer";
    final static String LONG = "long";
    final static String FLOAT = "float";
    final static String DOUBLE = "double";
    final static String BOOLEAN = "boolean";
    final static String DATE_TIME = "datetime";
    final static String DATE = "date";
    final static String TIME = "time";
    final static String BIG_DECIMAL = "bigdecimal";
    final static String LIST = "list";
    final static String MAP = "map";
    final static String BYTEARRAY = "bytearray";

}
