/*
 * Holds one fixed-length slice of text as a single upload record. getStringAt returns that whole
 * text for any column index. Every other accessor returns a constant: null for the column info and
 * typed getters, 0 for the indices and column count, and false for the flags. getIndex and
 * getIndexForDisplay also print a line to standard output.
 */
package com.belnonex.campus.frameworkx.upload.text;

import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

import java.math.BigDecimal;
import java.util.Date;

public class UploadDataRecordForTextFile implements UploadDataRecord {
    
    private String text;
    
    /**
     * 
     * @return テキスト
     */
    public String getText() {
        return text;
    }

    /**
     * 
     * @param text テキスト
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getIndex() {
        // A trace line is printed, and the index is always reported as 0.
        System.out.println("gatIndex()");
        return 0;
    }

    @Override
    public int getIndexForDisplay() {
        System.out.println("getIndexForDispry");
        return 0;
    }

    @Override
    public String getColumnInfoAt(int columnIndex) {

        return null;
    }

    @Override
    public boolean isUpdateTargetColumn(int columnIndex) {
        return false;
    }

    @Override
    public int getColumnSize() {
        return 0;
    }

    @Override
    public boolean isDeleteTarget() {
        return false;
    }

    @Override
    public boolean isSkipBlank() {
        return false;
    }

    /**
     * 
     * @param columnIndex カラムのインデックス(未使用)
     * @return text
     */
    @Override
    public String getStringAt(int columnIndex) {
        // The column index is ignored, so every column reads as the same full text.
        return text;
    }

    @Override
    public Integer getIntegerAt(int columnIndex) {
        return null;
    }

    @Override
    public Date getDateAt(int columnIndex) {
        return null;
    }

    @Override
    public Long getLongAt(int columnIndex) {
        return null;
    }

    @Override
    public Double getDoubleAt(int columnIndex) {
        return null;
    }

    @Override
    public Float getFloatAt(int columnIndex) {
        return null;
    }

    @Override
    public BigDecimal getBigDecimalAt(int columnIndex) {
        return null;
    }
}
