/*
 * Pairs a name with a columnName for one CSV output column; both are plain mutable Strings set
 * through the two-argument constructor or the setters, with no checks.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * CSVデータ出力の列（見出し名・列名）を保持するBean。
 */
public class ColumnBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String name;
    private String columnName;

    /** default constructor */
    public ColumnBean() {
    }

    /** constructor with name, columnName */
    public ColumnBean(String name, String columnName) {
        // Arguments are stored in name-then-columnName order; both are String, so swapping them at
        // a call site compiles without complaint.
        this.name = name;
        this.columnName = columnName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColumnName() {
        return this.columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
