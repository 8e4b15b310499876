/*
 * Pairs one column's TableColumnMetaDataBean with its value and a primaryFlg flag; value is typed
 * as Object, so nothing here checks it against the metadata's sqlType or size.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * ネイティブSQLで扱う列の値とメタデータを保持するBean。
 */
public class NativeSQLColumnItemBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private TableColumnMetaDataBean columnMetaData;
    private Object value;
    private boolean primaryFlg;

    /** default constructor */
    public NativeSQLColumnItemBean() {
    }

    public TableColumnMetaDataBean getColumnMetaData() {
        return this.columnMetaData;
    }

    public void setColumnMetaData(TableColumnMetaDataBean columnMetaData) {
        this.columnMetaData = columnMetaData;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Reads false unless setPrimaryFlg(true) has been called, since a boolean field starts false.
     */
    public boolean isPrimaryFlg() {
        return this.primaryFlg;
    }

    public void setPrimaryFlg(boolean primaryFlg) {
        this.primaryFlg = primaryFlg;
    }
}
