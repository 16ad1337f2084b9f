package com.cylalix.oma.core;

/**
 * Which reader SmartCard sends the "sim" channel's APDUs through.
 */
public enum EnumReaderType {
    READER_TYPE_SIM
}
