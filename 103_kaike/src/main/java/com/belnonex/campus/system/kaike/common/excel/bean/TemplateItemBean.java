/*
 * Holds one template item's name, its cell position as a row and column pair, and a flag marking
 * it as the last column, in a serializable bean.
 */
package com.belnonex.campus.system.kaike.common.excel.bean;

import java.io.Serializable;

/**
 * 科外Excel出力
 * テンプレート項目定義（項目名とExcelセル位置）
 */
public class TemplateItemBean implements Serializable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;
    /** 項目名 */
    private String itemName;
    /** 行位置 */
    private int rowPosition;
    /** 列位置 */
    private int colPosition;
    /** 最終列項目 */
    private boolean lastColumn;

    public String getItemName() {
        return itemName;
    }
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public int getRowPosition() {
        return rowPosition;
    }
    public void setRowPosition(int rowPosition) {
        this.rowPosition = rowPosition;
    }
    public int getColPosition() {
        return colPosition;
    }
    public void setColPosition(int colPosition) {
        this.colPosition = colPosition;
    }
    /**
     * Reports the flag only; nothing in this bean derives it from colPosition.
     */
    public boolean isLastColumn() {
        return lastColumn;
    }
    public void setLastColumn(boolean lastColumn) {
        this.lastColumn = lastColumn;
    }
}
