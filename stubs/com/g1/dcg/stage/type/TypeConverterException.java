package com.g1.dcg.stage.type;

/**
 * Stand-in for the platform's stage TypeConverterException: a failure to convert a value between types.
 */
public class TypeConverterException extends Exception {

}
