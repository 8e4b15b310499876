/*
 * Describes one table column by number, name, type name, an int sqlType and a size. The
 * two-argument constructor sets only columnName and sqlType, leaving columnNum and columnSize at 0
 * and typeName null until their setters are called.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * テーブル列のメタデータ（列名・型・桁数）を保持するBean。
 */
public class TableColumnMetaDataBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private int columnNum;
    private String columnName;
    private String typeName;
    private int sqlType;
    private int columnSize;

    /** default constructor */
    public TableColumnMetaDataBean() {
    }

    /** constructor with columnName, sqlType */
    public TableColumnMetaDataBean(String columnName, int sqlType) {
        // After this constructor, getColumnNum and getColumnSize return 0, which cannot be told
        // apart from a value set to 0, so call their setters when those values matter.
        this.columnName = columnName;
        this.sqlType = sqlType;
    }

    public int getColumnNum() {
        return this.columnNum;
    }

    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
    }

    public String getColumnName() {
        return this.columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getSqlType() {
        return this.sqlType;
    }

    public void setSqlType(int sqlType) {
        this.sqlType = sqlType;
    }

    public int getColumnSize() {
        return this.columnSize;
    }

    public void setColumnSize(int columnSize) {
        this.columnSize = columnSize;
    }
}
