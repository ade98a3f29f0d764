/*
 * Value types a metadata entry can hold: string, boolean and four numeric kinds.
 */
package metadata;

public enum MetaDataType {
    META_DATA_VALUE_STRING ,
    META_DATA_VALUE_BOOLEAN ,
    META_DATA_VALUE_INT ,
    META_DATA_VALUE_LONG ,
    META_DATA_VALUE_DOUBLE ,
    META_DATA_VALUE_FLOAT
}
