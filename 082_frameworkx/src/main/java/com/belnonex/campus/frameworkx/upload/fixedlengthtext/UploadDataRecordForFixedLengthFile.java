/*
 * Holds one cut line produced by the fixed-length reader: the field strings in definition order
 * and the line's 1-based position, which the reader sets from its readCount. Only string access,
 * column count and index queries are supported; the typed getters and column info throw
 * UnsupportedOperationException. Every column is an update target and no record is ever marked for
 * deletion.
 */
package com.belnonex.campus.frameworkx.upload.fixedlengthtext;

import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * 固定長形式の取り込みデータの１レコードを格納するためのオブジェクトです。
 *
 */
public class UploadDataRecordForFixedLengthFile implements UploadDataRecord {

    /** 分割済みの文字列リスト */
    private List<String> fixedLengthStringList = new ArrayList<String>();
    /** 表示用のインデックス */
    private int index;

    /**
     * 分割済みの文字列リストを設定します。
     * @param dataSourceList　データ
     */
    public void setFixedLengthStringList(List<String> dataSourceList) {
        // The list is kept by reference and is not copied.
        this.fixedLengthStringList = dataSourceList;
    }

    @Override
    public String getStringAt(int columnIndex) {
        // columnIndex follows the order of the item definitions. An index outside the list is
        // rejected by List.get.
        return this.fixedLengthStringList.get(columnIndex);
    }

    @Override
    public int getIndex() {
        // Converts the 1-based display index to a 0-based one. For example, readCount 3 gives
        // getIndex 2.
        return getIndexForDisplay() - 1;
    }

    /**
     * 表示用インデックスを設定します。
     * @param index
     */
    public void setIndexForDisplay(int index) {
        this.index = index;
    }

    @Override
    public int getIndexForDisplay() {
        return index;
    }

    @Override
    public int getColumnSize() {
        return this.fixedLengthStringList.size();
    }

    @Override
    public boolean isUpdateTargetColumn(int columnIndex) {
        return true;
    }

    @Override
    public boolean isDeleteTarget() {
        return false;
    }

    @Override
    public String getColumnInfoAt(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isSkipBlank() {
        throw new UnsupportedOperationException();
    }

    /**
     * Typed conversion is not offered. Callers read getStringAt and convert the value themselves.
     */
    @Override
    public Integer getIntegerAt(int columnIndex) {
        throw new UnsupportedOperationException();

    }

    @Override
    public Date getDateAt(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Long getLongAt(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Double getDoubleAt(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Float getFloatAt(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getBigDecimalAt(int columnIndex) {
        throw new UnsupportedOperationException();
    }

}
