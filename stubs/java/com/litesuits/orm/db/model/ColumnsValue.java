// Stand-in for lite-orm's ColumnsValue in this project, not the library: the columns an update
// sets and, optionally, the values to set them to (else the entity's own values are used).
package com.litesuits.orm.db.model;

public class ColumnsValue {

    public final String[] columns;
    public final Object[] values;

    public ColumnsValue(String[] columns) {
        this(columns, null);
    }

    public ColumnsValue(String[] columns, Object[] values) {
        if (values != null && values.length != columns.length) {
            throw new IllegalArgumentException("columns and values differ in length");
        }
        this.columns = columns;
        this.values = values;
    }
}
