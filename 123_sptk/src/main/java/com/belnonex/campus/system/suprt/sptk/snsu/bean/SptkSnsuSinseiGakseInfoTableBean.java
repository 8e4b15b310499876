/*
 * Holds one column name and its content string as a serializable bean, built either empty and
 * filled by the setters or in one step by the two-argument constructor.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;

/**
 * 申請情報部用の詳細部品の項目情報を格納するビーンです。
 */
public class SptkSnsuSinseiGakseInfoTableBean implements Serializable {


    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8314091709911014559L;

    /* 列名  */
    private String columnName;

    /* 値  */
    private String columnNaiyo;

    /**
     * Both fields stay null until set.
     */
    public SptkSnsuSinseiGakseInfoTableBean() {
    }

    /**
     * Stores both values as given, with no check, so null or empty strings pass through.
     */
    public SptkSnsuSinseiGakseInfoTableBean(String columnName, String columnNaiyo) {
        this.columnName = columnName;
        this.columnNaiyo = columnNaiyo;
    }

    /**
     * @return columnName
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * @param columnName セットする columnName
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * @return columnNaiyo
     */
    public String getColumnNaiyo() {
        return columnNaiyo;
    }

    /**
     * @param columnNaiyo セットする columnNaiyo
     */
    public void setColumnNaiyo(String columnNaiyo) {
        this.columnNaiyo = columnNaiyo;
    }
}
